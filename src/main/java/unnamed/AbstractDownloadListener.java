/*
 * Mirrors download task events into the shared ItemRegistry, keyed by task id. pending, and
 * restoreTask through removeTask, add the record that the subclass's findRecord supplies. pending,
 * started and retry pass the task's current status to the store's pauseItem, and progress events
 * call startItem with the task's byte counts. finished, error and completed go through
 * syncTaskStatus, which writes the status, removes the item, and may cancel it. The isIgnored and
 * isRecordChanged hooks return false by default, so every task is processed.
 */
package unnamed;

public abstract class AbstractDownloadListener extends DownloadEventListener {

    /**
     * Registry that every callback writes to; assigned once in the constructor and never null.
     */
    private final ItemRegistry store;

    public AbstractDownloadListener(ItemRegistry store) {
        super();
        // Rejecting null here lets every later callback dereference store without its own check.
        if (store == null) {
            throw new IllegalArgumentException("helper must not be null!");
        }

        this.store = store;
    }

    @Override
    public void pending(DownloadTask engine, int current, int total) {
        // The record is added to the store first (removeTask adds what findRecord returns), and
        // then its status is reported.
        removeTask(engine);
        updateTaskStatus(engine);
    }

    @Override
    public void started(DownloadTask engine) {
        super.started(engine);
        updateTaskStatus(engine);
    }

    public void updateProgressStatus(DownloadTask engine, int soFarBytes, int totalBytes) {
        if (isIgnored(engine)) {
            return;
        }

        // The byte counts come from the task's small-file getters, not from the soFarBytes and
        // totalBytes arguments.
        store.startItem(engine.getId(), engine.getSmallFileSoFarBytes(), engine.getSmallFileTotalBytes());
    }

    @Override
    public void onProgress(DownloadTask engine, int soFarBytes, int totalBytes) {
        updateProgressStatus(engine, soFarBytes, totalBytes);
    }

    @Override
    public void finished(DownloadTask engine) {
        syncTaskStatus(engine);
    }

    @Override
    public void error(DownloadTask engine, Throwable e) {
        syncTaskStatus(engine);

    }

    @Override
    public void warn(DownloadTask engine) {
    }

    @Override
    public void blockCompleted(DownloadTask engine) {
    }

    @Override
    public void completed(DownloadTask engine, int currentOffset, int total) {
        syncTaskStatus(engine);
    }

    public void syncTaskStatus(DownloadTask engine) {
        if (isIgnored(engine)) {
            return;
        }
        // Status is written before the item is removed, so the store sees the final status under
        // that id first.
        store.pauseItem(engine.getId(), engine.getStatus());
        BaseNotification helper = store.removeItem(engine.getId());
        // cancel2 runs only when the store returned an item and the hook reports no change; with
        // the default hook, every removed item is cancelled.
        if (!isRecordChanged(engine, helper) && helper != null) {
            helper.cancel2();
        }
    }

    /**
     * Override point; returning true makes every store-updating method here return without
     * touching the registry.
     */
    public boolean isIgnored(DownloadTask engine) {
        return false;
    }

    /**
     * Override point consulted only by syncTaskStatus; returning true keeps the removed item from
     * being cancelled.
     */
    public boolean isRecordChanged(DownloadTask engine, BaseNotification helper) {
        return false;
    }

    public void updateTaskStatus(DownloadTask engine) {
        if (isIgnored(engine)) {
            return;
        }
        store.pauseItem(engine.getId(), engine.getStatus());
    }

    @Override
    public void retry(final DownloadTask engine, final Throwable ex, final int retryingTimes, final int soFarBytes) {
        super.retry(engine, ex, retryingTimes, soFarBytes);
        updateTaskStatus(engine);
    }

    public void restoreTask(int id) {
        // Id 0 is treated as "no task" and returns before any lookup.
        if (id == 0) {
            return;
        }
        // Only a task still held in the RunningTaskList singleton is restored; an unknown id does
        // nothing.
        final DownloadTask.TaskController controller = RunningTaskList.getInstance().get(id);
        if (controller != null) {
            removeTask(controller.getTaskInstance());
        }
    }

    public void removeTask(DownloadTask engine) {
        if (isIgnored(engine)) {
            return;
        }
        BaseNotification item = findRecord(engine);
        // findRecord may return null, and then nothing is added.
        if (item != null) {
            store.addItem(item);
        }
    }

    /**
     * Supplies the registry record for a task; null means the task has no record to add.
     */
    public abstract BaseNotification findRecord(DownloadTask engine);

    public ItemRegistry getStore() {
        return store;
    }
}
