/*
 * Builds small JSON events and hands each one to EventReporter2.sendToChannel under a channel
 * name, with keys produced by ByteStrings.decode. Two methods put a pair of integers into the
 * object. A third puts one code, and also adds the configured extra string when that string is
 * non-empty. If a JSONException occurs while building, its trace is printed and the object is
 * still sent with whatever keys were already added. The nested interfaces only group constant keys
 * and small integer codes.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter3 {
    public static void reportIntPair(int first, int second) {
        long start = System.currentTimeMillis();
        JSONObject obj = new JSONObject();
        try {
            obj.put(ByteStrings.decode(new byte[]{},
                    new byte[]{}), second);
            obj.put(ByteStrings.decode(new byte[]{},
                    new byte[]{}), first);
        } catch (JSONException e) {
            // Sending still goes ahead after this, carrying only the keys put before the failure.
            e.printStackTrace();
        }
        EventReporter2.sendToChannel(ByteStrings.decode(new byte[]{}, new byte[]{}), obj);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713164083362L) System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds and sends the object through the same calls, with the same arguments, as
     * reportIntPair.
     */
    public static void reportIntPairDirect(int first, int second) {
        long start = System.currentTimeMillis();
        JSONObject obj = new JSONObject();
        try {
            obj.put(ByteStrings.decode(new byte[]{},
                    new byte[]{}), second);
            obj.put(ByteStrings.decode(new byte[]{},
                    new byte[]{}), first);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter2.sendToChannel(ByteStrings.decode(new byte[]{}, new byte[]{}), obj);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713164083362L) System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Interface fields are static and final, so each decode call runs once, when the interface is
     * first initialised.
     */
    public interface EventKeys {
        String k_primary = ByteStrings.decode(new byte[]{},
                new byte[]{});
        String k_secondary = ByteStrings.decode(new byte[]{},
                new byte[]{});
        String k_tertiary = ByteStrings.decode(new byte[]{},
                new byte[]{});
        String k_quaternary = ByteStrings.decode(new byte[]{},
                new byte[]{});
    }

    public interface ValueKeys {
        String v_primary = ByteStrings.decode(new byte[]{},
                new byte[]{});
        String v_secondary = ByteStrings.decode(new byte[]{},
                new byte[]{});
    }

    public interface Levels {
        int LEVEL_ONE = 1;
        int LEVEL_TWO = 2;
    }

    public interface Codes {
        int CODE_ONE = 1;
        int CODE_TWO = 2;
        int CODE_THREE = 3;
        int CODE_FOUR = 4;
        int CODE_FIVE = 5;
        int CODE_SIX = 6;
    }

    public interface Modes {
        int MODE_ONE = 1;
        int MODE_TWO = 2;
        int MODE_THREE = 3;
        int MODE_FOUR = 4;
    }

    /**
     * The code key is always present; the extra key is present only when configured.
     */
    public static void reportWithOptionalId(int code) {
        long start = System.currentTimeMillis();
        JSONObject obj = new JSONObject();
        try {
            obj.put(ByteStrings.decode(new byte[]{},
                    new byte[]{}), code);
            // getExtra is read twice, once for the test and once for the value. TextUtils.isEmpty
            // treats both null and "" as empty, so neither is written.
            if (!TextUtils.isEmpty(AppFacade.getConfig().getExtra())) {
                obj.put(ByteStrings.decode(new byte[]{},
                        new byte[]{}), AppFacade.getConfig().getExtra());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter2.sendToChannel(ByteStrings.decode(new byte[]{}, new byte[]{}), obj);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713164083362L) System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
}
