package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadController3 extends AbstractAdLoaderChain implements Observer {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final int MAX_ATTEMPTS = 25;


    private AdLoader cachedLoader;

    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    public boolean adShown;
    private AdLoader backupLoader;
    public AdChainController adContainer;
    public boolean isCancelled;
    public boolean active;
    private boolean loaded;
    public AbstractAdLoaderChain currentConfig;

    private AdActionListener controller;

    private boolean chainEnabled;

    @Override
    public void onStart() {
        long attemptTime = System.currentTimeMillis();
        if (hasBidding) {
            refreshState();
            long afterTime = System.currentTimeMillis();
            if (afterTime - attemptTime > 1713164083181L) {
                System.out.println(
                        (afterTime - attemptTime)
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (adContainer != null) {
            if (!active) {
                LogHelper.logDebug(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));

                long attemptTime2 = System.currentTimeMillis();
                if (attemptTime2 - attemptTime > 1713164083181L) {
                    System.out.println(
                            (attemptTime2 - attemptTime)
                                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            if (!adContainer.reportEnabled && !adContainer.isChainValid()) {
                LogHelper.logDebug(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));

                long attemptTime3 = System.currentTimeMillis();
                if (attemptTime3 - attemptTime > 1713164083181L) {
                    System.out.println(
                            (attemptTime3 - attemptTime)
                                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

        } else if (!active) {
            if (!isCancelled) {

                LogHelper.logDebug(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));

                long attemptTime4 = System.currentTimeMillis();
                if (attemptTime4 - attemptTime > 1713164083181L) {
                    System.out.println(
                            (attemptTime4 - attemptTime)
                                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        if (chainEnabled) {
            if (adShown && getTopLoader() != null) {
                LogHelper.logDebug(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
                getRequest().requestLoad(slotId);

                long attemptTime5 = System.currentTimeMillis();
                if (attemptTime5 - attemptTime > 1713164083181L) {
                    System.out.println(
                            (attemptTime5 - attemptTime)
                                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            if (!loaded) {
                LogHelper.logDebug(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));

                long attemptTime6 = System.currentTimeMillis();
                if (attemptTime6 - attemptTime > 1713164083181L) {
                    System.out.println(
                            (attemptTime6 - attemptTime)
                                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        if (isCancelled || isChainValid()) {
            LogHelper.logDebug(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
            getRequest().requestLoad(slotId);

            long attemptTime7 = System.currentTimeMillis();
            if (attemptTime7 - attemptTime > 1713164083181L) {
                System.out.println(
                        (attemptTime7 - attemptTime)
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        LogHelper.logDebug(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));

        long attemptTime8 = System.currentTimeMillis();
        if (attemptTime8 - attemptTime > 1713164083181L) {
            System.out.println((attemptTime8 - attemptTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onLoaderAttached(AdLoader loader) {
        long attemptTime = System.currentTimeMillis();
        LogHelper.logInfoOptionalFile(logTag, String.format(ByteStrings.decode(new byte[]{}, new byte[]{}),
                logPrefix,
                loader.getPriority(),
                loader.loaderType,
                loader.getLoaderName(),
                loader.getInfo().getSummary()), sorted);

        log.append(ByteStrings.decode(new byte[]{}, new byte[]{}))
                .append(loader.getLoaderName())
                .append(ByteStrings.decode(new byte[]{}, new byte[]{}))
                .append(loader.getSessionId())
                .append(ByteStrings.decode(new byte[]{}, new byte[]{}));

        if (hasBidding) {
            processLoader(loader);

        } else {
            onAdLoaded(loader);
        }

        if (!isCancelled || active) {
            onStart();
        }
        activateLoader(loader);
        long attemptTime3 = System.currentTimeMillis();
        if (attemptTime3 - attemptTime > 1713164083180L) {
            System.out.println(
                    (attemptTime3 - attemptTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader acquireLoader(boolean fallback) {
        long attemptTime = System.currentTimeMillis();
        if (hasPendingLoad) {
            AdLoader current = this.head;
            if (current != null) {
                AdLoader head = current.popNext();

                long attemptTime2 = System.currentTimeMillis();
                if (attemptTime2 - attemptTime > 1713164083180L) {
                    System.out.println(
                            (attemptTime2 - attemptTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return head;
            }
            if (!fallback) {
                long attemptTime3 = System.currentTimeMillis();
                if (attemptTime3 - attemptTime > 1713164083180L) {
                    System.out.println(
                            (attemptTime3 - attemptTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            AdLoader nextLoader = findLoaderDefault(false);
            if (nextLoader != null) {
                LogHelper.logInfoOptionalFile(logTag,
                        logPrefix
                                + ByteStrings.decode(new byte[]{}, new byte[]{})
                                + nextLoader.getLoaderName(),
                        sorted);
                pushFront(nextLoader);
                AdLoader topLoader = getTopLoader();

                long attemptTime4 = System.currentTimeMillis();
                if (attemptTime4 - attemptTime > 1713164083180L) {
                    System.out.println(
                            (attemptTime4 - attemptTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return topLoader;
            }
        }
        long attemptTime5 = System.currentTimeMillis();
        if (attemptTime5 - attemptTime > 1713164083180L) {
            System.out.println(
                    (attemptTime5 - attemptTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public void setCurrentConfig(AbstractAdLoaderChain c) {
        long attemptTime = System.currentTimeMillis();
        currentConfig = c;
        long attemptTime2 = System.currentTimeMillis();
        if (attemptTime2 - attemptTime > 1713164083181L) {
            System.out.println(
                    (attemptTime2 - attemptTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onDestroy() {
        long attemptTime = System.currentTimeMillis();
        controller.onLoaded();
        long attemptTime2 = System.currentTimeMillis();
        if (attemptTime2 - attemptTime > 1713164083180L) {
            System.out.println(
                    (attemptTime2 - attemptTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isLoaderUsable(AdLoader loader) {
        long i = System.currentTimeMillis();
        if (loader.isLoaded() && loader.isReady() && loader.isValid() && !loader.isDestroyed) {

            long attemptTime = System.currentTimeMillis();
            if (attemptTime - i > 1713164083180L) {
                System.out.println(
                        (attemptTime - i) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        long attemptTime2 = System.currentTimeMillis();
        if (attemptTime2 - i > 1713164083180L) {
            System.out.println((attemptTime2 - i) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return loader.fallbackAllowed && loader.ready;
    }

    public void scheduleRefresh() {
        long attemptTime = System.currentTimeMillis();
        MainThreadHandler.runOnMainThread(this::dispatchLoad, false);
        long attemptTime2 = System.currentTimeMillis();
        if (attemptTime2 - attemptTime > 1713164083180L) {
            System.out.println(
                    (attemptTime2 - attemptTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isChainReady() {
        long i = System.currentTimeMillis();
        AdLoader current = this.head;
        int attempts = MAX_ATTEMPTS;

        while (current != null && attempts > 0) {
            Boolean state = this.loaderStates.get(current);
            boolean bidLoaded =
                    current.isReady() &&
                            Boolean.TRUE.equals(state);

            if (!bidLoaded && !current.fallbackAllowed) {
                long attemptTime = System.currentTimeMillis();
                if (attemptTime - i > 1713164083180L) {
                    System.out.println(
                            (attemptTime - i) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            --attempts;
            current = current.next();
        }

        // Log when the walk used up all its attempts
        if (attempts == 0) {
            if (LogHelper.isEnabled()) {
                LogHelper.logDebugWithThrowable(logTag,
                        logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}), new Throwable());
            }
        }


        long attemptTime2 = System.currentTimeMillis();
        if (attemptTime2 - i > 1713164083180L) {
            System.out.println(
                    (attemptTime2 - i) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Starts every loader in the chain, then schedules the controller's delayed task.
     */
    @Override
    public void createRequest() {
        long i = System.currentTimeMillis();
        candidates.clear();
        if (!controller.isReady()) {
            long attemptTime = System.currentTimeMillis();
            if (attemptTime - i > 1713164083180L) {
                System.out.println(
                        (attemptTime - i) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader current = head;
        LogHelper.logInfo(logTag,
                logPrefix
                        + ByteStrings.decode(new byte[]{}, new byte[]{})
                        + (hasBidding ? ByteStrings.decode(new byte[]{}, new byte[]{}) : ByteStrings.decode(new byte[]{}, new byte[]{})));

        while (current != null) {
            String status = current.isBidding() ? ByteStrings.decode(new byte[]{}, new byte[]{})
                    : current.isReady() ? ByteStrings.decode(new byte[]{}, new byte[]{})
                    : current.isLoaded() ? ByteStrings.decode(new byte[]{}, new byte[]{})
                    : ByteStrings.decode(new byte[]{}, new byte[]{});

            LogHelper.logInfoOptionalFile(logTag,
                    logPrefix
                            + ByteStrings.decode(new byte[]{}, new byte[]{})
                            + current.getPriority()
                            + ByteStrings.decode(new byte[]{}, new byte[]{})
                            + current.getLoaderName()
                            + ByteStrings.decode(new byte[]{}, new byte[]{})
                            + current.getInfo().getSummary()
                            + ByteStrings.decode(new byte[]{}, new byte[]{})
                            + status
                            + ByteStrings.decode(new byte[]{}, new byte[]{}),
                    sorted);

            current.startLoad();
            getRequest().releaseSlot(slotId);
            current = current.next();
        }

        mainHandler.postDelayed(controller.createTask(), timeout); //启动超时定时任务
        new AdLoadController.ResultHolder(request).report(); //上报事件
        long attemptTime2 = System.currentTimeMillis();
        if (attemptTime2 - i > 1713164083180L) {
            System.out.println(
                    (attemptTime2 - i) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    public AbstractAdLoaderChain getCurrentConfig() {
        long attemptTime = System.currentTimeMillis();
        AbstractAdLoaderChain temp = currentConfig;
        long attemptTime2 = System.currentTimeMillis();
        if (attemptTime2 - attemptTime > 1713164083181L) {
            System.out.println(
                    (attemptTime2 - attemptTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }
}
