/*
 * Forwards every download-service call to one backing implementation that is chosen once, when the
 * singleton is first created. The constructor reads DownloadConfig's inProcess flag and uses a
 * FileDownloaderImpl when it is set, or a ProcessDownloadClient otherwise. Every override only
 * delegates to that implementation, so how binding, status and task calls behave depends on which
 * one was picked. Callers reach the proxy only through getInstance(), which creates it lazily
 * through SingletonHolder.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

public class DownloaderProxy implements FileDownloadService2 {
    /**
     * Fixed for the life of the process, so changing DownloadConfig after the first getInstance()
     * call has no effect on which implementation is used.
     */
    private final FileDownloadService2 impl;

    public static DownloaderProxy getInstance() {
        return DownloaderProxy.SingletonHolder.getInstance();
    }

    /**
     * The JVM initializes this holder class on its first use, so INSTANCE, and with it the
     * DownloadConfig lookup, is created lazily and only once.
     */
    public static final class SingletonHolder {  // singleton pattern
        private static final DownloaderProxy INSTANCE = new DownloaderProxy();

        private SingletonHolder() {}

        public static DownloaderProxy getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Returns the delegate as a connection callback only when it is the in-process
     * FileDownloaderImpl; with the ProcessDownloadClient it returns null, so callers must check
     * for null.
     */
    public static FileDownloadBinder.ConnectionCallback getDownloaderImpl() {
        if (DownloaderProxy.getInstance().impl instanceof FileDownloaderImpl) {
            return (FileDownloadBinder.ConnectionCallback) DownloaderProxy.getInstance().impl;
        }
        return null;
    }

    /**
     * Private so the holder creates the only instance; DownloadConfig must already be set up
     * before the first getInstance() call.
     */
    private DownloaderProxy() {
        impl = DownloadConfig.getInstance().inProcess ? new FileDownloaderImpl() : new ProcessDownloadClient();
    }

    @Override
    public boolean isTaskRunning() {
        return this.impl.isTaskRunning();
    }

    @Override
    public boolean isDownloading(int id) {
        return this.impl.isDownloading(id);
    }

    @Override
    public boolean isPausedTask(int id) {
        return this.impl.isPausedTask(id);
    }

    @Override
    public long getSoFarBytes(int id) {
        return this.impl.getSoFarBytes(id);
    }

    @Override
    public void unbindAll() {
        this.impl.unbindAll();
    }

    @Override
    public void bindService(Context context) {
        this.impl.bindService(context);
    }

    @Override
    public byte getStatus(int id) {
        return this.impl.getStatus(id);
    }

    @Override
    public void bindServiceAndRun(Context context, Runnable runnable) {
        this.impl.bindServiceAndRun(context, runnable);
    }

    /** Runs the runnable once the service is connected, binding it from the download context. */
    public void runWhenConnected(Runnable runnable) {
        // Uses the context from DownloadHelper, so callers that have no Context of their own can
        // still bind and queue work.
        bindServiceAndRun(DownloadHelper.getAppContext(), runnable);
    }

    @Override
    public boolean isConnected() {
        return this.impl.isConnected();
    }

    @Override
    public boolean isIdle() {
        return this.impl.isIdle();
    }

    @Override
    public boolean startTask(String url, String path, boolean isDirectory, int progressCount, int progressInterval, int retryCount, boolean forceRestart, FileDownloadHeader header, boolean wifiOnly) {
        return this.impl.startTask(url, path, isDirectory, progressCount, progressInterval, retryCount, forceRestart, header, wifiOnly);
    }

    @Override
    public long getTotalBytes(int id) {
        return this.impl.getTotalBytes(id);
    }

    @Override
    public void unbindService(Context context) {
        this.impl.unbindService(context);
    }

    @Override
    public boolean checkFileExists(String url, String path) {
        return this.impl.checkFileExists(url, path);
    }

    @Override
    public boolean pause(int id) {
        return this.impl.pause(id);
    }

    @Override
    public void pauseAllTasks() {
        this.impl.pauseAllTasks();
    }

    @Override
    public void startForeground(int id, Notification notification) {
        this.impl.startForeground(id, notification);
    }

    @Override
    public void stopForeground(boolean removeNotification) {
        this.impl.stopForeground(removeNotification);
    }
}
