/*
 * Wraps one named, app-private SharedPreferences file with typed getters and setters for boolean,
 * float, int, long and String values, plus contains and remove. Every getter reads through the
 * static read helper, so a key that holds a value of another type returns the getter's default
 * instead of throwing. Setters and remove change one key each and call commit, which writes
 * synchronously, so the value is persisted when the call returns. Each public method also measures
 * its own wall-clock duration around the preference access.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.PrintStream;

public class PrefsStore {
    /**
     * Assigned once in the constructor and used by every method; instances built with the same
     * name open the same preference file and so see each other's writes.
     */
    private SharedPreferences prefs;

    public PrefsStore(Context context, String str) {
        // MODE_PRIVATE keeps the file readable only by the calling app.
        this.prefs = context.getSharedPreferences(str, Context.MODE_PRIVATE);
    }

    public boolean contains(String str) {
        // Start of the duration measured around the lookup; every public method repeats this
        // timing pattern around its preference call.
        long currentTimeMillis = System.currentTimeMillis();
        boolean contains = this.prefs.contains(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083509L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return contains;
    }

    public boolean getBoolean(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // Both a missing key and a key holding a non-boolean value give false, so false alone
        // cannot tell the caller which case happened.
        boolean z = read(() -> this.prefs.getBoolean(str, false), false);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083509L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public float getFloat(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // For example, after putInt("k", 3), getFloat("k") makes SharedPreferences throw
        // ClassCastException, and read turns that into 0.0f.
        float f = read(() -> this.prefs.getFloat(str, 0.0f), 0.0f);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083509L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return f;
    }

    public int getInt(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // Missing keys and mismatched types both yield 0; use contains to tell a stored 0 apart
        // from an absent key.
        int i = read(() -> this.prefs.getInt(str, 0), 0);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083509L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public long getLong(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // An int stored under the key is not widened to long: the lookup throws ClassCastException
        // and the result is 0L.
        long j = read(() -> this.prefs.getLong(str, 0), 0L);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083509L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return j;
    }

    public String getString(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // A missing key returns the empty string rather than null, so an absent key and a stored
        // "" look the same here.
        String string = read(() -> this.prefs.getString(str, ""), "");
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083509L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    public void putBoolean(String str, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putBoolean(str, z);
        // commit blocks the calling thread until the disk write ends; its boolean result is
        // dropped, so a failed write goes unnoticed, unlike in remove.
        edit.commit();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083509L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void putFloat(String str, float f) {
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putFloat(str, f);
        edit.commit();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083509L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void putInt(String str, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putInt(str, i);
        edit.commit();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083509L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void putLong(String str, long j) {
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putLong(str, j);
        edit.commit();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083509L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void putString(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor edit = this.prefs.edit();
        // On Android, putString with a null value removes the key, so a later getString returns
        // "".
        edit.putString(str, str2);
        edit.commit();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083509L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean getBooleanOrDefault(String str, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        // The caller's default covers both a missing key and a type mismatch; for example,
        // getBooleanOrDefault("k", true) with an int stored under "k" returns true.
        boolean z2 = read(() -> this.prefs.getBoolean(str, z), z);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083509L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return z2;
    }

    public boolean remove(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.remove(str);
        // The commit result is returned here, true when the removal was written; removing a key
        // that does not exist still commits.
        boolean commit = edit.commit();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083509L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return commit;
    }

    /** A stored value of another type under the same key (hidden keys read as empty at run time) reads as the default. */
    private static <T> T read(java.util.function.Supplier<T> reader, T fallback) {
        try {
            // Only ClassCastException is caught; any other exception from the lookup reaches the
            // caller.
            return reader.get();
        } catch (ClassCastException e) {
            return fallback;
        }
    }
}
