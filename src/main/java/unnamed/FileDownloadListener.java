package unnamed;

import com.liulishuo.filedownloader.BaseDownloadTask;

/**
 * Base callback for download task events.
 */
public abstract class FileDownloadListener extends com.liulishuo.filedownloader.FileDownloadListener {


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


    // FileDownloader's own callbacks, handed on to the ones above with the task seen as a DownloadTask

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        onPending(DownloadTaskImpl.of(task), soFarBytes, totalBytes);
    }

    @Override
    protected void started(BaseDownloadTask task) {
        onStarted(DownloadTaskImpl.of(task));
    }

    @Override
    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        onConnected(DownloadTaskImpl.of(task), etag, isContinue, soFarBytes, totalBytes);
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        onProgress(DownloadTaskImpl.of(task), soFarBytes, totalBytes);
    }

    @Override
    protected void blockComplete(BaseDownloadTask task) throws Throwable {
        onPrepared(DownloadTaskImpl.of(task));
    }

    @Override
    protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
        onRetry(DownloadTaskImpl.of(task), ex, retryingTimes, soFarBytes);
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        onCompleted(DownloadTaskImpl.of(task));
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        onPaused(DownloadTaskImpl.of(task), soFarBytes, totalBytes);
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        onError(DownloadTaskImpl.of(task), e);
    }

    @Override
    protected void warn(BaseDownloadTask task) {
        onWarn(DownloadTaskImpl.of(task));
    }
}
