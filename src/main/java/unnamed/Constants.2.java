package unnamed;

public final class Constants {  // constants
    public static final boolean ENABLE_LOGGING = false;
    public static final int EVENT_CODE = 30002;
    public static final String PREF_KEY_PRIMARY = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final String PREF_KEY_SECONDARY = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final String PREF_KEY_TERTIARY = ByteStrings.decode(new byte[]{}, new byte[]{});
}
