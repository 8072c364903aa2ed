/*
 * Builds analytics events as JSON and hands them to AdManagerHolder for reporting, with a separate
 * path that sends raw fields through SplashAdLoader and only logs the outcome. The public report
 * methods each fix a numeric report type from 0 to 5 and forward to sendEvent or straight to
 * buildEvent. buildEvent assembles the fixed fields, the caller's scene values, a nested parameter
 * map carrying the user's current city, and the platform code and SDK version when they are
 * positive. dispatchEvent then maps the type to an event name, lifts the nested map into the top
 * level and reports it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker3 {

    /**
     * Volatile so that a thread reading it outside the lock sees a fully constructed tracker,
     * which the double-checked locking in getInstance depends on.
     */
    private static volatile EventTracker3 instance;
    /**
     * Holds the application context rather than the caller's context, so the long-lived singleton
     * does not keep an Activity alive.
     */
    private Context appContext;
    /**
     * Used only by sendRequest; the buildEvent path reports through AdManagerHolder instead.
     */
    private SplashAdLoader eventStore;

    private EventTracker3(Context context){
        this.appContext = context.getApplicationContext();
        this.eventStore = new SplashAdLoader(context.getApplicationContext());
    }

    /**
     * Only the first call's context is used and it must be non-null; later calls ignore the
     * argument and return the same instance.
     */
    public static EventTracker3 getInstance(Context context) {
        final long startTs = System.currentTimeMillis();
        try {
            // The unlocked check skips synchronization once the instance exists, and the second
            // check inside the lock stops two racing threads from both constructing one.
            if (instance == null) {
                synchronized (EventTracker3.class) {
                    if (instance == null) {
                        instance = new EventTracker3(context);
                    }
                }
            }
            return instance;
        } finally {
            long cost = System.currentTimeMillis() - startTs;
            if(cost > 1713164083595L){
                System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 上报统计事件
     */
    public void reportEvent(TextHolder event, String eventCode, String eventInfo, int type, Map<String, Object> edtion) {
        final long startTs = System.currentTimeMillis();
        try {
            // Arguments shift one slot: eventCode fills the event field, eventInfo the code field,
            // and the int type becomes the numeric info value, while the report type is always 0.
            sendEvent(event.getText(), eventCode, eventInfo, type, 0, event, edtion);
        } finally {
            long cost = System.currentTimeMillis() - startTs;
            if(cost > 1713164083595L){
                System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 上报统计事件
     */
    public void reportSilentEvent(String event, String eventCode, String eventInfo, int type, Map<String, Object> edtion) {
        final long startTs = System.currentTimeMillis();
        try {
            // Same argument shift as reportEvent, with report type 3 and no TextHolder.
            sendEvent(event, eventCode, eventInfo, type, 3, null, edtion);
        } finally {
            long cost = System.currentTimeMillis() - startTs;
            if(cost > 1713164083595L){
                System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 上报统计事件
     */
    public void reportTypedEvent(TextHolder sceneType, String event, String eventCode, int eventInfo, Map<String, Object> sceneValue) {
        final long startTs = System.currentTimeMillis();
        try {
            // The holder's text becomes the scene, which buildEvent tries to parse as an integer;
            // report type 1.
            sendEvent(sceneType.getText(), event, eventCode, eventInfo, 1, sceneType, sceneValue);
        } finally {
            long cost = System.currentTimeMillis() - startTs;
            if(cost > 1713164083595L){
                System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 上报统计事件
     */
    public void reportModeTwoEvent(String sceneType, String event, String eventCode, int eventInfo, Map<String, Object> sceneValue) {
        final long startTs = System.currentTimeMillis();
        try {
            // Type 2 has no case in dispatchEvent, so the JSON and its service lookups are built
            // but nothing is reported.
            sendEvent(sceneType, event, eventCode, eventInfo, 2, null, sceneValue);
        } finally {
            long cost = System.currentTimeMillis() - startTs;
            if(cost > 1713164083595L){
                System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 上报统计事件
     */
    public void reportAlertEvent(String sceneType, String event, String eventCode, int eventInfo, Map<String, Object> sceneValue) {
        final long startTs = System.currentTimeMillis();
        try {
            sendEvent(sceneType, event, eventCode, eventInfo, 4, null, sceneValue);
        } finally {
            long cost = System.currentTimeMillis() - startTs;
            if(cost > 1713164083595L){
                System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 上报统计事件
     */
    public void reportNotice(String sceneType, String event, int eventCode, Map<String, Object> edtion) {
        final long startTs = System.currentTimeMillis();
        try {
            // A decoded constant fills the event field, so the caller's event lands in the code
            // field and eventCode becomes the numeric info value; report type 5.
            sendEvent(sceneType, ByteStrings.decode(new byte[]{}, new byte[]{}), event, eventCode, 5, null, edtion);
        } finally {
            long cost = System.currentTimeMillis() - startTs;
            if(cost > 1713164083595L){
                System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 上报统计事件
     */
    public void reportWithCustomParams(TextHolder sceneType, String event, String eventCode, int eventInfo, Map<String, Object> sceneValue, Map<String, Object> edtion) {
        final long startTs = System.currentTimeMillis();
        try {
            // The caller's edtion map is passed through as the nested parameter map, and
            // buildEvent adds a city entry to it, so it must be mutable.
            buildEvent(sceneType.getText(), event, eventCode, eventInfo, 1, sceneType, sceneValue, edtion);
        } finally {
            long cost = System.currentTimeMillis() - startTs;
            if(cost > 1713164083595L){
                System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 上报统计事件
     */
    public void reportWithExtras(TextHolder sceneType, String event, String eventCode, int eventInfo, Map<String, Object> sceneValue, Map<String, Object> edtion) {
        final long startTs = System.currentTimeMillis();
        try {
            // Same as reportWithCustomParams but with report type 0.
            buildEvent(sceneType.getText(), event, eventCode, eventInfo, 0, sceneType, sceneValue, edtion);
        } finally {
            long cost = System.currentTimeMillis() - startTs;
            if(cost > 1713164083595L){
                System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 上报统计事件
     */
    private void sendEvent(String sceneType, String event, String eventCode, int eventInfo, int type, TextHolder eventType, Map<String, Object> sceneValue) {
        final long startTs = System.currentTimeMillis();
        try {
            // Passing null makes buildEvent create a fresh map, so callers of this path never have
            // their maps modified.
            buildEvent(sceneType, event, eventCode, eventInfo, type, eventType, sceneValue, null);
        } finally {
            long cost = System.currentTimeMillis() - startTs;
            if(cost > 1713164083595L){
                System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void buildEvent(String sceneType, String event, String eventCode, int eventInfo, int type, TextHolder processType, Map<String, Object> sceneValue, Map<String, Object> mapParam) {
        final long startTs = System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject();
            // A scene that is null or not an integer leaves -1: "12" gives 12, "abc" gives -1,
            // since the parse exception is swallowed.
            int eventNum = -1;
            try {
                eventNum = Integer.parseInt(sceneType);
            } catch (Exception ignored) {
            }

            try {
                json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), eventNum);
                json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), event);
                json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), type);
                json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), eventCode);
                // Only a positive value is written, as a string; for example 7 gives "7", while 0
                // or a negative number gives an empty string.
                json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), eventInfo > 0 ? String.valueOf(eventInfo) : "");
                // TextUtils.equals tolerates a null event, picking one of two decoded values based
                // on whether it matches a decoded constant.
                json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), TextUtils.equals(event, ByteStrings.decode(new byte[]{}, new byte[]{})) ? ByteStrings.decode(new byte[]{}, new byte[]{}) : ByteStrings.decode(new byte[]{}, new byte[]{}));

                // Scene values are written after the fixed fields, so a scene key that matches a
                // fixed key overwrites it.
                if (sceneValue != null) {
                    for (Map.Entry<String, Object> item : sceneValue.entrySet()) {
                        json.put(item.getKey(), item.getValue());
                    }
                }
                if (mapParam == null) {
                    mapParam = new HashMap<>();
                }
                // Assumes the registry returns a UserService; city stays null when there is no
                // current user.
                UserService mb = ServiceRegistry.getService(UserService.class);
                UserInfo userInfo = mb.getUserInfo();
                String city = null;
                if (userInfo != null) {
                    city = userInfo.getCurrentCity();
                }
                mapParam.put(ByteStrings.decode(new byte[]{}, new byte[]{}), city);
                // Nested under a key that dispatchEvent later reads back and flattens into the top
                // level.
                final JSONObject jsonObject = new JSONObject(mapParam);
                json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), jsonObject);
                AdSdkHandler doc = ServiceRegistry.getService(AdSdkHandler.class);
                int adxId = doc.getPlatformCode(appContext);
                // Zero or negative platform codes and SDK versions are left out entirely rather
                // than sent.
                if (adxId > 0) {
                    json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), adxId);
                }
                int sdkVersion = doc.getSdkVersion(appContext);
                if (sdkVersion > 0) {
                    json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), sdkVersion);
                }
            } catch (JSONException e) {
                // After a JSONException the partly filled object is still dispatched below.
                e.printStackTrace();
            }
            dispatchEvent(json, type);
        } finally {
            long cost = System.currentTimeMillis() - startTs;
            if(cost > 1713164083595L){
                System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 按上报类型选择事件名，展开附加参数后上报；类型 2 及未知类型不上报
     */
    private void dispatchEvent(@NonNull JSONObject json, int type) {
        final long startTs = System.currentTimeMillis();
        try {
            String event = "";
            // The report type selects the event name; unlisted types leave it empty and end the
            // method without reporting.
            switch (type) {
                case 0:
                    event = ByteStrings.decode(new byte[]{}, new byte[]{});
                    break;
                case 1:
                    event = ByteStrings.decode(new byte[]{}, new byte[]{});
                    break;
                case 3:
                    event = ByteStrings.decode(new byte[]{}, new byte[]{});
                    break;
                case 4:
                    event = ByteStrings.decode(new byte[]{}, new byte[]{});
                    break;
                case 5:
                    event = ByteStrings.decode(new byte[]{}, new byte[]{});
                    break;
                default:
                    break;
            }
            if (TextUtils.isEmpty(event)) {
                return;
            }
            // optJSONObject returns null if the nested key is missing or is not an object;
            // otherwise each nested key is copied up and overwrites any top-level key of the same
            // name, so a nested city entry becomes a top-level city field.
            JSONObject mapOtherParam = json.optJSONObject(ByteStrings.decode(new byte[]{}, new byte[]{}));
            if (mapOtherParam != null) {
                json.remove(ByteStrings.decode(new byte[]{}, new byte[]{}));
                try {
                    Iterator<String> it = mapOtherParam.keys();
                    while (it.hasNext()) {
                        String key = it.next();
                        json.put(key, mapOtherParam.opt(key));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            AdManagerHolder.getInstance().report(appContext, event, json);
        } finally {
            long cost = System.currentTimeMillis() - startTs;
            if(cost > 1713164083595L){
                System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 发送上报请求并记录结果
     */
    public void sendRequest(int type, String eventName, String args, String param, String extra) {
        final long startTs = System.currentTimeMillis();
        try {
            // Passes the fields straight to the loader without any JSON building; success and
            // failure are only logged, with the Volley error message appended on failure.
            eventStore.reportEvent(type, eventName, args, param, extra, new Callbacks.SuccessCallback<JSONObject>() {
                @Override
                public void onSuccess(JSONObject ignored) {
                    final long startTs = System.currentTimeMillis();
                    try {
                        LogHelper.logDebug(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    } finally {
                        long cost = System.currentTimeMillis() - startTs;
                        if(cost > 1713164083595L){
                            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            }, new Callbacks.ErrorCallback() {
                @Override
                public void onError(VolleyError error) {
                    final long startTs = System.currentTimeMillis();
                    try {
                        LogHelper.logError(null, ByteStrings.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                    } finally {
                        long cost = System.currentTimeMillis() - startTs;
                        if(cost > 1713164083595L){
                            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            });
        } finally {
            long cost = System.currentTimeMillis() - startTs;
            if(cost > 1713164083595L){
                System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


}
