/*
 * Describes a download task that reports its id, file path, byte progress, status byte and error
 * cause. It extends SpeedListener, so each task also stores a speed. MessageCallback turns
 * MessageSnapshot stages into boolean results, and Starter starts work and accepts
 * FileDownloadListener offers.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface DownloadTask2 extends SpeedTracker.SpeedListener {

    int getId();

    void reset();

    boolean isCancelled();

    String getPath();

    void prepare();

    long getSoFarBytes();

    long getTotalBytes();

    boolean isAttached();

    Throwable getErrorCause();

    void free();

    boolean pause();

    byte getStatus();

    boolean isResumed();

    interface MessageCallback {
        DownloadListener getHandler();

        boolean onProgress(MessageSnapshot snapshot);

        boolean onStarted(MessageSnapshot snapshot);

        boolean onRetry(MessageSnapshot snapshot);

        MessageSnapshot toErrorSnapshot(final Throwable error);

        boolean onCompleted(MessageSnapshot snapshot);
    }

    interface Starter {

        void start();

        boolean offer(FileDownloadListener listener);
    }
}
