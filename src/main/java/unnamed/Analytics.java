/*
 * Sets up Sensors Data analytics when the app starts and wraps the SDK calls the rest of the app
 * uses. init picks a server URL, builds SAConfigOptions, starts the SDK, registers super
 * properties that go with every event, uploads device profile fields and tracks the install. The
 * other static methods go through SensorsDataAPI.sharedInstance(), so they rely on the instance
 * that init started. Every profile write passes through updateProfile, which adds a time value and
 * then either sets once or overwrites.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class Analytics {
    public static void init(Application application) {
        String userName = DeviceInfoHelper.getOaidByFlag(AppConfig5.isDebugMode());
        String sensorUrl;
        // The server URL depends on whether the value from getOaidByFlag, fetched with the debug
        // flag, equals ConfigKeys4.trackingKey.
        if (!ConfigKeys4.trackingKey.equals(userName)) {
            sensorUrl = ByteStrings.decode(new byte[]{}, new byte[]{});
        } else {
            sensorUrl = ByteStrings.decode(new byte[]{}, new byte[]{});
        }

        SAConfigOptions saConfigOptions = new SAConfigOptions(sensorUrl);
        // 打开自动采集, 并指定追踪哪些 AutoTrack 事件
        saConfigOptions.setAutoTrackEventType(3)
                // 设置是否打印Log
                .enableLog(AppConfig5.isDebugMode());

        // When the stored preference is false, the options are marked before
        // startWithConfigOptions, so the SDK starts with data collection already disabled.
        if (!SettingsStore.getInstance().readBoolPref()) {
            saConfigOptions.disableDataCollect();
        }

        // 初始化 SDK
        SensorsDataAPI.startWithConfigOptions(application, saConfigOptions);
        // Super properties are registered only after the SDK is started, because registration goes
        // through sharedInstance(). An exception while building them skips registration, but init
        // still goes on to the profile upload and install tracking.
        try {
            JSONObject properties = new JSONObject();
            properties.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ConfigKeys4.channelCode);
            properties.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ChannelUtils2.getChannel(application));
            properties.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AppUtils2.getVersionCode(application, application.getPackageName()));
            properties.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ConfigKeys4.timeoutSeconds);
            properties.put(ByteStrings.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
            // 注册公共属性
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (Exception e) {
        }

        //上报设备信息
        uploadDeviceProfile(application);

        trackInstall();
    }

    public static void warmUp() {
        // do nothing
    }

    /**
     * Adds a time property to the caller's own object, so the JSONObject passed in is changed.
     * once=true uses profileSetOnce, which keeps values already on the profile, while false
     * overwrites them with profileSet. A null profile is ignored.
     */
    public static void updateProfile(JSONObject profile, boolean once) {
        if (profile == null)
            return;
        try {
            profile.put(ByteStrings.decode(new byte[]{}, new byte[]{}), DateUtils3.nowDateTime());
            if (once) {
                SensorsDataAPI.sharedInstance().profileSetOnce(profile);
            } else {
                SensorsDataAPI.sharedInstance().profileSet(profile);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void uploadDeviceProfile(Context context) {
        String payChannel = ComponentManager.Companion.getInstance().getAppProvider().getPayChannel();
        String channel = ChannelUtils2.getChannel(context);
        // A null or empty pay channel falls back to the plain channel, so the pay channel field is
        // empty only if the channel is also empty.
        if (TextUtils.isEmpty(payChannel)) {
            payChannel = channel;
        }
        try {
            // Channel and build fields are written set-once, so later calls keep the first
            // recorded values. Each block has its own try, so a failure in one still lets the
            // other run.
            JSONObject pro = new JSONObject();
            pro.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ConfigKeys4.channelCode);
            pro.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ConfigKeys4.schemeKey);
            pro.put(ByteStrings.decode(new byte[]{}, new byte[]{}), channel);
            pro.put(ByteStrings.decode(new byte[]{}, new byte[]{}), payChannel);
            pro.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ConfigKeys4.timeoutSeconds);
            updateProfile(pro, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // Version code and device id go through profileSet, so they are overwritten on every
            // call.
            JSONObject pro = new JSONObject();
            pro.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AppUtils2.getVersionCode(context, context.getPackageName()));
            pro.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getDeviceInfoProvider().getDeviceId());
            updateProfile(pro, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void bindWebView(WebView webView) {
        // A null view is skipped; any other view is passed to showUpWebView with both flags true.
        if (webView != null) {
            SensorsDataAPI.sharedInstance().showUpWebView(webView, true, true);
        }
    }

    public static void track2(String event, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(event, properties);
        // In debug mode the event name and its properties are put together in one object and
        // passed to formatJson.
        if (AppConfig5.isDebugMode()) {
            try {
                JSONObject e = new JSONObject();
                e.put(ByteStrings.decode(new byte[]{}, new byte[]{}), event);
                e.put(ByteStrings.decode(new byte[]{}, new byte[]{}), properties);
                String itag = ByteStrings.decode(new byte[]{}, new byte[]{});
                JsonUtils.formatJson(e.toString());
            } catch (JSONException e) {
            }
        }
    }

    private static boolean isSpecialChannel() {
        String channelCode = ConfigKeys4.channelCode;
        return channelCode.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))
                || channelCode.equals(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    public static void trackInstall() {
        SensorsDataAPI.sharedInstance().trackInstallation(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    public static void setUserProfileValue(String value) {
        // Stores one profile field through the set-once path, so once the field exists a later
        // value does not replace it.
        try {
            JSONObject pro = new JSONObject();
            pro.put(ByteStrings.decode(new byte[]{}, new byte[]{}), value);
            updateProfile(pro, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
