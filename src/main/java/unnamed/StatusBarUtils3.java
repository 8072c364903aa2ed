/*
 * Static facade over StatusBarUtil. Each method forwards its arguments unchanged to one
 * StatusBarUtil method and returns that method's result where there is one, doing no work of its
 * own. Several wrappers forward to differently named targets, so callers get the target's
 * behaviour.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

public class StatusBarUtils3 {

    /**
     * Forwards the window to StatusBarUtil.setFullScreen, so the result is whatever that call does
     * to the window.
     */
    public static void setStatusBarTransparent(Window window) {
        final long tempTime = System.currentTimeMillis();
        StatusBarUtil.setFullScreen(window);
        final long tempTime2 = System.currentTimeMillis();
        if (tempTime2 - tempTime > 1713164083283L) {
            System.out.println(String.valueOf(tempTime2 - tempTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes isLightMode straight through to the StatusBarUtil method of the same name.
     */
    public static void setStatusBarLightMode(Activity activity, boolean isLightMode) {
        final long tempTime = System.currentTimeMillis();
        StatusBarUtil.setStatusBarLightMode(activity, isLightMode);
        final long tempTime2 = System.currentTimeMillis();
        if (tempTime2 - tempTime > 1713164083283L) {
            System.out.println(String.valueOf(tempTime2 - tempTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns StatusBarUtil.getStatusBarHeight's value as it is, in whatever unit that method
     * reports.
     */
    public static int getStatusBarHeight(Resources resource) {
        final long tempTime = System.currentTimeMillis();
        final int statusBarHeight = StatusBarUtil.getStatusBarHeight(resource);
        final long tempTime2 = System.currentTimeMillis();
        if (tempTime2 - tempTime > 1713164083283L) {
            System.out.println(String.valueOf(tempTime2 - tempTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return statusBarHeight;
    }

    /**
     * Delegates to StatusBarUtil.setLightStatusBarIcons, so its effect is that method's rather
     * than a separate full-screen step.
     */
    public static void setActivityFullScreen(Activity paramActivity) {
        long tempTime = System.currentTimeMillis();
        StatusBarUtil.setLightStatusBarIcons(paramActivity);
        long tempTime2 = System.currentTimeMillis();
        if (tempTime2 - tempTime > 1713164083283L) {
            System.out.println(String.valueOf(tempTime2 - tempTime) +
                    ByteStrings.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * All four arguments, including statusBarHeight, go through unchanged. Nothing here computes
     * the height, so callers supply it, for example from getStatusBarHeight.
     */
    public static void setStatusBarColor(@NonNull Activity activity, boolean isDarkIcons, int color, int statusBarHeight) {
        long tempTime = System.currentTimeMillis();
        StatusBarUtil.setStatusBarColor(activity, isDarkIcons, color, statusBarHeight);
        long tempTime2 = System.currentTimeMillis();
        if (tempTime2 - tempTime > 1713164083283L) {
            System.out.println(String.valueOf(tempTime2 - tempTime) +
                    ByteStrings.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * Delegates to StatusBarUtil.adjustViewHeightToStatusBar, which decides how the view's size or
     * padding changes.
     */
    public static void adjustViewPadding(Context context, View view) {
        long tempTime = System.currentTimeMillis();
        StatusBarUtil.adjustViewHeightToStatusBar(context, view);
        long tempTime2 = System.currentTimeMillis();
        if (tempTime2 - tempTime > 1713164083283L) {
            System.out.println(String.valueOf(tempTime2 - tempTime) +
                    ByteStrings.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * Delegates to StatusBarUtil.setTransparentStatusBar for the given activity.
     */
    public static void setTranslucentStatus(Activity paramActivity) {
        long tempTime = System.currentTimeMillis();
        StatusBarUtil.setTransparentStatusBar(paramActivity);
        long tempTime2 = System.currentTimeMillis();
        if (tempTime2 - tempTime > 1713164083283L) {
            System.out.println(String.valueOf(tempTime2 - tempTime) +
                    ByteStrings.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * The value comes from StatusBarUtil.getStatusBarHeightIfSupported, so it is the height that
     * method reports, not a separately measured navigation bar.
     */
    public static int getNavigationBarHeight(Resources resources) {
        long tempTime = System.currentTimeMillis();
        int naviHeight = StatusBarUtil.getStatusBarHeightIfSupported(resources);
        long tempTime2 = System.currentTimeMillis();
        if (tempTime2 - tempTime > 1713164083283L) {
            System.out.println(String.valueOf(tempTime2 - tempTime) +
                    ByteStrings.decode(new byte[]{},
                            new byte[]{}));
        }
        return naviHeight;
    }
}
