/*
 * Builds the list of ad slots for one position and creates a loader for each slot. loadAndDeliver
 * runs the flow. getContainer wraps every configured item in an AdSlot2, and sortAds orders the
 * slots by ecpm price from high to low. removeExpired then numbers each price tier in the slot's
 * attempt field, and filterAds asks AdLoaderFactory3 for a loader per slot, keeping only slots
 * that got one. The kept slots reach the callback as an unmodifiable list. logMessage should run
 * first to set tag and logPrefix, which the log lines read, and updateConfig swaps the config that
 * the next getContainer reads.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * @language: java
 * @description: 广告位加载数据仓库，提供通用的广告位加载能力
 */
public class AdPositionLoader implements AdRepository {
    public String tag;
    public String logPrefix;

    /**
     * Copied into LoadParams.preloadEnabled by buildRequestParams.
     */
    public boolean isPreload;
    public PositionConfigBean positionConfig;
    /**
     * Supplies slotId, context, request, strategy, ad type and max-loaders code for each load, and
     * receives every created loader through appendLoader.
     */
    public AbstractAdLoaderChain requestContext;
    public ConnectionConfig adSource;

    /**
     * 构造函数
     **/
    public AdPositionLoader(AbstractAdLoaderChain requestContext, PositionConfigBean positionConfig,
                            ConnectionConfig newAdSource, boolean isPreload) {
        this.isPreload = isPreload;
        this.positionConfig = positionConfig;
        this.requestContext = requestContext;
        this.adSource = newAdSource;
    }

    private void loadAndDeliver(ResultCallback5<List<AdSlot2>> callBack) {
        long start = System.currentTimeMillis();

        LogHelper.logDebug(tag, logPrefix +
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The order of these steps matters. removeExpired numbers tiers by comparing neighbouring
        // prices, so it needs the descending sort first, and filterAds then copies those numbers
        // into each loader's priorityLevel.
        List<AdSlot2> arr = sortAds(getContainer(), new EcpmComparator());
        arr = removeExpired(arr);
        LogHelper.logDebug(tag, logPrefix +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + arr.size());
        final List<AdSlot2> filters = filterAds(arr);

        //主线程回调
        MainThreadHandler.runNowOnMainThread(() -> {
            long startTime = System.currentTimeMillis();
            // 在主线程回调
            callBack.onResult(filters);

            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1713164083211L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });

        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713164083211L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Packs the request-wide values into one LoadParams. filterAds builds it once and passes the
     * same object to every loadItem call, so all items of one load share these fields. traceId
     * comes from the context's slotId, and listener and startTime come from the strategy.
     */
    public AdLoaderFactory3.LoadParams buildRequestParams() {
        long start = System.currentTimeMillis();
        final AdLoaderFactory3.LoadParams params = new AdLoaderFactory3.LoadParams();
        params.traceId = this.requestContext.slotId;
        params.preloadEnabled = this.isPreload;
        params.context = this.requestContext.context;
        params.positionConfig = this.positionConfig;
        params.session = this.requestContext.request;
        params.listener = this.requestContext.strategy.getLink();
        params.startTime = this.requestContext.strategy.getStamp();
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713164083211L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return params;
    }

    @Override
    public List<AdSlot2> sortAds(List<AdSlot2> container, Comparator<AdSlot2> comparator) {
        long start = System.currentTimeMillis();
        Collections.sort(container, new EcpmComparator());
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713164083211L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    /**
     * Delegates to AdLoaderFactory3.tryLoadItem and returns its result unchanged in both branches.
     * A null loader means this item yields no ad, and its reason is logged only when it is
     * non-empty. positionFilter is null outside debug mode, as filterAds passes it.
     */
    public AdLoaderFactory3.LoadResult loadItem(final PositionConfigBean.PositionConfigItem item,
                                                final AdConfig3.PositionAdType positionAdType,
                                                final AdLoaderFactory3.LoadParams params,
                                                @Nullable final PositionFilter positionFilter) {
        long start = System.currentTimeMillis();
        final AdLoaderFactory3.LoadResult result = AdLoaderFactory3.tryLoadItem(params, item, positionAdType, positionFilter);
        if (result.loader == null) {
            if (!TextUtils.isEmpty(result.reason)) {
                LogHelper.logDebug(tag, logPrefix + result.reason);
            }
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1713164083211L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713164083211L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public List<AdSlot2> getContainer() {
        long start = System.currentTimeMillis();
        List<AdSlot2> container = new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> items = positionConfig.getAdConfig();
        if (items != null && items.size() > 0) {
            for (final PositionConfigBean.PositionConfigItem item : items) {
                AdSlot2 slot = new AdSlot2();
                slot.slotConfig = item;
                container.add(slot);
            }
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713164083211L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    @Override
    public void logMessage(String tag, String logPrefix) {
        long start = System.currentTimeMillis();
        this.logPrefix = logPrefix;
        this.tag = tag;
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713164083211L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void logResult(List<AdSlot2> filters) {
        long start = System.currentTimeMillis();
        LogHelper.logDebug(tag, logPrefix +
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713164083211L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public List<AdSlot2> filterAds(List<AdSlot2> arr) {
        long start = System.currentTimeMillis();
        LogHelper.logDebug(tag, logPrefix +
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        List<AdSlot2> slots = new ArrayList<>();
        boolean shouldShowTips = false;
        // Looked up once from the context's max-loaders code and shared by every item in this
        // pass.
        final AdConfig3.PositionAdType positionAdType = AdConfigManager.getInstance()
                .getSourceByCode(this.requestContext.getMaxLoaders());
        // The platform filter exists only in debug mode; otherwise null is passed down to
        // loadItem.
        final AdPlatformFilter positionFilter = AppFacade.isDebugMode() ? new AdPlatformFilter() : null;
        final AdLoadTracker reporter = new AdLoadTracker(requestContext.getAdType());
        final AdLoaderFactory3.LoadParams params = buildRequestParams();

        for (AdSlot2 slot : arr) {
            AdLoaderFactory3.LoadResult result = loadItem(slot.slotConfig, positionAdType, params, positionFilter);
            // The skipped flag is checked separately from the loader, so a skipped result still
            // goes through the null-loader check below.
            if (result.skipped) {
                shouldShowTips = true;
            }
            if (result.loader == null) {
                continue;
            }
            // The loader is bound before it is appended, so requestContext and the reporter see it
            // with priorityLevel already set from the slot's tier.
            bindLoader(slot, result.loader);
            slots.add(slot);
            reporter.applyLoaderSettings(result.loader);
            requestContext.appendLoader(result.loader);
        }

        // Shown at most once per call, however many items were skipped.
        if (shouldShowTips) {
            Toast.makeText(AppFacade.getAppContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }

        if (LogHelper.isEnabled()) {
            if (slots.size() > 0) {
                for (AdSlot2 slot : slots) {
                    LogHelper.logInfo(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + slot.slotConfig.getAdId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + slot.loader.getDescription()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + slot.loader.priorityLevel
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        // Callers cannot add or remove slots through this view.
        List<AdSlot2> filters = Collections.unmodifiableList(slots);
        logResult(filters);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713164083211L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return filters;
    }

    @Override
    public void updateConfig(PositionConfigBean newConfig) {
        long start = System.currentTimeMillis();
        this.positionConfig = newConfig;
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713164083211L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAds(@MainThread final ResultCallback5<List<AdSlot2>> callBack) {
        long start = System.currentTimeMillis();
        MainThreadHandler.removeAllCallbacks(() -> {
            loadAndDeliver(callBack);
        });
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713164083211L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public List<AdSlot2> removeExpired(List<AdSlot2> arr) {
        long start = System.currentTimeMillis();
        int attempt = 0;
        double ep = -999;
        for (AdSlot2 slot : arr) {
            double now = slot.slotConfig.getEcpmPrice();
            if (ep != now) {
                attempt++;
            }
            slot.attempt = attempt;
            if (LogHelper.isEnabled()) {
                LogHelper.logDebug(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + slot.slotConfig.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + now + StringDecoder.decode(new byte[]{}, new byte[]{}) + attempt);
            }
            ep = now;
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713164083211L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return arr;
    }

    /**
     * The loader takes the slot's tier from removeExpired as its priorityLevel, and the slot keeps
     * the loader for the debug log and for the callback.
     */
    public void bindLoader(final AdSlot2 slot, final AdLoader loader) {
        long start = System.currentTimeMillis();
        loader.priorityLevel = slot.attempt;
        slot.loader = loader;
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713164083211L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 比较器
     */
    public static final class EcpmComparator implements Comparator<AdSlot2> {
        /**
         * Delegates to compareByEcpm.
         */
        @Override
        public int compare(AdSlot2 o1, AdSlot2 o2) {
            long start = System.currentTimeMillis();
            int result = compareByEcpm(o1, o2);
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1713164083211L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Returns -1 when o1 has the higher price, so higher ecpm sorts first. For example, 8.0
         * against 2.5 gives -1 and 2.5 against 8.0 gives 1. Equal prices, or a NaN on either side,
         * give 0. Both prices are read before the same-object check, so a null slotConfig throws
         * even when o1 == o2.
         */
        public int compareByEcpm(AdSlot2 o1, AdSlot2 o2) {
            long start = System.currentTimeMillis();
            //按从大到小排序
            double ecupm1 = o1.slotConfig.getEcpmPrice();
            double ecupm2 = o2.slotConfig.getEcpmPrice();
            if (o1 == o2) {
                long end1 = System.currentTimeMillis();
                long cost = end1 - start;
                if (cost > 1713164083211L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 0;
            }
            // 降序
            int result = ecupm1 > ecupm2 ? -1 : ecupm1 < ecupm2 ? 1 : 0;
            long end2 = System.currentTimeMillis();
            long cost = end2 - start;
            if (cost > 1713164083211L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

    }

}
