/*
 * Sends debug messages to Logcat under one fixed tag, optionally only when a condition holds.
 */
package unnamed;

import android.util.Log;

public class DebugLog {

    private static final String TAG = ByteStrings.decode(new byte[]{}, new byte[]{});

    public static void logIf(String message, boolean cond) {
        if (cond) {
            DebugLog.log(message);
        }
    }

    public static void log(String message) {
        Log.d(DebugLog.TAG, message);
    }
}
