/*
 * Sends two Sensors Analytics events, a start event and an end event, through one shared track
 * call; static AtomicBooleans let each fire once until resetState clears them. An end request that
 * arrives before the start event has been sent only sets endPending, and trackAppStart then sends
 * the end event right after its own. The setters keep the splash pass state, the start time and
 * the home page in static fields, which the events read when they are built.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class AnalyticsTracker2 {
    public static String logPrefix = ByteStrings.decode(new byte[]{}, new byte[]{});

    /**
     * Epoch milliseconds stored by setStartTime; recordDuration subtracts it from the current
     * time.
     */
    private static long startTimeMillis = 0;

    /**
     * Zero means not measured yet: recordDuration fills it only while it is 0, and trackAppStart
     * adds it to the event only when it is positive.
     */
    private static long durationMillis = 0;

    private static String splashAdPassState = "";

    /**
     * compareAndSet on these flags lets only one caller send each event; resetState sets them back
     * to false.
     */
    private static AtomicBoolean appStartSent = new AtomicBoolean(false);
    private static AtomicBoolean pageEventSent = new AtomicBoolean(false);
    // Set when the end event is requested before the start event has been sent.
    public static final AtomicBoolean endPending = new AtomicBoolean(false);

    private static String homePageType = "";
    private static String homePageUrl = "";

    public static void trackAppStart() {
        // Only the caller that flips the flag from false to true gets past this check, so repeated
        // or concurrent calls send a single start event.
        if (appStartSent.compareAndSet(false, true)) {
            // 1 is the activity state value stored with the start event; the end event uses 2.
            JSONObject eventProperties = buildEventProperties(1,
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
            try {
                eventProperties.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        splashAdPassState);
                if (durationMillis > 0) {
                    eventProperties.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
                            durationMillis);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            trackEvent(eventProperties);
            // Replays an end request that came in before the start event; appStartSent is now
            // true, so trackAppEnd gets past its first check.
            if (endPending.get()) {
                String s=ByteStrings.decode(new byte[]{}, new byte[]{});
                trackAppEnd();
            }
        }
    }

    /**
     * Every event goes through this one call to the shared SensorsDataAPI instance, with the event
     * name taken from a decoded string; in debug mode the properties are also formatted as JSON
     * text.
     */
    private static void trackEvent(final JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(ByteStrings.decode(new byte[]{}, new byte[]{}),
                properties);
        if (AppConfig5.isDebugMode()) {
            String s=ByteStrings.decode(new byte[]{}, new byte[]{});
            String s1=ByteStrings.decode(new byte[]{}, new byte[]{})+JsonUtils.formatJson(properties.toString());

        }
    }

    public static void trackAppEnd() {
        // The end event is never sent ahead of the start event; endPending makes trackAppStart
        // send it later.
        if (!appStartSent.get()) {
            endPending.set(true);
            String s=ByteStrings.decode(new byte[]{}, new byte[]{});
            return;
        }

        // Only the first call after the start event sends anything; later calls do nothing until
        // resetState.
        if (pageEventSent.compareAndSet(false, true)) {
            JSONObject eventProperties = buildEventProperties(2,
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
            try {
                eventProperties.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        homePageType);
                // An empty or null home page URL is left out of the event.
                if (!TextUtils.isEmpty(homePageUrl)) {
                    eventProperties.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
                            homePageUrl);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            trackEvent(eventProperties);
        }
    }

    /**
     * endPending, the start time, the splash pass state and the home page fields are not changed
     * here.
     */
    public static void resetState() {
        appStartSent.set(false);
        pageEventSent.set(false);
        durationMillis = 0;
    }

    public static void setHomePage(String pageType, String pageUrl) {
        homePageType = pageType;
        // TextUtils.isEmpty is true for null or "", so such a URL keeps any URL stored earlier,
        // while pageType is always replaced.
        if (!TextUtils.isEmpty(pageUrl)) {
            homePageUrl = pageUrl;
        }
    }

    /**
     * Each event carries the given state name and value plus the lifecycle monitor's current state
     * value. That value falls back to 1 when there is no status or its value is 0 or less: a null
     * status gives 1, and a status value of 3 gives 3. A JSON error is printed, and the object is
     * returned as filled so far.
     */
    public static JSONObject buildEventProperties(int activityStateValue, String activityState) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put(ByteStrings.decode(new byte[]{}, new byte[]{}), activityState);
            eventProperties.put(ByteStrings.decode(new byte[]{}, new byte[]{}), activityStateValue);
            ActivityStatus currentStatus = LifecycleMonitor.instance.getCurrentStatus();
            int stateValue = currentStatus != null && currentStatus.stateValue > 0 ? currentStatus.stateValue
                    :
                    1;
            eventProperties.put(ByteStrings.decode(new byte[]{}, new byte[]{}), stateValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return eventProperties;
    }


    public static void recordDuration() {
        // Measured once: a start of 1000 and a current time of 4500 give 3500, and later calls
        // keep 3500 until resetState sets it back to 0. If setStartTime was never called, the
        // start is 0 and the result is the full epoch time.
        if (durationMillis == 0) {
            durationMillis = System.currentTimeMillis() - startTimeMillis;
            String logMessage=ByteStrings.decode(new byte[]{}, new byte[]{}) + durationMillis;
        }
    }

    /**
     * Call this before recordDuration, which measures its difference from this value.
     */
    public static void setStartTime(long agreePrivacyTimeMillis) {
        startTimeMillis = agreePrivacyTimeMillis;
        String logMessage=ByteStrings.decode(new byte[]{}, new byte[]{}) + agreePrivacyTimeMillis;
    }

    public static void setSplashAdPassState(String passState) {
        String logMessage=ByteStrings.decode(new byte[]{}, new byte[]{}) + passState;
        splashAdPassState = passState;
    }
}
