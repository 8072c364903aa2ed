/*
 * Static helpers that read device, locale, screen, network, clipboard and telephony state from an
 * Android Context, where each public method works on its own and none depends on another having
 * run first. Two results are memoized in static fields, the status bar height and the telephony
 * device id, so later calls skip the lookup. Most lookups catch exceptions and fall back to a
 * default such as an empty string, the locale value, false, null or the cached field. Device
 * classification is handed to RomDetector checks, and service names, format strings and resource
 * names come from ByteStrings.decode.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.TimeZone;

public class DeviceUtils2 {
    private static String defaultString = "";
    /**
     * Sentinel -1 means not yet computed; a failed lookup leaves it at -1, so that call returns -1
     * and the next call tries again.
     */
    private static int statusBarHeightCache = -1;
    /**
     * Null until a telephony lookup succeeds; if the permission is missing it stays null, so
     * getDeviceId can return null rather than an empty string.
     */
    private static String deviceIdCache;
    public static final int CODE_2 = 2;
    public static final int CODE_4 = 4;
    public static final int CODE_1 = 1;
    public static final int CODE_6 = 6;
    public static final int CODE_3 = 3;
    public static final int CODE_5 = 5;

    /**
     * Joins the lowercased language with the SIM country when one is available, otherwise with the
     * device locale's country, using a decoded format string.
     */
    public static String getLocaleCode(Context context) {
        Locale locale = Locale.getDefault();
        String countryCode = null;

        // Any Throwable from the telephony path is swallowed, so a failure falls through to the
        // locale-based fallback below.
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
            if (telephonyManager != null) {
                String simCountry = telephonyManager.getSimCountryIso();
                // A null or empty SIM ISO, as on a device without a SIM, leaves countryCode null
                // so the locale branch runs.
                if (simCountry != null && !simCountry.equals("")) {
                    countryCode = String.format(ByteStrings.decode(new byte[]{}, new byte[]{})
                            , locale.getLanguage().toLowerCase(), simCountry.toLowerCase());
                }
            }
        } catch (Throwable ex) {
        }

        if (countryCode == null || countryCode.equals("")) {
            countryCode = String.format(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase());
        }

        return countryCode == null ? ByteStrings.decode(new byte[]{}, new byte[]{}) : countryCode;
    }

    public static int getScreenWidth(Context context) {
        // Nothing is caught here: a missing service or display error reaches the caller, and the
        // width comes from the deprecated Display.getWidth.
        WindowManager windowManager = (WindowManager) context.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
        return windowManager.getDefaultDisplay().getWidth();
    }

    /**
     * Manufacturer match is checked before the keyword check, so a device matching both yields 2;
     * the values equal CODE_2, CODE_3 and CODE_1 numerically.
     */
    public static int getDeviceType() {
        if (RomDetector.isManufacturerMatch()) {
            return 2;
        } else if (RomDetector.hasBrandKeywordA()) {
            return 3;
        } else {
            return 1;
        }
    }

    // Reflectively invokes a static (String, String) method; returns the second argument on failure.
    private static String callStaticStringMethod(String param1, String param2) {
        String string = param2;
        try {
            // Class and method are resolved by name at run time; any lookup or invoke exception
            // keeps string at param2, and the cls receiver is ignored for a static method.
            Class cls = Class.forName(ByteStrings.decode(new byte[]{}, new byte[]{}));

            Method method = cls.getMethod(ByteStrings.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            string = (String) method.invoke(cls, param1, param2);
        } catch (Exception e) {
        }

        return string;
    }

    /**
     * Reads a dimension resource id from a public field of a class loaded by name, converts it to
     * pixels and caches the result.
     */
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeightCache != -1) {
            return statusBarHeightCache;
        }

        try {
            Class cls = Class.forName(ByteStrings.decode(new byte[]{}, new byte[]{}));
            // The no-arg constructor must be accessible, otherwise newInstance throws and the
            // catch below leaves the cache at -1.
            Object inst = cls.newInstance();

            Field field = cls.getField(ByteStrings.decode(new byte[]{}, new byte[]{}));
            // The field value is turned into an int through its string form, so a non-numeric
            // value throws NumberFormatException and is caught.
            int resId = Integer.parseInt(field.get(inst).toString());

            statusBarHeightCache = context.getResources().getDimensionPixelSize(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return statusBarHeightCache;
    }

    /**
     * Returns width and height in pixels joined by a decoded separator, e.g. 1080 and 2340 give
     * "1080", the separator, then "2340".
     */
    public static String getScreenSize(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
        wm.getDefaultDisplay().getMetrics(displayMetrics);

        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        return width + ByteStrings.decode(new byte[]{}, new byte[]{}) + height;
    }

    public static String getComponentId(Context context) {
        // The context argument is not used; the id comes from the ComponentManager singleton's
        // info provider.
        return ComponentManager.Companion.getInstance().getInfoProvider().getComponentId();
    }

    public static String getSimCountry(Context context) {
        String country = null;

        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
            if (telephonyManager != null) {
                // If getSimCountryIso returns null, toLowerCase throws, which is swallowed and
                // handled by the fallback below.
                country = telephonyManager.getSimCountryIso().toLowerCase();
            }
        } catch (Throwable ex) {
        }

        if (country == null || country.equals("")) {
            // The locale country can itself be empty, so the result may still be an empty string.
            country = Locale.getDefault().getCountry().toLowerCase();
        }

        return country;
    }

    public static String getSimOperator2(Context context) {
        // This decoded default is what callers get for a null context or when the telephony call
        // throws; otherwise getSimOperator's result, even empty, replaces it.
        String simOperator = ByteStrings.decode(new byte[]{}, new byte[]{});
        try {
            if (context == null) {
                return simOperator;
            }

            TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
            simOperator = mTelephonyManager.getSimOperator();
        } catch (Throwable ex) {
        }

        return simOperator;
    }

    /**
     * True only when the active network exists, is connected and is of type WIFI; any exception
     * yields false.
     */
    public static boolean isWifiConnected(Context context) {
        boolean isWifi = false;

        try {
            if (context == null) {
                return isWifi;
            }

            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
            if (connectivityManager != null) {
                NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetInfo != null && activeNetInfo.isConnected()) {
                    if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        isWifi = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isWifi;
    }

    public static int getNavBarHeight(Context context) {
        // A zero identifier means the resource does not exist on this device, so the height is
        // reported as 0 instead of calling getDimensionPixelSize with id 0.
        if (0 == context.getResources().getIdentifier(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            return 0;
        }
        // The same lookup is repeated to obtain the id, now known to be non-zero.
        int resourceId = context.getResources().getIdentifier(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * From API 19 the view's height is set to the status bar height; a failed lookup gives -1,
     * which LayoutParams reads as MATCH_PARENT.
     */
    public static void adjustViewForStatusBar(Context context, View view) {
        int statusBarHeight = 0;
        if (Build.VERSION.SDK_INT >= 19) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            statusBarHeight = getStatusBarHeight(context);
            // A view without layout params is left unchanged, although the status bar height is
            // still computed and cached.
            if (layoutParams != null) {
                layoutParams.height = statusBarHeight;
                view.setLayoutParams(layoutParams);
            }

        }
    }

    public static void copyToClipboard(Context context, String text) {
        // Uses the text-only ClipboardManager setText; a missing service throws to the caller.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
        clipboardManager.setText(text);
    }

    public static String getTimeZoneId() {
        TimeZone tz = TimeZone.getDefault();
        return tz.getID();
    }

    /**
     * Uses the application context; only NoSuchFieldError is caught, so other exceptions propagate
     * to the caller.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean conn = false;

        try {
            if (context != null) {
                ConnectivityManager connectMgr = (ConnectivityManager) context.getApplicationContext().getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (connectMgr != null) {
                    NetworkInfo mNetworkInfo = connectMgr.getActiveNetworkInfo();
                    if (mNetworkInfo != null) {
                        conn = mNetworkInfo.isConnected();
                    }
                }
            }
        } catch (NoSuchFieldError e) {
            e.printStackTrace();
        }

        return conn;
    }

    /**
     * Returns null when the clipboard holds no text or the lookup throws.
     */
    public static CharSequence getClipboardText(Context context) {
        CharSequence text = null;

        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
            text = clipboard.getText();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return text;
    }

    public static String getTimeZoneName() {
        TimeZone tz = TimeZone.getDefault();
        // Style 0 is TimeZone.SHORT, so this is the short standard-time name in the default
        // locale, ignoring daylight saving.
        return tz.getDisplayName(false, 0);
    }

    /**
     * True if any of seven RomDetector checks matches; evaluation stops at the first true, and
     * because both checks used by getDeviceType are included, every device typed 2 or 3 is also
     * reported here.
     */
    public static boolean isSuspiciousDevice() {
        return RomDetector.isBrandMatchTwo()
                || RomDetector.hasBrandKeywordB()
                || RomDetector.isKnownOemDevice()
                || RomDetector.hasBrandKeywordA()
                || RomDetector.isModelMatch()
                || RomDetector.isModelMatchTwo()
                || RomDetector.isManufacturerMatch();
    }

    public static String getNetworkType(Context context) {
        String netType = "";

        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // No active network gives an empty string, not one of the decoded labels.
            if (networkInfo == null) {
                return "";
            }

            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                netType = ByteStrings.decode(new byte[]{}, new byte[]{});
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                int networkType = networkInfo.getSubtype();
                // GPRS, EDGE, CDMA, 1xRTT and iDEN share one label, UMTS, EVDO and HSPA variants
                // share another, and every other subtype, including LTE and unknown, takes the
                // default label.
                switch (networkType) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        netType = ByteStrings.decode(new byte[]{}, new byte[]{});
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                        netType = ByteStrings.decode(new byte[]{}, new byte[]{});
                        break;
                    default:
                        netType = ByteStrings.decode(new byte[]{}, new byte[]{});
                }
            } else {
                // Any connection that is neither WIFI nor MOBILE gets this separate label.
                netType = ByteStrings.decode(new byte[]{}, new byte[]{});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return netType;
    }

    public static void requestPermissionIfNeeded(Activity activity) {
        // Runtime permission checks only apply from API 23; below that, or for a null activity,
        // nothing happens.
        if (activity != null && Build.VERSION.SDK_INT >= 23) {
            int requested = ContextCompat.checkSelfPermission(activity.getApplicationContext(), ByteStrings.decode(new byte[]{}, new byte[]{}));
            if (requested != PackageManager.PERMISSION_GRANTED) {
                // The request uses request code 0, so a result callback cannot tell it apart from
                // other requests that use 0.
                ActivityCompat.requestPermissions(activity, new String[]{}, 0);
            }
        }
    }

    public static String getDeviceId(Context context) {
        String deviceId = "";

        // From API 29 the id is always empty, and this check comes first, so the cache is never
        // consulted there.
        if (Build.VERSION.SDK_INT >= 29) {
            return deviceId;
        }

        // A stored flag in SettingsStore also forces an empty result, before the cache is read.
        boolean hasFlag = SettingsStore.getInstance().hasStoredFlag();
        if (hasFlag) {
            return deviceId;
        }

        if (deviceIdCache != null) {
            deviceId = deviceIdCache;
            return deviceId;
        }

        TelephonyManager tm = (TelephonyManager) context.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (tm != null) {
            // The id is fetched only with the decoded permission granted; without it the cache
            // stays null and each later call repeats this lookup.
            if (ContextCompat.checkSelfPermission(context, ByteStrings.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
                deviceIdCache = tm.getDeviceId();
            }
        }

        deviceId = deviceIdCache;
        return deviceId;
    }
}
