/*
 * Adjusts an activity window's status bar: its color, translucency, display-cutout mode and the
 * dark or light tint of its text and icons, and it reports the bar's height. The tint has three
 * paths: setMiuiDarkFont and setFlymeDarkFont by reflection, and setAndroidMDarkFont through
 * system UI visibility flags. The first path that works in setDarkStatusBar is stored in
 * statusBarMode, which isLightStatusBar later uses to undo it. Status bar height and a navigation
 * bar flag are looked up once and kept in static fields, shared by every window the class touches.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.core.view.ViewCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    /**
     * Means no tint path has succeeded yet; while statusBarMode holds it, setDarkStatusBar probes
     * again on each call.
     */
    private static final int MODE_NONE = 0;

    /**
     * MIUI、Flyme 和 6.0 以上版本，其他为系统初始状态
     */
    private static int statusBarMode = MODE_NONE;

    public static float statusBarAlpha = -1f;
    /**
     * 状态栏高度缓存，-1 表示尚未获取
     */
    private static int statusBarHeight = -1;
    /**
     * 默认状态栏高度(dp)
     */
    private static final int DEFAULT_HEIGHT_DP = 25;
    /**
     * 换算默认状态栏高度用的系数，-1 表示未设置
     */
    public static float navigationBarAlpha = -1f;
    /**
     * Cached result of getNavigationBarFlag. It stays null until a lookup finds a matching int
     * field, so a failed lookup is repeated on every call.
     */
    private static Integer cachedNavFlag;

    /**
     * 设置状态栏底色颜色
     */
    public static void setStatusBarColor(Activity activity, @ColorInt int statusColor) {
        Window window = activity.getWindow();
        setWindowStatusBarColor(window, statusColor);
    }


    /**
     * 改变了状态栏的字体颜色。
     * 1.包括 MIUI、魅族、Android 官方 API。
     * 注意：此为私有方法。
     */

    private static boolean setStatusBarByMode(Activity activity, int mode) {
        // Reapplies the dark tint through the path cached in statusBarMode; each branch passes
        // true, so this only darkens.
        if (mode == MODE_MIUI) {
            return setMiuiDarkFont(activity.getWindow(), true);
        } else if (mode == MODE_FLYME) {
            return setFlymeDarkFont(activity.getWindow(), true);
        } else if (mode == MODE_ANDROID_M) {
            return setAndroidMDarkFont(activity.getWindow(), true);
        }
        return false;
    }

    private static final int MODE_MIUI = 1;
    private static final int MODE_FLYME = 2;
    private static final int MODE_ANDROID_M = 3;

    /**
     * 根据 MIUI 和 Flyme 类型，改变状态栏的字体颜色，以及android 官方API 改变状态栏的字体颜色。
     */
    public static boolean setDarkStatusBar(Activity activity) {
        if (activity == null) {
            return false;
        }

        // When RomDetector.isModelMatchTwo() holds, no tint is attempted and the mode stays unset.
        if (RomDetector.isModelMatchTwo()) {
            return false;
        }

        // A path found on an earlier call is reused, which skips the probe.
        if (statusBarMode != MODE_NONE) {
            return setStatusBarByMode(activity, statusBarMode);
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 19) {
            // Order matters: setMiuiDarkFont is tried only where supportsDarkIcon() allows, then
            // setFlymeDarkFont. setFlymeDarkFont applies setAndroidMDarkFont's visibility flags
            // before its own reflection, so the window is tinted even when it reports failure.
            if (supportsDarkIcon() && setMiuiDarkFont(activity.getWindow(), true)) {
                statusBarMode = MODE_MIUI;
                return true;
            } else if (setFlymeDarkFont(activity.getWindow(), true)) {
                statusBarMode = MODE_FLYME;
                return true;
            } else if (sdkInt >= 23) {// 6.0 以上
                // Last resort on API 23 and up: setAndroidMDarkFont always returns true, so the
                // mode is fixed at MODE_ANDROID_M. Below 23, if both reflective paths fail, false
                // is returned and the mode stays MODE_NONE, so the next call probes again.
                setAndroidMDarkFont(activity.getWindow(), true);
                statusBarMode = MODE_ANDROID_M;
                return true;
            }
        }
        return false;
    }

    /**
     * 状态栏设为半透明黑色
     */
    public static void makeActivityTransparent(Activity activity) {
        setTransparentStatusBar(activity.getWindow());
    }

    /**
     * 设置状态栏为半透明黑色
     */
    public static void setTransparentStatusBar(Window window) {
        // As an ARGB color int, 0x40000000 is black with alpha 0x40, about 25% opaque.
        setWindowStatusBarColor(window, 0x40000000);
    }

    /**
     * 恢复状态栏浅色字体
     */
    public static boolean isLightStatusBar(Activity activity) {
        if (activity == null) {
            return false;
        }
        // With no cached mode nothing was darkened, so true is returned without touching the
        // window. Otherwise the cached path is called with false to clear the dark tint.
        if (statusBarMode == MODE_NONE) {
            return true;
        } else if (statusBarMode == MODE_MIUI) {
            return setMiuiDarkFont(activity.getWindow(), false);
        } else if (statusBarMode == MODE_FLYME) {
            return setFlymeDarkFont(activity.getWindow(), false);
        } else if (statusBarMode == MODE_ANDROID_M) {
            return setAndroidMDarkFont(activity.getWindow(), false);
        }
        return true;
    }

    public static void setStatusBarAlpha(float alpha) {
        statusBarAlpha = alpha;
    }

    /**
     * 判断是否支持状态栏颜色
     */
    private static boolean isSupportStatusBarColor() {
        int sdkInt = Build.VERSION.SDK_INT;
        // Example: API 24 with RomDetector.isBrandMatch() true gives false, while the same device
        // on API 26 gives true. Below API 19 the result is always false.
        return sdkInt >= 19 && (!RomDetector.isBrandMatch() || sdkInt >= 26);
    }

    /**
     * 设置window的状态栏颜色
     *
     * @param window      需要设置的窗口
     * @param statusColor 颜色值
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setWindowStatusBarColor(Window window, @ColorInt int statusColor) {
        if (!isSupportStatusBarColor()) {
            return;
        }

        // The cutout mode is set before the bar flags; if the decor view is not attached yet, this
        // waits for attachment.
        if (CutoutSupport.isAvailable()) {
            applyCutoutOnAttach(window);
        }

        // On RomDetector.isOldRomVersion() devices, or hasRomProperty() ones below API 23, only
        // the translucent-status flag is set and statusColor is not applied. On API 19 and 20
        // outside these cases nothing further happens.
        if (RomDetector.isOldRomVersion() || (RomDetector.hasRomProperty() && Build.VERSION.SDK_INT < 23)) {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else if (Build.VERSION.SDK_INT >= 21) {
            // Lets content lay out behind the status bar while keeping stable insets.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            // On API 23 and up outside the isModelMatch and isModelMatchTwo models the bar is made
            // fully transparent; only the else branch applies statusColor. In both branches the
            // translucent flag is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added, which
            // setStatusBarColor needs in order to take effect.
            if (Build.VERSION.SDK_INT >= 23 && isNotMiuiOrFlyme()) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(statusColor);
            }
        }
    }

    public static boolean isNotMiuiOrFlyme() {
        return !RomDetector.isModelMatch() && !RomDetector.isModelMatchTwo();
    }

    public static int getStatusBarHeight(Context context) {
        // -1 marks an empty cache. initStatusBarHeight can store 0 on large screens, and that 0 is
        // kept rather than recomputed.
        if (statusBarHeight == -1) {
            initStatusBarHeight(context);
        }
        return statusBarHeight;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static boolean setAndroidMDarkFont(Window window, boolean isFontColorDark) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks for dark icons; the light case uses LAYOUT_STABLE
        // instead, which drops the light-bar bit. getMiuiUiFlags carries over chosen bits already
        // on the decor view so that setSystemUiVisibility does not wipe them.
        int visFlag = isFontColorDark ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(getMiuiUiFlags(window, visFlag));

        // On RomDetector.isRomTypeTwo() the reflective setMiuiDarkFont is applied too; its result
        // is ignored and true is always returned.
        if (RomDetector.isRomTypeTwo()) {
            setMiuiDarkFont(window, isFontColorDark);
        }
        return true;
    }

    /**
     * @param isDarkFont 状态栏字体颜色 true 代表深色 false 代表 浅色
     */
    public static boolean setMiuiDarkFont(Window window, boolean isDarkFont) {
        boolean result = false;
        if (window != null) {
            // A static int field read by reflection gives the flag. A two-int method on the
            // window's class is then invoked with (flag, flag) to set it or (0, flag) to clear it.
            // A null window, or any lookup or invoke failure, yields false.
            Class clazz = window.getClass();
            try {
                int darkModeFlag;
                Class layoutParams = Class.forName(ByteStrings.decode(new byte[]{}, new byte[]{}));
                Field field = layoutParams.getField(ByteStrings.decode(new byte[]{}, new byte[]{}));
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod(ByteStrings.decode(new byte[]{}, new byte[]{}), int.class, int.class);
                if (isDarkFont) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
                result = true;
            } catch (Exception ignore) {
            }
        }
        return result;
    }

    /**
     * @param isDarkFont 状态栏字体颜色 true 代表深色 false 代表 浅色
     */
    public static boolean setFlymeDarkFont(Window window, boolean isDarkFont) {
        boolean result = false;
        if (window != null) {
            // The visibility-flag tint is applied first, whether or not the reflection below
            // works, so result reflects only the reflective part.
            setAndroidMDarkFont(window, isDarkFont);
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field myField = WindowManager.LayoutParams.class.getDeclaredField(ByteStrings.decode(new byte[]{}, new byte[]{}));
                Field spOldValueField = WindowManager.LayoutParams.class.getDeclaredField(ByteStrings.decode(new byte[]{}, new byte[]{}));
                myField.setAccessible(true);
                spOldValueField.setAccessible(true);
                // The flag comes from a static field, hence getInt(null); the target is an int
                // field on this window's LayoutParams. Example: oldValue 0b0100 and myFlag 0b0010
                // give 0b0110 when dark and 0b0100 when light, leaving other bits alone.
                // setAttributes pushes the changed params back to the window.
                int myFlag = myField.getInt(null);
                int oldValue = spOldValueField.getInt(lp);
                if (isDarkFont) {
                    spOldValueField.setInt(lp, oldValue | myFlag);
                } else {
                    spOldValueField.setInt(lp, (~myFlag) & oldValue);
                }
                window.setAttributes(lp);
                result = true;
            } catch (Exception ignore) {
            }
        }
        return result;
    }

    public static boolean isFullscreen(Activity activity) {
        try {
            // A null activity or window throws inside the try and yields false.
            return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private static void initStatusBarHeight(Context context) {
        // 尝试从 dimens 中获取状态栏高度
        Object object = null;
        Field field = null;
        try {
            // A class loaded by reflection is instantiated and one of its public fields is read as
            // a resource id. On RomDetector.isKnownOemDevice() a first field name is tried, and a
            // second is used when that lookup fails.
            Class<?> c = Class.forName(ByteStrings.decode(new byte[]{}, new byte[]{}));
            object = c.newInstance();
            if (RomDetector.isKnownOemDevice()) {
                try {
                    field = c.getField(ByteStrings.decode(new byte[]{}, new byte[]{}));
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
            if (field == null) {
                field = c.getField(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        if (field != null && object != null) {
            try {
                // The field value is parsed as an int resource id and resolved to pixels; any
                // failure leaves statusBarHeight at -1 for the fallback below.
                int resourceId = Integer.parseInt(field.get(object).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        // On a large screen (RomDetector.isLargeScreenCached) a height above 25dp in pixels is
        // replaced by 0.
        if (RomDetector.isLargeScreenCached(context) && statusBarHeight > DeviceUtils.dpToPx(context, DEFAULT_HEIGHT_DP)) {
            statusBarHeight = 0;// 高度超出默认值时置为 0
        } else if (statusBarHeight <= 0) {// 任然没有获取到状态栏高度，改用默认值
            //noinspection FloatingPointEquality
            if (navigationBarAlpha == -1f) {
                // With no factor set (still -1), the 25dp default is converted by
                // DeviceUtils.dpToPx.
                statusBarHeight = DeviceUtils.dpToPx(context, DEFAULT_HEIGHT_DP);
            } else {
                // A factor set through setNavigationBarAlpha scales the 25dp default, rounded to
                // nearest: a factor of 2.75 gives (int)(68.75 + 0.5) = 69 pixels.
                statusBarHeight = (int) (DEFAULT_HEIGHT_DP * navigationBarAlpha + 0.5F);
            }
        }
    }

    /**
     * 保留 decorView 上已设置的系统 UI 标志
     */
    @TargetApi(Build.VERSION_CODES.M)
    private static int getMiuiUiFlags(Window window, int visFlags) {
        int result = visFlags;
        // Each listed bit already set on the decor view is OR-ed into the new flags; unlisted bits
        // are dropped by the following setSystemUiVisibility.
        result = addFlagIfSet(window, result, 4);
        result = addFlagIfSet(window, result, 2);
        result = addFlagIfSet(window, result, 1024);
        result = addFlagIfSet(window, result, 512);
        result = addFlagIfSet(window, result, 4096);
        return result;
    }

    public static int addFlagIfSet(Window window, int visFlags, int flag) {
        // Example: with current visibility 0x0404, flag 4 gives visFlags | 4, while flag 2 is
        // absent and visFlags comes back unchanged.
        return (window.getDecorView().getSystemUiVisibility() & flag) == flag ? visFlags | flag : visFlags;
    }

    public static Integer getNavigationBarFlag(Context context) {
        if (cachedNavFlag != null) {
            return cachedNavFlag;
        }

        //noinspection deprecation
        String[] library = context.getPackageManager().getSystemSharedLibraryNames();
        String jar = null;
        // Scans the system's shared library names. A match with either decoded name picks the
        // field name to read, and a later match overwrites an earlier one.
        for (String l : library) {
            if (ByteStrings.decode(new byte[]{},
                    new byte[]{}).equals(l)) {
                jar = ByteStrings.decode(new byte[]{},
                        new byte[]{});
            } else if (l.startsWith(ByteStrings.decode(new byte[]{},
                    new byte[]{}))) {
                jar = ByteStrings.decode(new byte[]{}, new byte[]{});
            }
        }
        if (jar != null) {
            try {
                Class<?> c = View.class;
                // The chosen name is read as a public static int field on View and cached; a
                // missing field or one of another type leaves the cache null.
                Field f = c.getField(jar);
                if (f != null && f.getType() == int.class) {
                    cachedNavFlag = f.getInt(null);
                }
            } catch (Exception ignored) {
            }
        }
        return cachedNavFlag;
    }

    public static void setNavigationBarAlpha(float navigationBarAlpha) {
        StatusBarUtils.navigationBarAlpha = navigationBarAlpha;
    }

    @TargetApi(Build.VERSION_CODES.P)
    private static void applyCutoutOnAttach(final Window window) {
        final View decor = window.getDecorView();
        if (decor == null) {
            return;
        }
        // getRootWindowInsets is null before attachment, so setCutoutMode would do nothing then.
        // An unattached decor view therefore gets a one-shot listener that removes itself and
        // applies the mode on attach.
        if (ViewCompat.isAttachedToWindow(decor)) {
            setCutoutMode(window, decor);
        } else {
            decor.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    decor.removeOnAttachStateChangeListener(this);
                    applyCutout(window, decor);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    @TargetApi(Build.VERSION_CODES.P)
    private static void setCutoutMode(Window window, View decorView) {
        WindowInsets rootWindowInsets = decorView.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return;
        }
        DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
        if (displayCutout == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        // Set only when the display reports a cutout; SHORT_EDGES lets the window extend into the
        // cutout on the short edges.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(lp);
    }

    public static void applyCutout(Window window, View decorView) {
        setCutoutMode(window, decorView);
    }

    private static boolean supportsDarkIcon() {
        // The API check applies only to isRomTypeTwo; the other listed ROM types qualify at any
        // API level.
        if (RomDetector.isRomTypeTwo() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        return RomDetector.isRomTypeOne() || RomDetector.isRomTypeFour() || RomDetector.isRomTypeFive() || RomDetector.isRomTypeThree();
    }
}
