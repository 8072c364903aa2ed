/*
 * Callbacks for a download's start, byte progress, received chunks and errors, plus a per-error
 * retry decision.
 */
package unnamed;

public interface DownloadListener2 {
    void onStart();
    void onProgress(long totalBytesDownloaded);
    void onChunkReceived(DownloadFile file, long downloadedBytes, long currentChunkSize);
    void onError(Exception e);
    boolean shouldRetry(Exception e);
    void onFatalError(Exception e);
}
