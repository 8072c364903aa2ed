/*
 * Coordinates image loading tasks. A distributor executor checks the disk cache for each load task
 * and then hands the task to one of two executors. The engine also tracks which URI each
 * ImageAware is loading, keeps one lock per URI, and holds pause and network flags that tasks
 * read. stop shuts down the executors the engine created itself and clears its maps;
 * restoreShutdownExecutors rebuilds those executors on the next submit, so work can be submitted
 * again after stop.
 */
package unnamed;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public class ImageLoaderEngine {

    /**
     * Keyed by ImageAware id, so two views with the same id share one entry; the synchronized
     * wrapper lets tasks on different threads update it.
     */
    private final Map<Integer, String> loadingUris = Collections.synchronizedMap(new HashMap<Integer, String>());

    public final ImageLoaderConfig config;
    /**
     * Weak keys let an entry drop once its URI string is no longer referenced elsewhere;
     * getUriLock is synchronized so the lookup and the insert happen together.
     */
    private final Map<String, ReentrantLock> uriLocks = new WeakHashMap<String, ReentrantLock>();
    private Executor taskExecutor;
    private Executor taskExecutorForCachedImages;
    private final AtomicBoolean paused = new AtomicBoolean(false);
    private final AtomicBoolean networkDenied = new AtomicBoolean(false);
    private final AtomicBoolean slowNetwork = new AtomicBoolean(false);
    /**
     * Threads that see paused wait on this object; resume clears the flag before notifyAll, so
     * woken threads read false.
     */
    private final Object lock = new Object();

    public ImageLoaderEngine(ImageLoaderConfig configuration) {
        this.config = configuration;

        taskExecutor = configuration.customExecutor;
        taskExecutorForCachedImages = configuration.customExecutorForCachedImages;

        // The distributor always comes from the defaults and is not rebuilt by
        // restoreShutdownExecutors.
        taskDistributor = ImageLoaderDefaults.createTaskExecutor();
    }

    public void submitLoadTask(final LoadAndDisplayImageTask task) {
        taskDistributor.execute(new Runnable() {
            @Override
		 public void run() {
                // The disk cache lookup runs on the distributor thread, so file checks stay off
                // the caller's thread.
                File sourceFile = ImageLoaderEngine.this.config.diskCache.get(task.getLoadingUri());
                boolean isCached = sourceFile != null && sourceFile.exists();
                // Executors are restored before one is picked, so a task submitted after stop is
                // not sent to a shut-down pool.
                ImageLoaderEngine.checkExecutors(ImageLoaderEngine.this);
                if (isCached) {
                    // A cached source goes to getTaskExecutor, which returns the
                    // taskExecutorForCachedImages field; an uncached one goes to
                    // getTaskExecutorForCachedImages, which returns taskExecutor.
                    getTaskExecutor(ImageLoaderEngine.this).execute(task);
                } else {
                    getTaskExecutorForCachedImages(ImageLoaderEngine.this).execute(task);
                }
            }
        });
    }

    /**
     * Post-process tasks skip the distributor and run directly on taskExecutorForCachedImages
     * after the restore check.
     */
    public void submit(PostProcessTask task) {
        restoreShutdownExecutors();
        taskExecutorForCachedImages.execute(task);
    }

    public void executeOnDistributor(Runnable runnable) {
        taskDistributor.execute(runnable);
    }

    public static void checkExecutors(ImageLoaderEngine engine) {
        engine.restoreShutdownExecutors();
    }


    public Object getLock() {
        return lock;
    }

    public String getLoadingUri(ImageAware imageAware) {
        return loadingUris.get(imageAware.getId());
    }

    public void pause() {
        paused.set(true);
    }

    public AtomicBoolean isPaused() {
        return paused;
    }

    public void stop() {
        if (!config.hasCustomExecutor) {
            ((ExecutorService) taskExecutor).shutdownNow();
        }
        if (!config.hasCustomExecutorForCachedImages) {
            ((ExecutorService) taskExecutorForCachedImages).shutdownNow();
        }

        loadingUris.clear();
        uriLocks.clear();
    }

    public void setNetworkDenied(boolean denied) {
        networkDenied.set(denied);
    }

    public void setSlowNetwork(boolean slowNetwork) {
        this.slowNetwork.set(slowNetwork);
    }

    public void resume() {
        paused.set(false);
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    /**
     * Returns the same lock for equal URIs, so concurrent loads of one URI can be serialized by
     * their callers.
     */
    public synchronized ReentrantLock getUriLock(String uri) {
        ReentrantLock lock = uriLocks.get(uri);
        if (lock == null) {
            lock = new ReentrantLock();
            uriLocks.put(uri, lock);
        }
        return lock;
    }

    public void setLoadingUri(ImageAware imageAware, String uri) {
        loadingUris.put(imageAware.getId(), uri);
    }

    public void removeLoadingUri(ImageAware imageAware) {
        loadingUris.remove(imageAware.getId());
    }

    public boolean isNetworkDenied() {
        return networkDenied.get();
    }

    public boolean isSlowNetwork() {
        return slowNetwork.get();
    }

    private void restoreShutdownExecutors() {
        // Only executors the engine built are replaced; a custom executor is left as it is, even
        // if it has been shut down.
        if (!config.hasCustomExecutor && ((ExecutorService) taskExecutor).isShutdown()) {
            taskExecutor = createExecutor();
        }
        if (!config.hasCustomExecutorForCachedImages && ((ExecutorService) taskExecutorForCachedImages).isShutdown()) {
            taskExecutorForCachedImages = createExecutor();
        }
    }

    private Executor createExecutor() {
        // New pools take their size, thread priority and queue type from the config.
        return ImageLoaderDefaults.createExecutor(config.threadPoolSize, config.threadPriority, config.tasksProcessingType);
    }

    public static Executor getTaskExecutor(ImageLoaderEngine engine) {
        return engine.taskExecutorForCachedImages;
    }


    public static Executor getTaskExecutorForCachedImages(ImageLoaderEngine engine) {
        return engine.taskExecutor;
    }


    private Executor taskDistributor;

}
