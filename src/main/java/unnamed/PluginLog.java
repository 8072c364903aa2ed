/*
 * Sends error and debug messages to the Android log under one tag, only while the shared static
 * enabled flag is true.
 */
package unnamed;

import android.util.Log;

public final class PluginLog {

    public static boolean enabled = true;
    private static final String TAG = "UpdatePluginLog";

    /**
     * 打印错误日志
     */
    public static void logError(Throwable e, String format, Object... args) {
        if (enabled) {
            // String.format runs only when logging is enabled, so a format that does not match its
            // args throws only then.
            Log.e(TAG, String.format(format, args), e);
        }

    }

    /**
     * 打印Debug日志
     */
    public static void logDebug(String format, Object... args) {
        if (enabled) {
            Log.d(TAG, String.format(format, args));
        }
    }
}
