package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Static facade that forwards every call to the current log sink.
 */

public final class Logger {
    public static final int LEVEL_VERBOSE = 2;
    public static final int LEVEL_DEBUG = 3;
    public static final int LEVEL_INFO = 4;
    public static final int LEVEL_WARN = 5;
    public static final int LEVEL_ERROR = 6;
    public static final int LEVEL_ASSERT = 7;

    @NonNull
    private static Logger3 sink = new DefaultLogSink();

    private Logger() {
    }

    public static void setSink(@NonNull Logger3 sink) {
        Logger.sink = Checks.checkNotNull(sink);
    }

    
    public static void setTag(@Nullable String tag) {
        sink.setTag(tag);
    }

    
    public static void setFormat(@Nullable String message) {
        sink.setFormat(message);
    }

    
    public static void addAdapter(@NonNull RiskCallback riskCallback) {
        sink.addAdapter(Checks.checkNotNull(riskCallback));
    }

    
    public static void verbose(@NonNull String format, @Nullable Object... args) {
        sink.verbose(format, args);
    }

    
    public static void debug(@Nullable Object object) {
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
}
