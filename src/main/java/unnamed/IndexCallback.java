/*
 * Single-method callback that receives one int value per call.
 */
package unnamed;

public interface IndexCallback {
    void accept(int value);
}
