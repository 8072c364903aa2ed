/*
 * Each level method goes through print, which takes this thread's one-shot tag from withTag (else
 * the shared tag) and fills the message with its params. log then appends any throwable's stack
 * trace, replaces empty text with a placeholder, applies the optional format pattern, and offers
 * the line to each adapter while holding the adapters lock.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Logger facade's sink: formats each call and hands it to every adapter that finds it loggable. */
public class DefaultLogSink implements Logger3 {
    /**
     * Read and cleared by the next print on the same thread, so withTag sets the tag of exactly
     * one line.
     */
    private final ThreadLocal<String> onceTag = new ThreadLocal<>();
    /**
     * Guarded by its own monitor in addAdapter, flush and log, so adding or clearing waits for a
     * line in progress.
     */
    private final List<BiddingRequest> adapters = new ArrayList<>();
    @Nullable
    private String tag;
    @Nullable
    private String format;

    @Override
    public Logger3 withTag(@Nullable String tag) {
        // A null tag leaves any pending one-shot tag in place.
        if (tag != null) {
            onceTag.set(tag);
        }
        return this;
    }

    @Override
    public void setTag(@Nullable String tag) {
        this.tag = tag;
    }

    /** A String.format pattern with one %s for the message, applied to every later line; null for none. */
    @Override
    public void setFormat(@Nullable String format) {
        this.format = format;
    }

    @Override
    public void addAdapter(@NonNull BiddingRequest adapter) {
        synchronized (adapters) {
            adapters.add(Checks.checkNotNull(adapter));
        }
    }

    /** Drops all adapters. */
    @Override
    public void flush() {
        synchronized (adapters) {
            adapters.clear();
        }
    }

    @Override
    public void d(@Nullable Object o) {
        // Arrays print deeply, so new Object[]{1, new int[]{2}} gives "[1, [2]]". The text goes on
        // with no params, so a '%' in it is kept as is.
        print(Log.DEBUG, null, o instanceof Object[] ? Arrays.deepToString((Object[]) o) : String.valueOf(o));
    }

    @Override
    public void trace(@NonNull String msg, @Nullable Object... params) {
        print(Log.DEBUG, null, msg, params);
    }

    @Override
    public void verbose(@NonNull String msg, @Nullable Object... params) {
        print(Log.VERBOSE, null, msg, params);
    }

    @Override
    public void info(@NonNull String msg, @Nullable Object... params) {
        print(Log.INFO, null, msg, params);
    }

    @Override
    public void warn(@NonNull String msg, @Nullable Object... params) {
        print(Log.WARN, null, msg, params);
    }

    @Override
    public void error(@NonNull String msg, @Nullable Object... params) {
        print(Log.ERROR, null, msg, params);
    }

    @Override
    public void exception(@Nullable Throwable t, @NonNull String msg, @Nullable Object... params) {
        print(Log.ERROR, t, msg, params);
    }

    @Override
    public void wtf(@NonNull String msg, @Nullable Object... params) {
        print(Log.ASSERT, null, msg, params);
    }

    @Override
    public void log(int level, @Nullable String tag, @Nullable String message, @Nullable Throwable t) {
        if (t != null) {
            // For example message "load" with an exception gives "load : " followed by the stack
            // trace; a null message keeps only the trace.
            message = (message == null ? "" : message + " : ") + Log.getStackTraceString(t);
        }
        if (message == null || message.isEmpty()) {
            message = "Empty/NULL log message";
        }
        if (format != null) {
            // Applied after the stack trace is appended, so the pattern wraps the trace as well.
            message = String.format(format, message);
        }
        synchronized (adapters) {
            for (BiddingRequest adapter : adapters) {
                // The adapter's handleFailure(level, tag) answer decides whether it receives this
                // line.
                if (adapter.handleFailure(level, tag)) {
                    adapter.onEvent(level, tag, message);
                }
            }
        }
    }

    private void print(int level, @Nullable Throwable t, @NonNull String msg, @Nullable Object... params) {
        // A null msg throws here, before the one-shot tag is removed, so that tag stays for the
        // next line.
        Checks.checkNotNull(msg);
        String lineTag = onceTag.get();
        onceTag.remove();
        // With no params, msg is used raw and a lone '%' cannot make String.format throw.
        log(level, lineTag != null ? lineTag : tag, params == null || params.length == 0 ? msg : String.format(msg, params), t);
    }
}
