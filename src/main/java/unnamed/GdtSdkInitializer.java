/*
 * Sets up the GDT ad SDK and asks for runtime permissions once an activity is attached.
 * performLoad resolves an app id from the config: it tries getAppSecret first, then falls back to
 * the first entry of the decoded source key's list. If no id is found, it logs an error and
 * returns without initializing the SDK or calling resume(). Otherwise it sets global SDK options,
 * calls GDTAdSdk.init, enables multi-process mode and then calls resume(). The appId field is
 * shared state: performLoad writes it and getAppId reads it, while notifyStatus passes privacy
 * consent to GlobalSetting at any time.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.ArrayList;
import java.util.List;

public class GdtSdkInitializer extends BaseLoader {

    /**
     * Null until performLoad runs, and it stays null or empty when neither the config secret nor
     * the source list provides an id.
     */
    private String appId;

    /**
     * Activity.checkSelfPermission and requestPermissions need API 23, so attachActivity calls
     * this only on M or later. Each of the three permissions is checked by its decoded name, and
     * every one not granted is collected. For example, if two are denied, a two-element array goes
     * out in a single request with code 1024.
     */
    @TargetApi(23)
    private void requestRequiredPermissions(Activity activity) {
        long startTime = System.currentTimeMillis();
        List<String> permissionList = new ArrayList<>();
        if (activity.checkSelfPermission(ByteStrings.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        if (activity.checkSelfPermission(ByteStrings.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        if (activity.checkSelfPermission(ByteStrings.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        // If every permission is already granted, no request is made, so no permission dialog
        // appears.
        if (permissionList.size() > 0) {
            String[] permissionArray = new String[permissionList.size()];
            permissionList.toArray(permissionArray);
            activity.requestPermissions(permissionArray, 1024);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164082967L) {
            System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getErrorCode() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164082967L) {
            System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        // Returns the fixed value 30002 whatever state the loader is in.
        return 30002;
    }

    @Override
    public void notifyStatus(boolean flag) {
        long startTime = System.currentTimeMillis();
        // Forwards the caller's consent flag to the SDK's global setting, then logs it with this
        // loader's readSource label as a prefix.
        GlobalSetting.setAgreePrivacyStrategy(flag);
        LogHelper.logWarn(null, readSource() + ByteStrings.decode(new byte[]{}, new byte[]{}) + flag);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164082967L) {
            System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean supportsCode(int i) {
        long startTime = System.currentTimeMillis();
        // Only code 6 is supported; every other value gives false.
        boolean result = i == 6;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164082967L) {
            System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void performLoad(Context context, AdConfig5 AdConfig5) {
        long startTime = System.currentTimeMillis();
        String key = ByteStrings.decode(new byte[]{}, new byte[]{});
        // The config's app secret takes priority, and the source list is consulted only when it is
        // null or empty.
        appId = AdConfig5.getAppSecret();
        if (TextUtils.isEmpty(appId)) {
            List<String> sourceList = AdConfig5.getSourceList(key);
            // A null or empty list leaves appId empty, which leads to the early return below.
            if (sourceList != null && sourceList.size() > 0) {
                appId = sourceList.get(0);
            }
        }
        // Without an id, none of the SDK setup or resume() below runs.
        if (TextUtils.isEmpty(appId)) {
            LogHelper.logError(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713164082967L) {
                System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Turns off collection of app-install status before GDTAdSdk.init, so the setting is in
        // place when init runs.
        GlobalSetting.setEnableCollectAppInstallStatus(false);
        GDTAdSdk.init(context, appId);
        MultiProcessFlag.setMultiProcess(true);
        // Reached only after a successful init, so resume() never runs for a loader that has no
        // app id.
        resume();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164082967L) {
            System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAppId() {
        long startTime = System.currentTimeMillis();
        // Logs and returns the stored id as it is, which is null if performLoad has not run or
        // found no id.
        LogHelper.logInfo(null, readSource() + ByteStrings.decode(new byte[]{}, new byte[]{}) + appId);
        String result = appId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164082967L) {
            System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String readSource() {
        long startTime = System.currentTimeMillis();
        String result = ByteStrings.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164082967L) {
            System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getDetails() {
        long startTime = System.currentTimeMillis();
        String result = ByteStrings.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164082967L) {
            System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean shouldSkip(int scene) {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        // Scenes 6 and 12 give true; any other scene gives false.
        if (scene == 6
                || scene == 12) {
            result = true;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164082967L) {
            System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void attachActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The base class handles the activity first, and the permission request follows only on
        // API 23 or later; older devices get no runtime request.
        super.attachActivity(activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestRequiredPermissions(activity);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164082967L) {
            System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
