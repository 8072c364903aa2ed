/*
 * Groups string constants: a top-level PREFIX and a nested set of eight report keys, each produced
 * by ByteStrings.decode when the interface initializes.
 */
package unnamed;

public interface ReportKeys2 {
    /**
     * As an interface field, it is implicitly public, static and final.
     */
    String PREFIX = ByteStrings.decode(new byte[]{},
            new byte[]{});

    interface ReportKeyDefaults {
        String KEY_TAG = ByteStrings.decode(new byte[]{},
                new byte[]{});

        String KEY_URL = ByteStrings.decode(new byte[]{}, new byte[]{});

        String KEY_PREFS = ByteStrings.decode(new byte[]{}, new byte[]{});

        String KEY_MODE = ByteStrings.decode(new byte[]{}, new byte[]{});

        String KEY_SWITCH = ByteStrings.decode(new byte[]{}, new byte[]{});

        String KEY_CHANNEL = ByteStrings.decode(new byte[]{}, new byte[]{});

        String KEY_FLAG = ByteStrings.decode(new byte[]{}, new byte[]{});

        String KEY_TIME = ByteStrings.decode(new byte[]{}, new byte[]{});
    }
}
