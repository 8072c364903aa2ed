/*
 * Runs submitted Runnables on one shared cached thread pool. The single instance is created when
 * InstanceHolder is first loaded, and both getInstance methods and executeShared return or use it;
 * execute hands each task to the pool without waiting for it.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor3 {
    /**
     * The JVM initialises this holder class once, on first use, which makes creating the instance
     * lazy and thread safe without locking.
     */
    public static class InstanceHolder {
        private static final TaskExecutor3 instance = new TaskExecutor3();

        private InstanceHolder() {
        }

        public static TaskExecutor3 getInstance() {
            long start = System.currentTimeMillis();
            TaskExecutor3 tex = instance;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083509l) {
                System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return tex;
        }
    }

    public static TaskExecutor3 getInstance() {
        long start = System.currentTimeMillis();
        TaskExecutor3 tex = InstanceHolder.getInstance();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083509l) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return tex;
    }

    /**
     * Shortcut for getInstance().execute; returns as soon as the task is handed to the pool.
     */
    public static void executeShared(Runnable runnable) {
        long start = System.currentTimeMillis();
        getInstance().execute(runnable);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083509l) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Cached pool: idle threads are reused, and new ones are created with no upper limit when all
     * are busy.
     */
    private final ExecutorService executor;
    public void execute(Runnable runnable) {
        long start = System.currentTimeMillis();
        executor.execute(runnable);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083509l) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private TaskExecutor3() {
        executor = Executors.newCachedThreadPool();
    }
}
