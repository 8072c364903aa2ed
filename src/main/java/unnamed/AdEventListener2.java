/*
 * Callbacks that decide showing and loading of a task record, and handle actions.
 */
package unnamed;

public interface AdEventListener2 {

    boolean shouldShow(DownloadTask.TaskRecord event);

    boolean shouldLoad(DownloadTask.TaskRecord event);

    void onAction(DownloadTask.TaskRecord event);

}
