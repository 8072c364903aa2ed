/*
 * Single-method callback that hands an AppConfig value to its implementer.
 */
package unnamed;

public interface ResultCallback4 {
    void onResult(AppConfig appConfig);
}
