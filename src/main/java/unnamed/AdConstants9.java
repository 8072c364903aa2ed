/*
 * Exposes one shared text constant, decoded once when Defaults is first initialized.
 */
package unnamed;

public interface AdConstants9 {

    interface Defaults {

        String DEFAULT_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
