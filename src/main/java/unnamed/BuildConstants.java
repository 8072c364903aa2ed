/*
 * Compile-time build settings for a non-debug release build with an empty flavor, version code 1
 * and version name 1.0, plus one package-name string.
 */
package unnamed;

public final class BuildConstants {
    public static final boolean DEBUG = false;
    public static final String SMART_REFRESH_PACKAGE = "com.scwang.smartrefresh.layout";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
