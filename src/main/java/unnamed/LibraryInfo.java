package unnamed;

/**
 * Constants for library info
 */
public final class LibraryInfo {
	/**
	 * Application package name
	 */
	public static final String PACKAGE = "com.nostra13.universalimageloader";
	/**
	 * Build flavor
	 */
	public static final String FLAVOR = "";
	/**
	 * Debug build flag
	 */
	public static final boolean DEBUG = false;
	/**
	 * Build type
	 */
	public static final String BUILD_TYPE = "release";
	/**
	 * Library version code
	 */
	public static final int VERSION_CODE = 40;
	/**
	 * Library version name
	 */
	public static final String VERSION = "1.9.5";
}
