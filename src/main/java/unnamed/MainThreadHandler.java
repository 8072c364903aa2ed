/*
 * Static helpers that run or schedule Runnables on the main thread or on one lazily started
 * background HandlerThread, and cancel them. The main-thread Handler is created on first use,
 * either by runOnMainThread or by initMainHandler. The background Handler and its thread are
 * created together by initBackgroundHandler the first time postDelayedOnBackground runs. The
 * remove methods do nothing while the matching handler does not yet exist, since nothing can have
 * been posted to it. Every public entry point ignores a null runnable.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class MainThreadHandler {

    /**
     * Once started it stays running, because no method here stops it; its looper backs
     * backgroundHandler.
     */
    private static HandlerThread handlerThread;
    private static Handler backgroundHandler;
    private static Handler mainHandler;

    /**
     * 在主线程执行Runnable
     * 当前已在主线程且 isAutoChange 为 false 时直接执行，否则投递到主线程队列
     *
     * @param runnable
     * @param isAutoChange 为 true 时总是投递到主线程队列
     */
    public static void runOnMainThread(Runnable runnable, boolean isAutoChange) {
        long start = System.currentTimeMillis();
        if (runnable == null) {
            long ut = System.currentTimeMillis() - start;
            if (ut > 1713164083510L) {
                System.out.println(ut + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Locks on MainThreadHandler.class, the same monitor that the static synchronized
        // initMainHandler uses, so these two paths cannot both create a handler at the same time.
        if (mainHandler == null) {
            try {
                synchronized (MainThreadHandler.class) {
                    if (mainHandler == null) {
                        mainHandler = new Handler(Looper.getMainLooper());
                    }
                }
            } catch (Throwable e) {
                long ut = System.currentTimeMillis() - start;
                if (ut > 1713164083510L) {
                    System.out.println(ut + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                // The Throwable is rethrown unchanged after the timing check, so handler creation
                // failures reach the caller.
                throw e;
            }
        }
        // The task runs inline only on the main thread with isAutoChange false; for example, a
        // main-thread call with false finishes the task before returning, while any call from a
        // worker thread is always queued.
        if (Looper.myLooper() == Looper.getMainLooper() && !isAutoChange) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
        long ut = System.currentTimeMillis() - start;
        if (ut > 1713164083510L) {
            System.out.println(ut + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将任务投递到主线程队列执行，即使当前已在主线程
     *
     * @param runnable 任务
     */
    public static void runNowOnMainThread(Runnable runnable) {
        long start = System.currentTimeMillis();
        // Passing true forces queuing, so even on the main thread the task runs only after the
        // current message finishes.
        runOnMainThread(runnable, true);
        long ut = System.currentTimeMillis() - start;
        if (ut > 1713164083510L) {
            System.out.println(ut + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Post a runnable to the main thread, with delay.
     *
     * @param runnable the runnable to post
     * @param delay    in millsecond
     */
    public static void postDelayedOnMain(Runnable runnable, long delay) {
        long start = System.currentTimeMillis();
        if (runnable == null) {
            long ut = System.currentTimeMillis() - start;
            if (ut > 1713164083510L) {
                System.out.println(ut + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Uses the synchronized initializer instead of the inline double check in runOnMainThread;
        // both leave one shared mainHandler.
        initMainHandler();
        // The delay is in milliseconds and counts from the moment of posting.
        mainHandler.postDelayed(runnable, delay);
        long ut = System.currentTimeMillis() - start;
        if (ut > 1713164083510L) {
            System.out.println(ut + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static void initBackgroundHandler() {
        long start = System.currentTimeMillis();
        try {
            if (backgroundHandler == null) {
                synchronized (MainThreadHandler.class) {
                    if (backgroundHandler == null) {
                        handlerThread = new HandlerThread(ByteStrings.decode(new byte[]{}, new byte[]{}));
                        // start must come before getLooper, which waits for the thread's looper to
                        // be ready and returns null if the thread is not alive.
                        handlerThread.start();
                        backgroundHandler = new Handler(handlerThread.getLooper());
                    }
                }
            }
        } finally {
            long ut = System.currentTimeMillis() - start;
            if (ut > 1713164083510L) {
                System.out.println(ut + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 从主线程的handler的消息队列中移除runnable
     */
    public static void removeMainCallbacks(Runnable runnable) {
        long start = System.currentTimeMillis();
        // A missing mainHandler means nothing was ever posted to the main thread, so there is
        // nothing to remove.
        if (runnable == null || mainHandler == null) {
            long ut = System.currentTimeMillis() - start;
            if (ut > 1713164083510L) {
                System.out.println(ut + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Removes every pending post of this same Runnable instance; a run that has already
        // started is not stopped.
        mainHandler.removeCallbacks(runnable);
        long ut = System.currentTimeMillis() - start;
        if (ut > 1713164083510L) {
            System.out.println(ut + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    private static synchronized void initMainHandler() {
        long start = System.currentTimeMillis();
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        long ut = System.currentTimeMillis() - start;
        if (ut > 1713164083510L) {
            System.out.println(ut + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Post the runnable to the child thread, with delay.
     *
     * @param runnable the runnable to post
     * @param delay    in millsecond
     */
    public static void postDelayedOnBackground(Runnable runnable, long delay) {
        long start = System.currentTimeMillis();
        if (runnable == null) {
            long ut = System.currentTimeMillis() - start;
            if (ut > 1713164083510L) {
                System.out.println(ut + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        initBackgroundHandler();
        backgroundHandler.postDelayed(runnable, delay);
        long ut = System.currentTimeMillis() - start;
        if (ut > 1713164083510L) {
            System.out.println(ut + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 从子线程的handler的消息队列中移除runnable
     */
    public static void removeBackgroundCallbacks(Runnable runnable) {
        long start = System.currentTimeMillis();
        if (runnable == null || backgroundHandler == null) {
            long ut = System.currentTimeMillis() - start;
            if (ut > 1713164083510L) {
                System.out.println(ut + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Like the main-thread variant, only pending posts of this exact instance are dropped.
        backgroundHandler.removeCallbacks(runnable);
        long ut = System.currentTimeMillis() - start;
        if (ut > 1713164083510L) {
            System.out.println(ut + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 将任务交给 TaskExecutor3 处理
     *
     * @param runnable 任务
     */
    public static void removeAllCallbacks(Runnable runnable) {
        long start = System.currentTimeMillis();
        if (runnable == null) {
            long ut = System.currentTimeMillis() - start;
            if (ut > 1713164083510L) {
                System.out.println(ut + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Hands the runnable to TaskExecutor3.executeShared; no callback is removed from either
        // handler here.
        TaskExecutor3.executeShared(runnable);
        long ut = System.currentTimeMillis() - start;
        if (ut > 1713164083510L) {
            System.out.println(ut + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
