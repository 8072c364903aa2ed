/*
 * Sends one-key profile updates to Analytics, each in a new JSONObject, always with false as the
 * second argument. The methods differ in the value sent and in which exceptions they swallow.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportHelper {
    public static void reportMessage(String message) {
        // Catches any Exception, so a runtime failure inside updateProfile is also swallowed.
        try {
            JSONObject object = new JSONObject();
            object.put(ByteStrings.decode(new byte[]{}, new byte[]{}), message);
            Analytics.updateProfile(object, false);
        } catch (Exception e) {
        }
    }

    public static void reportMessageChecked(String message) {
        // Only JSONException is caught, so runtime exceptions thrown by updateProfile reach the
        // caller.
        try {
            JSONObject object = new JSONObject();
            object.put(ByteStrings.decode(new byte[]{}, new byte[]{}), message);
            Analytics.updateProfile(object, false);
        } catch (JSONException e) {
        }
    }

    public static void reportNonEmptyMessage(String message) {
        // Null or empty messages are dropped with no update sent.
        if (TextUtils.isEmpty(message)) return;
        try {
            JSONObject object = new JSONObject();
            object.put(ByteStrings.decode(new byte[]{}, new byte[]{}), message);
            Analytics.updateProfile(object, false);
        } catch (Exception e) {
        }
    }

    /**
     * Sends the boolean itself rather than a string; runtime exceptions propagate as in
     * reportMessageChecked.
     */
    public static void reportFlag(boolean status) {
        try {
            JSONObject object = new JSONObject();
            object.put(ByteStrings.decode(new byte[]{}, new byte[]{}), status);
            Analytics.updateProfile(object, false);
        } catch (JSONException e) {
        }
    }

    public static void reportNetworkState() {
        try {
            // The risk check runs first. canShowContent is consulted only when that check is
            // false, choosing between the other two values.
            String status = EnvironmentChecker.isHighRisk(AppHelper.getApplication()) ?
                    ByteStrings.decode(new byte[]{}, new byte[]{}) :
                    SettingsStore.getInstance().canShowContent() ?
                            ByteStrings.decode(new byte[]{}, new byte[]{}) :
                            ByteStrings.decode(new byte[]{}, new byte[]{});
            JSONObject object = new JSONObject();
            object.put(ByteStrings.decode(new byte[]{}, new byte[]{}), status);
            Analytics.updateProfile(object, false);
        } catch (Exception e) {
        }
    }
}
