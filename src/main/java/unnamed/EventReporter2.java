package unnamed;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Where the SDK's events go: each one, under its topic, to the event reporter that AdManagerHolder holds
 * (the app's configured SdkConfig2.getLoaderClass, e.g. EventReporter5, or else the stat queue).
 */
public class EventReporter2 {
    /** The topic of an ad record reported whole (an app installed after its ad was clicked). */
    public static final String TOPIC_FULL_RECORD = "ad_record";

    /** The topic of an event object reported whole (a cached config that can't be read back, a pool config error). */
    public static final String TOPIC_OBJECT = "ad_object";

    /** The topic of a request's timing record (its start, its answer and its outcome). */
    public static final String TOPIC_TIME = "ad_time";
    public static final String TAG = "EventReporter";

    public static void sendToChannel(String topic, JSONObject event) {
        AdManagerHolder.getInstance().report(AppFacade.getAppContext(), topic, event);
    }

    public static void reportFull(SessionRecord record) {
        try {
            sendToChannel(TOPIC_FULL_RECORD, new JSONObject(GsonUtils.toJson(record)));
        } catch (JSONException e) {
            LogHelper.logException(TOPIC_FULL_RECORD, e);
        }
    }

    public static void measureTime(SessionRecord record) {
        try {
            sendToChannel(TOPIC_TIME, new JSONObject(GsonUtils.toJson(record)));
        } catch (JSONException e) {
            LogHelper.logException(TOPIC_TIME, e);
        }
    }

    public static void reportObject(Object event) {
        try {
            sendToChannel(TOPIC_OBJECT, new JSONObject(GsonUtils.toJson(event)));
        } catch (JSONException e) {
            LogHelper.logException(TOPIC_OBJECT, e);
        }
    }
}
