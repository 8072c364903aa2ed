/*
 * Looks a task up by id in FileDownloader's global running list and wraps its origin task as a
 * DownloadTask.TaskController. It returns null when the id is not running. The shared instance
 * keeps no state.
 */
package unnamed;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadList;

/** The tasks that FileDownloader runs now, looked up by id. */
public class RunningTaskList {
    private static final RunningTaskList INSTANCE = new RunningTaskList();

    public static RunningTaskList getInstance() {
        return INSTANCE;
    }

    public DownloadTask.TaskController get(int id) {
        BaseDownloadTask.IRunningTask running = FileDownloadList.getImpl().get(id);
        return running == null ? null : DownloadTaskImpl.of(running.getOrigin());
    }
}
