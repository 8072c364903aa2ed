/*
 * Runs a Runnable repeatedly on an Android Handler, first after an initial delay and then every
 * period, and remembers across launches whether that first delayed run has happened. schedule
 * stores the task and timings and calls postStart, which posts a start or restart message; the
 * handler turns either into a chain of run messages that each reschedule themselves. The handler
 * reads task, delay and period through the static accessors at each message, so values changed by
 * a later schedule call apply from the next message on. A persistent flag in PrefsStore, mirrored
 * in hasRun, decides whether a fresh start waits the initial delay or only the period.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class PeriodicTaskScheduler {
    private static final int MSG_RUN = 3;
    private static final int MSG_RESTART = 2;
    private static final int MSG_START = 1;
    private static final int MSG_STOP = 0;
    private long initialDelay;
    private long period;
    /**
     * True until postStart runs and again after stop; postStart only posts a message while this is
     * true, so repeated schedule calls do not start a second chain of runs.
     */
    private boolean stopped;
    /**
     * Set once the first delayed run or a runOnce call has completed; it is loaded from and
     * written to the store so it survives process restarts.
     */
    private boolean hasRun;
    private PrefsStore store;
    private Handler handler;
    private Runnable task;

    /**
     * Handler created with the no-argument constructor, so it binds to the Looper of the thread
     * that builds the scheduler, and the task runs on that thread.
     */
    public class SchedulerHandler extends Handler {
        private SchedulerHandler() {
        }

        @Override
        public void handleMessage(Message message) {
            long startTime = System.currentTimeMillis();
            switch (message.what) {
                // Drops any pending run and restarts the period countdown from now.
                case MSG_STOP:
                    removeMessages(MSG_RUN);
                    sendEmptyMessageDelayed(MSG_RUN, getPeriod(PeriodicTaskScheduler.this));
                    break;
                // First start ever: the run is delayed by initialDelay rather than period, and the
                // delay is also put in arg1 so the run can tell it is the first one.
                case MSG_START:
                    Message msg = Message.obtain();
                    msg.what = MSG_RUN;
                    // The cast keeps only the low 32 bits, so a delay above Integer.MAX_VALUE
                    // gives an arg1 that no longer equals the long delay and the first run is not
                    // recorded.
                    msg.arg1 = (int)getInitialDelay(PeriodicTaskScheduler.this);
                    sendMessageDelayed(msg, getInitialDelay(PeriodicTaskScheduler.this));
                    break;
                // A start after the first run was already recorded waits only one period.
                case MSG_RESTART:
                    sendEmptyMessageDelayed(MSG_RUN, getPeriod(PeriodicTaskScheduler.this));
                    break;
                // Run messages from the period path are empty and carry arg1 0. With delay 5000
                // and period 60000, the run at 5 s has arg1 5000 and is recorded, and later runs
                // with arg1 0 are not. With delay 0, every run matches and is recorded again.
                case MSG_RUN:
                    getTask(PeriodicTaskScheduler.this).run();
                    // the first run after the initial delay carries that delay in arg1
                    if (message.arg1 == getInitialDelay(PeriodicTaskScheduler.this))
                        runTaskFor(PeriodicTaskScheduler.this);
                    // Each run posts the next one, so the chain continues until stop removes the
                    // pending message.
                    sendEmptyMessageDelayed(MSG_RUN, getPeriod(PeriodicTaskScheduler.this));
                    break;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083076L) {
                System.out.println(
                        elapsed
                                + ByteStrings.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }

    public PeriodicTaskScheduler() {
        this.handler = new SchedulerHandler();
        // The store and the flag key come from decoded strings; the flag defaults to false when
        // nothing has been saved yet.
        this.store = new PrefsStore(AppFacade.getAppContext(), ByteStrings.decode(new byte[] {},
                new byte[] {}));
        this.hasRun = this.store.getBooleanOrDefault(ByteStrings.decode(new byte[] {},
                new byte[] {}), false);
        this.stopped = true;
    }

    /**
     * Records the first completed run both in memory and in the store, then writes a log entry.
     */
    private void runTask() {
        long startTime = System.currentTimeMillis();
        this.hasRun = true;
        this.store.putBoolean(ByteStrings.decode(new byte[] {},
                new byte[] {}), true);
        LogHelper.logInfo(ByteStrings.decode(new byte[] {},
                new byte[] {}),
                ByteStrings.decode(new byte[] {},
                        new byte[] {}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083076L) {
            System.out.println(
                    elapsed
                            + ByteStrings.decode(new byte[] {}, new byte[] {})
            );
        }
    }

    /**
     * The static accessors let the inner handler read the outer fields at message time instead of
     * copying them when the message is posted.
     */
    public static long getInitialDelay(PeriodicTaskScheduler scheduler) {
        long startTime = System.currentTimeMillis();
        long l = scheduler.initialDelay;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083076L) {
            System.out.println(
                    elapsed
                            + ByteStrings.decode(new byte[] {}, new byte[] {})
            );
        }
        return l;
    }

    public static void runTaskFor(PeriodicTaskScheduler scheduler) {
        long startTime = System.currentTimeMillis();
        scheduler.runTask();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083076L) {
            System.out.println(
                    elapsed
                            + ByteStrings.decode(new byte[] {}, new byte[] {})
            );
        }
    }

    public static long getPeriod(PeriodicTaskScheduler scheduler) {
        long startTime = System.currentTimeMillis();
        long l = scheduler.period;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083076L) {
            System.out.println(
                    elapsed
                            + ByteStrings.decode(new byte[] {}, new byte[] {})
            );
        }
        return l;
    }

    public static Runnable getTask(PeriodicTaskScheduler scheduler) {
        long startTime = System.currentTimeMillis();
        Runnable r = scheduler.task;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083076L) {
            System.out.println(
                    elapsed
                            + ByteStrings.decode(new byte[] {}, new byte[] {})
            );
        }
        return r;
    }

    /**
     * Overwrites any earlier task and timings; if the scheduler is already running, the new values
     * are used from the next handled message without a new start.
     */
    public void schedule(Runnable r, long delay, long period) {
        long startTime = System.currentTimeMillis();
        this.task = r;
        this.initialDelay = delay;
        this.period = period;
        postStart();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083076L) {
            System.out.println(
                    elapsed
                            + ByteStrings.decode(new byte[] {}, new byte[] {})
            );
        }
    }

    public void postStart() {
        long startTime = System.currentTimeMillis();
        // The else belongs to the inner if: it is reached only when stopped is true and the first
        // run has already been recorded.
        if (this.stopped)
            if (!this.hasRun) {
                this.handler.sendEmptyMessage(MSG_START);
            } else {
                handler.sendEmptyMessage(MSG_RESTART);
            }
        LogHelper.logInfo(ByteStrings.decode(new byte[] {},
                new byte[] {}),
                ByteStrings.decode(new byte[] {},
                        new byte[] {}));
        // Cleared even when no message was posted, so a second postStart before stop does nothing
        // but log.
        this.stopped = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083076L) {
            System.out.println(
                    elapsed
                            + ByteStrings.decode(new byte[] {}, new byte[] {})
            );
        }
    }

    public void stop() {
        long startTime = System.currentTimeMillis();
        // Passing null removes every pending message and callback of this handler, whichever of
        // the four kinds is queued.
        this.handler.removeCallbacksAndMessages(null);
        LogHelper.logInfo(ByteStrings.decode(new byte[] {},
                new byte[] {}),
                ByteStrings.decode(new byte[] {},
                        new byte[] {}));
        this.stopped = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083076L) {
            System.out.println(
                    elapsed
                            + ByteStrings.decode(new byte[] {}, new byte[] {})
            );
        }
    }

    /**
     * Requires a task set by an earlier schedule call. It leaves the scheduler stopped and runs
     * the task once on the caller's thread. A later postStart then sends the restart message
     * because the first run is now recorded.
     */
    public void runOnce() {
        long startTime = System.currentTimeMillis();
        stop();
        this.task.run();
        if (!this.hasRun)
            runTask();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083076L) {
            System.out.println(
                    elapsed
                            + ByteStrings.decode(new byte[] {}, new byte[] {})
            );
        }
    }
}
