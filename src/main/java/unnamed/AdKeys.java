/*
 * Holds a disabled flag and two key strings built by ByteStrings.decode at class initialization.
 */
package unnamed;

public final class AdKeys {

    public static final boolean ENABLED = false;
    public static final String KEY_A = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final String KEY_B = ByteStrings.decode(new byte[]{}, new byte[]{});
}
