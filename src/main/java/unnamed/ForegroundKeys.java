package unnamed;

public class ForegroundKeys {
    public static final String KEY_FOREGROUND = "is_foreground";
}
