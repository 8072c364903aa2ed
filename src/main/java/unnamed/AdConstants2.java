/*
 * Holds shared constants: a debug switch fixed at false, one integer error code, and three
 * strings, each produced by ByteStrings.decode when the class is loaded.
 */
package unnamed;

public final class AdConstants2 {

    public static final boolean debugEnabled = false;

    public static final int errorCode = 30002;

    public static final String primaryText = ByteStrings.decode(new byte[]{}, new byte[]{});

    public static final String secondaryText = ByteStrings.decode(new byte[]{}, new byte[]{});

    public static final String tertiaryText = ByteStrings.decode(new byte[]{}, new byte[]{});
}
