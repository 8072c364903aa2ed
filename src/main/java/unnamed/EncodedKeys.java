/*
 * Holds eight string constants, each decoded by ByteStrings when the interface is initialized;
 * implementing classes can refer to them without qualification.
 */
package unnamed;

public interface EncodedKeys {

    String keyOne = ByteStrings.decode(new byte[]{}, new byte[]{});

    String keyTwo = ByteStrings.decode(new byte[]{}, new byte[]{});

    String keyThree = ByteStrings.decode(new byte[]{}, new byte[]{});

    String keyFour = ByteStrings.decode(new byte[]{}, new byte[]{});

    String keyFive = ByteStrings.decode(new byte[]{}, new byte[]{});

    String keySix = ByteStrings.decode(new byte[]{}, new byte[]{});

    String keySeven = ByteStrings.decode(new byte[]{}, new byte[]{});

    String keyEight = ByteStrings.decode(new byte[]{}, new byte[]{});

}
