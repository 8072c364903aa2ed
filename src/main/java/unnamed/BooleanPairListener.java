/*
 * Callback that delivers two boolean flags together in one onResult call.
 */
package unnamed;

public interface BooleanPairListener {
    void onResult(boolean forceGmMode, boolean fromAdsSdkInit);
}
