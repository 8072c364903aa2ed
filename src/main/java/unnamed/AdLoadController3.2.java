package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdLoadController3 extends AbstractAdLoaderChain implements Observer {
    public boolean forcePriority;
    private static final int MAX_ATTEMPTS = 25;
    private boolean chainEnabled;
    private AdLoader cachedLoader;
    public boolean active;
    public boolean isCancelled;
    public AdLoader currentLoader;
    public boolean adShown;
    private double bidPrice = -1;

    // Chooses which loader is pushed to the front of the chain, then shows the loaded ad.
    private void dispatchLoad() {
        long start = System.currentTimeMillis();
        if (adShown) {
            LogHelper.logInfo(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
            if (getRequest() != null) {
                getRequest().notifyShown(sourceName);
            }
            long end = System.currentTimeMillis();
            long take = end - start;
            if (take > 1713164083181L) {
                System.out.println(take + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!isCancelled && !isChainValid()) {
            LogHelper.logInfoOptionalFile(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}), sorted);
            long end = System.currentTimeMillis();
            long take = end - start;
            if (take > 1713164083181L) {
                System.out.println(take + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogHelper.logInfo(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
        AdLoader priorLoader = findBestLoader();
        AdLoader bid = findBestLoader2();
        if (bid == null) {
            LogHelper.logInfo(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
        } else {
            LogHelper.logInfo(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + bid.getSourceId() + ByteStrings.decode(new byte[]{}, new byte[]{}) + bid.getEcpm());
        }
        boolean switchCurrent;
        boolean newBid;
        if (!active) {
            LogHelper.logDebug(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
            switchCurrent = false;
            newBid = false;
            if (bidPrice >= 0 && bid != null) {
                double currentPrice = bid.getEcpm();
                if (currentPrice >= bidPrice) {
                    LogHelper.logInfo(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + currentPrice + ByteStrings.decode(new byte[]{}, new byte[]{}) + bidPrice + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    newBid = true;
                }
            }
            if (newBid) {
                switchCurrent = false;
            } else {
                LogHelper.logDebug(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
                long end = System.currentTimeMillis();
                long take = end - start;
                if (take > 1713164083181L) {
                    System.out.println(take + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else {
            switchCurrent = priorLoader != null && !this.forcePriority && this.currentLoader.getThresholdEcpm() > priorLoader.getEcpm();
            if (switchCurrent) {
                LogHelper.logInfoOptionalFile(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getThresholdEcpm() + ByteStrings.decode(new byte[]{}, new byte[]{}) + priorLoader.getEcpm() + ByteStrings.decode(new byte[]{}, new byte[]{}), sorted);
            } else {
                if (priorLoader == null) {
                    LogHelper.logDebug(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
            newBid = false;
        }

        if (switchCurrent) {
            LogHelper.logInfoOptionalFile(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getThresholdEcpm() + ByteStrings.decode(new byte[]{}, new byte[]{}) + priorLoader.getEcpm() + ByteStrings.decode(new byte[]{}, new byte[]{}), sorted);
            this.hasPendingLoad = true;
            AbstractAdLoaderChain sublist = this.currentLoader.getOwnerChain();
            if (sublist != null) {
                this.log.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                sublist.onLoaderSelected(this.currentLoader, false);
            }
            pushFront(this.currentLoader);
        } else {
            if (newBid) {
                if (bid.isSupportCache() && bid.isLoadSuccess()) {
                    this.chainEnabled = true;
                }
                pushFront(bid);
            } else {
                if (!isChainReady() && !this.isCancelled) {
                    LogHelper.logInfoOptionalFile(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}), sorted);
                    long end = System.currentTimeMillis();
                    long take = end - start;
                    if (take > 1713164083181L) {
                        System.out.println(take + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                if (bid != null) {
                    LogHelper.logInfoOptionalFile(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}), sorted);
                    if (!this.active || !this.forcePriority) {
                        LogHelper.logInfoOptionalFile(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + bid.getEcpm() + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getEcpm(), sorted);
                        if (bid.getEcpm() >= this.currentLoader.getEcpm()) {
                            LogHelper.logInfoOptionalFile(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}), sorted);
                            if (bid.isSupportCache() && bid.isLoadSuccess()) {
                                this.chainEnabled = true;
                            }
                            pushFront(bid);
                        } else {
                            LogHelper.logInfoOptionalFile(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}), sorted);
                            this.hasPendingLoad = true;
                            AdLoader loader = this.currentLoader;
                            if (loader != null) {
                                AbstractAdLoaderChain sublist = loader.getOwnerChain();
                                if (sublist != null) {
                                    this.log.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                                    sublist.onLoaderSelected(this.currentLoader, false);
                                }
                            }
                            pushFront(this.currentLoader);
                        }
                    } else {
                        LogHelper.logInfoOptionalFile(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}), sorted);
                        if (bid.isSupportCache() && bid.isLoadSuccess()) {
                            this.chainEnabled = true;
                        }
                        pushFront(bid);
                    }
                } else {
                    LogHelper.logInfoOptionalFile(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}), sorted);
                    if (this.forcePriority) {
                        requestAd();
                        long end = System.currentTimeMillis();
                        long take = end - start;
                        if (take > 1713164083181L) {
                            System.out.println(take + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    } else {
                        LogHelper.logInfoOptionalFile(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.adType, sorted);
                        this.hasPendingLoad = true;
                        AdLoader loader = this.currentLoader;
                        if (loader != null) {
                            AbstractAdLoaderChain sublist = loader.getOwnerChain();
                            if (sublist != null) {
                                this.log.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                                sublist.onLoaderSelected(this.currentLoader, false);
                            }
                        }
                        pushFront(this.currentLoader);
                    }
                }
            }
        }

        if (this.chainEnabled) {
            this.hasPendingLoad = findBestLoader2() != null;
            AdLoader loader = getNextLoader();
            if (loader instanceof BaseAdSource) {
                if (loader.isSupportCache() && loader.isLoadSuccess()) {
                    this.cachedLoader = loader;
                }
            }
        }
        showLoadedAd();
        long end = System.currentTimeMillis();
        long take = end - start;
        if (take > 1713164083181L) {
            System.out.println(take + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
