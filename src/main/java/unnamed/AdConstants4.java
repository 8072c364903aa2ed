/*
 * Holds a string constant that ByteStrings.decode produces when the interface loads.
 */
package unnamed;

public interface AdConstants4 {

    interface Keys {
        String label = ByteStrings.decode(new byte[]{}, new byte[]{});
    }

}
