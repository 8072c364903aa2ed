package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Replacement for Sensors Analytics' SensorsDataAPI (the SDK is refused here). It has no server to send
 * to: it records what the app gives it, events with the super properties merged in, the user profile and
 * the distinct id. As the SDK does, it takes nothing before startWithConfigOptions, and while data
 * collection is disabled (SAConfigOptions.disableDataCollect) until enableDataCollect it keeps the super
 * properties and the id but records no event or profile.
 */
public class SensorsDataAPI {
    private static final String TAG = "SA.Replacement";
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private SAConfigOptions options;
    private boolean collecting;
    private String distinctId;
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject profile = new JSONObject();
    private final List<JSONObject> events = new ArrayList<>();

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        synchronized (INSTANCE) {
            INSTANCE.options = options;
            INSTANCE.collecting = !options.dataCollectDisabled;
        }
    }

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public synchronized void enableDataCollect() {
        if (options != null) {
            collecting = true;
        }
    }

    private boolean taking() {
        return options != null && collecting;
    }

    public synchronized void identify(String id) {
        if (options != null) {
            distinctId = id;
        }
    }

    public synchronized String getDistinctId() {
        return distinctId;
    }

    public synchronized void registerSuperProperties(JSONObject properties) {
        if (options != null && properties != null) {
            merge(properties, superProperties, true);
        }
    }

    public synchronized void profileSet(JSONObject properties) {
        if (taking() && properties != null) {
            merge(properties, profile, true);
        }
    }

    public synchronized void profileSetOnce(JSONObject properties) {
        if (taking() && properties != null) {
            merge(properties, profile, false);
        }
    }

    public void track(String eventName, JSONObject properties) {
        record(eventName, properties);
    }

    public void trackInstallation(String eventName) {
        record(eventName, null);
    }

    /** The SDK would open its H5 bridge in the page; there is no SDK page side here. */
    public void showUpWebView(WebView webView, boolean isSupportJellyBean, boolean enableVerify) {
    }

    private synchronized void record(String eventName, JSONObject properties) {
        if (!taking()) {
            return;
        }
        try {
            JSONObject merged = new JSONObject();
            merge(superProperties, merged, true);
            if (properties != null) {
                merge(properties, merged, true);
            }
            JSONObject event = new JSONObject();
            event.put("event", eventName);
            event.put("distinct_id", distinctId);
            event.put("time", System.currentTimeMillis());
            event.put("properties", merged);
            events.add(event);
            if (options.logEnabled) {
                Log.i(TAG, event.toString());
            }
        } catch (JSONException e) {
            Log.w(TAG, e);
        }
    }

    private static void merge(JSONObject from, JSONObject to, boolean overwrite) {
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (overwrite || !to.has(key)) {
                try {
                    to.put(key, from.opt(key));
                } catch (JSONException ignored) {
                }
            }
        }
    }

    /** What was tracked so far, oldest first: {event, distinct_id, time, properties}. */
    public synchronized List<JSONObject> getTrackedEvents() {
        return new ArrayList<>(events);
    }

    public synchronized JSONObject getProfile() {
        return profile;
    }
}
