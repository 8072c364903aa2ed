/*
 * Decides whether a position config item is filtered out because its ad platform is switched off
 * in a local MMKV store. matches reads the item's platform and asks isPlatformBlocked. When the
 * platform is blocked, it writes a run of warning lines under statsKey, one of them carrying the
 * platform and ad id, and returns the flag. Each method also times itself and prints the elapsed
 * time only when it passes a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.tencent.mmkv.MMKV;

public class AdPlatformFilter implements PositionFilter {

    /**
     * Tag shared by every warning line that matches writes for a blocked item.
     */
    public static final String statsKey = ByteStrings.decode(new byte[]{},
            new byte[]{});


    private boolean isPlatformBlocked(String platform) {
        long startTime = System.currentTimeMillis();

        boolean blocked;

        // A null or empty platform is never blocked, so items without a platform always pass.
        if (TextUtils.isEmpty(platform)) {
            blocked = false;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083210L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{},
                        new byte[]{}));
            }
            return blocked;
        }

        MMKV local = MmkvProvider.getMmkv(ByteStrings.decode(new byte[]{},
                new byte[]{}));
        // Keys are upper-cased, so "abc" and "ABC" share one flag, and a missing key reads as true
        // (enabled). Only a platform stored as false counts as blocked: stored false gives
        // getBoolean false, so blocked is true.
        blocked = !local.getBoolean(platform.toUpperCase(), true);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083210L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{},
                    new byte[]{}));
        }
        return blocked;
    }

    @Override
    public boolean matches(PositionConfigBean.PositionConfigItem item) {
        long startTime = System.currentTimeMillis();

        String platform = item.getAdPlatform();
        boolean blocked = isPlatformBlocked(platform);
        if (blocked) {
            String key = statsKey;
            LogHelper.logWarn(key, ByteStrings.decode(new byte[]{}, new byte[]{}));
            LogHelper.logWarn(key, ByteStrings.decode(new byte[]{}, new byte[]{}));
            LogHelper.logWarn(key, ByteStrings.decode(new byte[]{}, new byte[]{}) + platform + ByteStrings.decode(new byte[]{}, new byte[]{}) + item.getAdId());
            LogHelper.logWarn(key, ByteStrings.decode(new byte[]{}, new byte[]{}));
            LogHelper.logWarn(key, ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083210L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{},
                    new byte[]{}));
        }
        return blocked;
    }
}
