/*
 * Callback that receives a boolean result together with a path string.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(boolean flag, String stopPath);
}
