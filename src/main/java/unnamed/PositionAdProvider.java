/*
 * Extends AdPositionLoader so that a position's ad slots are built from its configured items,
 * matched against bid results held by the AdChainController. getContainer walks each item, looks
 * up its platform's match through findPlatformInfo, and resolves metrics from the item's eCPM
 * price. It keeps the item only if the match's minimum value is zero or below, or the price
 * reaches it. Kept slots carry the match, the config item and the metrics, and bindLoader later
 * hands the match and metrics to the loader through applyBidInfo. The other overrides delegate to
 * the superclass; logResult also records the slot count in AdDataHolder.
 */
package unnamed;

import androidx.annotation.MainThread;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PositionAdProvider extends AdPositionLoader {
    /**
     * Kept as this class's own field because findPlatformInfo reads its bidResults map; the same
     * object is also passed to the superclass.
     */
    public AdChainController controller;
    public PositionAdProvider(AdChainController controller,  PositionConfigBean config, ConnectionConfig connectionConfig, boolean flag) {
        super(controller, config, connectionConfig, flag);
        this.controller = controller;
    }
    @Override
    public List<AdSlot2> getContainer() {
        long start = System.currentTimeMillis();
        ArrayList<AdSlot2> adSlots = new ArrayList<>();
        // A null or empty config list yields an empty slot list, never null.
        ArrayList<PositionConfigBean.PositionConfigItem> adConfig = this.positionConfig.getAdConfig();
        if (adConfig != null && adConfig.size() > 0) {
            for (PositionConfigBean.PositionConfigItem item : adConfig) {
                double price = item.getEcpmPrice();
                RuleResolver.MatchResult platformInfo = findPlatformInfo(item.getAdPlatform());
                // Metrics are looked up only when a platform match exists; if either lookup gives
                // null, the item is skipped and only a warning may be logged.
                Book.Metrics metrics = platformInfo != null ? RuleResolver.findByPosition(price, platformInfo) : null;
                if (metrics != null) {
                    // A non-positive minValue means no floor. For example, with minValue 5.0 a
                    // price of 4.0 drops the item with a warning and 5.0 keeps it; with minValue 0
                    // any price is kept.
                    double value = platformInfo.minValue;
                    if (value <= 0.0d || price >= value) {
                        AdSlot2 slot = new AdSlot2();
                        // getContainer fills these three fields, and bindLoader reads loadCallback
                        // and listener back out of them.
                        slot.loadCallback = platformInfo;
                        slot.slotConfig = item;
                        slot.listener = metrics;
                        adSlots.add(slot);
                        if (LogHelper.isEnabled()) {
                            LogHelper.logInfo(this.tag, this.logPrefix + ByteStrings.decode(new byte[]{},
                                    new byte[]{}) + item.getAdId() + ByteStrings.decode(new byte[]{},
                                    new byte[]{}) + item.getAdPlatform() + ByteStrings.decode(new byte[]{},
                                    new byte[]{}) + price + ByteStrings.decode(new byte[]{},
                                    new byte[]{}) + platformInfo.offset + ByteStrings.decode(new byte[]{},
                                    new byte[]{}) + metrics.getWidth() + ByteStrings.decode(new byte[]{},
                                    new byte[]{}) + metrics.getDepth() + ByteStrings.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    } else {
                        // This warning is written whatever LogHelper.isEnabled returns, unlike the
                        // other log calls in this loop.
                        LogHelper.logWarn(this.tag, this.logPrefix + ByteStrings.decode(new byte[]{},
                                new byte[]{}) + item.getAdId() + ByteStrings.decode(new byte[]{},
                                new byte[]{}) + platformInfo.offset + ByteStrings.decode(new byte[]{},
                                new byte[]{}) + price + ByteStrings.decode(new byte[]{},
                                new byte[]{}) + value + ByteStrings.decode(new byte[]{},
                                new byte[]{}));
                    }
                } else if (platformInfo == null) {
                    if (LogHelper.isEnabled()) {
                        LogHelper.logWarn(this.tag, this.logPrefix + ByteStrings.decode(new byte[]{},
                                new byte[]{}) + item.getAdId() + ByteStrings.decode(new byte[]{},
                                new byte[]{}) + item.getAdPlatform() + ByteStrings.decode(new byte[]{},
                                new byte[]{}) + price + ByteStrings.decode(new byte[]{},
                                new byte[]{}) + item.getAdPlatform() + ByteStrings.decode(new byte[]{},
                                new byte[]{}));
                    }
                } else if (LogHelper.isEnabled()) {
                    LogHelper.logWarn(this.tag, this.logPrefix + ByteStrings.decode(new byte[]{},
                            new byte[]{}) + item.getAdId() + ByteStrings.decode(new byte[]{},
                            new byte[]{}) + item.getAdPlatform() + ByteStrings.decode(new byte[]{},
                                new byte[]{}) + price + ByteStrings.decode(new byte[]{},
                                new byte[]{}) + platformInfo.offset + ByteStrings.decode(new byte[]{},
                                new byte[]{}));
                }
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713164083204L) System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return adSlots;
    }

    public RuleResolver.MatchResult findPlatformInfo(String id) {
        long start = System.currentTimeMillis();
        // An unknown platform id is replaced by one fixed fallback key, so the item can still
        // match when that key is present; get returns null when it is not.
        if (!this.controller.bidResults.containsKey(id)) {
            id = ByteStrings.decode(new byte[]{}, new byte[]{});
        }
        RuleResolver.MatchResult result = this.controller.bidResults.get(id);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713164083204L) System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public void logMessage(String message, String delimiter) {
        long start = System.currentTimeMillis();
        super.logMessage(message, delimiter);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713164083205L) System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void logResult(List<AdSlot2> ads) {
        long start = System.currentTimeMillis();
        super.logResult(ads);
        // Stores the size of the list passed in, after the superclass has handled it; ads must not
        // be null here, or size() throws.
        AdDataHolder.getInstance().putValue(AdDataHolder.KEY_AD_COUNT, ads.size());
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713164083205L) System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public List<AdSlot2> filterAds(List<AdSlot2> ads) {
        long start = System.currentTimeMillis();
        List<AdSlot2> result = super.filterAds(ads);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713164083205L) System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public void updateConfig(PositionConfigBean config) {
        long start = System.currentTimeMillis();
        super.updateConfig(config);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713164083205L) System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void loadAds(@MainThread ResultCallback5 callback) {
        long start = System.currentTimeMillis();
        super.loadAds(callback);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713164083205L) System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public List<AdSlot2> removeExpired(List<AdSlot2> ads) {
        long start = System.currentTimeMillis();
        List<AdSlot2> result = super.removeExpired(ads);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713164083205L) System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public List<AdSlot2> sortAds(List<AdSlot2> ads, Comparator<AdSlot2> comparator) {
        long start = System.currentTimeMillis();
        List<AdSlot2> result = super.sortAds(ads, comparator);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713164083205L) System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public void bindLoader(AdSlot2 wrapper, AdLoader loader) {
        long start = System.currentTimeMillis();
        super.bindLoader(wrapper, loader);
        // Runs after the superclass has bound the loader, passing it the match and metrics that
        // getContainer placed on the slot.
        loader.applyBidInfo(wrapper.loadCallback, wrapper.listener);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713164083205L) System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
}
