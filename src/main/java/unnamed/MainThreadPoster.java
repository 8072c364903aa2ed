package unnamed;

/** Posts work to the main thread through MainThreadHandler. */
public final class MainThreadPoster {
    private MainThreadPoster() {
    }

    /** Queues the runnable on the main thread, even when called there. */
    public static void post(Runnable runnable) {
        MainThreadHandler.runOnMainThread(runnable, true);
    }

    /** Like runOnMainThread: false runs it at once when already on the main thread. */
    public static void post(Runnable runnable, boolean alwaysQueue) {
        MainThreadHandler.runOnMainThread(runnable, alwaysQueue);
    }

    public static void postOrRun(Runnable runnable, boolean alwaysQueue) {
        MainThreadHandler.runOnMainThread(runnable, alwaysQueue);
    }

    /** Runs the runnable at once on the main thread, or queues it there from another thread. */
    public static void run(Runnable runnable) {
        MainThreadHandler.runOnMainThread(runnable, false);
    }

    public static void postDelayed(Runnable runnable, long delay) {
        MainThreadHandler.postDelayedOnMain(runnable, delay);
    }
}
