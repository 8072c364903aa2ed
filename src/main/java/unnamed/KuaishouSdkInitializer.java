/*
 * Starts the Kuaishou ad SDK from an AdConfig5 and then resumes the loader. When the config
 * carries no app id, it falls back to the first entry of a source list. It also forwards the
 * enabled flag to the SDK's personal recommendation setting and skips codes 1 and 2.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;

import java.util.List;

public class KuaishouSdkInitializer extends BaseLoader {

    @Override
    public boolean supportsCode(int code) {
        // Returns false for every code.
        return false;
    }

    @Override
    public String readSource() {
        String source = ByteStrings.decode(new byte[]{}, new byte[]{});
        return source;
    }

    @Override
    public void notifyStatus(boolean enabled) {
        // The parent handles the status first, then the SDK's personal recommendation switch is
        // set to the same value.
        super.notifyStatus(enabled);
        KsAdSDK.setPersonalRecommend(enabled);
    }

    @Override
    public boolean shouldSkip(int code) {
        // Only codes 1 and 2 are skipped; every other code, including 0, proceeds.
        boolean skip = code == 1 || code == 2;
        return skip;
    }

    @Override
    public void performLoad(final Context context, AdConfig5 config) {
        // 参数设置
        String listKey = ByteStrings.decode(new byte[]{}, new byte[]{});
        // The tag acts as the app id and the sub id as the app key; null keys are passed to the
        // SDK as empty strings.
        String appId = config.getTag();
        String appKey = config.getSubId();
        String appWebKey = config.getAppWebKey();
        // appId 为空时取列表中的第一项
        if (TextUtils.isEmpty(appId)) {
            List<String> appIds = config.getSourceList(listKey);
            if (appIds != null && appIds.size() > 0) {
                appId = appIds.get(0);
            }
        }
        // 仍为空则记录错误并放弃初始化
        if (TextUtils.isEmpty(appId)) {
            // Returns before resume(), so the loader is left unresumed when no app id can be
            // found.
            LogHelper.logError(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // The app name comes from the placement id, and SDK debug mode follows config.isEnabled().
        KsAdSDK.init(context, new SdkConfig.Builder()
                .appId(appId)
                .appName(config.getPlacementId())
                .showNotification(true)
                .debug(config.isEnabled())
                .appKey(appKey == null ? "" : appKey)
                .appWebKey(appWebKey == null ? "" : appWebKey)
                .customController(new KsCustomController() {

                    // The custom controller supplies the Android id and IMEI from DeviceInfo and
                    // the OAID from the log store, and answers false to installed-package reading,
                    // OAID use and phone-state use.
                    @Override
                    public String getAndroidId() {
                        String androidId = DeviceInfo.getDeviceId(context);
                        return androidId;
                    }

                    @Override
                    public boolean canReadInstalledPackages() {
                        return false;
                    }

                    @Override
                    public String getImei() {
                        String imei = DeviceInfo.getImei(context);
                        return imei;
                    }

                    @Override
                    public String getOaid() {
                        String oaid = AppFacade.getLogStore().getOaid();
                        return oaid;
                    }

                    @Override
                    public boolean canUseOaid() {
                        return false;
                    }

                    @Override
                    public boolean canUsePhoneState() {
                        return false;
                    }
                }).build());
        // Reached only after KsAdSDK.init has been called with a non-empty app id.
        resume();
    }
}
