/*
 * Holds a named setting with a mutable numeric value and a controller, plus four string constants
 * decoded when the class loads.
 */
package unnamed;

public class Setting {
    public final String label;
    /**
     * The constructor leaves these unset, so they stay 0.0 and null until callers assign them.
     */
    public double value;
    public AdChainController handler;
    public static final String KEY_A = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final String KEY_B = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final String KEY_C = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final String KEY_D = ByteStrings.decode(new byte[]{}, new byte[]{});

    public Setting(final String label) {
        this.label = label;
    }
}
