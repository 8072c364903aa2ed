/*
 * Ad helpers whose methods ignore their arguments; reporting an event has no effect.
 */
package unnamed;

import android.content.Context;

public class AdUtils {
    public static void reportEvent(Context context, String eventMessage) {}

    public static String getChannelName(Context context) {
        return "";
    }
}
