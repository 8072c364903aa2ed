/*
 * Wraps one SharedPreferences file per helper, opened by open() together with an editor on which
 * every put call stages its change. Reads go straight to the preferences and fall back to the
 * caller's default when there are no preferences or, for most getters, when the stored type
 * differs. Staged changes persist only through commit2 (synchronous), applyEdits (commit posted
 * via MainThreadPoster) or clearEdits. The static getters open a fresh helper on each call, except
 * getInstance, which caches one; clearAll wipes three of those files plus StorageManager and
 * WebView storage.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebStorage;

import java.util.Map;
import java.util.Set;

public final class SharedPrefsHelper {
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * helper.
     */
    private static volatile SharedPrefsHelper instance;
    private SharedPreferences preferences;
    /**
     * Set in open; while it is null, every put and applyEdits does nothing and commit2 returns
     * false.
     */
    private SharedPreferences.Editor editor;

    private SharedPrefsHelper() {
    }

    /**
     * Each call builds a new helper with its own editor in private mode, so puts staged on one
     * helper are not seen through another until committed.
     */
    public static SharedPrefsHelper getSettingsPrefs(Context context) {
        return open(context, ByteStrings.decode(new byte[]{}, new byte[]{}), 0);
    }

    public static SharedPrefsHelper getTokenPrefs(Context context) {
        return open(context, ByteStrings.decode(new byte[]{}, new byte[]{}), 0);
    }

    /**
     * Needs a non-null context: each getter returns null for a null context and the clearEdits
     * call on it would throw. Each file is cleared and committed synchronously, in the order ad,
     * token, user.
     */
    public static void clearAll(Context context) {
        getAdPrefs(context).clearEdits();
        getTokenPrefs(context).clearEdits();
        getUserPrefs(context).clearEdits();
        StorageManager.getInstance().clear();
        clearWebStorage();
    }

    private static void clearWebStorage() {
        WebStorage.getInstance().deleteAllData();
    }

    public static SharedPrefsHelper getUserPrefs(Context context) {
        return open(context, ByteStrings.decode(new byte[]{}, new byte[]{}), 0);
    }

    /**
     * Returns null for a null context or when opening or editing throws (the exception is
     * printed), so callers must check the result.
     */
    public static SharedPrefsHelper open(Context context, String str, int i) {
        if (context != null) {
            try {
                SharedPrefsHelper helper = new SharedPrefsHelper();
                helper.preferences = context.getSharedPreferences(str, i);
                helper.editor = helper.preferences.edit();
                return helper;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * The editor object itself is captured, so anything put on it before the runnable runs is
     * committed too; the commit's boolean result is dropped.
     */
    private static void commitAsync(final SharedPreferences.Editor editor2) {
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
                editor2.commit();
            }
        });
    }

    public static void resetPrefs() {
        getUserPrefs(AppHelper.getApplication());
        getAdPrefs(AppHelper.getApplication());
        getTokenPrefs(AppHelper.getApplication());
    }

    /**
     * The context matters only on the first successful call; if open returns null, instance stays
     * null and the next call tries again.
     */
    public static SharedPrefsHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (SharedPrefsHelper.class) {
                if (instance == null) {
                    instance = open(context, ByteStrings.decode(new byte[]{}, new byte[]{}), 0);
                }
            }
        }
        return instance;
    }

    public static SharedPrefsHelper getAdPrefs(Context context) {
        return open(context, ByteStrings.decode(new byte[]{}, new byte[]{}), 0);
    }

    /**
     * Recreates the editor only when it is missing and the preferences exist; an existing editor
     * keeps its staged edits.
     */
    @SuppressLint("CommitPrefEdits")
    public void ensureEditor() {
        if (this.editor == null && this.preferences != null) {
            this.editor = this.preferences.edit();
        }
    }

    public boolean contains(String str) {
        if (this.preferences == null || str == null) {
            return false;
        }
        return this.preferences.contains(str);
    }

    /**
     * Example: a key storing the String "5" read with getInt(key, 0) returns 0, not 5.
     */
    public int getInt(String str, int i) {
        if (this.preferences != null) {
            try {
                return this.preferences.getInt(str, i);
            } catch (ClassCastException e) {
                // a value of another type under the same key (hidden keys read as empty at run time)
                return i;
            }
        }
        return i;
    }

    public float getFloat(String str, float f) {
        if (this.preferences != null) {
            try {
                return this.preferences.getFloat(str, f);
            } catch (ClassCastException e) {
                // a value of another type under the same key (hidden keys read as empty at run time)
                return f;
            }
        }
        return f;
    }

    /**
     * Only stages the value; it reaches the file when commit2, applyEdits or clearEdits commits
     * this editor.
     */
    public void putBoolean(String str, boolean z) {
        if (this.editor != null) {
            this.editor.putBoolean(str, z);
        }
    }

    @TargetApi(11)
    public void putStringSet(String str, Set<String> set) {
        if (this.editor != null) {
            this.editor.putStringSet(str, set);
        }
    }

    public boolean getBoolean(String str, boolean z) {
        if (this.preferences != null) {
            try {
                return this.preferences.getBoolean(str, z);
            } catch (ClassCastException e) {
                // a value of another type under the same key (hidden keys read as empty at run time)
                return z;
            }
        }
        return z;
    }

    public void putLong(String str, long j) {
        if (this.editor != null) {
            this.editor.putLong(str, j);
        }
    }

    /**
     * Unlike the getters, this, unregisterListener, removeKey and getAll use preferences without a
     * null check, so they need a helper returned by open.
     */
    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        this.preferences.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    /**
     * No ClassCastException handling here, so a non-set value stored under the key lets that
     * exception escape.
     */
    @TargetApi(11)
    public Set<String> getStringSet(String str, Set<String> set) {
        if (this.preferences != null) {
            return this.preferences.getStringSet(str, set);
        }
        return set;
    }

    public void putString(String str, String str2) {
        if (this.editor != null) {
            this.editor.putString(str, str2);
        }
    }

    public void putFloat(String str, float f) {
        if (this.editor != null) {
            this.editor.putFloat(str, f);
        }
    }

    /**
     * Writes all staged edits on the calling thread and returns whether the write succeeded.
     */
    public boolean commit2() {
        if (this.editor != null) {
            return this.editor.commit();
        }
        return false;
    }

    public long getLong(String str, long j) {
        if (this.preferences != null) {
            try {
                return this.preferences.getLong(str, j);
            } catch (ClassCastException e) {
                // a value of another type under the same key (hidden keys read as empty at run time)
                return j;
            }
        }
        return j;
    }

    /**
     * On commit the editor applies clear before its staged puts, so values put earlier on this
     * helper survive the clear and are written.
     */
    public void clearEdits() {
        if (this.editor != null) {
            this.editor.clear().commit();
        } else if (this.preferences != null) {
            this.editor = this.preferences.edit();
            this.editor.clear().commit();
        }
    }

    public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        this.preferences.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    /**
     * Uses a separate new editor and commits at once, so it neither includes nor discards edits
     * staged on this helper's editor.
     */
    public void removeKey(String str) {
        this.preferences.edit().remove(str).commit();
    }

    /**
     * Returns before the write happens and reports no result; commit2 is the way to learn whether
     * a write succeeded.
     */
    public void applyEdits() {
        if (this.editor != null) {
            commitAsync(this.editor);
        }
    }

    public String getString(String str, String str2) {
        if (this.preferences != null) {
            try {
                return this.preferences.getString(str, str2);
            } catch (ClassCastException e) {
                // a value of another type under the same key (hidden keys read as empty at run time)
                return str2;
            }
        }
        return str2;
    }

    public Map<String, ?> getAll() {
        return this.preferences.getAll();
    }

    public void putInt(String str, int i) {
        if (this.editor != null) {
            this.editor.putInt(str, i);
        }
    }
}
