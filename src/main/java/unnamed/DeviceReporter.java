/*
 * Static helpers that gather app and device attributes into JSON objects and pass them to the
 * EventTracker singleton, plus small utilities for copying JSON keys, normalizing the manufacturer
 * name and picking one of two ints by mode. report and reportDeviceInfo hand their object to
 * mergeData, while reportAppInfo hands its object to sendData. Every method reads
 * System.currentTimeMillis at entry and again before leaving. It prints the elapsed time only when
 * that exceeds a fixed long threshold. No state is kept in the class, so methods can be called in
 * any order.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceReporter {


    public static void report(final JSONObject data) {
        long startTime = System.currentTimeMillis();
        // The caller's object is handed over unchanged; any key filtering or copying is left to
        // EventTracker.
        EventTracker.getInstance().mergeData(data);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083368L) {
           System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportDeviceInfo() {
        long startTime = System.currentTimeMillis();
        JSONObject info = new JSONObject();

        try {
            // Keys are decoded at run time. The config value and channel id are each written
            // twice, under whatever keys the two decodes yield.
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppContext.getConfigValue());
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppContext.getConfigValue());
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppContext.getChannelId());
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppContext.getChannelId());
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getAppVersionCode());
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        EventTracker.getInstance().mergeData(info);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083368L) {
           System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns value when mode is 0 or 2, otherwise defaultValue. For example, mode 2 with default
     * 5 and value 9 gives 9, while mode 1 gives 5. It is the exact complement of
     * pickValueIfNotZeroOrTwo.
     */
    public static int pickValueIfZeroOrTwo(int mode, int defaultValue, int value) {
        long startTime = System.currentTimeMillis();
        if (mode == 0 || mode == 2) {
            defaultValue = value;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083368L) {
           System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return defaultValue;
    }

    /**
     * Unlike reportDeviceInfo, sendData sits inside the try, so a JSONException means nothing is
     * sent at all.
     */
    public static void reportAppInfo() {
        long startTime = System.currentTimeMillis();
        JSONObject info;
        try {
            info = new JSONObject();
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppContext.getConfigValue());
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppContext.getChannelId());
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getAppName());
            EventTracker.getInstance().sendData(info);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083368L) {
           System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Maps a few known manufacturer names to a normalized form; others are returned trimmed.
    public static String getNormalizedManufacturer() {
        long startTime = System.currentTimeMillis();
        String rawManufacturer = Build.MANUFACTURER;
        String manufacturer;
        // A null Build.MANUFACTURER is replaced by a decoded fallback before trimming, so the rest
        // of the method never sees null.
        if (rawManufacturer == null) {
            manufacturer = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            manufacturer = rawManufacturer.trim();
        }

        try {
            // An empty name skips the table and is returned as is. The finally block still runs
            // its timing on this and every other early return.
            if (TextUtils.isEmpty(manufacturer)) {
                return manufacturer;
            }

            // The three checks run in order and compare ignoring case, so the first match wins and
            // returns its mapped replacement.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
                manufacturer = StringDecoder.decode(new byte[]{}, new byte[]{});
                return manufacturer;
            }

            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
                manufacturer = StringDecoder.decode(new byte[]{}, new byte[]{});
                return manufacturer;
            }

            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
                manufacturer = StringDecoder.decode(new byte[]{}, new byte[]{});
                return manufacturer;
            }
        } catch (Exception e) {
            return manufacturer;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083368L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }

        return manufacturer;
    }

    // Copies every key of source into target, first removing a target key that matches ignoring case.
    public static void mergeKeysIgnoreCase(JSONObject source, JSONObject target) {
        long startTime = System.currentTimeMillis();
        try {
            Iterator<String> keys = source.keys();

            while(keys.hasNext()) {
                String key = keys.next();
                // Each source key starts a fresh scan over the target's keys, so the merge costs
                // source size times target size.
                Iterator<String> targetKeys = target.keys();

                while(targetKeys.hasNext()) {
                    String targetKey = targetKeys.next();
                    // Empty source keys never match anything and are simply put below. For
                    // example, target {"Name":1} merged with source {"name":2} ends as {"name":2}.
                    if (!TextUtils.isEmpty(key) && key.toLowerCase().equals(targetKey.toLowerCase())) {
                       target.remove(targetKey);
                        // Stops the scan right after the removal, so the target key iterator is
                        // not advanced past a change to the map it walks.
                        break;
                    }
                }

                target.put(key, source.get(key));
            }
        } catch (Exception e) {
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083368L) {
           System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns value unless mode is 0 or 2. For example, mode 1 with default 5 and value 9 gives 9,
     * while mode 0 gives 5.
     */
    public static int pickValueIfNotZeroOrTwo(int mode, int defaultValue, int value) {
        long startTime = System.currentTimeMillis();
        if (mode != 0 && mode != 2) {
            defaultValue = value;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083368L) {
           System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultValue;
    }

    public static void copyAllKeys(JSONObject source, JSONObject target) {
        long startTime = System.currentTimeMillis();
        // A null source is a no-op, though the timing check still runs before returning.
        if (source == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083368L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            Iterator<String> keys = source.keys();

            while (keys.hasNext()) {
                String key = keys.next();
                // Keys are matched exactly, so a same-named key is overwritten but one differing
                // only in case is kept beside it. A null target throws here and is swallowed.
                target.put(key, source.get(key));
            }
        } catch (Exception e) {
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083368L) {
           System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
