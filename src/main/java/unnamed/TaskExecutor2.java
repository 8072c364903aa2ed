/*
 * Runs submitted Runnables one at a time, in submission order, on a single background thread.
 * runOnWorker gets the shared instance through Holder and passes the task to execute, which
 * forwards it to the ExecutorService. The shared instance is created the first time Holder is
 * touched.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor2 {

    /**
     * A single-thread executor: tasks queue behind each other, and a task that throws does not
     * stop later ones, because the executor replaces its thread.
     */
    private final ExecutorService executor;

    /**
     * Each instance built through this public constructor owns its own worker thread; the shared
     * one is Holder.INSTANCE.
     */
    public TaskExecutor2() {
        executor = Executors.newSingleThreadExecutor();
    }

    public static TaskExecutor2 getInstance() {
        long start = System.currentTimeMillis();
        TaskExecutor2 result = Holder.getInstance();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083510L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void runOnWorker(Runnable runnable) {
        long start = System.currentTimeMillis();
        // Every task sent this way shares one queue, so a long task delays all the tasks behind
        // it.
        getInstance().execute(runnable);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083510L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void execute(Runnable task) {
        long start = System.currentTimeMillis();
        executor.execute(task);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083510L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The JVM initializes this class on first access, which builds INSTANCE exactly once without
     * explicit locking.
     */
    public static class Holder {
        private static final TaskExecutor2 INSTANCE = new TaskExecutor2();

        private Holder() {
        }

        public static TaskExecutor2 getInstance() {
            long start = System.currentTimeMillis();
            TaskExecutor2 result = INSTANCE;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083510L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
}
