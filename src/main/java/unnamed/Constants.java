/*
 * Fixed build values and keys used across the program. The three preference keys are computed
 * once, when the class is first initialised, by ByteStrings.decode.
 */
package unnamed;

public final class Constants {
  public static final String CHANNEL_ID = "";

    public static final String APP_KEY = "";
   public static final boolean DEBUG_ENABLED = false;

    public static final String SDK_VERSION = "1.0";

    public static final String BUILD_TYPE = "release";
 
    public static final int CONFIG_VERSION = 1;

    // constants
    public static final boolean ENABLE_LOGGING = false;
    public static final int EVENT_CODE = 30002;
    /**
     * These keys are not compile-time constants, so their values are not inlined into callers the
     * way the literal fields above are.
     */
    public static final String PREF_KEY_PRIMARY = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final String PREF_KEY_SECONDARY = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final String PREF_KEY_TERTIARY = ByteStrings.decode(new byte[]{}, new byte[]{});
}
