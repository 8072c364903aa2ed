/*
 * Static accessors for a single named MMKV store, holding a string paired with the time it was
 * written, a standalone long and a standalone string under fixed keys. Every accessor fetches the
 * store through getStore on each call and wraps its work in the same timing check, printing
 * elapsed milliseconds only above a fixed threshold. Reads return "" or 0 for keys never written.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class KvStore {

    private static final String storeName = ByteStrings.decode(new byte[]{}, new byte[]{});

    /**
     * valueKey and timestampKey form a pair that only putValue writes; putString and putLong use
     * their own keys and leave the timestamp untouched.
     */
    private static final String valueKey = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String timestampKey = ByteStrings.decode(new byte[]{}, new byte[]{});

    private static final String longKey = ByteStrings.decode(new byte[]{}, new byte[]{});

    private static final String stringKey = ByteStrings.decode(new byte[]{}, new byte[]{});


    public static void putLong(long l) {
        long currTime = System.currentTimeMillis();
        MMKV store = getStore();

        store.encode(longKey, l);
        long consumeTime = System.currentTimeMillis() - currTime;
        if (consumeTime > 1713164083302L) {
            System.out.println(consumeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Stores the value together with the time it was written.
    public static void putValue(String value) {
        long currTime = System.currentTimeMillis();
        MMKV store = getStore();
        store.encode(valueKey, value);
        // The timestamp is the wall-clock time right after the value was encoded; getTimestamp
        // returns 0 until putValue has run at least once.
        getStore().encode(timestampKey, System.currentTimeMillis());
        long consumeTime = System.currentTimeMillis() - currTime;
        if (consumeTime > 1713164083302L) {
            System.out.println(consumeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String readValue() {
        long currTime = System.currentTimeMillis();
        MMKV store = getStore();
        String value = store.getString(valueKey, "");
        long consumeTime = System.currentTimeMillis() - currTime;
        if (consumeTime > 1713164083302L) {
            System.out.println(consumeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Reads the long written by putLong, or 0 if none was stored, so a stored 0 and a missing
     * value look the same.
     */
    public static long getLong2() {
        long currTime = System.currentTimeMillis();
        MMKV store = getStore();
        long value = store.getLong(longKey, 0);
        long consumeTime = System.currentTimeMillis() - currTime;
        if (consumeTime > 1713164083302L) {
            System.out.println(consumeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static String readString() {
        long currTime = System.currentTimeMillis();
        MMKV store = getStore();
        // Reads the key that putString writes, separate from the value read by readValue.
        String value = store.getString(stringKey, "");
        long consumeTime = System.currentTimeMillis() - currTime;
        if (consumeTime > 1713164083302L) {
            System.out.println(consumeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static void putString(String value) {
        long currTime = System.currentTimeMillis();
        MMKV store = getStore();
        store.encode(stringKey, value);
        long consumeTime = System.currentTimeMillis() - currTime;
        if (consumeTime > 1713164083302L) {
            System.out.println(consumeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long getTimestamp() {
        long currTime = System.currentTimeMillis();
        MMKV store = getStore();
        long value = store.getLong(timestampKey, 0);
        long consumeTime = System.currentTimeMillis() - currTime;
        if (consumeTime > 1713164083302L) {
            System.out.println(consumeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Nothing is cached here: each call asks MmkvStore for the store named storeName, and every
     * other accessor goes through this method.
     */
    public static MMKV getStore() {
        long currTime = System.currentTimeMillis();
        MMKV store = MmkvStore.getMmkv(storeName);
        long consumeTime = System.currentTimeMillis() - currTime;
        if (consumeTime > 1713164083302L) {
            System.out.println(consumeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return store;
    }

}
