/*
 * Static logging facade over android.util.Log: every public method goes through printLog, which
 * drops output while the global switch is off, formats arguments, attaches a stack trace when
 * given a throwable, and writes under LogConfig.TAG. Debug output has a second switch, off by
 * default, that logDebug checks before calling printLog.
 */
package unnamed;

import android.util.Log;

/**
 * log工具类
 */
@SuppressWarnings("ALL")
public final class AppLog {
    private static final String messageFormat = "";
    /**
     * Defaults to false, so logDebug prints nothing until setDebugEnabled(true) is called;
     * volatile so a change made on one thread is seen by the others.
     */
    private static volatile boolean debugEnabled;
    private static volatile boolean loggingEnabled = true;

    private AppLog() {
    }

    /**
     * 设置是否开启日志
     */
    @SuppressWarnings("unused")
    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    private static void printLog(int loggingLevel, Throwable e, String message, Object... args) {
        if (!loggingEnabled) {
            return;
        }
        // String.format runs only when arguments are passed, so a message containing a percent
        // sign with no args is printed unchanged.
        if (args.length > 0) {
            message = String.format(message, args);
        }
        if (e != null) {
            // logException passes a null message, so the throwable's own message is used before
            // the stack trace is attached.
            if (message == null) {
                message = e.getMessage();
            }
            message = String.format(messageFormat, message, Log.getStackTraceString(e));
        }
        Log.println(loggingLevel, LogConfig.TAG, message);
    }

    public static void logInfo(String message, Object... args) {
        printLog(Log.INFO, null, message, args);
    }

    public static void logWarning(String message, Object... args) {
        printLog(Log.WARN, null, message, args);
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    @Deprecated
    public static void disableLogging() {
        setLoggingEnabled(false);
    }

    public static void logException(Throwable exception) {
        printLog(Log.ERROR, exception, null);
    }

    public static void logError(String message, Object... args) {
        printLog(Log.ERROR, null, message, args);
    }

    public static void logDebug(String message, Object... args) {
        if (debugEnabled) {
            printLog(Log.DEBUG, null, message, args);
        }
    }

    @Deprecated
    public static void enableLogging() {
        setLoggingEnabled(true);
    }

    public static void logErrorWithException(Throwable exception, String message, Object... args) {
        printLog(Log.ERROR, exception, message, args);
    }

}
