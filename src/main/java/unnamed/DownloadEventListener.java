/*
 * Adapts FileDownloadListener's onX callbacks to plainer method names, so a subclass overrides
 * only what it needs. Each onX forwards its arguments unchanged. The exceptions are onPaused,
 * which reaches finished, onPrepared, which reaches blockCompleted, and onCompleted, which adds
 * byte counts.
 */
package unnamed;

/**
 * A download listener with the notification listener's callback names: each FileDownloadListener
 * callback is handed on to the one of the same step (pause is "finished").
 */
public abstract class DownloadEventListener extends FileDownloadListener {

    public abstract void pending(DownloadTask task, int soFarBytes, int totalBytes);

    /**
     * started, blockCompleted and retry are empty by default, so a subclass overrides them only
     * when it wants those steps.
     */
    public void started(DownloadTask task) {
    }

    public abstract void finished(DownloadTask task);

    public abstract void error(DownloadTask task, Throwable e);

    public abstract void warn(DownloadTask task);

    public void blockCompleted(DownloadTask task) {
    }

    public abstract void completed(DownloadTask task, int soFarBytes, int totalBytes);

    public void retry(DownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
    }

    @Override
    public void onPending(DownloadTask task, int soFarBytes, int totalBytes) {
        pending(task, soFarBytes, totalBytes);
    }

    @Override
    public void onStarted(DownloadTask task) {
        started(task);
    }

    @Override
    public void onPaused(DownloadTask task, int soFarBytes, int totalBytes) {
        finished(task);
    }

    @Override
    public void onError(DownloadTask task, Throwable e) {
        error(task, e);
    }

    @Override
    public void onWarn(DownloadTask task) {
        warn(task);
    }

    @Override
    public void onPrepared(DownloadTask task) {
        blockCompleted(task);
    }

    @Override
    public void onRetry(DownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
        retry(task, ex, retryingTimes, soFarBytes);
    }

    @Override
    public void onCompleted(DownloadTask task) {
        // Completion brings no byte counts, so they are read from the task at this moment. Being
        // int small-file counts, they cannot hold lengths past Integer.MAX_VALUE.
        completed(task, task.getSmallFileSoFarBytes(), task.getSmallFileTotalBytes());
    }
}
