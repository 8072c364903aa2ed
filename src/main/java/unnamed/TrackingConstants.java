/*
 * Holds one shared string constant, decoded once when the interface is initialised.
 */
package unnamed;

public interface TrackingConstants {
    String defaultValue = ByteStrings.decode(new byte[]{}, new byte[]{});
}
