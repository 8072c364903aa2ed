package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 广告位加载调度器，按状态标记推进广告加载
 */
public class AdLoadController {

    private boolean finished;

    private AdGroup adGroup;

    /**
     * 价格信息
     */
    private PriceInfo priceInfo;

    private boolean hasPendingFlag;

    /**
     * 上次加载广告的时间戳
     */
    private long lastRequestTime;

    /**
     * 广告加载器链
     */
    private AbstractAdLoaderChain adCache;

    /**
     * 当前广告的过期时间戳
     */
    private long expireTime;

    private AdLoader loadedLoader;

    /**
     * 当前广告槽位的配置
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;

    private int priority;
    private List<AdEventListener> adSources = new CopyOnWriteArrayList<>();
    private final Map<String, Job> loaderCache = new ConcurrentHashMap<>();
    private boolean fallbackEnabled = false;
    private AdLoader cachedLoader = null;
    private Context context;
    private final String positionId;
    private AdRecord configHolder;
    private AdWorker worker;
    private String placementId;
    private final AdDispatcher dispatcher;

    @Deprecated
    public void dispatchConfigKey() {
        long currentTimeMillis = System.currentTimeMillis();
        if (DebugConfig.isDebug()) {
            Toast.makeText(context,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}), 0).show();
        }
        AdDispatcher dispatcher = this.dispatcher;
        AdRecord configHolder = this.configHolder;
        dispatcher.dispatch(configHolder != null ? configHolder.getKey() : null);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoader getCachedLoader() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = this.cachedLoader;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    public AdRecord getConfigHolder() {
        long currentTimeMillis = System.currentTimeMillis();
        AdRecord holder = this.configHolder;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return holder;
    }

    /**
     * 获取当前加载状态
     *
     * @return 当前加载状态
     */
    public int getLoadState() {
        long currentTimeMillis = System.currentTimeMillis();
        int priority = this.priority;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083252L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return priority;
    }

    public boolean hasState128() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = hasFlag(128);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083252L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void markStatePriced(PriceInfo priceInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        clearStateFlags();
        addFlags(4);
        this.priceInfo = priceInfo;
        loadAd();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLabelValue(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        String label = getSlot(key).getLabel();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return label;
    }

    public void markStateHighEcpm(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem, long lastRequestTime, long expireTime) {
        long currentTimeMillis = System.currentTimeMillis();
        clearStateFlags();
        addFlags(64);
        this.highEcpmItem = highEcpmItem;
        this.lastRequestTime = lastRequestTime;
        this.expireTime = expireTime;
        loadAd();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取对应的广告加载详情，不存在时创建
     */
    public Job getSlot(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        Job job;
        if (loaderCache.containsKey(key)) {
            job = loaderCache.get(key);
        } else {
            job = new Job();
            job.setActive(AdConfigManager.getInstance().shouldShowAd(positionId));
            loaderCache.put(key, job);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083252L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return job;
    }

    /*=========================================状态标记===========================================*/

    public void markStateUpdate() {
        long currentTimeMillis = System.currentTimeMillis();
        clearStateFlags();
        addFlags(512);
        addFlags(32);
        loadAd();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void markStateReady() {
        long currentTimeMillis = System.currentTimeMillis();
        clearStateFlags();
        addFlags(256);
        addFlags(2);
        loadAd();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取当前可用的加载器，必要时使用兜底加载器
     */
    public AdLoader getLoader() {
        long currentTimeMillis = System.currentTimeMillis();
        AbstractAdLoaderChain adCache = this.adCache;
        AdLoader loader;
        if (adCache != null) {
            loader = adCache.getCurrentLoader();
        } else {
            loader = null;
        }
        if (loader != null) {
            AdLog.logi(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loader.getAdSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSourceId()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loader.getWeight() + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + loader.getStatusCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adCache.getState());
        }
        if (fallbackEnabled && (loader == null || loader.isUsed())) {
            loader = getFallbackLoader();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * 将加载器的记录同步到槽位的记录
     */
    public void syncSessionRecord(String key, AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        Job job = getSlot(key);
        SessionRecord source = loader.getSessionRecord();
        SessionRecord target = job.getOwner();
        if (target != null) {
            target.setSourceId(source.getSourceId());
            target.setSourceType(source.getSourceType());
            target.setEcpm(source.getEcpm());
            target.setRequestTime(source.getRequestTime());
            target.setLoadTime(source.getLoadTime());
            target.setShowTime(source.getShowTime());
            target.setSessionId(source.getSessionId());
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean hasState64() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = hasFlag(64);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083252L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 判断槽位是否可用
     */
    public boolean isActive(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean active = getSlot(key).isActive();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083252L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return active;
    }

    /**
     * 设置槽位的等级
     */
    public void setLevel(String slotId, int level) {
        long currentTimeMillis = System.currentTimeMillis();
        getSlot(slotId).setLevel(level);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void markStateLoaded(AdLoader loadedLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        clearStateFlags();
        addFlags(8);
        this.loadedLoader = loadedLoader;
        loadAd();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083252L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isLoaderReady() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean ready = getLoader() != null && getLoader().isAvailable();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    public boolean hasState256() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = hasFlag(256);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083252L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void show(Activity activity, AdRecord record) {
        long currentTimeMillis = System.currentTimeMillis();
        show(activity, -1, record);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPlacementId() {
        long currentTimeMillis = System.currentTimeMillis();
        String placementId = this.placementId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083252L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    public boolean hasPending() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean hasPendingFlag = this.hasPendingFlag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083252L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasPendingFlag;
    }

    public boolean hasState2048() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = hasFlag(2048);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083252L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean hasState8() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = hasFlag(8);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083252L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 获取当前加载器的广告信息
     */
    public AdSlotInfo getLoaderInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = getLoader();
        if (loader != null) {
            AdSlotInfo adInfo = loader.getAdInfo();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1713164083253L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adInfo;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 获取价格
     */
    public Double getPrice() {
        long currentTimeMillis = System.currentTimeMillis();
        PriceInfo priceInfo = this.priceInfo;
        if (priceInfo == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1713164083252L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Double price = priceInfo.getPrice();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083252L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return price;
    }

    /**
     * 应用命中的广告源配置到指定广告源类型
     *
     * @param slotId 广告源类型ID
     * @param result 匹配结果，包含要应用的广告源配置信息
     */
    public void applyResultToSlot(String slotId, AdRuleMatcher.MatchResult result) {
        long currentTimeMillis = System.currentTimeMillis();
        if (result == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1713164083253L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 获取指定广告源类型的当前配置
        SessionRecord slot = getSlot(slotId).getOwner();
        if (slot != null) {
            // 将匹配结果中的配置应用到广告源类型配置
            slot.setPriority(result.priority);
            slot.setWeight(result.weight);
            slot.setMaxRequestCount(result.maxRequestCount);
            slot.setSlotId(result.ruleId);
            slot.setSlotName(result.slotId);
            slot.setLoadSequence(2);
            if (slot.getOffset() > 0) {
                slot.setLoadSequence(slot.getOffset());
            } else {
                slot.setLoadSequence(2);
            }
            AdBillingRule.RuleSchedule matchedTimeConfig = result.matchedTimeConfig;
            if (matchedTimeConfig != null) {
                slot.setRetryCount(matchedTimeConfig.getPriceLow());
                slot.setLabelValues(result.matchedTimeConfig.getPriceRange(), result.matchedTimeConfig.getPriceHigh());
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void markStateInit() {
        long currentTimeMillis = System.currentTimeMillis();
        clearStateFlags();
        addFlags(2);
        loadAd();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 添加广告事件监听器
     *
     * @param adSourceType 广告事件监听器
     */
    public void addListener(AdEventListener adSourceType) {
        long currentTimeMillis = System.currentTimeMillis();
        adSources.add(adSourceType);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083252L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
