/*
 * Reads the channel name and extra key-value metadata from the installed APK file of the running
 * app. Every public reader resolves the APK path from ApplicationInfo.sourceDir and passes the
 * file to ChannelConfigLoader. A null or empty path returns null before any file is opened.
 * Nothing is cached, so each call reads the file again.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

public final class ChannelUtils3 {

    /**
     * Holds only static helpers, so instances are never made.
     */
    private ChannelUtils3() {

    }

    /**
     * Passes a null default, so a missing channel comes back as null.
     */
    @Nullable
    public static String getChannel(@NonNull Context context) {
        //无配置值的情况下， 获取渠道可能是 null
        return getChannelOrDefault(context, null);
    }

    /**
     * 获取渠道名，如果渠道不存在，会返回配置值
     *
     * @param context      Application context.
     * @param defaultValue default value.
     * @return channel value.
     */
    @Nullable
    public static String getChannelOrDefault(@NonNull Context context, @NonNull String defaultValue) {
        NamedValues channelInfo = readChannelInfo(context);
        // The default is returned only when no channel info could be read. If info exists but its
        // name is null, the result is still null.
        if (channelInfo == null) {
            return defaultValue;
        }
        return channelInfo.getName();
    }

    /**
     * 获取 APK 扩展元数据
     *
     * @param context Application context.
     * @param key     meta-info key.
     * @return meta-info value.
     */
    @Nullable
    public static String getApkMetaValue(@NonNull Context context, @NonNull String key) {
        Map<String, String> map = readChannelMap(context);
        // Null means the path was missing or the loader returned nothing; a key absent from a map
        // that was read also yields null.
        if (map == null) {
            return null;
        } else {
            return map.get(key);
        }
    }

    /**
     * 读取自定义元数据值。当前方法每次都会读取文件，调用者需要缓存值，避免使用时的性能问题。
     *
     * @param context Application context.
     * @return APK 路径为空或未读取到时返回 null。
     */
    @Nullable
    public static Map<String, String> readChannelMap(@NonNull Context context) {
        String publicSourceDir = getSourceDir(context);
        // Skips file access when getSourceDir returned null or an empty string.
        if (TextUtils.isEmpty(publicSourceDir)) { //涉及文件操作
            return null;
        } else {
            File apkFile = new File(publicSourceDir);

            return ChannelConfigLoader.readConfigMap(apkFile);
        }
    }

    /**
     * 读取渠道信息。当前方法每次都会读取文件，调用者需要缓存值，避免使用时的性能问题。
     *
     * @param context Application context.
     * @return APK 路径为空或未读取到渠道信息时返回 null。
     */
    @Nullable
    public static NamedValues readChannelInfo(@NonNull Context context) {
        // Same path check as readChannelMap, but delegates to the loader that parses channel info
        // instead of the raw map.
        String publicSourceDir = getSourceDir(context);
        if (TextUtils.isEmpty(publicSourceDir)) { //涉及文件操作
            return null;
        } else {
            File apkFile = new File(publicSourceDir);
            return ChannelConfigLoader.loadChannelConfig(apkFile);
        }
    }

    @Nullable
    private static String getSourceDir(@NonNull Context context) {
        String publicSourceDir = null;
        // Any Throwable from reading the application info is swallowed, and the method returns
        // null.
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo == null) {
                return publicSourceDir;
            }
            publicSourceDir = applicationInfo.sourceDir;


        } catch (Throwable ex) {
        }
        return publicSourceDir;
    }

}
