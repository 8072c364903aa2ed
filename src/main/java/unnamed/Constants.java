package unnamed;

public final class Constants {
  public static final String CHANNEL_ID = "";

    public static final String APP_KEY = "";
   public static final boolean DEBUG_ENABLED = false;

    public static final String SDK_VERSION = "1.0";

    public static final String BUILD_TYPE = "release";
 
    public static final int CONFIG_VERSION = 1;

}
