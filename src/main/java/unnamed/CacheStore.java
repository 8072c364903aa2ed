/*
 * Lazily created singleton that reads and writes one string value in PropertyStore under a single
 * decoded key. A missing value is returned as an empty string.
 */
package unnamed;

public class CacheStore {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static CacheStore instance;
    private static final String storageKey = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
    );

    private CacheStore() {
    }

    public static CacheStore getInstance() {
        if (instance == null) {
            synchronized (CacheStore.class) {
                if (instance == null) {
                    instance = new CacheStore();
                }
            }
        }
        return instance;
    }

    public String getCachedValue() {
        return PropertyStore.getInstance().getProperty(storageKey, "");
    }

    public void setCachedValue(String username) {
        PropertyStore.getInstance().putProperty(storageKey, username);
    }
}
