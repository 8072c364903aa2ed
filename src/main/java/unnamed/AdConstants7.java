/*
 * Groups constant values into four nested interfaces: int type codes 1 to 4 and three sets of
 * string keys. Each string key is produced by ByteStrings.decode from a pair of byte arrays when
 * its nested interface is initialized, so none of them are compile-time constants, and reading any
 * key first triggers that initialization.
 */
package unnamed;

public interface AdConstants7 {

    /**
     * Plain int codes 1 through 4; these are compile-time constants, so callers inline them.
     */
    interface AdTypeCodes {

        int TYPE_1 = 1;

        int TYPE_2 = 2;

        int TYPE_3 = 3;

        int TYPE_4 = 4;
    }

    /**
     * Fifteen string keys; as interface fields they are implicitly public, static and final.
     */
    interface ConfigKeys {
        String KEY_1 = ByteStrings.decode(new byte[]{}, new byte[]{});

        String KEY_2 = ByteStrings.decode(new byte[]{}, new byte[]{});

        String KEY_3 = ByteStrings.decode(new byte[]{}, new byte[]{});

        String KEY_4 = ByteStrings.decode(new byte[]{}, new byte[]{});

        String KEY_5 = ByteStrings.decode(new byte[]{}, new byte[]{});

        String KEY_6 = ByteStrings.decode(new byte[]{}, new byte[]{});

        String KEY_7 = ByteStrings.decode(new byte[]{}, new byte[]{});

        String KEY_8 = ByteStrings.decode(new byte[]{}, new byte[]{});

        String KEY_9 = ByteStrings.decode(new byte[]{}, new byte[]{});

        String KEY_10 = ByteStrings.decode(new byte[]{}, new byte[]{});

        String KEY_11 = ByteStrings.decode(new byte[]{}, new byte[]{});

        String KEY_12 = ByteStrings.decode(new byte[]{}, new byte[]{});

        String KEY_13 = ByteStrings.decode(new byte[]{}, new byte[]{});

        String KEY_14 = ByteStrings.decode(new byte[]{}, new byte[]{});

        String KEY_15 = ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    interface ReportKeys {

        String KEY_1 = ByteStrings.decode(new byte[]{}, new byte[]{});

        String KEY_2 = ByteStrings.decode(new byte[]{}, new byte[]{});

        String KEY_3 = ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Three more keys, kept apart from ReportKeys in their own nested interface.
     */
    interface EventKeys {
        String KEY_1 = ByteStrings.decode(new byte[]{}, new byte[]{});

        String KEY_2 = ByteStrings.decode(new byte[]{}, new byte[]{});

        String KEY_3 = ByteStrings.decode(new byte[]{}, new byte[]{});
    }
}
