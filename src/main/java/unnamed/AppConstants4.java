/*
 * Holds compile-time constants: a version code, a debug flag fixed to false, and three strings
 * that are decoded when the class is initialized.
 */
package unnamed;

public final class AppConstants4  {
    public static final int VERSION_CODE = 5010306;
    public static final boolean DEBUG = false;
    public static final String TEXT_KEY_1 = ByteStrings.decode(new byte[]{},new byte[]{});
    public static final String TEXT_KEY_2 = ByteStrings.decode(new byte[]{},new byte[]{});
    public static final String TEXT_KEY_3 = ByteStrings.decode(new byte[]{},new byte[]{});
}
