package unnamed;

public final class AppConfig2 {
    public static final String APPLICATION_ID = "ren.yale.android.cachewebviewlib";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";

    public static final int VERSION_CODE = 1;

    public static final String VERSION_NAME = "0.1";

    public static final boolean DEBUG = false;



}
