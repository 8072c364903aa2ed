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
