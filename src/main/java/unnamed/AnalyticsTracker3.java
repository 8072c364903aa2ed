/*
 * Turns app calls into JSON analytics payloads and routes most of them through sendEvent.
 * sendEvent either queues each event in an in-memory list or writes it to a LocalEventStore,
 * depending on the consent flag from SdkConfig2. Ad-related calls build nothing here and are
 * forwarded unchanged to the EventTracker3 singleton, while filter setup and flushing go to
 * EventTracker2. One process-wide instance holds the application context, the store and the
 * pending list. A static channel set from outside is consumed by the next trackSession call, and
 * flushPending replays the queued events and then clears the list.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.talratra.guang.base.beans.UserInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsTracker3 {
    private static AnalyticsTracker3 instance;
    private Context context;
    private LocalEventStore localEventStore;
    /**
     * Static so it can be set through setPendingChannel before any instance exists. trackSession
     * reads it and resets it to null, so a value is attached to at most one session event.
     */
    private static volatile String pendingChannel = null;
    /**
     * Stays null until the first cacheEvent call. Only cacheEvent adds to it and only flushPending
     * empties it.
     */
    private List<PendingEvent> pendingEvents;

    private AnalyticsTracker3(Context context) {
        // Keeps the application context rather than the caller's, so the long-lived singleton does
        // not hold on to a short-lived component such as an Activity.
        this.context = context.getApplicationContext();
        this.localEventStore = new LocalEventStore(this.context);
    }

    /**
     * Pairs an event name with its payload while it waits in pendingEvents. As a non-static inner
     * class, each instance also keeps a reference to the tracker.
     */
    public class PendingEvent {
        public String eventName;
        public JSONObject eventData;
        public PendingEvent(String eventName, JSONObject eventData) {
            this.eventName = eventName;
            this.eventData = eventData;
        }
    }

    /**
     * Creates the instance under the class lock with a second null check inside. Only the first
     * caller's context is used, and later context arguments are ignored.
     */
    public static AnalyticsTracker3 getInstance(Context context) {
        if (instance == null) {
            synchronized (AnalyticsTracker3.class) {
                if (instance == null) {
                    instance = new AnalyticsTracker3(context);
                }
            }
        }
        return instance;
    }

    public static void setPendingChannel(String channel) {
        pendingChannel = channel;
    }

    /**
     * Reads jsonString, gets or creates a nested object under a fixed key, writes key and value
     * into it under two fixed names, and returns the re-serialised text. On any exception, such as
     * null or non-object input, the trace is printed and jsonString is returned unchanged.
     */
    public static String injectExtraParams(String jsonString, String key, String value) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONObject bundle = jsonObject.optJSONObject(ByteStrings.decode(new byte[]{}, new byte[]{}));
            // A missing or non-object value under that key is replaced with a fresh object, so the
            // two puts below always have a target.
            if (bundle == null) {
                bundle = new JSONObject();
                jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), bundle);
            }
            // The key argument is stored as a value, not used as a JSON name. Two calls with
            // different keys therefore overwrite the same two fields instead of adding to them.
            bundle.put(ByteStrings.decode(new byte[]{}, new byte[]{}), key);
            bundle.put(ByteStrings.decode(new byte[]{}, new byte[]{}), value);
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonString;
    }

    /**
     * 解析广告平台标识并转换为枚举
     */
    private UROIAdEnum.ADN parseAdNetwork(String network) {
        // equals is called on the constant, so a null network falls through to the other branch
        // instead of throwing.
        if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(network)) {
            return UROIAdEnum.ADN.bytedance_pangle;
        } else if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(network)) {
            return UROIAdEnum.ADN.gdt;
        } else if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(network)) {
            return UROIAdEnum.ADN.baidu;
        } else {
            return UROIAdEnum.ADN.other;
        }
    }

    /**
     * Pure pass-through; nothing is checked or added here.
     */
    public void trackAdEvent(String param1, String param2, String param3, int param4, @Nullable Map<String, Object> extras) {
        EventTracker3.getInstance(context).reportSilentEvent(param1, param2, param3, param4, extras);
    }

    /**
     * Builds a payload from requestId, the text of adConfig, param3, param4 and the current user's
     * city, then lets extras add to or replace those fields before sending.
     */
    public void trackUserAction(int requestId, TextHolder adConfig, String param3, String param4, long expireTime,
                                Map<String, Object> extras) {
        try {
            JSONObject eventData = new JSONObject();
            eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), requestId);
            eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), adConfig.getText());
            eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), param3);
            eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), param4);
            UserInfo userInfo = ServiceRegistry.getService(UserService.class).getUserInfo();
            // With no user the city is null. JSONObject.put with a null value removes the mapping,
            // so the field is simply absent.
            String city = userInfo != null ? userInfo.getCurrentCity() : null;
            eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), city);
            // A zero or negative expireTime means no expiry field is written.
            if (expireTime > 0) {
                eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), expireTime);
            }

            // Extras are put after the fixed fields, so an extras key that matches one of them
            // replaces it.
            if (extras != null) {
                for (Map.Entry<String, Object> entry : extras.entrySet()) {
                    eventData.put(entry.getKey(), entry.getValue());
                }
            }
            sendEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void trackEvent(int param1, String param2, String param3, String param4) {
        try {
            JSONObject eventData = new JSONObject();
            eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), param1);
            eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), param2);
            eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), param3);
            // A null or empty param4 is left out rather than sent as an empty string.
            if (!TextUtils.isEmpty(param4)) {
                eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), param4);
            }
            sendEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void trackDuration(String key, long timestamp) {
        try {
            JSONObject eventData = new JSONObject();
            eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), key);
            eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), timestamp);
            sendEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The caller's object is used directly, not copied, so the name field is added to the caller's
     * own JSONObject. trackJsonEvent behaves the same way.
     */
    public void trackObject(String eventName, JSONObject jsonObj) {
        try {
            JSONObject eventData = (jsonObj == null) ? new JSONObject() : jsonObj;
            eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), eventName);
            sendEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * When the consent flag is true the event goes to the in-memory pending list; otherwise it is
     * written to localEventStore. A null eventData is passed on in both branches, which
     * trackDefault and trackMapEvent depend on.
     */
    public void sendEvent(String eventName, JSONObject eventData) {
        boolean isTracking = ServiceRegistry.getService(SdkConfig2.class).isGdprConsent();
        if (isTracking) {
            cacheEvent(eventName, eventData);
        } else {
            localEventStore.store(eventName, eventData);
        }
    }

    public void trackAdRequest(TextHolder adConfig, String param3, String param4, int param5, @Nullable Map<String, Object> extras) {
        EventTracker3.getInstance(context).reportEvent(adConfig, param3, param4, param5, extras);
    }

    public void reportAdClick(TextHolder adConfig, String param3, String param4, int param5, @Nullable Map<String, Object> extras) {
        EventTracker3.getInstance(context).reportTypedEvent(adConfig, param3, param4, param5, extras);
    }

    /**
     * Bypasses sendEvent and its flag check and hands the payload straight to
     * SdkConfig2.reportEvent. A JSONException only drops fields; the report is still made.
     */
    public void reportStartup() {
        JSONObject eventData = new JSONObject();
        try {
            eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
            eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ServiceRegistry.getService(SdkConfig2.class).reportEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
    }

    public void trackUserEvent(String eventName, String assetId) {
        try {
            JSONObject eventData = new JSONObject();
            eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), eventName);
            if (!TextUtils.isEmpty(assetId)) {
                eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), assetId);
            }
            sendEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
            // The same JSONObject instance given to sendEvent is also passed to
            // AdManagerHolder.report, so both receive one shared object.
            AdManagerHolder.getInstance().report(context, ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void trackDefault() {
        // Sends the fixed event name with a null payload.
        sendEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), null);
    }

    public void trackSimpleEvent(String eventName) {
        try {
            JSONObject eventData = new JSONObject();
            eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), eventName);
            sendEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportDeviceInfo() {
        // Only installs a new ad pool from AdPoolFactory as EventTracker2's event filter; no event
        // is sent here.
        EventTracker2.getInstance(context).setEventFilter(new AdPoolFactory().createAdPool());
    }

    public void trackMapEvent(String eventName, Map<?, ?> dataMap) {
        try {
            // A null map gives a null payload. Any exception while converting the map is printed
            // and the event is dropped.
            JSONObject eventData = (dataMap == null) ? null : new JSONObject(dataMap);
            sendEvent(eventName, eventData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void trackKeyValue(String key, String value) {
        JSONObject eventData = new JSONObject();
        try {
            eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), key);
            eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike most methods here, sendEvent sits outside the try, so the event is still sent if
        // one of the puts fails.
        sendEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
    }

    public void trackStatus(int param1, String param2, String param3, String param4, String param5) {
        EventTracker3.getInstance(context).sendRequest(param1, param2, param3, param4, param5);
    }

    public void trackSession(String sessionName) {
        try {
            JSONObject eventData = new JSONObject();
            eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), sessionName);
            // The channel is attached once and then cleared. A later session carries a channel
            // only if setPendingChannel has been called again.
            if (!TextUtils.isEmpty(pendingChannel)) {
                eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), pendingChannel);
                pendingChannel = null;
            }
            sendEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
            AdManagerHolder.getInstance().report(context, ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * When isGdprRejected is true nothing happens and queued events stay in the list. Otherwise
     * each event goes back through sendEvent in arrival order, the list is cleared, and
     * EventTracker2 is flushed.
     */
    public void flushPending(boolean isGdprRejected) {
        if (!isGdprRejected) {
            if (pendingEvents != null) {
                for (PendingEvent event : pendingEvents) {
                    sendEvent(event.eventName, event.eventData);
                }
                pendingEvents.clear();
            }
            EventTracker2.getInstance(context).flush();
        }
    }

    public void emptyTask() {
    }

    public void trackUrl(String url, long startupTimestamp) {
        // A blank url or a non-positive timestamp is logged as a warning and nothing is stored.
        if (TextUtils.isEmpty(url) || startupTimestamp <= 0) {
            LogHelper.logWarn(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Only timestamps on the current local calendar day go on. For example, a timestamp from
        // 23:59 yesterday is rejected at 00:00 today even though it is one minute old.
        if (!isSameDay(startupTimestamp)) {
            LogHelper.logWarn(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        // Two query parameters are appended: a fixed pair and the current time in milliseconds.
        // Storing the same url twice therefore gives two different results.
        builder.appendQueryParameter(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        builder.appendQueryParameter(ByteStrings.decode(new byte[]{}, new byte[]{}), String.valueOf(System.currentTimeMillis()));
        String finalUrl = builder.build().toString();
        LogHelper.logInfo(null, ByteStrings.decode(new byte[]{}, new byte[]{}) + finalUrl);
        // The finished url goes straight to localEventStore, without the flag check that sendEvent
        // applies.
        localEventStore.storeUrl(finalUrl);
    }

    public void trackAdWithExtras(TextHolder adConfig, String adSourceId, String adUnitId, int adType, @Nullable Map<String, Object> extras1,
                                  Map<String, Object> extras2) {
        EventTracker3.getInstance(context).reportWithCustomParams(adConfig, adSourceId, adUnitId, adType, extras1, extras2);
    }

    public void trackJsonEvent(String eventName, JSONObject jsonObj) {
        try {
            JSONObject eventData = (jsonObj == null) ? new JSONObject() : jsonObj;
            eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), eventName);
            sendEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void trackEventWithParams(String param1, String param2, String param3) {
        // Without param2 the whole event is skipped. param1 and param3 are optional and are
        // omitted when null or empty.
        if (TextUtils.isEmpty(param2)) {
            return;
        }
        try {
            JSONObject eventData = new JSONObject();
            eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), param2);
            if (!TextUtils.isEmpty(param3)) {
                eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), param3);
            }
            if (!TextUtils.isEmpty(param1)) {
                eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), param1);
            }

            sendEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void trackNamedEvent(String eventName) {
        try {
            JSONObject eventData = new JSONObject();
            eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), eventName);
            sendEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), eventData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportAdWithExtras(TextHolder adConfig, String adUnitId, String scenario, int adType,
                                   @Nullable Map<String, Object> bundleExtras,
                                   Map<String, Object> socketChannelExtras) {
        EventTracker3.getInstance(context).reportWithExtras(adConfig, adUnitId, scenario, adType, bundleExtras,socketChannelExtras);
    }

    /**
     * Creates the list on first use and appends, so events keep their arrival order until
     * flushPending replays them.
     */
    private void cacheEvent(String eventName, JSONObject eventData) {
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        pendingEvents.add(new PendingEvent(eventName, eventData));
    }

    /**
     * Compares both year and day-of-year in the default time zone. Day-of-year alone would match
     * the same date in different years, for example day 45 of two different years.
     */
    private boolean isSameDay(long timestamp) {
        Calendar eventCal = Calendar.getInstance();
        eventCal.setTimeInMillis(timestamp);
        Calendar nowCal = Calendar.getInstance();
        return eventCal.get(Calendar.YEAR) == nowCal.get(Calendar.YEAR)
                && eventCal.get(Calendar.DAY_OF_YEAR) == nowCal.get(Calendar.DAY_OF_YEAR);
    }

}
