package com.syvetor.basis.componentprovider

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.syvetor.basis.componentprovider.push.IPushService
import com.syvetor.basis.componentprovider.web.IWebBusinessService
import com.syvetor.hongbao.router.HBWebBusinessService
import unnamed.AuthManager
import unnamed.ChannelService
import unnamed.DeviceIdProvider
import unnamed.DeviceInfoProvider
import unnamed.SdkConfig2
import unnamed.ServiceRegistry

/**
 * The hub through which the program reaches its component services. Each part registers the
 * service that it provides here, and callers reach it through `ComponentManager.Companion.getInstance()`.
 */
class ComponentManager private constructor() {

    companion object {
        private val instance = ComponentManager()

        fun getInstance(): ComponentManager = instance
    }

    /** The push service: the app has no push module. */
    fun getPushService(): IPushService? = null

    /** The Sensors Analytics state that AuthManager.trackAndStore compares with. */
    fun getSensorsProvider(): SensorsProvider = SensorsProvider

    object SensorsProvider {
        /** The distinct id that Sensors Analytics currently tracks with. */
        fun getDistinctId(): String? = SensorsDataAPI.sharedInstance().distinctId
    }

    /** The account session, and the ad sources' show counts of today. */
    fun getSessionProvider(): SessionProvider = SessionProvider

    object SessionProvider {
        /** Drops the auth session that AuthManager holds, so that the next request fetches it anew. */
        fun resetAuth() = AuthManager.resetInstance()

        /** The auth session, loaded from storage if need be (ReportApiClient before its device report). */
        fun getAuth(): unnamed.AuthInfo? = AuthManager.getInstance().getAuth()

        /** How often an ad source has shown today (AdCounter), for its daily cap in SplashConfigStore's rules. */
        fun getShowCountToday(source: String): Int = unnamed.AdCounter.getInstance().getStoredEventCount(source)
    }

    /** The account's auth session, e.g. whether it was handed out today (UsageTimer). */
    val accountService: AccountService by lazy { AccountService() }

    class AccountService {
        fun getUserInfo(): unnamed.AuthInfo? = AuthManager.getInstance().getAuth()
    }

    /** The account's values that UserAuthApi sends with the auth request. */
    val accountProvider: AccountProvider by lazy { AccountProvider() }

    class AccountProvider {
        /** The invite referrer; the app records none. */
        fun getReferrer(): String? = null
    }

    /** The web pages' business service (route /web_business/service/main), made here without ARouter's dex scan. */
    val webBusinessService: IWebBusinessService by lazy { HBWebBusinessService() }

    /** The device's advertising ids (OAID) and their encoding for the request envelope. */
    val deviceIdProvider: DeviceIdProvider by lazy { DeviceIdProvider() }

    /** The OAID under the name DeviceUtils2 asks for it. */
    val infoProvider: DeviceIdProvider get() = deviceIdProvider

    /** The device id and the install's own unique id. */
    val deviceInfoProvider: DeviceInfoProvider by lazy { DeviceInfoProvider() }

    /** The APK's raw channel and the channel the app last ran with. */
    val channelService: ChannelService by lazy { ChannelService() }

    /** The remote config's switch for SettingsStore; null until a remote config has set it. */
    val configProvider: ConfigProvider by lazy { ConfigProvider() }

    class ConfigProvider {
        var remoteSwitch: Boolean? = null
    }

    /** The app's own answer for ChannelUtils.isSpecialChannel; null lets the install channel decide. */
    val basisProvider: BasisProvider by lazy { BasisProvider() }

    class BasisProvider {
        var specialChannelSwitch: Boolean? = null
    }

    /** The app's SDK settings (SdkConfig2, as ServiceRegistry holds it), e.g. whether ad reporting is on. */
    val appConfigProvider: SdkConfig2? get() = ServiceRegistry.getService(SdkConfig2::class.java)

    /** The app's own values that Analytics reports with the device profile. */
    val appProvider: AppProvider by lazy { AppProvider() }

    /** The app sets no pay channel of its own: Analytics then reports the install channel as the pay channel. */
    class AppProvider {
        fun getPayChannel(): String? = null
    }

    /** Where the event reporter plug-in (EventReporter5) sends analytics events: Sensors, through Analytics. */
    val statisticsProvider: StatisticsProvider by lazy { StatisticsProvider() }

    class StatisticsProvider {
        fun trackEvent(event: String, properties: org.json.JSONObject?) = unnamed.Analytics.track2(event, properties)
    }

    /** Whether the program's component services are set up: ServiceRegistry holds the app's SDK settings. */
    val provider: ReadyProvider by lazy { ReadyProvider() }

    class ReadyProvider {
        fun isReady(): Boolean = ServiceRegistry.getService(SdkConfig2::class.java) != null
    }

    /** The app's start steps after init: the component services that ServiceRegistry holds are started. */
    val startupService: StartupService by lazy { StartupService() }

    class StartupService {
        fun startAll() {
            val app = unnamed.AppHelper.getApplication()
            ServiceRegistry.getService(unnamed.BannerAdAdapter::class.java)?.initSdk(app)
        }
    }

    /** The ad SDK as the app starts it: pre-init before the user's consent, init after it (AppStarter). */
    val adSdkService: AdSdkService by lazy { AdSdkService() }

    class AdSdkService {
        var preInitMode = true
            private set
        var testDeviceId: String? = null
            private set

        /** In pre-init mode the SDKs may not start their requests yet. */
        fun setPreInitMode(application: android.app.Application, preInit: Boolean) {
            preInitMode = preInit
            unnamed.AppFacade.setLaunchPending(!preInit)
        }

        fun setTestDeviceId(id: String?) {
            testDeviceId = id
        }

        /** Sets the ad SDK's configuration: the launch configuration's, with its debug mode, main page and event reporter. */
        fun preInit(application: android.app.Application, config: unnamed.LaunchConfig) {
            val base = config.appConfig ?: unnamed.AppFacade.getConfig()
            val builder = base.toBuilder().setDebugMode(config.debugMode || base.isDebugMode())
                // the SDK's events go to the app's statistics (SdkConfig2.getLoaderClass, AdManagerHolder)
                .setTargetClass(base.targetClass ?: unnamed.EventReporter5::class.java)
            val page = config.mainPageClass
            if (page != null && android.app.Activity::class.java.isAssignableFrom(page)) {
                @Suppress("UNCHECKED_CAST")
                builder.setActivityClass(page as Class<out android.app.Activity>)
            }
            unnamed.AppFacade.setConfig(builder.build())
        }

        fun init(application: android.app.Application, config: unnamed.LaunchConfig) {
            preInit(application, config)
            // the reward ads' pages get their touches watched (AdOverlayManager's class rules)
            application.registerActivityLifecycleCallbacks(unnamed.AdOverlayManager.getInstance())
            // the ad SDK's activity tracker (the current page, the main page's use time through UsageTracker)
            application.registerActivityLifecycleCallbacks(unnamed.ActivityTracker(unnamed.AppFacade.getConfig()))
            // the ad counters' report every 25 minutes
            unnamed.ReportScheduler.schedulePeriodicReport()
            // the ad config's fetch that waited for the launch, and the launch preload of the listed positions
            unnamed.AdConfigManager.getInstance().resumeIfPending()
            unnamed.AdPreloadManager.getInstance().restartPreload()
            // the device ids after the consent: the OAID lookup, and the device-id SDK's id synced with the server
            unnamed.IdentifierFetcher.getInstance(application).getOaid(application, null)
            unnamed.DeviceIdManager.getInstance().init(application, unnamed.AppFacade.getConfig())
        }

        fun getSDKVersionCode(): Int = unnamed.AdConstants3.SDK_VERSION_CODE

        fun getSDKVersionName(): String = unnamed.ConfigKeys4.sdkVersion
    }

    /** The ad core's own service: SdkInitializer hands it the launch configuration that it built. */
    val adService: AdService by lazy { AdService() }

    class AdService {
        fun init(config: unnamed.LaunchConfig) {
            config.appConfig?.let { unnamed.AppFacade.setConfig(it) }
            // the ad platforms' SDK adapters for the configuration's credentials (AdapterManager.requireInstance from here on)
            unnamed.AdapterManager.getInstance(unnamed.AppFacade.getConfig())
            // the ad config's position mapping and source ids; its remote fetch waits for the launch (AdSdkService.init)
            unnamed.AdConfigManager.getInstance().init()
            // the high-price unshown ad watch follows the global config that AdConfigManager posts (ConfigEvent)
            unnamed.AdCacheEventSubscriber().registerToBus()
        }
    }

    /** The host app's ad slots, each an AdComponent2 on the slot's settings (FeedAdRenderer, ActivityComponentLoader, RewardAdLoader). */
    val adProvider: AdProvider by lazy { AdProvider() }

    class AdProvider {
        fun createAd(config: unnamed.AdConfig6): unnamed.AdComponent = unnamed.AdComponent2(config)

        fun createComponent(config: unnamed.AdConfig6, listener: unnamed.AdStateListener2?): unnamed.AdComponent =
            createAd(config).also { it.setListener(listener) }

        /** A banner slot on the page's settings: its position, in the box that the page sized from its width and height ratios. */
        fun createBannerComponent(config: unnamed.AdConfig6, listener: unnamed.AdStateListener2?): unnamed.AdComponent =
            createComponent(config, listener)

        fun createLoader(config: unnamed.AdConfig6): unnamed.AdComponent = createAd(config)

        /** Shows a banner slot at the foot of the page: its container joins the page's content at the size the page gave it, and the loaded ad shows in it. */
        fun showBanner(activity: android.app.Activity, param: org.json.JSONObject?, component: unnamed.AdComponent) {
            val container = component.config.container
            if (container != null && container.parent == null) {
                activity.addContentView(container, android.widget.FrameLayout.LayoutParams(
                    container.width, container.height, android.view.Gravity.BOTTOM))
            }
            component.show(activity)
        }
    }

    /** Whether an ad slot may ask for ads now (AdComponent2): not while the ad SDK is in pre-init mode, before the user's consent. */
    fun getAdRequestManager(): AdRequestGate = adRequestGate

    private val adRequestGate = AdRequestGate()

    class AdRequestGate {
        fun isRequestRejected(slotId: String?): Boolean = getInstance().adSdkService.preInitMode
    }

    /** The app's open and its APK channel. */
    val appService: AppService by lazy { AppService() }

    class AppService {
        fun openApp() = unnamed.EventTracker4.reportLaunch()

        /** Takes the APK's raw channel as the channel the app runs with, once. */
        fun handleRawChannel() {
            val context = unnamed.AppFacade.getAppContext()
            val raw = unnamed.ChannelUtils3.getChannel(context)?.toIntOrNull() ?: return
            unnamed.ChannelUtils2.setChannel(context, raw)
            unnamed.SettingsStore.getInstance().markRawChannelHandled()
        }
    }

    /** The app's launch once the main page is up: counts it. */
    val launchService: LaunchService by lazy { LaunchService() }

    class LaunchService {
        fun onAppLaunched(application: android.app.Application) {
            unnamed.SettingsStore.incrementLaunchCount()
        }
    }

    /** The activity stack of the app (ActivityTracker2), registered on the application once. */
    val activityService: ActivityService by lazy { ActivityService() }

    class ActivityService {
        private var registered = false

        fun register(application: android.app.Application) {
            if (!registered) {
                registered = true
                unnamed.ActivityTracker2.getInstance().init(application)
            }
        }
    }

    /** Which of the pages that ActivityLifecycleTracker registers is showing. */
    val activityProvider: ActivityProvider by lazy { ActivityProvider() }

    class ActivityProvider {
        fun getShowingActivityName(): String? = unnamed.ActivityRegistry.getInstance().getShowingActivityName()
    }

    /** The app going to the foreground or the background (ActivityLifecycleTracker): reported through EventTracker4. */
    val lifecycleProvider: LifecycleProvider by lazy { LifecycleProvider() }

    class LifecycleProvider {
        fun onAppForeground() = unnamed.EventTracker4.reportForegroundStatus(true)

        fun onAppBackground() {
            unnamed.EventTracker4.reportForegroundStatus(false)
            getInstance().mainProvider.onAppBackground()
        }

        fun onForegroundThrottled() = unnamed.EventTracker4.reportVisibilityStatus(true)

        fun onBackgroundThrottled() = unnamed.EventTracker4.reportVisibilityStatus(false)

        /** Whether coming back from the background may not open the resume page: while a full-screen ad shows. */
        fun isNavigationSuppressed(): Boolean = unnamed.AdStackManager.getInstance().hasFullScreenAd()
    }

    /** The app's common services: the crash reporter set up at init, and the remote config fetched after launch. */
    val commonService: CommonService by lazy { CommonService() }

    class CommonService {
        private var crashReportConfig: unnamed.CrashReportConfig? = null

        fun init(application: android.app.Application) {
            if (crashReportConfig == null) {
                crashReportConfig = unnamed.CrashReportConfig().also { it.init(application) }
            }
        }

        /** The remote config after launch: the ad core's global config (AdConfigManager, through net's GlobalConfigClient). */
        fun fetchConfig() {
            unnamed.AdConfigManager.getInstance().loadConfigOnStart()
        }
    }

    /** The user's session as the app starts (AppStarter): the user service that ServiceRegistry holds records its start. */
    val userService: UserStartService by lazy { UserStartService() }

    class UserStartService {
        fun onStart() {
            ServiceRegistry.getService(unnamed.UserService::class.java)?.setStartTime(System.currentTimeMillis())
        }
    }

    /** The main page's business service (route /main_business/service/main), found through ARouter's route table. */
    val mainProvider: com.syvetor.basis.componentprovider.main.IMainBusinessService by lazy {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(com.syvetor.main.RouteTable.MAIN_BUSINESS)
            .navigation() as com.syvetor.basis.componentprovider.main.IMainBusinessService
    }

    /** The user's channel (RewardAdLoader.canShow): the channel that the installed APK was packed with, null when it carries none. */
    val userProvider: UserProvider by lazy { UserProvider() }

    class UserProvider {
        fun getChannel(): String? = getInstance().channelService.getRawChannel()
    }

    /** The page that the reward-video task's outcome changes: the main page, if it shows, is made anew and routes again. */
    val pageProvider: PageProvider by lazy { PageProvider() }

    class PageProvider {
        fun refreshPage() {
            android.os.Handler(android.os.Looper.getMainLooper()).post {
                (unnamed.ActivityTracker2.getInstance().topActivity as? com.syvetor.main.MainActivity)?.recreate()
            }
        }
    }

    /** Where the reward-video task (RewardAdLoader) ends: its wait's timer, and its outcome for the main page's result callback. */
    val switchProvider: SwitchProvider by lazy { SwitchProvider() }

    class SwitchProvider {
        fun stopTimer() = unnamed.RewardAdLoader.getInstance().disposeTimer()

        /** The main business service's result callback (none while the content already shows) gets whether the page shows. */
        fun dispatchResult(showReward: Boolean, isVisible: Boolean) {
            (getInstance().mainProvider as? com.syvetor.basis.componentprovider.main.SensorMainBusinessService)
                ?.getResultCallback()?.onResult(isVisible)
        }
    }

    /** The codes of an ad component's events. */
    val adCodes: AdCodes by lazy { AdCodes() }

    class AdCodes {
        /** A show that found no ad (AdLoadController answers 701): the page runs what waited for it (ActivityComponentLoader). */
        fun getFallbackCode(): Int = FALLBACK_CODE

        companion object {
            const val FALLBACK_CODE = unnamed.AdConstants6.ERROR_CODE_701
        }
    }
}
