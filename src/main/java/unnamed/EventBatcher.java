/*
 * Collects stat events in a StatQueueHandler and drains it from a Handler callback posted 15
 * seconds after a flush is first requested, so a burst of events shares one flush. scheduleFlush
 * posts only while the scheduled flag is clear. run clears the flag and then flushes the buffer.
 * The constructor asks the buffer to schedule a reset and a flush, then posts the first delayed
 * flush itself. log queues an event and requests a flush, while enqueue only queues.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class EventBatcher implements EventLogger, Runnable, EventFlusher {
    private static final int BATCH_SIZE = 20;
    /**
     * 15 seconds, that is 15000 ms from the posting scheduleFlush call until run.
     */
    private static final long FLUSH_DELAY_MS = TimeUnit.SECONDS.toMillis(15);
    private final StatQueueHandler buffer;
    /**
     * Volatile so that the clear done in run is seen by threads that later call scheduleFlush.
     */
    private volatile boolean scheduled;
    private Handler handler;

    public EventBatcher(JsonCallback callback) {
        this.buffer = new StatQueueHandler(callback, this);
        this.handler = StatUtil.createNamedHandler(ByteStrings.decode(new byte[]{},new byte[]{}));
        this.buffer.scheduleReset();
        this.buffer.scheduleFlush(1);
        this.scheduleFlush(1);
    }

    /**
     * reason only appears in the log message and does not change the delay.
     */
    @Override
    public void scheduleFlush(int reason) {

        long startTime = System.currentTimeMillis();
        StatUtil.logMessage(ByteStrings.decode(new byte[]{},new byte[]{}) + reason);
        if (this.scheduled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083588L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{},new byte[]{}));

            }

        } else {
            this.scheduled = true;
            StatUtil.logMessage(ByteStrings.decode(new byte[]{},new byte[]{}) + reason);
            this.handler.postDelayed(this, FLUSH_DELAY_MS);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083588L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{},new byte[]{}));

            }

        }
    }

    /**
     * Queues the object without scheduling a flush, so it waits until the next flush, run or log
     * call drains the buffer.
     */
    public void enqueue(JSONObject object) {
        long startTime = System.currentTimeMillis();
        this.buffer.enqueueJson(object);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083588L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{},new byte[]{}));

        }

    }

    @Override
    public void flush() {
        long startTime = System.currentTimeMillis();
        this.buffer.flush();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083588L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{},new byte[]{}));

        }

    }

    @Override
    public void log(String event, JSONObject object) {
        long startTime = System.currentTimeMillis();
        this.buffer.enqueueStat(event, object);
        // Passes 20 to the buffer's own scheduleFlush, then requests a delayed flush of this
        // batcher with reason 3.
        this.buffer.scheduleFlush(BATCH_SIZE);
        this.scheduleFlush(3);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083588L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{},new byte[]{}));

        }


    }

    /**
     * Removes the pending post and drops the handler only when a flush is scheduled. scheduled
     * stays true afterwards, so later scheduleFlush calls take the skip branch, never touch the
     * null handler, and post nothing more.
     */
    public void cancel() {

        long startTime = System.currentTimeMillis();
        if (this.scheduled && this.handler != null) {
            this.handler.removeCallbacks(this);
            this.handler = null;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083588L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{},new byte[]{}));

        }

    }

    @Override
    public void run() {
        long startTime = System.currentTimeMillis();
        // Cleared before flushing so that an event logged during the flush can post the next run.
        this.scheduled = false;
        this.buffer.flush();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083588L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{},new byte[]{}));

        }

    }
}
