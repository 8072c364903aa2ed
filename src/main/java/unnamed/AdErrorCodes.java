/*
 * Holds a disabled flag, the error code 30014 and three message strings, each set once at class
 * initialization by ByteStrings.decode.
 */
package unnamed;

public final class AdErrorCodes {

    public static final boolean ENABLED = false;
    public static final int ERROR_CODE = 30014;
    public static final String MESSAGE_A = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final String MESSAGE_B = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final String MESSAGE_C = ByteStrings.decode(new byte[]{}, new byte[]{});
}
