/*
 * Static helpers around the CrashReport SDK: test-crash triggers, reporting caught exceptions,
 * reading the current process name, reading the app version name and initialising crash reporting.
 * initCrashReport reads the process name first, so that uploads come only from the process named
 * after the package or from a process whose name could not be read. It then fills a user strategy
 * with device and build details and adds a callback that asks the caller's ExtraInfoProvider for
 * extra crash data.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

public class CrashReportHelper {

    /**
     * Called from the SDK's crash callback; the returned map is what onCrashHandleStart hands back
     * to the SDK.
     */
    public interface ExtraInfoProvider {
        Map<String, String> buildExtraInfo(int crashType, String errorName, String errorMessage, String errorDetail);
    }

    public static void triggerAnrCrash() {
        CrashReport.testANRCrash();
    }


    public static void triggerJavaCrash() {
        CrashReport.testJavaCrash();
    }


    public static void triggerNativeCrash() {
        CrashReport.testNativeCrash();
    }


    /**
     * Reads the first line of a file whose path is built around the pid and returns it trimmed.
     * Any failure is printed and gives null, while an empty first line is returned as it is.
     */
    public static String readProcessName(int pid) {
        BufferedReader reader = null;
        String processName = null;
        try {
            reader = new BufferedReader(new FileReader(ByteStrings.decode(new byte[]{}, new byte[]{}) + pid + ByteStrings.decode(new byte[]{}, new byte[]{})));
            String line = reader.readLine();
            if (!TextUtils.isEmpty(line)) {
                line = line.trim();
            }
            processName = line;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return processName;
    }


    public static void reportException(Throwable throwable) {
        CrashReport.postCatchedException(throwable);
    }


    public static void initCrashReport(Context context, final String channel, final String deviceId, final String model, final String buildVersion, final String buildNumber, boolean debug, final CrashReportHelper.ExtraInfoProvider extraInfoProvider) {
        try {
            String packageName = context.getPackageName();
            String processName = readProcessName(android.os.Process.myPid());
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
            // A null name, when the file could not be read, still allows uploads.
            strategy.setUploadProcess(processName == null || processName.equals(packageName));
            strategy.setDeviceID(deviceId);
            strategy.setDeviceModel(model);
            strategy.setAppChannel(channel);
            // The version string is formatted from buildVersion and buildNumber with a decoded
            // pattern.
            strategy.setAppVersion(String.format(ByteStrings.decode(new byte[]{}, new byte[]{}), buildVersion, buildNumber));
            strategy.setAppPackageName(packageName);
            strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
                @Override
                public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStackTrace) {
                    return extraInfoProvider.buildExtraInfo(crashType, errorType, errorMessage, errorStackTrace);
                }
            });
            // The app ID comes from the application's manifest meta-data; any exception, including
            // an absent meta-data bundle, is printed and reporting stays uninitialised.
            CrashReport.initCrashReport(context, context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(ByteStrings.decode(new byte[]{}, new byte[]{})), debug, strategy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns null when the package manager gives no info, but an empty string when the package is
     * not found.
     */
    public static String getAppVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (packageInfo == null) {
                return null;
            }
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
