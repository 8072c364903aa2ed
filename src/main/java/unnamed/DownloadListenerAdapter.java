/*
 * Supplies empty bodies for every FileDownloadListener callback, so a subclass overrides only the
 * download events it cares about.
 */
package unnamed;

public class DownloadListenerAdapter extends FileDownloadListener {
    public DownloadListenerAdapter() {
    }

    @Override
    public void onPending(DownloadTask task, int soFarBytes, int totalBytes) {
    }

    @Override
    public void onConnected(DownloadTask task, String etag, boolean resumable, int soFarBytes, int totalBytes) {
    }

    @Override
    public void onProgress(DownloadTask task, int soFarBytes, int totalBytes) {
    }

    @Override
    public void onStarted(DownloadTask task) {
    }

    /**
     * Download failures are dropped here unless a subclass overrides this method.
     */
    @Override
    public void onError(DownloadTask task, Throwable throwable) {
    }

    @Override
    public void onPrepared(DownloadTask task) {
    }

    @Override
    public void onCompleted(DownloadTask task) {
    }

    @Override
    public void onPaused(DownloadTask task, int soFarBytes, int totalBytes) {
    }

    @Override
    public void onWarn(DownloadTask task) {
    }
}
