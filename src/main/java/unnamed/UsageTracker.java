/*
 * Tracks how often and how long one activity, matched by its canonical class name, is used each
 * day. onActivityStarted bumps a per-day open count that is persisted through PrefsStore. The
 * first matching onActivityResumed creates a PeriodicTaskScheduler running SessionTask, and
 * resumes open a session by setting sessionStart. Each SessionTask run reports the elapsed time
 * and daily count through TaskExecutor3, then routes timerTask to MainThreadHandler to reset the
 * session window. A sessionStart of 0 means no session is open.
 */
package unnamed;

import android.app.Activity;

import java.util.Calendar;

public class UsageTracker {

    public static final String LOG_TAG;
    public static final String COUNT_KEY;
    public static final String SESSION_KEY;
    /**
     * Simple-name substrings that keep an activity from opening or flushing a session; the array
     * is empty here, so isExcludedName returns false.
     */
    public static final String[] EXCLUDED_ACTIVITIES = new String[0];
    private static final int PERIOD_MS;
    private static final int DELAY_MS;
    private final Runnable timerTask;
    private final String activityClassName;
    private int dailyCount;
    private int dayOfYear;
    /**
     * Wall-clock start of the open session in ms, or 0 when none is open, in which case
     * computeElapsed returns 0.
     */
    private long sessionStart;
    private long elapsed;
    /**
     * Set by a stop with startId 0, it tells the next resetSession to close the session
     * (sessionStart 0) instead of restarting it from now.
     */
    private boolean restartPending;
    private PrefsStore prefs;
    /**
     * Created on the first resume of the target activity and never cleared, so isTimerActive just
     * tests it for null.
     */
    private PeriodicTaskScheduler timer;

    public UsageTracker(String activityClassName) {
        this.activityClassName = activityClassName;
        // Runs through MainThreadHandler after each SessionTask report; the inner class reaches it
        // through getTimerTask.
        timerTask = () -> onTimerTick();
        sessionStart = 0L;
        elapsed = 0L;
        restartPending = false;
        loadDailyCount();
    }

    private boolean isTargetActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Exact match on the canonical name, so any other class, including a subclass, is not the
        // target.
        boolean result = activity.getClass().getCanonicalName().equals(activityClassName);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083075L) System.out.println(duration + ByteStrings.decode(new byte[] {}, new byte[] {}));
        return result;
    }

    private boolean isExcludedName(String name) {
        long startTime = System.currentTimeMillis();
        for (String excluded : EXCLUDED_ACTIVITIES) {
            // Substring match: an entry matches every simple name that contains it.
            if (name.contains(excluded)) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1713164083075L) System.out.println(duration + ByteStrings.decode(new byte[] {}, new byte[] {}));
                return true;
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083075L) System.out.println(duration + ByteStrings.decode(new byte[] {}, new byte[] {}));
        return false;
    }

    private void resetSession() {
        long startTime = System.currentTimeMillis();
        // A pending flush ends the session so that the next resume starts a fresh one. Otherwise
        // the window restarts now, so each periodic report covers only the time since the previous
        // reset.
        if (restartPending) {
            restartPending = false;
            sessionStart = 0L;
        } else {
            sessionStart = System.currentTimeMillis();
        }
        elapsed = 0L;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083075L) System.out.println(duration + ByteStrings.decode(new byte[] {}, new byte[] {}));
    }

    private void recordSession() {
        long startTime = System.currentTimeMillis();
        elapsed = computeElapsed();
        // Passing false leaves the count unchanged on the same day but sets it to 1 on a new day;
        // for example, stored day 100 with today 101 gives dailyCount 1 and dayOfYear 101.
        updateDailyCount(false);
        saveCounters();
        TaskExecutor3.executeShared(new ReportTask(elapsed, dailyCount));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083075L) System.out.println(duration + ByteStrings.decode(new byte[] {}, new byte[] {}));
    }

    private boolean isTimerActive() {
        long startTime = System.currentTimeMillis();
        boolean active = timer != null;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083075L) System.out.println(duration + ByteStrings.decode(new byte[] {}, new byte[] {}));
        return active;
    }

    /**
     * Static bridge that SessionTask uses to reach the private runnable; recordSessionFor does the
     * same for recordSession.
     */
    public static Runnable getTimerTask(UsageTracker fiddle) {
        long startTime = System.currentTimeMillis();
        Runnable task = fiddle.timerTask;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083075L) System.out.println(duration + ByteStrings.decode(new byte[] {}, new byte[] {}));
        return task;
    }

    private long computeElapsed() {
        long startTime = System.currentTimeMillis();
        // For example, sessionStart 10,000 and now 25,500 give 15,500 ms.
        long diff = sessionStart == 0L ? 0L : System.currentTimeMillis() - sessionStart;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083075L) System.out.println(duration + ByteStrings.decode(new byte[] {}, new byte[] {}));
        return diff;
    }

    public static void recordSessionFor(UsageTracker fiddle) {
        long startTime = System.currentTimeMillis();
        fiddle.recordSession();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083075L) System.out.println(duration + ByteStrings.decode(new byte[] {}, new byte[] {}));
    }

    private void loadDailyCount() {
        long startTime = System.currentTimeMillis();
        prefs = new PrefsStore(AppFacade.getAppContext(), ByteStrings.decode(new byte[] {}, new byte[] {}));
        dailyCount = prefs.getInt(ByteStrings.decode(new byte[] {}, new byte[] {}));
        dayOfYear = prefs.getInt(ByteStrings.decode(new byte[] {}, new byte[] {}));
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // A new day resets the count to 0, not 1, because onActivityStarted increments after
        // loading. The reset is written back only on the next saveCounters.
        if (dayOfYear != today) {
            dailyCount = 0;
            dayOfYear = today;
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083075L) System.out.println(duration + ByteStrings.decode(new byte[] {}, new byte[] {}));
    }

    private void saveCounters() {
        long startTime = System.currentTimeMillis();
        prefs.putInt(ByteStrings.decode(new byte[] {}, new byte[] {}), dailyCount);
        prefs.putInt(ByteStrings.decode(new byte[] {}, new byte[] {}), dayOfYear);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083075L) System.out.println(duration + ByteStrings.decode(new byte[] {}, new byte[] {}));
    }

    private void updateDailyCount(boolean increment) {
        long startTime = System.currentTimeMillis();
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // On the same day an increment adds one; on any other day the count restarts at 1 whether
        // or not increment is set.
        if (dayOfYear == today) {
            if (increment) {
                dailyCount++;
            }
        } else {
            dailyCount = 1;
            dayOfYear = today;
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083075L) System.out.println(duration + ByteStrings.decode(new byte[] {}, new byte[] {}));
    }

    private int getElapsedSeconds() {
        long startTime = System.currentTimeMillis();
        // Truncates, so 185,999 ms gives 185 seconds.
        int secs = (int) (elapsed / 1000L);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083075L) System.out.println(duration + ByteStrings.decode(new byte[] {}, new byte[] {}));
        return secs;
    }

    private void onTimerTick() {
        long startTime = System.currentTimeMillis();
        LogHelper.logInfo(UsageTracker.LOG_TAG, ByteStrings.decode(new byte[] {}, new byte[] {}));
        resetSession();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083075L) System.out.println(duration + ByteStrings.decode(new byte[] {}, new byte[] {}));
    }

    public void onActivityStopped(Activity activity, int startId) {
        long startTime = System.currentTimeMillis();
        // Nothing is tracked until onActivityResumed has created the timer.
        if (!isTimerActive()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1713164083075L) System.out.println(duration + ByteStrings.decode(new byte[] {}, new byte[] {}));
            return;
        }
        // Elapsed is refreshed on every stop, even without a flush, so the log below shows the
        // running total.
        elapsed = computeElapsed();
        // startId 0 requests a flush: excluded names return early, while others set restartPending
        // and call timer.runOnce, so the next resetSession closes the session instead of
        // restarting it.
        if (startId == 0) {
            String simpleName = activity.getClass().getSimpleName();
            if (isExcludedName(simpleName)) {
                LogHelper.logWarn(UsageTracker.LOG_TAG, ByteStrings.decode(new byte[] {}, new byte[] {}) + activity.getClass().getSimpleName());
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1713164083075L) System.out.println(duration + ByteStrings.decode(new byte[] {}, new byte[] {}));
                return;
            }
            LogHelper.logInfo(UsageTracker.LOG_TAG, ByteStrings.decode(new byte[] {}, new byte[] {}));
            restartPending = true;
            timer.runOnce();
        }
        LogHelper.logInfo(UsageTracker.LOG_TAG, ByteStrings.decode(new byte[] {}, new byte[] {}) + getElapsedSeconds() + ByteStrings.decode(new byte[] {}, new byte[] {}));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083075L) System.out.println(duration + ByteStrings.decode(new byte[] {}, new byte[] {}));
    }

    public void onActivityStarted(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (!isTargetActivity(activity)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1713164083075L) System.out.println(duration + ByteStrings.decode(new byte[] {}, new byte[] {}));
            return;
        }
        // Every start of the target activity counts once and is saved at once.
        updateDailyCount(true);
        saveCounters();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083075L) System.out.println(duration + ByteStrings.decode(new byte[] {}, new byte[] {}));
    }

    public void onActivityResumed(Activity activity, int startId) {
        long startTime = System.currentTimeMillis();
        // Only the target activity can create the timer, and only once; 60,000 ms and 180,000 ms
        // go in as delay and period.
        if (timer == null && isTargetActivity(activity)) {
            timer = new PeriodicTaskScheduler();
            timer.schedule(new SessionTask(), DELAY_MS, PERIOD_MS);
            LogHelper.logInfo(LOG_TAG, ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        // Once the timer exists, this branch runs for every resumed activity, not only the target.
        if (isTimerActive()) {
            LogHelper.logInfo(LOG_TAG, ByteStrings.decode(new byte[] {}, new byte[] {}));
            // An open session keeps running and only its elapsed time is logged; otherwise a
            // non-excluded activity opens a session at the current time and calls timer.postStart.
            if (sessionStart != 0L) {
                elapsed = computeElapsed();
                LogHelper.logInfo(LOG_TAG, ByteStrings.decode(new byte[] {}, new byte[] {}) + getElapsedSeconds() + ByteStrings.decode(new byte[] {}, new byte[] {}));
            } else {
                String simpleName = activity.getClass().getSimpleName();
                if (!isExcludedName(simpleName)) {
                    sessionStart = System.currentTimeMillis();
                    if (timer != null) {
                        timer.postStart();
                    }
                    LogHelper.logInfo(LOG_TAG, ByteStrings.decode(new byte[] {}, new byte[] {}));
                } else {
                    LogHelper.logWarn(LOG_TAG, ByteStrings.decode(new byte[] {}, new byte[] {}) + simpleName);
                }
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083075L) System.out.println(duration + ByteStrings.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Scheduled work for the timer; its private constructor means only UsageTracker creates it.
     */
    public class SessionTask implements Runnable {
        private SessionTask() {}

        @Override
        public void run() {
            long startTime = System.currentTimeMillis();
            // Reports before resetting: running timerTask first would zero elapsed and move or
            // clear sessionStart before recordSession reads them.
            UsageTracker.recordSessionFor(UsageTracker.this);
            MainThreadHandler.runNowOnMainThread(UsageTracker.getTimerTask(UsageTracker.this));
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1713164083075L) System.out.println(duration + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
    }

    static {
        LOG_TAG = ByteStrings.decode(new byte[] {}, new byte[] {});
        COUNT_KEY = ByteStrings.decode(new byte[] {}, new byte[] {});
        SESSION_KEY = ByteStrings.decode(new byte[] {}, new byte[] {});
        // 180,000 ms is three minutes and 60,000 ms is one minute.
        PERIOD_MS = 180000;
        DELAY_MS = 60000;
    }
}
