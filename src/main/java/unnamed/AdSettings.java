/*
 * Declares a settings contract: four string constants, each built by ByteStrings.decode from two
 * byte arrays when the interface is initialized, and methods that report or toggle state and add,
 * test, remove and count string keys.
 */
package unnamed;

import java.util.Set;

public interface AdSettings {
    String TAG_PREFIX = ByteStrings.decode(
            new byte[0],
            new byte[0]
    );

    String KEY_SUFFIX = ByteStrings.decode(
            new byte[0],
            new byte[0]
    );

    String KEY_NAME = ByteStrings.decode(
            new byte[0],
            new byte[0]
    );

    String KEY_VALUE = ByteStrings.decode(
            new byte[0],
            new byte[0]
    );

    boolean isEnabled();
    void addAll(Set<String> keys);
    String getVersion();
    boolean containsKey(String key);
    void setLogEnabled(boolean logEnabled);
    void removeKey(String key);
    void clearCache();
    int countItems(Set<String> keys);
}
