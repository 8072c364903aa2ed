/*
 * Decides whether an update offer applies by comparing its version code with the installed app's
 * code, honouring forced updates and the versions listed in IgnoredVersionStore.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class UpdateChecker extends AdValidator {

    /**
     * 获取当前应用的版本号
     *
     * @param context 上下文对象
     * @return 当前版本号
     */
    public int getVersionCode(Context context) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        // NameNotFoundException propagates out of check, which declares throws Exception.
        PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        return packageInfo.versionCode;
    }

    /**
     * 判断当前版本是否需要更新
     *
     * @return true 如果需要更新，false 否则
     */
    @Override
    public boolean check(UpdateInfo updateInfo) throws Exception {
        // 获取当前应用版本号
        int currentVersionCode = getVersionCode(ActivityTracker2.getInstance().getContext());

        // For example, an offer of 12 against an installed 10 gives true when forced. Otherwise it
        // gives true unless "12" is in the ignored set, matched as a string. An offer of 10 or
        // lower always gives false.
        if (updateInfo.getVersionCode() > currentVersionCode) { // 有更高的版本
            // 判断是否是强制更新
            if (updateInfo.isForced()) {
                return true;  // 强制更新，直接返回 true
            }

            // 非强制更新时检查该版本是否已被忽略
            if (!IgnoredVersionStore.getIgnoredVersions().contains(String.valueOf(updateInfo.getVersionCode()))) {
                return true;  // 当前版本不在忽略列表中，需要更新
            } else {
                return false; // 当前版本在忽略列表中，不需要更新
            }
        }
        return false;
    }
}
