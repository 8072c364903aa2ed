/*
 * Holds a shared configuration key constant, nested under Keys.
 */
package unnamed;

public interface ConfigConstants {

    interface Keys {
        String value = ByteStrings.decode(new byte[]{}, new byte[]{});
    }
}
