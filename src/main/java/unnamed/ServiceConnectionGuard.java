/*
 * Maps two client interfaces onto one set of abstract task operations that a subclass supplies
 * together with toIpcInterface. FileDownloader's proxy methods (start, isDownloading, getSofar,
 * getTotal, clearAllTaskData) and FileDownloadService2's (startTask, isDownloading by id,
 * isPausedTask, checkFileExists) forward to enqueueTask, checkTaskExists, isTaskRunning,
 * isTaskPending, clearTasks and the supertype's getSoFarBytes and getTotalBytes. Binding,
 * unbinding and the foreground check go through the inherited guard's context-based methods, so
 * the connection state lives in that base class.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.services.BaseFileServiceUIGuard;

/**
 * A client of FileDownloader's download service: FileDownloader's own guard binds the service and
 * registers the callback; the client answers the download calls under the names the code uses.
 */
public abstract class ServiceConnectionGuard<CB extends Binder, IF extends IInterface>
        extends BaseFileServiceUIGuard<CB, IF> implements FileDownloadService2 {

    /**
     * serviceClass is the service that the inherited guard binds to.
     */
    protected ServiceConnectionGuard(Class<?> serviceClass) {
        super(serviceClass);
    }

    public abstract IF toIpcInterface(IBinder binder);

    public abstract boolean isTaskRunning(int downloadId);

    public abstract boolean isTaskPending(int downloadId);

    public abstract void clearTasks();

    public abstract boolean enqueueTask(String url, String path, boolean pathAsDirectory, int callbackProgressTimes,
                                        int callbackProgressMinIntervalMillis, int autoRetryTimes,
                                        boolean forceReDownload, FileDownloadHeader header, boolean isWifiRequired);

    public abstract boolean checkTaskExists(String url, String path);

    /**
     * Defers to toIpcInterface, so a subclass implements only that conversion.
     */
    @Override
    protected IF asInterface(IBinder binder) {
        return toIpcInterface(binder);
    }

    // FileDownloader's service proxy

    @Override
    public boolean start(String url, String path, boolean pathAsDirectory, int callbackProgressTimes,
                         int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean forceReDownload,
                         FileDownloadHeader header, boolean isWifiRequired) {
        // start() and startTask() pass the same nine arguments unchanged to enqueueTask, so both
        // interfaces enqueue through one path.
        return enqueueTask(url, path, pathAsDirectory, callbackProgressTimes, callbackProgressMinIntervalMillis,
                autoRetryTimes, forceReDownload, header, isWifiRequired);
    }

    @Override
    public boolean isDownloading(String url, String path) {
        // The same check as checkFileExists: both ask checkTaskExists about the url and path pair.
        return checkTaskExists(url, path);
    }

    @Override
    public long getSofar(int downloadId) {
        return getSoFarBytes(downloadId);
    }

    @Override
    public long getTotal(int downloadId) {
        return getTotalBytes(downloadId);
    }

    @Override
    public void clearAllTaskData() {
        clearTasks();
    }

    /** This client leaves the thread count to the service's own settings. */
    @Override
    public boolean setMaxNetworkThreadCount(int count) {
        // false tells the caller that the setting was not applied.
        return false;
    }

    /** This client keeps no per-task data to clear. */
    @Override
    public boolean clearTaskData(int id) {
        // false reports that nothing was cleared for this id.
        return false;
    }

    // FileDownloadService2

    @Override
    public boolean isTaskRunning() {
        // Without arguments, "running" means the inherited guard reports the service in the
        // foreground, not any one task; the per-id overload asks isTaskRunning(int).
        return isRunServiceForeground();
    }

    @Override
    public void unbindAll() {
        // Unbinds with the application context from DownloadHelper rather than a caller's context.
        unbindByContext(DownloadHelper.getAppContext());
    }

    @Override
    public void bindService(Context context) {
        bindStartByContext(context);
    }

    @Override
    public void bindServiceAndRun(Context context, Runnable connectListener) {
        // The guard holds connectListener and runs it once the connection is made.
        bindStartByContext(context, connectListener);
    }

    @Override
    public void unbindService(Context context) {
        unbindByContext(context);
    }

    @Override
    public boolean startTask(String url, String path, boolean pathAsDirectory, int callbackProgressTimes,
                             int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean forceReDownload,
                             FileDownloadHeader header, boolean isWifiRequired) {
        return enqueueTask(url, path, pathAsDirectory, callbackProgressTimes, callbackProgressMinIntervalMillis,
                autoRetryTimes, forceReDownload, header, isWifiRequired);
    }

    @Override
    public boolean isDownloading(int downloadId) {
        return isTaskRunning(downloadId);
    }

    @Override
    public boolean isPausedTask(int downloadId) {
        // Answers with isTaskPending, so the result follows the subclass's pending check for this
        // id.
        return isTaskPending(downloadId);
    }

    @Override
    public boolean checkFileExists(String url, String path) {
        return checkTaskExists(url, path);
    }
}
