/*
 * Holds app-wide constants: two keys that StringDecoder produces when the class loads, and a debug
 * flag fixed at false.
 */
package unnamed;

public final class AppConfig6 {



    public static final String KEY_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final boolean DEBUG_MODE = false;

}
