/*
 * Declares the getters through which the rest of the program reads the app's identity, server and
 * proxy endpoints, ad placement codes, device and locale details, and tuning numbers. It holds no
 * state of its own; every value comes from whichever class implements it.
 */
package unnamed;

import android.app.Application;

/** What the app tells the ad SDK about itself: its ids, names, URLs and settings (AppConfig3 gives them). */
public interface AppInfoProvider {
    String getChannelId();

    int getLogLevel();

    String getAppSecret();

    String getAppName();

    String getUserAgent();

    String getPrivacyUrl();

    String getServerUrl();

    int getThreadCount();

    String getAppId();

    String getDeviceToken();

    String getChannelOrDefault();

    String getCacheDirName();

    /**
     * The only getter that returns a framework object rather than a plain value; since Application
     * is a Context, callers can use it wherever a Context is needed.
     */
    Application getApplication();

    int getLaunchFlags();

    String getMetaValue();

    String getPackageSuffix();

    String getUpdateUrl();

    String getDefaultChannel();

    String getLogTag();

    String getBrandName();

    String getPolicyUrl();

    String getContactEmail();

    String getSplashCode();

    String getRewardCode();

    String getBannerCode();

    String getInterstitialCode();

    String getNativeCode();

    String getFeedCode();

    int getMaxRetryCount();

    String getSecondaryKey();

    String getFallbackKey();

    String getCustomHeader();

    String getProxyHost();

    /**
     * The port comes back as a string, as in getPortNumber, so a caller that needs a number must
     * parse it and handle text that doesn't parse.
     */
    String getProxyPort();

    String getCertificatePin();

    String getSignatureHash();

    String getStoreName();

    String getTrackingId();

    String getRegionCode();

    String getLanguageCode();

    String getCountryCode();

    String getTimeZoneName();

    String getDeviceModel();

    String getOsVersion();

    String getSdkVersion();

    String getBuildFlavor();

    /**
     * The only getter that returns a long.
     */
    long getCacheTimeoutMillis();

    String getAdSlotPrefix();

    String getPlacementKey();

    String getCampaignId();

    String getReferrerCode();

    String getFilePrefix();

    String getEventName();

    String getRequestTag();

    String getSessionToken();

    /**
     * This returns a boxed Float rather than a float, so the result may be null, and unboxing it
     * directly could throw.
     */
    Float getScreenDensity();

    String getAuthorName();

    String getLicenseKey();

    String getCompanyName();

    String getDeviceBrand();

    String getNetworkType();

    String getImageQuality();

    String getSplashTitle();

    String getIconUrl();

    String getHostName();

    String getPortNumber();

    /**
     * The interval comes back as text, so a caller that uses it as a number must parse it first.
     */
    String getRefreshInterval();
}
