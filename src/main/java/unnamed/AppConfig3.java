/*
 * Supplies the app's configuration values through the AppInfoProvider contract, and keeps no state
 * beyond the Application given at construction. Most string values are produced on each call by
 * ByteStrings.decode. A few come from static fields on AdConfig7, ConfigKeys4 and
 * AppInfoConstants, one is read from the app's manifest meta-data, and the rest are fixed
 * literals. Nothing is cached, so each getter recomputes its value whenever it is called, and
 * callers may use the getters in any order.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.MetaDataUtils;

public class AppConfig3 implements AppInfoProvider {

    /**
     * The Application passed to the constructor, kept as given and handed back by getApplication;
     * the constructor does not check it for null.
     */
    private Application application;

    public AppConfig3(Application application) {
        this.application = application;
    }

    @Override
    public String getChannelId() {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getLogLevel() {
        // Reads the static field on each call, so the level follows any change made to
        // AdConfig7.logLevel after this object was built.
        return AdConfig7.logLevel;
    }

    @Override
    public String getAppSecret() {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAppName() {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getUserAgent() {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getPrivacyUrl() {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getServerUrl() {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getThreadCount() {
        // Same live read as getLogLevel: the count is whatever AdConfig7.threadCount holds at call
        // time.
        return AdConfig7.threadCount;
    }

    @Override
    public String getAppId() {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }


    @Override
    public String getDeviceToken() {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getChannelOrDefault() {
        // TextUtils.isEmpty treats both null and a zero-length string as empty, so either result
        // falls back to getDefaultChannel; otherwise the value is decoded a second time and that
        // result is returned.
        if (TextUtils.isEmpty(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            return getDefaultChannel();
        }
        return ByteStrings.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public String getCacheDirName() {
        // The cache directory name comes from the ConfigKeys4 channel code constant, not from a
        // decoded string.
        return ConfigKeys4.channelCode;
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public int getLaunchFlags() {
        // Returns the AppInfoConstants.Values constant unchanged.
        return AppInfoConstants.Values.APP_CODE_BASE;
    }

    @Override
    public String getMetaValue() {
        // MetaDataUtils.getMetaDataInApp looks up the decoded key in the application's manifest
        // meta-data, so the result depends on the installed package's manifest rather than on code
        // here.
        return MetaDataUtils.getMetaDataInApp(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getPackageSuffix() {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getUpdateUrl() {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getDefaultChannel() {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getLogTag() {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getBrandName() {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    /**
     * From here on most string getters return a fixed empty string, but getFallbackKey,
     * getScreenDensity and getIconUrl return null instead, so callers must check those for null
     * rather than for emptiness.
     */
    @Override
    public String getPolicyUrl() {
        return "";
    }

    @Override
    public String getContactEmail() {
        return "";
    }

    @Override
    public String getSplashCode() {
        return "";
    }

    @Override
    public String getRewardCode() {
        return "";
    }

    @Override
    public String getBannerCode() {
        return "";
    }

    @Override
    public String getInterstitialCode() {
        return "";
    }

    @Override
    public String getNativeCode() {
        return "";
    }

    @Override
    public String getFeedCode() {
        return "";
    }

    @Override
    public int getMaxRetryCount() {
        // A fixed limit of 100 that is not read from any configuration.
        return 100;
    }

    @Override
    public String getSecondaryKey() {
        return "";
    }

    @Override
    public String getFallbackKey() {
        return null;
    }

    @Override
    public String getCustomHeader() {
        return "";
    }

    @Override
    public String getProxyHost() {
        return "";
    }

    @Override
    public String getProxyPort() {
        return "";
    }

    @Override
    public String getCertificatePin() {
        return "";
    }

    @Override
    public String getSignatureHash() {
        return "";
    }

    @Override
    public String getStoreName() {
        return "";
    }

    @Override
    public String getTrackingId() {
        return "";
    }

    @Override
    public String getRegionCode() {
        return "";
    }

    @Override
    public String getLanguageCode() {
        return "";
    }

    @Override
    public String getCountryCode() {
        return "";
    }

    @Override
    public String getTimeZoneName() {
        return "";
    }

    @Override
    public String getDeviceModel() {
        return "";
    }

    @Override
    public String getOsVersion() {
        return "";
    }

    @Override
    public String getSdkVersion() {
        return "";
    }

    @Override
    public String getBuildFlavor() {
        return "";
    }

    @Override
    public long getCacheTimeoutMillis() {
        // 10 * 60 * 1000 = 600000 milliseconds, which is ten minutes; the L suffix makes the
        // product a long to match the return type.
        return 10 * 60 * 1000L;
    }

    @Override
    public String getAdSlotPrefix() {
        return "";
    }

    @Override
    public String getPlacementKey() {
        return "";
    }

    @Override
    public String getCampaignId() {
        return "";
    }

    @Override
    public String getReferrerCode() {
        return "";
    }

    @Override
    public String getFilePrefix() {
        return "";
    }

    @Override
    public String getEventName() {
        return "";
    }

    @Override
    public String getRequestTag() {
        return "";
    }

    @Override
    public String getSessionToken() {
        return "";
    }

    /**
     * Returns a boxed Float so that null can be returned; unboxing the result into a float would
     * throw a NullPointerException.
     */
    @Override
    public Float getScreenDensity() {
        return null;
    }

    @Override
    public String getAuthorName() {
        return "";
    }

    @Override
    public String getLicenseKey() {
        return "";
    }

    @Override
    public String getCompanyName() {
        return "";
    }

    @Override
    public String getDeviceBrand() {
        return "";
    }

    @Override
    public String getNetworkType() {
        return "";
    }

    @Override
    public String getImageQuality() {
        return "";
    }

    @Override
    public String getSplashTitle() {
        return "";
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public String getHostName() {
        return "";
    }

    @Override
    public String getPortNumber() {
        return "";
    }

    @Override
    public String getRefreshInterval() {
        return "";
    }
}
