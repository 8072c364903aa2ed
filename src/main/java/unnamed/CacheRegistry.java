/*
 * Keeps one process-wide registry that maps string keys to EventData objects. getInstance creates
 * it lazily through double-checked locking on the class. Callers fetch the shared instance, store
 * entries with putEntry and read them back with getEntry. The map itself is not synchronized, so
 * concurrent puts and gets reach it without any lock. Each method times itself and prints the
 * elapsed milliseconds only when they pass a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;

public class CacheRegistry {

    /**
     * Gson's LinkedTreeMap orders keys by their natural String order, and a put with an existing
     * key replaces the value stored for it.
     */
    private LinkedTreeMap<String, EventData> entries = new LinkedTreeMap<>();
    /**
     * volatile makes a thread that sees a non-null reference also see the fully constructed
     * registry.
     */
    private static volatile CacheRegistry instance;

    public static CacheRegistry getInstance() {
        long __t0 = System.currentTimeMillis();
        CacheRegistry result = instance;
        if (result == null) {
            try {
                synchronized (CacheRegistry.class) {
                    // re-read under the lock so concurrent callers share one instance
                    result = instance;
                    if (result == null) {
                        result = new CacheRegistry();
                        instance = result;
                    }
                }
            } catch (Throwable e) {
                long __elapsed = System.currentTimeMillis() - __t0;
                if (__elapsed > 1713164083223L) {
                    System.out.println(__elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                // A failure during creation is rethrown unchanged after the optional timing print,
                // and instance stays null, so a later call tries again.
                throw e;
            }
        }
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > 1713164083223L) {
            System.out.println(__elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public EventData getEntry(String key) {
        long __t0 = System.currentTimeMillis();
        // Null and empty keys return null without touching the map, the same result as a key that
        // is absent.
        if (TextUtils.isEmpty(key)) {
            long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > 1713164083223L) {
            System.out.println(__elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
            return null;
        }

        EventData entry = entries.get(key);
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > 1713164083223L) {
            System.out.println(__elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return entry;
    }

    public void putEntry(String key, EventData entry) {
        long __t0 = System.currentTimeMillis();
        entries.put(key, entry);
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > 1713164083223L) {
            System.out.println(__elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
