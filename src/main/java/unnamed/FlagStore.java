/*
 * Persists one boolean flag in a PrefsStore bound to the application context, reading true when
 * nothing has been stored yet.
 */
package unnamed;

public class FlagStore {

    /**
     * The store is opened once, when the FlagStore is constructed.
     */
    private final PrefsStore prefs = new PrefsStore(AppFacade.getAppContext(), ByteStrings.decode(new byte[]{}, new byte[]{}));

    public boolean isEnabled() {
        long currTime = System.currentTimeMillis();
        boolean enabled = prefs.getBooleanOrDefault(ByteStrings.decode(new byte[]{}, new byte[]{}), true);
        // Both accessors time their store call and print the elapsed milliseconds only when it
        // exceeds the fixed threshold.
        long consumeTime = System.currentTimeMillis() - currTime;
        if (consumeTime > 1713164083370L) {
            System.out.println(consumeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        long currTime = System.currentTimeMillis();
        prefs.putBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), enabled);
        long consumeTime = System.currentTimeMillis() - currTime;
        if (consumeTime > 1713164083370L) {
            System.out.println(consumeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

}
