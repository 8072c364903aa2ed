/*
 * Static logging entry point with two separate paths. The facade methods pass each call to a
 * replaceable Logger3 sink, which is DefaultLogSink until setSink swaps it. The logX methods
 * instead write straight to android.util.Log, but only when the VersionGate allows that level.
 * They build their tag from a prefix, an optional caller class and method, and the given tag.
 * isConfigured and isLoggingEnabled read the same gate.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Logger {
    public static final String DEFAULT_TAG = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final int LEVEL_ASSERT = Log.ASSERT;
    public static final int LEVEL_DEBUG = Log.DEBUG;
    public static final int LEVEL_ERROR = Log.ERROR;
    public static final int LEVEL_INFO = Log.INFO;
    public static final int LEVEL_VERBOSE = Log.VERBOSE;
    public static final int LEVEL_WARN = Log.WARN;

    /**
     * Only the direct android.util.Log methods and the two status queries consult this gate; the
     * sink path ignores it.
     */
    private static VersionGate config = new VersionGate();

    /** Static facade that forwards every call to the current log sink. */
    @NonNull
    private static Logger3 sink = new DefaultLogSink();

    private Logger() {
    }

    public static void setSink(@NonNull Logger3 sink) {
        // setTag, setFormat and addLogAdapter act on whichever sink is current, so call them after
        // setSink.
        Logger.sink = Checks.checkNotNull(sink);
    }

    
    public static void setTag(@Nullable String tag) {
        sink.setTag(tag);
    }

    
    public static void setFormat(@Nullable String message) {
        sink.setFormat(message);
    }

    
    /**
     * The adapter is attached to the current sink only.
     */
    public static void addLogAdapter(@NonNull RiskCallback riskCallback) {
        sink.addAdapter(Checks.checkNotNull(riskCallback));
    }

    
    public static void verbose(@NonNull String format, @Nullable Object... args) {
        sink.verbose(format, args);
    }

    
    public static void debug(@Nullable Object object) {
        // Takes any object rather than a format string and hands it unchanged to the sink's d
        // method.
        sink.d(object);
    }

    
    public static void error(@NonNull String format, @Nullable Object... args) {
        sink.error(format, args);
    }

    
    public static void warn(@NonNull String format, @Nullable Object... args) {
        sink.warn(format, args);
    }


    
    public static void wtf(@NonNull String format, @Nullable Object... args) {
        sink.wtf(format, args);
    }


    
    public static void flush() {
        sink.flush();
    }


    public static void trace(@NonNull String format, @Nullable Object... args) {
        sink.trace(format, args);
    }
    
    public static void exception(@NonNull String format, @Nullable Object... args) {
        // Behaves like the throwable overload with a null throwable.
        sink.exception(null, format, args);
    }

    public static void exception(@Nullable Throwable throwable, @NonNull String format,
                                 @Nullable Object... args) {
        sink.exception(throwable, format, args);
    }

        public static Logger3 withTag(@Nullable String tag) {
        return sink.withTag(tag);
    }

   
    public static void log(int priority, @Nullable String tag,
                           @Nullable String format, @Nullable Throwable throwable) {
        sink.log(priority, tag, format, throwable);
    }

    public static final boolean isConfigured() {
        return config.isLocked();
    }

    public static final boolean isLoggingEnabled() {
        return config.isEnabled();
    }

    public static final int logAtLevel(int level, String tag, String msg) {
        // Returns -1 when the gate filters the level, and otherwise the result of Log.println,
        // which is the number of bytes written.
        return config.isAtLeast(level) ? Log.println(level, buildTag(tag, null), msg) : -1;
    }

    public static final void logDebug(String tag, String msg) {
        // Each logX method checks the gate first, so a filtered message never builds a tag or
        // reaches Log.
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
        // Uses Android's own per-tag setting and ignores the VersionGate.
        return Log.isLoggable(tag, level);
    }

    public static final String getStackTraceString(Throwable tr) {
        return Log.getStackTraceString(tr);
    }

    private static final String buildTag(String tag, Object caller) {
        // The prefix is always present. With a caller, the tag becomes prefix, class name,
        // separator, calling method, separator, then the given tag.
        String built = ByteStrings.decode(new byte[]{}, new byte[]{});
        // If a lookup throws, the partly built tag is returned without the given tag appended.
        try {
            if (null != caller) {
                built += caller.getClass().getName();
                built += ByteStrings.decode(new byte[]{}, new byte[]{});
                // Frame 0 is buildTag and frame 1 is the logXFor method, so frame 2 is the method
                // that called logXFor. Calling buildTag with a caller from any other depth would
                // name the wrong method.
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
