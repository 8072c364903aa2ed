/*
 * Exposes a decoded key name and an app code computed as 100000 plus a decoded integer.
 */
package unnamed;

public interface AppInfoConstants {
    public interface Values {
        String KEY_NAME = ByteStrings.decode(new byte[]{}, new byte[]{});
        int APP_CODE_BASE = 100000 + Integer.parseInt(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
}
