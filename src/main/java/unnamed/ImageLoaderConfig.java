/*
 * Collects AppImageLoader's collaborators through a Builder and fixes them in final fields when
 * the config is built. Only the disk cache and downloader can be supplied. When either is left
 * null it comes from ImageLoaderDefaults, as do the memory cache, decoder and both executors.
 * Thread count, priority and queue order are constants. getMaxImageSize reads the screen metrics
 * of the resources kept here.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.concurrent.Executor;

/** AppImageLoader's setup: caches, downloader, decoder, executors and default options. */
public final class ImageLoaderConfig {

    public static final int DEFAULT_THREAD_POOL_SIZE = 3;
    /**
     * Thread.NORM_PRIORITY is 5, so image threads run at 3.
     */
    public static final int DEFAULT_THREAD_PRIORITY = Thread.NORM_PRIORITY - 2;

    public final Resources resources;
    public final BitmapCache memoryCache;
    public final ImageCache diskCache;
    public final ImageDownloader downloader;
    public final BitmapDecoder decoder;
    public final DisplayImageOptions defaultOptions;
    public final Executor customExecutor;
    public final Executor customExecutorForCachedImages;
    public final boolean hasCustomExecutor = false;
    public final boolean hasCustomExecutorForCachedImages = false;
    public final int threadPoolSize = DEFAULT_THREAD_POOL_SIZE;
    public final int threadPriority = DEFAULT_THREAD_PRIORITY;
    public final QueueProcessingType tasksProcessingType = QueueProcessingType.FIFO;

    private ImageLoaderConfig(Builder builder) {
        Context context = builder.context;
        resources = context.getResources();
        memoryCache = ImageLoaderDefaults.createMemoryCache(context, 0);
        // A supplied disk cache wins; otherwise a default one is built with a default file-name
        // generator.
        diskCache = builder.diskCache != null ? builder.diskCache
                : ImageLoaderDefaults.createDiskCache(context, ImageLoaderDefaults.createFileNameGenerator(), 0, 0);
        downloader = builder.downloader != null ? builder.downloader : ImageLoaderDefaults.createImageDownloader(context);
        decoder = ImageLoaderDefaults.createImageDisplayer(false);
        defaultOptions = new DisplayImageOptions.Builder().build();
        // Field initialisers run before the constructor body, so both executors see 3 threads,
        // priority 3 and FIFO order.
        customExecutor = ImageLoaderDefaults.createExecutor(threadPoolSize, threadPriority, tasksProcessingType);
        // A second, separate pool for cached images, built with the same settings.
        customExecutorForCachedImages = ImageLoaderDefaults.createExecutor(threadPoolSize, threadPriority, tasksProcessingType);
    }

    /** The largest size an image is decoded to: the screen's. */
    public PixelSize getMaxImageSize() {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return new PixelSize(metrics.widthPixels, metrics.heightPixels);
    }

    public static class Builder {
        private final Context context;
        private ImageCache diskCache;
        private ImageDownloader downloader;

        public Builder(Context context) {
            // Keeps the application context when there is one, so the config does not hold a
            // short-lived context.
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder diskCache(ImageCache diskCache) {
            this.diskCache = diskCache;
            return this;
        }

        public Builder downloader(ImageDownloader downloader) {
            this.downloader = downloader;
            return this;
        }

        public ImageLoaderConfig build() {
            // Defaults are filled in by the config's constructor, not here.
            return new ImageLoaderConfig(this);
        }
    }
}
