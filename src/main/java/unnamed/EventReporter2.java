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

    /** The topic of one event of a load: its record with a status or error code. */
    public static final String TOPIC_EVENT = "ad_event";
    public static final String LOG_TAG = TAG;

    /** A new id for a request, which its reports carry. */
    public static String getTrackingId() {
        return java.util.UUID.randomUUID().toString();
    }

    public static void applyLimitConfig(SessionRecord record, com.talratra.guang.adcore.ad.data.PositionConfigBean bean) {
        if (record != null && bean != null) {
            record.setEcpmLimit(bean.getEcpmLimit());
            record.setLimit(bean.getShowLimit());
        }
    }

    public static void reportEvent(SessionRecord record, int code, String message) {
        if (record != null) {
            record.setErrorCode(code);
            record.setErrorMessage(message);
            reportObjectTo(TOPIC_EVENT, record);
        }
    }

    public static void reportError(SessionRecord source, SessionRecord request, int code, String message) {
        if (source != null && request != null) {
            source.setSessionId(request.getSessionId());
        }
        reportEvent(source, code, message);
    }

    /** A status of the load (a platform skipped, a request made, a loader passed over). */
    public static void sendStatusReport(SessionRecord record, int status) {
        if (record != null) {
            record.setStatus(status);
            reportObjectTo(TOPIC_EVENT, record);
        }
    }

    public static void reportAdRequest(SessionRecord record, int status) {
        sendStatusReport(record, status);
    }

    public static void reportSkipped(SessionRecord record, int status) {
        sendStatusReport(record, status);
    }

    public static void report(SessionRecord record) {
        reportFull(record);
    }

    public static void report(SessionRecord record, String source, int status, String positionId) {
        if (record != null) {
            record.setSource(source);
            record.setPositionId(positionId);
            sendStatusReport(record, status);
        }
    }

    public static void reportDetailed(SessionRecord record) {
        reportFull(record);
    }

    public static void reportDetailedEvent(SessionRecord record) {
        reportFull(record);
    }

    public static void slotReportAppInfo(SessionRecord record) {
        reportFull(record);
    }

    /** The timing of a request: when it started, when its answer came and how long it waited. */
    public static void sendDetailedEvent(SessionRecord record, long startTime, long endTime, long waitTime) {
        if (record != null) {
            record.setStartTime(startTime);
            record.setEndTime(endTime);
            record.setFillTime(waitTime);
            measureTime(record);
        }
    }

    public static void reportPair(String key, String value) {
        try {
            sendToChannel(TOPIC_OBJECT, new JSONObject().put(String.valueOf(key), value));
        } catch (JSONException e) {
            LogHelper.logException(TOPIC_OBJECT, e);
        }
    }

    public static void reportCode(int code, String message) {
        try {
            sendToChannel(TOPIC_EVENT, new JSONObject().put(String.valueOf(code), message));
        } catch (JSONException e) {
            LogHelper.logException(TOPIC_EVENT, e);
        }
    }

    private static void reportObjectTo(String topic, Object event) {
        try {
            sendToChannel(topic, new JSONObject(GsonUtils.toJson(event)));
        } catch (JSONException e) {
            LogHelper.logException(topic, e);
        }
    }

    /** A position's load report with what the app knows of its loaded ad. */
    public static void reportWithResult(SessionRecord record, AdSlotInfo info, int code, String message) {
        if (record != null && info != null) {
            record.setSourceId(info.getAdId());
            record.setEcpm(info.getWeight());
        }
        reportEvent(record, code, message);
    }

    /** A loader left a cache (1 expired, 2 shown). */
    public static void reportCacheRemoval(SessionRecord record, String cacheKey, int reason, String adId) {
        if (record != null) {
            record.setKey(cacheKey);
            record.setSourceId(adId);
            sendStatusReport(record, reason);
        }
    }

    /** The topic of a position's load session (AdPositionLoader3's CacheStats): its start, each request and its outcome. */
    public static final String TOPIC_REQUEST = "ad_request";

    /** A session began (the app's tracking switched on for the position). */
    public static void sendSnapshot(CacheStats state) {
        reportObjectTo(TOPIC_REQUEST, state);
    }

    /** The position asked for an ad. */
    public static void reportRequest(CacheStats state) {
        reportObjectTo(TOPIC_REQUEST, state);
    }

    /** The position's load ended, with the chain that decided it. */
    public static void logRequest(CacheStats state) {
        reportObjectTo(TOPIC_REQUEST, state);
    }
}
