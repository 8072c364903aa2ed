/*
 * Holds ten decoded configuration key strings, a config version number and a debug flag fixed at
 * false. The strings come from a method call, so they are not compile-time constants: they are
 * computed when the class first initializes rather than inlined into callers. DEBUG_MODE and
 * CONFIG_VERSION are inlined.
 */
package unnamed;

public final class ConfigKeys2 {
    public static final boolean DEBUG_MODE = false;
    public static final String CONFIG_KEY_1 = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_2 = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_3 = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_4 = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_5 = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_6 = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_7 = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_8 = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_9 = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_10 = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final int CONFIG_VERSION = 5010507;
}
