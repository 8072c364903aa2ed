/*
 * Handles an action given as JSON. When the type field read from the JSON equals a fixed decoded
 * value, it starts the configured jump activity in a new task and reports the action as handled.
 * Any other type, or JSON that fails to parse, returns false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Opens the configured jump activity.
 */
public class ActivityJumpHandler extends BaseInterceptor {

    @Override
    public boolean handleAction(Context context, String actionJson) {
        // Start time for the elapsed check before each return; the elapsed milliseconds are
        // printed only when they exceed the fixed constant used below.
        long startTime = System.currentTimeMillis();
        try {
            // optString gives an empty string rather than null when the key is absent, so a
            // missing field falls through to the not-handled return.
            String jumpType = new JSONObject(actionJson).optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(jumpType) && jumpType.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                // With no config or no jump activity, nothing is started, yet the action still
                // counts as handled.
                if (AppFacade.getConfig() != null && AppFacade.getConfig().getJumpActivity() != null) {
                    Intent intent = new Intent(context, AppFacade.getConfig().getJumpActivity());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164083270L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        } catch (Exception e) {
            // a malformed action is reported as not handled
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083270L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
}
