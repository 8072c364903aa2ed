/*
 * Static helpers that convert between dp, sp and pixels, measure the screen, bars and cutouts,
 * read system settings, locale, installed packages and network state, and toggle fullscreen window
 * flags. Screen sizes come from getScreenSize, which starts from the display metrics and replaces
 * them with reflective and real-size lookups when those succeed. getRealScreenSize wraps
 * getScreenSize, and getUsableWidth and getUsableHeight subtract bar or cutout sizes chosen by
 * RomDetector and NotchSupport checks. The only mutable shared state is featureCache, filled by
 * the first isFeatureAvailable call; density is captured once from the system resources when the
 * class loads.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;
import java.util.Locale;

public class DeviceUtils {

    private static final String spareKey = ByteStrings.decode(new byte[]{}, new byte[]{});

    /**
     * Name of the Settings.Secure entry read by isSecureSettingEnabled; a missing entry reads as
     * 0.
     */
    private static final String secureSettingKey = ByteStrings.decode(new byte[]{}, new byte[]{});

    /**
     * Settings.Secure entry read by isSecureFlagDisabled, where a missing entry counts as
     * disabled.
     */
    private static final String secureFlagKey = ByteStrings.decode(new byte[]{}, new byte[]{});

    /**
     * Settings.Global entry read by isGlobalFlagDisabled.
     */
    private static final String globalFlagKey = ByteStrings.decode(new byte[]{},
            new byte[]{});

    /**
     * Settings.Global entry read by isGlobalSettingEnabled, which getScreenHeight consults on
     * matching manufacturers.
     */
    private static final String globalSettingKey = ByteStrings.decode(new byte[]{}, new byte[]{});

    /**
     * Taken from the system resources, not from any context, so pxToDp and dpToPxStatic use it
     * while the context-taking converters use getDensity.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    /**
     * Stays null until the first isFeatureAvailable call; after that it holds that call's answer
     * for the rest of the process.
     */
    private static Boolean featureCache = null;

    /**
     * Returns 0 when a permanent menu key or a back key is reported. Otherwise it prefers the
     * resource dimension and falls back to real height minus usable height only when that lookup
     * returns -1; for example, 2340 - 2200 = 140.
     */
    public static int getNavBarHeight(Context context) {
        boolean noHwKeys = hasNoHardwareKeys(context);
        if (!noHwKeys) {
            return 0;
        }

        int result = getResourceNavHeight(context);
        if (result >= 0) {
            return result;
        }
        // Fall back to the difference between the real and the usable screen height
        return getRealScreenSize(context)[1] - getScreenHeight(context);

    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Uses the first entry of the locale list on Android N and later and the legacy single locale
     * field before that. Language and country are joined with the decoded separator, so an empty
     * country leaves the language followed by the separator.
     */
    public static String getLocaleTag(Context context) {
        Configuration c = context.getResources().getConfiguration();
        Locale l = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            l = c.getLocales().get(0);
        } else {
            l = c.locale;
        }
        return l.getLanguage() + ByteStrings.decode(new byte[0], new byte[0]) + l.getCountry();
    }


    /**
     * Finds a dimension by one of two routes. On matching manufacturers it looks up a resource by
     * name through getIdentifier. Otherwise it reads a field of a class loaded by name and uses
     * that value as a resource id. Reflection or parse failures in the second route are logged,
     * and the method then returns 0, as it also does when no id is found.
     */
    public static int getSystemDimension(Context context) {
        if (RomDetector.isManufacturerMatch()) {
            int mResId = context.getResources().getIdentifier(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
            if (mResId > 0) {
                return context.getResources().getDimensionPixelSize(mResId);
            }
        } else try {
            Class<?> clazz = Class.forName(ByteStrings.decode(new byte[]{},
                    new byte[]{}));
            Object obj = clazz.newInstance();
            // The field value is turned into a string and parsed, so a non-integer value throws
            // and ends in the catch.
            int height = Integer.parseInt(clazz.getField(ByteStrings.decode(new byte[]{}, new byte[]{})).get(obj).toString());
            if (height > 0) {
                return context.getResources().getDimensionPixelSize(height);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = getDisplayMetrics2(context);
        return metrics.widthPixels;
    }


    /**
     * True when either of two system features is present. Because the answer is cached in
     * featureCache, later calls never consult the context they are given.
     */
    public static final boolean isFeatureAvailable(Context context) {
        if (featureCache == null) {
            PackageManager pm = context.getPackageManager();
            boolean hasFirstFeature = pm.hasSystemFeature(ByteStrings.decode(new byte[]{}, new byte[]{}));
            boolean hasSecondFeature = pm.hasSystemFeature(ByteStrings.decode(new byte[]{}, new byte[]{}));
            featureCache = hasFirstFeature || hasSecondFeature;
        }
        return featureCache;
    }

    public static DisplayMetrics getDisplayMetrics2(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * A missing setting defaults to 0, which this reports as disabled (true).
     */
    public static boolean isSecureFlagDisabled(Context context) {
        return 0 == Settings.Secure.getInt(context.getContentResolver(), secureFlagKey, 0);
    }

    /**
     * Calls a static no-argument method on a class found by name, then a no-argument method on the
     * object it returns, and yields that boolean. A missing class or method, a null return or a
     * non-boolean result throws inside the try, is logged, and leaves the result false.
     */
    private static boolean checkReflectionFlag() {
        boolean enabled = false;
        try {
            Class clazz =
                    Class.forName(ByteStrings.decode(new byte[]{},
                            new byte[]{}));
            Method method =
                    clazz.getDeclaredMethod(ByteStrings.decode(new byte[]{},
                            new byte[]{}));
            // Allows a non-public declared method to be invoked.
            method.setAccessible(true);
            Object object = method.invoke(null);
            method = object.getClass()
                    .getDeclaredMethod(ByteStrings.decode(new byte[]{},
                            new byte[]{}));
            method.setAccessible(true);
            enabled = (boolean) method.invoke(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return enabled;
    }

    /**
     * Adding 0.5 before truncating rounds positive results to the nearest pixel: density 2.75 and
     * 10 dp give 27.5 + 0.5 = 28.
     */
    public static int dpToPx(Context context, int dp) {
        return (int) (getDensity(context) * dp + 0.5);
    }

    /**
     * Lets the window extend past the screen bounds and hides the status bar; clearImmersiveFlags
     * removes the same two flags.
     */
    public static void setImmersiveFlags(Activity activity) {
        Window w = activity.getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        w.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    /**
     * Starts from the usable heightPixels. On matching manufacturers whose global setting is
     * non-zero, it adds the resource-based navigation bar height.
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = getDisplayMetrics2(context);
        int height = metrics.heightPixels;

        if (RomDetector.isManufacturerMatch() && isGlobalSettingEnabled(context)) {
            height += getResourceNavHeight(context);
        }
        return height;
    }


    /**
     * Starts from the real screen height. Only when there is no cutout support, in portrait, on a
     * matching brand below Android O, it subtracts twice the getSystemDimension value: 2340 real
     * and 72 px give 2340 - 144 = 2196.
     */
    private static int getUsableHeight(Context context, boolean cutoutSupport) {
        int result = getRealScreenSize(context)[1];
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        boolean isPortrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
        if (!cutoutSupport && isPortrait && RomDetector.isBrandMatch() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)) {
            int barHeight = getSystemDimension(context);
            result -= (barHeight * 2);
        }
        return result;
    }

    public static int[] getRealScreenSize(Context context) {
        return getScreenSize(context);
    }

    /**
     * The reflective flag must be true. After that, devices without brand keyword B pass directly,
     * while the rest also need the secure setting to be non-zero.
     */
    public static boolean isCompatibleDevice(Context context) {
        return checkReflectionFlag() && (!RomDetector.hasBrandKeywordB() || isSecureSettingEnabled(context));
    }

    public static boolean isLollipopOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Without cutout support, it subtracts twice the getSystemDimension value in landscape on
     * matching brands below Android O. With cutout support, in landscape on brands with keyword A
     * whose secure flag is non-zero, it subtracts the second element of NotchSupport.getCutoutSize
     * instead. Every other case returns the full real width.
     */
    public static int getUsableWidth(Context context, boolean cutoutSupport) {
        int result = getRealScreenSize(context)[0];
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        boolean isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (!cutoutSupport) {
            if (isLandscape && RomDetector.isBrandMatch() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)) {
                int barHeight = getSystemDimension(context);
                result -= (barHeight * 2);
            }
        } else if (
                isLandscape &&
                        RomDetector.hasBrandKeywordA()
                        && !isSecureFlagDisabled(context)
        ) {
            result -= NotchSupport.getCutoutSize(context)[1];
        }
        return result;
    }

    public static int pxToDp(float px) {
        return (int) (px / density + 0.5f);
    }

    public static int spToPx(Context context, int sp) {
        return (int) (getScaledDensity(context) * sp + 0.5);
    }


    /**
     * The decoded constant is the receiver of equals, so a null storage state gives false instead
     * of throwing.
     */
    public static boolean matchesExternalStorageState() {
        return ByteStrings.decode(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState());
    }


    /**
     * A missing setting reads as 0 and so reports false.
     */
    public static boolean isSecureSettingEnabled(Context context) {
        return 0 != Settings.Secure.getInt(context.getContentResolver(), secureSettingKey, 0);
    }

    public static void clearImmersiveFlags(Activity activity) {
        Window w = activity.getWindow();
        w.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        w.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }


    /**
     * Divides by the font scale, so a larger user text size yields fewer sp for the same pixels;
     * adding 0.5 rounds positive values.
     */
    public static int pxToSpWithContext(Context context, int pxValue) {
        return (int) (pxValue / getScaledDensity(context) + 0.5);
    }


    /**
     * Compares the primary locale's country code, ignoring case, with a decoded constant. It picks
     * the locale the same way getLocaleTag does.
     */
    public static boolean matchesLocaleCountry(Context context) {
        Configuration c = context.getResources().getConfiguration();
        Locale locale = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = c.getLocales().get(0);
        } else {
            locale = c.locale;
        }
        return locale.getCountry().equalsIgnoreCase(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * True for any non-Activity context. FLAG_FULLSCREEN is 1024, so the masked value equals 1024
     * exactly when the flag is set.
     */
    public static boolean isNotFullscreen(Context context) {
        return !(context instanceof Activity) || (((Activity) context).getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 1024;
    }

    /**
     * The view decides cutout support through NotchSupport.hasCutoutView, then the width follows
     * getUsableWidth.
     */
    public static int getViewWidth(View view) {
        return getUsableWidth(view.getContext(), NotchSupport.hasCutoutView(view));
    }


    public static float getScaledDensity(Context context) {
        return context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Assumes a menu key below Honeycomb, reports none from Honeycomb up to Ice Cream Sandwich,
     * and asks ViewConfiguration from then on.
     */
    public static boolean hasHardwareMenuKey(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                return ViewConfiguration.get(context).hasPermanentMenuKey();
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Converts the theme's actionBarSize to pixels with this context's metrics; returns 0 when the
     * theme does not resolve the attribute.
     */
    public static int getActionBarHeight(Context context) {
        int result = 0;
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            result = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return result;
    }

    public static int pxToDpWithContext(Context context, int pxValue) {
        return (int) (pxValue / getDensity(context) + 0.5);
    }


    public static int getActivityContentHeight(Activity activity) {
        return getUsableHeight(activity, NotchSupport.hasCutout(activity));
    }

    /**
     * Fills width and height in stages, each replacing the last only when it succeeds. First come
     * the default display's metrics, then two no-argument Display methods found by reflection, and
     * from API 17 getRealSize plus a reflective call on the same Point. Below API 17 the second
     * stage's values are returned.
     */
    private static int[] getScreenSize(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(dm);
        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        try {
            widthPixels = (Integer) Display.class.getMethod(ByteStrings.decode(new byte[]{}, new byte[]{})).invoke(display);
            heightPixels = (Integer) Display.class.getMethod(ByteStrings.decode(new byte[]{}, new byte[]{})).invoke(display);
        } catch (Exception ignored) {
        }
        if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)) return new int[]{widthPixels, heightPixels};

        try {
            Point point = new Point();
            display.getRealSize(point);
            Display.class.getMethod(ByteStrings.decode(new byte[]{}, new byte[]{}), Point.class).invoke(display, point);
            widthPixels = point.x;
            heightPixels = point.y;

        } catch (Exception ignored) {
        }
        return new int[]{widthPixels, heightPixels};
    }

    /**
     * True only when there is neither a permanent menu key nor a back key; getNavBarHeight returns
     * 0 unless this holds.
     */
    public static boolean hasNoHardwareKeys(Context context) {
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        return !hasMenuKey && !hasBackKey;
    }


    /**
     * getPackageInfo throws NameNotFoundException for an absent package; the catch turns that into
     * false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            if (context.getPackageManager().getPackageInfo(packageName, 0) != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

    /**
     * A missing setting reads as 0, so this is false unless the entry is set to a non-zero value.
     */
    public static boolean isGlobalSettingEnabled(Context context) {
        return 0 != Settings.Global.getInt(context.getContentResolver(), globalSettingKey, 0);
    }

    /**
     * For an Activity, this is the opposite of isNotFullscreen.
     */
    public static boolean isFullscreen(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 1024;
    }


    /**
     * Uses the class-load density with the same +0.5 rounding as dpToPx.
     */
    public static int dpToPxStatic(int dp) {
        return (int) (dp * density + 0.5f);
    }

    public static int getViewContentHeight(View view) {
        return getUsableHeight(view.getContext(), NotchSupport.hasCutoutView(view));
    }

    /**
     * Returns -1 instead of 0 when the resource name is not found, so getNavBarHeight can tell a
     * missing resource from a zero height and fall back.
     */
    private static int getResourceNavHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return -1;
    }


    public static int getActivityUsableWidth(Activity activity) {
        return getUsableWidth(activity, NotchSupport.hasCutout(activity));
    }

    /**
     * Settings.Global exists from API 17. A missing entry reads as 0, which reports disabled
     * (true).
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean isGlobalFlagDisabled(Context context) {
        return 0 == Settings.Global.getInt(context.getContentResolver(), globalFlagKey, 0);
    }


    /**
     * True whenever getActiveNetworkInfo returns any object; null, meaning no active network,
     * gives false.
     */
    @SuppressLint("MissingPermission")
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null;
    }
}
