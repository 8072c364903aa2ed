/*
 * Callback pair that receives a BooleanCallback when a state begins and when it ends.
 */
package unnamed;

public interface StateListener {
    void onBegin(BooleanCallback callback);

    void onEnd(BooleanCallback callback);
}
