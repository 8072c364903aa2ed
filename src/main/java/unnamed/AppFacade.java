package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * The facade through which the ad core reaches the app: AppContext's application (set by the
 * Application at start) and the app's debug switch.
 */
public class AppFacade extends AppContext {

    public static Application getApplication() {
        return (Application) getAppContext();
    }

    public static Context getContext() {
        return getAppContext();
    }

    private static volatile AdConfig5 config;
    private static volatile boolean privacyAllowed;

    /** The ad SDK's configuration that the app set at start; the builder's defaults until it has. */
    public static AdConfig5 getConfig() {
        if (config == null) {
            config = AdConfig5.newBuilder().build();
        }
        return config;
    }

    public static void setConfig(AdConfig5 adConfig) {
        config = adConfig;
    }

    /** Whether the user has agreed to the privacy policy, so that the SDKs may start their requests. */
    public static boolean isLaunchPending() {
        return privacyAllowed;
    }

    public static void setLaunchPending(boolean allowed) {
        privacyAllowed = allowed;
    }

    /** The app's SDK settings (SdkConfig2, as ServiceRegistry holds it). */
    public static SdkConfig2 getSdkConfig() {
        return ServiceRegistry.getService(SdkConfig2.class);
    }

    /** Whether the app has started the SDK: its Application is set (AppContext.initApplication at start). */
    public static boolean isInitialized() {
        try {
            return getAppContext() != null;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public static boolean isDebugMode() {
        return AppConfig5.isDebugMode();
    }

    public static boolean isDebugEnabled() {
        return isDebugMode();
    }

    /** The device id that the SDK reports (DeviceInfo's: the configured one, a debug override or the ANDROID_ID). */
    public static String resolveDeviceId(Context context) {
        return DeviceInfo.getDeviceId(context);
    }

    /** An SDK event, handed to the app's configured event reporter (EventReporter2). */
    public static void reportEvent(String eventName, org.json.JSONObject params) {
        EventReporter2.sendToChannel(eventName, params);
    }

    /** The app's source of ad actions, set on the ad SDK's configuration (AdConfig5) and kept there. */
    public interface ActionCallback {
    }
}
