/*
 * Runs one image request on a worker thread. run holds the TaskState's lock through the cache
 * check, loading, memory caching and post-processing, then schedules the display. loadedFrom
 * records where the bitmap came from as loading proceeds. Each callback goes through runTask,
 * which runs it inline for sync loading and otherwise posts it to the handler or the engine's
 * distributor. isNotActual is checked before work, after loading, before decoding downloaded data
 * and on each progress step.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;

import com.nostra13.universalimageloader.core.DisplayImageOptions.Builder;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.FlushedInputStream;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.decode.ImageDecodingInfo;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * AppImageLoader's load step: waits while the engine is paused, then takes the image from the memory cache,
 * the disk cache or the downloader (saving it to the disk cache first where the options say so), decodes it
 * to the target size, keeps it in the memory cache and hands it to a DisplayBitmapTask.
 */
public final class LoadAndDisplayImageTask implements Runnable {

    /** Decoding settings handed to the decoder: scale by powers of 2, no EXIF. */
    private static final com.nostra13.universalimageloader.core.DisplayImageOptions DECODING = new Builder().build();

    private final ImageLoaderEngine engine;
    private final ImageLoaderConfig config;
    private final TaskState info;
    private final Handler handler;
    /**
     * Starts as NETWORK and is overwritten as the source is found; its final value goes to
     * DisplayBitmapTask.
     */
    private LoadedFrom loadedFrom = LoadedFrom.NETWORK;

    public LoadAndDisplayImageTask(ImageLoaderEngine engine, TaskState info, Handler handler) {
        this.engine = engine;
        this.config = engine.config;
        this.info = info;
        this.handler = handler;
    }

    /** Runs a task now (sync), on the handler's thread, or on the engine's distributor. */
    public static void runTask(Runnable task, boolean sync, Handler handler, ImageLoaderEngine engine) {
        // A sync task runs on the calling thread; otherwise it is posted to the handler, or to the
        // distributor when there is none.
        if (sync) {
            task.run();
        } else if (handler == null) {
            engine.executeOnDistributor(task);
        } else {
            handler.post(task);
        }
    }

    /** The image's URI. */
    public String getLoadingUri() {
        return info.tag;
    }

    @Override
    public void run() {
        // An interrupted wait drops the task with no callback at all.
        if (waitIfPaused()) {
            return;
        }
        Bitmap bitmap;
        info.lock.lock();
        try {
            // A view that was collected or given another image meanwhile gets a cancel instead of
            // a load.
            if (isNotActual()) {
                fireCancelled();
                return;
            }
            bitmap = config.memoryCache.get(info.path);
            // A recycled bitmap can no longer be drawn, so it counts as a miss and is loaded
            // again.
            if (bitmap == null || bitmap.isRecycled()) {
                bitmap = tryLoadBitmap();
                if (bitmap == null) {
                    // tryLoadBitmap has already sent the failure or cancel callback.
                    return;
                }
                // Checked again because loading can take long; a stale bitmap is not put in the
                // memory cache either.
                if (isNotActual()) {
                    fireCancelled();
                    return;
                }
                if (info.options.isCacheInMemory()) {
                    config.memoryCache.put(info.path, bitmap);
                }
            } else {
                loadedFrom = LoadedFrom.MEMORY_CACHE;
            }
            if (info.options.shouldPostProcess()) {
                // Post-processing runs after caching, so the memory cache keeps the raw bitmap and
                // each later hit is processed again.
                bitmap = info.options.getPostProcessor().process(bitmap);
            }
        } finally {
            // Released before the display is scheduled, so the lock covers only loading.
            info.lock.unlock();
        }
        runTask(new DisplayBitmapTask(bitmap, info, engine, loadedFrom), info.options.isSyncLoading(), handler, engine);
    }

    /** Waits while the engine is paused; true where the wait was interrupted. */
    private boolean waitIfPaused() {
        // The outer check skips the lock when not paused; the second check, under the lock, skips
        // the wait if the pause was lifted in between.
        AtomicBoolean paused = engine.isPaused();
        if (paused.get()) {
            synchronized (engine.getLock()) {
                if (paused.get()) {
                    try {
                        // Waits once, and whatever wakes it, the task goes on.
                        engine.getLock().wait();
                    } catch (InterruptedException e) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private Bitmap tryLoadBitmap() {
        Bitmap bitmap = null;
        try {
            File file = config.diskCache.get(info.tag);
            // A missing or empty cache file is skipped, so a broken entry falls through to the
            // network path.
            if (file != null && file.exists() && file.length() > 0) {
                loadedFrom = LoadedFrom.DISC_CACHE;
                bitmap = decode(ImageDownloader.Scheme.FILE.wrap(file.getAbsolutePath()));
            }
            // A failed decode or a bitmap with a zero side also takes the network path, even when
            // a cache file existed.
            if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
                loadedFrom = LoadedFrom.NETWORK;
                String uri = info.tag;
                // With disk caching on, the image is saved and then decoded from the cache file.
                // When saving gives false, it is decoded from its URI, which opens a second
                // download.
                if (info.options.isCacheOnDisk() && saveToDisk()) {
                    file = config.diskCache.get(info.tag);
                    // If the cache has no file for the key after saving, uri stays the original.
                    if (file != null) {
                        uri = ImageDownloader.Scheme.FILE.wrap(file.getAbsolutePath());
                    }
                }
                if (isNotActual()) {
                    fireCancelled();
                    return null;
                }
                bitmap = decode(uri);
                if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
                    fireFailed(FailReason.FailType.DECODING_ERROR, null);
                    return null;
                }
            }
        } catch (IllegalStateException e) {
            // openStream throws this for network denial; since it is caught here, any other
            // IllegalStateException in loading gets the same reason.
            fireFailed(FailReason.FailType.NETWORK_DENIED, null);
            return null;
        } catch (IOException e) {
            fireFailed(FailReason.FailType.IO_ERROR, e);
            return null;
        } catch (OutOfMemoryError e) {
            fireFailed(FailReason.FailType.OUT_OF_MEMORY, e);
            return null;
        } catch (Throwable e) {
            fireFailed(FailReason.FailType.UNKNOWN, e);
            return null;
        }
        return bitmap;
    }

    private Bitmap decode(String uri) throws IOException {
        // The target size comes from info.callback. The decoder gets this::openStream as its
        // stream source, so decoding also obeys network denial and slow-network wrapping.
        PixelSize size = info.callback;
        ImageDecodingInfo decodingInfo = new ImageDecodingInfo(info.path, uri, info.tag,
                new ImageSize(size.getWidth(), size.getHeight()), info.request.getScaleType(), this::openStream, DECODING);
        return config.decoder.decode(decodingInfo);
    }

    /** Downloads the image into the disk cache; false where nothing was saved (it is then decoded from its URI). */
    private boolean saveToDisk() {
        InputStream in = null;
        try {
            in = openStream(info.tag, null);
            // A null stream counts as nothing saved. The cache's save gets onBytesCopied, whose
            // false answer can stop the copy.
            return in != null && config.diskCache.saveStream(info.tag, in, this::onBytesCopied);
        } catch (IOException e) {
            // The IOException is only logged; the caller then decodes from the URI.
            AppLog.logException(e);
            return false;
        } finally {
            // Closed on every path, including a failed or stopped save.
            StreamUtils.closeQuietly(in);
        }
    }

    /** Opens the image's stream; refuses the network while the engine denies it. */
    private InputStream openStream(String uri, Object extra) throws IOException {
        ImageDownloader.Scheme scheme = ImageDownloader.Scheme.ofUri(uri);
        // Only http and https count as network; other schemes are read even while the network is
        // denied.
        boolean network = scheme == ImageDownloader.Scheme.HTTP || scheme == ImageDownloader.Scheme.HTTPS;
        if (network && engine.isNetworkDenied()) {
            throw new IllegalStateException("network downloads are denied");
        }
        InputStream in = config.downloader.getStream(uri, extra);
        // On a slow network, network streams are wrapped in FlushedInputStream; other streams
        // never are.
        return in != null && network && engine.isSlowNetwork() ? new FlushedInputStream(in) : in;
    }

    private boolean onBytesCopied(int current, int total) {
        final ImageLoadingProgressListener progressListener = info.listener;
        if (progressListener != null) {
            // Progress goes out like the other callbacks: inline when sync, otherwise through the
            // handler or the distributor.
            runTask(() -> progressListener.onProgressUpdate(info.tag, info.request.getWrappedView(), current, total),
                    info.options.isSyncLoading(), handler, engine);
        }
        // Returns false once the view is gone or given another image, which tells the cache's copy
        // to stop.
        return !isNotActual();
    }

    /** The target went away, or it now waits for another image. */
    private boolean isNotActual() {
        // info.path is compared with the URI the engine now records for this view. If the view
        // asked for A and then B, the engine holds B, so A's task sees a mismatch.
        return info.request.isCollected() || !info.path.equals(engine.getLoadingUri(info.request));
    }

    private void fireCancelled() {
        // Cancel and failure callbacks go to info.executor.
        runTask(() -> info.executor.onLoadingCancelled(info.tag, info.request.getWrappedView()),
                info.options.isSyncLoading(), handler, engine);
    }

    private void fireFailed(FailReason.FailType type, Throwable cause) {
        runTask(() -> info.executor.onLoadingFailed(info.tag, info.request.getWrappedView(), new FailReason(type, cause)),
                info.options.isSyncLoading(), handler, engine);
    }
}
