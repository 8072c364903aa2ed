/*
 * Accumulates foreground usage time in ad preferences through a single per-process instance.
 * Resume starts the clock, and pause adds the session length to a persisted total. A delayed
 * callback on a background HandlerThread fires after each unbroken minute, credits a full minute
 * and restarts the clock, so long sessions are saved in one-minute slices.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

public class UsageTimer2 implements TimingLifecycle, Runnable {
    private static final String KEY_TOTAL_TIME = ByteStrings.decode(new byte[]{}, new byte[]{});
    /**
     * Serves as both the slice that run credits and the cap beyond which stopTiming discards a
     * session.
     */
    private static final int MAX_SESSION_MS = 60000; // max 1 min

    private long startTime;
    private long totalDuration;
    private WorkerHandler handler;

    public static class WorkerHandler extends Handler {
        public WorkerHandler(Looper looper) {
            super(looper);
        }
    }

    public static class InstanceHolder {
        /**
         * Holder idiom: the JVM builds the instance lazily and exactly once, on the first
         * getInstance call.
         */
        private static final UsageTimer2 INSTANCE = new UsageTimer2();

        private InstanceHolder() {
        }

        public static UsageTimer2 getInstance() {
            return INSTANCE;
        }
    }

    private UsageTimer2() {
        // Reads the starting total under a decoded key, while addDuration writes under
        // KEY_TOTAL_TIME. Totals carry over between processes only if both keys name the same
        // preference.
        totalDuration = SharedPrefsHelper.getAdPrefs(AppHelper.getApplication()).getLong(ByteStrings.decode(new byte[]{}, new byte[]{}), 0L);
        HandlerThread worker = new HandlerThread(ByteStrings.decode(new byte[]{}, new byte[]{}));
        worker.start();
        handler = new WorkerHandler(worker.getLooper());
    }

    private void addDuration(long duration) {
        SharedPrefsHelper prefs = SharedPrefsHelper.getAdPrefs(AppHelper.getApplication());
        totalDuration += duration;
        prefs.putLong(KEY_TOTAL_TIME, totalDuration);
        prefs.commit2();
    }

    public static UsageTimer2 getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public void startTiming() {
        // uptimeMillis excludes deep sleep, so time with the device asleep is not counted.
        startTime = SystemClock.uptimeMillis();
        handler.postDelayed(this, MAX_SESSION_MS);
    }

    @Override
    public void onPause() {
        stopTiming();
    }

    @Override
    public void onResume() {
        startTiming();
    }

    @Override
    public void stopTiming() {
        // A startTime of 0 means no session is running, so a repeated stopTiming adds nothing. For
        // example, a pause 45 s after resume adds 45000 ms.
        if (startTime != 0) {
            long duration = SystemClock.uptimeMillis() - startTime;
            startTime = 0;
            // A session of 60000 ms or more is dropped. Normally run has already credited that
            // minute and restarted the clock first.
            if (duration < MAX_SESSION_MS) {
                addDuration(duration);
            }
        }
        // Cancels the pending minute checkpoint so that a paused app is not credited.
        handler.removeCallbacks(this);
    }

    public long getTotalDuration() {
        long tempDuration = 0L;
        // Adds the running session to the stored total. For example, 30 s into a session with
        // 120000 stored, it returns 150000.
        tempDuration = startTime != 0 ? SystemClock.uptimeMillis() - startTime : 0L;
        long duration = SharedPrefsHelper.getAdPrefs(AppHelper.getApplication()).getLong(KEY_TOTAL_TIME, 0L);
        return  tempDuration + duration;
    }

    @Override
    public void run() {
        // Clears startTime before crediting the minute. startTiming then sets a fresh start and
        // schedules the next checkpoint.
        startTime = 0;
        addDuration(MAX_SESSION_MS);
        startTiming();
    }

}
