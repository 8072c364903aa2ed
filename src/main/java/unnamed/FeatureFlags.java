/*
 * Holds one always-true compile-time flag and four named integer state constants.
 */
package unnamed;

public class FeatureFlags {
    public static final boolean ENABLED = true;

    public interface StateCodes {
        int STATE_ZERO = 0;

        int STATE_FIVE = 5;

        int STATE_SIX = 6;

        int STATE_SEVEN = 7;
    }
}
