/*
 * Receives a download's lifecycle events; progress and success carry UpdateInfo.
 */
package unnamed;

public interface DownloadStateListener {
    void onError2(Throwable e);

    void onDownloadStart();

    void onDownloadSuccess(UpdateInfo result);

    void onPause();

    void onComplete();

    void onProgress(UpdateInfo info);
}
