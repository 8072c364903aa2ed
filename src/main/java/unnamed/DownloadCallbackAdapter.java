/*
 * Wraps a DownloadCallback as a launch task. createView returns a new DownloadCallback each time
 * it is called, and that callback passes each of its four events (start, progress, complete,
 * error) unchanged to the callback given at construction. The target is read through getCallback
 * when each event fires.
 */
package unnamed;

import android.app.Activity;

import java.io.File;

public class DownloadCallbackAdapter extends BaseLaunchTask {

    private DownloadCallback callback;

    public DownloadCallbackAdapter(DownloadCallback callback) {
        this.callback = callback;
    }

    public static DownloadCallback getCallback(DownloadCallbackAdapter adapter) {
        return adapter.callback;
    }

    @Override
    public DownloadCallback createView(UpdateInfo info, Activity activity) {
        // If the constructor received null, every forwarded event fails with a
        // NullPointerException when it fires, not when the task is created.
        return new DownloadCallback() {
            @Override
            public void onComplete(File file) {
                getCallback(DownloadCallbackAdapter.this).onComplete(file);
            }

            @Override
            public void onStart() {
                getCallback(DownloadCallbackAdapter.this).onStart();
            }

            @Override
            public void onProgress(long current, long total) {
                getCallback(DownloadCallbackAdapter.this).onProgress(current, total);
            }

            @Override
            public void onError(Throwable error) {
                getCallback(DownloadCallbackAdapter.this).onError(error);
            }
        };
    }
}
