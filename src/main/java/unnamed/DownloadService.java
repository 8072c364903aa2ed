package unnamed;

import android.app.Notification;

import com.liulishuo.filedownloader.FileDownloader;

/**
 * The download service as the download code calls it: queues and queries go to FileDownloader,
 * the connection to its service is the DownloaderProxy.
 */
public class DownloadService {
    private static final DownloadService INSTANCE = new DownloadService();

    public static DownloadService getInstance() {
        return INSTANCE;
    }

    public static DownloaderProxy getServiceInstance() {
        return DownloaderProxy.getInstance();
    }

    /** Starts the enqueued tasks of this listener, one after another or all at once. */
    public boolean startQueue(FileDownloadListener listener, boolean serial) {
        return FileDownloader.getImpl().start(listener, serial);
    }

    /** Runs the task once the download service is connected. */
    public void enqueue(Runnable task) {
        FileDownloader.getImpl().bindService(task);
    }

    /** Whether queries can be answered at once, the service being connected. */
    public boolean isSynchronous() {
        return FileDownloader.getImpl().isServiceConnected();
    }

    public byte queryStatus(int id, String path) {
        return FileDownloader.getImpl().getStatus(id, path);
    }

    public void showNotification(int id, Notification notification) {
        FileDownloader.getImpl().startForeground(id, notification);
    }

    public long getDownloadedBytes(int id) {
        return FileDownloader.getImpl().getSoFar(id);
    }

    public long getTotalBytes(int id) {
        return FileDownloader.getImpl().getTotal(id);
    }
}
