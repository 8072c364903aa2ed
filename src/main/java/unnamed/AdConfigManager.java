/*
 * Holds one shared AdConfigManager that maps incoming ad position ids to the ids actually used,
 * and keeps the values parsed from a remote strategy config: always-reported positions, a sampling
 * percentage, price rates, a block list and per-ad-type settings. Config enters through
 * loadConfigOnStart, which reuses a cached AdConfig3 saved within 30 minutes and otherwise calls
 * loadRemoteConfig; both paths end in applyRemoteConfig, which copies fields, may reload ad-source
 * config and posts a ConfigEvent. Position lookups read two maps under one read-write lock:
 * positionMap, filled from a stored map or an assets file, and overrideMap, filled from the server
 * by fetchOverrides, which wins whenever it is non-empty. A separate strategy request,
 * requestRefresh, is gated by the requesting flag and timed through lastRequestTime, which
 * refreshIfStale, scheduleDailyRefresh and requestAdFor consult.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.greenrobot.eventbus.EventBus;

/**
 * 广告分源配置管理器
 * <p>
 * 维护广告位地址id映射、远程策略配置以及上报采样判定。
 */
public class AdConfigManager {
    private static final long CACHE_TIMEOUT_MS = 5 * 60 * 1000;

    /**
     * Reads shareEcpm from the cached source list on every call instead of from a field; returns
     * null when there is no cached list or it has no adReqFreqConfig, so callers must handle null.
     */
    public static Double getCpm() {
        long methodStart = System.currentTimeMillis();
        try {
            AdConfig3 config = PositionConfigCache.loadSourceList();
            if (config != null && config.adReqFreqConfig != null) {
                Double result = config.adReqFreqConfig.shareEcpm;
                return result;
            }
            return null;
        } finally {
            // Wall-clock time spent in this call; it is printed only above the fixed threshold
            // below, and the finally block never changes the returned value. Most methods in this
            // class carry the same wrapper.
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083227L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Initialization-on-demand holder: the JVM builds instance once, when the holder class is
     * first used, so getInstance needs no lock and every caller gets the same object.
     */
    public static class SingletonHolder {
        private static final AdConfigManager instance = new AdConfigManager();

        private SingletonHolder() {
        }

        public static AdConfigManager getInstance() {
            long methodStart = System.currentTimeMillis();
            try {
                return instance;
            } finally {
                long costMs = System.currentTimeMillis() - methodStart;
                if (costMs > 1713164083226L) {
                    System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Starts a strategy request in two cases: lastRequestTime is 0, which onRequestError sets
     * after a failure, or more than REFRESH_INTERVAL_MS (12 hours) have passed since the last
     * stamp. The starting value -1 matches neither case, so nothing is requested here before a
     * first stamp exists.
     */
    private void refreshIfStale() {
        long methodStart = System.currentTimeMillis();
        try {
            long interval = REFRESH_INTERVAL_MS;
            // Example: lastRequestTime 1,000 and elapsedRealtime 43,201,001 give a gap of
            // 43,200,001 ms, just over 43,200,000, so a refresh starts; one millisecond earlier it
            // would not.
            if (lastRequestTime == 0 || (lastRequestTime > 0 && (SystemClock.elapsedRealtime() - lastRequestTime) > interval)) {
                LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
                requestRefresh();
            }
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083227L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Delegates to the holder, so all callers share the single instance created there.
     */
    public static AdConfigManager getInstance() {
        long methodStart = System.currentTimeMillis();
        try {
            return SingletonHolder.getInstance();
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083226L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Reads shareStatus from the cached source list on each call; false when there is no list or
     * no adReqFreqConfig.
     */
    public static boolean isSwitchOn() {
        long methodStart = System.currentTimeMillis();
        try {
            AdConfig3 config = PositionConfigCache.loadSourceList();
            if (config != null && config.adReqFreqConfig != null) {
                boolean result = config.adReqFreqConfig.shareStatus;
                return result;
            }
            return false;
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083227L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // 列表缓存刷新时间间隔（单位：毫秒）
    private static final long REFRESH_INTERVAL_MS = 1000 * 60 * 60 * 12;
    // 私有化构造函数
    private AdConfigManager() {
    }

    // 允许的数据源
    public List<String> allowedSources;

    /**
     * Static bridge that lets the anonymous callback in loadRemoteConfig reach the private
     * applyRemoteConfig; a null config is passed through and takes its reset branch.
     */
    public static void applyConfig(AdConfigManager adConfigManager, AdConfig3 adConfig3) {
        long methodStart = System.currentTimeMillis();
        try {
            adConfigManager.applyRemoteConfig(adConfig3);
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083227L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // 采样百分比
    public int samplePercent = 100;

    /**
     * Exposes the instance lock so the fetchOverrides callback takes the same write lock that
     * resolvePosition and hasPosition read under.
     */
    public static ReadWriteLock getLock(AdConfigManager adConfigManager) {
        long methodStart = System.currentTimeMillis();
        try {
            return adConfigManager.lock;
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083227L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // 强制刷新标识
    private boolean forceNextRefresh;

    /**
     * Static bridge used by the Runnable in resumeIfPending to call the private fetchOverrides.
     */
    public static void triggerFetch(AdConfigManager adConfigManager) {
        long methodStart = System.currentTimeMillis();
        try {
            adConfigManager.fetchOverrides();
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083227L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // 配置标识
    private String configKey;

    // 缓存上限，取自配置的 bidCacheLimit
    public int retryLimit = 3;

    // 不使用共享池的广告位列表
    private List<String> blockedPositions;

    // 延迟执行的映射请求标识
    private boolean pendingInit = false;

    // 地址标识映射（key: 地址Id, value: 地址标识）
    private final Map<String, String> overrideMap = new HashMap<>();

    // 地址Id -> 地址标识 缓存映射， 用于快速从缓存加载
    private final Map<String, String> positionMap = new HashMap<>();

    // 地址映射读写锁
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    // 最后一次从服务端的刷新时间
    private long lastRefreshTime = -1;

    // 是否客户端竞价
    private boolean enabled;

    // 请求互斥锁
    private final AtomicBoolean requesting = new AtomicBoolean(false);

    // 当前是否正在加载本地数据
    private final AtomicBoolean loadingLocal = new AtomicBoolean(false);

    // 请求上一次时间
    private long lastRequestTime = -1;

    /**
     * Stores and returns the value. loadRemoteConfig writes elapsedRealtime on success and 0 on
     * failure; shouldShowAd reloads when the gap passes 12 hours, so 0 triggers a reload only once
     * the device has been up more than 12 hours.
     */
    public static long setLastRefreshTime(AdConfigManager adConfigManager, long l) {
        long methodStart = System.currentTimeMillis();
        try {
            adConfigManager.lastRefreshTime = l;
            return l;
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083227L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // 已请求的展示位置缓存
    private static final Set<String> requestedPositions = new HashSet<>();

    // 竞价类型
    private Integer bidType;

    /**
     * Filled from config.wiPrice in applyRemoteConfig; getFloorRate substitutes 1 while it is
     * null.
     */
    private BigDecimal floorRate;

    /**
     * Filled from config.faPrice in applyRemoteConfig; getCeilingRate substitutes 1 while it is
     * null.
     */
    private BigDecimal ceilingRate;

    /**
     * Per-ad-type settings keyed by adType; each applied config overwrites matching keys but
     * nothing here removes entries, so types from older configs stay.
     */
    private final Map<Integer, AdConfig3.PositionAdType> adSourceMap = new HashMap<>();

    /**
     * Looks up the ad-source id config for a fixed key; when none exists bidType is left as it
     * was, so getBidType keeps retrying while it stays null.
     */
    private void loadBidType() {
        long methodStart = System.currentTimeMillis();
        try {
            AdSourceIDConfig adSourceIDConfig = AdSourceIdConfigManager.getInstance().getConfig(ByteStrings.decode(new byte[]{}, new byte[]{}));
            if (adSourceIDConfig != null) {
                bidType = adSourceIDConfig.bidType;
            }
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083226L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Clears requesting so the next requestRefresh can start, and sets lastRequestTime to 0 so the
     * next refreshIfStale retries at once instead of waiting 12 hours.
     */
    private void onRequestError(VolleyError volleyError) {
        long methodStart = System.currentTimeMillis();
        try {
            LogHelper.logWarn(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + volleyError.getMessage());
            requesting.set(false);
            lastRequestTime = 0;
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083227L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Sends the id-mapping request and reports its timing: sessionRecord is stamped at send time,
     * and the callback stamps it again with limit 0 on success or -1 on error before passing it to
     * EventReporter2.measureTime.
     */
    private void fetchOverrides() {
        long methodStart = System.currentTimeMillis();
        try {
            // 发送地址id映射请求
            SessionRecord sessionRecord = new SessionRecord();
            // Uptime at send time; the callbacks add the completion stamp, so the two values
            // bracket the request.
            sessionRecord.setLastUpdateTime(SystemClock.uptimeMillis());
            PositionConfigLoader.getInstance(AppFacade.getAppContext()).requestAdProdIdMapping(new ResultCallback9<List<AdProdID2PosAdIDBean>>() {
                public void handleList(List<AdProdID2PosAdIDBean> list) {
                    long callbackMethodStart = System.currentTimeMillis();
                    try {
                        // An empty response is ignored entirely: no timing is reported and both
                        // maps keep their contents.
                        if (list.isEmpty()) {
                            return;
                        }

                        // Completion stamp and a limit of 0 mark the successful case for the
                        // timing report.
                        sessionRecord.setCreatedAt(SystemClock.uptimeMillis());
                        sessionRecord.setLimit(0);
                        EventReporter2.measureTime(sessionRecord);

                        try {
                            // 加写锁
                            getLock(AdConfigManager.this).writeLock().lock();
                            // 加载线上返回的地址id映射
                            for (int i = 0; i < list.size(); i++) {
                                AdProdID2PosAdIDBean adProdID2PosAdIDBean = list.get(i);
                                // 传进来的地址id
                                String inPositionId = adProdID2PosAdIDBean.productID;
                                // 实际使用的地址id
                                String outPositionId = adProdID2PosAdIDBean.positionId;
                                // Entries are merged, not replaced wholesale: ids missing from
                                // this response keep earlier values, and a productID repeated in
                                // one list keeps its last positionId. After the loop positionMap
                                // is cleared and the merged overrideMap is saved through
                                // PositionConfigCache, all still under the write lock.
                                getOverrideMap(AdConfigManager.this).put(inPositionId, outPositionId);
                            }

                            // 每次预加载最新的地址id列表
                            if (!getOverrideMap(AdConfigManager.this).isEmpty()) {
                                // 清空原有的地址id
                                getPositionMap(AdConfigManager.this).clear();
                                // 更新地址id
                                PositionConfigCache.saveStringMap(getOverrideMap(AdConfigManager.this));
                            }
                        } finally {
                            // 释放写锁
                            getLock(AdConfigManager.this).writeLock().unlock();
                        }
                    } finally {
                        long callbackCostMs = System.currentTimeMillis() - callbackMethodStart;
                        if (callbackCostMs > 1713164083226L) {
                            System.out.println(callbackCostMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }

                // Delegates to handleList, which holds the empty check and the locked update.
                @Override
                public void onSuccess(List<AdProdID2PosAdIDBean> adProdID2PosAdIDBeans) {
                    long callbackMethodStart = System.currentTimeMillis();
                    try {
                        // 处理地址id更新的逻辑
                        handleList(adProdID2PosAdIDBeans);
                    } finally {
                        long callbackCostMs = System.currentTimeMillis() - callbackMethodStart;
                        if (callbackCostMs > 1713164083226L) {
                            System.out.println(callbackCostMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }

                // A limit of -1 marks the failed case for the timing report; both maps stay as
                // they were.
                @Override
                public void onError(String errorMsg) {
                    long callbackMethodStart = System.currentTimeMillis();
                    try {
                        sessionRecord.setLimit(-1);
                        sessionRecord.setCreatedAt(SystemClock.uptimeMillis());
                        EventReporter2.measureTime(sessionRecord);
                    } finally {
                        long callbackCostMs = System.currentTimeMillis() - callbackMethodStart;
                        if (callbackCostMs > 1713164083226L) {
                            System.out.println(callbackCostMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            });
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083226L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Handles a finished strategy request: the strategy is serialized for logging only when
     * logging is enabled, so the cost is skipped otherwise; then the requesting flag is cleared,
     * the strategy goes to PositionConfigCache.logEvent, and lastRequestTime is stamped so
     * refreshIfStale counts 12 hours from now.
     */
    private void onRemoteSuccess(Book book) {
        long methodStart = System.currentTimeMillis();
        try {
            if (LogHelper.isEnabled()) {
                LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + StrategyConverter.serialize(book));
            }
            requesting.set(false);
            PositionConfigCache.logEvent(book);
            lastRequestTime = SystemClock.elapsedRealtime();
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083227L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the raw map without locking; the caller must hold the lock, as the fetchOverrides
     * callback does with the write lock.
     */
    public static Map getOverrideMap(AdConfigManager adConfigManager) {
        long methodStart = System.currentTimeMillis();
        try {
            return adConfigManager.overrideMap;
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083227L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the raw map without locking; callers must hold the lock while reading or changing
     * it.
     */
    public static Map getPositionMap(AdConfigManager adConfigManager) {
        long methodStart = System.currentTimeMillis();
        try {
            return adConfigManager.positionMap;
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083227L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the cached source list's ip field, or an empty string when there is no cached list;
     * the list is read again on each call.
     */
    public String getVersion() {
        long methodStart = System.currentTimeMillis();
        try {
            AdConfig3 config = PositionConfigCache.loadSourceList();
            String result = config != null ? config.ip : "";
            return result;
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083227L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Order matters: ad-source config is reloaded first, then the local id mapping is loaded, and
     * only then is the server mapping scheduled. When the config is not enabled no fetch is
     * arranged, overrideMap stays empty and lookups use positionMap alone.
     */
    public void init() {
        long methodStart = System.currentTimeMillis();
        try {
            // 初始化广告源配置管理器
            AdSourceIdConfigManager.reload();

            // 加载地址列表
            loadOverridesFromCache();

            if (AppFacade.getConfig().isEnabled()) {
                // While launch is pending and the config has not been fetched, the fetch is posted
                // to the main thread after 3000 ms; otherwise it is deferred until resumeIfPending
                // runs.
                if (AppFacade.isLaunchPending() && !AppFacade.getConfig().isFetched()) {
                    AdConfigManager adConfigManager = this;
                    MainThreadHandler.postDelayedOnMain(() -> adConfigManager.fetchOverrides(), 3000L);
                } else {
                    pendingInit = true;
                }
            }
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083226L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * One-shot: the flag is cleared before the fetch is posted, so repeated calls after one init
     * start a single fetch.
     */
    public void resumeIfPending() {
        long methodStart = System.currentTimeMillis();
        try {
            if (pendingInit) {
                pendingInit = false;

                MainThreadHandler.runNowOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        long innerMethodStart = System.currentTimeMillis();
                        try {
                            triggerFetch(AdConfigManager.this);
                        } finally {
                            long costMs = System.currentTimeMillis() - innerMethodStart;
                            if (costMs > 1713164083225L) {
                                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                });
            }
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083226L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * <pre>
     *   请求config配置表
     * </pre>
     */
    public void requestRefresh() {
        long methodStart = System.currentTimeMillis();
        try {
            // compareAndSet lets only one caller start a request until onRemoteSuccess or
            // onRequestError clears the flag; callers arriving meanwhile return without sending
            // anything. The error text is wrapped in a VolleyError so onRequestError can log its
            // message.
            if (requesting.compareAndSet(false, true)) {
                LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
                AdAutoStrategyManager adAutoStrategyManager = AdAutoStrategyManager.getInstance();
                adAutoStrategyManager.fetchStrategy(new ResultCallback9<Book>() {
                    @Override
                    public void onSuccess(Book strategy) {
                        onRemoteSuccess(strategy);
                    }

                    @Override
                    public void onError(String tip) {
                        onRequestError(new VolleyError(tip));
                    }
                });
            }
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083227L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the entry applyRemoteConfig stored for this ad type; any type not stored goes to
     * PositionAdType.createDefault instead.
     */
    public AdConfig3.PositionAdType getSourceByCode(int adType) {
        long methodStart = System.currentTimeMillis();
        try {
            if (adSourceMap.containsKey(adType)) {
                return adSourceMap.get(adType);
            } else {
                return ((AdConfig3.PositionAdType) null).createDefault();
            }
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083226L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Reads a JSON array from a fixed assets file and adds each productID to positionId pair to
     * positionMap under the write lock. A parse error only prints its stack trace and leaves the
     * map unchanged; a missing file string skips everything.
     */
    private void loadAssetMapping() {
        long methodStart = System.currentTimeMillis();
        try {
            String json = ResourceUtils.readAssets2String(ByteStrings.decode(new byte[]{}, new byte[]{}));
            if (json != null) {
                List<AdProdID2PosAdIDBean> configs = null;
                try {
                    configs = JSON.parseArray(json, AdProdID2PosAdIDBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (configs != null) {

                    try {
                        lock.writeLock().lock();
                        // 加载资产文件中映射的地址id
                        for (int i = 0; i < configs.size(); i++) {
                            AdProdID2PosAdIDBean adProdID2PosAdIDBean = configs.get(i);
                            // 传进来的地址id
                            String inPositionId = adProdID2PosAdIDBean.productID;
                            // 实际使用的地址id
                            String outPositionId = adProdID2PosAdIDBean.positionId;
                            positionMap.put(inPositionId, outPositionId);
                        }
                    } finally {
                        lock.writeLock().unlock();
                    }
                }
            }
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083227L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Substitutes 1 on first use and keeps it, so later calls return that same value until
     * applyRemoteConfig sets a parsed faPrice.
     */
    public BigDecimal getCeilingRate() {
        long methodStart = System.currentTimeMillis();
        try {
            if (ceilingRate == null) {
                ceilingRate = BigDecimal.valueOf(1);
            }
            return ceilingRate;
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083226L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Substitutes 1 on first use and keeps it, so later calls return that same value until
     * applyRemoteConfig sets a parsed wiPrice.
     */
    public BigDecimal getFloorRate() {
        long methodStart = System.currentTimeMillis();
        try {
            if (floorRate == null) {
                floorRate = BigDecimal.valueOf(1);
            }
            return floorRate;
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083226L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Values below 1 fall back to 3: a configured 0 or -2 yields 3, while 5 stays 5.
     */
    public int getRetryLimit() {
        long methodStart = System.currentTimeMillis();
        try {
            return retryLimit < 1 ? 3 : retryLimit;
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083227L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * A non-empty stored map is copied into positionMap right away; otherwise the assets file is
     * parsed on a shared background task, so until it finishes resolvePosition returns ids
     * unchanged.
     */
    private void loadOverridesFromCache() {
        long methodStart = System.currentTimeMillis();
        try {
            Map<String, String> stored = PositionConfigCache.loadStringMap();
            if (stored != null && !stored.isEmpty()) {
                positionMap.putAll(stored);
            } else {
                // 加载assets中的文件
                TaskExecutor3.executeShared(() -> loadAssetMapping());
            }
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083227L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * <pre>
     *     解析最新策略配置
     * </pre>
     */
    private void applyRemoteConfig(AdConfig3 config) {
        long methodStart = System.currentTimeMillis();
        try {
            // A null config resets allowedSources to an empty list and samplePercent to 100 and
            // keeps every other field; the ConfigEvent is posted in both branches, carrying null
            // in this case.
            if (config != null) {
                // Positions listed here are always reported by shouldShowAd, whatever the sampling
                // result.
                this.allowedSources = config.uploadMissPosition;
                // Missing uploadRate means 100, so every position passes sampling.
                this.samplePercent = config.uploadRate != null ? config.uploadRate : 100;

                // Block list and client-bid flag change only when adReqFreqConfig is present;
                // otherwise values from an earlier config remain.
                if (config.adReqFreqConfig != null) {
                    this.blockedPositions = config.adReqFreqConfig.unusedSharePoolPositionList;
                    this.enabled = config.adReqFreqConfig.clientBid;
                }
                // Both constructors share one try and any exception is swallowed: a failure on
                // wiPrice leaves both rates unchanged, while a failure on faPrice keeps the new
                // floor rate with the old ceiling rate.
                try {
                    this.floorRate = new BigDecimal(config.wiPrice);
                    this.ceilingRate = new BigDecimal(config.faPrice);
                } catch (Exception e) {
                }

                // Non-empty appSourceConfig replaces the saved ad-source list, resets the
                // ad-source config, reinitializes adapters and reloads bidType; an empty value
                // keeps all of these as they were.
                String appSource = config.appSourceConfig;
                configKey = config.projectId;

                // 服务端返回了广告源配置时，覆盖本地保存的广告源配置
                if (!TextUtils.isEmpty(appSource)) {
                    // 保存合并后的列表信息
                    PositionConfigCache.saveAdSourceListRaw(appSource);
                    // 重新加载广告源配置
                    AdSourceIdConfigManager.reset();
                    // 上一步重新加载了广告源配置，这里重新初始化广告源
                    try {
                        // Adapters are rebuilt from the freshly reset config before bidType is
                        // read again; exceptions here are ignored so the rest of the config is
                        // still applied.
                        AdapterManager.requireInstance().initFromConfig();
                        loadBidType();
                    } catch (Exception e) {
                    }
                }

                // Only a non-empty list updates adSourceMap; entries are merged per adType, a
                // later one with the same type replacing an earlier one.
                if (config.positionAdTypeConfigs != null && !config.positionAdTypeConfigs.isEmpty()) {
                    for (AdConfig3.PositionAdType positionAdType : config.positionAdTypeConfigs) {
                        adSourceMap.put(positionAdType.adType, positionAdType);
                    }
                }

                // The whole config goes to AdLoadCache, including when no ad-source list was sent.
                AdLoadCache.updateCache(config);


                // Stored as sent; getRetryLimit later maps values below 1 to 3.
                retryLimit = config.bidCacheLimit;
            } else {
                this.allowedSources = new ArrayList<>();
                this.samplePercent = 100;
            }

            // 发布配置更新事件
            EventBus.getDefault().post(new ConfigEvent(config));
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083226L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Reads mergeStatus from the cached source list on each call; false when there is no list or
     * no adReqFreqConfig.
     */
    public boolean isFeatureOn() {
        long methodStart = System.currentTimeMillis();
        try {
            AdConfig3 config = PositionConfigCache.loadSourceList();
            if (config != null && config.adReqFreqConfig != null) {
                boolean result = config.adReqFreqConfig.mergeStatus;
                return result;
            }
            return false;
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083227L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Under the read lock, overrideMap is used whole whenever it has any entry, and positionMap is
     * then not consulted at all. Example: overrideMap {a→b} and positionMap {c→d} make
     * resolvePosition("c") return "c". A missing or empty mapped value also returns the id passed
     * in.
     */
    public String resolvePosition(String positionId) {
        long methodStart = System.currentTimeMillis();
        try {
            try {
                lock.readLock().lock();
                Map<String, String> source = positionMap;
                Map<String, String> overrideMap = this.overrideMap;
                // 线上映射不为空时优先使用线上映射
                if (overrideMap != null && !overrideMap.isEmpty()) {
                    source = this.overrideMap;
                }
                if (source != null && source.containsKey(positionId)) {
                    String value = source.get(positionId);
                    if (!TextUtils.isEmpty(value)) {
                        // 有对应映射则进行替换
                        return value;
                    }
                }
            } finally {
                lock.readLock().unlock();
            }
            return positionId;
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083227L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * <pre>
     *     按时间条件决定是否请求最新策略配置
     * </pre>
     */
    public void scheduleDailyRefresh() {
        long methodStart = System.currentTimeMillis();
        try {
            // 配置未就绪或调试模式下直接请求
            if (!PositionConfigCache.isConfigReady() || AppFacade.isDebugMode()) {
                // When the config is not ready or in debug mode the time rules below are skipped
                // and a request starts at once.
                requestRefresh();
                return;
            }

            // Local time of day on the device clock.
            Calendar cal = Calendar.getInstance();
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int minute = cal.get(Calendar.MINUTE);

            // 零点后十分钟内不请求
            if (DeviceInfo.isManufacturerMatches() && hour == 0 && minute >= 0 && minute <= 10) {
                LogHelper.logDebug(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
                // On matching devices a call between 00:00 and 00:10, ends included, sends nothing
                // but stamps lastRequestTime, so refreshIfStale also waits a full 12 hours from
                // now.
                lastRequestTime = SystemClock.elapsedRealtime();
                return;
            }

            // Wall-clock time of the last request, read from MMKV; this local shadows the field,
            // so the next test uses currentTimeMillis while the field stays on elapsedRealtime.
            long lastRequestTime = MmkvStore.getMmkv(ByteStrings.decode(new byte[]{}, new byte[]{})).decodeLong(ByteStrings.decode(new byte[]{}, new byte[]{}));
            // 7,200,000 ms is two hours. Example: stored 10:00, now 11:30 gives 5,400,000, which
            // is below the limit, so no request is sent and only the field is stamped.
            if (lastRequestTime > 0 && System.currentTimeMillis() - lastRequestTime < 7200000) {
                LogHelper.logDebug(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
                // 最近两小时内请求过，不再请求
                this.lastRequestTime = SystemClock.elapsedRealtime();
                return;
            }

            // Reached when the config is ready, outside the midnight window and with no request in
            // the last two hours.
            requestRefresh();
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083227L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Fetches the full AdConfig3 through loadNativeAd; unlike requestRefresh there is no in-flight
     * guard, so each call sends a request. Success applies, saves and timestamps the config;
     * failure falls back to the cached copy.
     */
    public void loadRemoteConfig() {
        long methodStart = System.currentTimeMillis();
        try {
            BaiduAdManager baiduAdManager = BaiduAdManager.getInstance(AppFacade.getAppContext());

            // 从服务器加载
            baiduAdManager.loadNativeAd(new ResultCallback9<AdConfig3>() {

                public void handleConfig(AdConfig3 config) {
                    long callbackMethodStart = System.currentTimeMillis();
                    try {
                        // 应用配置
                        AdConfigManager.applyConfig(AdConfigManager.this, config);

                        // 缓存配置
                        PositionConfigCache.saveSourceList(config);

                        // Stamps lastRefreshTime so shouldShowAd waits 12 hours before the next
                        // loadRemoteConfig.
                        AdConfigManager.setLastRefreshTime(AdConfigManager.this, SystemClock.elapsedRealtime());

                        // 配置上测频
                        if (config.adReqFreqConfig != null) {
                            // The four frequency values are passed only when adReqFreqConfig
                            // exists; otherwise TrackingSender keeps its earlier settings.
                            TrackingSender.configure(config.adReqFreqConfig.freqTime, config.adReqFreqConfig.freqAdIdCeil, config.adReqFreqConfig.fillSkipRate, config.adReqFreqConfig.fillAudience);
                        }
                    } finally {
                        long callbackCostMs = System.currentTimeMillis() - callbackMethodStart;
                        if (callbackCostMs > 1713164083225L) {
                            System.out.println(callbackCostMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }

                @Override
                public void onSuccess(AdConfig3 config) {
                    long callbackMethodStart = System.currentTimeMillis();
                    try {
                        handleConfig(config);
                    } finally {
                        long callbackCostMs = System.currentTimeMillis() - callbackMethodStart;
                        if (callbackCostMs > 1713164083225L) {
                            System.out.println(callbackCostMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    long callbackMethodStart = System.currentTimeMillis();
                    try {
                        // 失败时回退到缓存
                        AdConfig3 cached = PositionConfigCache.loadSourceList();
                        // The cached list may be null, in which case applyRemoteConfig takes its
                        // reset branch and posts a ConfigEvent with null.
                        AdConfigManager.applyConfig(AdConfigManager.this, cached);
                        // 缓存时间归零，以便下次还能请求服务器
                        AdConfigManager.setLastRefreshTime(AdConfigManager.this, 0);
                    } finally {
                        long callbackCostMs = System.currentTimeMillis() - callbackMethodStart;
                        if (callbackCostMs > 1713164083225L) {
                            System.out.println(callbackCostMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }

            });
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083226L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Uses the cached source list when it was updated within the last 30 minutes and the app is
     * not in debug mode; otherwise fetches remotely. loadingLocal is true only while that check
     * runs and is cleared before either branch continues.
     */
    public void loadConfigOnStart() {
        long methodStart = System.currentTimeMillis();
        try {
            loadingLocal.set(true);
            AdConfig3 cached = PositionConfigCache.loadSourceList();
            if (cached != null && !AppFacade.isDebugMode()) {
                long lastUpdate = PositionConfigCache.getLastUpdateTime();
                // 30分钟内更新过则直接使用缓存
                if (lastUpdate > 0 && System.currentTimeMillis() - lastUpdate < 1800000L) {
                    loadingLocal.set(false);
                    // 更新数据源列表
                    applyRemoteConfig(cached);
                    // 记录本次加载时间
                    lastRefreshTime = SystemClock.elapsedRealtime();
                    LogHelper.logDebug(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            }
            loadingLocal.set(false);
            // 加载远程配置
            loadRemoteConfig();
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083227L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * <pre>
     *     为尚未请求过的地址触发一次配置请求。
     * </pre>
     */
    public synchronized void requestAdFor(String positionId) {
        long methodStart = System.currentTimeMillis();
        try {

            // One fixed id is never requested.
            if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(positionId)) {
                return;
            }

            // requestedPositions is static and ids are only added here, so each id starts at most
            // one request for the life of the process.
            if (requestedPositions.contains(positionId)) {
                // 已经请求过了
                return;
            }

            // A busy request leaves the id unmarked, so a later call can still request for it.
            if (requesting.get()) {
                // 发现请求互斥处于占用状态时，不启动额外请求
                return;
            }

            // Without network the id is also left unmarked and can be tried again once connected.
            if (!DeviceInfo.isNetworkConnected(AppFacade.getAppContext())) {
                // 无网直接排除
                LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return;
            } else {
                LogHelper.logWarn(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            // 进行了一次请求
            requestedPositions.add(positionId);

            // The id is marked before the request starts, so a failed request is not repeated for
            // it from here.
            requestRefresh();
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083227L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Sets the flag that needsRefresh checks first, making it return true whatever the cached
     * config says.
     */
    public void forceRefresh() {
        long methodStart = System.currentTimeMillis();
        try {
            forceNextRefresh = true;
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083227L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * clientBid from the last applied config that had adReqFreqConfig; false until such a config
     * is applied.
     */
    public boolean isEnabled() {
        long methodStart = System.currentTimeMillis();
        try {
            boolean result = enabled;
            return result;
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083227L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void warmUp() {
        long methodStart = System.currentTimeMillis();
        try {

        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083227L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Empty positions and a missing or empty block list both give false; otherwise the result is
     * plain list membership and is logged.
     */
    public boolean isInBlockList(String position) {
        long methodStart = System.currentTimeMillis();
        try {
            if (TextUtils.isEmpty(position)) {
                return false;
            }
            if (blockedPositions != null && blockedPositions.size() > 0) {
                boolean blocked = blockedPositions.contains(position);
                LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + position + ByteStrings.decode(new byte[]{}, new byte[]{}) + blocked);
                return blocked;
            }
            return false;
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083227L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Picks the map the same way as resolvePosition, but only tests the key: an id mapped to an
     * empty value gives true here while resolvePosition still returns the id unchanged.
     */
    public boolean hasPosition(String positionId) {
        long methodStart = System.currentTimeMillis();
        try {
            try {
                lock.readLock().lock();
                Map<String, String> source = positionMap;
                Map<String, String> overrideMap = this.overrideMap;
                // 线上映射不为空时优先使用线上映射
                if (overrideMap != null && !overrideMap.isEmpty()) {
                    source = this.overrideMap;
                }
                if (source == null) {
                    return false;
                }
                return source.containsKey(positionId);
            } finally {
                lock.readLock().unlock();
            }
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083227L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * A forced flag wins; otherwise the result is bidCacheStatus from the cached source list, and
     * false when there is no list or no adReqFreqConfig.
     */
    public boolean needsRefresh() {
        long methodStart = System.currentTimeMillis();
        try {
            if (forceNextRefresh) {
                LogHelper.logInfo(EventReporter2.TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
                return true;
            }
            AdConfig3 config = PositionConfigCache.loadSourceList();
            if (config != null && config.adReqFreqConfig != null) {
                boolean result = config.adReqFreqConfig.bidCacheStatus;
                return result;
            }
            return false;
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083227L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns ksMediaId from the cached source list, or an empty string when no list is cached.
     */
    public String getExtraTag() {
        long methodStart = System.currentTimeMillis();
        try {
            AdConfig3 config = PositionConfigCache.loadSourceList();
            String result = config != null ? config.ksMediaId : "";
            return result;
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083227L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Both staleness checks may start network requests as a side effect before the decision.
     * Listed positions always pass; others pass when a random value from nextInt(99), so 0 to 98,
     * is below samplePercent. Example: samplePercent 30 passes 30 of the 99 possible values, 100
     * passes all, 0 passes none.
     */
    public boolean shouldShowAd(String position) {
        long methodStart = System.currentTimeMillis();
        try {
            // 检查是否超过缓存时间
            if (lastRefreshTime >= 0 && (SystemClock.elapsedRealtime() - lastRefreshTime) > REFRESH_INTERVAL_MS) {
                loadRemoteConfig();
            }

            refreshIfStale();

            // 检查地址是否在允许的列表中
            if (allowedSources != null && allowedSources.contains(position)) {
                LogHelper.logDebug(EventReporter2.TAG, position + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return true;
            }
            // 采样逻辑
            int random = new Random().nextInt(99);
            System.out.println(random);
            LogHelper.logDebug(EventReporter2.TAG, position + ByteStrings.decode(new byte[]{}, new byte[]{}) + samplePercent);
            if (random < samplePercent) {
                LogHelper.logDebug(EventReporter2.TAG, position + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return true;
            } else {
                LogHelper.logDebug(EventReporter2.TAG, position + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return false;
            }
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083226L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * projectId from the last non-null applied config; null before any config is applied.
     */
    public String getConfigKey() {
        long methodStart = System.currentTimeMillis();
        try {
            return configKey;
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083226L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * While bidType is null the lookup is repeated on each call; when it still finds nothing the
     * result is 1.
     */
    public int getBidType() {
        long methodStart = System.currentTimeMillis();
        try {
            if (bidType == null) {
                loadBidType();
            }
            if (bidType == null) {
                return 1;
            } else {
                return bidType;
            }
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083226L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns riskShowEcpm from the cached source list, or null when no list is cached or the
     * field is unset.
     */
    public AdConfig3.RiskConfig getStrategy() {
        long methodStart = System.currentTimeMillis();
        try {
            AdConfig3 config = PositionConfigCache.loadSourceList();
            AdConfig3.RiskConfig result = config != null ? config.riskShowEcpm : null;
            return result;
        } finally {
            long costMs = System.currentTimeMillis() - methodStart;
            if (costMs > 1713164083227L) {
                System.out.println(costMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /** Whether the caches may hold loaders that load later (the source list's isUserMustang switch). */
    public boolean isLazyLoadEnabled() {
        // Reads the cached source list on each call; false when no list is cached.
        AdConfig3 config = PositionConfigCache.loadSourceList();
        return config != null && config.isUserMustang;
    }

    /** Whether the CSJ bid goes to the custom endpoint with the user's ip: the source list gives that ip. */
    public boolean isExtraIdBiddingEnabled() {
        // Same ip field that getVersion returns; null or empty gives false.
        AdConfig3 config = PositionConfigCache.loadSourceList();
        return config != null && !TextUtils.isEmpty(config.ip);
    }

    /** A prefixed cache key matches loaders by title only where the request names one. */
    public boolean isTitleMatchRequired(String title) {
        // Depends only on the title argument: null and empty give false, any other text gives
        // true.
        return !TextUtils.isEmpty(title);
    }

    /** An auto-strategy price that no rule covers: logged for the ad type. */
    public void recordInvalidRule(String adType) {
        // Only logs the ad type under EventReporter2.TAG; no count or state is kept.
        LogHelper.logWarn(EventReporter2.TAG, adType);
    }
}
