/*
 * Forwards each call to FileDownloader's FileDownloadServiceProxy singleton, which is looked up
 * afresh on every call. Parameters and results pass through unchanged apart from method names. No
 * state is held here, so any instance behaves the same.
 */
package unnamed;

import com.liulishuo.filedownloader.FileDownloadServiceProxy;
import com.liulishuo.filedownloader.model.FileDownloadHeader;

/** The downloads that FileDownloader's service runs: started, paused and queried through its service proxy. */
public class DownloadTaskManager {

    private static FileDownloadServiceProxy service() {
        return FileDownloadServiceProxy.getImpl();
    }

    public void start(String url, String path, boolean pathAsDirectory, int callbackProgressTimes,
                      int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean forceReDownload,
                      FileDownloadHeader header, boolean isWifiRequired) {
        // Arguments go to the proxy in the order of its start method, so the int and boolean
        // positions must stay matched.
        service().start(url, path, pathAsDirectory, callbackProgressTimes, callbackProgressMinIntervalMillis,
                autoRetryTimes, forceReDownload, header, isWifiRequired);
    }

    public boolean isDownloading(String url, String path) {
        return service().isDownloading(url, path);
    }

    public boolean pause(int id) {
        return service().pause(id);
    }

    public void pauseAllTasks() {
        service().pauseAllTasks();
    }

    public long getSoFarBytes(int id) {
        return service().getSofar(id);
    }

    public long getTotalBytes(int id) {
        return service().getTotal(id);
    }

    public byte getStatus(int id) {
        return service().getStatus(id);
    }

    public boolean isIdle() {
        return service().isIdle();
    }

    public boolean setMaxThreadCount(int count) {
        // The proxy names this setMaxNetworkThreadCount, and the boolean returned is its answer.
        return service().setMaxNetworkThreadCount(count);
    }

    public boolean clearTaskData(int id) {
        return service().clearTaskData(id);
    }

    public void clearAllTaskData() {
        service().clearAllTaskData();
    }
}
