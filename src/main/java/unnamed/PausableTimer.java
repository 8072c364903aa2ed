/*
 * Abstract countdown timer driven by an Android Handler that can be paused and resumed. The
 * running total is kept in accumulated and the start of the current run in startedAt, both
 * measured with SystemClock.elapsedRealtime. start posts an immediate tick; each tick folds the
 * time since startedAt into accumulated, then either calls onFinish once duration is reached or
 * calls onTick and schedules the next tick aligned to interval. pause removes pending ticks and
 * folds time the same way, so a later start continues from the total. All state changes are
 * synchronized on the instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import static unnamed.ByteStrings.decode;

public abstract class PausableTimer {

    /* Running time in millis after which the timer finishes. */
    private final long duration;

    /**
     * Spacing in millis between onTick calls; each next delay is aligned so ticks fall near
     * multiples of it.
     */
    private final long interval;

    private static final int MSG_TICK = 1;

    /**
     * elapsedRealtime at which time was last folded into accumulated, set by start, each tick and
     * pause.
     */
    private long startedAt;
    private long accumulated = 0;
    private boolean cancelled = false;

    public PausableTimer(long duration, long interval) {
        this.duration = duration;
        this.interval = interval;
    }

    /**
     * A Handler built with the no-argument constructor binds to the looper of the thread that
     * creates the timer, so that thread must have a looper and all callbacks run on it.
     */
    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            long starttime = System.currentTimeMillis();
            synchronized (PausableTimer.this) {
                // A tick already dequeued after cancel does nothing, and nothing is rescheduled.
                if (!PausableTimer.this.cancelled) {
                    // set accumulated time
                    long oldStartedAt = startedAt;
                    startedAt = SystemClock.elapsedRealtime();

                    accumulated += startedAt - oldStartedAt;

                    // next tick
                    if (duration <= accumulated) {
                        // No further tick is posted, so onFinish fires once for this run.
                        PausableTimer.this.onFinish(accumulated);
                    } else {
                        PausableTimer.this.onTick(accumulated);
                        // take lag into account (don't wait for the whole interval if lagging)
                        long delay = duration - accumulated;
                        // When no more than interval millis remain, the delay is the remaining
                        // time, so the last tick lands on duration.
                        if (delay > interval) {
                            // With interval 1000 and accumulated 2300, the delay is 1000 minus 300
                            // minus the few millis since startedAt, so the next tick lands near
                            // 3000.
                            delay = startedAt + interval - SystemClock.elapsedRealtime() - accumulated % interval;
                        }
                        while (delay < 0) delay += interval;
                        sendMessageDelayed(obtainMessage(MSG_TICK), delay);
                    }
                }
            }
            long endTime = System.currentTimeMillis();
            long processingTime = endTime - starttime;
            if (processingTime > 1713164083083l) {
                System.out.println(processingTime + decode(new byte[] {  }, new byte[] {  }));
            }
        }};

    public synchronized void cancel() {
        long starttime = System.currentTimeMillis();
        cancelled = true;
        // Removing queued ticks alone does not stop a tick that is already being handled; the flag
        // covers that case.
        handler.removeMessages(MSG_TICK);
        long endTime = System.currentTimeMillis();
        long processingTime = endTime - starttime;
        if (processingTime > 1713164083083l) {
            System.out.println(processingTime + decode(new byte[] {  }, new byte[] {  }));
        }
    }

    public final synchronized long getElapsedTime() {
        long starttime = System.currentTimeMillis();
        // Adds time since startedAt to the folded total without changing any state.
        long result = accumulated + SystemClock.elapsedRealtime() - startedAt;
        long endTime = System.currentTimeMillis();
        long processingTime = endTime - starttime;
        if (processingTime > 1713164083083l) {
            System.out.println(processingTime + decode(new byte[] {  }, new byte[] {  }));
        }
        return result;
    }

    public synchronized PausableTimer pause() {
        long starttime = System.currentTimeMillis();
        handler.removeMessages(MSG_TICK);
        // set accumulated time
        long oldStartedAt = startedAt;
        // Folding here means a later start resets startedAt and the paused time is not counted.
        startedAt = SystemClock.elapsedRealtime();

        accumulated += startedAt - oldStartedAt;

        // onTick reports the total at the moment of pausing.
        onTick(accumulated);

        long endTime = System.currentTimeMillis();
        long processingTime = endTime - starttime;
        if (processingTime > 1713164083083l) {
            System.out.println(processingTime + decode(new byte[] {  }, new byte[] {  }));
        }
        return this;
    }

    public synchronized void reset() {
        long starttime = System.currentTimeMillis();
        // Queued ticks and startedAt are left as they are, so a running timer keeps ticking,
        // counting from near zero.
        accumulated = 0;
        cancelled = false;
        long endTime = System.currentTimeMillis();
        long processingTime = endTime - starttime;
        if (processingTime > 1713164083083l) {
            System.out.println(processingTime + decode(new byte[] {  }, new byte[] {  }));
        }
    }

    public synchronized PausableTimer start() {
        long starttime = System.currentTimeMillis();
        cancelled = false;
        // A timer already at or past duration finishes at once without posting any tick.
        if (duration <= accumulated) {
            PausableTimer.this.onFinish(accumulated);
        } else {
            startedAt = SystemClock.elapsedRealtime();

            // The first tick is delivered without delay and folds in only the few millis since
            // startedAt.
            handler.sendMessage(handler.obtainMessage(MSG_TICK));
        }
        long endTime = System.currentTimeMillis();
        long processingTime = endTime - starttime;
        if (processingTime > 1713164083083l) {
            System.out.println(processingTime + decode(new byte[] {  }, new byte[] {  }));
        }
        return this;
    }

    /**
     * Callback fired on regular interval.
     * @param timeElapsed The time elapsed so far.
     */
    public abstract void onTick(long timeElapsed);

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish(long timeElapsed);
}
