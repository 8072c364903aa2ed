/*
 * Receives download start, progress counts, the finished file, or the failure.
 */
package unnamed;

import java.io.File;

/**
 * 下载回调接口
 */
abstract public interface DownloadCallback {
    void onStart();
    void onProgress(long downloaded, long total);
    void onComplete(File file);
    void onError(Throwable error);
}
