/*
 * Builds the loader structure that serves one ad position from the request parameters and that
 * position's configuration. loadAds first turns the bid-platform items into loaders grouped under
 * one lazily created controller: a BiddingAdLoader when preloading, a CascadeAdController
 * otherwise. It then walks the ordinary items and puts consecutive items of equal priority into
 * one chain, linking the chains in list order. Ordinary items go through tryLoadItem, which
 * applies the debug filter, a bidding-price comparison and a show-count limit; createLoader and
 * buildLoader resolve the platform adapter and pick the concrete loader class. The result is the
 * bid controller, holding the head chain as its current config, or else the head chain itself.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;

/**
 * Factory to build chains of AD loaders based on AdScene and placement configuration.
 */
public class AdLoaderFactory3 {

    /**
     * Configuration data with parameters for loading AD
     */
    public static final class LoadParams {
        /**
         * Passed to every loader as its trace id and report session id, and set as the alias of
         * every ConnectionConfig built for this request.
         */
        public String traceId;
        /**
         * Chooses between two setups. When true, bid loaders join a BiddingAdLoader, chains use
         * the preloading classes and unavailable loaders are dropped. When false, bid loaders join
         * a CascadeAdController and availability is not checked.
         */
        public boolean preloadEnabled;
        /**
         * Handed to each created loader and to every ConnectionConfig.
         */
        public Context context;

        /**
         * Supplies the strategy flags, the bid and ordinary item lists, the stage id, the fill
         * target count and the ecpm limit that tryLoadItem checks.
         */
        public PositionConfigBean positionConfig;

        /**
         * Current request
         */
        public AdLoadController session;
        /**
         * Set as the owner of every ConnectionConfig built in loadAds.
         */
        public String sceneId;
        /**
         * Set on each built loader as its text holder, and as the link of the Revision that all
         * configs of one call share.
         */
        public TextHolder listener;
        /**
         * Becomes each loader's start time and the stamp of the shared Revision; it is separate
         * from the local timestamps that measure how long each method takes.
         */
        public long startTime;
    }

    /**
     * Outcome of tryLoadItem for one item: loader is set only when the item passes every check,
     * and reason explains most rejections.
     */
    public static final class LoadResult {
        /**
         * Set on each rejection path except the debug-filter and bidding-price paths, which set
         * their own text. Left null when a loader is returned.
         */
        @Nullable
        public String reason;
        /**
         * Non-null only at the end of the success path of tryLoadItem; loadAds skips the item when
         * it is null.
         */
        @Nullable
        public AdLoader loader;
        /**
         * True only when the debug platform filter matched the item. loadAds ORs it into its
         * filtered flag, which triggers the toast.
         */
        public boolean skipped;
    }

    /**
     * Creates a chain of AD loaders according to the configuration scene and places into the site.
     *
     * @param position Ad position with configuration for building chain of loaders.
     * @return Root of the loader chain, or the controller that holds it.
     */
    public static AbstractAdLoaderChain loadAds(LoadParams position) {
        long startTime = System.currentTimeMillis();

        final String traceId = position.traceId;
        final boolean preloadEnabled = position.preloadEnabled;
        final Context context = position.context;
        final PositionConfigBean positionConfig = position.positionConfig;
        final AdLoadController session = position.session;
        // The session's position id serves as the code for every loader and config, and as the key
        // of the tracker.
        final String code = session.getPositionId();
        final String owner = position.sceneId;
        final AdLoadListener2 loadListener = session.getLoadListener();
        final AdData2 config = session.getConfig();
        final TextHolder holder = position.listener;
        final long startTs = position.startTime;
        // Strategy fields read once. autoStrategy and the bid-primary decision select the chain
        // classes and the round strategy, while all three are copied into each ConnectionConfig.
        final int autoStrategyType = positionConfig.getAutoStrategyType();
        final boolean autoStrategy = positionConfig.isAutoStrategy();
        final boolean bidStrategy = positionConfig.isBidStrategy();

        // Bid platforms drive the load only for a bid strategy with bid items that was not read from cache
        boolean useBidPlatformsAsPrimary;
        if (bidStrategy && positionConfig.getBidConfigs() != null && positionConfig.getBidConfigs().size() > 0
                && !positionConfig.isConfigFromCache()) {
            useBidPlatformsAsPrimary = true;
        } else {
            useBidPlatformsAsPrimary = false;
        }
        // Warns only when a bid strategy is configured but bid platforms are not primary; the two
        // branches tell a cached configuration apart from a missing or empty bid list.
        if (LogHelper.isEnabled() && bidStrategy && !useBidPlatformsAsPrimary) {
            if (positionConfig.isConfigFromCache()) {
                LogHelper.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogHelper.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        final String autoStrategyId = positionConfig.getAutoStrategyId();

        // One tracker per call. It applies its settings to each ordinary loader that passes
        // tryLoadItem and, without auto strategy, is propagated to the main controller at the end.
        final AdLoadTracker tracker = new AdLoadTracker(code);
        final int adType = positionConfig.getAdPositionType();
        // The position-type entry for this position's ad type: its expireTime becomes each
        // loader's expiry, and its overTime becomes the timeout of the controllers and chains.
        final AdConfig3.PositionAdType type = AdConfigManager.getInstance().getSourceByCode(adType);

        final int cacheTime = type.expireTime;
        final int overTimeBid = type.overTime;

        // A null bid list is replaced by an empty one, so the bid loop then runs zero times and no
        // bid controller is created.
        final ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = positionConfig.getBidConfigs() != null
                ? positionConfig.getBidConfigs() : new ArrayList<>();
        // The ordinary items that phase 2 walks. When bid platforms are primary, this list is
        // replaced by the single placeholder below.
        ArrayList<PositionConfigBean.PositionConfigItem> adConfig = positionConfig.getAdConfig();
        if (useBidPlatformsAsPrimary) {
            // A single placeholder item, so that one chain is still built for the bid loaders
            adConfig = new ArrayList<>();
            adConfig.add(new PositionConfigBean.PositionConfigItem());
        }

        // The platform filter exists only in debug mode. Any item it matches is skipped in either
        // loop and sets filtered, which leads to one toast after both loops.
        PositionFilter filter;
        if (AppFacade.isDebugMode()) {
            filter = new AdPlatformFilter();
        } else {
            filter = null;
        }

        // A single Revision carrying the holder and the start timestamp, shared by every
        // ConnectionConfig created in this call.
        ConnectionConfig.Revision nativeRevision = new ConnectionConfig.Revision();
        nativeRevision.setLink(holder);
        nativeRevision.setStamp(startTs);

        // The controllers are created lazily at the first bid item that qualifies, so both stay
        // null when no bid item gets that far. Only the one matching preloadEnabled can ever be
        // created.
        CascadeAdController cascadeController = null;
        BiddingAdLoader biddingController = null;
        boolean filtered = false;

        // 1. Loaders of the bid platforms
        for (PositionConfigBean.PositionConfigItem configItem : bidConfigs) {
            if (filter != null && filter.matches(configItem)) {
                filtered = true;
                continue;
            }

            // A null result means either no adapter exists for the platform or buildLoader fell
            // back to a NativeAdLoader; both cases are logged and the item is skipped.
            AdLoader adLoader = createLoader(traceId, context, configItem, loadListener, config, holder, startTs, code, session, cacheTime);
            if (adLoader == null) {
                String platform = configItem.getAdPlatform();
                LogHelper.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + platform);
                LogHelper.logError(null, platform + StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }

            // The position config must be attached before the checks below, since the loader's
            // report info is used for the status reports.
            adLoader.setConfig(positionConfig);
            LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), configItem.getAdId());

            // Each of the three checks that returns true reports its own status code (1, 2 or 3)
            // on the loader's report info, then drops the item before any controller sees it.
            ConfigFilter configFilter = new ConfigFilter();
            if (configFilter.isEmptyPlatform(configItem)) {
                EventReporter2.sendStatusReport(adLoader.getReportInfo(), 1);
                LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }

            if (configFilter.isBlankPlatform(configItem)) {
                EventReporter2.sendStatusReport(adLoader.getReportInfo(), 2);
                LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }

            if (configFilter.isExcluded(configItem)) {
                EventReporter2.sendStatusReport(adLoader.getReportInfo(), 3);
                LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }

            LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Only preloadable loaders join a bid controller; any other loader is dropped without
            // logging.
            if (!adLoader.isPreloadable()) {
                continue;
            }

            // The config for a bid controller uses size 0, while the chain configs in phase 2 use
            // the item priority as size. A new config is built for each qualifying item, but the
            // controller constructor only takes the one from the first item.
            ConnectionConfig configConfig = new ConnectionConfig();
            configConfig.setEndpoint(session);
            configConfig.setSize(0);
            configConfig.setCode(code);
            configConfig.setOwner(owner);
            configConfig.setCallback(loadListener);
            configConfig.setContext(context);
            configConfig.setAccount(config);
            configConfig.setLabel(positionConfig.getStgId());
            configConfig.setLevel(adType);
            configConfig.setAlias(traceId);
            configConfig.setMode(positionConfig.getFillAdTargetNum());
            configConfig.setRevision(nativeRevision);
            configConfig.setActive(autoStrategy);
            configConfig.setTimeout(autoStrategyType);
            configConfig.setTag(autoStrategyId);
            configConfig.setLocked(bidStrategy);

            // With preloading, an unavailable loader gets a 508 event and is skipped; without
            // preloading, no availability check is made and the loader goes to the cascade
            // controller.
            if (preloadEnabled) {
                if (!adLoader.isAvailable()) {
                    adLoader.setAvailable(false);
                    EventReporter2.reportEvent(adLoader.getReportInfo(), 508,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    LogHelper.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{})
                            + configItem.getAdPlatform());
                    continue;
                }

                // Created once per call with the first qualifying item's config and the
                // position-type timeout; later items are only appended.
                if (biddingController == null) {
                    biddingController = new BiddingAdLoader(configConfig);
                    biddingController.setTimeout(overTimeBid);
                    // Auto strategy takes precedence over bid-primary mode when picking the round
                    // strategy; see createRoundStrategy.
                    AdActionListener manager = createRoundStrategy(biddingController, autoStrategy, useBidPlatformsAsPrimary);
                    biddingController.setController(manager);
                }

                biddingController.appendLoader(adLoader);
                // The loader's report priority is set to the controller's timeout, right after the
                // loader joins the controller.
                adLoader.getReportInfo().setPriority(biddingController.getTimeout());
            } else {
                if (cascadeController == null) {
                    cascadeController = new CascadeAdController(configConfig);
                    cascadeController.setTimeout(overTimeBid);
                    AdActionListener manager = createRoundStrategy(cascadeController, autoStrategy, useBidPlatformsAsPrimary);
                    cascadeController.setController(manager);
                }

                cascadeController.appendLoader(adLoader);
                adLoader.getReportInfo().setPriority(cascadeController.getTimeout());
            }
        }

        // 2. Chains of the ordinary platforms, one chain per priority
        int parentChainPriority = -1;
        // headChain is the first chain created and becomes the returned root. parentChain is the
        // last chain used: each new chain is passed to parentChain.setParent, so the links run
        // from the head onward in list order. Because the previous priority starts at -1, the
        // first item always creates a chain unless its own priority is -1.
        AbstractAdLoaderChain headChain = null;
        AbstractAdLoaderChain parentChain = null;

        for (PositionConfigBean.PositionConfigItem configItem : adConfig) {
            // In concurrent mode (auto strategy or bid-primary), no loader is built per item and
            // every item gets priority 1. All items therefore share one chain that holds no
            // loaders from here; in bid-primary mode the single placeholder yields exactly one
            // chain.
            boolean isConcurrentMode = autoStrategy || useBidPlatformsAsPrimary;
            AdLoader adLoader;

            if (!isConcurrentMode) {
                // Rejected items produce no chain. Only an item with a loader can open or extend a
                // chain outside concurrent mode.
                LoadResult loadResult = tryLoadItem(position, configItem, type, filter);
                filtered |= loadResult.skipped;
                adLoader = loadResult.loader;
                if (adLoader == null) {
                    continue;
                }
                tracker.applyLoaderSettings(adLoader);
            } else {
                adLoader = null;
            }

            // A chain groups only consecutive items of equal priority. For example, priorities 1,
            // 1, 2, 1 yield chain A holding items 1 and 2, chain B holding item 3, and a new chain
            // C for item 4. C is created because only the previous priority is compared.
            int priority = configItem.getPriorityS();
            if (isConcurrentMode) {
                priority = 1;
            }
            AbstractAdLoaderChain chain;

            if (parentChainPriority != priority) {
                ConnectionConfig chainConfig = new ConnectionConfig();
                chainConfig.setEndpoint(session);
                chainConfig.setSize(priority);
                chainConfig.setCode(code);
                chainConfig.setOwner(owner);
                chainConfig.setCallback(loadListener);
                chainConfig.setContext(context);
                chainConfig.setAccount(config);
                chainConfig.setLabel(positionConfig.getStgId());
                chainConfig.setAlias(traceId);
                chainConfig.setRevision(nativeRevision);
                chainConfig.setLevel(adType);
                chainConfig.setMode(positionConfig.getFillAdTargetNum());
                chainConfig.setRevision(nativeRevision);
                chainConfig.setActive(autoStrategy);
                chainConfig.setTimeout(autoStrategyType);
                chainConfig.setTag(autoStrategyId);
                chainConfig.setLocked(bidStrategy);

                // Chain class by mode. Auto strategy gives AdPositionLoader2 or
                // FallbackAdStrategy; bid-primary gives ConfiguredAdLoader or NestedAdLoader;
                // otherwise it is AdLoaderController or CascadeAdController2. The first of each
                // pair is used when preloading.
                if (autoStrategy) {
                    if (preloadEnabled) {
                        chain = new AdPositionLoader2(chainConfig, positionConfig);
                    } else {
                        chain = new FallbackAdStrategy(chainConfig, positionConfig);
                    }
                } else if (useBidPlatformsAsPrimary) {
                    if (preloadEnabled) {
                        chain = new ConfiguredAdLoader(chainConfig, positionConfig);
                    } else {
                        chain = new NestedAdLoader(chainConfig, positionConfig);
                    }
                } else if (preloadEnabled) {
                    chain = new AdLoaderController(chainConfig);
                } else {
                    chain = new CascadeAdController2(chainConfig);
                }

                // Every new chain gets the bid controller of the active mode as an observer, when
                // one was created in phase 1.
                AdLoadController3 mainController = preloadEnabled ? biddingController : cascadeController;
                if (mainController != null) {
                    chain.addObserver(mainController);
                }

                chain.setTimeout(overTimeBid);

                // The first chain becomes the head; each later chain is linked as the parent of
                // the chain before it.
                if (headChain == null) {
                    headChain = chain;
                } else {
                    parentChain.setParent(chain);
                }

                parentChainPriority = priority;
            } else {
                // An equal priority reuses the previous chain, so the loader is appended there
                // instead of starting a new one.
                chain = parentChain;
            }

            // Loaders are appended only outside concurrent mode, since concurrent chains receive
            // no per-item loaders here.
            if (!isConcurrentMode && adLoader != null) {
                chain.appendLoader(adLoader);
            }
            parentChain = chain;
        }

        // One toast for the whole call, however many items were filtered in either loop.
        if (filtered) {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 3. Result
        AdLoadController3 mainController = preloadEnabled ? biddingController : cascadeController;
        // Settings are propagated only without auto strategy. mainController may be null here when
        // no bid item qualified.
        if (!autoStrategy) {
            tracker.propagateSettings(mainController, code);
        }

        // With a bid controller, the head chain (if any) becomes its current config and the
        // controller is returned. Otherwise the head chain is returned, which is null when the
        // ordinary list is empty or every ordinary item was rejected.
        if (mainController != null) {
            if (headChain != null) {
                mainController.setCurrentConfig(headChain);
            }
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1713164083199L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return mainController;
        } else {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1713164083199L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return headChain;
        }
    }

    /**
     * Resolves the adapter registered for the item's platform and builds a configured loader. It
     * returns null when there is no adapter, or when buildLoader falls back to NativeAdLoader, so
     * a returned loader is never a NativeAdLoader.
     */
    private static AdLoader createLoader(String traceId, Context context, PositionConfigBean.PositionConfigItem configItem,
                                       AdLoadListener2 loadListener, AdData2 config, TextHolder holder,
                                       long startTime, String code, AdLoadController session, int cacheTime) {
        long enterTime = System.currentTimeMillis();
        String platform = configItem.getAdPlatform();
        BaseLoader adapter = AdapterManager.requireInstance().getAdapter(platform);

        // Without an adapter, a NativeAdLoader is built around a NamedAdConfig for the platform
        // only so the 501 event has report info; that loader is then discarded.
        if (adapter == null) {
            LogHelper.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + platform);
            NamedAdConfig empty3 = new NamedAdConfig(platform);
            NativeAdLoader nativeAdLoader = new NativeAdLoader(context, empty3, configItem, loadListener, config, code);
            EventReporter2.reportEvent(nativeAdLoader.getReportInfo(), 501,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long costTime = System.currentTimeMillis() - enterTime;
            if (costTime > 1713164083199L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdLoader buldLoader = buildLoader(context, adapter, configItem, loadListener, config, code);
        // The request-scoped data is set here: holder, start time, session binding, trace id,
        // expiry and report session id. Callers receive the loader fully bound to the session.
        buldLoader.setTextHolder(holder);
        buldLoader.setStartTime(startTime);
        buldLoader.bindRequest(session, traceId);
        buldLoader.setTraceId(traceId);
        buldLoader.setExpireTime(cacheTime);
        buldLoader.getReportInfo().setSessionId(traceId);

        // A NativeAdLoader here means neither factory in buildLoader supported the item; event 502
        // is reported and the caller sees null.
        if (buldLoader instanceof NativeAdLoader) {
            EventReporter2.reportEvent(buldLoader.getReportInfo(), 502,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long costTime = System.currentTimeMillis() - enterTime;
            if (costTime > 1713164083199L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1713164083199L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return buldLoader;
    }

    /**
     * 根据配置信息创建对应的广告加载器
     */
    public static AdLoader buildLoader(
            Context context,
            BaseLoader adapter,
            PositionConfigBean.PositionConfigItem configItem,
            AdEventListener holder,
            AdData2 config,
            String code
    ) {
        long startTime = System.currentTimeMillis();
        // Tries PrimaryLoaderFactory first, then AdLoaderFactory6, then falls back to a plain
        // NativeAdLoader, so this method never returns null.
        AdLoader loader = PrimaryLoaderFactory.createLoader(context, adapter, configItem, holder, config, code);
        if (loader != null) {
            long adType = System.currentTimeMillis();
            long costTime = adType - startTime;
            if (costTime > 1713164083199L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        } else {
            AdLoader adapterLoader = AdLoaderFactory6.createLoader(context, adapter, configItem, holder, config, code);
            if (adapterLoader != null) {
                long adType = System.currentTimeMillis();
                long costTime = adType - startTime;
                if (costTime > 1713164083199L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adapterLoader;
            } else {
                // 如果没有，直接返回 NativeAdLoader
                loader = new NativeAdLoader(context, adapter, configItem, holder, config, code);
                long adType = System.currentTimeMillis();
                long costTime = adType - startTime;
                if (costTime > 1713164083199L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return loader;
            }
        }
    }

    /**
     * Per-item checks used by both the bid loop and tryLoadItem; a true result makes the caller
     * report status 1, 2 or 3 and skip the item. The private constructor still allows instances
     * inside this file.
     */
    public static final class ConfigFilter {
        private ConfigFilter() {
        }

        /**
         * Compares the item's platform name with a decoded constant and logs on a match. The
         * platform must be non-null, since equals is called on it.
         */
        public boolean isEmptyPlatform(PositionConfigBean.PositionConfigItem configItem) {
            long startTime = System.currentTimeMillis();
            LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (configItem.getAdPlatform().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                long nowTime = System.currentTimeMillis();
                long costTime = nowTime - startTime;
                if (costTime > 1713164083198L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long adType3 = System.currentTimeMillis();
            long costTime2 = adType3 - startTime;
            if (costTime2 > 1713164083198L) {
                System.out.println(costTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        /**
         * Like isEmptyPlatform, this compares the platform name with a decoded constant, so a null
         * platform throws NullPointerException.
         */
        public boolean isBlankPlatform(PositionConfigBean.PositionConfigItem configItem) {
            long startTime = System.currentTimeMillis();
            LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            String adPlatform = configItem.getAdPlatform();
            configItem.getAdPositionType();
            if (adPlatform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                long nowTime = System.currentTimeMillis();
                long costTime = nowTime - startTime;
                if (costTime > 1713164083198L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long adType3 = System.currentTimeMillis();
            long costTime2 = adType3 - startTime;
            if (costTime2 > 1713164083198L) {
                System.out.println(costTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        /**
         * Logs and returns false without reading the item.
         */
        public boolean isExcluded(PositionConfigBean.PositionConfigItem configItem) {
            long startTime = System.currentTimeMillis();
            LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long nowTime = System.currentTimeMillis();
            long costTime = nowTime - startTime;
            if (costTime > 1713164083198L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * Creates and checks the loader for one configuration item.
     *
     * @param loadParams Loading parameters
     * @param configItem Configuration of ad
     * @param adType     Position of ad type
     * @param filter     Filter ad platform
     * @return Results of AD load attempt
     */
    public static AdLoaderFactory3.LoadResult tryLoadItem(AdLoaderFactory3.LoadParams loadParams,
                                                            PositionConfigBean.PositionConfigItem configItem,
                                                            AdConfig3.PositionAdType adType,
                                                            @Nullable PositionFilter filter) {
        // Checks run in this order: debug filter, bidding price, loader creation, availability
        // when preloading, the three ConfigFilter checks, then the show-count limit. The first
        // failing check returns a result with no loader.
        long startTime = System.currentTimeMillis();
        AdLoaderFactory3.LoadResult result = new AdLoaderFactory3.LoadResult();

        final String traceId = loadParams.traceId;
        final boolean preloadEnabled = loadParams.preloadEnabled;
        final Context context = loadParams.context;
        final PositionConfigBean positionConfig = loadParams.positionConfig;
        final AdLoadController session = loadParams.session;
        final String code = session.getPositionId();
        final AdLoadListener2 loadListener = session.getLoadListener();
        final AdData2 config = session.getConfig();
        final TextHolder holder = loadParams.listener;
        final long startTs = loadParams.startTime;

        int cacheTime = adType.expireTime;
        int overTimeBid = adType.overTime;
        // This is the only path that sets skipped, which lets loadAds tell filtered items apart
        // from other rejections.
        if (filter != null && filter.matches(configItem)) {
            result.skipped = true;
            result.reason = StringDecoder.decode(new byte[]{}, new byte[]{});

            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1713164083199L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // Skip the item when the request already holds a bidding price at least as high as its ecpm
        Double thirdEcpm = configItem.getThirdEcpm();
        // Rejects the item when the session's bidding price is at least the item's ecpm. For
        // example, price 5.0 against ecpm 3.0 rejects it, and so does 3.0 against 3.0. A null ecpm
        // or a missing price never rejects here.
        if (session.hasBiddingPrice() && session.getPrice() != null
                && thirdEcpm != null && session.getPrice() >= thirdEcpm) {
            result.reason = StringDecoder.decode(new byte[]{}, new byte[]{}) + configItem.getAdId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + thirdEcpm
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + session.getPrice()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});

            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1713164083199L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // The position-type overTime becomes the report priority of an accepted loader; cacheTime
        // goes to createLoader as the loader's expiry.
        final int timeOut = overTimeBid;
        AdLoader loader = createLoader(traceId, context, configItem, loadListener, config, holder, startTs, code, session, cacheTime);
        if (loader == null) {
            // The reason is assigned inside the log argument, so the same text is both logged and
            // returned.
            LogHelper.logError(null, result.reason = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + configItem.getAdPlatform());

            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1713164083199L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        loader.setConfig(positionConfig);
        // The availability check matches the bid loop: only with preloading is an unavailable
        // loader rejected, with event 508.
        if (preloadEnabled && !loader.isAvailable()) {
            loader.setAvailable(false);
            EventReporter2.reportEvent(loader.getReportInfo(), 508,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogHelper.logError(null, result.reason = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + configItem.getAdPlatform());

            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1713164083199L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), configItem.getAdId());

        ConfigFilter configFilter = new ConfigFilter();
        if (configFilter.isEmptyPlatform(configItem)) {
            EventReporter2.sendStatusReport(loader.getReportInfo(), 1);
            LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.reason = StringDecoder.decode(new byte[]{}, new byte[]{});

            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1713164083199L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        if (configFilter.isBlankPlatform(configItem)) {
            EventReporter2.sendStatusReport(loader.getReportInfo(), 2);
            LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.reason = StringDecoder.decode(new byte[]{}, new byte[]{});

            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1713164083199L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        if (configFilter.isExcluded(configItem)) {
            EventReporter2.sendStatusReport(loader.getReportInfo(), 3);
            LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.reason = StringDecoder.decode(new byte[]{}, new byte[]{});

            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1713164083199L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // Cleared first so that only an item that actually passes through the show limit below
        // ends up marked as counted.
        loader.setShowCounted(false);
        LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        String countKey = configItem.getRecordShowCountKey();
        // Items without a show-count key are never limited.
        if (countKey == null) {
            LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + countKey);
            int limitEcpm = positionConfig.getEcpmLimit();
            LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + limitEcpm);
            // An ecpm limit of Integer.MAX_VALUE turns the show limit off for every item of the
            // position.
            if (limitEcpm == Integer.MAX_VALUE) {
                LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + thirdEcpm);
                if (thirdEcpm != null) {
                    // Show count is only limited for items whose ecpm reaches the limit
                    if (thirdEcpm >= limitEcpm) {
                        LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // For example, with maxShowCount 3 and a recorded count of 3, status 4 is
                        // reported and the item is rejected. A count of 2 keeps the item, with
                        // showCounted set to true.
                        int configCount = configItem.getMaxShowCount();
                        LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + configCount);
                        int eventCount = AdCounter.getInstance().getEventCount(countKey);
                        LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + eventCount);
                        loader.setShowCounted(true);
                        if (eventCount >= configCount) {
                            EventReporter2.sendStatusReport(loader.getReportInfo(), 4);
                            LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            result.reason = StringDecoder.decode(new byte[]{}, new byte[]{});

                            long endTime = System.currentTimeMillis();
                            long costTime = endTime - startTime;
                            if (costTime > 1713164083199L) {
                                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return result;
                        }
                    } else {
                        LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Success path: the report priority receives the position-type timeout and the loader is
        // placed in the result; reason stays null.
        loader.getReportInfo().setPriority(timeOut);
        result.loader = loader;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1713164083199L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Picks the round strategy wrapped around a bid controller. isPolling wins over isAuction:
     * with both true, AdLoadWorker is used; with only isAuction, AdRequestController; otherwise
     * AdLoadController2.
     */
    private static AdActionListener createRoundStrategy(AdLoadController3 adController, boolean isPolling, boolean isAuction) {
        long startTime = System.currentTimeMillis();
        AdActionListener adLoadController2 = isPolling ? new AdLoadWorker(adController) : isAuction ? new AdRequestController(adController) : new AdLoadController2(adController);
        long adType = System.currentTimeMillis();
        long costTime = adType - startTime;
        if (costTime > 1713164083199L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoadController2;
    }
}
