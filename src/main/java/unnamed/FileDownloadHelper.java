/*
 * Runs DownloadService queries and notification calls for a caller, waiting for their result when
 * the service is not in synchronous mode. Each public method calls the service directly if
 * isSynchronous is true. Otherwise it wraps the call in a SyncTask, enqueues it inside a
 * BlockingTask and waits on that task's monitor. run() then executes the task and notifies the
 * waiter. After a timeout or interrupt, the caller reads the task's default field value (0 for
 * numbers).
 */
package unnamed;

import android.app.Notification;
import android.os.Looper;

import java.io.File;

public class FileDownloadHelper {

    /**
     * A task whose result the caller waits for.
     */
    public interface SyncTask {
        void execute();

        Object getValue();
    }

    /**
     * The lock is held across enqueue and the isDone check, so a worker's run() cannot notify
     * before wait() starts; if enqueue runs the task on this thread, the reentrant lock lets it
     * finish and no wait happens.
     */
    private void waitForTask(SyncTask task) {
        BlockingTask blockingTask = new BlockingTask(task);
        synchronized (blockingTask) {
            DownloadService.getInstance().enqueue(blockingTask);
            if (!blockingTask.isDone()) {
                // check not run on UI thread.
                if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                    throw new IllegalThreadStateException(
                            "Sorry, FileDownloader can not block the main thread, " +
                                    "because the system is also  callbacks "
                                    + "ServiceConnection#onServiceConnected method in the main thread.");
                }

                try {
                    // Returns after notify, the 200000 ms (200 s) timeout, an interrupt or a
                    // spurious wakeup, with no re-check of isDone.
                    blockingTask.wait(200000L);
                } catch (InterruptedException e) {
                    // An interrupt is printed and handled like a timeout.
                    e.printStackTrace();
                }
            }
        }
    }

    @SuppressWarnings("unused")
    public byte getStatus(final int id, final String path) {
        // The existing-file shortcut applies only in asynchronous mode; synchronous mode always
        // asks the service.
        if (DownloadService.getInstance().isSynchronous()) {
            return DownloadService.getInstance().queryStatus(id, path);
        }

        // an existing file counts as completed
        if (path != null && new File(path).exists()) {
            return -3;
        }

        SyncTask task = new SyncTask() {

            // Stays 0 if execute never runs before the wait ends.
            private byte result;

            @Override
            public Object getValue() {
                return result;
            }

            @Override
            public void execute() {
                result = DownloadService.getInstance().queryStatus(id, path);
            }
        };

        waitForTask(task);
        // getValue boxes the byte as Byte, and this cast unboxes it back.
        return (byte) task.getValue();
    }

    @SuppressWarnings("unused")
    public void showNotification(final int id, final Notification notification) {
        if (DownloadService.getInstance().isSynchronous()) {
            DownloadService.getInstance().showNotification(id, notification);
            return;
        }

        SyncTask task = new SyncTask() {

            @Override
            public Object getValue() {
                return null;
            }

            @Override
            public void execute() {
                DownloadService.getInstance().showNotification(id, notification);
            }
        };

        waitForTask(task);
    }

    @SuppressWarnings("unused")
    public long getDownloadedBytes(final int id) {
        if (DownloadService.getInstance().isSynchronous()) {
            return DownloadService.getInstance().getDownloadedBytes(id);
        }

        SyncTask task = new SyncTask() {

            private long result;

            @Override
            public Object getValue() {
                return result;
            }

            @Override
            public void execute() {
                result = DownloadService.getInstance().getDownloadedBytes(id);
            }
        };

        waitForTask(task);
        return (long) task.getValue();
    }

    @SuppressWarnings("unused")
    public long getTotalBytes(final int id) {
        if (DownloadService.getInstance().isSynchronous()) {
            return DownloadService.getInstance().getTotalBytes(id);
        }

        SyncTask task = new SyncTask() {

            private long result;

            @Override
            public Object getValue() {
                return result;
            }

            @Override
            public void execute() {
                result = DownloadService.getInstance().getTotalBytes(id);
            }
        };

        waitForTask(task);
        return (long) task.getValue();
    }

    /**
     * Adapts a SyncTask to Runnable, signalling completion through its own monitor.
     */
    public static class BlockingTask implements Runnable {
        private final SyncTask task;
        /**
         * Written and read only while holding this object's monitor, so the waiter sees the
         * update.
         */
        private boolean done = false;

        public BlockingTask(SyncTask task) {
            this.task = task;
        }

        public boolean isDone() {
            return done;
        }

        @Override
        public void run() {
            synchronized (this) {
                task.execute();
                done = true;
                // Wakes the thread blocked in waitForTask.
                this.notifyAll();
            }
        }
    }
}
