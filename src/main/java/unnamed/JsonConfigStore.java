/*
 * Keeps one JSON object in a preferences store opened on the application context. loadConfig reads
 * the stored string and parses it, and saveConfig writes the object's toString form back. Both
 * print the elapsed time when it exceeds a fixed limit.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonConfigStore {
    private final PrefsStore prefsStore = new PrefsStore(AppFacade.getAppContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));

    public JSONObject loadConfig() {
        long startTime = System.currentTimeMillis();
        JSONObject data = null;
        String json = prefsStore.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Missing or empty stored text yields a new empty object, while text that fails to parse
        // leaves data null, so callers must handle both cases.
        if (TextUtils.isEmpty(json)) {
            data = new JSONObject();
        } else {
            try {
                data = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // prints the elapsed time if it exceeds the threshold
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083370L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return data;
    }

    /**
     * Replaces the previously stored text entirely; config must be non-null because toString is
     * called on it.
     */
    public void saveConfig(JSONObject config) {
        long startTime = System.currentTimeMillis();
        prefsStore.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), config.toString());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083370L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
