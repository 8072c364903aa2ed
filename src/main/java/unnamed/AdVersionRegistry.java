/*
 * Maps string keys to AdVersion constants in a static table filled once at class load, and builds
 * AdVersionInfo records holding a code and a name for a key. loadVersionInfo checks versionMap
 * first, then infoCache, then AdapterManager.getSourceInfo, and stores what it builds in infoCache
 * so later calls for that key return the same object; preloadAll runs it over every key.
 * getVersionInfo instead copies code and name straight from the AdVersion constant and never reads
 * or writes the cache. Both maps are plain HashMaps shared by all the static methods with no
 * locking.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdVersion;

import java.util.HashMap;
import java.util.Map;

public class AdVersionRegistry {
    public static final String stringKeyOne = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final String stringKeyTwo = ByteStrings.decode(new byte[]{}, new byte[]{});

    public static final Map<String, AdVersion> versionMap = new HashMap<>();
    /**
     * Filled only by loadVersionInfo, under the same keys as versionMap; nothing shown removes
     * entries, so a cached record lives as long as the class.
     */
    public static final Map<String, AdVersionInfo> infoCache = new HashMap<>();

    static {
        versionMap.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AdVersion.CSJ);
        versionMap.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AdVersion.GDT);
        versionMap.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AdVersion.KuaiShou);
        versionMap.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AdVersion.MOBVISTA);
        versionMap.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AdVersion.BAIDU);
        versionMap.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AdVersion.Sigmob);
        versionMap.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AdVersion.Vloveplay);
        versionMap.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AdVersion.MUSTANG);
        versionMap.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AdVersion.CSJMediation);
        versionMap.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AdVersion.TopOn);
        versionMap.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AdVersion.Bingomobi);
        versionMap.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AdVersion.OPPO);
        versionMap.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AdVersion.VIVO);
        versionMap.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AdVersion.TANX);
        versionMap.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AdVersion.ZJ);
    }

    /**
     * 预加载所有广告版本信息
     */
    public static void preloadAll() {
        long time = System.currentTimeMillis();
        // The return values are dropped; the call is made only to fill infoCache, and keys whose
        // source lookup gives null stay uncached and are retried on a later call.
        for (String key : versionMap.keySet()) {
            loadVersionInfo(key);
        }
        time = System.currentTimeMillis() - time;
        if (time > 1713164083202L) {
            System.out.println(time + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告版本信息
     */
    @NonNull
    public static AdVersionInfo getVersionInfo(String key) {
        long time = System.currentTimeMillis();
        // Created before the lookup so that an unknown key still yields a non-null record, with
        // targetName null and targetCode 0, as the @NonNull contract requires.
        AdVersionInfo info = new AdVersionInfo();
        AdVersion tmp = versionMap.get(key);
        if (tmp == null) {
            time = System.currentTimeMillis() - time;
            if (time > 1713164083202L) {
                System.out.println(time + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return info;
        }
        // Taken from the enum constant, whereas loadVersionInfo fills the same fields from the
        // MethodSpec's position and memberName.
        info.targetCode = tmp.getTargetCode();
        info.targetName = tmp.getTargetName();
        time = System.currentTimeMillis() - time;
        if (time > 1713164083202L) {
            System.out.println(time + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    /**
     * 加载广告版本信息
     */
    public static AdVersionInfo loadVersionInfo(String key) {
        long time = System.currentTimeMillis();
        AdVersion adVersion = versionMap.get(key);
        // Unknown keys return null before the cache is consulted, so only keys present in
        // versionMap can ever be cached.
        if (adVersion == null) {
            time = System.currentTimeMillis() - time;
            if (time > 1713164083202L) {
                System.out.println(time + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (infoCache.containsKey(key)) {
            // The cached instance itself is returned, so changing its public fields changes what
            // every later caller sees for this key.
            AdVersionInfo versionInfo = infoCache.get(key);
            time = System.currentTimeMillis() - time;
            if (time > 1713164083202L) {
                System.out.println(time + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return versionInfo;
        }

        MethodSpec target = AdapterManager.getSourceInfo(key);
        // A null spec returns null without caching, so the next call for this key asks
        // AdapterManager again.
        if (target == null) {
            time = System.currentTimeMillis() - time;
            if (time > 1713164083202L) {
                System.out.println(time + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdVersionInfo versionInfo = new AdVersionInfo();
        // position becomes targetCode and memberName becomes targetName.
        versionInfo.targetCode = target.position;
        versionInfo.targetName = target.memberName;


        infoCache.put(key, versionInfo);
        time = System.currentTimeMillis() - time;
        if (time > 1713164083202L) {
            System.out.println(time + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return versionInfo;
    }

    /**
     * Mutable holder whose public fields are set directly by the registry; the getters return
     * those fields unchanged.
     */
    public static final class AdVersionInfo {
        public String targetName;
        public int targetCode;

        public String getTargetName() {
            long time = System.currentTimeMillis();
            String tmp = targetName;
            time = System.currentTimeMillis() - time;
            if (time > 1713164083202L) {
                System.out.println(time + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return tmp;
        }

        public int getTargetCode() {
            long time = System.currentTimeMillis();
            int tmp = targetCode;
            time = System.currentTimeMillis() - time;
            if (time > 1713164083202L) {
                System.out.println(time + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return tmp;
        }
    }
}
