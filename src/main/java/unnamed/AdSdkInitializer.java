/*
 * Sets up an ad SDK and a device-identifier SDK for a loader. performLoad first checks that a
 * reward id is present and gives WebView a per-process data directory in secondary processes. It
 * then builds and initialises the ad config in processes whose name begins with the package name,
 * starts the identifier SDK, and logs its result code and the OAID it reports. attachActivity runs
 * the permission-setting step on API 23 and above the first time an enabled loader receives an
 * activity, then clears the enabled flag. The remaining overrides give fixed answers about which
 * codes are supported or skipped.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IdSupplier;

public class AdSdkInitializer extends BaseLoader {

    private static final String appListKey = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String versionName = ByteStrings.decode(new byte[]{}, new byte[]{});

    /**
     * Finds this process's name by matching the current pid against the running app processes;
     * returns null for a null context or when no entry matches.
     */
    private String getCurrentProcessName(Context context) {
        if (context == null) {
            return null;
        }
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    /**
     * The placement id is passed as the app name and the reward id as the app sid, and the config
     * is built with the application context rather than the context passed in.
     */
    private void initAdSdk(Context context, AdConfig5 adConfig) {
        BDAdConfig bdAdConfig = new BDAdConfig.Builder()
                .setAppName(adConfig.getPlacementId())
                .setAppsid(adConfig.getRewardId())
                .build(context.getApplicationContext());
        bdAdConfig.init();
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
    }

    /**
     * Each permission not yet granted turns on the matching SDK permission setting, and the
     * location setting is turned on if either of the two checked permissions is missing.
     * checkSelfPermission needs API 23, which attachActivity checks before calling this.
     */
    @TargetApi(23)
    private void requestPermissions(Activity activity) {
        if (activity.checkSelfPermission(ByteStrings.decode(new byte[]{}, new byte[]{}))
                != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
        }
        if (activity.checkSelfPermission(ByteStrings.decode(new byte[]{}, new byte[]{}))
                != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionStorage(true);
        }
        if (activity.checkSelfPermission(ByteStrings.decode(new byte[]{}, new byte[]{}))
                != PackageManager.PERMISSION_GRANTED
                || activity.checkSelfPermission(ByteStrings.decode(new byte[]{}, new byte[]{}))
                != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionLocation(true);
        }
        // The app-list setting is turned on only once per preference store: the first call finds
        // the flag absent (default false), stores true, and later calls skip it.
        PrefsStore prefs = new PrefsStore(activity, ByteStrings.decode(new byte[]{}, new byte[]{}));
        final String key = appListKey;
        final boolean defVal = false;
        boolean has = prefs.getBooleanOrDefault(key, defVal);
        if (!has) {
            prefs.putBoolean(key, true);
            MobadsPermissionSettings.setPermissionAppList(true);
        }
    }

    /**
     * Callback handed to the identifier SDK; it logs the OAID as a warning when a supplier is
     * given and does nothing for a null supplier.
     */
    private static void logOaid(boolean z, IdSupplier idSupplier) {
        if (idSupplier != null) {
            String oaid = idSupplier.getOAID();
            LogHelper.logWarn(null, ByteStrings.decode(new byte[]{}, new byte[]{}) + oaid);
        }
    }

    @Override
    public void performLoad(Context context, AdConfig5 adConfig) {
        // Without a reward id nothing is initialised, not even the identifier SDK.
        if (TextUtils.isEmpty(adConfig.getRewardId())) {
            LogHelper.logError(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }
        String processName = AppUtils3.getProcessName(context);
        // From API 28 on, processes of one app may not share a WebView data directory, so each
        // non-main process uses its own name as the suffix.
        if (Build.VERSION.SDK_INT >= 28) {
            if (processName != null && !context.getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        // Both the package's own process and processes named like package:suffix pass this test; a
        // null name skips ad SDK setup but still goes on to the identifier SDK.
        if (processName != null && processName.startsWith(context.getPackageName())) {
            initAdSdk(context, adConfig);
            resume();
        }

        int sdkInit;
        // Any Throwable while starting the identifier SDK, including a missing class, ends the
        // load after the stack trace is printed.
        try {
            sdkInit = MdidSdkHelper.InitSdk(AppFacade.getAppContext(), true, (z, idSupplier) -> logOaid(z, idSupplier));
        } catch (Throwable th) {
            th.printStackTrace();
            return;
        }
        String tag = ByteStrings.decode(new byte[]{}, new byte[]{});
        try {
            LogHelper.logInfo(tag, ByteStrings.decode(new byte[]{}, new byte[]{}) + sdkInit);
        } catch (Throwable th) {
            th.printStackTrace();
        }

    }

    @Override
    public void attachActivity(Activity activity) {
        super.attachActivity(activity);
        // The enabled flag is cleared after the first attach, so the permission step runs at most
        // once per loader even when later activities are attached.
        if (enabled && Build.VERSION.SDK_INT >= 23) {
            requestPermissions(activity);
        }
        enabled = false;
    }

    @Override
    public boolean supportsCode(int i) {
        return true;
    }

    @Override
    public String readSource() {
        return versionName;
    }

    /**
     * Codes 5 and 6 are skipped; every other code is handled, and supportsCode accepts all codes.
     */
    @Override
    public boolean shouldSkip(int i) {
        return i == 6 || i == 5;
    }
}
