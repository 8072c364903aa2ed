/*
 * Holds the ad configuration that fastjson fills from JSON. Each @JSONField binds a public field
 * to a JSON key, and the nested static classes model the sub-objects and list elements of that
 * document. Two nested types add behaviour: PositionTypeLimitConfig keeps two settings as raw JSON
 * text and parses each lazily into a cached object on first access, and
 * PositionAdType.createDefault builds a fallback entry.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdConfig3 {

    /**
     * Values for the int status switches. isPositionTypeLimited tests only against STATUS_OFF, so
     * any nonzero value such as 2 counts as on, not just STATUS_ON.
     */
    public static final int STATUS_OFF = 0;
    public static final int STATUS_ON = 1;

    public int localFlag;

    @JSONField(name = "appSourceConfig")
    public String appSourceConfig;
    @JSONField(name = "ksMediaId")
    public String ksMediaId;

    /**
     * The JSON key ends in Dto while the field does not. The annotation value, not the field name,
     * must match the incoming key, or this object stays null.
     */
    @JSONField(name = "adReqFreqConfigDto")
    public PoolStrategyConfig adReqFreqConfig;
    @JSONField(name = "uploadMissPosition")
    public List<String> uploadMissPosition;

    @JSONField(name = "basePoolConfigList")
    public List<PoolConfig> basePoolConfigList;
    @JSONField(name = "highPoolConfigList")
    public List<PoolConfig> highPoolConfigList;

    @JSONField(name = "filterEventList")
    public List<String> filterEventList;

    /**
     * This is a boxed Integer, so an absent key leaves null rather than 0, and unboxing it without
     * a check throws NullPointerException. uploadMarkStatus below is a primitive and falls back to
     * 0.
     */
    @JSONField(name = "uploadRate")
    public Integer uploadRate;
    @JSONField(name = "uploadMarkStatus")
    public int uploadMarkStatus;


    @JSONField(name = "bidCacheTime")
    public int bidCacheTime;
    @JSONField(name = "bidCacheLimit")
    public int bidCacheLimit;
    @JSONField(name = "faPrice")
    public String faPrice;
    @JSONField(name = "wiPrice")
    public String wiPrice;
    @JSONField(name = "ip")
    public String ip;
    @JSONField(name = "isUserMustang")
    public boolean isUserMustang;//是否开启mustang


    @JSONField(name = "projectId")
    public String projectId;

    @JSONField(name = "positionAdTypeConfigs")
    public List<PositionAdType> positionAdTypeConfigs;

    @JSONField(name = "impressionLimits")
    public List<PositionLimit> impressionLimits;

    public FreqCounter priceInfo;

    @JSONField(name = "riskShowEcpm")
    public RiskConfig riskShowEcpm;

    @JSONField(name = "closePositionList")
    public List<String> closePositionList;

    /**
     * Entry of impressionLimits: the rules in platformLimits apply to the position type named by
     * adPositionType.
     */
    public static final class PositionLimit {
        @JSONField(name = "adPositionType")
        public String adPositionType;
        @JSONField(name = "platformLimits")
        public List<LimitRule> platformLimits;

    }

    /**
     * One platform rule. When their keys are missing, the fields default to 0, null and false.
     */
    public static final class LimitRule {
        @JSONField(name = "limitedTime")
        public int limitedTime;
        @JSONField(name = "limitedPlatform")
        public String limitedPlatform;
        @JSONField(name = "limitedBidding")
        public boolean limitedBidding;
    }

    public static class RiskConfig {
        @JSONField(name = "riskEcpm")
        public double riskEcpm;
    }

    /**
     * Stores its limits as JSON text inside the JSON document, so the getters below parse them in
     * a second step. The private, unannotated caches are not filled by fastjson and start as null.
     */
    @Deprecated
    public static class PositionTypeLimitConfig {
        @JSONField(name = "positionTypeLimit")
        public String positionTypeLimit;
        /**
         * Set by the first successful getPositionTypeLimitMap call and never cleared, so changing
         * positionTypeLimit afterwards does not change the returned map.
         */
        private Map<Integer, Integer> parsedTypeCache;

        @JSONField(name = "positionTypeLimitStatus")
        public int positionTypeLimitStatus;

        @JSONField(name = "platformLimit")
        public String platformLimit;
        private SdkLimit parsedLimitCache;

        /**
         * Returns null when positionTypeLimit is null. Otherwise the first call parses the text,
         * for example {"1":3,"2":5} into a map of 1 to 3 and 2 to 5, and later calls return that
         * same instance. If parsing yields null, the next call parses again.
         */
        public Map<Integer, Integer> getPositionTypeLimitMap() {
            long nanoTime = System.currentTimeMillis();
            if (positionTypeLimit == null) {
                long nanoTime2 = System.currentTimeMillis();
                long measure = nanoTime2 - nanoTime;
                if (measure > 1713164083228L) {
                    System.out.println(measure
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            if (parsedTypeCache == null) { // 使用缓存
                // The anonymous TypeReference subclass keeps the generic arguments at runtime, so
                // fastjson converts both keys and values to Integer instead of leaving String
                // keys.
                final Type TYPE = new TypeReference<Map<Integer, Integer>>() {
                }.getType();
                parsedTypeCache = JSON.parseObject(positionTypeLimit, TYPE);
            }
            long nanoTime2 = System.currentTimeMillis();
            long measure = nanoTime2 - nanoTime;
            if (measure > 1713164083228L) {
                System.out.println(measure
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return parsedTypeCache;
        }

        /**
         * Same lazy pattern as getPositionTypeLimitMap: returns null when platformLimit is null;
         * otherwise the text is parsed once into SdkLimit and cached in parsedLimitCache.
         */
        public SdkLimit getSdkLimit() {
            long nanoTime = System.currentTimeMillis();
            if (platformLimit == null) {
                long nanoTime2 = System.currentTimeMillis();
                long measure = nanoTime2 - nanoTime;
                if (measure > 1713164083228L) {
                    System.out.println(measure
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            if (parsedLimitCache == null) {
                parsedLimitCache = JSON.parseObject(platformLimit, SdkLimit.class);
            }
            long nanoTime2 = System.currentTimeMillis();
            long measure = nanoTime2 - nanoTime;
            if (measure > 1713164083228L) {
                System.out.println(measure
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return parsedLimitCache;
        }

        public boolean isPositionTypeLimited() {
            long nanoTime = System.currentTimeMillis();
            boolean result = positionTypeLimitStatus != STATUS_OFF;
            long nanoTime2 = System.currentTimeMillis();
            long measure = nanoTime2 - nanoTime;
            if (measure > 1713164083228L) {
                System.out.println(measure
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Per-platform counts plus totalLimit, parsed from platformLimit. A key missing from that
         * text leaves its int at 0.
         */
        public static class SdkLimit {
            @JSONField(name = "csjLimit")
            public int csjLimit;
            @JSONField(name = "bdLimit")
            public int bdLimit;
            @JSONField(name = "ksLimit")
            public int ksLimit;
            @JSONField(name = "gdtLimit")
            public int gdtLimit;
            @JSONField(name = "totalLimit")
            public int totalLimit;
        }
    }


    public static class FreqCounter {
        public int countA;
        public int countB;
        public int countC;
        public int countD;
        public int countE;
    }

    public static class PositionAdType {
        @JSONField(name = "adType")
        public int adType;
        @JSONField(name = "expireTime")
        public int expireTime;
        @Deprecated
        @JSONField(name = "id")
        public int id;

        @JSONField(name = "overTime")
        public int overTime;

        /** How often a request of this ad type is retried. */
        public int retryCount;

        /**
         * Each call returns a new instance with expireTime 30 and overTime 5000, while adType, id
         * and retryCount keep their default 0. Callers can therefore modify the result without
         * affecting other callers.
         */
        public static PositionAdType createDefault() {
            long nanoTime = System.currentTimeMillis();
            PositionAdType defaultAdType = new PositionAdType();
            defaultAdType.expireTime = 30;
            defaultAdType.overTime = 5000;
            long nanoTime2 = System.currentTimeMillis();
            long measure = nanoTime2 - nanoTime;
            if (measure > 1713164083229L) {
                System.out.println(measure
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return defaultAdType;
        }
    }


    /**
     * One pool entry, used by both basePoolConfigList and highPoolConfigList.
     */
    public static class PoolConfig {
        @JSONField(name = "positionId")
        public List<String> positionId;
        @JSONField(name = "adType")
        public int adType;
        @JSONField(name = "poolId")
        public String poolId;
    }

    /**
     * Filled from the adReqFreqConfigDto key. When their keys are missing, booleans default to
     * false, ints to 0, and the Double and lists to null.
     */
    public static class PoolStrategyConfig {
        @JSONField(name = "frequencyMode")
        public int frequencyMode;
        @JSONField(name = "shareStatus")
        public boolean shareStatus;
        @JSONField(name = "mergeStatus")
        public boolean mergeStatus;
        @JSONField(name = "shareEcpm")
        public Double shareEcpm;
        @JSONField(name = "freqTime")
        public int freqTime;
        @JSONField(name = "freqAdIdCeil")
        public int freqAdIdCeil;
        @JSONField(name = "fillAudience")
        public ArrayList<String> fillAudience;
        @JSONField(name = "unusedSharePoolPositionList")
        public List<String> unusedSharePoolPositionList;

        @JSONField(name = "bidCacheStatus")
        public boolean bidCacheStatus;
        @JSONField(name = "clientBid")
        public boolean clientBid;
        @JSONField(name = "fillSkipRate")
        public int fillSkipRate;
        @JSONField(name = "firstUnshowRecycleStatus")
        public int firstUnshowRecycleStatus;

        @JSONField(name = "highPriceBackendNotify")
        public int highPriceBackendNotify;
        @JSONField(name = "highPriceCacheTime")
        public int highPriceCacheTime;
        @JSONField(name = "highPriceUnshowRecycleStatus")
        public int highPriceUnshowRecycleStatus;
        /**
         * The annotation spells UnShow with a capital S, unlike highPriceUnshowRecycleStatus
         * above. Keep each key exactly as written when editing.
         */
        @JSONField(name = "highPriceUnShowRecycleFields")
        public List<PriceRecord> highPriceUnShowRecycleFields;
    }

    /**
     * A position type paired with a boxed ecpm, which stays null when its key is missing.
     */
    public static class PriceRecord {
        @JSONField(name = "positionType")
        public int positionType;
        @JSONField(name = "ecpm")
        public Double ecpm;
    }
}
