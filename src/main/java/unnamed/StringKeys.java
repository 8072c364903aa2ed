/*
 * Groups decoded string constants into nested interfaces. Fields in an interface are implicitly
 * public static final, and they are decoded when their interface is first initialized.
 */
package unnamed;

public interface StringKeys {
    interface Primary {
        String primaryKey = ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        );

        interface PrimaryLeaf {
            String leafKey = ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
            );
        }
    }

    interface Secondary {
        String secondaryKey = ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        );

        interface SecondaryLeaf {
            String secondaryLeafKey = ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
            );
        }
    }
}
