/*
 * Accumulates app usage in whole seconds, measured with elapsedRealtime and sampled by a
 * main-handler tick every 60 seconds. Each update adds the seconds since the current session
 * start, then either restarts the session and reschedules the tick, or ends it when stopped. When
 * SettingsStore holds its flag, the total is sent through ReportApiClient, and a successful reply
 * subtracts exactly the seconds sent.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.text.format.DateUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;

public class UsageTimer {
    private static final int REPORT_INTERVAL_SECONDS = 60;
    private static final String encodedTag = ByteStrings.decode(new byte[]{}, new byte[]{});
    /**
     * Zero means no session is running; the next update only starts one.
     */
    private long sessionStartMillis;
    private final Runnable tickTask;
    /**
     * Seconds counted but not yet confirmed as reported.
     */
    private long totalSeconds;
    /**
     * Bound to the looper of the thread that first initializes Holder, so that thread needs a
     * Looper.
     */
    private final Handler handler = new Handler();

    public static class Holder {
        private static final UsageTimer INSTANCE = new UsageTimer();

        private Holder() {
        }

        public static UsageTimer getInstance() {
            return INSTANCE;
        }
    }

    private void updateUsage(boolean stopped) {
        long start = this.sessionStartMillis;
        // The first update starts a session and the tick without adding any time.
        if (start == 0) {
            ByteStrings.decode(new byte[]{}, new byte[]{});
            this.sessionStartMillis = SystemClock.elapsedRealtime();
            scheduleTick();
            return;
        }
        // For example, 125,400 ms since start gives 125 seconds; the remainder is dropped.
        int elapsedMillis = (int) (SystemClock.elapsedRealtime() - start);
        int elapsedSeconds = elapsedMillis / 1000;
        // Implausible gaps restart the session without being counted.
        if (elapsedSeconds < 0 || elapsedSeconds > 300) {
            this.sessionStartMillis = SystemClock.elapsedRealtime();
            ByteStrings.decode(new byte[]{}, new byte[]{});
            return;
        }
        long total = this.totalSeconds + elapsedSeconds;
        this.totalSeconds = total;
        String message = ByteStrings.decode(new byte[]{}, new byte[]{}) + total;
        if (stopped) {
            // Ending the session means the next update starts afresh instead of counting the time
            // in between.
            this.sessionStartMillis = 0L;
        } else {
            this.sessionStartMillis = SystemClock.elapsedRealtime();
            scheduleTick();
        }
        if (SettingsStore.getInstance().hasStoredFlag()) {
            reportUsage(stopped);
        }
    }

    private void onReportSuccess(int seconds, JSONObject response) {
        // Subtracting rather than zeroing keeps time added while the request was in flight: 60
        // sent, a tick adds 60 (120), success leaves 60.
        this.totalSeconds -= seconds;
        String message = ByteStrings.decode(new byte[]{}, new byte[]{}) + seconds + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.totalSeconds;
    }

    private void onReportError(int seconds, VolleyError error) {
        String message = ByteStrings.decode(new byte[]{}, new byte[]{}) + seconds + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.totalSeconds;
    }

    private UsageTimer() {
        this.totalSeconds = 0L;
        this.sessionStartMillis = 0L;
        this.tickTask = () -> onTick();
    }

    public static UsageTimer getInstance() {
        return Holder.getInstance();
    }

    private void scheduleTick() {
        // Clearing first keeps at most one pending tick.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(this.tickTask, 60000L);
    }

    private boolean isActiveToday() {
        AuthInfo userInfo = ComponentManager.Companion.getInstance().getAccountService().getUserInfo();
        if (userInfo != null) {
            // True only when the account's user timestamp falls on today.
            return DateUtils.isToday(userInfo.timestamp);
        }
        return false;
    }

    private void onTick() {
        updateUsage(false);
    }

    private void reportUsage(boolean stopped) {
        // With 60-second ticks, the first normal tick reaches 59 and reports; a stop reports any
        // amount.
        if (stopped || this.totalSeconds >= 59) {
            try {
                int seconds = (int) this.totalSeconds;
                // The amount is captured so the callbacks subtract what was sent, not the later
                // total.
                ReportApiClient.getInstance().sendSwitchState(isActiveToday(), seconds, response -> onReportSuccess(seconds, response), error -> onReportError(seconds, error));
            } catch (Exception ignored) {
            }
        }
    }

    public void onPause() {
        this.handler.removeCallbacksAndMessages(null);
        // Counts time so far but keeps the session running and reschedules the tick.
        updateUsage(false);
    }

    public void onStop() {
        this.handler.removeCallbacksAndMessages(null);
        // Counts time so far, ends the session and always attempts a report when the flag is set.
        updateUsage(true);
    }
}
