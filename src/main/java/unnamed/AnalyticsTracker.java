/*
 * Builds analytics payloads and sends them to SensorsDataAPI under one event name. reportEvent and
 * reportError each start from buildPayload, with type 1 for events and 2 for errors. They add
 * their own fields and then pass the object to trackEvent. cachedValue is static state shared by
 * every payload built later; setCachedValue replaces it and resetCache restores the decoded
 * default. A failed put is caught and printed, so a payload that is only partly filled is still
 * tracked.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

public class AnalyticsTracker {
    /**
     * Added to every payload by buildPayload, so a value set here appears in all later events and
     * errors until it is reset.
     */
    private static String cachedValue = ByteStrings.decode(new byte[]{},
            new byte[]{});

    public static void resetCache() {
        cachedValue = ByteStrings.decode(new byte[]{},
                new byte[]{});
    }

    private static void trackEvent(JSONObject json) {
        SensorsDataAPI.sharedInstance()
                .track(ByteStrings.decode(new byte[]{},
                        new byte[]{}), json);
        // The debug-only formatting uses JsonUtils.formatJson on the serialized payload, so its
        // cost is paid only when AppConfig5.isDebugMode() is true.
        if (AppConfig5.isDebugMode()) {
            String key = ByteStrings.decode(new byte[]{},
                    new byte[]{});
            String message = ByteStrings.decode(new byte[]{},
                    new byte[]{}) + JsonUtils.formatJson(json.toString());
        }
    }

    /**
     * The three puts share one try block, so if an earlier put throws, the later fields are
     * skipped and the partial object is still returned.
     */
    private static JSONObject buildPayload(int type, String label) {
        JSONObject json = new JSONObject();
        try {
            json.put(ByteStrings.decode(new byte[]{},
                    new byte[]{}), label);
            json.put(ByteStrings.decode(new byte[]{},
                    new byte[]{}), type);
            json.put(ByteStrings.decode(new byte[]{},
                    new byte[]{}), cachedValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    public static void reportError(String errorMsg) {
        // Type 2 marks errors here, while reportEvent uses 1; errorMsg goes in after the shared
        // fields.
        JSONObject json = buildPayload(2,
                ByteStrings.decode(new byte[]{}, new byte[]{}));
        try {
            json.put(ByteStrings.decode(new byte[]{},
                    new byte[]{}), errorMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEvent(json);
    }

    public static void setCachedValue(String value) {
        String key = ByteStrings.decode(new byte[]{},
                new byte[]{});
        String message = ByteStrings.decode(new byte[]{},
                new byte[]{}) + value;
        cachedValue = value;
    }

    /**
     * Event type and name are put after the shared fields; a failure here still sends the payload
     * with whatever was added.
     */
    public static void reportEvent(String eventType, String eventName) {
        JSONObject json = buildPayload(1,
                ByteStrings.decode(new byte[]{}, new byte[]{}));
        try {
            json.put(ByteStrings.decode(new byte[]{},
                    new byte[]{}), eventType);
            json.put(ByteStrings.decode(new byte[]{},
                    new byte[]{}), eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEvent(json);
    }
}
