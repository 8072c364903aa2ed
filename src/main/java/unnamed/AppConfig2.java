/*
 * Holds fixed build constants and a single process-wide settings object read from the app's
 * assets. getInstance returns one eagerly created AppConfig2, whose getConfig builds a Config on
 * its first call and returns that same object afterwards. Config loads the properties file once,
 * in its constructor, and every getter then reads that in-memory table through string or number,
 * so the file is not read again in the process. AppContext must supply the application context
 * before the first getConfig call, because the constructor opens the assets through it.
 */
package unnamed;

import android.app.Application;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class AppConfig2 {
    /**
     * These build values are compiled into the class and do not come from the properties file, so
     * editing app_config.properties leaves them unchanged.
     */
    public static final String APPLICATION_ID = "ren.yale.android.cachewebviewlib";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";

    public static final int VERSION_CODE = 1;

    public static final String VERSION_NAME = "0.1";

    public static final boolean DEBUG = false;

    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final AppConfig2 instance = new AppConfig2();
    private Config config;

    public static AppConfig2 getInstance() {
        return instance;
    }

    /**
     * synchronized so that two threads making the first call at once share one Config, and the
     * asset file is parsed only once.
     */
    public synchronized Config getConfig() {
        if (config == null) {
            config = new Config();
        }
        return config;
    }

    /**
     * The app's build settings that ConfigKeys4 reads: assets/app_config.properties, each under the name of
     * its getter without "get"; a setting that the file doesn't give is empty, or 0.
     */
    public static final class Config {
        /**
         * Filled once by the constructor and only read afterwards; on a missing or unreadable file
         * it stays empty, and every getter falls back to its default.
         */
        private final Properties values = new Properties();

        Config() {
            // try-with-resources closes the asset stream whether load succeeds or throws.
            try (InputStream in = AppContext.getAppContext().getAssets().open("app_config.properties")) {
                values.load(in);
            } catch (IOException e) {
                // no settings given
            }
        }

        /**
         * Returns the value as Properties parsed it, without trimming, and "" for an absent key; a
         * key written with no value also yields "".
         */
        private String string(String name) {
            return values.getProperty(name, "");
        }

        /**
         * Trims, then parses as a long: " 30 " gives 30, a missing key parses the default "0" to
         * 0, and "abc" or "1.5" fall back to 0 through the NumberFormatException.
         */
        private long number(String name) {
            try {
                return Long.parseLong(values.getProperty(name, "0").trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /**
         * Not read from the file: the Application comes from AppFacade, so the settings file has
         * no effect on it.
         */
        public Application getApplication() {
            return AppFacade.getApplication();
        }

        /**
         * Narrowed from long with a plain cast, so a value beyond the int range wraps instead of
         * failing; for example, 4294967326 becomes 30.
         */
        public int getTimeoutSeconds() {
            return (int) number("timeoutSeconds");
        }

        public String getBaseUrl() {
            return string("baseUrl");
        }

        public String getApiHost() {
            return string("apiHost");
        }

        public String getApiPath() {
            return string("apiPath");
        }

        public String getUserAgentKey() {
            return string("userAgentKey");
        }

        public String getCacheDir() {
            return string("cacheDir");
        }

        public String getPackageName() {
            return string("packageName");
        }

        public String getVersionName() {
            return string("versionName");
        }

        public String getDeviceMake() {
            return string("deviceMake");
        }

        public String getDeviceModel() {
            return string("deviceModel");
        }

        public String getOsName() {
            return string("osName");
        }

        public String getOsVersion() {
            return string("osVersion");
        }

        public String getDeviceType() {
            return string("deviceType");
        }

        public String getLanguage() {
            return string("language");
        }

        public String getDidMd5() {
            return string("didMd5");
        }

        public String getExtraInfo() {
            return string("extraInfo");
        }

        public String getSessionId() {
            return string("sessionId");
        }

        public String getAdSlotId() {
            return string("adSlotId");
        }

        /**
         * Returned as text, like getRetryCount, unlike the numeric getRetryLimit and
         * getBufferSize, so callers that need a number must parse it and handle "" themselves.
         */
        public String getPageSize() {
            return string("pageSize");
        }

        public String getRetryCount() {
            return string("retryCount");
        }

        public String getRequestTag() {
            return string("requestTag");
        }

        public String getLogLevel() {
            return string("logLevel");
        }

        public String getDataRoot() {
            return string("dataRoot");
        }

        public String getNetworkType() {
            return string("networkType");
        }

        public String getSessionKey() {
            return string("sessionKey");
        }

        public String getDataKey() {
            return string("dataKey");
        }

        public String getChannelCode() {
            return string("channelCode");
        }

        /**
         * The only getter that keeps the full long; a missing or malformed value gives 0.
         */
        public long getMaxAgeMillis() {
            return number("maxAgeMillis");
        }

        public String getLogUrl() {
            return string("logUrl");
        }

        public String getAuthUrl() {
            return string("authUrl");
        }

        public String getBannerKey() {
            return string("bannerKey");
        }

        public String getCacheKey() {
            return string("cacheKey");
        }

        public String getLogPath() {
            return string("logPath");
        }

        public String getSdkVersion() {
            return string("sdkVersion");
        }

        public String getSignKey() {
            return string("signKey");
        }

        public int getRetryLimit() {
            return (int) number("retryLimit");
        }

        public String getFileSuffix() {
            return string("fileSuffix");
        }

        public String getReportUrl() {
            return string("reportUrl");
        }

        public String getTrackingKey() {
            return string("trackingKey");
        }

        public String getClickUrl() {
            return string("clickUrl");
        }

        public String getImpressionUrl() {
            return string("impressionUrl");
        }

        public String getCloseUrl() {
            return string("closeUrl");
        }

        public String getErrorUrl() {
            return string("errorUrl");
        }

        public String getConfigUrl() {
            return string("configUrl");
        }

        public String getDownloadUrl() {
            return string("downloadUrl");
        }

        public String getUploadUrl() {
            return string("uploadUrl");
        }

        public String getTokenUrl() {
            return string("tokenUrl");
        }

        public String getPathSeparator() {
            return string("pathSeparator");
        }

        /**
         * These values are read like any other string setting, so an absent one yields "" rather
         * than null.
         */
        public String getSessionSecret() {
            return string("sessionSecret");
        }

        public String getIvKey() {
            return string("ivKey");
        }

        public String getSalt() {
            return string("salt");
        }

        public String getKeyTokenUnused() {
            return string("keyTokenUnused");
        }

        public String getFragmentKey() {
            return string("fragmentKey");
        }

        public String getHostKey() {
            return string("hostKey");
        }

        public String getPortKey() {
            return string("portKey");
        }

        public String getSchemeKey() {
            return string("schemeKey");
        }

        public String getQueryKey() {
            return string("queryKey");
        }

        public String getCharsetName() {
            return string("charsetName");
        }

        public String getEncodingKey() {
            return string("encodingKey");
        }

        /**
         * Uses the same int narrowing as getTimeoutSeconds; an absent bufferSize yields 0, which
         * callers receive unchanged.
         */
        public int getBufferSize() {
            return (int) number("bufferSize");
        }

        public String getLocaleTag() {
            return string("localeTag");
        }

        public String getKeyTokenAlt() {
            return string("keyTokenAlt");
        }

        public int getEdgeRadius() {
            return (int) number("edgeRadius");
        }

        public String getModelKey() {
            return string("modelKey");
        }

        public int getOsVersionCode() {
            return (int) number("osVersionCode");
        }
    }
}
