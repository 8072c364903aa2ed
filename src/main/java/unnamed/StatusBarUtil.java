/*
 * Static helpers that make the status bar transparent or tinted according to API level and that
 * measure its height for layout. setStatusBarLightMode picks colors and calls setStatusBarColor,
 * which calls setLightStatusBarIcons on API 23 and up. adjustViewHeightToStatusBar and
 * getStatusBarHeightIfSupported both read getStatusBarHeight, which tries reflection, then a
 * resource identifier, then a 36dp default, and caches the first positive result.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

/**
 * 沉浸式的工具类
 */
public class StatusBarUtil {
    private static final int FALLBACK_DP = 36;
    /**
     * Stays 0 until a lookup succeeds. getStatusBarHeight retries while the value is at or below
     * zero, so once it is positive it is reused for the rest of the process.
     */
    private static int cachedStatusBarHeight;

    /**
     * 设置透明的状态栏
     *
     * @param activity activity
     */
    public static void setTransparentStatusBar(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                int sdkInt = Build.VERSION.SDK_INT;
                // From API 21 the window draws its own bar background. The translucent flag
                // 0x04000000 is cleared, the layout extends under the bar (LAYOUT_STABLE 256 plus
                // LAYOUT_FULLSCREEN 1024 makes 1280), FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set,
                // and color 0 makes the bar fully transparent.
                if (sdkInt >= 21) {
                    window.clearFlags(0x04000000);
                    window.getDecorView().setSystemUiVisibility(1280);
                    window.addFlags(0x80000000);
                    window.setStatusBarColor(0);
                } else if (sdkInt >= 19) {
                    window.addFlags(0x04000000);
                }
            }
        }

        // Elapsed-time threshold that is never reached in practice
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083579L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * color is used only on API 23 and up. fallbackColor is used on API 21 and 22, and through
     * StatusBarTintHelper on 19 and 20. Below 19 nothing changes.
     */
    public static void setStatusBarColor(@NonNull Activity activity, boolean lightStatusBar, int color, int fallbackColor) {
        long startTime = System.currentTimeMillis();
        Window window = activity.getWindow();
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 21) {
            window.clearFlags(0x04000000);
            window.getDecorView().setSystemUiVisibility(1280);
            window.addFlags(0x80000000);
            // Dark status bar icons can be requested only from API 23, so lightStatusBar and color
            // take effect there. On API 21 and 22, fallbackColor is applied instead.
            if (sdkInt >= 23) {
                window.setStatusBarColor(color);
                if (lightStatusBar) {
                    StatusBarUtil.setLightStatusBarIcons(activity);
                }
            } else {
                window.setStatusBarColor(fallbackColor);
            }
        } else if (sdkInt >= 19) {
            window.addFlags(0x04000000);
            // Any exception from the tint helper is swallowed, which leaves only the translucent
            // flag applied.
            try {
                StatusBarTintHelper tint = new StatusBarTintHelper(activity);
                tint.setStatusBarDarkMode(true);
                tint.setStatusBarTintColor(fallbackColor);
            } catch(Exception ignored) {
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083579L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * ORs in SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (0x2000), so flags already set, such as 1280, are
     * kept. Below API 23 this does nothing.
     */
    public static void setLightStatusBarIcons(Activity activity) {
        long startTime = System.currentTimeMillis();
        if(Build.VERSION.SDK_INT >= 23) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x2000);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713164083579L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Leaves the view unchanged below API 19 or when it has no layout params yet.
     */
    public static void adjustViewHeightToStatusBar(Context context, View view) {
        long startTime = System.currentTimeMillis();
        if(Build.VERSION.SDK_INT >= 19) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            int statusBarHeight = StatusBarUtil.getStatusBarHeight(context.getResources());
            if(layoutParams != null) {
                layoutParams.height = statusBarHeight;
                view.setLayoutParams(layoutParams);
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713164083579L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void setStatusBarLightMode(Activity activity, boolean darkStatusBar) {
        long startTime = System.currentTimeMillis();
        if(activity == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1713164083579L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }

        // With darkStatusBar false, lightStatus is true: color 0 with dark icons on API 23 and up,
        // and 0x33000000 (black at alpha 0x33, about 20 percent) on API 21 and 22 and on 19 and
        // 20. With darkStatusBar true, 0 is used for both colors.
        boolean lightStatus = !darkStatusBar;
        int fallbackColor = lightStatus ? 0x33000000 : 0;
        StatusBarUtil.setStatusBarColor(activity, lightStatus, 0, fallbackColor);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083579L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static int getDefaultStatusBarHeight() {
        long startTime = System.currentTimeMillis();
        int height = DimensionUtils.dpToPx(36.0f);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083579L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return height;
    }

    /**
     * Returns 0 below API 19, where setTransparentStatusBar leaves the layout alone.
     */
    public static int getStatusBarHeightIfSupported(Resources resources) {
        int height = 0;
        long startTime = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= 19) {
            height = StatusBarUtil.getStatusBarHeight(resources);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083579L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return height;
    }

    /**
     * An identifier of 0 means the resource was not found. The method then returns -1, so the
     * caller moves on to the next fallback.
     */
    private static int getStatusBarHeightFromResources(Resources resources) {
        long startTime = System.currentTimeMillis();
        int height = -1;
        int identifier = resources.getIdentifier(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (identifier > 0) {
            height = resources.getDimensionPixelSize(identifier);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713164083579L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return height;
    }
    /**
     * Null resources return the dp default directly and leave the cache untouched.
     */
    public static int getStatusBarHeight(Resources resources) {
        long startTime = System.currentTimeMillis();
        if (resources == null) {
            int defaultStatusBarHeight = StatusBarUtil.getDefaultStatusBarHeight();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083579L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return defaultStatusBarHeight;
        }

        // First attempt: load a class by name, instantiate it, and parse a public field's value as
        // an int dimension resource id. Any failure, such as a missing class or field, a
        // non-numeric value or a missing resource, is printed and falls through to the next step.
        if (cachedStatusBarHeight <= 0) {
            try {
                Class<?> idHolderClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object instance = idHolderClass.newInstance();
                Field idField = idHolderClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedStatusBarHeight = resources.getDimensionPixelSize(Integer.parseInt(idField.get(instance).toString()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Each later step runs only while the value is still at or below zero. This also catches
        // the -1 that getStatusBarHeightFromResources returns when it finds nothing.
        if (cachedStatusBarHeight <= 0) {
            cachedStatusBarHeight = StatusBarUtil.getStatusBarHeightFromResources(resources);
        }
        if (cachedStatusBarHeight <= 0) {
            cachedStatusBarHeight = StatusBarUtil.getDefaultStatusBarHeight();
        }
        int n = cachedStatusBarHeight;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083579L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return n;
    }

    /**
     * Below API 19 this sets FLAG_FULLSCREEN (1024). From API 19 on it sets the same
     * translucent-status flag 0x04000000 (67108864) used above.
     */
    public static void setFullScreen(Window window) {
        long startTime = System.currentTimeMillis();
        if(Build.VERSION.SDK_INT < 19) {
            window.setFlags(1024, 1024);
        } else {
            window.setFlags(67108864, 67108864);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1713164083579L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
