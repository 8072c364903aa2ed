package unnamed;

import com.blankj.utilcode.util.AppUtils;

/** The app's build switches: debug mode and logging follow the running app's debuggable flag. */
public final class AppConfig5 {
    private AppConfig5() {
    }

    public static boolean isDebugMode() {
        return AppUtils.isAppDebug();
    }

    public static boolean isDebugEnabled() {
        return isDebugMode();
    }

    /** Whether the debug overrides (PropertyStore values) apply. */
    public static boolean isEnabled() {
        return isDebugMode();
    }

    public static boolean isLogEnabled() {
        return isDebugMode();
    }

    /** The ad SDK's configuration that the app starts it with: the builder's defaults, in the app's debug and log modes. */
    public static AdConfig5 load() {
        return AdConfig5.newBuilder().setDebugMode(isDebugMode()).setLoggable(isLogEnabled()).build();
    }
}
