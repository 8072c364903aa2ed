/*
 * Holds fixed strings, a debug flag and a -1 sentinel as compile-time constants, in a final class
 * with no instance state.
 */
package unnamed;

public final class DownloadConstants {
    public static final String VERSION = "1.0";
    public static final String PACKAGE_NAME = "com.liulishuo.filedownloader";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int NO_VALUE = -1;
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME
            = "com.liulishuo.filedownloader";
    public static final String EMPTY = "";
}
