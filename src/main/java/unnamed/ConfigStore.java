/*
 * Keeps a process-wide AdSettings object that mixes an in-memory map of boolean flags with values
 * persisted in two SharedPrefsHelper stores: one from getAdPrefs, one from getTokenPrefs. Every
 * key is produced by ByteStrings.decode. Every write stages changes with a put call and then calls
 * applyEdits. Flags set through setLogEnabled live only in the map and are lost when the process
 * ends. Preference values survive restarts.
 */
package unnamed;

import com.syvetor.basis.utils.date.DateStyle;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ConfigStore implements AdSettings {
    private Map<String, Boolean> flags = new HashMap<>();

    /**
     * Falls back to def both when the key was never stored and when it maps to null, so a flag
     * reads as def until a non-null value is put under its key.
     */
    private boolean getFlagOrDefault(String str, boolean def) {
        if (!this.flags.containsKey(str)) {
            return def;
        }
        Boolean bool = this.flags.get(str);
        return bool == null ? def : bool;
    }

    public static ConfigStore getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override // unnamed.AdSettings
    public void clearCache() {
        SharedPrefsHelper adPrefs = SharedPrefsHelper.getAdPrefs(AppHelper.getApplication());
        // Stores the ServerClock time, not the device clock, as year-month-day hour-minute-second
        // text, overwriting any earlier value under that key.
        adPrefs.putString(ByteStrings.decode(new byte[0], new byte[0]), DateUtils2.formatDateWithStyle(new Date(ServerClock.getInstance().getTime()), DateStyle.YYYY_MM_DD_HH_MM_SS));
        adPrefs.applyEdits();
    }

    @Override // unnamed.AdSettings
    public void setLogEnabled(boolean z) {
        this.flags.put(ByteStrings.decode(new byte[0], new byte[0]), z);
    }

    @Override // unnamed.AdSettings
    public int countItems(Set<String> set) {
        // Reads the stored token set before the null check, using an empty HashSet as the default
        // when nothing has been saved.
        Set<String> stringSet = SharedPrefsHelper.getTokenPrefs(AppHelper.getApplication()).getStringSet(ByteStrings.decode(new byte[0], new byte[0]), new HashSet<>());
        if (set == null) {
            return 0;
        }
        // The caller's set is changed in place: stored entries are removed from it, and the count
        // is what remains. For example, a caller set of {a, b, c} with {b} stored becomes {a, c}
        // and returns 2.
        set.removeAll(stringSet);
        return set.size();
    }

    @Override // unnamed.AdSettings
    public void removeKey(String str) {
        SharedPrefsHelper adPrefs = SharedPrefsHelper.getAdPrefs(AppHelper.getApplication());
        // Read-modify-write of the ad-prefs set: str is added and the whole set is written back,
        // so adding a value already present leaves the stored set unchanged.
        Set<String> stringSet = adPrefs.getStringSet(ByteStrings.decode(new byte[0], new byte[0]), new HashSet<>());
        stringSet.add(str);
        adPrefs.putStringSet(ByteStrings.decode(new byte[0], new byte[0]), stringSet);
        adPrefs.applyEdits();
    }

    @Override // unnamed.AdSettings
    public boolean containsKey(String str) {
        // Uses an empty default set, so this is false whenever nothing has been stored under the
        // key.
        return SharedPrefsHelper.getAdPrefs(AppHelper.getApplication()).getStringSet(ByteStrings.decode(new byte[0], new byte[0]), new HashSet<>()).contains(str);
    }

    @Override // unnamed.AdSettings
    public String getVersion() {
        // Returns an empty string when no value has been stored.
        return SharedPrefsHelper.getAdPrefs(AppHelper.getApplication()).getString(ByteStrings.decode(new byte[0], new byte[0]), "");
    }

    @Override // unnamed.AdSettings
    public void addAll(Set<String> set) {
        // A null set is ignored. Otherwise the stored set is replaced as a whole, not merged with
        // earlier contents.
        if (set != null) {
            SharedPrefsHelper tokenPrefs = SharedPrefsHelper.getTokenPrefs(AppHelper.getApplication());
            tokenPrefs.putStringSet(ByteStrings.decode(new byte[0], new byte[0]), set);
            tokenPrefs.applyEdits();
        }
    }

    @Override // unnamed.AdSettings
    public boolean isEnabled() {
        // Defaults to true, so this reports enabled until a non-null flag is stored under the key.
        return getFlagOrDefault(ByteStrings.decode(new byte[0], new byte[0]), true);
    }

    private ConfigStore() {
    }

    /**
     * The JVM initializes this holder class once, on the first getInstance call, which creates the
     * single ConfigStore without explicit locking.
     */
    public static class InstanceHolder {
        private static final ConfigStore INSTANCE = new ConfigStore();

        private InstanceHolder() {
        }

        public static ConfigStore getInstance() {
            return INSTANCE;
        }
    }
}
