/*
 * Routes download-control calls to the service binder once it has connected, and to
 * ServiceNotConnectedHelper before that. Being connected just means handler is non-null:
 * onConnected sets it, and onDisconnected and unbindService clear it. bindServiceAndRun queues
 * runnables under the pendingRunnables lock until onConnected swaps in the binder and drains the
 * queue. runServiceForeground records whether a connected binder was put in the foreground, and
 * isTaskRunning reports only that flag.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.util.ArrayList;
import java.util.List;

/**
 * The client of a download service in the app's own process: the service's binder is handed to it
 * when the service starts; until then the calls get the not-connected answers.
 */
public class FileDownloaderImpl implements FileDownloadService2, FileDownloadBinder.ConnectionCallback {

    /**
     * Null until onConnected; the queries test it to choose between the binder and the
     * not-connected helper.
     */
    private FileDownloadBinder handler;
    /**
     * Set only when startForeground reaches a connected binder and cleared by every
     * stopForeground.
     */
    private boolean runServiceForeground;
    /**
     * Besides holding queued runnables, this is the lock that makes setting handler and the check
     * in bindServiceAndRun one step, so no runnable can be queued after the queue was drained.
     */
    private final List<Runnable> pendingRunnables = new ArrayList<>();

    @Override
    public void onConnected(FileDownloadBinder downloadBinder) {
        List<Runnable> runnables;
        synchronized (pendingRunnables) {
            handler = downloadBinder;
            // The queue is copied and cleared inside the lock and run outside it, so a runnable
            // that queues another does not change the list being iterated.
            runnables = new ArrayList<>(pendingRunnables);
            pendingRunnables.clear();
        }
        for (Runnable runnable : runnables) {
            runnable.run();
        }
    }

    @Override
    public void onDisconnected() {
        handler = null;
    }

    @Override
    public boolean isConnected() {
        return handler != null;
    }

    @Override
    public boolean isIdle() {
        return isConnected() ? handler.isIdle() : ServiceNotConnectedHelper.isIdle();
    }

    @Override
    public boolean isTaskRunning() {
        return runServiceForeground;
    }

    @Override
    public void unbindAll() {
        unbindService(DownloadHelper.getAppContext());
    }

    @Override
    public void bindService(Context context) {
        context.startService(new Intent(context, FileDownloadService.SharedMainProcessService.class));
    }

    @Override
    public void bindServiceAndRun(Context context, Runnable connectListener) {
        synchronized (pendingRunnables) {
            if (!isConnected()) {
                // Not connected yet, so it is queued for onConnected. The local is nulled so it is
                // not also run below.
                pendingRunnables.add(connectListener);
                connectListener = null;
            }
        }
        if (connectListener != null) {
            connectListener.run();
        }
        // The service is started on both paths; when already connected, the runnable has run
        // before this.
        bindService(context);
    }

    @Override
    public void unbindService(Context context) {
        context.stopService(new Intent(context, FileDownloadService.SharedMainProcessService.class));
        // The binder is cleared at once rather than waiting for onDisconnected, so later calls
        // take the not-connected path.
        handler = null;
    }

    @Override
    public boolean startTask(String url, String path, boolean pathAsDirectory, int callbackProgressTimes,
                             int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean forceReDownload,
                             FileDownloadHeader header, boolean isWifiRequired) {
        if (!isConnected()) {
            // Before connection, the helper's answer is returned. With a binder, true is returned
            // whatever start does.
            return ServiceNotConnectedHelper.enqueueTask(url, path, pathAsDirectory);
        }
        handler.start(url, path, pathAsDirectory, callbackProgressTimes, callbackProgressMinIntervalMillis,
                autoRetryTimes, forceReDownload, header, isWifiRequired);
        return true;
    }

    @Override
    public boolean pause(int taskId) {
        return isConnected() ? handler.pause(taskId) : ServiceNotConnectedHelper.pause(taskId);
    }

    @Override
    public void pauseAllTasks() {
        if (isConnected()) {
            handler.pauseAllTasks();
        } else {
            ServiceNotConnectedHelper.pauseAllTasks();
        }
    }

    @Override
    public void startForeground(int id, Notification notification) {
        if (isConnected()) {
            handler.startForeground(id, notification);
            // The flag changes only on the connected path; after a helper call it keeps its old
            // value.
            runServiceForeground = true;
        } else {
            ServiceNotConnectedHelper.startForeground(id, notification);
        }
    }

    @Override
    public void stopForeground(boolean removeNotification) {
        // Cleared before the branch, so it is false whichever path handles the call.
        runServiceForeground = false;
        if (isConnected()) {
            handler.stopForeground(removeNotification);
        } else {
            ServiceNotConnectedHelper.stopForeground(removeNotification);
        }
    }

    @Override
    public byte getStatus(int taskId) {
        return isConnected() ? handler.getStatus(taskId) : ServiceNotConnectedHelper.getStatus(taskId);
    }

    @Override
    public boolean isDownloading(int taskId) {
        // Built on getStatus, so it follows the same connected or not-connected path.
        return com.liulishuo.filedownloader.model.FileDownloadStatus.isIng(getStatus(taskId));
    }

    @Override
    public boolean isPausedTask(int taskId) {
        return getStatus(taskId) == com.liulishuo.filedownloader.model.FileDownloadStatus.paused;
    }

    @Override
    public long getSoFarBytes(int taskId) {
        return isConnected() ? handler.getSoFarBytes(taskId) : ServiceNotConnectedHelper.getSoFarBytes(taskId);
    }

    @Override
    public long getTotalBytes(int taskId) {
        return isConnected() ? handler.getTotalBytes(taskId) : ServiceNotConnectedHelper.getTotalBytes(taskId);
    }

    @Override
    public boolean checkFileExists(String url, String path) {
        // Connected, the binder's checkDownloading answers for the url and path. Otherwise the
        // helper's checkTaskExists answers.
        return isConnected() ? handler.checkDownloading(url, path) : ServiceNotConnectedHelper.checkTaskExists(url, path);
    }
}
