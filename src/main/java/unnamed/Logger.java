package unnamed;

import android.util.Log;

public final class Logger {
    public static final String DEFAULT_TAG = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final int LEVEL_ASSERT = Log.ASSERT;
    public static final int LEVEL_DEBUG = Log.DEBUG;
    public static final int LEVEL_ERROR = Log.ERROR;
    public static final int LEVEL_INFO = Log.INFO;
    public static final int LEVEL_VERBOSE = Log.VERBOSE;
    public static final int LEVEL_WARN = Log.WARN;

    private static VersionGate config = new VersionGate();

    public static final boolean isConfigured() {
        return config.isLocked();
    }

    public static final boolean isLoggingEnabled() {
        return config.isEnabled();
    }

    public static final int logAtLevel(int level, String tag, String msg) {
        return config.isAtLeast(level) ? Log.println(level, buildTag(tag, null), msg) : -1;
    }

    public static final void logDebug(String tag, String msg) {
        if (config.isAtLeast(LEVEL_DEBUG))
            Log.d(buildTag(tag, null), msg);
    }

    public static final void logDebugWithThrowable(String tag, String msg, Throwable t) {
        if (config.isAtLeast(LEVEL_DEBUG))
            Log.d(buildTag(tag, null), msg, t);
    }

    public static final void logError(String tag, String msg) {
        if (config.isAtLeast(LEVEL_ERROR))
            Log.e(buildTag(tag, null), msg);
    }

    public static final void logErrorWithThrowable(String tag, String msg, Throwable tr) {
        if (config.isAtLeast(LEVEL_ERROR))
            Log.e(buildTag(tag, null), msg, tr);
    }

    public static final void logInfo(String tag, String msg) {
        if (config.isAtLeast(LEVEL_INFO))
            Log.i(buildTag(tag, null), msg);
    }

    public static final void logInfoWithThrowable(String tag, String msg, Throwable tr) {
        if (config.isAtLeast(LEVEL_INFO))
            Log.i(buildTag(tag, null), msg, tr);
    }

    public static final void logVerbose(String tag, String msg) {
        if (config.isAtLeast(LEVEL_VERBOSE))
            Log.v(buildTag(tag, null), msg);
    }

    public static final void logVerboseWithThrowable(String tag, String msg, Throwable tr) {
        if (config.isAtLeast(LEVEL_VERBOSE))
            Log.v(buildTag(tag, null), msg, tr);
    }

    public static final void logWarn(String tag, String msg) {
        if (config.isAtLeast(LEVEL_WARN))
            Log.w(buildTag(tag, null), msg);
    }

    public static final void logWarnWithThrowable(String tag, String msg, Throwable tr) {
        if (config.isAtLeast(LEVEL_WARN))
            Log.w(buildTag(tag, null), msg, tr);
    }

    public static final void logDebugFor(String tag, String msg, Object caller) {
        if (config.isAtLeast(LEVEL_DEBUG))
            Log.d(buildTag(tag, caller), msg);
    }

    public static final void logErrorFor(String tag, String msg, Object caller) {
        if (config.isAtLeast(LEVEL_ERROR))
            Log.e(buildTag(tag, caller), msg);
    }

    public static final void logInfoFor(String tag, String msg, Object caller) {
        if (config.isAtLeast(LEVEL_INFO))
            Log.i(buildTag(tag, caller), msg);
    }

    public static final void logVerboseFor(String tag, String msg, Object caller) {
        if (config.isAtLeast(LEVEL_VERBOSE))
            Log.v(buildTag(tag, caller), msg);
    }

    public static final void logWarnFor(String tag, String msg, Object caller) {
        if (config.isAtLeast(LEVEL_WARN))
            Log.w(buildTag(tag, caller), msg);
    }

    public static final boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    public static final String getStackTraceString(Throwable tr) {
        return Log.getStackTraceString(tr);
    }

    private static final String buildTag(String tag, Object caller) {
        String built = ByteStrings.decode(new byte[]{}, new byte[]{});
        try {
            if (null != caller) {
                built += caller.getClass().getName();
                built += ByteStrings.decode(new byte[]{}, new byte[]{});
                built += new Exception().getStackTrace()[2].getMethodName();
                built += ByteStrings.decode(new byte[]{}, new byte[]{});
            }
            built += tag;
        }
        catch (Exception e) {
        }
        return built;
    }
}
