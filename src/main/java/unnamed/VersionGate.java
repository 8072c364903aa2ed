/*
 * Sets a numeric level once, in the constructor, from a build string, and answers whether a given
 * version reaches that level. level starts at 100. parseLevel lowers it to a value from 7 down to
 * 2 when the string equals one of six fixed values, and leaves it at 100 on a null string or no
 * match. isEnabled and isLocked return constants.
 */
package unnamed;

public class VersionGate {

    private final int maxLevel = 100;
    private final boolean debug = false;
    private int level = 100;
    private final boolean enabled = true;

    public VersionGate() {
        parseLevel();
    }

    /**
     * Branches are tested in order, so the first matching value sets the level.
     */
    private synchronized void parseLevel() {
        String buildLevel = ByteStrings.decode(new byte[]{}, new byte[]{});
        if (null == buildLevel) {
            return;
        }

        if (buildLevel.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            this.level = 7;
        } else if (buildLevel.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            this.level = 6;
        } else if (buildLevel.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            this.level = 5;
        } else if (buildLevel.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            this.level = 4;
        } else if (buildLevel.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            this.level = 3;
        } else if (buildLevel.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            this.level = 2;
        }
    }

    /**
     * The comparison is inclusive. At the default level 100, isAtLeast(99) is false and
     * isAtLeast(100) is true; at level 5, isAtLeast(5) is true and isAtLeast(4) is false.
     */
    public final boolean isAtLeast(int version) {
        return version >= level;
    }

    public final boolean isEnabled() {
        return true;
    }

    public final boolean isLocked() {
        return false;
    }

}
