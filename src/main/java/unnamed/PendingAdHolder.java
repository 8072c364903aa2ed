/*
 * Keeps at most one pending source pair (a string and a WebViewHolder subclass) and one pending
 * CloseListener in a lazily created shared instance, so one caller can store them and another can
 * pick them up later. Each take method returns the stored value and clears it, so a value is
 * handed out once and a second take returns null until it is set again. Every method times itself
 * and prints only past a fixed threshold.
 */
package unnamed;

import android.util.Pair;

public class PendingAdHolder {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile PendingAdHolder INSTANCE;

    private Pair<String, Class<? extends WebViewHolder>> pendingSource;
    private CloseListener pendingRequest;

        public static PendingAdHolder getInstance() {
        long startTime = System.currentTimeMillis();
        PendingAdHolder instance;
        if (INSTANCE == null) {
            synchronized (PendingAdHolder.class) {
                try {
                    // Rechecked under the lock so two threads that both saw null create only one
                    // instance.
                    if (INSTANCE == null) {
                        INSTANCE = new PendingAdHolder();
                    }
                } catch (Throwable e) {
                    // A failure during creation is timed and then rethrown unchanged.
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1713164083278L) {
                        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }

        instance = INSTANCE;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083278L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return instance;
    }

    public Pair<String, Class<? extends WebViewHolder>> takePendingSource() {
        long startTime = System.currentTimeMillis();
        Pair<String, Class<? extends WebViewHolder>> source = this.pendingSource;
        this.pendingSource = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083278L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return source;
    }

    public void setPendingRequest(CloseListener request) {
        long startTime = System.currentTimeMillis();
        // Replaces any request that was not yet taken.
        this.pendingRequest = request;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083278L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }

    public CloseListener takePendingRequest() {
        long startTime = System.currentTimeMillis();
        CloseListener request = this.pendingRequest;
        this.pendingRequest = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083278L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return request;
    }

    public void setPendingSource(String source, Class<? extends WebViewHolder> holderClass) {
        long startTime = System.currentTimeMillis();
        // Overwrites an earlier pair that was never taken.
        this.pendingSource = new Pair<>(source, holderClass);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083278L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }
}
