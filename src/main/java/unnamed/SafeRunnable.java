/*
 * Wraps a task so it runs at most once per success and no Throwable escapes; NoClassDefFoundError
 * is dropped silently, others are printed.
 */
package unnamed;

public class SafeRunnable implements Runnable {

    private Runnable task;
    public long delayMillis;

    public SafeRunnable(Runnable task, long delayMillis) {
        this.task = task;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        try {
            if (task != null) {
                task.run();
                // Cleared only after a normal return, so a task that throws stays set and runs
                // again on the next call.
                task = null;
            }
        } catch (Throwable ignored) {
            if (ignored instanceof NoClassDefFoundError) {
            } else {
                ignored.printStackTrace();
            }
        }
    }

}
