/*
 * Holds one shared string constant, produced by a ByteStrings decode call.
 */
package unnamed;

public interface AdConstants8 {

    String CONFIG_KEY = ByteStrings.decode(new byte[]{}, new byte[]{});
}
