/*
 * Runs the ad preload flow. startPreload asks PositionConfigLoader for a preload list and, if the
 * app is initialized, starts up to maxLoadCount ad requests from it. Each finished request, loaded
 * or failed, starts the next entry in the same list. adQueue holds the configs still in flight,
 * and for a launch preload the ad pool starts once when adQueue drains. A read-write-locked set of
 * pending keys, shared with requestAd, skips a source whose request is still running.
 * handleAutoBidding finds a cached loader for a request and attaches that loader's price data to a
 * controller made from the request.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告预加载管理类，管理广告源的预加载请求
 */
public class AdPreloadManager {
    private static final String TAG = ByteStrings.decode(new byte[]{}, new byte[]{});

    // 正在请求中的广告源标识集合，用于去重
    private final Set<String> pendingPosIds = new HashSet<>();

    // pendingPosIds 的读写锁
    private final ReadWriteLock rwLock = new ReentrantReadWriteLock();

    //正在加载中的预加载广告配置
    private final List<PreLoadBean.AdConfigBean> adQueue = new CopyOnWriteArrayList<>();

    //广告池加载是否已启动的标志
    private final AtomicBoolean loading = new AtomicBoolean(false);

    // 预加载启动标识
    private final AtomicBoolean preloadStarted = new AtomicBoolean(false);

    // 自动竞价启动标识
    private final AtomicBoolean autoBiddingStarted = new AtomicBoolean(false);

    //同时加载的预加载广告数，接口有返回则使用接口返回值
    private int maxLoadCount = 3;


    /**
     * 获取单例实例
     */
    public static AdPreloadManager getInstance() {
        // The instance is built when InstanceHolder is first initialized, so the first call here
        // creates it.
        return AdPreloadManager.InstanceHolder.getInstance();
    }

    /**
     * 请求启动预加载
     */
    public void startPreload(boolean isLaunchPreload) {
        // Only the caller that flips the flag from false to true sends the preload request. The
        // flag stays set after success and is cleared only in onError, so a failed request can be
        // retried.
        if (preloadStarted.compareAndSet(false, true)) {
            AdLogger.logStartup();
            PositionConfigLoader.getInstance(AppFacade.getAppContext()).requestPreLoad(new ResultCallback9<PreLoadBean>() {
                @Override
                public void onSuccess(PreLoadBean data) {
                    handlePreloadBean(data, isLaunchPreload);
                }

                @Override
                public void onError(String error) {
                    preloadStarted.set(false);
                }
            });
        } else {
            // A preload was already started, so this call only logs a warning.
            LogHelper.logWarn(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 以启动预加载模式请求预加载
     */
    public void restartPreload() {
        // It goes through the same preloadStarted guard, so it does nothing while a preload
        // request is running or after one has succeeded.
        startPreload(true);
    }

    /**
     * 首次调用时刷新兜底广告池
     */
    public void startAutoBidding() {
        // The flag is never cleared in this class, so only the first call refreshes
        // BottomAdPoolManager.
        if (autoBiddingStarted.compareAndSet(false, true)) {
            LogHelper.logInfo(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
            BottomAdPoolManager.getInstance().refresh();
        }
    }

    /**
     * 启动广告池加载（仅一次）
     */
    private void startLoading() {
        // loading is never cleared in this class, so the pool is started once with whatever
        // maxLoadCount holds at that moment: the default 3 or the server value.
        if (loading.compareAndSet(false, true)) {
            LogHelper.logInfo(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
            AdPoolManager.getInstance().start(maxLoadCount);
        }
    }

    /**
     * 加载列表中的第一个广告配置
     */
    private void loadFirstConfig(List<PreLoadBean.AdConfigBean> positionList, boolean isLaunchPreload) {
        // An empty list ends the chain of loads, and nothing new is started.
        if (!positionList.isEmpty()) {
            PreLoadBean.AdConfigBean config = positionList.get(0);
            loadAdConfig(positionList, config, isLaunchPreload);
        }
    }

    /**
     * 加载单个广告配置，结束后移除配置并加载列表中的下一个
     * @param config 广告配置
     */
    private void loadAdConfig(List<PreLoadBean.AdConfigBean> positionList, PreLoadBean.AdConfigBean config, boolean isLaunchPreload) {
        String adPosId = config.adPosId;
        String vAdPosId = config.vAdPosId;
        // The key is vAdPosId when that is set and adPosId otherwise. For example, adPosId A with
        // a null vAdPosId uses key A, while the same adPosId with vAdPosId V uses key V.
        String pendingKey = TextUtils.isEmpty(vAdPosId) ? adPosId : vAdPosId;
        // The request factory already holds a loader for this key, so the config is dropped and
        // the next entry is tried right away.
        if (LoaderCache.getRequestFactory().hasCachedLoader(pendingKey)) {
            LogHelper.logInfo(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + adPosId + ByteStrings.decode(new byte[]{}, new byte[]{}) + vAdPosId);
            positionList.remove(config);
            loadFirstConfig(positionList, isLaunchPreload);
        } else {
            // Another request for this key is still running, so this config is skipped the same
            // way.
            if (isPending(pendingKey)) {
                //广告源重复请求跳过
                LogHelper.logInfo(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + adPosId + ByteStrings.decode(new byte[]{}, new byte[]{}) + vAdPosId);
                positionList.remove(config);
                loadFirstConfig(positionList, isLaunchPreload);
            } else {
                //未在请求中，加入请求集合并开始请求
                addPending(pendingKey);
                // The key holder always uses adPosId, even when a virtual load is made with
                // vAdPosId.
                final TextHolder adKey = new TextHolder(adPosId);
                final AdData2 adData = new AdData2();
                AdLoadController adRequest = new AdLoadController(AppFacade.getAppContext(), adKey, adData, new AdListener2() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // The key is released before the next entry is tried, so a later entry
                        // with the same key is not skipped as pending.
                        removePending(pendingKey);
                        adQueue.remove(config);
                        LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + adPosId + ByteStrings.decode(new byte[]{}, new byte[]{}) + vAdPosId);
                        LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + adQueue.size() + ByteStrings.decode(new byte[]{}, new byte[]{}) + adQueue.toString());
                        //请求成功，递归处理下一个
                        loadFirstConfig(positionList, isLaunchPreload);
                        // This runs after loadFirstConfig, so any request just started is already
                        // in adQueue and the pool is not started while it is running.
                        tryStartLoading(isLaunchPreload);
                    }

                    @Override
                    public void onAdFailed(String msg) {
                        super.onAdFailed(msg);
                        removePending(pendingKey);
                        adQueue.remove(config);
                        LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + adPosId + ByteStrings.decode(new byte[]{}, new byte[]{}) + vAdPosId);
                        LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + adQueue.size() + ByteStrings.decode(new byte[]{}, new byte[]{}) + adQueue.toString());
                        //请求失败，递归处理下一个
                        loadFirstConfig(positionList, isLaunchPreload);
                        tryStartLoading(isLaunchPreload);
                    }
                });
                // The config is taken off the list and put in adQueue before the load starts. If a
                // callback ran during load, loadFirstConfig would otherwise pick this same config
                // again, and adQueue.remove would run before the add.
                positionList.remove(config);
                adQueue.add(config);
                // A non-empty vAdPosId selects a virtual load, and otherwise a normal load is
                // made.
                if (!TextUtils.isEmpty(vAdPosId)) {
                    adRequest.loadVirtual();
                } else {
                    adRequest.load();
                }
                LogHelper.logInfo(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + adPosId + ByteStrings.decode(new byte[]{}, new byte[]{}) + vAdPosId);
                LogHelper.logInfo(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + adQueue.size() + ByteStrings.decode(new byte[]{}, new byte[]{}) + adQueue.toString());
            }
        }
    }

    /**
     * 尝试启动广告池的加载
     */
    private void tryStartLoading(boolean isLaunchPreload) {
        // The pool starts only for a launch preload and only once no preload request is left in
        // adQueue. A non-launch preload never starts it from here.
        if (isLaunchPreload && adQueue.isEmpty()) {
            // 预加载请求都已结束，启动广告池加载
            startLoading();
        } else if (!isLaunchPreload){
            //非启动预加载，不启动广告池加载
            LogHelper.logDebug(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
        } else {
            //仍有预加载请求进行中，暂不启动广告池加载
            LogHelper.logDebug(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 广告源是否正在请求中
     * @param adKey 广告源唯一标识
     */
    private boolean isPending(String adKey) {
        // This takes the read lock, so several threads can check keys at once while add and remove
        // wait for the write lock.
        try {
            rwLock.readLock().lock();
            return pendingPosIds.contains(adKey);
        } finally {
            rwLock.readLock().unlock();
        }
    }

    /**
     * 标记广告源为请求中，防止重复请求广告
     * @param adKey 广告源唯一标识
     */
    private void addPending(String adKey) {
        // This takes the write lock, so no check runs while the set is being changed.
        rwLock.writeLock().lock();
        try {
            pendingPosIds.add(adKey);
        } finally {
            rwLock.writeLock().unlock();
        }
    }

    /**
     * 广告请求完成，移除正在请求的广告源
     * @param adKey 广告源唯一标识
     */
    private void removePending(String adKey) {
        // The key is released after a load result, which lets the same source be requested again.
        rwLock.writeLock().lock();
        try {
            pendingPosIds.remove(adKey);
        } finally {
            rwLock.writeLock().unlock();
        }
    }

    /**
     * 初始化完成后才处理预加载配置
     */
    private void handlePreloadBean(PreLoadBean preLoadBean, boolean isLaunchPreload) {
        // If the app is not initialized, the list is only logged and dropped, and preloadStarted
        // stays set.
        if (AppFacade.isInitialized()) {
            applyPreloadConfig(preLoadBean, isLaunchPreload);
        } else {
            LogHelper.logWarn(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 根据接口返回的广告预加载列表启动预加载
     */
    private void applyPreloadConfig(PreLoadBean preLoadBean, boolean isLaunchPreload) {
        // The server's adLoadQueueSize replaces the default 3. It limits both the first batch here
        // and the count later passed to the pool.
        maxLoadCount = preLoadBean.adLoadQueueSize;
        LogHelper.logInfo(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + maxLoadCount);
        List<PreLoadBean.AdConfigBean> positionList = preLoadBean.positionList;
        LogHelper.logInfo(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + positionList.toString());
        // With no entries there are no callbacks to start the pool, so it is tried directly.
        if (positionList.isEmpty()) {
            LogHelper.logInfo(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
            tryStartLoading(isLaunchPreload);
        } else {
            // This is the smaller of the list size and maxLoadCount. For example, 5 configs with a
            // limit of 3 start 3 loads here. The first two results start the 4th and 5th, and the
            // third result finds the list empty. A limit of 0 or less starts nothing.
            int size = positionList.size() < maxLoadCount ? positionList.size() : maxLoadCount;
            for (int i = 0; i < size; ++i) {
                // One loadAdConfig call can use up several entries when it skips cached or pending
                // ones, so the list may empty before the loop ends.
                if (positionList.isEmpty()) {
                    break;
                }
                PreLoadBean.AdConfigBean config = positionList.get(0);
                loadAdConfig(positionList, config, isLaunchPreload);
            }
        }
    }

    /**
     * 单例持有类
     */
    public static class InstanceHolder {
        /**
         * Java class initialization builds this once, on the first getInstance call, and no extra
         * locking is needed.
         */
        private static final AdPreloadManager INSTANCE = new AdPreloadManager();

        private InstanceHolder() {
        }

        public static AdPreloadManager getInstance() {
            return AdPreloadManager.InstanceHolder.INSTANCE;
        }
    }

    /**
     * 为自动竞价的广告请求匹配缓存中的加载器，并设置其 ECPM 信息
     */
    public void handleAutoBidding(AdLoadController autoBidding) {
        if (autoBidding == null) {
            return;
        }
        String adPosId = autoBidding.getPositionId();
        PositionConfigBean config = PositionConfigCache.getPositionConfig(adPosId);
        // The price lookup runs only when the position has a config and isCacheNotEmptyAutoBidding
        // is true. A position with no config is ignored without logging.
        if (config != null && config.isCacheNotEmptyAutoBidding()) {
            // The order factory is searched first, by priority label, position id and request tag.
            AdLoader requestWrapper = LoaderCache.getOrderFactory().findLoader(autoBidding.getPriorityLabel(), autoBidding.getPositionId(), autoBidding.getRequestTag(), false);
            if (requestWrapper != null) {
                LogHelper.logDebug(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
            } else {
                LogHelper.logDebug(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
                // If that finds nothing, the request factory's cache is tried by the request's ad
                // key.
                requestWrapper = LoaderCache.getRequestFactory().getCachedLoader(autoBidding.getAdKey());
                if (requestWrapper != null) {
                    LogHelper.logDebug(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogHelper.logDebug(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
            if (requestWrapper != null) {
                LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}) + adPosId, ByteStrings.decode(new byte[]{}, new byte[]{}) + requestWrapper.getAdSource().getSourceName() + ByteStrings.decode(new byte[]{}, new byte[]{}) + requestWrapper.getPlacementId() + ByteStrings.decode(new byte[]{}, new byte[]{}) + requestWrapper.getEcpm());
                // The record is set on the controller returned by createInstance, not on the
                // autoBidding argument.
                AdLoadController curAutoBidding = AdLoadController.createInstance(autoBidding);
                AdRecord record = new AdRecord();
                record.setPlacement(requestWrapper.getPlacementId());
                record.setNetwork(requestWrapper.getAdSource().getSourceName());
                record.setPrice(requestWrapper.getEcpm());
                record.setCreative(requestWrapper.getAdInfo().getAdId());
                record.setExpiry(requestWrapper.getExpireTime());
                LogHelper.logDebug(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + requestWrapper.getEcpm());
                curAutoBidding.setEcpmInfo(record);
            } else {
                return;
            }
        } else if (config != null) {
            //当前广告位不需要自动竞价逻辑处理
            LogHelper.logDebug(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 启动广告池加载
     */
    public void reloadAds() {
        // This shares the loading flag with tryStartLoading, so the pool starts at most once
        // whichever path gets there first.
        startLoading();
    }

    /**
     * 按广告链节点重新发起广告请求，同一广告源不重复请求
     */
    public void requestAd(AbstractAdLoaderChain node, boolean isAdAutoBidding) {
        if (node == null) {
            LogHelper.logWarn(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The position id chooses the config, while sourceName is the key used to skip duplicate
        // requests.
        String adPosId = node.getAdType();
        String adKey = node.sourceName;
        if (isAdAutoBidding) {
            LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}) + adKey, node.logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
            PositionConfigBean adConfig = PositionConfigCache.getPositionConfig(adPosId);
            if (adConfig != null) {
                // For auto-bidding, a position whose config has isCacheEmptyAutoPush off is not
                // requested. When it is on, the chain must also be valid.
                if (adConfig.isCacheEmptyAutoPush()) {
                    LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}) + adKey, node.logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    // 配置开启缓存为空自动推送时，校验广告链是否可用
                    if (!node.isChainValid()) {
                        LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}) + adKey, node.logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                } else {
                    LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}) + adKey, node.logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            } else {
                // If the position has no config, the auto-bidding request still goes ahead.
                LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}) + adKey, node.logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}) + adKey, node.logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        // The pending set is shared with the preload flow, so a source already being requested
        // there is skipped here too.
        if (isPending(adKey)) {
            //广告源重复请求跳过
            LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}) + adKey, node.logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }
        addPending(adKey);
        LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}) + adKey, ByteStrings.decode(new byte[]{}, new byte[]{}) + node.logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
        AdLoadController request = node.getRequest();
        // Loading goes through the controller returned by createInstance, and the node's own
        // request is only read, for its state.
        AdLoadController newInstance = AdLoadController.createInstance(request);
        // This listener only releases the pending key. Until it reports, repeat requests for the
        // same source are skipped.
        newInstance.bindAdListener(new AdListener2() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                removePending(adKey);
            }

            @Override
            public void onAdFailed(String msg) {
                super.onAdFailed(msg);
                removePending(adKey);
            }
        });
        // When the request reports hasState8, the new controller is only marked for an update or a
        // reload. Otherwise it loads for bidding or reloads at once.
        if (request.hasState8()) {
            if (isAdAutoBidding) {
                newInstance.markStateUpdate();
            } else {
                newInstance.markStateReload();
            }
        } else {
            if (isAdAutoBidding) {
                newInstance.loadForBidding();
            } else {
                newInstance.reload();
            }
        }
    }

    /**
     * 以自动竞价方式请求广告
     */
    public void requestAdAsync(AbstractAdLoaderChain chain) {
        // This is requestAd with auto-bidding on, so the position config and chain checks apply.
        requestAd(chain, true);
    }

    /**
     * 是否在预加载状态
     */
    public boolean isPreloading() {
        // This stays true after a successful preload request and is cleared only when that request
        // fails.
        return preloadStarted.get();
    }

    /**
     * 是否加载中
     */
    public boolean isLoading() {
        // This becomes true the first time the pool is started and is not cleared in this class.
        return loading.get();
    }
}
