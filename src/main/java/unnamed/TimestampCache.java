/*
 * Keeps a refresh timestamp in a preferences store, serving a cached copy until that timestamp is
 * over 30 seconds old.
 */
package unnamed;

public class TimestampCache {
    private static final int refreshIntervalMillis = 30000;
    private final PrefsStore store;
    private long lastRefreshTime = 0;

    public TimestampCache() {
        store = new PrefsStore(AppFacade.getAppContext(), ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    public long getLastRefreshTime() {
         // The starting value 0 forces a store read; a stored time 31 s old is reread on every
         // call.
         if (System.currentTimeMillis() - lastRefreshTime > refreshIntervalMillis) {
             lastRefreshTime = store.getLong(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return lastRefreshTime;
    }

    public void setLastRefreshTime(long lastRefreshTime) {
        // Both store and cache are updated, so reads within 30 s skip the store.
        store.putLong(ByteStrings.decode(new byte[]{}, new byte[]{}), lastRefreshTime);
        this.lastRefreshTime = lastRefreshTime;
    }

    public long getRefreshIntervalMillis() {
        return refreshIntervalMillis;
    }
}
