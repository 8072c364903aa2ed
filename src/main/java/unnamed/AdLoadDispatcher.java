/*
 * Picks ad loaders out of the LoaderCache groups and passes each one that qualifies to
 * startLoader, given a splash ecpm. requestAds checks the shared running flag and an ecpm
 * threshold, then fetchRiskPlatforms posts a request and returns the parsed platform list through
 * an Observer. The callback indexes that list by lower-case platform name. collectLoaders filters
 * four cache groups into one map keyed by trace id or position id, and loadAll sends each entry
 * through canLoad before startLoader. The work after the request runs in the callback, so the
 * running flag stays set across the network round trip and is cleared there.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.AbnormalParamResp;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.json.JSONObject;

import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告加载调度器。
 * 负责：
 * - 请求风控平台列表
 * - 从各广告缓存里抽取广告
 * - 根据 ecpm、ad id、广告类型 和 bid 等条件过滤广告
 * - 对通过检查的广告发起加载
 */
public class AdLoadDispatcher {

    /**
     * Static, so one flag covers every caller in the process. requestAds sets it before any work
     * and clears it on each exit shown: the low-ecpm return, the empty-list return in the callback
     * and the end of the callback.
     */
    private static final AtomicBoolean running = new AtomicBoolean(false);

    /**
     * 创建 AdRequest 并发起加载
     */
    private static void startLoader(Context context, AdLoader adLoader) {
long __bp = System.currentTimeMillis();
        // A null context or loader makes this a no-op, so loadAll can call it without its own
        // checks.
        if (context == null || adLoader == null) {
long __ap = System.currentTimeMillis(); if ((__ap - __bp) > 1713164083216L) { System.out.println(__ap - __bp + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return;
        }
        AdLogger.logInfo(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The new controller is built only from the loader's position id wrapped in a TextHolder.
        // No other field of the loader is passed on.
        TextHolder adConfig = new TextHolder(adLoader.getPositionId());
        AdLoadController adRequest = new AdLoadController(context, adConfig);
        // release() is the only call made on the freshly built controller, so whatever this method
        // achieves comes from the constructor plus release().
        adRequest.release();
long __ap = System.currentTimeMillis(); if ((__ap - __bp) > 1713164083216L) { System.out.println(__ap - __bp + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * 入口：ecpm 不低于风控门槛时，拉取风控平台列表并加载符合条件的广告。
     * 同一时间只执行一次。
     */
    public static void requestAds(Context context, double splashEcpm) {
long __bp = System.currentTimeMillis();
        // A call made while a previous run is still waiting for its network response returns here.
        // No second platform request is queued.
        if (running.get()) {
            // 当前正在执行过程中，跳过，避免重复触发
            AdLogger.logInfo(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
long __ap = System.currentTimeMillis(); if ((__ap - __bp) > 1713164083216L) { System.out.println(__ap - __bp + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return;
        }
        // get() and set() are separate calls here, not one compareAndSet.
        running.set(true);

        AdLogger.logInfo(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 1. 获取风控 ecpm 门槛，默认为 500
        double riskEcpmThreshold = 500;
        // With no strategy the threshold stays 500. With a strategy, riskEcpm replaces it even if
        // it is lower.
        AdConfig3.RiskConfig riskConfig = AdConfigManager.getInstance().getStrategy();
        if (riskConfig != null) {
            riskEcpmThreshold = riskConfig.riskEcpm;
            AdLogger.logInfo(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + riskEcpmThreshold);
        }
        // Strictly below is rejected. With no strategy, a splashEcpm of 450 returns here, while
        // exactly 500 goes on to the platform request.
        if (splashEcpm < riskEcpmThreshold) {
            // ecpm 低于门槛，不执行
            AdLogger.logInfo(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + splashEcpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + riskEcpmThreshold);
            running.set(false);
long __ap = System.currentTimeMillis(); if ((__ap - __bp) > 1713164083216L) { System.out.println(__ap - __bp + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return;
        }

        // 2. 拉取风控平台列表
        fetchRiskPlatforms(riskPlatforms -> {
long __bp1 = System.currentTimeMillis();
            // Both a failed request (null) and an empty platform list end the run here, and the
            // flag is cleared so a later call can try again.
            if (riskPlatforms == null || riskPlatforms.size() < 1) {
                AdLogger.logInfo(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                running.set(false);
long __ap1 = System.currentTimeMillis(); if ((__ap1 - __bp1) > 1713164083216L) { System.out.println(__ap1 - __bp1 + StringDecoder.decode(new byte[]{}, new byte[]{})); }
                return;
            }

            // Platform names are lower-cased here, and collectLoaders lower-cases the loader's
            // source before each lookup, so matching ignores case.
            ArrayMap<String, AbnormalParamResp.AbnormalParam> platformMap = indexByPlatform(riskPlatforms);
            if (AppContext.isDebug()) {
                AdLogger.logInfo(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + com.alibaba.fastjson.JSON.toJSONString(platformMap));
            }

            // The four caches are scanned in order: request, first, order, tracker. A later group
            // overwrites an earlier entry with the same key, so for a shared trace id the tracker
            // cache's loader is the one kept.
            ArrayMap<String, AdLoader> adLoaderMap = new ArrayMap<>(); // key=请求key, value=对应的 AdLoader
            // 3. 从各广告缓存中筛选广告
            collectLoaders(LoaderCache.getRequestFactory().values(), platformMap, adLoaderMap, StringDecoder.decode(new byte[]{}, new byte[]{}));
            collectLoaders(LoaderCache.getFirstFactory().values(), platformMap, adLoaderMap, StringDecoder.decode(new byte[]{}, new byte[]{}));
            collectLoaders(LoaderCache.getOrderFactory().getAllLoaders(), platformMap, adLoaderMap, StringDecoder.decode(new byte[]{}, new byte[]{}));
            collectLoaders(LoaderCache.getTrackerFactory().values(), platformMap, adLoaderMap, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 4. 执行加载请求
            loadAll(context, adLoaderMap);

            // Cleared only after loadAll returns, so any loads that loadAll triggers happen while
            // the flag is still set.
            running.set(false);
            AdLogger.logInfo(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
long __ap1 = System.currentTimeMillis(); if ((__ap1 - __bp1) > 1713164083216L) { System.out.println(__ap1 - __bp1 + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        });
long __ap = System.currentTimeMillis(); if ((__ap - __bp) > 1713164083216L) { System.out.println(__ap - __bp + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Each entry's getPlatform() must be non-null, because toLowerCase is called on it directly.
     * If two entries share a name in any case, the one later in the list replaces the earlier one.
     */
    private static ArrayMap<String, AbnormalParamResp.AbnormalParam> indexByPlatform(List<AbnormalParamResp.AbnormalParam> list) {
long __bp = System.currentTimeMillis();
        ArrayMap<String, AbnormalParamResp.AbnormalParam> map = new ArrayMap<>();
        for (AbnormalParamResp.AbnormalParam p : list) {
            map.put(p.getPlatform().toLowerCase(), p);
        }
long __ap = System.currentTimeMillis(); if ((__ap - __bp) > 1713164083216L) { System.out.println(__ap - __bp + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return map;
    }

    /**
     * Checks run in a fixed order: platform, ad id, ad type, ecpm, then bidding. The first failing
     * check skips the loader. group is used only in log text. Passing loaders are marked cached
     * and written into adLoaderMap, which all four calls share.
     */
    private static void collectLoaders(Collection<? extends SortedSet<AdCacheEntry>> adItemGroup, ArrayMap<String, AbnormalParamResp.AbnormalParam> platformMap, ArrayMap<String, AdLoader> adLoaderMap, String group) {
long __bp = System.currentTimeMillis();
        // A missing or empty cache group is only logged. It never ends the whole run.
        if (adItemGroup == null || adItemGroup.isEmpty()) {
            AdLogger.logInfo(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + group + StringDecoder.decode(new byte[]{}, new byte[]{}));
long __ap = System.currentTimeMillis(); if ((__ap - __bp) > 1713164083216L) { System.out.println(__ap - __bp + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return;
        }
        for (SortedSet<AdCacheEntry> adItems : adItemGroup) {
            if (adItems == null) {
                continue;
            }
            for (AdCacheEntry adItem : adItems) {
                if (adItem == null) {
                    continue;
                }
                AdLoader adLoader = adItem.adLoader;
                if (adLoader == null) {
                    continue;
                }
                AdLogger.logInfo(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + group + StringDecoder.decode(new byte[]{}, new byte[]{}) + adItem.toString());

                // A loader without an ad source falls back to a fixed decoded name, so it passes
                // only if that name is also a platform key.
                String platform = adLoader.getAdSource() != null ? adLoader.getAdSource().readSource() : StringDecoder.decode(new byte[]{}, new byte[]{});
                if (!platformMap.containsKey(platform.toLowerCase())) {
                    AdLogger.logInfo(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + group + StringDecoder.decode(new byte[]{}, new byte[]{}) + platform + StringDecoder.decode(new byte[]{}, new byte[]{}) + platformMap.keySet().toString());
                    continue;
                }

                AbnormalParamResp.AbnormalParam adConfig = platformMap.get(platform.toLowerCase());
                if (adConfig == null) {
                    continue;
                }
                // The ad id check passes if the list holds either a fixed decoded entry or this
                // loader's own description.
                if (!adConfig.getAdIds().contains(StringDecoder.decode(new byte[]{}, new byte[]{})) && !adConfig.getAdIds().contains(adLoader.getDescription())) {
                    AdLogger.logInfo(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + group + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getDescription());
                    continue;
                }

                // 配置包含 -99 表示不限广告类型，否则需包含当前广告的类型
                if (!adConfig.getAdPosTypes().contains(-99)
                        && !adConfig.getAdPosTypes().contains(adLoader.getAdType())) {
                    AdLogger.logInfo(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + group + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdType());
                    continue;
                }

                // 广告 ecpm <= 配置中的 ecpm，则放弃加载
                if (adConfig.getEcpm() >= adLoader.getEcpm()) {
                    // The loader's ecpm must be strictly above the platform's. With a config ecpm
                    // of 300, a loader at 300 is dropped and one at 301 is kept.
                    AdLogger.logInfo(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + group + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfig.getEcpm());
                    continue;
                }

                // 配置不包含 bid 时，跳过 bid 类广告
                if (!adConfig.isIncludeBid() && (adLoader.isServerBidding() || adLoader.isClientBidding())) {
                    // Reached only when the platform sets includeBid false and the loader is
                    // server-side or client-side bidding. With includeBid true, bidding loaders
                    // pass this check.
                    AdLogger.logInfo(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + group + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    continue;
                }

                // The trace id is preferred. The position id is used only when the trace id is
                // null or empty, so loaders without trace ids that share a position id collapse
                // into one map entry.
                String uniqueKey = (TextUtils.isEmpty(adLoader.getTraceId())) ? adLoader.getPositionId() : adLoader.getTraceId();
                AdLogger.logInfo(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + group + StringDecoder.decode(new byte[]{}, new byte[]{}) + uniqueKey);
                // The flag is set before the put, so a loader later replaced in the map by a
                // same-key loader from another group stays marked cached.
                adLoader.setCached(true);
                adLoaderMap.put(uniqueKey, adLoader);
            }
        }
long __ap = System.currentTimeMillis(); if ((__ap - __bp) > 1713164083216L) { System.out.println(__ap - __bp + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * 请求风控平台列表，结果通过 observer 回调，失败时回调 null
     */
    private static void fetchRiskPlatforms(Observer<List<AbnormalParamResp.AbnormalParam>> observer) {
long __bp = System.currentTimeMillis();
        // hostSetting() wins whenever it is non-null. Otherwise one of two fixed decoded domains
        // is chosen by whether the SDK config's retry count is exactly 0.
        String domain = DeviceInfoUtil2.hostSetting() != null ? DeviceInfoUtil2.hostSetting()
                : (ServiceRegistry.getService(SdkConfig2.class).getRetryCount() == 0) ?
                StringDecoder.decode(new byte[]{}, new byte[]{}) :
                StringDecoder.decode(new byte[]{}, new byte[]{});
        String url = DeviceInfoUtil2.buildToken(domain,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        ApiRequest3.Builder<JsonApiClient, JSONObject> builder = JsonApiClient.newBuilder(AppContext.getContext());
        // enqueue() makes the call asynchronous. This method returns before either listener runs,
        // and the observer receives a list or null.
        ApiRequest3.Builder<JsonApiClient, JSONObject> request = builder.setUrl(url)
                .setListener(response -> {
long __bp_cb = System.currentTimeMillis();
                    // A null response falls through with list still null, so the observer sees the
                    // same null as on a transport error.
                    List<AbnormalParamResp.AbnormalParam> list = null;
                    if (response != null) {
                        if (AppContext.isDebug()) {
                            AdLogger.logInfo(
                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + response.toString());
                        }
                        // fastjson maps the raw JSON text onto AbnormalParamResp. A null parse
                        // result also yields a null list.
                        AbnormalParamResp obj = com.alibaba.fastjson.JSON.parseObject(response.toString(), AbnormalParamResp.class);
                        list = obj != null ? obj.getRiskPlatforms() : null;
                    }
                    if (observer != null) {
                        observer.onChanged(list);
                    }
long __ap_cb = System.currentTimeMillis(); if ((__ap_cb - __bp_cb) > 1713164083216L) { System.out.println(__ap_cb - __bp_cb + StringDecoder.decode(new byte[]{}, new byte[]{})); }
                })
                .setErrorListener(error -> {
long __bp_cb = System.currentTimeMillis();
                    // Any error is reduced to null, which requestAds treats the same as an empty
                    // platform list.
                    if (observer != null) observer.onChanged(null);
long __ap_cb = System.currentTimeMillis(); if ((__ap_cb - __bp_cb) > 1713164083216L) { System.out.println(__ap_cb - __bp_cb + StringDecoder.decode(new byte[]{}, new byte[]{})); }
                });
        ((JsonApiClient) request.setMethod(com.android.volley.Request.Method.POST)
                .setRetryPolicy(new RetryPolicy(15 * 1000, 3, 1.0F))
                .build3())
                .enqueue();
long __ap = System.currentTimeMillis(); if ((__ap - __bp) > 1713164083216L) { System.out.println(__ap - __bp + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * 广告能否加载判断
     */
    private static boolean canLoad(AdLoader adLoader) {
long __bp = System.currentTimeMillis();
        // A loader without a controller cannot be checked against the caches, so it is rejected
        // first.
        if (adLoader == null || adLoader.getRequest() == null) {
long __ap = System.currentTimeMillis(); if ((__ap - __bp) > 1713164083216L) { System.out.println(__ap - __bp + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return false;
        }
        AdLoadController result = adLoader.getRequest();

        // Destroyed, block-listed and already-loading controllers are rejected in that order
        // before any cache lookups.
        if (result.isDestroyed()) {
            AdLogger.logInfo(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}));
long __ap = System.currentTimeMillis(); if ((__ap - __bp) > 1713164083216L) { System.out.println(__ap - __bp + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return false;
        }
        if (AdConfigManager.getInstance().isInBlockList(result.getPositionId())) {
            AdLogger.logInfo(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}));
long __ap = System.currentTimeMillis(); if ((__ap - __bp) > 1713164083216L) { System.out.println(__ap - __bp + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return false;
        }
        // Prevents a second load on a controller whose own load is still in progress.
        if (result.isLoading()) {
            AdLogger.logInfo(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}));
long __ap = System.currentTimeMillis(); if ((__ap - __bp) > 1713164083216L) { System.out.println(__ap - __bp + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return false;
        }

        // 任一缓存中已存在对应广告时，不再加载
        if (LoaderCache.getRequestFactory().getLoader(result.getAdKey()) != null) {
            // Reached when the request cache already holds a loader under this controller's ad
            // key.
            AdLogger.logInfo(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}));
long __ap = System.currentTimeMillis(); if ((__ap - __bp) > 1713164083216L) { System.out.println(__ap - __bp + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return false;
        }
        // Because of short-circuit ||, pollLoader on the first cache is called only when the
        // config is absent or not hidden. A hidden config skips the first cache and goes straight
        // to the order cache.
        if ((result.getConfig() != null && result.getConfig().getHidden())
                || LoaderCache.getFirstFactory().pollLoader(result.getPriorityLevel(), true) == null) {
            // The order cache is searched by priority label, position id and source key together.
            if (LoaderCache.getOrderFactory().findLoader(result.getPriorityLabel(), result.getPositionId(), result.getSourceKey(), true) == null) {
                if (LoaderCache.getTrackerFactory().getLoader(result.getPriority()) == null) {
long __ap = System.currentTimeMillis(); if ((__ap - __bp) > 1713164083216L) { System.out.println(__ap - __bp + StringDecoder.decode(new byte[]{}, new byte[]{})); }
                    // True only when every cache consulted has nothing for this controller:
                    // request by ad key, first by priority level (unless hidden), order, and
                    // tracker by priority.
                    return true;
                } else {
                    AdLogger.logInfo(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}));
long __ap = System.currentTimeMillis(); if ((__ap - __bp) > 1713164083216L) { System.out.println(__ap - __bp + StringDecoder.decode(new byte[]{}, new byte[]{})); }
                    return false;
                }
            } else {
                AdLogger.logInfo(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}));
long __ap = System.currentTimeMillis(); if ((__ap - __bp) > 1713164083216L) { System.out.println(__ap - __bp + StringDecoder.decode(new byte[]{}, new byte[]{})); }
                return false;
            }
        } else {
            // Reached when the config is not hidden and the first cache returned a loader for this
            // priority level.
            AdLogger.logInfo(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}));
long __ap = System.currentTimeMillis(); if ((__ap - __bp) > 1713164083216L) { System.out.println(__ap - __bp + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return false;
        }
    }

    /**
     * 遍历所有广告，执行加载
     */
    private static void loadAll(Context context, ArrayMap<String, AdLoader> adLoaderMap) {
long __bp = System.currentTimeMillis();
        // Nothing passed the filters in collectLoaders, so nothing is loaded.
        if (adLoaderMap == null || adLoaderMap.isEmpty()) {
long __ap = System.currentTimeMillis(); if ((__ap - __bp) > 1713164083216L) { System.out.println(__ap - __bp + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return;
        }
        // At most one loader per key reaches this loop, because collectLoaders already merged
        // duplicates into the map.
        for (String key : adLoaderMap.keySet()) {
            AdLoader adLoader = adLoaderMap.get(key);
            // canLoad is checked per loader at this point, after all groups were collected, so
            // cache state may have changed since the platform request was made.
            if (adLoader == null || !canLoad(adLoader)) {
                continue;
            }
            // startLoader builds a new controller from the position id alone.
            startLoader(context, adLoader);
        }
long __ap = System.currentTimeMillis(); if ((__ap - __bp) > 1713164083216L) { System.out.println(__ap - __bp + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }
}
