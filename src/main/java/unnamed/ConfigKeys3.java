/*
 * Holds three string constants, each decoded through ByteStrings once when the interface
 * initializes.
 */
package unnamed;

public interface ConfigKeys3 {
    String PREFIX_KEY = ByteStrings.decode(new byte[]{}, new byte[]{});
    String SUFFIX_KEY = ByteStrings.decode(new byte[]{}, new byte[]{});
    String MIDDLE_KEY = ByteStrings.decode(new byte[]{}, new byte[]{});
}
