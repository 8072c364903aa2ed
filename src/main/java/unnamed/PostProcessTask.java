/*
 * Runs the post-processor from the image options on an already decoded bitmap, then displays the
 * result. The processed bitmap is wrapped in a DisplayBitmapTask marked as loaded from the memory
 * cache. That task is handed to LoadAndDisplayImageTask.runTask together with the sync-loading
 * flag, the handler and the engine.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public final class PostProcessTask implements Runnable {

	private static final String POST_PROCESS_LOG_FORMAT = "PostProcess image before displaying [%s]";

	private final TaskState imageInfo;
	private final Handler handler;
	private final Bitmap bitmap;
	private final ImageLoaderEngine engine;

	public PostProcessTask(ImageLoaderEngine engine, Bitmap bitmap, TaskState imageInfo, Handler handler) {
		this.engine = engine;
		this.bitmap = bitmap;
		this.imageInfo = imageInfo;
		this.handler = handler;
	}

	@Override
	public void run() {
		AppLog.logDebug(POST_PROCESS_LOG_FORMAT, imageInfo.path);
		Bitmap processedBitmap = imageInfo.options.getPostProcessor().process(bitmap);
		DisplayBitmapTask displayBitmapTask = new DisplayBitmapTask(processedBitmap, imageInfo, engine, LoadedFrom.MEMORY_CACHE);
		LoadAndDisplayImageTask.runTask(displayBitmapTask, imageInfo.options.isSyncLoading(), handler, engine);
	}
}
