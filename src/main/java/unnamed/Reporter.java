package unnamed;

import android.content.Context;

/** Reports a condition the server told the app of (such as an unregistered device) to the app's log. */
public final class Reporter {

    private Reporter() {
    }

    public static void report(Context context, String message) {
        LogHelper.logError(Reporter.class.getSimpleName(), context.getPackageName() + ": " + message);
    }
}
