/*
 * Drives application start-up in three stages meant to be called in order. preInit sets up
 * storage, Umeng pre-initialization, debug-only logging and activity lifecycle tracking. init
 * stores the LaunchConfig, opens the app service, pre-initializes the ad SDK and registers SDK
 * version properties with Sensors. start runs the full analytics and main-page set-up once.
 * initAnalytics is the shared core: it fully initializes the ad SDK with the stored LaunchConfig,
 * configures Umeng crash reporting, handles the raw channel and identifies the user by channel
 * code and OAID, while a static flag keeps it from running through both init and start.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.widget.OverScroller;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;
import com.umeng.umcrash.UMCrashCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class AppStarter {

    /**
     * Built during class initialization, and the constructor reads AppHelper.getApplication(), so
     * the application must be registered with AppHelper before AppStarter is first referenced; the
     * field is captured once and never refreshed.
     */
    private static final AppStarter instance = InstanceHolder.getInstance();
    /**
     * Static and never reset: set by start, or by init when the stored preference is true, after
     * which start returns at once.
     */
    private static boolean initialized = false;
    private final Application application;
    /**
     * Assigned only in init; initFeatures and launchMainPage write mainPageClass into it, so
     * calling start before init fails on a null config.
     */
    private LaunchConfig launchConfig;

    public static class InstanceHolder {// 实例化
        // 在这里进行单例的实例化
        private static final AppStarter instance = new AppStarter();

        private InstanceHolder() {
        }

        public static AppStarter getInstance() {

            return instance; // 获取单例对象
        }
    }

    /**
     * Full Umeng set-up, run from initAnalytics after preInitUmeng has done the preInit; the app
     * key comes from manifest metadata and the channel from ChannelUtils2.
     */
    private void initUmeng() {
        final String channel = String.valueOf(ChannelUtils2.getChannel(AppHelper.getApplication()));
        final String versionCode = Integer.toString(AppUtils3.getVersionCode(AppHelper.getApplication(), AppHelper.getApplication().getPackageName()));
        final String versionName = AppUtils3.getVersionName(AppHelper.getApplication(), AppHelper.getApplication().getPackageName());
        // In debug builds the build tag is the stored setting, otherwise
        // ConfigKeys4.timeoutSeconds; the same string goes into the crash app version, the crash
        // callback text and the device-info report.
        final String buildConfig = Integer.toString(AppConfig5.isDebugEnabled() ? SettingsStore.getInstance().getStoredIntOrDefault() : ConfigKeys4.timeoutSeconds);
        String mainDataInApp = MetaDataUtils.getMetaDataInApp(ByteStrings.decode(
                new byte[]{},
                new byte[]{}));
        UMConfigure.init(AppHelper.getApplication(), mainDataInApp, channel, UMConfigure.DEVICE_TYPE_PHONE, ConfigKeys4.portKey);
        //Umeng 崩溃上报配置
        UMCrash.setAppVersion(versionName, buildConfig, versionCode);
        // Umeng calls this when it records a crash; the returned text ends with the build tag
        // computed above.
        UMCrash.registerUMCrashCallback(new UMCrashCallback() {
            @Override
            public String onCallback() {
                return ByteStrings.decode(new byte[]{},
                        new byte[]{}) + buildConfig;
            }
        });
        DiagnosticLogger.getInstance().reportDeviceInfo(channel, versionName, buildConfig);
    }

    private AppStarter() {
        application = AppHelper.getApplication();
    }

    private void startComponents() {
        ComponentManager.Companion.getInstance().getStartupService().startAll();
    }

    /**
     * Switches the ad SDK out of pre-init mode and runs its full init; it relies on initFeatures
     * having already called preInit with the same LaunchConfig.
     */
    private void launchMainPage() {
        String lastUseApkChannel = ComponentManager.Companion.getInstance().getChannelService().getLastUsedChannel();
        // Prefers the channel the channel service remembers and falls back to the package channel
        // when that is null or empty.
        if (TextUtils.isEmpty(lastUseApkChannel)) {
            lastUseApkChannel = ChannelUtils2.getChannel(AppHelper.getApplication());
        }

        // A failed tracking event only prints its stack trace, so start-up still reaches the ad
        // SDK init below.
        try {
            JSONObject properties = new JSONObject();
            properties.put(ByteStrings.decode(new byte[]{},
                    new byte[]{}), lastUseApkChannel);
            SensorsDataAPI.sharedInstance().track(ByteStrings.decode(new byte[]{},
                    new byte[]{}), properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ComponentManager.Companion.getInstance().getAdSdkService().setPreInitMode(application, false);
        launchConfig.mainPageClass = MainActivity.class;
        ComponentManager.Companion.getInstance().getAdSdkService().init(application, launchConfig);
        ComponentManager.Companion.getInstance().getLaunchService().onAppLaunched(AppHelper.getApplication());

        // The config fetch starts only after the ad SDK and launch service are initialized.
        triggerPostLaunch();

    }


    private void preInitUmeng() {
        UMConfigure.setLogEnabled(AppConfig5.isDebugEnabled());
        String mainDataInApp = MetaDataUtils.getMetaDataInApp(ByteStrings.decode(new byte[]{},
                new byte[]{}));
        String channel = String.valueOf(ChannelUtils2.getChannel(application));
        UMConfigure.preInit(application, mainDataInApp, channel);

        // AUTO lets Umeng collect page views itself rather than through manual page calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }


    /**
     * Only sets up logging: the format has no thread info, zero method stack lines and a method
     * offset of 7.
     */
    private void initNetwork() {
        LogFormat baseConfig = LogFormat.newBuilder().
                showThreadInfo(false).methodCount(0).methodOffset(7).tag(ByteStrings.decode(new byte[]{},
                new byte[]{})).build();

        // The adapter passes messages only in debug builds; release builds log nothing through it.
        Logger.addLogAdapter(new LogAdapter(baseConfig) {
            @Override
            public boolean isLoggable(int logLevel, @Nullable String tag) {
                if (AppConfig5.isDebugEnabled()) {
                    return true;
                }
                return false;
            }
        });
    }


    public static AppStarter getInstance() {
        return instance;
    }

    private void initAnalytics() {
        // Order matters: the ad SDK is fully initialized and the config fetch started before Umeng
        // init, channel handling and user start.
        launchMainPage();
        initUmeng();

        ComponentManager.Companion componentManager = ComponentManager.Companion;
        String rawChannel = componentManager.getInstance().getChannelService().getRawChannel();
        // The raw channel is handed to the app service only when one exists and SettingsStore has
        // not marked it handled.
        if (!TextUtils.isEmpty(rawChannel) && !SettingsStore.getInstance().isRawChannelHandled()) {
            componentManager.getInstance().getAppService().handleRawChannel();
        }

        // openApp also runs in init, so a launch that goes through both calls it twice.
        componentManager.getInstance().getAppService().openApp();


        componentManager.getInstance().getUserService().onStart();

        // 埋点关键代码
        final String oaid = DeviceInfoHelper.getOaidWithFallback(AppHelper.getApplication());

        // The distinct ID is the channel code, a separator and the OAID; start repeats this after
        // enabling data collection.
        SensorsDataAPI.sharedInstance().identify(ConfigKeys4.channelCode + ByteStrings.decode(new byte[]{},
                new byte[]{}) + oaid);
        // Any exception in building or sending the profile is dropped silently, so activity
        // registration below still runs.
        try {
            JSONObject properties = new JSONObject();
            // With an OAID ending in 'F' the stored character is 'f', next to its slot from
            // charToSlot and the value computeSuffixValue derives from the OAID; without an OAID
            // only the manufacturer is sent.
            if (!TextUtils.isEmpty(oaid)) {
                char lastChar = Character.toLowerCase(oaid.charAt(oaid.length() - 1));
                int index = CodeUtils.charToSlot(lastChar);
                int last3Sum = CodeUtils.computeSuffixValue(oaid);


                properties.put(ByteStrings.decode(new byte[]{},
                        new byte[]{}), lastChar);
                properties.put(ByteStrings.decode(new byte[]{},
                        new byte[]{}), index);
                properties.put(ByteStrings.decode(new byte[]{}, new byte[]{}), last3Sum);
            }
            properties.put(ByteStrings.decode(new byte[]{},
                    new byte[]{}), Build.MANUFACTURER);
            Analytics.updateProfile(properties, true);
        } catch (Exception ignore) {
        }


        componentManager.getInstance().getActivityService().register(application);
        //主动初始化 OverScroller
        new OverScroller(AppHelper.getApplication());
    }

    /**
     * In debug builds only, a saved non-empty ID is registered with the ad SDK as the test device.
     */
    private void initFeatures() {
        if (AppConfig5.isDebugEnabled()) {
            String savedOaid = DeviceInfoHelper.getSavedId();
            if (!TextUtils.isEmpty(savedOaid)) {
                ComponentManager.Companion.getInstance().getAdSdkService().setTestDeviceId(savedOaid);
            }
        }
        ComponentManager.Companion componentManager = ComponentManager.Companion;
        // Pre-init mode is switched on before StartupTask and preInit; launchMainPage later
        // switches it off before the full init.
        componentManager.getInstance().getAdSdkService().setPreInitMode(application, true);

        new StartupTask().run();

        launchConfig.mainPageClass = MainActivity.class;
        componentManager.getInstance().getAdSdkService().preInit(application, launchConfig);
        componentManager.getInstance().getCommonService().init(application);

    }

    /**
     * Public so other code can request a config fetch; launchMainPage calls it at the end of
     * launch.
     */
    public void triggerPostLaunch() {
        ComponentManager.Companion.getInstance().getCommonService().fetchConfig();
    }


    /**
     * Runs at most once per process; if init has already run initAnalytics because the stored
     * preference was true, this does nothing.
     */
    public void start() {
        if (initialized) return;
        initialized = true;
        SettingsStore.getInstance().markBoolPrefTrue();
        initAnalytics();
        // Data collection is enabled only after initAnalytics, and identify is sent again here
        // with collection switched on.
        SensorsDataAPI.sharedInstance().enableDataCollect();
        SensorsDataAPI.sharedInstance().identify(ConfigKeys4.channelCode + ByteStrings.decode(new byte[]{},
                new byte[]{}) + DeviceInfoHelper.getOaidWithFallback(AppHelper.getApplication()));
    }


    public void init(LaunchConfig launchConfig) {
        // Stored first because initFeatures, and initAnalytics when it runs from here, both write
        // to this config.
        this.launchConfig = launchConfig;
        ComponentManager.Companion componentManager = ComponentManager.Companion;
        componentManager.getInstance().getAppService().openApp();

        DensityUtil.initDensity(application);
        Analytics.init(application);
        AnalyticsTracker3.getInstance(application).reportDeviceInfo();

        // Channel refresh and the prefs reset are handed to MainThreadPoster rather than run
        // inline in init.
        MainThreadPoster.post(() -> {
            MainThreadPoster.run(() -> {
                ComponentManager.Companion.getInstance().getChannelService().refreshChannel();
            });
            SharedPrefsHelper.resetPrefs();
        });

        initFeatures();

        // SDK version code and name become Sensors super properties, attached to later events; a
        // JSON error skips the registration silently.
        try {
            JSONObject properties = new JSONObject();
            properties.put(ByteStrings.decode(new byte[]{},
                    new byte[]{}), componentManager.getInstance().getAdSdkService().getSDKVersionCode());
            properties.put(ByteStrings.decode(new byte[]{},
                    new byte[]{}), componentManager.getInstance().getAdSdkService().getSDKVersionName());
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
        }

        // When the stored preference is true, analytics start here and the flag is set so a later
        // start call returns at once.
        if (SettingsStore.getInstance().readBoolPref()) {
            initialized = true;
            initAnalytics();
        }

        // Components start last, after any analytics run above.
        startComponents();
    }


    /**
     * Must come before init and start, since it does the Umeng preInit that the later
     * UMConfigure.init in initUmeng follows.
     */
    public void preInit() {
        StorageManager.getInstance().init();

        preInitUmeng();


        initNetwork();

        ActivityLifecycleTracker.getInstance().registerLifecycleCallbacks(application);
    }

}
