package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observable;
import java.util.Observer;

public abstract class AdLoadController extends AbstractAdLoaderChain implements Observer {

    private static final int MAX_ATTEMPTS = 25;
    public boolean adShown;
    public boolean active;
    public boolean isCancelled;
    private AdLoader backupLoader;
    private AdLoader cachedLoader;
    public AdLoader currentLoader;
    public boolean isLoadingNext;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void requestAd() {
        long beginTime = System.currentTimeMillis();
        onStart();

        tryFillLoader(null);

        AdLoader targetLoader = getTopLoader();
        if (targetLoader != null) {
            loading = true;
            LogHelper.logInfoOptionalFile(logTag, logPrefix
                    + StringUtil.decode(new byte[]{}, new byte[]{})
                    , sorted);
            // 在主线程回调
            MainThreadHandler.runNowOnMainThread(() -> {
                notifyAdLoaded(targetLoader);
            });

        } else {
            LogHelper.logInfoOptionalFile(logTag, logPrefix
                    + StringUtil.decode(new byte[]{}, new byte[]{}) + adType
                    , sorted);
            LogHelper.logInfoOptionalFile(logTag, logPrefix
                    + StringUtil.decode(new byte[]{}, new byte[]{}), sorted);

            // 在主线程回调失败
            MainThreadHandler.runNowOnMainThread(() -> {
                notifyFailed();
            });
        }

        adShown = true;
        LoadStateListener listener = request;
        if (listener != null) {
            listener.notifyChange(sourceName);
        }

        long endTime = System.currentTimeMillis();
        long period = endTime - beginTime;
        if (period > 1713164083180L) {
            System.out.println(period + StringUtil.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void onAdLoaded(AdLoader loader) {
        long beginTime = System.currentTimeMillis();
        if (isEmpty()) {
            long endTime = System.currentTimeMillis();
            long period = endTime - beginTime;
            if (period > 1713164083180L) {
                System.out.println(period + StringUtil.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 后台加载器的回调
        AdLoader cachedLoader = this.cachedLoader;
        if (cachedLoader != null && loader == cachedLoader) {
            if (isLoadingNext) {
                LogHelper.logInfoOptionalFile(logTag, logPrefix
                        + StringUtil.decode(new byte[]{}, new byte[]{})
                        , sorted);
                if (loader.isFinished() && loader.isSuccess()) {
                    if (loader.ready) {
                        candidates.add(loader);
                    }
                }
                long endTime = System.currentTimeMillis();
                long period = endTime - beginTime;
                if (period > 1713164083180L) {
                    System.out.println(period + StringUtil.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            if (loader.isFinished() && loader.isSuccess()) {
                mainHandler.removeCallbacksAndMessages(null);

                if (loader.ready) {
                    reportRemoved(loader);

                    swapLoaders(loader, currentLoader);
                    AdLoader targetLoader = getTopLoader();
                    String info = "";
                    if (targetLoader != null) {
                        info = StringUtil.decode(new byte[]{}, new byte[]{})
                                + targetLoader.getSourceType()
                                + StringUtil.decode(new byte[]{}, new byte[]{})
                                + targetLoader.getPositionId()
                                + StringUtil.decode(new byte[]{}, new byte[]{})
                                + targetLoader.getLoaderName()
                                + StringUtil.decode(new byte[]{}, new byte[]{});
                    }
                    LogHelper.logInfoOptionalFile(logTag, logPrefix
                                    + StringUtil.decode(new byte[]{}, new byte[]{})
                                    + info
                            , sorted);
                    LogHelper.logInfoOptionalFile(logTag, logPrefix
                            + StringUtil.decode(new byte[]{}, new byte[]{})
                            , sorted);
                    tryFillLoader(targetLoader);
                    AdLoader targetLoader2 = getTopLoader();
                    String i = "";
                    if (targetLoader2 != null) {
                        i = StringUtil.decode(new byte[]{}, new byte[]{})
                                + targetLoader2.getSourceType()
                                + StringUtil.decode(new byte[]{}, new byte[]{})
                                + targetLoader2.getPositionId()
                                + StringUtil.decode(new byte[]{}, new byte[]{})
                                + targetLoader2.getLoaderName()
                                + StringUtil.decode(new byte[]{}, new byte[]{});
                    }
                    LogHelper.logInfoOptionalFile(logTag, logPrefix
                                    + StringUtil.decode(new byte[]{}, new byte[]{})
                                    + i
                            , sorted);

                    // 在主线程回调
                    MainThreadHandler.runNowOnMainThread(() -> {
                        reportAdLoaded();
                    });

                    adShown = true;
                    LoadStateListener listener = request;
                    if (listener != null) {
                        listener.notifyChange(sourceName);
                    }
                    long endTime = System.currentTimeMillis();
                    long period = endTime - beginTime;
                    if (period > 1713164083180L) {
                        System.out.println(period + StringUtil.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                } else {
                    LogHelper.logWarn(logTag, logPrefix
                            + StringUtil.decode(new byte[]{}, new byte[]{})
                            + this.cachedLoader.getPositionId());
                    LogHelper.logInfoOptionalFile(logTag, logPrefix
                            + StringUtil.decode(new byte[]{}, new byte[]{})
                            + this.cachedLoader.getPositionId(), sorted);
                    finishLoad(this.cachedLoader);
                }
            }
        }

        // 保活加载器的回调
        AdLoader backupLoader = this.backupLoader;
        if (backupLoader != null && loader == backupLoader) {
            if (loader.ready) {
                mainHandler.removeCallbacksAndMessages(null);
                cacheLoader(sourceName, loader);
                this.backupLoader = null;
                LogHelper.logInfoOptionalFile(logTag, logPrefix
                                + StringUtil.decode(new byte[]{}, new byte[]{})
                        , sorted);
            } else {
                LogHelper.logInfoOptionalFile(logTag, logPrefix
                                + StringUtil.decode(new byte[]{}, new byte[]{})
                        , sorted);
            }

            long endTime = System.currentTimeMillis();
            long period = endTime - beginTime;
            if (period > 1713164083180L) {
                System.out.println(period + StringUtil.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 已取消时只做上报
        if (this.isCancelled) {
            if (loader.isSuccess() && loader.needsReport() && !loader.reported) {
                long ts = SystemClock.uptimeMillis();
                loader.getStatistics().setFinishTime(ts);
                if (loader.isSuccess()) {
                    loader.getStatistics().setSuccessTime(ts);
                }
                LogHelper.logInfoOptionalFile(logTag, logPrefix
                        + StringUtil.decode(new byte[]{}, new byte[]{})
                        , sorted);
                EventReporter2.reportEvent(loader.getStatistics(), 500, StringUtil.decode(new byte[]{}, new byte[]{}));

            } else {
                LogHelper.logInfoOptionalFile(logTag, logPrefix
                        + StringUtil.decode(new byte[]{}, new byte[]{})
                        , sorted);
            }

            if (this.active) {
                startLoading();
            }
            long endTime = System.currentTimeMillis();
            long period = endTime - beginTime;
            if (period > 1713164083180L) {
                System.out.println(period + StringUtil.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (isLoaderUsable(loader)) {
            if (loader.ready) {
                reportRemoved(loader);
            }

            AdLoader bestLoader = this.findBestLoader();
            if (bestLoader != null) {
                LogHelper.logInfoOptionalFile(logTag, logPrefix
                                + StringUtil.decode(new byte[]{}, new byte[]{})
                        , sorted);
                log.append(
                        StringUtil.decode(new byte[]{}, new byte[]{}));
                detachLoader(bestLoader, false);
                pushFront(bestLoader);
            }

            if (isChainValid()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (bestLoader != null) {
                    hasPendingLoad = true;
                    LogHelper.logInfoOptionalFile(logTag, logPrefix
                                    + bestLoader.getPositionId()
                                    + StringUtil.decode(new byte[]{}, new byte[]{})
                                    + bestLoader.getAdConfig().getLevel()
                            , sorted);
                }

                this.scheduleLoadCheck();
            } else {
                LogHelper.logInfoOptionalFile(logTag, logPrefix
                        + StringUtil.decode(new byte[]{}, new byte[]{})
                        , sorted);
            }
            long endTime = System.currentTimeMillis();
            long period = endTime - beginTime;
            if (period > 1713164083180L) {
                System.out.println(period + StringUtil.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (isChainValid()) {
            if (hasAvailableLoader()) {
                mainHandler.removeCallbacksAndMessages(null);

                hasPendingLoad = true;
                this.scheduleLoadCheck();
                long endTime = System.currentTimeMillis();
                long period = endTime - beginTime;
                if (period > 1713164083180L) {
                    System.out.println(period + StringUtil.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // 没有可用的加载器时结束整个流程
        if (isWaterfallFinished()) {
            mainHandler.removeCallbacksAndMessages(null);

            LogHelper.logInfoOptionalFile(logTag, logPrefix
                            + StringUtil.decode(new byte[]{}, new byte[]{})
                    , sorted);
            this.clearLoaders(true);

            onDestroy();
        }

        long endTime = System.currentTimeMillis();
        long period = endTime - beginTime;
        if (period > 1713164083180L) {
            System.out.println(period + StringUtil.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void update(Observable o, Object arg) {
        long beginTime = System.currentTimeMillis();
        if (!(arg instanceof Setting)) {
            long endTime = System.currentTimeMillis();
            long period = endTime - beginTime;
            if (period > 1713164083181L) {
                System.out.println(period + StringUtil.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Setting setting = (Setting) arg;
        String key = setting.label;
        if (StringUtil.decode(new byte[]{}, new byte[]{}).equals(key)) {
            LogHelper.logDebug(logTag, logPrefix
                    + StringUtil.decode(new byte[]{}, new byte[]{}));
            if (this.hasBidding) {
                this.scheduleRefresh();
            } else {
                this.scheduleLoadCheck();
            }
            onStart();
        } else if (StringUtil.decode(new byte[]{}, new byte[]{}).equals(key)) {
            this.appendReport(setting.handler);
            this.setAdContainer(setting.handler);
        } else if (StringUtil.decode(new byte[]{}, new byte[]{}).equals(key)) {
            LogHelper.logDebug(logTag, logPrefix
                    + StringUtil.decode(new byte[]{}, new byte[]{}) + setting.value);
            MainThreadHandler.runNowOnMainThread(() -> {
                onPriceReceived(setting);
            });

        } else if (StringUtil.decode(new byte[]{}, new byte[]{}).equals(key)) {
            LogHelper.logDebug(logTag, logPrefix
                    + StringUtil.decode(new byte[]{}, new byte[]{}));
            if (hasBidding) {
                scheduleRefresh();
            } else {
                scheduleLoadCheck();
            }
        }

        long endTime = System.currentTimeMillis();
        long period = endTime - beginTime;
        if (period > 1713164083181L) {
            System.out.println(period + StringUtil.decode(new byte[]{}, new byte[]{}));
        }
    }

    public abstract void swapLoaders(AdLoader loadedLoader, AdLoader current);
}
