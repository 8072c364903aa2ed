package unnamed;

/**
 * Base callback for download task events.
 */
public abstract class FileDownloadListener {


    public abstract void onPaused(final DownloadTask task, final int soFarBytes, final int totalBytes);

    public abstract void onError(final DownloadTask task, final Throwable e);

    public abstract void onWarn(final DownloadTask task);

    public FileDownloadListener() {
    }

    /**
     * Priority is no longer supported; only logs a warning.
     */
    public FileDownloadListener(int priority) {
        FileDownloaderLogger.warn(this, "not handle priority any more");
    }

    public boolean isAsync() {
        return false;
    }

    public abstract void onPending(final DownloadTask task, final int soFarBytes, final int totalBytes);

    public void onPrepared(final DownloadTask task) throws Throwable {

    }

    /**
     * @param task       the connected task.
     * @param etag       the etag of this connection.
     * @param resumable  whether the download can be resumed.
     * @param soFarBytes bytes downloaded so far.
     * @param totalBytes total bytes of the file.
     */
    public void onConnected(final DownloadTask task, final String etag, final boolean resumable, final int soFarBytes, final int totalBytes) {

    }

    public void onStarted(final DownloadTask task) {

    }

    public void onRetry(final DownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

    }


    public abstract void onProgress(final DownloadTask task, final int soFarBytes, final int totalBytes);

    public abstract void onCompleted(final DownloadTask task);


}
