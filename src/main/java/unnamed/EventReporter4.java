/*
 * Builds small org.json payloads and sends them through AppFacade.reportEvent. reportNamedValue
 * and reportFlag each put a name and a value under two keys and send the payload under a fixed
 * event key. reportState and reportTimed build no JSON: reportState logs its arguments and then
 * calls reportFlag, and reportTimed calls reportNamedValue. Each method is static and keeps no
 * state between calls.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter4 {
    /**
     * 上报自定义事件
     */
    public static void reportNamedValue(String name, long value) {
        long start = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        // A JSONException from put is caught and printed, and the event is still sent with the
        // fields added before the failure. For example, if the second put fails, the payload holds
        // only the name.
        try {
            json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), name);
            json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The caller's name goes inside the payload, not into the event key, so every named value
        // is sent under the same event key.
        AppFacade.reportEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), json);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1713164083365L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }
    }

    /**
     * 记录日志并上报开关状态
     */
    public static void reportState(boolean source, int result, long delay) {
        long start = System.currentTimeMillis();
        // The log line records source, result and delay, but only source reaches the reported flag
        // below.
        LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + source + ByteStrings.decode(new byte[]{}, new byte[]{}) + result + ByteStrings.decode(new byte[]{}, new byte[]{}) + delay);
        reportFlag(ByteStrings.decode(new byte[]{}, new byte[]{}), source);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1713164083365L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }
    }

    public static String describeKind(int kind) {
        long start = System.currentTimeMillis();
        // Only kind 1 selects the first string. Every other value, including 0 and negatives, gets
        // the second.
        String description = kind == 1 ? ByteStrings.decode(new byte[]{}, new byte[]{}) : ByteStrings.decode(new byte[]{}, new byte[]{});
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1713164083365L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            return description;
        } else {
            return description;
        }

    }

    /**
     * 上报开关
     */
    public static void reportFlag(String name, boolean on) {
        long start = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), name);
            // Putting a boolean stores a JSON true or false, so the flag is sent as a typed value
            // rather than as text.
            json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), on);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppFacade.reportEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), json);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1713164083365L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }
    }

    /**
     * 上报计时器
     */
    public static void reportTimed(boolean local, long value, int type) {
        long start = System.currentTimeMillis();
        // The value is sent under a fixed name, and reportNamedValue builds and sends the JSON.
        reportNamedValue(ByteStrings.decode(new byte[]{}, new byte[]{}), value);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1713164083365L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }
    }

}
