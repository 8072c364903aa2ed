/*
 * Declares the callbacks a download task reports to. All but onStateChanged receive a
 * FileDownloader MessageSnapshot for a lifecycle stage, and the remaining members are status
 * queries and control methods.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

/**
 * 下载进度与生命周期监听接口
 */
public interface DownloadListener {
    void onCleared(MessageSnapshot messageSnapshot);

    void onCompleted(MessageSnapshot messageSnapshot);

    boolean isCompleted();

    void discard();

    void dispatchMessage();

    void onConnected(MessageSnapshot messageSnapshot);

    void onError(MessageSnapshot messageSnapshot);

    void onPending(MessageSnapshot messageSnapshot);

    void onProgress(MessageSnapshot messageSnapshot);

    void onStarted(MessageSnapshot messageSnapshot);

    /**
     * The only callback given no snapshot; it receives the task's controller and lifecycle
     * listener instead.
     */
    void onStateChanged(DownloadTask.TaskController taskController, DownloadTask.TaskLifecycleListener taskLifecycleListener);

    void onWarn(MessageSnapshot messageSnapshot);

    boolean isCancelled();

    void onPaused(MessageSnapshot messageSnapshot);

    void onRetry(MessageSnapshot messageSnapshot);

    void onRestarted(MessageSnapshot messageSnapshot);

    boolean tryBegin();
}
