/*
 * Small Android helpers: a null-safe check that an activity is not finishing, and a lazily created
 * Handler bound to the main looper.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ActivityUtils2 {

    private static Handler mainHandler;

    /**
     * False for a null activity or one whose isFinishing() is true.
     */
    public static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing();
    }

    public static Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
