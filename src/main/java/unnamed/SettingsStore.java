/*
 * Keeps the app's persisted flags and values in three backends, plus an in-memory map that lasts
 * only for the process. The backends are a shared-preferences helper built from the application,
 * an MMKV store fetched by a fixed store name through StorageManager, and PropertyStore for text
 * properties. Instance methods are reached through the lazily created singleton from getInstance,
 * while the launch counter and the bucket test are static. Most methods fetch their backend anew
 * on each call and read or write one key with a type-specific default. isRemoteEnabled combines a
 * remote switch from ComponentManager with stored preferences, and canShowContent and
 * saveFlagAndNotify build on it and on hasPendingFlag.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SettingsStore {
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference to a half-built object.
     */
    private static volatile SettingsStore instance;
    /**
     * Name of the MMKV store that every MMKV-backed method here asks StorageManager for; it is
     * decoded once, when the class loads.
     */
    private static final String storeName = ByteStrings.decode(
        new byte[]{}, 
        new byte[]{}
    );
    /**
     * Key in memoryCache that cacheIntValue writes and getCachedIntOrNegative reads.
     */
    private static final String intCacheKey = ByteStrings.decode(
        new byte[]{}, 
        new byte[]{}
    );

    /**
     * MMKV key under which the launch counter is kept as a long.
     */
    private static final String launchCountKey = ByteStrings.decode(
        new byte[]{}, 
        new byte[]{}
    );

    /**
     * Key in memoryCache read by getBoolFlag, which returns false while this key is absent.
     */
    private final String falseDefaultKey = ByteStrings.decode(
        new byte[]{},
        new byte[]{}
    );

    /**
     * Key in memoryCache that cacheBoolFlag writes and getDefaultTrueFlag reads.
     */
    private final String trueDefaultKey = ByteStrings.decode(
        new byte[]{},
        new byte[]{}
    );

    /**
     * Not persisted, so its entries are gone when the process ends; it holds boxed Boolean and
     * Integer values, which is why the getters cast them back.
     */
    private HashMap<String, Object> memoryCache = new HashMap<>();



    /**
     * The first null check keeps the common path lock-free. The second check, inside the lock,
     * stops two threads that both saw null from each creating an instance.
     */
    public static SettingsStore getInstance() {
        if (instance == null) {
            synchronized (SettingsStore.class) {
                if (instance == null) {
                    instance = new SettingsStore();
                }
            }
        }
        return instance;
    }

    /**
     * Splits devices into two groups by the parity of the char code of the last OAID character, or
     * of its fallback. For example, an ID ending in '4' (code 52) gives true and one ending in 'a'
     * (code 97) gives false. TextUtils.isEmpty covers both null and "", and either gives false.
     */
    public static boolean isEvenBucket(Context context) {
        String oaid = DeviceInfoHelper.getOaidWithFallback(context);
        if (!TextUtils.isEmpty(oaid)) {
            int lastChar = (int) oaid.charAt(oaid.length() - 1);
            return lastChar % 2 == 0;
        } else {
            return false;
        }
    }

    /**
     * Reads the counter, then writes back one more, so a stored 3 becomes 4 and a missing key
     * (read as 0) becomes 1. Nothing is written when the store lookup returns null.
     */
    public static void incrementLaunchCount() {
        MMKV mmkv = StorageManager.getInstance().getStore(storeName);
        if (mmkv != null) {
            long count = getLaunchCount();
            mmkv.encode(launchCountKey, count + 1);
        }
    }

    /**
     * Returns 0 both when the store is unavailable and when the key has never been written.
     */
    public static long getLaunchCount() {
        MMKV mmkv = StorageManager.getInstance().getStore(storeName);
        if (mmkv != null) {
            return mmkv.decodeLong(launchCountKey, 0);
        } else {
            return 0;
        }
    }


    /**
     * No commit2 or applyEdits call follows this put, unlike the other preference writers in this
     * class.
     */
    public void saveStringPref(String data) {
        Application app = AppHelper.getApplication();
        SharedPrefsHelper sharedPrefs = SharedPrefsHelper.getAdPrefs(app);
        sharedPrefs.putString(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ), data);
    }

    /**
     * Requires getStore to return a store, since there is no null check here, unlike the static
     * launch-count methods. MMKV's decodeString without a default yields null for a missing key.
     */
    public String getStoredString() {
        MMKV localPrefs = StorageManager.getInstance().getStore(storeName);
        return localPrefs.decodeString(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ));
    }

    /**
     * Reads a text property, with a decoded default, and parses it. A parsed 0 falls back to
     * ConfigKeys4.timeoutSeconds, so "15" gives 15 and "0" gives the fallback.
     */
    public int getStoredIntOrDefault() {
        String timeout = PropertyStore.getInstance().getProperty(
            ByteStrings.decode(
                new byte[]{},
                new byte[]{}
            ),
            ByteStrings.decode(
                new byte[]{},
                new byte[]{}
            )
        );
        // Integer.parseInt throws NumberFormatException if the property text is not a plain
        // integer.
        int intValue = Integer.parseInt(timeout);
        return intValue != 0 ? intValue :  ConfigKeys4.timeoutSeconds;
    }

    /**
     * A missing key reads as false.
     */
    public boolean readBoolPref() {
        Application app = AppHelper.getApplication();
        SharedPrefsHelper sharedPrefs = SharedPrefsHelper.getAdPrefs(app);
        boolean result = sharedPrefs.getBoolean(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ), false);
        return result;
    }

    public String readStringPref() {
        Application app = AppHelper.getApplication();
        SharedPrefsHelper sharedPrefs = SharedPrefsHelper.getAdPrefs(app);
        return sharedPrefs.getString(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ), "");
    }

    /**
     * Same lookup pattern as readBoolPref, but a missing key reads as true here.
     */
    public boolean readBoolPrefTrue() {
        Application app = AppHelper.getApplication();
        SharedPrefsHelper sharedPrefs = SharedPrefsHelper.getAdPrefs(app);
        return sharedPrefs.getBoolean(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ), true);
    }

    public String readMmkvString() {
        MMKV localPrefs = StorageManager.getInstance().getStore(storeName);
        return localPrefs.decodeString(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ));
    }


    /**
     * Constant result, independent of any stored state.
     */
    public boolean isForceEnabled() {
        return false;
    }

    /**
     * True only when hasStoredFlag finds its key and isRemoteEnabled reports false. Because &&
     * short-circuits, isRemoteEnabled and its remote lookup run only when the key exists.
     */
    public boolean canShowContent() {
        return getInstance().hasStoredFlag() && !getInstance().isRemoteEnabled();
    }

    /**
     * Tests whether the key is present, not what it holds, so a stored false still counts as
     * present.
     */
    public boolean hasStoredFlag() {
        Application app = AppHelper.getApplication();
        SharedPrefsHelper sharedPrefs = SharedPrefsHelper.getAdPrefs(app);
        return sharedPrefs.contains(
            ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        ));
    }

    /**
     * A missing key reads as 0.
     */
    public int readIntPref() {
        Application app = AppHelper.getApplication();
        SharedPrefsHelper sharedPrefs = SharedPrefsHelper.getAdPrefs(app);
        return sharedPrefs.getInt(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ), 0);
    }

    public void writeMmkvString(String data) {
        MMKV localPrefs = StorageManager.getInstance().getStore(storeName);
        localPrefs.encode(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ), data);
    }

    public long readLongPref() {
        Application app = AppHelper.getApplication();
        SharedPrefsHelper sharedPrefs = SharedPrefsHelper.getAdPrefs(app);
        return sharedPrefs.getLong(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ), 0L);
    }

    /**
     * The value is persisted through commit2 straight after the put.
     */
    public void writeLongPref(long value) {
        Application app = AppHelper.getApplication();
        SharedPrefsHelper sharedPrefs = SharedPrefsHelper.getAdPrefs(app);
        sharedPrefs.putLong(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ),value);
        sharedPrefs.commit2();
    }

    public boolean readOtherBoolPref() {
        Application app = AppHelper.getApplication();
        SharedPrefsHelper sharedPrefs = SharedPrefsHelper.getAdPrefs(app);
        return sharedPrefs.getBoolean(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ), false);
    }

    /**
     * Returns the value last given to cacheBoolFlag in this process, and true until then.
     */
    @SuppressWarnings({
        "unused"
    })
    public boolean getDefaultTrueFlag() {
        if (memoryCache.containsKey(trueDefaultKey)) {
            return (boolean) memoryCache.get(trueDefaultKey);
        } else {
            return true;
        }
    }

    /**
     * Returns false until something puts a Boolean under falseDefaultKey in memoryCache.
     */
    public boolean getBoolFlag() {
        if (memoryCache.containsKey(falseDefaultKey)) {
            return (boolean) memoryCache.get(falseDefaultKey);
        } else {
            return false;
        }
    }

    /**
     * A non-null remote switch from the config provider always wins. Otherwise the stored
     * preference decides, but only while hasPendingFlag is true, in which case a missing key reads
     * as true. For example, with the remote switch null and hasPendingFlag false, the result is
     * false whatever the preference holds.
     */
    public boolean isRemoteEnabled() {

        Boolean b = ComponentManager.Companion.getInstance().getConfigProvider().getRemoteSwitch();
        if(b != null){
            return b.booleanValue();
        }else {
            if (hasPendingFlag()) {
                Application app = AppHelper.getApplication();
                SharedPrefsHelper sharedPrefs = SharedPrefsHelper.getAdPrefs(app);
                boolean value = sharedPrefs.getBoolean(ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
                ), true);
                ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
                );
                String message = ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
                ) + value;
                return value;
            } else {
                ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
                );
                ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
                );
                return false;
            }
        }



    }



    public void saveMmkvString(String str) {
        MMKV localPrefs = StorageManager.getInstance().getStore(storeName);
        localPrefs.encode(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ), str);
    }

    public void saveMmkvText(String str) {
        MMKV localPrefs = StorageManager.getInstance().getStore(storeName);
        localPrefs.encode(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ), str);
    }

    /**
     * The int is persisted through commit2 straight after the put.
     */
    public void writeIntPref(int value) {
        Application app = AppHelper.getApplication();
        SharedPrefsHelper sharedPrefs = SharedPrefsHelper.getAdPrefs(app);
        sharedPrefs.putInt(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ), value);
        sharedPrefs.commit2();
    }

    /**
     * Sets the boolean preference to true and commits; nothing in this method ever clears it.
     */
    public void markBoolPrefTrue() {
        Application app = AppHelper.getApplication();
        SharedPrefsHelper sharedPrefs = SharedPrefsHelper.getAdPrefs(app);
        sharedPrefs.putBoolean(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ), true);
        sharedPrefs.commit2();
    }

    public void writeMmkvBoolean(boolean v) {
        MMKV localPrefs = StorageManager.getInstance().getStore(storeName);
        localPrefs.encode(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ), v);
    }

    /**
     * Memory only, under trueDefaultKey, so the value is lost on restart and getDefaultTrueFlag
     * returns true again after that.
     */
    public void cacheBoolFlag(boolean remoteEnabled) {
        memoryCache.put(trueDefaultKey, remoteEnabled);
    }

    /**
     * Stores the int as decimal text, so 30 becomes "30".
     */
    public void saveIntAsString(int value) {
        PropertyStore.getInstance().putProperty(
            ByteStrings.decode(
                new byte[]{},
                new byte[]{}
            ),
            String.valueOf(value)
        );
    }

    /**
     * The int is autoboxed to Integer, which is the type getCachedIntOrNegative casts back to.
     */
    public void cacheIntValue(int value) {
        memoryCache.put(intCacheKey, value);
    }

    /**
     * Reads through MMKV's SharedPreferences-style getBoolean, with false for a missing key.
     */
    public boolean readMmkvBoolean() {
        MMKV localPrefs = StorageManager.getInstance().getStore(storeName);
        return localPrefs.getBoolean(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ), false);
    }

    /**
     * Gates both the stored-preference fallback in isRemoteEnabled and the sticky event in
     * saveFlagAndNotify; a missing key reads as false.
     */
    public boolean hasPendingFlag() {
        Application app = AppHelper.getApplication();
        SharedPrefsHelper sharedPrefs = SharedPrefsHelper.getAdPrefs(app);
        return sharedPrefs.getBoolean(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ), false);
    }

    /**
     * Returns null for a missing key, unlike getStoredStringOrEmpty, which defaults to "".
     */
    @Nullable
    public String getStringPrefOrNull() {
        Application app = AppHelper.getApplication();
        SharedPrefsHelper sharedPrefs = SharedPrefsHelper.getAdPrefs(app);
        String result = sharedPrefs.getString(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ), null);
        return result;
    }

    /**
     * Finishes with applyEdits, while the other preference writers here finish with commit2.
     */
    public void saveStringPrefCommit(String data) {
        Application app = AppHelper.getApplication();
        SharedPrefsHelper sharedPrefs = SharedPrefsHelper.getAdPrefs(app);
        sharedPrefs.putString(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ), data);
        sharedPrefs.applyEdits();
    }

    /**
     * Seeds or migrates one string preference. A missing or empty value gets a decoded initial
     * value, a value equal to one decoded constant is replaced by another decoded value, and any
     * other stored value is left as it is. Only the two changing paths call commit2.
     */
    public void initDefaultPrefs() {
        Application app = AppHelper.getApplication();
        SharedPrefsHelper sharedPrefs = SharedPrefsHelper.getAdPrefs(app);
        String sharePrefString = sharedPrefs.getString(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ), "");
        // Covers both a missing key, read here as "", and a stored empty string.
        if (TextUtils.isEmpty(sharePrefString)) {
            sharedPrefs.putString(ByteStrings.decode(
                new byte[]{},
                new byte[]{}
            ), ByteStrings.decode(
                new byte[]{},
                new byte[]{}
            ));
            sharedPrefs.commit2();

            ByteStrings.decode(
                new byte[]{},
                new byte[]{}
            );
            ByteStrings.decode(
                new byte[]{},
                new byte[]{}
            );
        } else if (ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ).equals(sharePrefString)) {
            sharedPrefs.putString(ByteStrings.decode(
                new byte[]{},
                new byte[]{}
            ), ByteStrings.decode(
                new byte[]{},
                new byte[]{}
            ));
            sharedPrefs.commit2();

            ByteStrings.decode(
                new byte[]{},
                new byte[]{}
            );
            ByteStrings.decode(
                new byte[]{},
                new byte[]{}
            );
        }
    }

    public void writeBoolPref(boolean v) {
        Application app = AppHelper.getApplication();
        SharedPrefsHelper sharedPrefs = SharedPrefsHelper.getAdPrefs(app);
        sharedPrefs.putBoolean(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ), v);
        sharedPrefs.commit2();
    }

    public void writeStringPrefApply(String str) {
        Application app = AppHelper.getApplication();
        SharedPrefsHelper sharedPrefs = SharedPrefsHelper.getAdPrefs(app);
        sharedPrefs.putString(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ), str);
        sharedPrefs.commit2();
    }

    public void writeBoolPrefApply(boolean adEnabled) {
        Application app = AppHelper.getApplication();
        SharedPrefsHelper sharedPrefs = SharedPrefsHelper.getAdPrefs(app);
        sharedPrefs.putBoolean(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ), adEnabled);
        sharedPrefs.commit2();
    }

    public void writeBoolPrefCommit(boolean adEnabled) {
        Application app = AppHelper.getApplication();
        SharedPrefsHelper sharedPrefs = SharedPrefsHelper.getAdPrefs(app);
        sharedPrefs.putBoolean(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ), adEnabled);
        sharedPrefs.commit2();
    }

    /**
     * Compares a stored date string with today's date as formatted by DateUtils2.formatDateOnly. A
     * missing stored date, or an empty formatted date, counts as stale. Otherwise the result is
     * true only past 55 days, so 56 gives true and 55 gives false.
     */
    public boolean isStaleByDays() {
        Application app = AppHelper.getApplication();
        SharedPrefsHelper sharedPrefs = SharedPrefsHelper.getAdPrefs(app);
        String str = sharedPrefs.getString(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ), "");
        String nowStr = DateUtils2.formatDateOnly(new Date());
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(nowStr)) {
            return true;
        }
        int days = DateUtils2.daysBetweenStrings(nowStr, str);
        return days > 55;
    }

    @SuppressWarnings({
        "unused"
    })
    public void writeBoolPrefEdit(boolean v) {
        Application app = AppHelper.getApplication();
        SharedPrefsHelper sharedPrefs = SharedPrefsHelper.getAdPrefs(app);
        sharedPrefs.putBoolean(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ), v);
        sharedPrefs.commit2();
    }

    /**
     * Returns -1 when the key is absent, holds null, or holds a value the int cast rejects; the
     * catch swallows the ClassCastException. After cacheIntValue(7) it returns 7.
     */
    public int getCachedIntOrNegative() {
        if (memoryCache.containsKey(intCacheKey)) {
            Object value = memoryCache.get(intCacheKey);
            if (value != null) {
                try {
                    // Reads the map a second time instead of reusing value; the unboxing cast
                    // throws if the entry is not an Integer.
                    int realValue = (int) memoryCache.get(intCacheKey);
                    return realValue;
                } catch (Exception e) {
                    // Ignore
                }

            }
        }
        return -1;
    }

    public boolean readOptOutFlag() {
        Application app = AppHelper.getApplication();
        SharedPrefsHelper sharedPrefs = SharedPrefsHelper.getAdPrefs(app);
        boolean data = sharedPrefs.getBoolean(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ), false);
        return data;
    }

    public String getStoredStringOrEmpty() {
        Application app = AppHelper.getApplication();
        SharedPrefsHelper sharedPrefs = SharedPrefsHelper.getAdPrefs(app);
        return sharedPrefs.getString(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ), "");
    }

    /**
     * Returns false only when the stored string equals one decoded constant, and true for any
     * other stored value.
     */
    public boolean isStoredValueDifferent() {
        Application app = AppHelper.getApplication();
        SharedPrefsHelper sharedPrefs = SharedPrefsHelper.getAdPrefs(app);
        String sp = sharedPrefs.getString(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ), "");
        if (ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ).equals(sp)) {
            ByteStrings.decode(
                new byte[]{},
                new byte[]{}
            );
            ByteStrings.decode(
                new byte[]{},
                new byte[]{}
            );
            return false;
        } else {
            ByteStrings.decode(
                new byte[]{},
                new byte[]{}
            );
            ByteStrings.decode(
                new byte[]{},
                new byte[]{}
            );
            return true;
        }
    }

    /**
     * The preference is written and committed before hasPendingFlag is consulted. Only when that
     * flag is set is a sticky ConfigEventSubscriber carrying the new value posted; being sticky,
     * it also reaches subscribers that register later.
     */
    public void saveFlagAndNotify( boolean adEnabled) {
        Application app = AppHelper.getApplication();
        SharedPrefsHelper sharedPrefs = SharedPrefsHelper.getAdPrefs(app);
        sharedPrefs.putBoolean(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ), adEnabled);
        sharedPrefs.commit2();

        if (hasPendingFlag()) {
            EventBus.getDefault().postSticky(new ConfigEventSubscriber(
                adEnabled
            ));
        }
    }

    public String readCachedString() {
        MMKV localPrefs = StorageManager.getInstance().getStore(storeName);
        return localPrefs.decodeString(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ));
    }

    /**
     * A missing key reads as true.
     */
    public boolean readEnabledFlag() {
        Application app = AppHelper.getApplication();
        SharedPrefsHelper sharedPrefs = SharedPrefsHelper.getAdPrefs(app);
        return sharedPrefs.getBoolean(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ), true);
    }

    /** Seconds in the background after which coming back opens the resume page; -1 (unset) takes the default. */
    public int getResumeIntervalSeconds() {
        // Uses a literal key rather than a decoded one; a stored -1 cannot be told apart from an
        // unset value.
        return StorageManager.getInstance().getStore(storeName).decodeInt("resume_interval_seconds", -1);
    }

    /** Whether the APK's raw channel was handled once (AppStarter hands it to the app service only then). */
    public boolean isRawChannelHandled() {
        // MMKV's decodeBool without a default yields false for a missing key, so this stays false
        // until markRawChannelHandled runs.
        return StorageManager.getInstance().getStore(storeName).decodeBool("raw_channel_handled");
    }

    /**
     * Writes true under the same literal key that isRawChannelHandled reads; nothing in this class
     * resets it.
     */
    public void markRawChannelHandled() {
        StorageManager.getInstance().getStore(storeName).encode("raw_channel_handled", true);
    }
}
