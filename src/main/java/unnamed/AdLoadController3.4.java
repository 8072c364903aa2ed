package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdLoadController3 extends AbstractAdLoaderChain implements Observer {

    private static final int MAX_ATTEMPTS = 25;

    private boolean loaded;
    /** 是否已展示 */
    public boolean adShown;
    /** 是否已取消 */
    public boolean isCancelled;
    private AdLoader cachedLoader;
    public AdLoader currentLoader;
    public boolean isLoadingNext;
    /** 竞价 */
    private double bidPrice = -1;

    /**
     * 通知所有广告加载失败
     */
    private void notifyFailed() {
        long startTime = System.currentTimeMillis();
        if (request != null) {
            request.appendLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        LogHelper.logInfoOptionalFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sorted);
        if (listener != null) {
            listener.onAdFailed(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713164083181L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 价格回调
     */
    private void onPriceReceived(Setting event) {
        long startTime = System.currentTimeMillis();
        double price = event.value;
        processPrice(price);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713164083181L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 触发广告加载
     */
    private void beginLoad() {
        long startTime = System.currentTimeMillis();
        isLoadingNext = true;
        LogHelper.logInfoOptionalFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sorted);
        finishAdLoad(cachedLoader);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713164083181L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 处理价格
     */
    private void processPrice(double price) {
        long startTime = System.currentTimeMillis();
        bidPrice = price;
        if (adShown) {
            LogHelper.logDebug(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + price + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1713164083181L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isCancelled) {
            LogHelper.logDebug(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + price + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1713164083181L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!isChainReady()) {
            LogHelper.logDebug(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + price + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1713164083181L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 选择栈中最符合的一个广告展示
        AdLoader bestLoader = findBestLoader2();
        if (bestLoader != null) {
            // 展示广告 将广告移动到栈顶
            if (bestLoader.getEcpm() >= price && price >= 0) {
                // 竞价成功 展示广告
                LogHelper.logDebug(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + price + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + bestLoader.getEcpm() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                pushFront(bestLoader);
                showLoadedAd();
            } else {
                // 竞价失败
                LogHelper.logDebug(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + price + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + bestLoader.getEcpm() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            LogHelper.logDebug(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + price + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713164083181L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 广告加载完毕
     */
    private void finishAdLoad(AdLoader finishedLoader) {
        long startTime = System.currentTimeMillis();
        if (finishedLoader != null) {
            log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            dropLoader(finishedLoader);
        }
        adShown = false;
        hasPendingLoad = false;
        loaded = true;
        if (hasBidding) {
            scheduleRefresh();
        } else {
            scheduleLoadCheck();
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713164083180L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通知广告装载完毕
     */
    private void notifyAdLoaded(AdLoader bestLoader) {
        long startTime = System.currentTimeMillis();
        LogHelper.logInfoOptionalFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + bestLoader.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sorted);
        if(listener != null) {
            listener.onAdLoaded();
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713164083181L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 展示加载的广告
     */
    private void showLoadedAd() {
        long startTime = System.currentTimeMillis();
        AdLoader topLoader = getTopLoader();
        if (topLoader != null){
            if (topLoader.hasShown() ||  topLoader.isExpired()) {
                swapLoaders(topLoader, currentLoader);
            }
            topLoader.markUsed();
        }
        String s = "";
        if (topLoader != null) {
            s = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + topLoader.getSource() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + topLoader.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + topLoader.getEcpm() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        LogHelper.logInfoOptionalFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + s, sorted);
        LogHelper.logInfoOptionalFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sorted);
        onStart();
        tryFillLoader(topLoader);
        String msg = "";
        topLoader = getTopLoader();
        if (topLoader != null) {
            msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + topLoader.getSource() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + topLoader.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + topLoader.getEcpm() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        LogHelper.logInfoOptionalFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + msg, sorted);

        MainThreadHandler.runNowOnMainThread(() -> {
            notifyBestAdLoaded();
        });
        adShown = true;

        if (request != null) {
            request.onAdShow(sourceName);
        }

        topLoader = getTopLoader();
        String loaderName = "";
        if (topLoader != null) {
            loaderName = topLoader.getPositionId();
        }
        LogHelper.logInfoOptionalFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loaderName + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sorted);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713164083180L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将子控制器的日志添加到主控制器的日志中
     */
    private void appendReport(AdChainController subController) {
        long startTime = System.currentTimeMillis();
        StringBuffer readerLog = null;
        if (subController != null) {
            readerLog = subController.getLogBuffer();
        }
        if (readerLog != null) {
            log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            log.append(readerLog);
            log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713164083181L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 激活广告
     */
    private void activateLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.setActive(true);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713164083180L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

}
