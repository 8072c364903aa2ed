/*
 * Builds and parses statistics records and supplies background handler threads. createStat turns
 * an event name and optional JSON into a Stat stamped with a new id and the server time.
 * parseEventNames maps each element of a JSON array onto createStat, and toStatJson flattens a
 * list of Stat records into one upload payload. Ids and times come from IdGenerator and TimeUtil
 * at the moment these methods run. Each handler helper starts a new HandlerThread.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StatUtil {

    @NonNull
    public static Handler createHandler(@NonNull String threadName, @Nullable Handler.Callback callback) {
        // The thread is started before getLooper because HandlerThread returns no looper until its
        // thread is running. The thread is never quit here, so the caller owns stopping it through
        // the handler's looper.
        HandlerThread handlerThread = new HandlerThread(threadName);
        handlerThread.start();
        return new Handler(handlerThread.getLooper(), callback);
    }

    public static void logMessage(String msg) {
    }

    @NonNull
    public static Handler createNamedHandler(@NonNull String threadName) {
        return createHandler(threadName, null);
    }

    @Nullable
    public static JSONObject toStatJson(List<Stat> stats, long clientSendTime) {
        JSONObject payload = new JSONObject();
        JSONArray allStats = new JSONArray();
        try {
            // Read once, so every item in the batch shares one server time and one operator code.
            long serverTime = TimeUtil.getServerTime();
            String operatorCode = IdGenerator.createUniqueId();
            // A null list throws NullPointerException, which is not caught here; an empty list
            // yields an empty array.
            for (Stat stat : stats) {
                JSONObject item = new JSONObject();
                item.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), stat.eventName);
                item.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), stat.sessionId);
                // Empty content starts a new object. Non-empty content that is not valid JSON
                // throws JSONException and ends the whole batch.
                JSONObject content = TextUtils.isEmpty(stat.content) ? new JSONObject() : new JSONObject(stat.content);
                content.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), operatorCode);
                content.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), clientSendTime);
                content.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), stat.sessionId);
                item.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), content);
                // Gives the record's age: a record cached at 1000 with server time 4000 gives
                // 3000.
                item.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), serverTime - stat.statCacheTime);
                allStats.put(item);
            }
            payload.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), allStats);
        } catch (JSONException e) {
            // After an exception the array put is skipped, and only the key check below decides
            // the result.
            logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
        }
        // Returns null unless the payload holds the checked key, so callers must handle a null
        // result.
        if (payload.has(StringDecoder.decode(new byte[]{},
                new byte[]{})))
            return payload;
        return null;
    }

    @NonNull
    public static Stat createStat(String event, JSONObject content) {
        Stat stat = new Stat();
        // Each record gets a new id, even when the same event repeats.
        stat.sessionId =
        IdGenerator.createUniqueId();
        stat.eventName = event;
        stat.content = content == null ? "" : content.toString();
        // Stamped with the server time at creation; toStatJson later subtracts this value to
        // report the record's age.
        stat.statCacheTime = TimeUtil.getServerTime();
        // New records start as neither enabled for upload nor uploaded.
        stat.uploadEnable = false;
        stat.uploadSuccess = false;
        return stat;
    }

    @Nullable
    public static List<Stat> parseEventNames(JSONObject payload) {
        if (payload == null) return null;
        JSONArray array = payload.optJSONArray(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // A missing or empty array gives null, not an empty list.
        if (array == null || array.length() == 0) return null;
        List<Stat> eventNames = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            // The whole element becomes the new record's content, and the record gets a fresh id
            // and the current server time rather than any id or time inside the element.
            eventNames.add(createStat(item.optString(StringDecoder.decode(new byte[]{},
                    new byte[]{})), item));
        }
        return eventNames;
    }

}
