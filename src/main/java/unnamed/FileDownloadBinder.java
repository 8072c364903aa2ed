/*
 * Binder for a FileDownloader service that forwards each download control call to a
 * DownloadTaskManager and sends foreground notification calls to the service, which it holds
 * weakly. onStartCommand reports this binder to the DownloaderProxy implementation as connected,
 * and onDestroy reports a disconnect. Clients therefore reach it through that proxy, not through
 * onBind, which returns null. Callback registration calls are accepted but do nothing.
 */
package unnamed;

import android.app.Notification;
import android.content.Intent;
import android.os.IBinder;

import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.lang.ref.WeakReference;

public class FileDownloadBinder extends DownloadIpcService.Stub implements ServiceCallbacks {

    /**
     * Held weakly so the binder does not keep a destroyed service alive; foreground calls are
     * skipped once it has been cleared.
     */
    private final WeakReference<FileDownloadService> serviceRef;
    private final DownloadTaskManager taskHandler;

    public FileDownloadBinder(final WeakReference<FileDownloadService> serviceRef,
                              final DownloadTaskManager taskHandler) {
        this.serviceRef = serviceRef;
        this.taskHandler = taskHandler;
    }

    /**
     * Receives this binder on connect and a bare notice on disconnect.
     */
    public interface ConnectionCallback {
        void onConnected(FileDownloadBinder downloadBinder);

        void onDisconnected();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        DownloaderProxy.getDownloaderImpl().onDisconnected();
    }

    @Override
    public void onStartCommand(final Intent intent, final int flags, final int startId) {
        // Runs on every start command, so the proxy can be handed the same binder more than once.
        DownloaderProxy.getDownloaderImpl().onConnected(this);
    }

    @Override
    public byte getStatus(final int id) {
        return taskHandler.getStatus(id);
    }

    @Override
    public boolean isIdle() {
        return taskHandler.isIdle();
    }

    @Override
    public void clearAllTaskData() {
        taskHandler.clearAllTaskData();
    }

    @Override
    public void unregisterCallback(final FileDownloadCallback callback) {

    }

    @Override
    public void registerCallback(final FileDownloadCallback callback) {

    }

    /**
     * Every option passes through unchanged to the task manager.
     */
    @Override
    public void start(final String url, final String path, final boolean pathAsDirectory,
                              final int callbackProgressTimes,
                              final int callbackProgressMinIntervalMillis,
                              final int autoRetryTimes,
                              final boolean forceReDownload,
                              final FileDownloadHeader header,
                              final boolean isWifiRequired) {
        taskHandler
                .start(url, path, pathAsDirectory, callbackProgressTimes,
                                callbackProgressMinIntervalMillis, autoRetryTimes, forceReDownload,
                                header, isWifiRequired);
    }

    @Override
    public boolean pause(final int id) {
        return taskHandler.pause(id);
    }

    @Override
    public void pauseAllTasks() {
        taskHandler.pauseAllTasks();
    }

    @Override
    public boolean clearTaskData(final int id) {
        return taskHandler.clearTaskData(id);
    }

    /**
     * Matches by URL and path rather than by task id.
     */
    @Override
    public boolean checkDownloading(final String fileUrl, final String path) {
        return taskHandler.isDownloading(fileUrl, path);
    }

    @Override
    public long getSoFarBytes(final int id) {
        return taskHandler.getSoFarBytes(id);
    }

    @Override
    public long getTotalBytes(final int id) {
        return taskHandler.getTotalBytes(id);
    }

    @Override
    public boolean setMaxThreadCount(final int count) {
        return taskHandler.setMaxThreadCount(count);
    }

    @Override
    public void startForeground(final int id, final Notification notification) {
        // Does nothing when no service reference was given or the service has already been
        // collected.
        if (serviceRef != null && serviceRef.get() != null) {
            serviceRef.get().startForeground(id, notification);
        }
    }

    @Override
    public void stopForeground(final boolean removeNotification) {
        // Same guard as startForeground, so a call after the service is gone is silently dropped.
        if (serviceRef != null && serviceRef.get() != null) {
            serviceRef.get().stopForeground(removeNotification);
        }
    }

}
