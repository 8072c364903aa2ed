/*
 * Fixed build constants for the identifier package: package name, jar name, build type, debug flag
 * and version code.
 */
package unnamed;

public final class VivoIdentifierConfig {

	public static final String PACKAGE_NAME = "com.vivo.identifier";

	public static final String JAR_NAME = "1.0.0.12.jar";

	public static final String BUILD_TYPE = "release";

	public static final boolean DEBUG_ENABLED = false;

	public static final int SDK_VERSION_CODE = 13;

	public static final String EXTRA_SUFFIX = "";

}
