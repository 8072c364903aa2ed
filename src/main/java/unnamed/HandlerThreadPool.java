/*
 * Spreads Runnables over two HandlerThreads, sending each one to whichever handler has the fewest
 * messages waiting. Each CountingHandler raises its count when a message is queued and lowers it
 * after dispatch, and selectLeastBusyHandler compares those counts. start() must run before any
 * post, because until then the array holds nulls.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public class HandlerThreadPool {

    /**
     * Counts messages that are queued but not yet dispatched. post and postDelayed both go through
     * sendMessageAtTime, so both are counted.
     */
    public static class CountingHandler extends Handler {

        private int pendingCount = 0;

        public CountingHandler(Looper looper) {
            super(looper);
        }

        public static int getPendingCount(CountingHandler handler) {
            return handler.pendingCount;
        }

        @Override
        public void dispatchMessage(Message msg) {
            // The count drops only after the message has run, so a task that is still running
            // counts as pending.
            super.dispatchMessage(msg);
            pendingCount--;
        }

        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            pendingCount++;
            return super.sendMessageAtTime(msg, uptimeMillis);
        }
    }

    private static final String THREAD_NAME_PREFIX = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final int THREAD_COUNT = 2;

    private final CountingHandler[] handlerThreads = new CountingHandler[THREAD_COUNT];

    /**
     * Runs the runnable directly when already on the chosen handler's thread and
     * {@code sync} is false; otherwise posts it to that handler.
     */
    public void postRunnableMaybeSync(Runnable runnable, boolean sync) {
        if (runnable == null) {
            return;
        }

        // The handler is chosen before the thread check, so the runnable runs inline only when the
        // caller is already on the least busy thread.
        Handler handler = selectLeastBusyHandler();

        if (handler != null) {
            boolean canRunThis = Looper.myLooper() == handler.getLooper();

            if (canRunThis && !sync) {
                runnable.run();
            } else {
                handler.post(runnable);
            }
        }
    }

    public void start() {
        for (int i = 0; i < THREAD_COUNT; ++i) {
            HandlerThread thread = new HandlerThread(StringDecoder.decode(new byte[] {}, new byte[] {}) + i);

            thread.start();

            this.handlerThreads[i] = new CountingHandler(thread.getLooper());
        }
    }

    public void postRunnableDelayed(Runnable runnable, long delayMilliseconds) {
        if (runnable == null) {
            return;
        }

        Handler handler = selectLeastBusyHandler();

        if (handler != null) {
            handler.postDelayed(runnable, delayMilliseconds);
        }
    }

    public void postRunnable(Runnable runnable) {
        postRunnableMaybeSync(runnable, false);
    }

    /**
     * Strict less-than keeps the earliest handler on ties: counts {2, 2} pick index 0, while
     * counts {3, 1} pick index 1.
     */
    private CountingHandler selectLeastBusyHandler() {
        CountingHandler handler = null;

        if (this.handlerThreads.length > 0) {
            handler = this.handlerThreads[0];

            for (CountingHandler temp: this.handlerThreads) {
                if (CountingHandler.getPendingCount(temp) < CountingHandler.getPendingCount(handler)) {
                    handler = temp;
                }
            }

            return handler;
        }

        return null;
    }

    /**
     * Removes the runnable from both threads, since it could have been queued on either one.
     */
    public void removeCallbacks(Runnable runnable) {
        if (runnable == null) {
            return;
        }

        for (CountingHandler handler: this.handlerThreads) {
            handler.removeCallbacks(runnable);
        }
    }

}
