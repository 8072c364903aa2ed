package com.talratra.guang.adcore.ad.data;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * The server's config of the high-eCPM ad pools and the bottom (fallback) pools: per pool, a position config
 * with the pool's id and how many ads to keep and how fast to retry.
 */
public class HighEcpmPositionConfigBean {

    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;
    public List<BottomAdPoolConfig.SuccessPositionConfigItem> bottomAdPoolConfigs;
    public List<BottomAdPoolConfig.ErrorPositionConfigItem> errorBottomAdPoolConfigs;

    /** One high-eCPM pool: the ads to keep cached and the retry delays (seconds, from min to max in steps). */
    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
        public int maxDuration;
        public int minDuration;
        public int stepCount;
        public int minCacheCount;
        public Double bidLimitEcpm;
        public String errorMsg;

        /** Whether the server could build this pool's config. */
        @JSONField(serialize = false)
        public boolean isSuccess() {
            return true;
        }
    }

    /** A pool whose config the server could build. */
    public static class SuccessPositionConfigItem extends HighEcpmPositionConfigItem {
    }

    /** A pool whose config failed on the server, with the reason. */
    public static class ErrorPositionConfigItem extends HighEcpmPositionConfigItem {
        @Override
        public boolean isSuccess() {
            return false;
        }
    }
}
