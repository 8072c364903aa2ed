/*
 * Gathers device, app, network, locale, identifier and location facts through static helpers built
 * on Android system services, the package manager and secure settings. Several lookups store their
 * first usable result in static fields, so later calls skip the system query. The cached results
 * are the Android ID, tablet state, location, install time, IMEI, MAC address and user agents.
 * getAndroidId and getDeviceId share one Android ID cache, and flags read from the SdkConfig2
 * service obtained through ServiceRegistry gate the identifier lookups. Each method times itself
 * with System.currentTimeMillis and prints the elapsed milliseconds only when they exceed a fixed
 * threshold.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

/**
 * All members are static, so every cache below is process-wide and shared by all callers.
 */
public class DeviceInfo {

    /**
     * Evaluated once when the class loads; true on API level 19 and later.
     */
    public static final boolean isKitKatOrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

    /**
     * Written by setSystemUserAgent, normally from the runnable handed off in initUserAgentAsync;
     * null until then.
     */
    private static String systemUserAgent;
    /**
     * Set once initUserAgentAsync has handed off its runnable, so later calls return at once even
     * if that runnable has not run yet.
     */
    private static boolean asyncInitStarted;
    /**
     * Android ID cache shared by getAndroidId and getDeviceId; null means not yet read, so a null
     * from secure settings leads to another read on the next call.
     */
    private static String cachedAndroidId;
    /**
     * Holds {longitude, latitude} from the most accurate last fix; once set it is returned as is
     * and never refreshed.
     */
    private static double[] lastLocation;

    /**
     * tabletChecked marks that tabletState holds a computed answer; together they memoize isTablet
     * for the whole process.
     */
    private static boolean tabletChecked;
    private static boolean tabletState;

    /**
     * Zero means unknown; getFirstInstallTime only trusts values above zero, so a failed lookup
     * that stores 0 is retried.
     */
    private static long firstInstallTime;

    /**
     * Returned by getWebUserAgent; the async init fills it with the WebView default agent through
     * setWebUserAgent.
     */
    private static String webUserAgent;

    /**
     * Null means not yet resolved; getImei returns any non-null value, including an empty string,
     * without asking the telephony service again.
     */
    private static String imei = null;
    /**
     * Same rule for getMacAddress: null means unresolved, and an empty string, once stored, is
     * returned on every later call.
     */
    private static String macAddress = null;

    /**
     * Returns the SIM country ISO code, or the default locale's country in lowercase when the
     * telephony service is missing, throws, or yields null or an empty string; for example, no SIM
     * on a device set to en_US gives "us".
     */
    public static String getSimCountryCode(Context context) {
        long l2 = System.currentTimeMillis();
        String string = null;
        try {
            // Any failure here is swallowed by the catch, so the locale fallback below still runs.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
            if (telephonyManager != null) {
                string = telephonyManager.getSimCountryIso();
            }
        } catch (Throwable throwable) {
            // empty catch block
        }
        // Only this fallback path lowercases; a SIM value is returned exactly as the platform
        // gives it.
        if (string == null || string.equals("")) {
            string = Locale.getDefault().getCountry().toLowerCase();
        }
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1713164075000L + 8506) {
            System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Returns the SIM operator code (MCC plus MNC digits) from the telephony service; a null
     * context or any throwable leaves the decoded default in place.
     */
    public static String getSimOperator(Context context) {
        long l2 = System.currentTimeMillis();
        String string = ByteStrings.decode(new byte[]{}, new byte[]{});
        if (context != null) {
            try {
                // A missing service makes the cast result null, and the NullPointerException from
                // calling it is caught like any other failure.
                string = ((TelephonyManager) context.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}))).getSimOperator();
            } catch (Throwable throwable) {
                // empty catch block
            }
        }
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1713164075000L + 8506) {
            System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * True only when an active network exists and reports itself connected; a null context, a
     * missing ConnectivityManager or an exception all give false.
     */
    public static boolean isNetworkConnected(Context context) {
        long l2 = System.currentTimeMillis();
        boolean connected = false;
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (connectivityManager != null) {
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isConnected()) {
                        connected = true;
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                connected = false;
            }
        }

        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1713164075000L + 8505) {
            System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return connected;
    }

    /**
     * Reads Settings.Secure under a decoded key and caches the result; when the SdkConfig2 consent
     * flag is set it returns an empty string without caching, so clearing the flag later allows a
     * real read.
     */
    public static String getAndroidId(Context context) {
        long l2 = System.currentTimeMillis();
        String string = cachedAndroidId;
        if (string != null) {
            long l3 = System.currentTimeMillis() - l2;
            if (l3 > 1713164075000L + 8505) {
                System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return string;
        }
        // Runs only on a cache miss, so an ID cached before the flag was set is still returned.
        if (ServiceRegistry.getService(SdkConfig2.class).isGdprConsent()) {
            long l4 = System.currentTimeMillis() - l2;
            if (l4 > 1713164075000L + 8505) {
                System.out.println(l4 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        // With a null context the method returns null and the cache stays empty.
        if (context != null) {
            cachedAndroidId = Settings.Secure.getString(context.getContentResolver(), ByteStrings.decode(new byte[]{}, new byte[]{}));
            string = cachedAndroidId;
        }
        long l5 = System.currentTimeMillis() - l2;
        if (l5 > 1713164075000L + 8505) {
            System.out.println(l5 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Reads a secure-settings integer with default 0 and reports whether it is non-zero; any
     * throwable, such as one from a null context, gives false.
     */
    public static boolean isAdbEnabled(Context context) {
        long l2 = System.currentTimeMillis();
        int n2 = 0;
        try {
            n2 = Settings.Secure.getInt(context.getContentResolver(), ByteStrings.decode(new byte[]{}, new byte[]{}), 0);
        } catch (Throwable throwable) {
            long l3 = System.currentTimeMillis() - l2;
            if (l3 > 1713164075000L + 8506) {
                System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long l4 = System.currentTimeMillis() - l2;
        if (l4 > 1713164075000L + 8506) {
            System.out.println(l4 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return n2 != 0;
    }

    /**
     * Asks AppOpsManager about this app's own uid and package and returns true only for mode 0,
     * AppOpsManager.MODE_ALLOWED; any other mode, for example 1 (MODE_IGNORED), gives false.
     */
    public static boolean isOpAllowed(Context context) {
        long l2 = System.currentTimeMillis();
        // AppOpsManager is public only from API 19, so below it the check is skipped and the op
        // counts as allowed.
        if (Build.VERSION.SDK_INT < 19) {
            long l3 = System.currentTimeMillis() - l2;
            if (l3 > 1713164075000L + 8506) {
                System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        int n2 = 0;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
            appOpsManager.checkOpNoThrow(ByteStrings.decode(new byte[]{}, new byte[]{}), applicationInfo.uid, applicationInfo.packageName);
            n2 = appOpsManager.checkOpNoThrow(ByteStrings.decode(new byte[]{}, new byte[]{}), applicationInfo.uid, applicationInfo.packageName);
        } catch (Exception exception) {
            // A missing package, a null service or any other exception reports the op as not
            // allowed.
            exception.printStackTrace();
            long l4 = System.currentTimeMillis() - l2;
            if (l4 > 1713164075000L + 8506) {
                System.out.println(l4 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        int n3 = n2;
        boolean bl = false;
        if (n3 == 0) {
            bl = true;
        }
        long l5 = System.currentTimeMillis() - l2;
        if (l5 > 1713164075000L + 8506) {
            System.out.println(l5 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return bl;
    }

    /**
     * Delegates to the utilcode PhoneUtils check; if that throws, the method answers true rather
     * than false.
     */
    public static boolean isSimCardReady() {
        long l2 = System.currentTimeMillis();
        boolean bl;
        try {
            bl = PhoneUtils.isSimCardReady();
        } catch (Throwable throwable) {
            long l3 = System.currentTimeMillis() - l2;
            if (l3 > 1713164075000L + 8506) {
                System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        long l4 = System.currentTimeMillis() - l2;
        if (l4 > 1713164075000L + 8506) {
            System.out.println(l4 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return bl;
    }

    /**
     * Returns the app's versionName from its own PackageInfo, or an empty string when the lookup
     * throws; a package without a versionName can still yield null.
     */
    public static String getVersionName(Context context) {
        long l2 = System.currentTimeMillis();
        String string = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            string = packageInfo.versionName;
        } catch (Exception exception) {
            exception.printStackTrace();
            string = "";
        }
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1713164075000L + 8506) {
            System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Reads the integer versionCode field of the app's own PackageInfo; 0 is returned when the
     * lookup throws.
     */
    public static int getVersionCode(Context context) {
        long l2 = System.currentTimeMillis();
        int n2 = 0;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            n2 = packageInfo.versionCode;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1713164075000L + 8506) {
            System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return n2;
    }

    /**
     * Same pattern as isAdbEnabled with a different decoded key: a non-zero secure-settings value
     * means true, and any throwable means false.
     */
    public static boolean isDevelopmentSettingsEnabled(Context context) {
        long l2 = System.currentTimeMillis();
        int n2 = 0;
        try {
            n2 = Settings.Secure.getInt(context.getContentResolver(), ByteStrings.decode(new byte[]{}, new byte[]{}), 0);
        } catch (Throwable throwable) {
            long l3 = System.currentTimeMillis() - l2;
            if (l3 > 1713164075000L + 8506) {
                System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long l4 = System.currentTimeMillis() - l2;
        if (l4 > 1713164075000L + 8506) {
            System.out.println(l4 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return n2 != 0;
    }

    /**
     * Passes true into deriveFlagFromProcessName. The answer is true when the process name ends in
     * a character with an odd code, and false when that code is even or the name is empty.
     */
    public static boolean isProcessFlagSet() {
        long l2 = System.currentTimeMillis();
        boolean bl = DeviceInfo.deriveFlagFromProcessName(true);
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1713164075000L + 8506) {
            System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return bl;
    }

    /**
     * Memoized: the first call computes the answer and stores it, and every later call returns the
     * stored value even if the context or configuration differs.
     */
    public static boolean isTablet(Context context) {
        long l2 = System.currentTimeMillis();
        if (tabletChecked) {
            boolean bl = tabletState;
            long l3 = System.currentTimeMillis() - l2;
            if (l3 > 1713164075000L + 8505) {
                System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return bl;
        }
        tabletChecked = true;
        tabletState = DeviceInfo.isLargeScreen(context) ? true : false;
        long l4 = System.currentTimeMillis() - l2;
        if (l4 > 1713164075000L + 8505) {
            System.out.println(l4 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return tabletState;
    }

    /**
     * Masks screenLayout with 0xF (Configuration.SCREENLAYOUT_SIZE_MASK) and treats size 3 (LARGE)
     * or 4 (XLARGE) as large; for example, 0x13 gives 3 and true, while 0x12 gives 2 (NORMAL) and
     * false.
     */
    private static boolean isLargeScreen(Context context) {
        long l2 = System.currentTimeMillis();
        int n2 = context.getResources().getConfiguration().screenLayout;
        boolean bl = false;
        if ((n2 & 0xF) >= 3) {
            bl = true;
        }
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1713164075000L + 8505) {
            System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return bl;
    }

    /**
     * Plain read of the cached WebView agent; null until setWebUserAgent has been called.
     */
    public static String getWebUserAgent() {
        long l2 = System.currentTimeMillis();
        String string = webUserAgent;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1713164075000L + 8506) {
            System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Stores the value unchanged, null included, and returns the same argument.
     */
    public static String setWebUserAgent(String string) {
        long l2 = System.currentTimeMillis();
        webUserAgent = string;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1713164075000L + 8506) {
            System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Plain read of the cached system agent; null until setSystemUserAgent has been called.
     */
    public static String getSystemUserAgent() {
        long l2 = System.currentTimeMillis();
        String string = systemUserAgent;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1713164075000L + 8506) {
            System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Stores the value unchanged, null included, and returns the same argument.
     */
    public static String setSystemUserAgent(String string) {
        long l2 = System.currentTimeMillis();
        systemUserAgent = string;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1713164075000L + 8506) {
            System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Starts a one-time load of both user agents. It returns early if a load was already handed
     * off or if either agent is already known. Otherwise it gives
     * MainThreadHandler.removeAllCallbacks a runnable that reads a system property and
     * WebSettings.getDefaultUserAgent for the captured context.
     */
    public static void initUserAgentAsync(final Context context) {
        long l2 = System.currentTimeMillis();
        if (asyncInitStarted) {
            long l3 = System.currentTimeMillis() - l2;
            if (l3 > 1713164075000L + 8506) {
                System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // only load the user agents when neither of them is known yet
        if (webUserAgent != null || systemUserAgent != null) {
            long l4 = System.currentTimeMillis() - l2;
            if (l4 > 1713164075000L + 8506) {
                System.out.println(l4 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The runnable sets the system agent before the web agent, so if the WebView call throws,
        // the system agent stays set and the web agent stays null.
        MainThreadHandler.removeAllCallbacks(new Runnable() {

            @Override
            public void run() {
                long l2 = System.currentTimeMillis();
                try {
                    setSystemUserAgent(System.getProperty(ByteStrings.decode(new byte[]{}, new byte[]{})));
                    setWebUserAgent(WebSettings.getDefaultUserAgent(context));
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                long l3 = System.currentTimeMillis() - l2;
                if (l3 > 1713164075000L + 8505) {
                    System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // Marked as started right after the handoff, whether or not the runnable has run, so a
        // failed load is not retried by later calls.
        asyncInitStarted = true;
        long l5 = System.currentTimeMillis() - l2;
        if (l5 > 1713164075000L + 8506) {
            System.out.println(l5 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Formats the default locale's language with the SIM country, both lowercased, using a decoded
     * pattern. Without a SIM country it uses the locale's own country instead. For example, a
     * de_DE device with an "at" SIM formats de with at, and without a SIM it formats de with de.
     */
    public static String getLocaleCode(Context context) {
        long l2 = System.currentTimeMillis();
        Locale locale = Locale.getDefault();
        String string2 = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
            if (telephonyManager != null) {
                string2 = telephonyManager.getSimCountryIso();
                if (string2 != null && !string2.equals("")) {
                    // When the SIM country is null or empty, string2 keeps that value and the
                    // fallback below replaces it.
                    string2 = String.format(ByteStrings.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), string2.toLowerCase());
                }
            }
        } catch (Throwable throwable) {
            // empty catch block
        }
        if (string2 == null || string2.equals("")) {
            string2 = String.format(ByteStrings.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase());
        }
        if (string2 == null) {
            string2 = ByteStrings.decode(new byte[]{}, new byte[]{});
        }
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1713164075000L + 8506) {
            System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return string2;
    }

    /**
     * For apps targeting API 29 or higher it only logs a warning, since the platform restricts the
     * subscriber ID there. Below that it reads the ID only when the decoded permission is granted
     * (0 is PERMISSION_GRANTED), and otherwise returns a decoded default.
     */
    public static String getSubscriberId2(Context context) {
        long l2 = System.currentTimeMillis();
        if (context.getApplicationInfo().targetSdkVersion >= 29) {
            LogHelper.logWarn(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        } else if (ContextCompat.checkSelfPermission(context, ByteStrings.decode(new byte[]{}, new byte[]{})) == 0) {
            String subscriberId = ((TelephonyManager) context.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}))).getSubscriberId();
            long l3 = System.currentTimeMillis() - l2;
            if (l3 > 1713164075000L + 8506) {
                System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return subscriberId;
        }
        String string = ByteStrings.decode(new byte[]{}, new byte[]{});
        long l4 = System.currentTimeMillis() - l2;
        if (l4 > 1713164075000L + 8506) {
            System.out.println(l4 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Compares the trimmed Build.MANUFACTURER, ignoring case, with a decoded name; a null
     * manufacturer is first replaced with a decoded default.
     */
    public static boolean isManufacturerMatchesAlt() {
        long l2 = System.currentTimeMillis();
        String string = Build.MANUFACTURER;
        String string2 = string == null ? ByteStrings.decode(new byte[]{}, new byte[]{}) : string.trim();
        boolean bl = ByteStrings.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(string2);
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1713164075000L + 8506) {
            System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return bl;
    }

    /**
     * Same comparison as isManufacturerMatchesAlt, against its own decoded name.
     */
    public static boolean isManufacturerMatches() {
        long l2 = System.currentTimeMillis();
        String string = Build.MANUFACTURER;
        String string2 = string == null ? ByteStrings.decode(new byte[]{}, new byte[]{}) : string.trim();
        boolean bl = ByteStrings.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(string2);
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1713164075000L + 8506) {
            System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return bl;
    }

    /**
     * Returns false outright when SdkConfig2 has no application or its process name is empty.
     * Otherwise it returns flag unchanged if the last character's code is odd and inverted if it
     * is even. For example, flag true with a name ending in 'a' (97) stays true, while a name
     * ending in '2' (50) gives false.
     */
    public static boolean deriveFlagFromProcessName(boolean flag) {
        long startTime = System.currentTimeMillis();

        Application app = ServiceRegistry.getService(SdkConfig2.class).getApplication();
        String processName;
        if (app == null) {
            processName = "";
        } else {
            processName = AppUtils3.getProcessName(app);
        }

        if (TextUtils.isEmpty(processName)) {
            long elapsed1 = System.currentTimeMillis() - startTime;
            if (elapsed1 > 1713164075000L + 8506) {
                System.out.println(elapsed1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // an even last character inverts the flag
        char lastChar = processName.charAt(processName.length() - 1);
        if (lastChar % 2 != 1) {
            flag = !flag;
        }

        // Logging only; the return value is already decided above.
        LogHelper.logDebug(null, ByteStrings.decode(new byte[]{}, new byte[]{}) + lastChar + ByteStrings.decode(new byte[]{}, new byte[]{}));

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164075000L + 8506) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    /**
     * Picks an ID in a fixed order. First comes the non-empty value from SdkConfig2.getLanguage.
     * Next, only in debug mode, the clipboard or provider lookup and then the reader's cached
     * value, both keyed by getOaid. After that come the shared Android ID cache, an empty string
     * under the consent flag, and finally a fresh getAndroidId read.
     */
    public static String getDeviceId(Context context) {
        long l2 = System.currentTimeMillis();
        SdkConfig2 sdkConfig2 = ServiceRegistry.getService(SdkConfig2.class);
        if (sdkConfig2 != null) {
            String configured = sdkConfig2.getLanguage();
            if (!TextUtils.isEmpty(configured)) {
                long l3 = System.currentTimeMillis() - l2;
                if (l3 > 1713164075000L + 8505) {
                    System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return configured;
            }
        }
        // Runs only when isDebug is true; otherwise the getOaid-keyed lookups are never consulted.
        if (sdkConfig2 != null && sdkConfig2.isDebug()) {
            String idOrFallback = getIdOrFallback(context, sdkConfig2.getOaid());
            if (!TextUtils.isEmpty(idOrFallback)) {
                long l4 = System.currentTimeMillis() - l2;
                if (l4 > 1713164075000L + 8505) {
                    System.out.println(l4 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return idOrFallback;
            }
            String cachedValue = ClipboardParamReader.getCachedValue(context, sdkConfig2.getOaid());
            if (!TextUtils.isEmpty(cachedValue)) {
                long l5 = System.currentTimeMillis() - l2;
                if (l5 > 1713164075000L + 8505) {
                    System.out.println(l5 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return cachedValue;
            }
        }
        // Checked before the consent flag, so an Android ID cached earlier is still returned after
        // the flag is set.
        String cached = cachedAndroidId;
        if (cached != null) {
            long l6 = System.currentTimeMillis() - l2;
            if (l6 > 1713164075000L + 8505) {
                System.out.println(l6 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return cached;
        }
        if (sdkConfig2.isGdprConsent()) {
            long l7 = System.currentTimeMillis() - l2;
            if (l7 > 1713164075000L + 8505) {
                System.out.println(l7 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        // getAndroidId caches on its own; this store only writes a non-empty result, so a null or
        // empty read leaves the cache as it was.
        String androidId = getAndroidId(context);
        if (!TextUtils.isEmpty(androidId)) {
            cachedAndroidId = androidId;
        }
        long l8 = System.currentTimeMillis() - l2;
        if (l8 > 1713164075000L + 8505) {
            System.out.println(l8 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return androidId;
    }

    /**
     * Tries ClipboardParamReader.readClipboardValue, then readProviderValue, each keyed by str,
     * and returns the first non-empty result; if both are null or empty it returns an empty
     * string, never null.
     */
    public static String getIdOrFallback(Context context, String str) {
        long l = System.currentTimeMillis();
        String clipVal = ClipboardParamReader.readClipboardValue(context, str);
        if (!TextUtils.isEmpty(clipVal)) {
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1713164075000L + 8505) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return clipVal;
        }
        String providerVal = ClipboardParamReader.readProviderValue(context, str);
        if (!TextUtils.isEmpty(providerVal)) {
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1713164075000L + 8505) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return providerVal;
        }
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713164075000L + 8505) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * True only when the active network is connected and its type is 1,
     * ConnectivityManager.TYPE_WIFI; a connected mobile network gives false.
     */
    public static boolean isWifiConnected(Context context) {
        long l2 = System.currentTimeMillis();
        boolean bl = false;
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (connectivityManager != null) {
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if (networkInfo != null) {
                        bl = networkInfo.isConnected() && networkInfo.getType() == 1;
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                bl = false;
            }
        }
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1713164075000L + 8506) {
            System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return bl;
    }

    /**
     * Maps the active network to a decoded label: type 1 (TYPE_WIFI) gets one label, type 0
     * (TYPE_MOBILE) gets a label chosen by subtype, and any other type gets a separate one. No
     * active network or any exception gives an empty string.
     */
    public static String getNetworkType(Context context) {
        long l2 = System.currentTimeMillis();
        String string = "";
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null) {
                long l3 = System.currentTimeMillis() - l2;
                if (l3 > 1713164075000L + 8506) {
                    System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return "";
            }
            if (networkInfo.getType() == 1) {
                string = ByteStrings.decode(new byte[]{}, new byte[]{});
            } else if (networkInfo.getType() == 0) {
                // Subtypes are TelephonyManager network-type codes. Codes 1 and 2 (GPRS, EDGE)
                // share one label, 13 (LTE) has its own, and the listed codes from 3 to 17 share
                // another. Any unlisted code, such as 16 or 20, falls to the default.
                switch (networkInfo.getSubtype()) {
                    case 1:
                    case 2: {
                        string = ByteStrings.decode(new byte[]{}, new byte[]{});
                        break;
                    }
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 14:
                    case 15:
                    case 17: {
                        string = ByteStrings.decode(new byte[]{}, new byte[]{});
                        break;
                    }
                    case 13: {
                        string = ByteStrings.decode(new byte[]{}, new byte[]{});
                        break;
                    }
                    default: {
                        string = ByteStrings.decode(new byte[]{}, new byte[]{});
                    }
                }
            } else {
                string = ByteStrings.decode(new byte[]{}, new byte[]{});
            }
        } catch (Exception exception) {
            // empty catch block
        }
        long l4 = System.currentTimeMillis() - l2;
        if (l4 > 1713164075000L + 8506) {
            System.out.println(l4 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Processors currently available to the runtime; the count can change while the process runs.
     */
    public static int getCpuCount() {
        long l2 = System.currentTimeMillis();
        Runtime runtime = Runtime.getRuntime();
        int n2 = runtime.availableProcessors();
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1713164075000L + 8506) {
            System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return n2;
    }

    /**
     * Returns the cached {longitude, latitude} pair, or on first success chooses the most accurate
     * last known fix across the enabled providers. It returns null without caching when neither
     * permission is granted on API 23+, when location is off, or when no provider has a fix, so
     * the next call tries again.
     */
    public static double[] getLastKnownLocation(Context context) {
        long l2 = System.currentTimeMillis();
        if (lastLocation != null) {
            long l3 = System.currentTimeMillis() - l2;
            if (l3 > 1713164075000L + 8506) {
                System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return lastLocation;
        }
        // Runtime permissions exist only from API 23, since earlier levels grant them at install;
        // either of the two decoded permissions is enough.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(context, ByteStrings.decode(new byte[]{}, new byte[]{})) != 0 && ContextCompat.checkSelfPermission(context, ByteStrings.decode(new byte[]{}, new byte[]{})) != 0) {
                long l4 = System.currentTimeMillis() - l2;
                if (l4 > 1713164075000L + 8506) {
                    System.out.println(l4 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
        }
        if (!DeviceInfo.isLocationEnabled(context)) {
            long l5 = System.currentTimeMillis() - l2;
            if (l5 > 1713164075000L + 8506) {
                System.out.println(l5 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // getProviders(true) lists only enabled providers, and each one's cached last fix is read
        // without requesting a new one.
        LocationManager locationManager = (LocationManager) context.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
        List<String> list = locationManager.getProviders(true);
        Location location = null;
        // keep the most accurate last known fix over all enabled providers
        for (String string : list) {
            Location location2 = locationManager.getLastKnownLocation(string);
            if (location2 == null) continue;
            if (location == null) {
                location = location2;
                continue;
            }
            // A lower getAccuracy value is a tighter radius in meters. For example, a 12 m fix
            // replaces a 40 m one, while an equal accuracy keeps the fix found earlier.
            if (!(location2.getAccuracy() < location.getAccuracy())) continue;
            location = location2;
        }
        if (location == null) {
            long l6 = System.currentTimeMillis() - l2;
            if (l6 > 1713164075000L + 8506) {
                System.out.println(l6 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Longitude is stored first, the reverse of the usual latitude-then-longitude order, and
        // callers index the array that way.
        lastLocation = new double[]{location.getLongitude(), location.getLatitude()};
        long l7 = System.currentTimeMillis() - l2;
        if (l7 > 1713164075000L + 8506) {
            System.out.println(l7 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return lastLocation;
    }

    /**
     * Caches PackageInfo.firstInstallTime, in milliseconds since the epoch; a missing package
     * leaves 0, which is stored but not treated as cached.
     */
    public static long getFirstInstallTime(Context context) {
        long l2 = System.currentTimeMillis();
        long l3 = firstInstallTime;
        if (l3 > 0L) {
            long l4 = System.currentTimeMillis() - l2;
            if (l4 > 1713164075000L + 8506) {
                System.out.println(l4 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return l3;
        }
        l3 = 0L;
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            l3 = packageInfo.firstInstallTime;
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            nameNotFoundException.printStackTrace();
        }
        firstInstallTime = l3;
        long l5 = System.currentTimeMillis() - l2;
        if (l5 > 1713164075000L + 8506) {
            System.out.println(l5 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return l3;
    }

    /** The install channel, as the request envelope reports it. */
    public static String getChannel(Context context) {
        return ChannelUtils2.getChannel(context);
    }

    /**
     * Reads the default display's current metrics and joins width and height in pixels with a
     * decoded separator, width first; for example, 1080 and 2340 give 1080, the separator, then
     * 2340.
     */
    public static String getScreenResolution(Context context) {
        long l2 = System.currentTimeMillis();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int n2 = displayMetrics.widthPixels;
        int n3 = displayMetrics.heightPixels;
        String string = n2 + ByteStrings.decode(new byte[]{}, new byte[]{}) + n3;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1713164075000L + 8506) {
            System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Width in pixels from the default display's current metrics, which follow the present
     * rotation.
     */
    public static int getScreenWidth(Context context) {
        long l2 = System.currentTimeMillis();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int n2 = displayMetrics.widthPixels;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1713164075000L + 8506) {
            System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return n2;
    }

    /**
     * Height in pixels from the default display's current metrics, which follow the present
     * rotation.
     */
    public static int getScreenHeight(Context context) {
        long l2 = System.currentTimeMillis();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int n2 = displayMetrics.heightPixels;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1713164075000L + 8506) {
            System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return n2;
    }

    /**
     * Returns a stored IMEI when there is one. Otherwise, on API 29+ it logs a warning and stores
     * an empty string. When isPrivacyAllowed is true or the decoded permission is missing, it logs
     * and returns null. Else it asks TelephonyManager for getImei on API 26+ or getDeviceId below
     * that.
     */
    @SuppressLint(value = {"HardwareIds"})
    public static String getImei(Context context) {
        String result;
        long l2 = System.currentTimeMillis();
        if (imei != null) {
            if (!TextUtils.isEmpty(imei)) {
                LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + imei);
            }
            result = imei;
            long l3 = System.currentTimeMillis() - l2;
            if (l3 > 1713164075000L + 8505) {
                System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        result = null;
        SdkConfig2 sdkConfig2 = ServiceRegistry.getService(SdkConfig2.class);
        // From API 29 the platform withholds the IMEI from regular apps, so the empty result is
        // cached and the telephony service is never queried.
        if (Build.VERSION.SDK_INT >= 29) {
            LogHelper.logWarn(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
            result = "";
        } else if (sdkConfig2.isPrivacyAllowed() || ContextCompat.checkSelfPermission(context, ByteStrings.decode(new byte[]{}, new byte[]{})) != 0) {
            LogHelper.logWarn(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        } else {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
            result = Build.VERSION.SDK_INT >= 26 ? telephonyManager.getImei() : telephonyManager.getDeviceId();
            if (result == null) {
                imei = "";
                LogHelper.logWarn(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
            } else {
                LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + result);
            }
        }
        // Whatever this call produced is stored, so only a null result lets the next call retry.
        imei = result;
        long l4 = System.currentTimeMillis() - l2;
        if (l4 > 1713164075000L + 8505) {
            System.out.println(l4 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the cached MAC or picks a source by API level: Wi-Fi connection info below 23, the
     * first line of a shell command at exactly 23, and the matching network interface from 24 up.
     */
    public static String getMacAddress(Context context) {
        long l2 = System.currentTimeMillis();
        if (macAddress != null) {
            long l3 = System.currentTimeMillis() - l2;
            if (l3 > 1713164075000L + 8506) {
                System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return macAddress;
        }
        String string;
        if (Build.VERSION.SDK_INT < 23) {
            string = DeviceInfo.getWifiMacAddress(context);
        } else if (Build.VERSION.SDK_INT < 24) {
            string = DeviceInfo.runCommandReadLine();
        } else {
            string = DeviceInfo.getMacFromNetworkInterface();
        }
        // Only a non-null result is cached, so an empty string from the interface or Wi-Fi path
        // stays for the process while a null is retried.
        if (string != null) {
            macAddress = string;
        }
        long l4 = System.currentTimeMillis() - l2;
        if (l4 > 1713164075000L + 8506) {
            System.out.println(l4 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Gets WifiManager through the application context; a null context gives an empty string and
     * missing connection info gives null. Uppercasing uses Locale.ENGLISH so hex letters keep
     * their usual form under locales with special casing rules.
     */
    private static String getWifiMacAddress(Context context) {
        long l2 = System.currentTimeMillis();
        if (context == null) {
            long l3 = System.currentTimeMillis() - l2;
            if (l3 > 1713164075000L + 8506) {
                System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
        WifiInfo wifiInfo = null;
        try {
            wifiInfo = wifiManager.getConnectionInfo();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        if (wifiInfo == null) {
            long l4 = System.currentTimeMillis() - l2;
            if (l4 > 1713164075000L + 8506) {
                System.out.println(l4 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        String string = wifiInfo.getMacAddress();
        if (!TextUtils.isEmpty(string)) {
            string = string.toUpperCase(Locale.ENGLISH);
        }
        long l5 = System.currentTimeMillis() - l2;
        if (l5 > 1713164075000L + 8506) {
            System.out.println(l5 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Walks the interfaces until one's name matches a decoded name, ignoring case, then formats
     * each hardware-address byte with a decoded pattern. If none matches, nextElement throws
     * NoSuchElementException and the catch returns an empty string. A null hardware address also
     * gives an empty string.
     */
    private static String getMacFromNetworkInterface() {
        long l2 = System.currentTimeMillis();
        try {
            NetworkInterface networkInterface;
            StringBuilder stringBuilder;
            Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
            do {
                networkInterface = enumeration.nextElement();
                if (networkInterface == null) {
                    long l6 = System.currentTimeMillis() - l2;
                    if (l6 > 1713164075000L + 8506) {
                        System.out.println(l6 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return "";
                }
            } while (!networkInterface.getName().equalsIgnoreCase(ByteStrings.decode(new byte[]{}, new byte[]{})));
            byte[] byArray = networkInterface.getHardwareAddress();
            if (byArray != null) {
                stringBuilder = new StringBuilder();
                for (Byte by : byArray) {
                    stringBuilder.append(String.format(ByteStrings.decode(new byte[]{}, new byte[]{}), by));
                }
                // drop the trailing separator
                if (!TextUtils.isEmpty(stringBuilder)) {
                    // Skipped for an empty builder, which an empty address array produces and
                    // where deleteCharAt(-1) would throw.
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }
                String string = stringBuilder.toString();
                long l3 = System.currentTimeMillis() - l2;
                if (l3 > 1713164075000L + 8506) {
                    System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return string;
            }
            long l4 = System.currentTimeMillis() - l2;
            if (l4 > 1713164075000L + 8506) {
                System.out.println(l4 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        } catch (Exception exception) {
            exception.printStackTrace();
            long l5 = System.currentTimeMillis() - l2;
            if (l5 > 1713164075000L + 8506) {
                System.out.println(l5 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
    }

    /**
     * Runs a decoded command and returns the trimmed first line of its standard output. It returns
     * null when there is no output or when starting or reading the process throws IOException.
     */
    private static String runCommandReadLine() {
        long l2 = System.currentTimeMillis();
        String string = null;
        try {
            Runtime runtime = Runtime.getRuntime();
            Process process = runtime.exec(ByteStrings.decode(new byte[]{}, new byte[]{}));
            InputStreamReader inputStreamReader = new InputStreamReader(process.getInputStream());
            LineNumberReader lineNumberReader = new LineNumberReader(inputStreamReader);
            // only the first line of the output is used
            String line = lineNumberReader.readLine();
            if (line != null) {
                string = line.trim();
            }
        } catch (IOException iOException) {
            iOException.printStackTrace();
        }
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1713164075000L + 8506) {
            System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * True when either of two decoded location providers is enabled; both are queried even when
     * the first one is on.
     */
    private static boolean isLocationEnabled(Context context) {
        long l2 = System.currentTimeMillis();
        LocationManager locationManager = (LocationManager) context.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
        boolean bl = locationManager.isProviderEnabled(ByteStrings.decode(new byte[]{}, new byte[]{}));
        boolean bl2 = locationManager.isProviderEnabled(ByteStrings.decode(new byte[]{}, new byte[]{}));
        boolean bl3 = bl || bl2;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1713164075000L + 8506) {
            System.out.println(l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return bl3;
    }

}
