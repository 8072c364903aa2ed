/*
 * Factory methods supply default parts for an image loader. They build a memory cache sized from
 * the app's heap class, a disk cache that is limited when a size or file-count limit is given, and
 * thread pools whose threads get a set priority and numbered names from PriorityThreadFactory.
 * They also return the default file-name generator, downloader, decoder and displayer. The
 * disk-cache builders share getImageCacheDir as the reserve directory.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.assist.deque.LIFOLinkedBlockingDeque;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ImageLoaderDefaults {

	/**
	 * Only called after supportsHoneycomb confirms API 11 or later, where getLargeMemoryClass
	 * exists.
	 */
	@TargetApi(11)
	private static int getLargeMemoryClass(ActivityManager activityManager) {
		return activityManager.getLargeMemoryClass();
	}

	/**
	 * Returns the "uil-images" subdirectory of the cache directory, creating it if needed; if
	 * mkdir fails, the parent cache directory itself is returned.
	 */
	private static File getImageCacheDir(Context context) {
		File cacheDir = CacheDirs.getCacheDirectory(context, false);
		File individualCacheDir = new File(cacheDir, "uil-images");
		if (individualCacheDir.exists()) {
			return individualCacheDir;
		}
		if (individualCacheDir.mkdir()) {
			return individualCacheDir;
		}
		return cacheDir;
	}

	/**
	 * A size of 0 means automatic: the memory class in MB becomes bytes and is divided by 8. For
	 * example, 64 gives 67,108,864 / 8 = 8,388,608 bytes, and a large-heap class of 256 gives
	 * 33,554,432. Any nonzero size passes through unchanged.
	 */
	public static BitmapCache createMemoryCache(Context context, int memoryCacheSize) {
		if (memoryCacheSize == 0) {
			ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			int memoryClass = activityManager.getMemoryClass();
			if (supportsHoneycomb() && isLargeHeap(context)) {
				memoryClass = getLargeMemoryClass(activityManager);
			}
			// 1/8 of app memory available
			memoryClass = 1024 * 1024 * memoryClass;
			memoryCacheSize = memoryClass / 8;
		}
		return new LruBitmapCache(memoryCacheSize);
	}

	/** Creates default implementation of task executor */
	public static Executor createTaskExecutor() {
		// Priority 5 is Thread.NORM_PRIORITY; the empty prefix yields thread names such as
		// "1-thread-1".
		return Executors.newCachedThreadPool(createThreadFactory(5, ""));
	}

	/**
	 * A limited cache is used when either limit is positive, with the external cache directory as
	 * primary and uil-images as reserve. If LimitedDiskCache throws IOException, the error is
	 * logged and execution falls through to the unlimited DiskCache in the internal cache
	 * directory, which is also the result when both limits are 0.
	 */
	public static ImageCache createDiskCache(Context context, FileNameGenerator fileNameGenerator, long diskCacheSize,
			int diskCacheFileCount) {
		File reserveCacheDir = getImageCacheDir(context);
		boolean shouldLimitCache = diskCacheSize > 0 || diskCacheFileCount > 0;
		if (shouldLimitCache) {
			File individualCacheDir = CacheDirs.getExternalCacheDir(context);
			{
				try {
					return new LimitedDiskCache(individualCacheDir, reserveCacheDir, fileNameGenerator, diskCacheSize, diskCacheFileCount);
				} catch (IOException e) {
					AppLog.logException(e);
				}
			}
		}
		File cacheDir = CacheDirs.getInternalCacheDir(context);
		return new DiskCache(cacheDir, reserveCacheDir, fileNameGenerator);
	}

	public static FileNameGenerator createFileNameGenerator() {
		return new HashCodeGenerator();
	}

	private static boolean supportsHoneycomb() {
		return Build.VERSION.SDK_INT >= 11;
	}

	public static BitmapLoadCallback createImageDecoder() {
		return new ImageDisplayer();
	}

	public static ImageDownloader createImageDownloader(Context context) {
		return new StreamImageDownloader(context);
	}

	public static Executor createExecutor(int threadPoolSize, int threadPriority, QueueProcessingType tasksProcessingType) {
		// With LIFO the most recently queued task is taken first; any other processing type uses a
		// FIFO LinkedBlockingQueue.
		boolean lifo = tasksProcessingType == QueueProcessingType.LIFO;
		BlockingQueue<Runnable> taskQueue = lifo ? new LIFOLinkedBlockingDeque<Runnable>() : new LinkedBlockingQueue<Runnable>();
		// Core and maximum sizes are equal, so the pool keeps exactly threadPoolSize threads and
		// extra tasks wait in the queue.
		return new ThreadPoolExecutor(threadPoolSize, threadPoolSize, 0L, TimeUnit.MILLISECONDS, taskQueue,
				createThreadFactory(threadPriority, ""));
	}

	public static BitmapDecoder createImageDisplayer(boolean isFromNetwork) {
		return new ConfigurableBitmapDecoder(isFromNetwork);
	}

	@TargetApi(11)
	private static boolean isLargeHeap(Context context) {
		// The flag reflects android:largeHeap in the app manifest.
		return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
	}

	/**
	 * Each factory takes the next number from the shared static poolNumber, and each thread the
	 * next from its own threadNumber. With an empty prefix, the first factory names threads
	 * "1-thread-1", "1-thread-2", and the second factory starts at "2-thread-1".
	 */
	public static class PriorityThreadFactory implements ThreadFactory {

		private final int priority;
		private final String namePrefix;
		private final ThreadGroup group;

		private final AtomicInteger threadNumber = new AtomicInteger(1);

		private static final AtomicInteger poolNumber = new AtomicInteger(1);

		public PriorityThreadFactory(int priority, String namePrefix) {
			this.priority = priority;
			this.namePrefix = namePrefix + poolNumber.getAndIncrement() + "-thread-";
			// New threads join the thread group of whichever thread constructed the factory.
			group = Thread.currentThread().getThreadGroup();
		}

		@Override
		public Thread newThread(Runnable r) {
			// A stack size of 0 tells Thread to ignore the stack-size parameter.
			Thread t = new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0);
			// A new thread inherits the daemon status of the thread creating it, so it is forced
			// back to non-daemon here.
			if (t.isDaemon()) {
				t.setDaemon(false);
			}
			// setPriority throws IllegalArgumentException outside 1 to 10, and the value is capped
			// at the group's maximum priority.
			t.setPriority(priority);
			return t;
		}
	}

	private static ThreadFactory createThreadFactory(int threadPriority, String threadNamePrefix) {
		return new PriorityThreadFactory(threadPriority, threadNamePrefix);
	}
}
