/*
 * Turns a JSON command string into a launch of the SDK web activity. It parses the string and
 * reads a command name and a params object, and acts only when the command equals one fixed value
 * and params is present. In that case it copies a long list of params fields into an Intent, adds
 * the whole params object and the main value through AdLaunchUtils, and starts the activity. The
 * result is true only when startActivity returns without throwing; malformed JSON or a failed
 * launch is caught, printed and reported as false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talratra.guang.pack.activity.YGSdkWebActivity;

import org.json.JSONObject;

public class JsonWebActivityLauncher extends BaseInterceptor {
    @Override
    public boolean openWebActivity(Context context, String str) {
        // Stays false unless the whole launch path completes, so a non-matching command, missing
        // params or any exception all yield false.
        boolean launched = false;
        long startTime = System.currentTimeMillis();
        try {
            // JSONObject throws on malformed input, which lands in the catch block below.
            JSONObject json = new JSONObject(str);
            // optString gives an empty string for a missing key, which the isEmpty check catches.
            // optJSONObject gives null when params is missing or not an object, hence the null
            // check.
            String command = json.optString(ByteStrings.decode(new byte[0], new byte[0]));
            JSONObject params = json.optJSONObject(ByteStrings.decode(new byte[0], new byte[0]));
            if (!TextUtils.isEmpty(command) && command.equals(ByteStrings.decode(new byte[0], new byte[0])) && params != null) {
                // mainValue is read once and written three times: under two extra keys and through
                // AdLaunchUtils.putExtras.
                String mainValue = params.optString(ByteStrings.decode(new byte[0], new byte[0]));
                Intent intent = new Intent();
                // Missing fields fall back to defaults: optInt to 0, optString to an empty string,
                // and optBoolean to the explicit default on each line. Every extra is therefore
                // set even for sparse params.
                intent.putExtra(ByteStrings.decode(new byte[0], new byte[0]), params.optInt(ByteStrings.decode(new byte[0], new byte[0])));
                intent.putExtra(ByteStrings.decode(new byte[0], new byte[0]), params.optString(ByteStrings.decode(new byte[0], new byte[0])));
                intent.putExtra(ByteStrings.decode(new byte[0], new byte[0]), mainValue);
                // Boolean defaults differ per field, some true and some false, so keep each
                // explicit default when editing these lines.
                intent.putExtra(ByteStrings.decode(new byte[0], new byte[0]), params.optBoolean(ByteStrings.decode(new byte[0], new byte[0]), true));
                intent.putExtra(ByteStrings.decode(new byte[0], new byte[0]), params.optBoolean(ByteStrings.decode(new byte[0], new byte[0]), false));
                intent.putExtra(ByteStrings.decode(new byte[0], new byte[0]), params.optBoolean(ByteStrings.decode(new byte[0], new byte[0]), false));
                intent.putExtra(ByteStrings.decode(new byte[0], new byte[0]), params.optString(ByteStrings.decode(new byte[0], new byte[0])));
                intent.putExtra(ByteStrings.decode(new byte[0], new byte[0]), params.optBoolean(ByteStrings.decode(new byte[0], new byte[0]), false));
                intent.putExtra(ByteStrings.decode(new byte[0], new byte[0]), params.optBoolean(ByteStrings.decode(new byte[0], new byte[0]), false));
                intent.putExtra(ByteStrings.decode(new byte[0], new byte[0]), params.optBoolean(ByteStrings.decode(new byte[0], new byte[0]), false));
                intent.putExtra(ByteStrings.decode(new byte[0], new byte[0]), params.optBoolean(ByteStrings.decode(new byte[0], new byte[0]), true));
                intent.putExtra(ByteStrings.decode(new byte[0], new byte[0]), params.optString(ByteStrings.decode(new byte[0], new byte[0])));
                intent.putExtra(ByteStrings.decode(new byte[0], new byte[0]), params.optBoolean(ByteStrings.decode(new byte[0], new byte[0]), false));
                intent.putExtra(ByteStrings.decode(new byte[0], new byte[0]), params.optString(ByteStrings.decode(new byte[0], new byte[0])));
                intent.putExtra(ByteStrings.decode(new byte[0], new byte[0]), params.optString(ByteStrings.decode(new byte[0], new byte[0])));
                intent.putExtra(ByteStrings.decode(new byte[0], new byte[0]), params.optString(ByteStrings.decode(new byte[0], new byte[0])));
                intent.putExtra(ByteStrings.decode(new byte[0], new byte[0]), params.optString(ByteStrings.decode(new byte[0], new byte[0])));
                intent.putExtra(ByteStrings.decode(new byte[0], new byte[0]), params.optString(ByteStrings.decode(new byte[0], new byte[0])));
                intent.putExtra(ByteStrings.decode(new byte[0], new byte[0]), params.optString(ByteStrings.decode(new byte[0], new byte[0])));
                intent.putExtra(ByteStrings.decode(new byte[0], new byte[0]), params.optBoolean(ByteStrings.decode(new byte[0], new byte[0]), true));
                intent.putExtra(ByteStrings.decode(new byte[0], new byte[0]), params.optBoolean(ByteStrings.decode(new byte[0], new byte[0]), true));
                String firstExtra = params.optString(ByteStrings.decode(new byte[0], new byte[0]));
                String secondExtra = params.optString(ByteStrings.decode(new byte[0], new byte[0]));
                intent.putExtra(ByteStrings.decode(new byte[0], new byte[0]), firstExtra);
                intent.putExtra(ByteStrings.decode(new byte[0], new byte[0]), secondExtra);
                intent.putExtra(ByteStrings.decode(new byte[0], new byte[0]), mainValue);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed for starting an activity from
                // a Context that may not be an Activity; setFlags replaces any flags already set.
                intent.setFlags(268435456);
                // This optBoolean has no default argument, so a missing field gives false.
                intent.putExtra(ByteStrings.decode(new byte[0], new byte[0]), params.optBoolean(ByteStrings.decode(new byte[0], new byte[0])));
                // The complete params object is attached in addition to the individual fields
                // copied above.
                AdLaunchUtils.putJsonExtra(intent, params);
                AdLaunchUtils.putExtras(intent, ByteStrings.decode(new byte[0], new byte[0]), mainValue);
                // setClass makes the intent explicit, so it targets the web activity class
                // directly.
                intent.setClass(context, YGSdkWebActivity.class);
                context.startActivity(intent);
                launched = true;
            }
        } catch (Exception e) {
            // The exception is only printed, so callers learn of the failure solely through the
            // false return.
            e.printStackTrace();
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - startTime > 1713164083269L) {
            System.out.println((currentTimeMillis - startTime) + ByteStrings.decode(new byte[0], new byte[0]));
        }
        return launched;
    }
}
