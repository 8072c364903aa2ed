/*
 * Wraps an int scale mode as a ValueHolder; fit, fill and crop are 1, 2, 3.
 */
package unnamed;

/**
 * Scale mode constants.
 */
public class ScaleType extends ValueHolder {
    public static final int MODE_FIT = 1;

    public ScaleType(int i) {
        super(i);
    }

    public static final int MODE_FILL = 2;

    public static final int MODE_CROP = 3;
}
