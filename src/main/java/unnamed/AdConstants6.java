/*
 * Holds shared ad constants: six int error codes and eighteen string keys. The int fields are
 * compile-time constants, so their values are copied into any class that reads them. The string
 * fields are produced by ByteStrings.decode during class initialization, so they are computed
 * once, when the class is first initialized, and are not inlined.
 */
package unnamed;

public class AdConstants6 {

    public static final int ERROR_CODE_506 = 506;

    public static final int ERROR_CODE_503 = 503;

    /**
     * The only negative code here; the others are positive three-digit values.
     */
    public static final int ERROR_CODE_NEG_500 = -500;

    public static final int ERROR_CODE_701 = 701;

    public static final int ERROR_CODE_507 = 507;

    public static final int ERROR_CODE_515 = 515;

    /**
     * Each key's value is whatever ByteStrings.decode returns for its pair of arrays, so callers
     * must refer to the field rather than repeat its value.
     */
    public static final String KEY_1 = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final String KEY_2 = ByteStrings.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_3 = ByteStrings.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_4 = ByteStrings.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_5 = ByteStrings.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_6 = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final String KEY_7 = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final String KEY_8 = ByteStrings.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_9 = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final String KEY_10 = ByteStrings.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_11 = ByteStrings.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_12 = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final String KEY_13 = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final String KEY_14 = ByteStrings.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_15 = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final String KEY_16 = ByteStrings.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_17 = ByteStrings.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_18 = ByteStrings.decode(new byte[]{},
            new byte[]{});
}
