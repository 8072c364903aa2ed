/*
 * Constant settings for statistics: a port number, a switch held at false, and three strings built
 * by ByteStrings.decode when the class initializes.
 */
package unnamed;

public final class StatConfig {
    public static final String PRIMARY_VALUE = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final String SECONDARY_VALUE = ByteStrings.decode(new byte[]{},
            new byte[]{});
    public static final String TERTIARY_VALUE = ByteStrings.decode(new byte[]{},
            new byte[]{});
    public static final int SERVER_PORT = 30014;
    public static final boolean ENABLED = false;
}
