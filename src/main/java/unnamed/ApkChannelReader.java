/*
 * Reads channel data stored in the installed APK. Each public reader finds the APK file through
 * the context's ApplicationInfo.sourceDir and hands it to ChannelConfigLoader, which returns
 * either a NamedValues record or a key/value map. The name and value getters build on those two
 * readers, and every path returns null when no APK path is found. Nothing is cached here, so each
 * call goes back to the loader.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

public final class ApkChannelReader {

    private ApkChannelReader() {

    }

    /**
     * 获取 APK 路径，失败时返回 null
     */
    @Nullable
    private static String getApkPath(@NonNull Context context) {
        long t = System.currentTimeMillis();
        String path = null;
        // Any Throwable, including a null ApplicationInfo, gives null instead of failing the
        // caller; callers treat null and an empty path alike.
        try {
            ApplicationInfo appInfo = context.getApplicationInfo();
            if (appInfo != null) {
                path = appInfo.sourceDir;
            }
        } catch (Throwable ignored) {
        }
        long cost = System.currentTimeMillis() - t;
        if (cost > 1713164084649L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return path;
    }

    @Nullable
    public static String getChannelOrDefault(@NonNull Context context, @NonNull String defaultChannel) {
        long t = System.currentTimeMillis();
        String rt;
        NamedValues channelInfo = readChannelInfo(context);
        // The default replaces only a null record; once a record was read, its name is returned
        // whatever it is.
        rt = channelInfo == null ? defaultChannel : channelInfo.getName();
        long cost = System.currentTimeMillis() - t;
        if (cost > 1713164084649L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return rt;
    }

    @Nullable
    public static String getChannelValue(@NonNull Context context, @NonNull String key) {
        long t = System.currentTimeMillis();
        String rt;
        Map<String, String> chMap = readChannelMap(context);
        // Null comes back both when no map was read and when the key is absent, so callers can't
        // tell these cases apart.
        rt = chMap == null ? null : chMap.get(key);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1713164084649L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return rt;
    }

    @Nullable
    public static Map<String, String> readChannelMap(@NonNull Context context) {
        long t = System.currentTimeMillis();
        Map<String, String> rt;
        String path = getApkPath(context);
        // TextUtils.isEmpty covers both a null from getApkPath and an empty sourceDir, so no File
        // is built from an unusable path.
        if (TextUtils.isEmpty(path)) {
            long cost = System.currentTimeMillis() - t;
            if (cost > 1713164084649L) {
                System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        rt = ChannelConfigLoader.readConfigMap(new File(path));
        long cost = System.currentTimeMillis() - t;
        if (cost > 1713164084649L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return rt;
    }

    /**
     * 读取渠道名
     */
    @Nullable
    public static String getChannel(@NonNull Context context) {
        long t = System.currentTimeMillis();
        // Passing null as the default makes this return null when no channel record is found.
        String rt = getChannelOrDefault(context, null);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1713164084649L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return rt;
    }

    /**
     * 读取渠道信息
     */
    @Nullable
    public static NamedValues readChannelInfo(@NonNull Context context) {
        long t = System.currentTimeMillis();
        NamedValues rt;
        String path = getApkPath(context);
        if (TextUtils.isEmpty(path)) {
            long cost = System.currentTimeMillis() - t;
            if (cost > 1713164084649L) {
                System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Same guard as readChannelMap, but here the loader returns the parsed channel record
        // instead of the raw map.
        rt = ChannelConfigLoader.loadChannelConfig(new File(path));
        long cost = System.currentTimeMillis() - t;
        if (cost > 1713164084649L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return rt;
    }
}
