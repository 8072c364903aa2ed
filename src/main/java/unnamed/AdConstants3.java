/*
 * SDK-wide constants: a version code, a debug switch fixed to false, and three preset texts
 * produced by StringDecoder.decode when the class is initialized.
 */
package unnamed;

public final class AdConstants3 {
    public static final int SDK_VERSION_CODE = 3020000;

    public static final boolean DEBUG = false;
    public static final String PRESET_TEXT_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PRESET_TEXT_SECONDARY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String PRESET_TEXT_TERTIARY = StringDecoder.decode(new byte[]{},
            new byte[]{});
}
