/*
 * Declares the download-task abstraction this program uses: setters return the task so
 * configuration can be chained, getters expose status, progress, byte counts, retries and errors,
 * and nested interfaces cover ID supply, lifecycle, readiness and controller operations.
 * FileDownloadListener hands each FileDownloader callback through DownloadTaskImpl.of, so
 * listeners receive tasks as this type rather than as the library's BaseDownloadTask.
 */
package unnamed;

import com.liulishuo.filedownloader.ITaskHunter;

public interface DownloadTask {

    /**
     * Supplies a task's int ID and an enqueue operation that also returns an int.
     */
    public interface TaskIdSupplier {

        public int getTaskId();

        int enqueue();

    }

    public interface TaskLifecycleListener {

        public void onBegin();

        public void onFinish();

        public void onCancel();

    }

    /** A task's event as AdEventListener2 receives it; nothing in the program sends one yet. */
    interface TaskRecord {
    }

    public interface TaskReadyListener {
        void onTaskReady(DownloadTask task);
    }

    /**
     * Operations a controller exposes over one task instance, including listener registration,
     * counts, pausing, resetting and destruction.
     */
    public interface TaskController {
        DownloadTask getTaskInstance();

        /**
         * Couples controllers to the FileDownloader library's ITaskHunter message-handler type.
         */
        ITaskHunter.IMessageHandler getMessageCallback();

        boolean addListener(FileDownloadListener task);

        void recycle();

        int getRunningCount();

        Object getAttachment();

        boolean isIdle();

        boolean hasTask(int task);

        void free();



        boolean isDestroyed();

        void pauseAll();

        void destroy();



        void setProgressStep(int arg);

        boolean isOver();

        void reset();
    }

    /**
     * A shared constant for implementers; fields in an interface are implicitly public, static and
     * final.
     */
    int DEFAULT_PRIORITY = 10;
    String SPEED_LIMIT_KEY = "SpeedLimit";

    boolean isRetrying();

    /**
     * Setters return DownloadTask so calls can be chained before start().
     */
    DownloadTask setPriority(int priority);

    int getConnectionCount();

    boolean isSmallFile();

    boolean isWaiting();

    DownloadTask setAutoRetryTimes(int arg);

    int getAutoRetryTimes();

    Throwable getException();

    boolean isCompleted();

    boolean isAlive();

    int getReserved();

    DownloadTask setBeginCallback(TaskReadyListener listener);

    DownloadTask setDownloadListener(FileDownloadListener listener);

    DownloadTask setFilename(String filename);

    boolean isPaused();

    public long getStartTime();

    int getProgress();

    int getRetryCount();

    DownloadTask setAsync(boolean async);

    DownloadTask setFilenameWithOptions(String arg, boolean enable);

    boolean isCallbackAttached(TaskReadyListener registered);

    boolean isForceRetry();

    boolean isWifiRequired();

    DownloadTask setWifiRequired(boolean required);

    TaskIdSupplier getIdSupplier();

    DownloadTask setListenerCallback(TaskReadyListener listener);

    Object getTagByKey(int key);

    Throwable getError();

    String getTaskName();

    boolean isSyncCallback();

    boolean pause();

    int getMaxRetry();

    boolean isStarted();

    DownloadTask setDirectory(String directory);

    DownloadTask disableAutoRetry();

    DownloadTask setCallbackInterval(int arg);

    long getLastModified();

    DownloadTask setRetryDelay(int arg);

    DownloadTask setUniqueKey(String key);

    DownloadTask setTagObject(Object object);

    DownloadTask setTagAt(int pos, Object object);

    boolean isOverwrite();

    DownloadTask setForceReDownload(boolean arg);

    int getTotalRetryCount();

    DownloadTask addHeader(String name, String value);

    boolean cancel();

    String getFilename();

    int getId();

    FileDownloadListener getListener();

    String getPath();

    /**
     * Small-file byte counts are int, so they cannot exceed Integer.MAX_VALUE (about 2 GB).
     */
    int getSmallFileSoFarBytes();

    int getSmallFileTotalBytes();

    int getSpeed();

    /**
     * Status is reported as a single byte code, not an enum.
     */
    byte getStatus();

    Object getTag();

    String getTargetFilePath();

    int getTotalBytes();

    String getUrl();

    boolean isRunning();

    int start();
}
