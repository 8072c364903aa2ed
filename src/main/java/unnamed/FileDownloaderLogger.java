/*
 * Writes formatted messages to the Android log under a tag built from the caller. Each level
 * method passes a priority matching the android.util.Log constants, from 2 for verbose to 6 for
 * error. Warn and error are always written, lower levels only while debugEnabled is true.
 */
package unnamed;

import android.util.Log;

public class FileDownloaderLogger {
    public static boolean debugEnabled = false;
    private static final String tagPrefix = "FileDownloader.";

    public static void debug(Object caller, String format, Object... args) {
        log(3, caller, format, args);
    }

    public static void error(Object caller, String format, Object... args) {
        log(6, caller, format, args);
    }

    public static void errorWithCause(Object caller, Throwable throwable, String format, Object... args) {
        printLog(6, caller, throwable, format, args);
    }

    public static void info(Object caller, String format, Object... args) {
        log(4, caller, format, args);
    }

    private static void log(int priority, Object caller, String format, Object... args) {
        printLog(priority, caller, null, format, args);
    }

    private static void printLog(int priority, Object caller, Throwable throwable, String format, Object... args) {
        // Example: info uses 4, below 5, so nothing is written while debugEnabled is false. error
        // uses 6 and is written either way, with any throwable's stack trace after it.
        if (priority >= 5 || debugEnabled) {
            Log.println(priority, buildTag(caller), FormatUtils2.format(format, args));
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }
    }

    public static void verbose(Object caller, String format, Object... args) {
        log(2, caller, format, args);
    }

    public static void warn(Object caller, String format, Object... args) {
        log(5, caller, format, args);
    }

    private static String buildTag(Object caller) {
        // A Class caller gives its own simple name and an instance gives its class's simple name,
        // so both yield the same tag. A null caller fails at getClass.
        return tagPrefix + (caller instanceof Class ? (Class) caller : caller.getClass()).getSimpleName();
    }
}
