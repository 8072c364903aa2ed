/*
 * Groups three decoded configuration strings with a fixed version code and a debug flag compiled
 * as false.
 */
package unnamed;

public final class AppConstants2 {
    public static final String CONFIG_KEY_1 = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_2 = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_3 = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final int VERSION_CODE = 5010311;
    public static final boolean DEBUG_ENABLED = false;
}
