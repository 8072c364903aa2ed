package com.talratra.guang.adcore.ad.data;

import java.util.List;

/** The bottom (fallback) ad pools: the pools the server could configure and those it could not. */
public class BottomAdPoolConfig {

    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;

    public BottomAdPoolConfig() {
    }

    public BottomAdPoolConfig(List<SuccessPositionConfigItem> poolConfigs, List<ErrorPositionConfigItem> errorPoolConfigs) {
        this.poolConfigs = poolConfigs;
        this.errorPoolConfigs = errorPoolConfigs;
    }

    /** One bottom pool: a position config under the pool's id. */
    public static class BottomAdPoolConfigItem extends PositionConfigBean {
    }

    /** A bottom pool with the number of ads to keep cached. */
    public static class SuccessPositionConfigItem extends BottomAdPoolConfigItem {
        public int minCacheAdCount;
    }

    /** A bottom pool whose config failed on the server, with the reason. */
    public static class ErrorPositionConfigItem extends BottomAdPoolConfigItem {
        public String errorMsg;
    }
}
