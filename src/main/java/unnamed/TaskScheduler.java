package unnamed;

/**
 * Delayed work of the lifecycle tracker: a task on the worker thread (scheduleTask/removeTask) and a
 * callback on the main thread (postCallbackDelayed/removeCallback), through MainThreadHandler.
 */
public final class TaskScheduler {
    private TaskScheduler() {
    }

    public static void scheduleTask(Runnable task, long delayMillis) {
        MainThreadHandler.postDelayedOnBackground(task, delayMillis);
    }

    public static void removeTask(Runnable task) {
        MainThreadHandler.removeBackgroundCallbacks(task);
    }

    public static void postCallbackDelayed(Runnable callback, long delayMillis) {
        MainThreadHandler.postDelayedOnMain(callback, delayMillis);
    }

    public static void removeCallback(Runnable callback) {
        MainThreadHandler.removeMainCallbacks(callback);
    }
}
