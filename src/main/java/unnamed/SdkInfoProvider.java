/*
 * Implements SdkConfig2 by answering each query through static helpers, mostly AppFacade with its
 * config and log store, plus a source list cached by PositionConfigCache. Events and error reports
 * are forwarded to EventReporter2. Most methods share one timing pattern: record a start time, do
 * a single lookup, then print the elapsed milliseconds with a decoded suffix if they exceed a
 * fixed limit. Several getters call AppFacade.getConfig() with no null check, so a config must
 * exist before they run; getUserId and getChannelId return null instead. isAutoLoad and
 * getPackageList reload the source list on every call.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class SdkInfoProvider extends ApplicationDelegate implements SdkConfig2 {

    /**
     * Builds a decoded leading piece, then each element's toString followed by a decoded
     * separator, then a decoded trailing piece; it is used only to format getPackageList's debug
     * log.
     */
    private String joinList(List<?> list) {
        long startTime = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
        // A null or empty list skips the loop, leaving only the leading and trailing pieces.
        if (list != null && list.size() > 0) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                sb.append(it.next());
                sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
        sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
        String r_s = sb.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        // Elapsed is wall-clock time from currentTimeMillis, checked against the same fixed limit
        // used in every timed method here.
        if (elapsed > 1713164083328L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return r_s;
    }

    @Override
    public int getVersionCode() {
        long startTime = System.currentTimeMillis();
        // Throws NullPointerException if AppFacade.getConfig() returns null, unlike getUserId and
        // getChannelId further down.
        int r_i = AppFacade.getConfig().getVersionCode();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083328L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return r_i;
    }

    @Override
    public boolean isNetworkAvailable() {
        long startTime = System.currentTimeMillis();
        // Returns true only when AppFacade.getConfig() returns null, and false once a config
        // exists.
        boolean r_b = AppFacade.getConfig() == null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083328L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return r_b;
    }

    @Override
    public String getAppId() {
        long startTime = System.currentTimeMillis();
        // The app id comes from ByteStrings.decode with constant arguments, so no runtime config
        // affects it.
        String r_s =  ByteStrings.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083328L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return r_s;
    }

    @Override
    public String getChannel() {
        long startTime = System.currentTimeMillis();
        // Like getVersionCode, this needs a non-null config.
        String r_s = AppFacade.getConfig().getChannel();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083328L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return r_s;
    }

    @Override
    public boolean isPrivacyAllowed() {
        long startTime = System.currentTimeMillis();
        // The privacy answer is the launch-pending state, not the PrivacyPolicyManager flag that
        // isGdprConsent reads.
        boolean r_b = AppFacade.isLaunchPending();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083328L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return r_b;
    }

    @Override
    public boolean isOaidEnabled() {
        long startTime = System.currentTimeMillis();
        boolean flagEnabled = AppFacade.isFlagEnabled();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083328L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return flagEnabled;
    }

    @Override
    public String getUserAgent() {
        long startTime = System.currentTimeMillis();
        // The value here is AppFacade's channel id; getUserAgent2 returns DeviceInfo's web user
        // agent instead.
        String r_s = AppFacade.getChannelId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083328L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return r_s;
    }

    @Override
    public JSONObject getExtras() {
        long startTime = System.currentTimeMillis();
        JSONObject extras = AppFacade.buildUserJson();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083328L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return extras;
    }

    @Override
    public String getSlotId() {
        long startTime = System.currentTimeMillis();
        String r_s = AppFacade.getSlotId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083328L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return r_s;
    }

    @Override
    public boolean isAutoLoad() {
        long startTime = System.currentTimeMillis();
        // The starting true is overwritten by both branches below.
        boolean r_b = true;
        // Without a loaded source config this is always false
        AdConfig3 sourceConfig =  PositionConfigCache.loadSourceList();
        // A missing config only logs and falls through; otherwise the logged message depends on
        // whether uploadMarkStatus is 1.
        if (sourceConfig == null) {
            LogHelper.logDebug(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
        } else {
            String msg = sourceConfig.uploadMarkStatus == 1 ? ByteStrings.decode(new byte[]{}, new byte[]{}) : ByteStrings.decode(new byte[]{}, new byte[]{});
            LogHelper.logDebug(null, ByteStrings.decode(new byte[]{}, new byte[]{}) + msg);
        }
        // Only uploadMarkStatus equal to 1 turns auto load on; 0, 2 or any other value returns
        // false.
        if (sourceConfig != null && sourceConfig.uploadMarkStatus == 1) {
            r_b = true;
        } else {
            r_b = false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083328L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return r_b;
    }

    @Override
    public boolean isReportEnabled() {
        long startTime = System.currentTimeMillis();
        // Reporting follows AppFacade's idle status.
        boolean statusIdle = AppFacade.isStatusIdle();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083328L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return statusIdle;
    }

    @Override
    public String getDeviceId() {
        long startTime = System.currentTimeMillis();
        // The device id is resolved from the application context held by AppFacade.
        String r_s = AppFacade.resolveDeviceId(AppFacade.getAppContext());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083328L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return r_s;
    }

    @Override
    public int getSDKVersionCode() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083328L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        // The SDK version code is the constant 30014 whatever the runtime state.
        return 30014;
    }

    @Override
    public String getSdkName() {
        long startTime = System.currentTimeMillis();
        // Reads the log store, which getCurrentTimeString and getLanguage also read.
        String r_s = AppFacade.getLogStore().getSdkName();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083328L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return r_s;
    }

    @Override
    public boolean isLogEnabled() {
        long startTime = System.currentTimeMillis();
        boolean r_b = AppFacade.getConfig().isLogEnabled();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083328L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return r_b;
    }

    @Override
    public List<String> getPackageList() {
        long startTime = System.currentTimeMillis();
        List<String>list = null;
        AdConfig3 sourceConfig =  PositionConfigCache.loadSourceList();
        if (sourceConfig == null) {
            LogHelper.logDebug(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
        } else {
            // Hands back the config's own filterEventList reference, so callers share that list;
            // the result stays null when no source config is loaded.
            list = sourceConfig.filterEventList;
            LogHelper.logDebug(null, ByteStrings.decode(new byte[]{}, new byte[]{}) + joinList(list));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083328L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    @Override
    public void reportEvent(String topic, JSONObject event) {
        long startTime = System.currentTimeMillis();
        // Events go straight to EventReporter2.sendToChannel with the same topic and payload.
        EventReporter2.sendToChannel(topic, event);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083328L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getRegion() {
        long startTime = System.currentTimeMillis();
        // The region is whatever AppFacade.getSecretKey returns.
        String r_s = AppFacade.getSecretKey();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083328L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return r_s;
    }

    @Override
    public void setApplication(Application application) {
        long startTime = System.currentTimeMillis();
        // Only adds timing around ApplicationDelegate.setApplication.
        super.setApplication(application);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083328L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void initSdk(Context context, String appToken) {
        long startTime = System.currentTimeMillis();
        // Initialisation is handed entirely to AdLaunchUtils.handleConfig with the given context
        // and token.
        AdLaunchUtils.handleConfig(context, appToken);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083328L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getOaid() {
        long startTime = System.currentTimeMillis();
        // The OAID value comes from AppFacade.getConfigValue and is read separately from the flag
        // isOaidEnabled returns.
        String r_s = AppFacade.getConfigValue();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083328L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return r_s;
    }

    @Override
    public String getCurrentTimeString() {
        long startTime = System.currentTimeMillis();
        String r_s = AppFacade.getLogStore().getCurrentTimeString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083328L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return r_s;
    }

    @Override
    public int getRetryCount() {
        long startTime = System.currentTimeMillis();
        // The retry count is AppFacade's status value.
        int r_i = AppFacade.getStatus();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083328L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return r_i;
    }

    @Override
    public String getVendor() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083328L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        // The vendor is always an empty string.
        return "";
    }

    @Override
    public String getUserAgent2() {
        // This getter and the next two skip the timing pattern used elsewhere.
        return DeviceInfo.getWebUserAgent();
    }

    @Override
    public String getExtraInfo() {
        // Reads the static field at call time, so any later change to it shows up in the next
        // call.
        return ConfigKeys4.extraInfo;
    }

    @Override
    public String getExtraTag() {
        return AdConfigManager.getInstance().getExtraTag();
    }

    @Override
    public Class<? extends EventReporter> getLoaderClass() {
        long startTime = System.currentTimeMillis();
        // Throws if AppFacade.getConfig() is null; the class is returned as the config holds it.
        Class<? extends EventReporter>  loaderClass = AppFacade.getConfig().getLoaderClass();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083328L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return loaderClass;
    }

    @Override
    public int getTimeout() {
        long startTime = System.currentTimeMillis();
        Context context = AppFacade.getAppContext();
        // In debug mode a positive number from ReflectiveBridge wins, so "5" returns 5, while
        // null, "0" or a negative value falls through; non-numeric text throws
        // NumberFormatException.
        if (isDebug()) {
            String level = ReflectiveBridge.fetchStringValue();
            if (level != null && Integer.parseInt(level) > 0) {
                int r_i = Integer.parseInt(level);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164083328L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return r_i;
            }
        }
        // Otherwise the result is the installed version code of this app's own package, looked up
        // through AppUtils3.
        int r_i = AppUtils3.getVersionCode(context, context.getPackageName());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083328L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return r_i;
    }

    @Override
    public boolean isDebug() {
        long startTime = System.currentTimeMillis();
        boolean r_b = AppFacade.isDebugMode();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083328L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return r_b;
    }

    @Override
    public String getCountry() {
        long startTime = System.currentTimeMillis();
        String r_s = AppFacade.getConfig().getCountry();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083328L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return r_s;
    }

    @Override
    public String getUserId() {
        long startTime = System.currentTimeMillis();
        // A null config returns null instead of throwing; getConfig is called twice.
        String r_s = AppFacade.getConfig() == null ? null : AppFacade.getConfig().getUserId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083328L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return r_s;
    }

    @Override
    public String getChannelId() {
        long startTime = System.currentTimeMillis();
        // String.valueOf turns whatever getChannelId returns into text.
        String r_s = AppFacade.getConfig() == null ? null : String.valueOf(AppFacade.getConfig().getChannelId());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083328L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return r_s;
    }

    @Override
    public boolean isGdprConsent() {
        long startTime = System.currentTimeMillis();
        // Consent comes from PrivacyPolicyManager's agreed flag, separate from isPrivacyAllowed.
        boolean r_b = PrivacyPolicyManager.getInstance().isPrivacyAgreed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083328L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return r_b;
    }

    @Override
    public String getLanguage() {
        long startTime = System.currentTimeMillis();
        // The language is the log store's slot id, a different source from getSlotId, which reads
        // AppFacade.getSlotId.
        String r_s = AppFacade.getLogStore().getSlotId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083328L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return r_s;
    }

    @Override
    public void updateConfig(JSONObject jsobj) {
        long startTime = System.currentTimeMillis();
        // Builds an ErrorInfo2 with a decoded type and two fields read from jsobj, then reports it
        // through EventReporter2; no stored config is changed here.
        ErrorInfo2 errInfo = new ErrorInfo2();
        errInfo.errorType =  ByteStrings.decode(new byte[]{}, new byte[]{});
        // optString gives an empty string for an absent key, so missing fields still produce a
        // report; a null jsobj throws.
        String errText = jsobj.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
        String errStack = jsobj.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
        errInfo.resultInfo = errText;
        errInfo.errorSrc = errStack;
        EventReporter2.reportObject(errInfo);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083328L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

}
