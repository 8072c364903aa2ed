package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/** The screen's cutout (notch), from the window insets of Android P and later. */
public class NotchSupport {

    public static boolean hasCutout(Activity activity) {
        return activity != null && hasCutoutView(activity.getWindow().getDecorView());
    }

    public static boolean hasCutoutView(View view) {
        return cutout(view) != null;
    }

    /** The cutout's width and height in pixels: {0, 0} without one or where the context shows no window. */
    public static int[] getCutoutSize(Context context) {
        DisplayCutout cutout = context instanceof Activity ? cutout(((Activity) context).getWindow().getDecorView()) : null;
        if (cutout == null || cutout.getBoundingRects().isEmpty()) {
            return new int[]{0, 0};
        }
        return new int[]{cutout.getBoundingRects().get(0).width(), cutout.getSafeInsetTop()};
    }

    /** Whether the screen has a cutout that the window can lay out into (StatusBarHelper2). */
    public static boolean isNotchSupported(Activity activity) {
        return hasCutout(activity);
    }

    /** The window flags that let a page use the cutout area in portrait and landscape, or 0 without a cutout. */
    public static int getNotchFlags(Activity activity) {
        return hasCutout(activity) ? 0x100 | 0x200 : 0;
    }

    private static DisplayCutout cutout(View view) {
        if (view == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }
}
