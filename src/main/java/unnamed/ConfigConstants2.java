/*
 * Holds one nested string constant, produced by ByteStrings.decode when the interface initializes.
 */
package unnamed;

public interface ConfigConstants2 {
    interface DefaultValues {
        String VALUE = ByteStrings.decode(new byte[]{},
                new byte[]{});
    }
}
