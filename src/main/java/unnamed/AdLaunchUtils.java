package unnamed;

import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

import java.util.Iterator;

/** Extras of the intents that open the SDK's pages. */
public class AdLaunchUtils {

    /** Puts each field of a JSON command's parameters into the intent as a string extra. */
    public static void putJsonExtra(Intent intent, JSONObject params) {
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            intent.putExtra(key, params.optString(key));
        }
    }

    public static void putExtras(Intent intent, String name, String value) {
        intent.putExtra(name, value);
    }

    /** Runs a launch command (a JSON command or a link) through the SDK's handler chain (HandlerChainHolder). */
    public static void handleConfig(Context context, String command) {
        HandlerChainHolder.isSupported(context, command);
    }
}
