/*
 * Schedules repeated show requests on an AdSession through the main handler, with every download
 * and state callback left empty for subclasses. start sets the session and interval,
 * scheduleRestart queues one delayed run, and stop clears the session so a pending run does
 * nothing.
 */
package unnamed;

import java.io.File;

public abstract class UpdateRestarter implements DownloadStateListener, DownloadCallback {

    public class RestartRunnable implements Runnable {
        private RestartRunnable() {
        }

        @Override
        public void run() {
            // stop does not cancel a pending post, so this check keeps a run that fires after stop
            // from calling the cleared session.
            if (UpdateRestarter.this.listener != null) {
                PluginLog.logDebug("Restart update for daemon");
                UpdateRestarter.this.listener.scheduleShow(UpdateRestarter.this.intervalSeconds);
            }
        }
    }

    public AdSession listener;

    public long intervalSeconds;

    private RestartRunnable restartTask;

    public final void start(AdSession listener, long intervalSeconds) {
        this.listener = listener;
        // The interval is clamped to at least one second, so start(session, 0) gives a delay of
        // 1000 ms.
        this.intervalSeconds = Math.max(1, intervalSeconds);
    }

    public final void stop() {
        this.listener = null;
    }

    /**
     * Does nothing before start or after stop; otherwise it reuses one runnable.
     */
    public final void scheduleRestart() {
        if (this.listener == null) {
            return;
        }
        if (this.restartTask == null) {
            this.restartTask = new RestartRunnable();
        }
        // Removing the pending runnable first means repeated calls push the run back instead of
        // stacking several runs.
        ActivityUtils2.getMainHandler().removeCallbacks(this.restartTask);
        ActivityUtils2.getMainHandler().postDelayed(this.restartTask, 1000 * this.intervalSeconds);
    }

    @Override
    public void onDownloadStart() {
    }

    @Override 
    public void onProgress(UpdateInfo info) {
    }

    @Override 
    public void onError2(Throwable throwable) {
    }

    @Override 
    public void onError(Throwable throwable) {
    }

    @Override 
    public void onComplete() {
    }

    @Override 
    public void onComplete(File file) {
    }

    @Override 
    public void onPause() {
    }

    @Override 
    public void onStart() {
    }

    @Override 
    public void onProgress(long current, long total) {
    }

    @Override 
    public void onDownloadSuccess(UpdateInfo info) {
    }
}
