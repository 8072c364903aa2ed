/*
 * Answers static yes/no questions about the device's ROM, brand, model, board, screen size and an
 * app-op permission. A static initializer fills romProperty and romVersion once at class load.
 * Below API 26 it first loads a properties file from the system root, and for any key missing
 * there it calls a static String method found by reflection, lowercasing the result. The isRomType
 * checks compare romProperty with decoded constants, and the version checks parse numbers out of
 * romVersion. The brand, model and manufacturer checks read Build fields, and the screen-size
 * answer is computed once and cached in two static flags.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint({"PrivateApi"})
public class RomDetector {
    private static final String SYS_PROP_KEY_A = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String SYS_PROP_KEY_B = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String SYS_PROP_KEY_C = ByteStrings.decode(new byte[]{}, new byte[]{});
    // Matched with contains against romVersion, which readSystemProperty lowercases, so an
    // uppercase letter in this keyword can never match.
    private static final String VERSION_KEYWORD = ByteStrings.decode(new byte[]{},
            new byte[]{});
    private static final String MODEL_KEYWORD = ByteStrings.decode(new byte[]{},
            new byte[]{});
    private static final String MODEL_KEYWORD_A = ByteStrings.decode(new byte[]{},
            new byte[]{});
    private static final String BRAND_KEYWORD = ByteStrings.decode(new byte[]{},
            new byte[]{});
    // Exact, case-sensitive Build.BOARD names for boardMatches; with this array empty,
    // isKnownOemDevice depends on hasVersionKeyword alone.
    private static final String[] KNOWN_OEM_BOARDS = {};
    // Set together by isLargeScreenCached: largeScreenChecked marks that largeScreenCached holds a
    // computed result.
    private static boolean largeScreenChecked = false;
    private static boolean largeScreenCached = false;
    // Lowercased once at class load, so the brand checks compare their keywords against lowercase
    // text.
    private static final String brand = Build.BRAND.toLowerCase();
    // Both are filled by the static initializer and stay null when neither the file nor the
    // reflective lookup yields a value; every later ROM check reads them.
    private static String romProperty;
    private static String romVersion;

    // Reads ROM properties from the system build file on older releases, then falls back to reflection
    static {
        Properties properties = new Properties();
        // From API 26 on, the Properties stay empty and every key goes to the reflective lookup.
        if (Build.VERSION.SDK_INT < 26) {
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(new File(Environment.getRootDirectory(), ByteStrings.decode(new byte[]{}, new byte[]{})));
                properties.load(fileInputStream);
            } catch (Exception e) {
                Logger2.log(ByteStrings.decode(new byte[]{}, new byte[]{}), e, ByteStrings.decode(new byte[]{}, new byte[]{}));
            } finally {
                // Runs on success and failure so the stream is released; a failed load leaves
                // properties empty or partial.
                ValueUtils.closeQuietly(fileInputStream);
            }
        }
        // If the class or method cannot be found, both fields stay null, so the isRomType checks,
        // hasRomProperty and hasVersionKeyword all return false.
        try {
            Class<?> clazz = Class.forName(ByteStrings.decode(new byte[]{83, 95, 84, 65, 92, 89, 92, 23, 86, 65, 28, 98, 73, 64, 71, 85, 85, 105, 75, 93, 66, 84, 66, 71, 90, 85, 75}, new byte[]{}));
            Method declaredMethod = clazz.getDeclaredMethod(ByteStrings.decode(new byte[]{}, new byte[]{}), String.class);
            // The same reflective method serves both keys; readSystemProperty consults the file
            // properties before calling it.
            romProperty = readSystemProperty(properties, declaredMethod, ByteStrings.decode(new byte[]{64, 94, 30, 94, 90, 69, 81, 23, 76, 91, 28, 71, 85, 65, 64, 89, 87, 87, 23, 92, 83, 92, 85}, new byte[]{}));
            romVersion = readSystemProperty(properties, declaredMethod, ByteStrings.decode(new byte[]{64, 94, 30, 81, 70, 89, 84, 93, 23, 86, 91, 66, 64, 95, 82, 73, 22, 80, 93}, new byte[]{}));
        } catch (Exception e4) {
            Logger2.log(ByteStrings.decode(new byte[]{}, new byte[]{}), e4, ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Each isRomType check compares romProperty exactly with its own decoded constant; equals on a
    // null romProperty gives false rather than throwing.
    public static boolean isRomTypeOne() {
        return ByteStrings.decode(new byte[]{}, new byte[]{}).equals(romProperty);
    }

    // Takes the first regex match in romVersion, splits it on a decoded separator and rejects
    // versions below 5.2.4. Parts 4,9,9 or 5,1,0 or 5,2,3 give false; parts 5,2,4 or 6,0,0 give
    // true. When romVersion is empty, has no match or does not split into exactly three parts, z
    // stays true, so isKnownOemDevice alone decides.
    public static boolean isNewRomVersion() {
        boolean z = true;
        if (romVersion != null && !romVersion.equals("")) {
            Matcher matcher = Pattern.compile(ByteStrings.decode(new byte[]{}, new byte[]{})).matcher(romVersion);
            if (matcher.find()) {
                String group = matcher.group();
                if (group != null && !group.equals("")) {
                    String[] split = group.split(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    if (split.length == 3) {
                        int parseInt = Integer.parseInt(split[0]);
                        if (parseInt < 5) {
                            z = false;
                        } else if (parseInt == 5) {
                            int parseInt2 = Integer.parseInt(split[1]);
                            if (parseInt2 < 2 || (parseInt2 == 2 && Integer.parseInt(split[2]) < 4)) {
                                z = false;
                            }
                        }
                    }
                }
            }
        }
        return isKnownOemDevice() && z;
    }

    // Only the first part counts: parts 7,1 make z true, while a leading 8 or more, an empty
    // romVersion or no match leaves it false. The result also needs isKnownOemDevice.
    public static boolean isOldRomVersion() {
        boolean z = false;
        if (romVersion != null && !romVersion.equals("")) {
            Matcher matcher = Pattern.compile(ByteStrings.decode(new byte[]{}, new byte[]{})).matcher(romVersion);
            if (matcher.find()) {
                String group = matcher.group();
                if (group != null && !group.equals("")) {
                    String[] split = group.split(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    z = split.length >= 1 && Integer.parseInt(split[0]) < 8;
                }
            }
        }
        return isKnownOemDevice() && z;
    }

    // Both version checks require this, so neither can be true unless the board or the version
    // keyword matches.
    public static boolean isKnownOemDevice() {
        return boardMatches(KNOWN_OEM_BOARDS) || hasVersionKeyword();
    }

    public static boolean isRomTypeTwo() {
        return ByteStrings.decode(new byte[]{}, new byte[]{}).equals(romProperty);
    }

    // Build.MODEL is lowercased before the contains test, and a null model counts as no match.
    public static boolean isModelMatch() {
        String str = Build.MODEL;
        return str != null && str.toLowerCase().contains(MODEL_KEYWORD_A);
    }

    public static boolean hasBrandKeywordA() {
        String str = brand;
        return str.contains(ByteStrings.decode(new byte[]{}, new byte[]{})) || str.contains(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    @TargetApi(19)
    private static boolean isAppOpAllowed(Context context, int i) {
        // Below API 19 the AppOpsManager is absent, so the check reports not allowed.
        if (Build.VERSION.SDK_INT < 19) {
            return false;
        }
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
        try {
            // The check method is found by reflection with (int, int, String) parameters. A result
            // of 0 equals AppOpsManager.MODE_ALLOWED; any other mode or any reflection failure
            // gives false.
            Method declaredMethod = appOpsManager.getClass().getDeclaredMethod(ByteStrings.decode(new byte[]{}, new byte[]{}), Integer.TYPE, Integer.TYPE, String.class);
            return 0 == ((Integer) declaredMethod.invoke(appOpsManager, Integer.valueOf(i), Integer.valueOf(Binder.getCallingUid()), context.getPackageName())).intValue();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isBrandMatch() {
        return brand.contains(BRAND_KEYWORD);
    }

    public static boolean isRomTypeThree() {
        return ByteStrings.decode(new byte[]{}, new byte[]{}).equals(romProperty);
    }

    private static boolean boardMatches(String[] strArr) {
        String str = Build.BOARD;
        // A null board never matches; otherwise the first exactly equal entry returns true.
        if (str == null) {
            return false;
        }
        for (String str2 : strArr) {
            if (str.equals(str2)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isRomTypeFour() {
        return ByteStrings.decode(new byte[]{}, new byte[]{}).equals(romProperty);
    }

    public static boolean isManufacturerMatch() {
        // Unlike the brand checks, this needs the whole lowercased manufacturer to equal the
        // decoded value, not merely contain it.
        return Build.MANUFACTURER.toLowerCase().equals(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    private static boolean isLargeScreen(Context context) {
        // Masks screenLayout with 15, the size bits, so sizes 3 and 4 (large and xlarge) count as
        // large.
        return (context.getResources().getConfiguration().screenLayout & 15) >= 3;
    }

    public static boolean isModelMatchTwo() {
        String str = Build.MODEL;
        return str != null && str.toLowerCase().contains(MODEL_KEYWORD);
    }

    public static boolean hasVersionKeyword() {
        return !TextUtils.isEmpty(romVersion) && romVersion.contains(VERSION_KEYWORD);
    }

    public static boolean isBrandMatchTwo() {
        return brand.contains(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    @Nullable
    private static String readSystemProperty(Properties properties, Method method, String str) {
        String property = properties.getProperty(str);
        if (property == null) {
            try {
                // Invoked as a static method with the key as its only argument; any exception is
                // swallowed and leaves property null.
                property = (String) method.invoke(null, str);
            } catch (Exception e) {
            }
        }
        // Lowercasing here makes every stored value lowercase, which the isRomType comparisons and
        // keyword checks depend on.
        return property != null ? property.toLowerCase() : property;
    }

    public static boolean isAppFlagSet(Context context) {
        // From API 19 the answer is app op code 24 for this package; on older releases bit
        // 134217728 (1 << 27) of ApplicationInfo.flags is tested instead.
        if (Build.VERSION.SDK_INT >= 19) {
            return isAppOpAllowed(context, 24);
        }
        try {
            return (context.getApplicationInfo().flags & 134217728) == 134217728;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isLargeScreenCached(Context context) {
        // The first call's context decides the cached answer; later calls ignore their context and
        // return the stored value.
        if (largeScreenChecked) {
            return largeScreenCached;
        }
        boolean isLargeScreen = isLargeScreen(context);
        largeScreenCached = isLargeScreen;
        largeScreenChecked = true;
        return isLargeScreen;
    }

    public static boolean isRomTypeFive() {
        return ByteStrings.decode(new byte[]{}, new byte[]{}).equals(romProperty);
    }

    public static boolean hasBrandKeywordB() {
        String str = brand;
        return str.contains(ByteStrings.decode(new byte[]{}, new byte[]{})) || str.contains(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean hasRomProperty() {
        return !TextUtils.isEmpty(romProperty);
    }
}
