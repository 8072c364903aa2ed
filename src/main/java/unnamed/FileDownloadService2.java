/*
 * Declares a facade over a download service that uses the FileDownloader library's header type. It
 * binds to and unbinds from a Context, starts and pauses download tasks, and moves the service
 * into and out of the foreground with a Notification. Its queries take an integer task id and
 * report status, running and paused state, and byte counts.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

public interface FileDownloadService2 {

    boolean isConnected();

    boolean isIdle();

    boolean isTaskRunning();

    void unbindAll();

    void bindService(Context context);

    void bindServiceAndRun(Context context, Runnable connectListener);

    void unbindService(Context context);

    /**
     * Retry count, progress callback intervals, the paused start and forced re-download are all
     * passed per call; the boolean reports the start outcome.
     */
    boolean startTask(String url, String path, boolean pathAsDirectory, int minCallbackInterval, int callbackProgressMinIntervalBytes,
                      int autoRetryMaxTimes, boolean pause,
                      final FileDownloadHeader header, boolean isForceReDownload);

    boolean pause(int taskId);

    void pauseAllTasks();

    void startForeground(int id, Notification notification);

    void stopForeground(boolean removeNotification);


    /**
     * 获取服务的状态值
     */
    byte getStatus(int taskId);

    boolean isDownloading(int taskId);

    boolean isPausedTask(int taskId);

    /**
     * Returned as long, so counts beyond the int range fit; dividing by getTotalBytes for the same
     * task id gives the fraction done.
     */
    long getSoFarBytes(int taskId);

    long getTotalBytes(int taskId);

    boolean checkFileExists(String path,String url);


}
