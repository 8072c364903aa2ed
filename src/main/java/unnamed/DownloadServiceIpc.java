/*
 * Gives the client a DownloadServiceIpc over the binder of FileDownloader's download service.
 * Stub.asInterface wraps the binder once in the library's IFileDownloadIPCService and returns an
 * anonymous adapter. Each of its methods makes one call on that object, renaming or combining the
 * result where needed. Every method may throw RemoteException, as binder calls do, so callers must
 * handle it.
 */
package unnamed;

import android.app.Notification;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.liulishuo.filedownloader.i.IFileDownloadIPCCallback;
import com.liulishuo.filedownloader.i.IFileDownloadIPCService;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

/** The download service's binder as its client calls it. */
public interface DownloadServiceIpc extends IInterface {

    boolean isTaskRunning(int id) throws RemoteException;

    boolean isTaskPending(int id) throws RemoteException;

    void registerCallback(FileDownloadCallback callback) throws RemoteException;

    void unregisterCallback(FileDownloadCallback callback) throws RemoteException;

    long getSoFarBytes(int id) throws RemoteException;

    long getTotalBytes(int id) throws RemoteException;

    void clearTasks() throws RemoteException;

    byte getStatus(int id) throws RemoteException;

    boolean isIdle() throws RemoteException;

    /**
     * The parameters follow the service's start call in the same order. A change of order would
     * silently swap int or boolean arguments of the same type.
     */
    void enqueueTask(String url, String path, boolean pathAsDirectory, int callbackProgressTimes,
                     int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean forceReDownload,
                     FileDownloadHeader header, boolean isWifiRequired) throws RemoteException;

    boolean checkTaskExists(String url, String path) throws RemoteException;

    boolean pause(int id) throws RemoteException;

    void pauseAllTasks() throws RemoteException;

    void startForeground(int id, Notification notification) throws RemoteException;

    void stopForeground(boolean removeNotification) throws RemoteException;

    /** Reads the binder of FileDownloader's service (the same transactions as its IFileDownloadIPCService). */
    abstract class Stub {
        public static DownloadServiceIpc asInterface(IBinder binder) {
            // A null binder gives null rather than an adapter, so callers must check the result.
            if (binder == null) {
                return null;
            }
            // The library's asInterface returns either a local object or a remote proxy for the
            // binder. The adapter keeps that one instance for all its calls.
            final IFileDownloadIPCService service = IFileDownloadIPCService.Stub.asInterface(binder);
            return new DownloadServiceIpc() {
                @Override
                public boolean isTaskRunning(int id) throws RemoteException {
                    // Running means any status that FileDownloadStatus.isIng accepts, read through
                    // one getStatus call. The answer can change as soon as the call returns.
                    return FileDownloadStatus.isIng(service.getStatus(id));
                }

                @Override
                public boolean isTaskPending(int id) throws RemoteException {
                    // Compares against the single pending status only, unlike the broader isIng
                    // test in isTaskRunning.
                    return service.getStatus(id) == FileDownloadStatus.pending;
                }

                @Override
                public void registerCallback(FileDownloadCallback callback) throws RemoteException {
                    // The client's FileDownloadCallback is handed over as the library callback
                    // type by rewrapping its binder, so the service sees the same binder either
                    // way.
                    service.registerCallback(IFileDownloadIPCCallback.Stub.asInterface(callback.asBinder()));
                }

                @Override
                public void unregisterCallback(FileDownloadCallback callback) throws RemoteException {
                    service.unregisterCallback(IFileDownloadIPCCallback.Stub.asInterface(callback.asBinder()));
                }

                @Override
                public long getSoFarBytes(int id) throws RemoteException {
                    return service.getSofar(id);
                }

                @Override
                public long getTotalBytes(int id) throws RemoteException {
                    return service.getTotal(id);
                }

                @Override
                public void clearTasks() throws RemoteException {
                    service.clearAllTaskData();
                }

                @Override
                public byte getStatus(int id) throws RemoteException {
                    return service.getStatus(id);
                }

                @Override
                public boolean isIdle() throws RemoteException {
                    return service.isIdle();
                }

                @Override
                public void enqueueTask(String url, String path, boolean pathAsDirectory, int callbackProgressTimes,
                                        int callbackProgressMinIntervalMillis, int autoRetryTimes,
                                        boolean forceReDownload, FileDownloadHeader header,
                                        boolean isWifiRequired) throws RemoteException {
                    service.start(url, path, pathAsDirectory, callbackProgressTimes, callbackProgressMinIntervalMillis,
                            autoRetryTimes, forceReDownload, header, isWifiRequired);
                }

                @Override
                public boolean checkTaskExists(String url, String path) throws RemoteException {
                    // Answers with the service's checkDownloading for the url and path pair, so
                    // the result concerns a download known to the service rather than the file
                    // itself.
                    return service.checkDownloading(url, path);
                }

                @Override
                public boolean pause(int id) throws RemoteException {
                    return service.pause(id);
                }

                @Override
                public void pauseAllTasks() throws RemoteException {
                    service.pauseAllTasks();
                }

                @Override
                public void startForeground(int id, Notification notification) throws RemoteException {
                    // The Notification is passed across the binder, and foreground handling
                    // happens on the service's side.
                    service.startForeground(id, notification);
                }

                @Override
                public void stopForeground(boolean removeNotification) throws RemoteException {
                    service.stopForeground(removeNotification);
                }

                @Override
                public IBinder asBinder() {
                    // Returns the wrapped object's binder, so the adapter and the library proxy
                    // identify the same service, as IInterface requires.
                    return service.asBinder();
                }
            };
        }
    }
}
