/*
 * Callback that receives an ad result and float progress reports.
 */
package unnamed;

public interface ValueCallback2 {
    void onResult(AbstractAd<?> ad);

    void onProgress(float progress);
}
