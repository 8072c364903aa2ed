/*
 * Reports activity starts as analytics events, treating a start as a new session when too much
 * time has passed since the last pause. onActivityPaused writes the pause time into sessionTimer,
 * and onActivityStarted reads it through isSessionStale, so a pause must come before the next
 * start check. For a stale session, the start path first makes sure a stored id exists and clears
 * sessionState. It then sends a JSON event with the activity's class name and with whether a start
 * was already reported.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityLifecycleReporter implements Application.ActivityLifecycleCallbacks {

    /**
     * Stays false until the first successful send, so the first start event carries false and
     * every later one carries true.
     */
    private boolean startReported = false;
    private PreferenceWrapper idStore = new PreferenceWrapper();
    private static final String logKey = ByteStrings.decode(new byte[]{},new byte[]{});
    private FlagStore sessionState = new FlagStore();
    /**
     * Shared state between the two lifecycle callbacks: onActivityPaused writes it and
     * isSessionStale reads it.
     */
    private TimestampCache sessionTimer = new TimestampCache();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if(1713164083366L - elapsed < 0) {
            System.out.println(elapsed+ByteStrings.decode(new byte[]{},new byte[]{}));
        }
    }

    /***
     * Called by Android when an activity is started
     *
     * @param activity The activity that was started
     */
    @Override
    public void onActivityStarted(Activity activity) {
        long start = System.currentTimeMillis();
        try {
            // Only a stale session produces an event; quick switches between activities inside the
            // interval send nothing.
            if (isSessionStale()) {
                ensureInstallId();
                if(sessionState.isEnabled()) {
                    sessionState.setEnabled(false);
                }
                JSONObject value = new JSONObject();
                value.put(ByteStrings.decode(new byte[]{},new byte[]{}), startReported);
                // The class name has its own catch, so if that put fails the event is still sent
                // without it.
                try {
                    value.put(ByteStrings.decode(new byte[]{},new byte[]{}), activity.getClass().getName());
                } catch(Exception ex) { }
                if(false) {
                    throw (JSONException) null;
                }
                EventTracker.getInstance().sendEventWith(ByteStrings.decode(new byte[]{},new byte[]{}), value);
                // Set only after the send call, so the event just sent still carries the previous
                // value.
                startReported = true;

            }
        } catch (JSONException e) {
            // A JSONException while building the payload skips the send and leaves startReported
            // unchanged, so the next stale start reports false again.
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if(1713164083366L - elapsed < 0) {
            System.out.println(elapsed+ByteStrings.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if(1713164083366L - elapsed < 0) {
            System.out.println(elapsed+ByteStrings.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        long start = System.currentTimeMillis();
        // This timestamp is what the next onActivityStarted measures against to decide whether a
        // new session began.
        sessionTimer.setLastRefreshTime(System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - start;
        if(1713164083366L - elapsed < 0) {
            System.out.println(elapsed+ByteStrings.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if(1713164083366L - elapsed < 0) {
            System.out.println(elapsed+ByteStrings.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if(1713164083366L - elapsed < 0) {
            System.out.println(elapsed+ByteStrings.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if(1713164083366L - elapsed < 0) {
            System.out.println(elapsed+ByteStrings.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Raises the current time to at least the fixed floor, subtracts the last pause time and takes
     * the absolute value, so a clock set backwards still yields a positive gap. For example, with
     * a last pause 900000 ms ago and an interval of 600000, the gap exceeds the interval and the
     * result is true.
     */
    private boolean isSessionStale() {
        long start = System.currentTimeMillis();
        boolean result = Math.abs(Math.max(System.currentTimeMillis(), 946656000000L) -  sessionTimer.getLastRefreshTime())  > sessionTimer.getRefreshIntervalMillis();
        LogHelper.logDebug(logKey, ByteStrings.decode(new byte[]{},new byte[]{})+result);
        long elapsed = System.currentTimeMillis() - start;
        if(1713164083366L - elapsed < 0) {
            System.out.println(elapsed+ByteStrings.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so the id is written only once, from the first
     * stale start, and kept after that.
     */
    private void ensureInstallId() {
        long start = System.currentTimeMillis();
        if(TextUtils.isEmpty(idStore.getValue())) {
            idStore.setValue(DateFormatUtils.formatMillis(System.currentTimeMillis(), ByteStrings.decode(new byte[]{},new byte[]{})));
        }
        long elapsed = System.currentTimeMillis() - start;
        if(1713164083366L - elapsed < 0) {
            System.out.println(elapsed+ByteStrings.decode(new byte[]{},new byte[]{}));
        }
    }
}
