/*
 * Single-method callback that receives one boolean value per call.
 */
package unnamed;

public interface BooleanCallback {
    void accept(boolean value);
}
