/*
 * Runs once a bitmap is ready. If the target is still alive and the engine still maps it to this
 * load's URI, the displayer shows the bitmap, the mapping is dropped and completion is reported.
 * Otherwise cancellation is reported and the bitmap is not shown.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

/** Shows a loaded bitmap in its target, unless the target went away or now waits for another image. */
public final class DisplayBitmapTask implements Runnable {

    private final Bitmap bitmap;
    private final TaskState info;
    private final ImageLoaderEngine engine;
    private final LoadedFrom loadedFrom;

    public DisplayBitmapTask(Bitmap bitmap, TaskState info, ImageLoaderEngine engine, LoadedFrom loadedFrom) {
        this.bitmap = bitmap;
        this.info = info;
        this.engine = engine;
        this.loadedFrom = loadedFrom;
    }

    @Override
    public void run() {
        ImageAware imageAware = info.request;
        // A target reused for another URI since this load began fails the equals check, so this
        // older result is not drawn over the newer request.
        if (imageAware.isCollected() || !info.path.equals(engine.getLoadingUri(imageAware))) {
            info.executor.onLoadingCancelled(info.tag, imageAware.getWrappedView());
            return;
        }
        info.options.getDisplayer().onBitmapLoaded(bitmap, imageAware, loadedFrom);
        // The mapping is removed only after display; the cancel path leaves it for the newer load.
        engine.removeLoadingUri(imageAware);
        info.executor.onLoadingComplete(info.tag, imageAware.getWrappedView(), bitmap);
    }
}
