/*
 * Reports failures to Android logcat through Log.println, using DEFAULT_TAG whenever the caller
 * passes no tag.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 基于{@link Log}类的输出类
 */
public class LogcatPrinter implements FailureCallback{
    // 默认TAG
    public static final String DEFAULT_TAG = "NO_TAG";

    @Override
    public void onFailure(int priority, @Nullable String tag, @NonNull String msg) {
        Checks.checkNotNull(msg);
        // The priority is handed to Log.println unchanged, so it is expected to be one of the Log
        // level constants such as Log.ERROR.
        Log.println(priority, (tag == null ? DEFAULT_TAG : tag), msg);
    }
}
