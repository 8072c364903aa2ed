/*
 * Declares eight string constants that all implementing or referring classes share. Interface
 * fields are implicitly public, static and final.
 */
package unnamed;

public interface AdStrings2 {

    /**
     * Each constant is computed once, when the interface is first initialized, by passing two byte
     * arrays to ByteStrings.decode.
     */
    String STRING_1 = ByteStrings.decode(new byte[]{}, new byte[]{});
    String STRING_2 = ByteStrings.decode(new byte[]{}, new byte[]{});
    String STRING_3 = ByteStrings.decode(new byte[]{}, new byte[]{});
    String STRING_4 = ByteStrings.decode(new byte[]{}, new byte[]{});
    String STRING_5 = ByteStrings.decode(new byte[]{}, new byte[]{});
    String STRING_6 = ByteStrings.decode(new byte[]{}, new byte[]{});
    String STRING_7 = ByteStrings.decode(new byte[]{}, new byte[]{});
    String STRING_8 = ByteStrings.decode(new byte[]{}, new byte[]{});
}
