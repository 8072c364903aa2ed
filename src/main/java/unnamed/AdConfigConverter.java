/*
 * Converts two server response messages into the app's ad configuration objects. toPositionConfig
 * turns a per-position AdConfigResp into a PositionConfigBean, and convertGlobalConfig turns a
 * global Resp into an AdConfig3. Both public entry points pass nested messages and repeated fields
 * to private helpers, which build new lists item by item and return them to be stored on the
 * top-level object. Every method returns null for a null input and keeps no state of its own, so
 * calls can come in any order. Each method also measures its own elapsed time from its start to
 * each return point.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class AdConfigConverter {

    /**
     * Only riskEcpm is carried over into the new RiskConfig.
     */
    private static AdConfig3.RiskConfig convertRiskShow(GlobalConfigBeanPb.RiskShowVo riskShow) {
        // Start time for the elapsed-time check that is repeated before each return; the same
        // pattern recurs in every method of this class.
        long startTime = System.currentTimeMillis();
        if (riskShow == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083090L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        } else {
            AdConfig3.RiskConfig result = new AdConfig3.RiskConfig();
            result.riskEcpm = riskShow.getRiskEcpm();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083090L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }
    }

    /**
     * Maps each PlatformLimitVO to a LimitRule and keeps the input order. An empty list gives an
     * empty, non-null list. convertImpressionLimits also calls this for each of its entries to
     * convert the nested limits.
     */
    private static List<AdConfig3.LimitRule> convertPlatformLimits(List<GlobalConfigBeanPb.PlatformLimitVO> limits) {
        long startTime = System.currentTimeMillis();
        if (limits == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083090L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        } else {
            ArrayList<AdConfig3.LimitRule> result = new ArrayList<>();
            Iterator<GlobalConfigBeanPb.PlatformLimitVO> iterator = limits.iterator();

            while(iterator.hasNext()) {
                GlobalConfigBeanPb.PlatformLimitVO limit = iterator.next();
                AdConfig3.LimitRule rule = new AdConfig3.LimitRule();
                rule.limitedBidding = limit.getLimitedBidding();
                rule.limitedPlatform = limit.getLimitedPlatform();
                rule.limitedTime = limit.getLimitedTime();
                result.add(rule);
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083090L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }
    }

    /**
     * Builds one PositionLimit per impression limit and keeps the input order; an empty input
     * gives an empty list, not null.
     */
    private static List<AdConfig3.PositionLimit> convertImpressionLimits(List<GlobalConfigBeanPb.ImpressionLimitVO> limits) {
        long startTime = System.currentTimeMillis();
        if (limits == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083090L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        } else {
            ArrayList<AdConfig3.PositionLimit> result = new ArrayList<>();
            Iterator<GlobalConfigBeanPb.ImpressionLimitVO> iterator = limits.iterator();

            while(iterator.hasNext()) {
                GlobalConfigBeanPb.ImpressionLimitVO limit = iterator.next();
                AdConfig3.PositionLimit positionLimit = new AdConfig3.PositionLimit();
                positionLimit.adPositionType = limit.getAdPositionType();
                // The nested platform limits go through convertPlatformLimits, so the result is a
                // two-level tree: a position type, then the rules for that type.
                positionLimit.platformLimits = convertPlatformLimits(limit.getPlatformLimitsList());
                result.add(positionLimit);
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083090L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }
    }

    /**
     * Turns each high-price field into a PriceRecord holding its ecpm and position type, in input
     * order.
     */
    private static List<AdConfig3.PriceRecord> convertHighPriceFields(List<GlobalConfigBeanPb.HighPriceUnShowRecycleField> fields) {
        long startTime = System.currentTimeMillis();
        if (fields == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083090L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        } else {
            ArrayList<AdConfig3.PriceRecord> result = new ArrayList<>();
            Iterator<GlobalConfigBeanPb.HighPriceUnShowRecycleField> iterator = fields.iterator();

            while(iterator.hasNext()) {
                GlobalConfigBeanPb.HighPriceUnShowRecycleField field = iterator.next();
                AdConfig3.PriceRecord record = new AdConfig3.PriceRecord();
                // ecpm is widened to double for PriceRecord, e.g. 150 becomes 150.0.
                record.ecpm = (double)field.getEcpm();
                record.positionType = field.getPositionType();
                result.add(record);
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083090L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }
    }

    /**
     * Builds a PositionConfigBean from a per-position response. Text fields are copied only when
     * non-empty and lists only when they have entries, so absent values leave the bean's own
     * defaults in place instead of overwriting them with empty ones. Scalar flags and numbers are
     * copied unconditionally.
     */
    public static PositionConfigBean toPositionConfig(AdConfigProto.AdConfigResp resp) {
        long startTime = System.currentTimeMillis();
        if (resp == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083090L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        } else {
            PositionConfigBean bean = new PositionConfigBean();
            // Ordinary rules here and bid rules in the second block below both use convertAdRule
            // and keep the input order; a null rule would be added as a null item.
            if (resp.getConfigsList() != null && resp.getConfigsList().size() > 0) {
                ArrayList<PositionConfigBean.PositionConfigItem> configs = new ArrayList<>();
                Iterator<AdConfigProto.AdConfigResp.AdRuleConfig> configIterator = resp.getConfigsList().iterator();

                while(configIterator.hasNext()) {
                    AdConfigProto.AdConfigResp.AdRuleConfig rule = configIterator.next();
                    configs.add(convertAdRule(rule));
                }

                bean.setAdConfig(configs);
            }

            // adPositionType is always set, even when it is zero.
            bean.setAdPositionType(resp.getAdPositionType());
            if (!TextUtils.isEmpty(resp.getAdPositionTypeName())) {
                bean.setAdPositionTypeName(resp.getAdPositionTypeName());
            }

            if (!TextUtils.isEmpty(resp.getAdPosName())) {
                bean.setAdPosName(resp.getAdPosName());
            }

            // crowdId feeds two bean fields, audienceId here and crowdId further down; both are
            // skipped when it is empty.
            if (!TextUtils.isEmpty(resp.getCrowdId())) {
                bean.setAudienceId(resp.getCrowdId());
            }

            if (resp.getBidConfigsList() != null && resp.getBidConfigsList().size() > 0) {
                ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = new ArrayList<>();
                Iterator<AdConfigProto.AdConfigResp.AdRuleConfig> bidIterator = resp.getBidConfigsList().iterator();

                while(bidIterator.hasNext()) {
                    AdConfigProto.AdConfigResp.AdRuleConfig rule = bidIterator.next();
                    bidConfigs.add(convertAdRule(rule));
                }

                bean.setBidConfigs(bidConfigs);
            }

            // Names do not match across this mapping: cacheAfterShow sets cacheEmptyAutoPush and
            // priceRatioStatus sets cacheNotEmptyAutoBidding.
            bean.setCacheEmptyAutoPush(resp.getCacheAfterShow());
            bean.setCacheNotEmptyAutoBidding(resp.getPriceRatioStatus());
            if (!TextUtils.isEmpty(resp.getCpAdPosId())) {
                bean.setCpAdPosId(resp.getCpAdPosId());
            }

            if (!TextUtils.isEmpty(resp.getCrowdId())) {
                bean.setCrowdId(resp.getCrowdId());
            }

            bean.setEnableCache(resp.getSupportCacheStatus());
            bean.setEnableCacheHighEcpmAdPool(resp.getHighStatus());
            // The interval is narrowed with a plain int cast, with no range check.
            bean.setIntervalTime((int)resp.getIntervalTime());
            if (resp.getLimitAdIdList() != null && resp.getLimitAdIdList().size() > 0) {
                // Copied into a new ArrayList so the bean holds its own list rather than the
                // response's list object.
                bean.setLimitAdId(new ArrayList<>(resp.getLimitAdIdList()));
            }

            if (resp.getLimitPlatformList() != null && resp.getLimitPlatformList().size() > 0) {
                bean.setLimitPlatform(new ArrayList<>(resp.getLimitPlatformList()));
            }

            if (!TextUtils.isEmpty(resp.getLimitStg())) {
                bean.setLimitStg(resp.getLimitStg());
            }

            // Zero is treated as unset. Other ids are stored as decimal strings, e.g. 42 becomes
            // "42".
            if (resp.getModuleId() != 0) {
                bean.setModuleId(String.valueOf(resp.getModuleId()));
            }

            if (!TextUtils.isEmpty(resp.getModuleName())) {
                bean.setModuleName(resp.getModuleName());
            }

            // Booleans such as muted and usePreStg are set unconditionally, so a default false in
            // the response replaces whatever the bean held.
            bean.setMuted(resp.getMuted());
            if (!TextUtils.isEmpty(resp.getStgId())) {
                bean.setStgId(resp.getStgId());
            }

            if (!TextUtils.isEmpty(resp.getStgName())) {
                bean.setStgName(resp.getStgName());
            }

            bean.setUsePreStg(resp.getUsePreStg());
            if (!TextUtils.isEmpty(resp.getVrAdPosId())) {
                bean.setVAdPosId(resp.getVrAdPosId());
            }

            if (!TextUtils.isEmpty(resp.getVrAdPosName())) {
                bean.setVadPosName(resp.getVrAdPosName());
            }

            bean.setAlgStrategy(resp.getAlgStrategy());
            // predictEcpmMap is copied into a new HashMap only when it has entries; otherwise the
            // bean's map is left untouched.
            if (resp.getPredictEcpmMapMap() != null && resp.getPredictEcpmMapCount() > 0) {
                bean.setPredictEcpmMap(new HashMap<>(resp.getPredictEcpmMapMap()));
            }

            bean.setPredictId(resp.getPredictId());
            // Clamped to at least 1: a target of 0 or a negative target becomes 1, while 3 stays
            // 3.
            bean.setFillAdTargetNum(Math.max(1, resp.getFillAdTargetNum()));
            // More renamed fields: bidShowTargetEcpm goes to bidEcpmLimit, strategyAudienceType to
            // autoStrategyType, and realTimeBidType to bidStrategyType.
            bean.setBidEcpmLimit(resp.getBidShowTargetEcpm());
            bean.setAutoStrategyType(resp.getStrategyAudienceType());
            bean.setAutoStrategyId(resp.getAutoStrategyId());
            bean.setIp(resp.getIp());
            bean.setBidStrategyType(resp.getRealTimeBidType());
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083090L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            return bean;
        }
    }

    /**
     * Copies the per-platform parallel request counts into the lettered fields of a FreqCounter.
     * The letters do not follow the order of the source fields, so check each pairing when you add
     * or change a platform.
     */
    private static AdConfig3.FreqCounter convertWaterfallParallel(GlobalConfigBeanPb.WaterfallParallel parallel) {
        long startTime = System.currentTimeMillis();
        if (parallel == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083090L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        } else {
            AdConfig3.FreqCounter counter = new AdConfig3.FreqCounter();
            counter.countC = parallel.getCsjParallelNum();
            counter.countA = parallel.getGdtParallelNum();
            counter.countD = parallel.getBaiduParallelNum();
            counter.countB = parallel.getKsParallelNum();
            counter.countE = parallel.getElsePlatformParallelNum();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083090L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            return counter;
        }
    }

    /**
     * Builds the global AdConfig3. Scalars are copied directly and the two prices are turned into
     * strings. Several repeated lists are assigned by reference, and nested messages go through
     * the private converters. A non-numeric position ad type makes convertPositionAdTypes throw a
     * RuntimeException, which ends the whole conversion.
     */
    public static AdConfig3 convertGlobalConfig(GlobalConfigBeanPb.Resp resp) {
        long startTime = System.currentTimeMillis();
        if (resp == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083090L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        } else {
            AdConfig3 config = new AdConfig3();
            config.appSourceConfig = resp.getAppSourceConfig();
            config.isUserMustang = resp.getUserMustang();
            config.projectId = resp.getProjectId();
            // String.valueOf renders the numeric prices as text, e.g. 12 becomes "12".
            config.wiPrice = String.valueOf(resp.getWiPrice());
            config.faPrice = String.valueOf(resp.getFaPrice());
            config.uploadRate = resp.getUploadRate();
            // These three lists are the response's own list objects, shared with it rather than
            // copied.
            config.uploadMissPosition = resp.getUploadMissPositionList();
            config.closePositionList = resp.getClosePositionListList();
            config.filterEventList = resp.getFilterEventListList();
            config.bidCacheTime = resp.getBidCacheTime();
            // Position ad types, impression limits and both pool lists are built as new lists by
            // the helpers, unlike the shared lists above.
            config.positionAdTypeConfigs = convertPositionAdTypes(resp.getPositionAdTypeConfigsList());
            config.impressionLimits = convertImpressionLimits(resp.getImpressionLimitsList());
            config.adReqFreqConfig = convertAdReqFreq(resp.getAdReqFreqConfigDto());
            config.basePoolConfigList = convertPoolConfigs(resp.getBasePoolConfigListList());
            config.highPoolConfigList = convertPoolConfigs(resp.getHighPoolConfigListList());
            config.ip = resp.getIp();
            config.ksMediaId = resp.getKsMediaId();
            config.riskShowEcpm = convertRiskShow(resp.getRiskShowEcpm());
            config.localFlag = resp.getWaterfallDropNum();
            config.priceInfo = convertWaterfallParallel(resp.getWaterfallParallelNum());
            config.bidCacheLimit = resp.getBidCacheLimit();
            config.localFlag = resp.getWaterfallDropNum();
            config.priceInfo = convertWaterfallParallel(resp.getWaterfallParallelNum());
            // In debug mode the whole config is serialized to JSON and logged on a shared
            // executor. The task may run after this method has returned, so it logs the object as
            // it is at that moment, including any changes a caller has made in the meantime.
            if (AppFacade.isDebugMode()) {
                TaskExecutor3.executeShared(() -> {
                    long taskStartTime = System.currentTimeMillis();
                    LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(config));
                    long taskElapsed = System.currentTimeMillis() - taskStartTime;
                    if (taskElapsed > 1713164083090L) {
                        System.out.println(taskElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }

                });
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083090L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            return config;
        }
    }

    /**
     * Each entry starts from the values that createDefault provides. The adType string must parse
     * as an int. expireTime and overTime replace the defaults only when they are positive.
     */
    private static List<AdConfig3.PositionAdType> convertPositionAdTypes(List<GlobalConfigBeanPb.PositionAdTypeConfig> configs) {
        long startTime = System.currentTimeMillis();
        if (configs == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083090L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        } else {
            ArrayList<AdConfig3.PositionAdType> result = new ArrayList<>();
            Iterator<GlobalConfigBeanPb.PositionAdTypeConfig> iterator = configs.iterator();

            while(iterator.hasNext()) {
                GlobalConfigBeanPb.PositionAdTypeConfig typeConfig = iterator.next();
                AdConfig3.PositionAdType adType = ((AdConfig3.PositionAdType) null).createDefault();

                // A non-numeric adType such as "abc" or "" is not skipped: the
                // NumberFormatException is wrapped and rethrown, which ends the conversion of this
                // list and of its caller.
                try {
                    adType.adType = Integer.parseInt(typeConfig.getAdType());
                } catch (NumberFormatException e) {
                    RuntimeException wrapped = new RuntimeException(e);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1713164083090L) {
                        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }

                    throw wrapped;
                }

                // A zero or negative value keeps the default, e.g. an expireTime of 0 leaves
                // createDefault's value in place, while 3600 replaces it.
                if (typeConfig.getExpireTime() > 0L) {
                    adType.expireTime = typeConfig.getExpireTime();
                }

                if (typeConfig.getOverTime() > 0) {
                    adType.overTime = typeConfig.getOverTime();
                }

                result.add(adType);
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083090L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }
    }

    /**
     * Converts one rule into a PositionConfigItem; used for both rule lists in toPositionConfig.
     * Strings are set only when non-empty and adStyle only when non-zero; the other fields are
     * copied as given.
     */
    private static PositionConfigBean.PositionConfigItem convertAdRule(AdConfigProto.AdConfigResp.AdRuleConfig rule) {
        long startTime = System.currentTimeMillis();
        if (rule == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083090L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        } else {
            PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
            if (!TextUtils.isEmpty(rule.getAdId())) {
                item.setAdId(rule.getAdId());
            }

            if (!TextUtils.isEmpty(rule.getAdName())) {
                item.setAdName(rule.getAdName());
            }

            if (!TextUtils.isEmpty(rule.getAdPlatform())) {
                item.setAdPlatform(rule.getAdPlatform());
            }

            if (rule.getAdStyle() != 0) {
                item.setAdStyle(rule.getAdStyle());
            }

            // adType is copied even when it is zero, unlike adStyle above.
            item.setAdType(rule.getAdType());
            if (!TextUtils.isEmpty(rule.getAdTypeName())) {
                item.setAdTypeName(rule.getAdTypeName());
            }

            item.setOpenShare(rule.getOpenShare());
            // Sort and price fields are renamed: outSort goes to priorityS, inSort to weightL and
            // ecpm to thirdEcpm.
            item.setPriorityS(rule.getOutSort());
            item.setProperty(rule.getProperty());
            item.setRevealEcpm(rule.getRevealEcpm());
            item.setShakeStatus(rule.getShakeStatus());
            item.setThirdEcpm(rule.getEcpm());
            item.setUseIcon(rule.getUseIcon());
            item.setWeightL(rule.getInSort());
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083090L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            return item;
        }
    }

    /**
     * Builds the pool strategy from the request-frequency message, with the nested high-price
     * records converted by convertHighPriceFields.
     */
    private static AdConfig3.PoolStrategyConfig convertAdReqFreq(GlobalConfigBeanPb.AdReqFreqConfigDto dto) {
        long startTime = System.currentTimeMillis();
        if (dto == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083090L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        } else {
            AdConfig3.PoolStrategyConfig strategy = new AdConfig3.PoolStrategyConfig();
            strategy.fillSkipRate = dto.getFillSkipRate();
            // fillAudience is always copied into a new list, even when empty.
            // unusedSharePoolPositionList below is set only when it has entries and is otherwise
            // left as PoolStrategyConfig initializes it.
            strategy.fillAudience = new ArrayList<>(dto.getFillAudienceList());
            strategy.freqTime = dto.getFreqTime();
            strategy.freqAdIdCeil = dto.getFreqAdIdCeil();
            // shareEcpm is widened to double, as ecpm is in convertHighPriceFields.
            strategy.shareEcpm = (double)dto.getShareEcpm();
            strategy.shareStatus = dto.getShareStatus();
            strategy.mergeStatus = dto.getMergeStatus();
            strategy.firstUnshowRecycleStatus = dto.getFirstUnshowRecycleStatus();
            strategy.highPriceUnShowRecycleFields = convertHighPriceFields(dto.getHighPriceUnShowRecycleFieldsList());
            strategy.highPriceCacheTime = dto.getHighPriceCacheTime();
            strategy.highPriceBackendNotify = dto.getHighPriceBackendNotify();
            strategy.highPriceUnshowRecycleStatus = dto.getHighPriceUnshowRecycleStatus();
            strategy.bidCacheStatus = dto.getBidCacheStatus();
            if (dto.getUnusedSharePoolPositionListCount() > 0) {
                strategy.unusedSharePoolPositionList = new ArrayList<>(dto.getUnusedSharePoolPositionListList());
            }

            strategy.clientBid = dto.getClientBid();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083090L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            return strategy;
        }
    }

    /**
     * Used for both the base and the high pool lists in convertGlobalConfig, keeping the input
     * order.
     */
    private static List<AdConfig3.PoolConfig> convertPoolConfigs(List<GlobalConfigBeanPb.PoolConfig> configs) {
        long startTime = System.currentTimeMillis();
        if (configs == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083090L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        } else {
            ArrayList<AdConfig3.PoolConfig> result = new ArrayList<>();
            Iterator<GlobalConfigBeanPb.PoolConfig> iterator = configs.iterator();

            while(iterator.hasNext()) {
                GlobalConfigBeanPb.PoolConfig poolConfig = iterator.next();
                AdConfig3.PoolConfig pool = new AdConfig3.PoolConfig();
                pool.adType = poolConfig.getAdType();
                pool.poolId = poolConfig.getPoolId();
                // positionId holds the response's own list object, not a copy.
                pool.positionId = poolConfig.getPositionIdList();
                result.add(pool);
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083090L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }
    }
}
