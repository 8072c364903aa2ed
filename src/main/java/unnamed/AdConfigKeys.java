/*
 * Holds one shared configuration key string, decoded once when the interface initializes.
 */
package unnamed;

public interface AdConfigKeys {
    String configKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
}
