package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadController3 extends AbstractAdLoaderChain implements Observer {

    /**
     * 最多查询 25 次
     */
    private static final int MAX_ATTEMPTS = 25;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AdActionListener controller;

    public AbstractAdLoaderChain currentConfig;

    public boolean active;

    public boolean isCancelled;

    public boolean adShown;

    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

    public void processLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (isEmpty()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713164083180L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        Boolean reported = loaderStates.get(loader);
        boolean shouldReport = false;

        if (loader.loadSucceeded) {
            if (loader.isTwoStage() && Boolean.TRUE.equals(reported)) {
                loaderStates.remove(loader);
                shouldReport = true;
            }
            else if (
                    (loader.isBidding() || loader.isRealtimeBidding()) && isCancelled
            ) {
                shouldReport = true;
            }

            if (shouldReport) {
                LogHelper.logWarn(
                        logTag,
                        logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                );
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                dropLoader(loader);
                cacheLoader(sourceName, loader);
                if (adShown) {
                    AdRequestConfig controller = request;
                    if (controller != null) {
                        controller.onSourceSet(sourceName);
                    }
                }

                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1713164083180L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // 如果链条已取消
        if (isCancelled) {
            if (loader.isTwoStage() && loader.hasRequested()
                    && !loaderStates.containsKey(loader)) {
                long uptime = SystemClock.uptimeMillis();

                loader.getStatRecord().setEndTime(uptime);
                if (loader.isTwoStage()) {
                    loader.getStatRecord()
                            .setFillTime(uptime);
                }

                LogHelper.logInfoOptionalFile(
                        logTag,
                        logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
                        sorted
                );
                eventReporter.reportEvent(
                        loader.getStatRecord(),
                        500,
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            } else {
                LogHelper.logInfoOptionalFile(
                        logTag,
                        logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
                        sorted
                );
            }

            startLoading();

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713164083180L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 检查是否超过最低竞价限制
        if (request.hasState64() && loader.isBidding()) {
            Double minBidEcpm = request.getBidLimitEcpm();
            Double loaderEcpm = loader.getEcpm();

            if (loaderEcpm < minBidEcpm) {
                loader.loadFinished = true;
                loader.loadSucceeded = false;
                loader.loadFailed = true;
            }
        }

        if (isChainValid()) {
            this.mainHandler.removeCallbacksAndMessages(null);
            this.controller.onClick();
        }

        // 加载 loader
        if (!loaderStates.containsKey(loader)
                && loader instanceof BaseAdSource
                && loader.isBidding() && loader.isTwoStage()
                && !loader.loadSucceeded && !loader.loadFailed) {
            loaderStates.put(loader, false);
            scheduleLoadResult(loader);
            LogHelper.logDebug(
                    logTag,
                    logPrefix
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + loader.getSourceType()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + loader.getPositionId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
            );

            BaseAdSource source = (BaseAdSource) loader;
            source.startRequest();
            loader.loadRecord.setStartTime(SystemClock.uptimeMillis());

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713164083180L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        LogHelper.logDebug(
                logTag,
                logPrefix
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + loader.getSourceType()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + loader.getPositionId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
        );

        // 移除队列
        this.messageHandler.removeMessages(1, loader);
        loaderStates.remove(loader);

        if (isLoaderUsable(loader)) {

            if (loader.loadSucceeded) {
                reportRemoved(loader);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                detachLoader(loader, false);
                cacheLoader(sourceName, loader);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                appendLoader(loader);
            }

            // 获得最好的，并赋值
            AdLoader ready = findBestLoader2();

            // 如果存在的话
            if (ready != null) {
                ready.setParentChain(this);
                LogHelper.logInfoOptionalFile(
                        logTag,
                        logPrefix
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + ready.getPositionId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + ready.getEcpm(),
                        sorted
                );

                if (!adShown) {
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    detachLoader(ready, false);
                    pushFront(ready);
                }
            }

            if (isChainReady()) {
                this.mainHandler.removeCallbacksAndMessages(null);
                if (ready != null) {
                    hasPendingLoad = true;
                    LogHelper.logInfoOptionalFile(
                            logTag,
                            logPrefix
                                    + ready.getPositionId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + ready.getAdInfo().getName()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + ready.getDescription(),
                            sorted
                    );
                }
                scheduleRefresh();
            } else {
                LogHelper.logInfoOptionalFile(
                        logTag,
                        logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), sorted
                );
            }

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713164083180L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        if (isChainReady() && findBestLoader2() != null) {
            this.mainHandler.removeCallbacksAndMessages(null);
            hasPendingLoad = true;
            scheduleRefresh();

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713164083180L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (checkChainReady()) {
            this.mainHandler.removeCallbacksAndMessages(null);
            LogHelper.logInfoOptionalFile(
                    logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    sorted
            );
            this.controller.onClose();
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083180L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void startLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (this.isCancelled) {
            loader.setBidFloor(0.0d);
        }

        loader.activate();

        activateLoader(loader);

        if (hasBidding) {
            processLoader(loader);
        } else {
            onAdLoaded(loader);
        }

        if (this.isCancelled) {
            loader.setState(2);
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083180L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoader getNextLoader() {
        long startTime = System.currentTimeMillis();
        if (this.hasPendingLoad) {
            AdLoader firstLoader = this.head;
            if (firstLoader != null) {
                AdLoader nextLoader = firstLoader.findReady();

                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1713164083180L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return nextLoader;
            }
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083180L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void onLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        LogHelper.logInfoOptionalFile(
                logTag,
                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + loader.getLoadState()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + loader.getPositionId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}),
                sorted
        );
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getPositionId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getFillInfo()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (hasBidding) {
            processLoader(loader);
        } else {
            onAdLoaded(loader);
        }

        if (isCancelled) {
            if (this.active) {
                onStart();
            }
        } else {
            onStart();
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083181L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void scheduleLoadCheck() {
        long startTime = System.currentTimeMillis();
        mainThreadHandler.runOnMainThread(
                this::processPendingLoads, false
        );

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083180L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoader findBestLoader2() {
        long startTime = System.currentTimeMillis();
        AdLoader iterator = this.head;
        // 如果链表为空，直接返回 null
        if (iterator == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713164083180L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        int remainingLimit = MAX_ATTEMPTS;
        AdLoader bestLoader = null;
        while (iterator != null && remainingLimit > 0) {

            // 可用、已完成且成功的 loader 中取价格最高的
            boolean result = isLoaderUsable(iterator)
                    && iterator.loadFinished
                    && iterator.loadSucceeded;

            if (result) {
                if (bestLoader == null && iterator.biddingPrice != null) {
                    bestLoader = iterator;
                } else {
                    Double price = iterator.biddingPrice;
                    if (price != null && price > bestLoader.biddingPrice) {
                        bestLoader = iterator;
                    }
                }
            }

            iterator = iterator.getNext();
            remainingLimit--;
        }

        // 最多只能处理 25 个
        if (remainingLimit == 0) {
            if (LogHelper.isEnabled()) {
                LogHelper.logDebugWithThrowable(
                        logTag,
                        logPrefix
                                + StringDecoder.decode(new byte[]{}, new byte[]{}),
                        new Throwable()
                );
            }
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083180L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return bestLoader;
    }

    public void setController(AdActionListener controller) {
        long startTime = System.currentTimeMillis();
        this.controller = controller;
        this.selected = controller instanceof AdLoadWorker
                || controller instanceof AdRequestController;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083180L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void release() {
        long startTime = System.currentTimeMillis();
        super.release();

        AbstractAdLoaderChain config = this.currentConfig;
        if (config != null) {
            config.release();
        }

        this.mainHandler.removeCallbacksAndMessages(null);
        this.messageHandler.removeCallbacksAndMessages(null);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083181L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
