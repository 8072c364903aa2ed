/*
 * Wraps a FileDownloader BaseDownloadTask as this code's DownloadTask and as its TaskController.
 * of stores the wrapper in the task's tags under VIEW_TAG and reuses it on later calls. Callbacks
 * that receive the library task therefore map back to one wrapper, which keeps its priority, start
 * time, unique key and listener map. Most setters pass straight to the library task and return
 * this for chaining. The controller methods cast the task to IRunningTask, which the task must
 * implement.
 */
package unnamed;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.ITaskHunter;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

/**
 * A download task: FileDownloader's own task (which runs the download) seen as a DownloadTask and,
 * while it runs, as its TaskController. The task keeps this view in its tags, so each callback
 * hands the same one on.
 */
public class DownloadTaskImpl implements DownloadTask, DownloadTask.TaskController {

    /**
     * Tag key under which the wrapper is stored on the library task. It shares the tag store with
     * setTagAt and getTagByKey, so callers must not use this key there.
     */
    private static final int VIEW_TAG = 0x7f5d0001;

    private final BaseDownloadTask task;
    /**
     * Maps each TaskReadyListener to the library FinishListener made for it. Setting or adding the
     * same listener twice therefore reuses one FinishListener, and isCallbackAttached answers by
     * lookup. No entry is ever removed here.
     */
    private final java.util.Map<TaskReadyListener, BaseDownloadTask.FinishListener> finishListeners =
            new java.util.HashMap<>();
    /**
     * Held only in this wrapper and reported by getReserved; it is never passed to the library
     * task.
     */
    private int priority = DEFAULT_PRIORITY;
    /**
     * Wall-clock milliseconds set by start and by the id supplier's enqueue; it stays 0 until one
     * of them runs.
     */
    private long startTime;
    /**
     * When set, getTaskName reports it instead of the filename.
     */
    private String uniqueKey;

    private DownloadTaskImpl(BaseDownloadTask task) {
        this.task = task;
        // Registering the wrapper on the task is what lets of find it again. Without it, every
        // callback would build a fresh wrapper with default priority and no start time.
        task.setTag(VIEW_TAG, this);
    }

    /** The DownloadTask view of a FileDownloader task. */
    public static DownloadTaskImpl of(BaseDownloadTask task) {
        Object view = task.getTag(VIEW_TAG);
        // Any other object stored under VIEW_TAG is not returned; a new wrapper is built and the
        // constructor overwrites that tag.
        return view instanceof DownloadTaskImpl ? (DownloadTaskImpl) view : new DownloadTaskImpl(task);
    }

    /** A new task that downloads the url. */
    public static DownloadTaskImpl create(String url) {
        return of(FileDownloader.getImpl().create(url));
    }

    public BaseDownloadTask getOrigin() {
        return task;
    }

    private BaseDownloadTask.IRunningTask running() {
        // Throws ClassCastException if the task does not implement IRunningTask; every controller
        // method goes through here.
        return (BaseDownloadTask.IRunningTask) task;
    }

    private BaseDownloadTask.FinishListener finishListener(final TaskReadyListener listener) {
        BaseDownloadTask.FinishListener finish = finishListeners.get(listener);
        if (finish == null) {
            finish = new BaseDownloadTask.FinishListener() {
                @Override
                public void over(BaseDownloadTask origin) {
                    // Passes the finished library task through of, so the listener receives the
                    // stored wrapper rather than a new one.
                    listener.onTaskReady(of(origin));
                }
            };
            finishListeners.put(listener, finish);
        }
        return finish;
    }

    @Override
    public boolean isRetrying() {
        return task.getStatus() == FileDownloadStatus.retry;
    }

    @Override
    public DownloadTask setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    @Override
    public int getConnectionCount() {
        return task.isLargeFile() ? 0 : 1;
    }

    @Override
    public boolean isSmallFile() {
        return !task.isLargeFile();
    }

    @Override
    public boolean isWaiting() {
        return task.getStatus() == FileDownloadStatus.pending;
    }

    @Override
    public DownloadTask setAutoRetryTimes(int times) {
        task.setAutoRetryTimes(times);
        return this;
    }

    @Override
    public int getAutoRetryTimes() {
        return task.getAutoRetryTimes();
    }

    @Override
    public Throwable getException() {
        return task.getEx();
    }

    @Override
    public boolean isCompleted() {
        return task.getStatus() == FileDownloadStatus.completed;
    }

    @Override
    public boolean isAlive() {
        return task.isAttached();
    }

    @Override
    public int getReserved() {
        return priority;
    }

    @Override
    public DownloadTask setBeginCallback(TaskReadyListener listener) {
        task.setFinishListener(finishListener(listener));
        return this;
    }

    @Override
    public DownloadTask setDownloadListener(FileDownloadListener listener) {
        task.setListener(listener);
        return this;
    }

    @Override
    public DownloadTask setFilename(String filename) {
        task.setPath(filename);
        return this;
    }

    @Override
    public boolean isPaused() {
        return task.getStatus() == FileDownloadStatus.paused;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public int getProgress() {
        int total = task.getSmallFileTotalBytes();
        // Uses long arithmetic so that soFar times 100 cannot overflow int, and a total of 0 or
        // less gives 0. Example: 2,500 of 10,000 bytes gives 250,000 / 10,000 = 25.
        return total <= 0 ? 0 : (int) (100L * task.getSmallFileSoFarBytes() / total);
    }

    @Override
    public int getRetryCount() {
        return task.getRetryingTimes();
    }

    @Override
    public DownloadTask setAsync(boolean async) {
        // The library flag means synchronous callbacks, so async true sets it to false.
        task.setSyncCallback(!async);
        return this;
    }

    @Override
    public DownloadTask setFilenameWithOptions(String path, boolean pathAsDirectory) {
        task.setPath(path, pathAsDirectory);
        return this;
    }

    @Override
    public boolean isCallbackAttached(TaskReadyListener listener) {
        return finishListeners.containsKey(listener);
    }

    @Override
    public boolean isForceRetry() {
        return task.isForceReDownload();
    }

    @Override
    public boolean isWifiRequired() {
        return task.isWifiRequired();
    }

    @Override
    public DownloadTask setWifiRequired(boolean required) {
        task.setWifiRequired(required);
        return this;
    }

    @Override
    public TaskIdSupplier getIdSupplier() {
        return new TaskIdSupplier() {
            @Override
            public int getTaskId() {
                return task.getId();
            }

            @Override
            public int enqueue() {
                startTime = System.currentTimeMillis();
                // Records the start time before enqueuing, as start does, so getStartTime reflects
                // the moment of enqueue.
                return task.asInQueueTask().enqueue();
            }
        };
    }

    @Override
    public DownloadTask setListenerCallback(TaskReadyListener listener) {
        // This and setBeginCallback both take the cached FinishListener for a listener, so the
        // library always receives the same object for that listener.
        task.addFinishListener(finishListener(listener));
        return this;
    }

    @Override
    public Object getTagByKey(int key) {
        return task.getTag(key);
    }

    @Override
    public Throwable getError() {
        return task.getErrorCause();
    }

    @Override
    public String getTaskName() {
        return uniqueKey != null ? uniqueKey : task.getFilename();
    }

    @Override
    public boolean isSyncCallback() {
        return task.isSyncCallback();
    }

    @Override
    public boolean pause() {
        return task.pause();
    }

    @Override
    public int getMaxRetry() {
        return task.getAutoRetryTimes();
    }

    @Override
    public boolean isStarted() {
        return task.isUsing();
    }

    @Override
    public DownloadTask setDirectory(String directory) {
        task.setPath(directory, true);
        return this;
    }

    @Override
    public DownloadTask disableAutoRetry() {
        task.setAutoRetryTimes(0);
        return this;
    }

    @Override
    public DownloadTask setCallbackInterval(int millis) {
        task.setCallbackProgressMinInterval(millis);
        return this;
    }

    @Override
    public long getLastModified() {
        // No target path gives 0, and File.lastModified also returns 0 when the file does not
        // exist.
        java.io.File file = task.getTargetFilePath() == null ? null : new java.io.File(task.getTargetFilePath());
        return file == null ? 0 : file.lastModified();
    }

    @Override
    public DownloadTask setRetryDelay(int times) {
        task.setAutoRetryTimes(times);
        return this;
    }

    @Override
    public DownloadTask setUniqueKey(String key) {
        this.uniqueKey = key;
        return this;
    }

    @Override
    public DownloadTask setTagObject(Object object) {
        task.setTag(object);
        return this;
    }

    @Override
    public DownloadTask setTagAt(int pos, Object object) {
        task.setTag(pos, object);
        return this;
    }

    @Override
    public boolean isOverwrite() {
        return task.isForceReDownload();
    }

    @Override
    public DownloadTask setForceReDownload(boolean force) {
        task.setForceReDownload(force);
        return this;
    }

    @Override
    public int getTotalRetryCount() {
        return task.getAutoRetryTimes();
    }

    @Override
    public DownloadTask addHeader(String name, String value) {
        task.addHeader(name, value);
        return this;
    }

    @Override
    public boolean cancel() {
        return task.cancel();
    }

    @Override
    public String getFilename() {
        return task.getFilename();
    }

    @Override
    public int getId() {
        return task.getId();
    }

    @Override
    public FileDownloadListener getListener() {
        // A listener of another type on the library task gives null rather than a cast failure.
        return task.getListener() instanceof FileDownloadListener ? (FileDownloadListener) task.getListener() : null;
    }

    @Override
    public String getPath() {
        return task.getPath();
    }

    @Override
    public int getSmallFileSoFarBytes() {
        return task.getSmallFileSoFarBytes();
    }

    @Override
    public int getSmallFileTotalBytes() {
        return task.getSmallFileTotalBytes();
    }

    @Override
    public int getSpeed() {
        return task.getSpeed();
    }

    @Override
    public byte getStatus() {
        return task.getStatus();
    }

    @Override
    public Object getTag() {
        return task.getTag();
    }

    @Override
    public String getTargetFilePath() {
        return task.getTargetFilePath();
    }

    @Override
    public int getTotalBytes() {
        return task.getTotalBytes();
    }

    @Override
    public String getUrl() {
        return task.getUrl();
    }

    @Override
    public boolean isRunning() {
        return task.isRunning();
    }

    @Override
    public int start() {
        // The start time is taken before the library starts the task, so it is set whatever start
        // returns.
        startTime = System.currentTimeMillis();
        return task.start();
    }

    // TaskController: the running task as FileDownloader's list holds it

    @Override
    public DownloadTask getTaskInstance() {
        return this;
    }

    @Override
    public ITaskHunter.IMessageHandler getMessageCallback() {
        return running().getMessageHandler();
    }

    @Override
    public boolean addListener(FileDownloadListener listener) {
        return running().is(listener);
    }

    @Override
    public void recycle() {
        running().setAttachKeyDefault();
    }

    @Override
    public int getRunningCount() {
        return running().getAttachKey();
    }

    @Override
    public Object getAttachment() {
        return running().getPauseLock();
    }

    @Override
    public boolean isIdle() {
        // Idle means the running task is not marked as added to FileDownloader's list.
        return !running().isMarkedAdded2List();
    }

    @Override
    public boolean hasTask(int id) {
        return running().is(id);
    }

    @Override
    public void free() {
        running().free();
    }

    @Override
    public boolean isDestroyed() {
        // Counts as destroyed only once the run is over and the task is no longer attached; a task
        // that is over but still attached does not count.
        return running().isOver() && !task.isAttached();
    }

    @Override
    public void pauseAll() {
        // Pauses every FileDownloader task, not only this one.
        FileDownloader.getImpl().pauseAll();
    }

    @Override
    public void destroy() {
        // Cancels the library task; the wrapper stays stored in the task's tag.
        task.cancel();
    }

    @Override
    public void setProgressStep(int times) {
        task.setCallbackProgressTimes(times);
    }

    @Override
    public boolean isOver() {
        return running().isOver();
    }

    @Override
    public void reset() {
        // Asks the library to make the task runnable again. The wrapper keeps its own start time,
        // priority and listener map.
        task.reuse();
    }
}
