/*
 * Declares, on top of ApplicationHolder, the configuration and environment values an SDK host must
 * supply. These are identity values such as app, device, user and channel ids, consent flags for
 * privacy, OAID and GDPR, locale, timeout and retry settings, and two JSON-taking actions,
 * reportEvent and updateConfig.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

public interface SdkConfig2 extends ApplicationHolder {
    int getVersionCode();

    boolean isNetworkAvailable();

    String getAppId();

    String getChannel();

    boolean isPrivacyAllowed();

    boolean isOaidEnabled();

    String getUserAgent();

    JSONObject getExtras();

    String getSlotId();

    boolean isAutoLoad();

    boolean isReportEnabled();

    String getDeviceId();

    int getSDKVersionCode();

    String getSdkName();

    boolean isLogEnabled();

    List<String> getPackageList();

    void reportEvent(String eventName, JSONObject params);

    String getRegion();

    void initSdk(Context context, String sdkName);

    String getOaid();

    String getCurrentTimeString();

    boolean isDebug();

    String getCountry();

    /**
     * Returns a class object rather than an instance, so the caller must create the EventReporter
     * itself.
     */
    Class<? extends EventReporter> getLoaderClass();

    int getTimeout();

    String getUserId();

    String getChannelId();

    boolean isGdprConsent();

    String getLanguage();

    void updateConfig(JSONObject config);

    int getRetryCount();

    String getVendor();
    String getUserAgent2();
    String getExtraInfo();
    String getExtraTag();
}
