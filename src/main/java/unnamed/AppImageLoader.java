/*
 * Loads images by URI into views or into bare targets of a given size, through a process-wide
 * singleton that needs a configuration from init before most calls. Every display and load
 * overload funnels into displayImageInternal, which fills in defaults for the listener, options
 * and target size. There the URI and target size form a memory cache key, and the target is
 * registered with the engine under that key. A cached bitmap is then shown directly or
 * post-processed, while a miss starts a load task. Tasks run on the calling thread when the
 * options ask for synchronous loading, which loadImageSyncInternal uses to hand back a bitmap, and
 * destroy clears the configuration so init can be called again.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;

public class AppImageLoader {

    // 定义类常量
    public final static String LOG_INIT = "Initialize ImageLoader with configuration";
    public final static String LOG_DESTROY = "Destroy ImageLoader";
    /**
     * The %s placeholder takes the memory cache key built in displayImageInternal.
     */
    public final static String LOG_LOAD_FROM_MEMORY = "Load image from memory cache [%s]";
    public static final String EMPTY_URI = "";
    /**
     * Logged, not thrown, when init is called a second time; the first configuration stays in
     * force.
     */
    private final static String LOG_ALREADY_INITIALIZED = "Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.";
    private final static String ERROR_NOT_INITIALIZED = "ImageLoader must be init with configuration before using";
    private final static String ERROR_NULL_IMAGE_VIEW = "Wrong arguments were passed to displayImage() method (ImageView reference must not be null)";
    private static final String ERROR_CONFIG_NULL = "ImageLoader configuration can not be initialized with null";
    /**
     * Stays null until init succeeds and again after destroy; checkInitialized and isInited both
     * test it.
     */
    private ImageLoaderConfig configuration;
    /**
     * Created together with configuration in init; it holds the key each target is waiting for and
     * receives the asynchronous tasks.
     */
    private ImageLoaderEngine engine;
    /**
     * Used whenever a display call passes no listener; setDefaultListener keeps it non-null.
     */
    private ImageLoadingListener defaultListener = new ImageLoadListener();
    /**
     * Volatile so that another thread which sees a non-null value also sees a fully constructed
     * instance, as double-checked locking in getInstance requires.
     */
    private volatile static AppImageLoader instance;

    /**
     * Listener that only keeps the bitmap handed to onLoadingComplete; loadImageSyncInternal reads
     * it back after a synchronous load, and the private constructor limits creation to this class.
     */
    public static class BitmapCaptureListener extends ImageLoadListener {
        private Bitmap bitmap;

        private BitmapCaptureListener() {
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedBitmap) {
            // Receives null on the empty-URI path, so the synchronous caller then gets null back.
            this.bitmap = loadedBitmap;
        }

    }

    /**
     * The lock is taken only while the instance is still null, and the second check stops two
     * racing threads from both constructing one.
     */
    public static AppImageLoader getInstance() {
        if (instance == null) {
            synchronized (AppImageLoader.class) {
                if (instance == null) {
                    instance = new AppImageLoader();
                }
            }
        }

        return instance;
    }

    /**
     * Synchronized so concurrent first calls cannot create two engines; a null argument throws
     * IllegalArgumentException, and once configured, later calls only log a warning and keep the
     * existing engine and configuration.
     */
    public synchronized void init(ImageLoaderConfig configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException(ERROR_CONFIG_NULL);
        }
        if (this.configuration == null) {
            AppLog.logDebug(LOG_INIT);
            engine = new ImageLoaderEngine(configuration);
            this.configuration = configuration;
        } else {
            AppLog.logWarning(LOG_ALREADY_INITIALIZED);
        }
    }

    public boolean isInited() {
        return this.configuration != null;
    }

    /**
     * The only entry point that passes an explicit target size to displayImageInternal, which then
     * skips resolving the size from the view.
     */
    public void displayImageWithSize(String uri, ImageView imageView, PixelSize targetSize) {
        displayImageInternal(uri, new ImageViewAware(imageView), null, targetSize, null, null);
    }

    /**
     * A null listener is replaced with a fresh ImageLoadListener so displayImageInternal never
     * holds a null default.
     */
    public void setDefaultListener(ImageLoadingListener listener) {
        this.defaultListener = listener == null ? new ImageLoadListener() : listener;
    }

    @Deprecated
    public void clearDiskCacheLegacy() {
        clearDiskCache();
    }

    /**
     * Throws IllegalStateException before the cache accessors and the display path touch
     * configuration.
     */
    private void checkInitialized() {
        if (configuration == null) {
            throw new IllegalStateException(ERROR_NOT_INITIALIZED);
        }
    }

    public void displayImage2(String uri, ImageView imageView, DisplayImageOptions options, ImageLoadingListener listener) {
        displayImageFull(uri, imageView, options, listener, null);
    }

    public void clearMemoryCache() {
        checkInitialized();
        this.configuration.memoryCache.clear();
    }

    public void loadImageSimple(String uri, ImageLoadingListener listener) {
        loadImageFull(uri, null, null, listener, null);
    }

    /**
     * Loads for a listener rather than a view: a NonViewAware with crop scaling is the target,
     * sized to targetSize or, when that is null, to the configuration's maximum image size; null
     * options fall back to the configured defaults.
     */
    public void loadImageFull(String uri, PixelSize targetSize, DisplayImageOptions options, ImageLoadingListener listener, ImageLoadingProgressListener progressListener) {
        checkInitialized();
        PixelSize imageSize = targetSize == null ? configuration.getMaxImageSize() : targetSize;
        DisplayImageOptions displayOptions = options == null ? configuration.defaultOptions : options;
        displayImageTask(uri, new NonViewAware(uri, imageSize, ViewScaleType.CROP), displayOptions, listener, progressListener);
    }

    public void clearDiskCache() {
        checkInitialized();
        this.configuration.diskCache.clear();
    }

    public void displayImageWithListeners(String uri, ImageAware imageAware, DisplayImageOptions options, ImageLoadingListener listener) {
        displayImageTask(uri, imageAware, options, listener, null);
    }

    /**
     * Needs init to have run, since engine is only assigned there; the same holds for stop, resume
     * and the other engine calls.
     */
    public void pause() {
        engine.pause();
    }

    @Deprecated
    public ImageCache getDiskCacheLegacy() {
        return getDiskCache();
    }

    public void displayImageWithOptions(String uri, ImageAware imageView, DisplayImageOptions options) {
        displayImageTask(uri, imageView, options, null, null);
    }

    public void displayImageSimple(String uri, ImageView imageView) {
        displayImageTask(uri, new ImageViewAware(imageView), null, null, null);
    }

    /**
     * Logs only when configured, stops the engine, closes the disk cache and clears both fields,
     * so a later init accepts a new configuration.
     */
    public void destroy() {
        if (configuration != null) AppLog.logDebug(LOG_DESTROY);
        stop();
        configuration.diskCache.close();
        engine = null;
        configuration = null;
    }

    public void loadImage(String uri, ImageView imageView, DisplayImageOptions options) {
        displayImageTask(uri, new ImageViewAware(imageView), options, null, null);
    }

    public void cancelDisplayTask(ImageView imageView) {
        engine.removeLoadingUri(new ImageViewAware(imageView));
    }

    public void loadImageWithOptionsListener(String uri, DisplayImageOptions options, ImageLoadingListener listener) {
        loadImageFull(uri, null, options, listener, null);
    }

    public void setPausedForScroll(boolean denyNetworkDownloads) {
        engine.setNetworkDenied(denyNetworkDownloads);
    }

    public BitmapCache getMemoryCache() {
        checkInitialized();
        return this.configuration.memoryCache;
    }

    public void loadImageWithSize(String uri, PixelSize targetSize, ImageLoadingListener listener) {
        loadImageFull(uri, targetSize, null, listener, null);
    }

    /**
     * Delegates with a null target size, so displayImageInternal derives the size from the target
     * and the configured maximum.
     */
    public void displayImageTask(String uri, ImageAware imageAware, DisplayImageOptions options, ImageLoadingListener listener, ImageLoadingProgressListener progressListener) {
        displayImageInternal(uri, imageAware, options, null, listener, progressListener);
    }

    public void cancelDisplayTask(ImageAware imageAware) {
        engine.removeLoadingUri(imageAware);
    }

    public void loadImageInto(String uri, ImageAware imageAware) {
        displayImageTask(uri, imageAware, null, null, null);
    }

    public void loadImageWithListener(String uri, ImageView imageView, ImageLoadingListener listener) {
        displayImageTask(uri, new ImageViewAware(imageView), null, listener, null);
    }

    public ImageCache getDiskCache() {
        checkInitialized();
        return this.configuration.diskCache;
    }

    public void stop() {
        engine.stop();
    }

    /**
     * Despite the parameter name, the flag goes to the engine's slow-network setting.
     */
    public void setPauseOnFling(boolean pauseOnFling) {
        engine.setSlowNetwork(pauseOnFling);
    }

    public void resume() {
        engine.resume();
    }

    public void displayImageWithListener(String uri, ImageAware imageAware, ImageLoadingListener listener) {
        displayImageTask(uri, imageAware, null, listener, null);
    }

    public String getLoadingUri(ImageAware imageAware) {
        return engine.getLoadingUri(imageAware);
    }

    public Bitmap loadImageSyncSimple(String uri) {
        return loadImageSyncInternal(uri, null, null);
    }

    public Bitmap loadImageSyncWithOptions(String uri, DisplayImageOptions options) {
        return loadImageSyncInternal(uri, null, options);
    }

    public Bitmap loadImageSync(String uri, PixelSize targetSize) {
        return loadImageSyncInternal(uri, targetSize, null);
    }

    /**
     * Needs init first, because configuration.defaultOptions is read here. The options are copied
     * with synchronous loading on, so displayImageInternal runs the task on this thread and
     * getHandler returns null. The bitmap the listener received during that run is read right
     * after, and is null when none arrived, for example for an empty URI.
     */
    public Bitmap loadImageSyncInternal(String uri, PixelSize targetSize, DisplayImageOptions options) {
        DisplayImageOptions displayOptions = options == null ? configuration.defaultOptions : options;
        displayOptions = new DisplayImageOptions.Builder().cloneFrom(displayOptions).setSyncLoading(true).build();

        BitmapCaptureListener captureListener = new BitmapCaptureListener();
        loadImageWithSizeOptions(uri, targetSize, displayOptions, captureListener);
        return captureListener.getBitmap();
    }

    public void loadImageWithSizeOptions(String uri, PixelSize targetSize, DisplayImageOptions options, ImageLoadingListener listener) {
        loadImageFull(uri, targetSize, options, listener, null);
    }

    public String getLoadingUriForView(ImageView imageView) {
        return engine.getLoadingUri(new ImageViewAware(imageView));
    }

    /**
     * Picks where callbacks are posted: none for synchronous loads, otherwise the handler from the
     * options if set. Failing that, a new Handler on the main looper when called from the main
     * thread, and null off the main thread.
     */
    private static Handler getHandler(DisplayImageOptions options) {
        Handler handler = options.getHandler();

        if (options.isSyncLoading()) {
            handler = null;
        } else if (handler == null && Looper.myLooper() == Looper.getMainLooper()) {
            handler = new Handler();
        }
        return handler;
    }

    /**
     * A null target throws IllegalArgumentException; null listener and options are replaced with
     * the defaults before any branch uses them.
     */
    public void displayImageInternal(String uri, ImageAware imageAware, DisplayImageOptions options, PixelSize targetSize, ImageLoadingListener listener, ImageLoadingProgressListener progressListener) {
        checkInitialized();
        if (imageAware == null) {
            throw new IllegalArgumentException(ERROR_NULL_IMAGE_VIEW);
        }

        if (listener == null) {
            listener = defaultListener;
        }
        if (options == null) {
            options = configuration.defaultOptions;
        }

        // An empty or null URI never reaches the caches: the target's pending key is dropped, the
        // empty-URI image or nothing is shown, and the listener gets started then complete with a
        // null bitmap.
        if (TextUtils.isEmpty(uri)) {
            engine.removeLoadingUri(imageAware);
            listener.onLoadingStarted(uri, imageAware.getWrappedView());
            if (options.shouldShowImageForEmptyUri()) {
                imageAware.setImageDrawable(options.getImageForEmptyUri(configuration.resources));
            } else {
                imageAware.setImageDrawable(null);
            }
            listener.onLoadingComplete(uri, imageAware.getWrappedView(), null);
            return;
        }

        // The key combines URI and size, so the same URI shown at two sizes takes two memory cache
        // entries.
        PixelSize targetImageSize = targetSize == null ? ImageSizeUtils.resolveTargetSize(imageAware, configuration.getMaxImageSize()) : targetSize;
        String cacheKey = BitmapCacheUtils.buildKey(uri, targetImageSize);
        // Registered before the cache lookup so getLoadingUri reports this key for the target
        // while the load is pending.
        engine.setLoadingUri(imageAware, cacheKey);

        listener.onLoadingStarted(uri, imageAware.getWrappedView());

        Bitmap cachedBitmap = configuration.memoryCache.get(cacheKey);
        // A recycled bitmap counts as a miss and is loaded again.
        if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
            AppLog.logDebug(LOG_LOAD_FROM_MEMORY, cacheKey);

            // Post-processing needs a task even on a cache hit; it takes the engine's lock for
            // this URI like a full load, and runs inline when synchronous or otherwise goes to
            // engine.submit.
            if (options.shouldPostProcess()) {
                TaskState imageLoadingInfo = new TaskState(uri, imageAware, targetImageSize, cacheKey,
                        options, listener, progressListener, engine.getUriLock(uri));
                PostProcessTask displayTask = new PostProcessTask(engine, cachedBitmap, imageLoadingInfo, getHandler(options));
                if (options.isSyncLoading()) {
                    displayTask.run();
                } else {
                    engine.submit(displayTask);
                }
            } else {
                // Without post-processing, the cached bitmap is displayed and reported on the
                // calling thread, with no task at all.
                options.getDisplayer().onBitmapLoaded(cachedBitmap, imageAware, LoadedFrom.MEMORY_CACHE);
                listener.onLoadingComplete(uri, imageAware.getWrappedView(), cachedBitmap);
            }
        } else {
            // On a miss the loading image takes priority over resetting; if neither option is set,
            // the view keeps its current image until the task displays.
            if (options.shouldShowImageOnLoading()) {
                imageAware.setImageDrawable(options.getImageOnLoading(configuration.resources));
            } else if (options.isResetViewBeforeLoading()) {
                imageAware.setImageDrawable(null);
            }

            TaskState imageLoadingInfo = new TaskState(uri, imageAware, targetImageSize, cacheKey,
                    options, listener, progressListener, engine.getUriLock(uri));
            // Synchronous loads run on this thread; others go to submitLoadTask rather than the
            // submit used for post-processed cache hits.
            LoadAndDisplayImageTask displayTask = new LoadAndDisplayImageTask(engine, imageLoadingInfo, getHandler(options));
            if (options.isSyncLoading()) {
                displayTask.run();
            } else {
                engine.submitLoadTask(displayTask);
            }
        }
    }

    public void displayImageFull(String uri, ImageView imageView, DisplayImageOptions options, ImageLoadingListener listener, ImageLoadingProgressListener progressListener) {
        displayImageTask(uri, new ImageViewAware(imageView), options, listener, progressListener);
    }
}
