/*
 * Static pass-throughs to FileDownloader's not-connected helper for use while no download service
 * is bound. The status checks are derived from getStatus rather than asked separately. For
 * example, the library reports its invalid status here, so isTaskRunning and isTaskPending both
 * come out false.
 */
package unnamed;

import android.app.Notification;

import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.DownloadServiceNotConnectedHelper;

/** The answers while the download service is not connected: FileDownloader's own, which log the request. */
public final class ServiceNotConnectedHelper {

    /**
     * Only the url, path and directory flag reach the library; no other download options are
     * passed on.
     */
    public static boolean enqueueTask(String url, String path, boolean pathAsDirectory) {
        return DownloadServiceNotConnectedHelper.start(url, path, pathAsDirectory);
    }

    public static boolean pause(int id) {
        return DownloadServiceNotConnectedHelper.pause(id);
    }

    public static boolean checkTaskExists(String url, String path) {
        return DownloadServiceNotConnectedHelper.isDownloading(url, path);
    }

    public static long getSoFarBytes(int id) {
        return DownloadServiceNotConnectedHelper.getSofar(id);
    }

    public static long getTotalBytes(int id) {
        return DownloadServiceNotConnectedHelper.getTotal(id);
    }

    public static byte getStatus(int id) {
        return DownloadServiceNotConnectedHelper.getStatus(id);
    }

    /**
     * isIng is true for any in-progress status, pending included, so an id that isTaskPending
     * accepts also counts as running.
     */
    public static boolean isTaskRunning(int id) {
        return FileDownloadStatus.isIng(getStatus(id));
    }

    public static boolean isTaskPending(int id) {
        // A strict match: only the pending status itself passes, not the later in-progress ones.
        return getStatus(id) == FileDownloadStatus.pending;
    }

    public static void pauseAllTasks() {
        DownloadServiceNotConnectedHelper.pauseAllTasks();
    }

    public static boolean isIdle() {
        return DownloadServiceNotConnectedHelper.isIdle();
    }

    public static void startForeground(int id, Notification notification) {
        DownloadServiceNotConnectedHelper.startForeground(id, notification);
    }

    public static void stopForeground(boolean removeNotification) {
        DownloadServiceNotConnectedHelper.stopForeground(removeNotification);
    }

    public static void clearTasks() {
        DownloadServiceNotConnectedHelper.clearAllTaskData();
    }

    private ServiceNotConnectedHelper() {
    }
}
