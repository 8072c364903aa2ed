package unnamed;

@SuppressWarnings("UnusedDeclaration")
public final class AppConstants {

    public static final String loggerPackage = "com.orhanobut.logger";
    public static final String emptyString = "";
    public static final boolean debugFlag = false;
    public static final String blankString = "";
    public static final String buildType = "release";
    public static final int noValue = -1;
    /** The app's tracking key, which stands for the OAID where none is found (ConfigKeys4). */
    public static final String TRACKING_KEY = ConfigKeys4.trackingKey;
}
