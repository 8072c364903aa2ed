/*
 * Runs only on API 26. It loads an int array of style attributes from a class named at runtime and
 * calls a static ActivityInfo method, also named at runtime, on the resulting TypedArray. Only if
 * that call returns true does it reach into the activity's ActivityInfo field and set
 * screenOrientation to unspecified. Each reflective step catches any exception, prints it and
 * falls back, leaving the orientation unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * On API 26, clears the activity's fixed screen orientation when its styled attributes call for it.
 */
public class OrientationFixer {
    public static void fixOrientation (Activity activity) {
        // The && short-circuits, so the reflective attribute check runs only on API 26.
        if (Build.VERSION.SDK_INT == 26 &&
                needsOrientationReset(activity)) {
            // The boolean result is ignored, because a failure has already been printed.
            clearFixedOrientation(activity);
        }
    }

    private static boolean clearFixedOrientation(Activity activity) {
        try {
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            // The ActivityInfo object is changed in place, so the activity sees the new
            // orientation without the field being reassigned.
            ActivityInfo aInfo = (ActivityInfo) field.get(activity);
            aInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean needsOrientationReset(Activity activity) {
        boolean needsReset = false;
        try {
            int[] styleableRes = (int[]) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(null);
            final TypedArray ta = activity.obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            m.setAccessible(true);
            // Invoked with a null receiver, so the method must be static. Any failure before this
            // point leaves needsReset false.
            needsReset = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return needsReset;
    }
}
