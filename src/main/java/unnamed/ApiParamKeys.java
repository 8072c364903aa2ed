/*
 * Holds twenty-eight public string constants, keyOne through keyTwentyEight, each produced by
 * ByteStrings.decode from a pair of byte arrays rather than written as a literal. Because the
 * initializers are method calls, none is a compile-time constant. Reading any field triggers class
 * initialization, which runs all twenty-eight decodes once, in declaration order, and later reads
 * see the stored results.
 */
package unnamed;

public class ApiParamKeys {
        /**
         * Java does not inline these fields into callers, so callers see whatever decode returned
         * at class load. If a decode throws, the first access fails with
         * ExceptionInInitializerError and every later access to this class with
         * NoClassDefFoundError.
         */
        public static final String keyOne = ByteStrings.decode(new byte[]{},new byte[]{});
        public static final String keyTwo = ByteStrings.decode(new byte[]{},new byte[]{});
        public static final String keyThree = ByteStrings.decode(new byte[]{},new byte[]{});
        public static final String keyFour = ByteStrings.decode(new byte[]{},new byte[]{});
        public static final String keyFive = ByteStrings.decode(new byte[]{},new byte[]{});
        public static final String keySix = ByteStrings.decode(new byte[]{},new byte[]{});
        public static final String keySeven = ByteStrings.decode(new byte[]{},new byte[]{});
        public static final String keyEight = ByteStrings.decode(new byte[]{},new byte[]{});
        public static final String keyNine = ByteStrings.decode(new byte[]{},new byte[]{});
        public static final String keyTen = ByteStrings.decode(new byte[]{},new byte[]{});
        public static final String keyEleven = ByteStrings.decode(new byte[]{},new byte[]{});
        public static final String keyTwelve = ByteStrings.decode(new byte[]{},new byte[]{});
        public static final String keyThirteen = ByteStrings.decode(new byte[]{},new byte[]{});
        public static final String keyFourteen = ByteStrings.decode(new byte[]{},new byte[]{});
        public static final String keyFifteen = ByteStrings.decode(new byte[]{},new byte[]{});
        public static final String keySixteen = ByteStrings.decode(new byte[]{},new byte[]{});
        public static final String keySeventeen = ByteStrings.decode(new byte[]{},new byte[]{});
        public static final String keyEighteen = ByteStrings.decode(new byte[]{},new byte[]{});
        public static final String keyNineteen = ByteStrings.decode(new byte[]{},new byte[]{});
        public static final String keyTwenty = ByteStrings.decode(new byte[]{},new byte[]{});
        public static final String keyTwentyOne = ByteStrings.decode(new byte[]{},new byte[]{});
        public static final String keyTwentyTwo = ByteStrings.decode(new byte[]{},new byte[]{});
        public static final String keyTwentyThree = ByteStrings.decode(new byte[]{},new byte[]{});
        public static final String keyTwentyFour = ByteStrings.decode(new byte[]{},new byte[]{});
        public static final String keyTwentyFive = ByteStrings.decode(new byte[]{},new byte[]{});
        public static final String keyTwentySix = ByteStrings.decode(new byte[]{},new byte[]{});
        public static final String keyTwentySeven = ByteStrings.decode(new byte[]{},new byte[]{});
        /**
         * Adding a key means adding another decode call here. Its value is fixed once the class
         * has been initialized, since the field is final.
         */
        public static final String keyTwentyEight = ByteStrings.decode(new byte[]{},new byte[]{});
    }
