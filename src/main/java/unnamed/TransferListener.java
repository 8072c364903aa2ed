/*
 * Download listener base that routes subclasses to three abstract callbacks, onProgress,
 * onBytesWritten and onComplete, each taking long counts; every other callback declared here is an
 * empty default that subclasses may override.
 */
package unnamed;

import com.liulishuo.filedownloader.BaseDownloadTask;

// Listener whose size-reporting callbacks take long values; the int-based callbacks do nothing.
public abstract class TransferListener extends FileDownloadListener {

    public TransferListener() {
        super();
    }

    /**
     * Passes callbackMaxTimes unchanged to the FileDownloadListener constructor.
     */
    public TransferListener(int callbackMaxTimes) {
        super(callbackMaxTimes);
    }


    @Override
    public void pending(BaseDownloadTask task, int etagCode, int responseCode) {

    }

    @Override
    public void progress(BaseDownloadTask task, int etagCode, int responseCode) {

    }

    /**
     * Empty hook with a long final argument; subclasses override it to react, otherwise nothing
     * happens.
     */
    public void onTaskFailed(BaseDownloadTask task, Throwable throwable, int etagCode, long l) {

    }

    public abstract void onProgress(BaseDownloadTask task, long etagCode, long responseCode);

    @Override
    public void retry(BaseDownloadTask task, Throwable throwable, int etagCode, int l) {
    }

    public abstract void onBytesWritten(BaseDownloadTask task, long etagCode, long responseCode);

    public void onResponse(BaseDownloadTask task, String etagCode, boolean responseCode, long l, long l1) {
    }

    @Override
    public void paused(BaseDownloadTask task, int etagCode, int responseCode) {

    }

    @Override
    public void connected(BaseDownloadTask task, String etagCode, boolean responseCode, int l, int l1) {

    }

    public abstract void onComplete(BaseDownloadTask task, long etagCode, long responseCode);
}
