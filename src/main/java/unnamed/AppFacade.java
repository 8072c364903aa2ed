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

    /** The server environment that the app's build settings name (ConfigKeys4.retryCount), 0 where they name none. */
    public static int getStatus() {
        try {
            return Integer.parseInt(ConfigKeys4.retryCount.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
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

    /** The OAID lookup's switch (SdkConfig2.isOaidEnabled): the app sets none, so the lookup is on. */
    public static boolean isFlagEnabled() {
        return true;
    }

    /** The signed-in user's profile as JSON (SdkConfig2.getExtras); empty while no one is signed in. */
    public static org.json.JSONObject buildUserJson() {
        UserService users = ServiceRegistry.getService(UserService.class);
        com.talratra.guang.base.beans.UserInfo info = users == null ? null : users.getUserInfo();
        return info == null ? new org.json.JSONObject()
                : new org.json.JSONObject((java.util.Map<?, ?>) com.alibaba.fastjson.JSON.toJSON(info));
    }

    /** The signed-in user's id, reported after the app id (SdkConfig2.getSlotId, AppReporter); null while no one is. */
    public static String getSlotId() {
        UserService users = ServiceRegistry.getService(UserService.class);
        com.talratra.guang.base.beans.UserInfo info = users == null ? null : users.getUserInfo();
        return info == null ? null : info.getUserId();
    }

    /** Whether the SDK's reports go out (SdkConfig2.isReportEnabled): while the SDK is switched on. */
    public static boolean isStatusIdle() {
        return getConfig().isEnabled();
    }

    /** The app's source of ad actions, set on the ad SDK's configuration (AdConfig5) and kept there. */
    public interface ActionCallback {
    }
}
