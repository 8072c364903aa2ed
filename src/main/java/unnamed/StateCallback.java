/*
 * Receives a completion signal and each change of a boolean enabled state.
 */
package unnamed;

public interface StateCallback {
    void onFinished();
    void onStateChanged(boolean enabled);
}
