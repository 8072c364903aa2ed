/*
 * Holds build constants and three keys that ByteStrings.decode produces once, during class
 * initialisation.
 */
package unnamed;

public final class AdConstants5 {

    public static final int VERSION_CODE =3010301;

    public static final boolean DEBUG_ENABLED =false;

    public static final String ENCODED_KEY_1 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String ENCODED_KEY_2 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String ENCODED_KEY_3 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
    );

}
