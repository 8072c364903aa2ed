/*
 * Holds two string constants, each produced by ByteStrings.decode during class initialization.
 */
package unnamed;

public class KeyConstants2 {
    public static final String PRIMARY_KEY = ByteStrings.decode(new byte[] {}, new byte[] {});
    public static final String SECONDARY_KEY = ByteStrings.decode(new byte[] {}, new byte[] {});
}
