/*
 * Declares a logging facade with level-named methods that take a message and optional format
 * parameters, a raw log call with explicit level, tag and throwable, tag and format setters,
 * flush, and registration of a BiddingRequest adapter.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Logger3 {
    void warn(@NonNull String msg, @Nullable Object... params);

    void addAdapter(@NonNull BiddingRequest adapter);

    void verbose(@NonNull String msg, @Nullable Object... params);

    void trace(@NonNull String msg, @Nullable Object... params);

    void setTag(@Nullable String tag);

    void log(int level, @Nullable String tag, @Nullable String message, @Nullable Throwable t);

    void info(@NonNull String msg, @Nullable Object... params);

    void d(@Nullable Object o);

    void setFormat(@Nullable String format);

    void error(@NonNull String msg, @Nullable Object... params);

    void wtf(@NonNull String msg, @Nullable Object... params);

    void exception(@Nullable Throwable t, @NonNull String msg, @Nullable Object... params);

    Logger3 withTag(@Nullable String tag);

    void flush();
}
