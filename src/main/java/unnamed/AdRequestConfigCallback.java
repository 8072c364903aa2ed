/*
 * Callback that receives an AdRequestConfig once it becomes available.
 */
package unnamed;

public interface AdRequestConfigCallback {
    void onResult(AdRequestConfig config);
}
