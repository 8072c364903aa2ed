/*
 * Client side of a download service that runs in a separate process, connected through the
 * ServiceConnectionGuard base. Each task query or command first checks isConnected: when unbound
 * it goes to ServiceNotConnectedHelper, otherwise over IPC through getService(). A RemoteException
 * is printed and a fallback result is returned instead. The connection hooks toIpcInterface,
 * createCallback, registerCallback and unregisterCallback are implemented here. The
 * MessageCallback sends each snapshot it receives to DownloadDispatcher.
 */
package unnamed;

import android.app.Notification;
import android.os.IBinder;
import android.os.RemoteException;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.services.FileDownloadService;

public class ProcessDownloadClient extends ServiceConnectionGuard<ProcessDownloadClient.MessageCallback, DownloadServiceIpc> {

    /**
     * The class passed up tells the base which service to connect to, here the separate-process
     * one.
     */
    public ProcessDownloadClient() {
        super(FileDownloadService.SeparateProcessService.class);
    }

    @Override
    public boolean isTaskRunning(int downloadId) {
        if (!isConnected()) {
            return ServiceNotConnectedHelper.isTaskRunning(downloadId);
        }
        try {
            return getService().isTaskRunning(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();

        }

        // Reached only after a RemoteException, so a failed call reports the task as not running.
        return false;
    }

    @Override
    public boolean isTaskPending(int downloadId) {
        if (!isConnected()) {
            return ServiceNotConnectedHelper.isTaskPending(downloadId);
        }

        try {
            return getService().isTaskPending(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * The throws clause lets a RemoteException reach the caller here, unlike the task methods,
     * which catch it.
     */
    @Override
    public void registerCallback(DownloadServiceIpc service, MessageCallback callback) throws RemoteException {
        service.registerCallback(callback);
    }

    @Override
    public long getSoFarBytes(int downloadId) {
        if (!isConnected()) {
            return ServiceNotConnectedHelper.getSoFarBytes(downloadId);
        }

        try {
            return getService().getSoFarBytes(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        // A failed IPC call yields 0, which callers cannot tell apart from a task with no bytes
        // yet.
        return 0;
    }

    @Override
    public void clearTasks() {
        if (!isConnected()) {
            ServiceNotConnectedHelper.clearTasks();
            return;
        }

        try {
            getService().clearTasks();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte getStatus(int downloadId) {
        if (!isConnected()) {
            return ServiceNotConnectedHelper.getStatus(downloadId);
        }

        try {
            return getService().getStatus(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        // Status 0 is returned when the IPC call fails.
        return 0;
    }

    /**
     * Turns the raw binder from the connection into the AIDL proxy through Stub.asInterface.
     */
    @Override
    public DownloadServiceIpc toIpcInterface(IBinder iBinder) {
        return DownloadServiceIpc.Stub.asInterface(iBinder);
    }

    @Override
    public MessageCallback createCallback() {
        return new MessageCallback();
    }

    @Override
    public void unregisterCallback(DownloadServiceIpc service, MessageCallback callback) throws RemoteException {
        service.unregisterCallback(callback);
    }

    @Override
    public boolean isIdle() {
        if (!isConnected()) {
            return ServiceNotConnectedHelper.isIdle();
        }
        // the remote result is not used; a connected service is reported as idle
        try {
            getService().isIdle();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Even after a RemoteException a connected client reports idle; only the unbound path
        // reports a real state.
        return true;
    }

    /**
     * When unbound, only url, path and pathAsDirectory reach the helper, so progress settings,
     * retries, header and the Wi-Fi flag are dropped. When bound, true means the IPC call
     * returned, not that the download started.
     */
    @Override
    public boolean enqueueTask(String url, String path, boolean pathAsDirectory, int callbackProgressTimes, int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean forceReDownload, FileDownloadHeader header, boolean isWifiRequired) {
        if (!isConnected()) {
            return ServiceNotConnectedHelper.enqueueTask(url, path,
                    pathAsDirectory);
        }

        try {
            getService().enqueueTask(url, path, pathAsDirectory,
                    callbackProgressTimes, callbackProgressMinIntervalMillis, autoRetryTimes
                    , forceReDownload, header, isWifiRequired);
            return true;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public long getTotalBytes(int downloadId) {
        if (!isConnected()) {
            return ServiceNotConnectedHelper.getTotalBytes(downloadId);
        }

        try {
            return getService().getTotalBytes(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return 0;
    }

    @Override
    public boolean checkTaskExists(String url, String path) {
        if (!isConnected()) {
            return ServiceNotConnectedHelper.checkTaskExists(url, path);
        }
        try {
            return getService().checkTaskExists(url, path);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // A RemoteException is treated as the task not existing.
        return false;
    }

    @Override
    public boolean pause(int downloadId) {
        if (!isConnected()) {
            return ServiceNotConnectedHelper.pause(downloadId);
        }

        try {
            return getService().pause(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        // A failed remote pause reports false.
        return false;
    }

    @Override
    public void pauseAllTasks() {
        if (!isConnected()) {
            ServiceNotConnectedHelper.pauseAllTasks();
            return;
        }

        try {
            getService().pauseAllTasks();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * When bound, the id and Notification are forwarded to the remote service so it can run in the
     * foreground.
     */
    @Override
    public void startForeground(int id, Notification notification) {
        if (!isConnected()) {
            ServiceNotConnectedHelper.startForeground(id, notification);
            return;
        }

        try {
            getService().startForeground(id, notification);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The finally clears runServiceForeground on every connected path, even when the remote call
     * throws. The unbound path returns before the try and leaves the flag untouched.
     */
    @Override
    public void stopForeground(boolean removeNotification) {
        if (!isConnected()) {
            ServiceNotConnectedHelper.stopForeground(removeNotification);
            return;
        }

        try {
            getService().stopForeground(removeNotification);
        } catch (RemoteException e) {
            e.printStackTrace();
        } finally {
            runServiceForeground = false;
        }
    }

    /**
     * Binder stub that the service calls into; each MessageSnapshot goes to the DownloadDispatcher
     * singleton.
     */
    public static class MessageCallback extends FileDownloadCallback.Stub {
        @Override
        public void onMessageSnapshot(MessageSnapshot snapshot) throws RemoteException {
            DownloadDispatcher.getInstance().dispatch(snapshot);
        }
    }

}
