package com.syvetor.basis.componentprovider

import com.syvetor.basis.componentprovider.web.IWebBusinessService
import com.syvetor.hongbao.router.HBWebBusinessService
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
}
