/*
 * Holds a single BottomAdPoolConfigItem that is fixed at construction. getConfig hands back that
 * same reference on every call, so the holder never swaps which item it exposes.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

/**
 * 底部广告配置持有者
 * 用于存储和获取底部广告池配置
 */
public class BottomAdConfigHolder {

    /**
     * 底部广告池配置项
     */
    private final BottomAdPoolConfig.BottomAdPoolConfigItem config;

    public BottomAdConfigHolder(BottomAdPoolConfig.BottomAdPoolConfigItem config) {
        // Null is not rejected; if null is passed, getConfig will return null.
        this.config = config;
    }

    /**
     * 获取配置项
     *
     * @return 底部广告池配置项
     */
    public BottomAdPoolConfig.BottomAdPoolConfigItem getConfig() {
        BottomAdPoolConfig.BottomAdPoolConfigItem item;
long startTime = System.currentTimeMillis();
{
    item = config;
}
if (System.currentTimeMillis() - startTime > 1713164083263L) System.out.println(System.currentTimeMillis() - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
return item;
    }
}
