/*
 * Ranks the ad loaders held in a singly linked chain that starts at head, and moves the chosen
 * loader to the front so it can be delivered to the listener and the request. Loader callbacks
 * (onLoad, onLoaderAttached, startLoader) go to processLoader when hasBidding is set and to
 * onAdLoaded otherwise. Both re-rank by price and then post the next step onto the main thread:
 * dispatchLoad through scheduleRefresh, or processPendingLoads through scheduleLoadCheck. Observer
 * updates carrying a Setting start a round, attach a container, or feed an outside price into
 * processPrice. All these paths share flags such as adShown, isCancelled, active, forcePriority,
 * hasPendingLoad and chainEnabled, plus the loaderStates map of two-stage bidders.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public abstract class AdLoadController3 extends AbstractAdLoaderChain implements Observer {


    /**
     * Message code sent by scheduleLoadResult and handled by messageHandler. processLoader cancels
     * pending messages with the literal 1, so the two values must stay equal.
     */
    public static final int MSG_AD_LOADED = 1;

    /**
     * Upper bound on the nodes visited by checkChainReady, findBestLoader2 and isChainReady. Nodes
     * past the 25th are ignored by those walks. When logging is on, reaching the bound is logged
     * with a stack trace.
     */
    private static final int MAX_ATTEMPTS = 25;

    public static final int NO_SLOT = -1;


    /**
     * Carries delayed timeout work: startLoading for backupLoader, beginLoad for cachedLoader, and
     * the controller task posted in createRequest. Several paths call
     * removeCallbacksAndMessages(null), which cancels all of these at once, not only the one tied
     * to the loader being handled.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Receives the delayed MSG_AD_LOADED posted by scheduleLoadResult, whose obj is the loader.
     * Setting that loader to TRUE in loaderStates does two things: isChainReady counts the node as
     * a finished bid, and processLoader's success branch can drop and cache a two-stage loader on
     * its next callback.
     */
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            long startTime = System.currentTimeMillis();
            if (msg.what == MSG_AD_LOADED) {
                AdLoader adLoader = (AdLoader) msg.obj;// 获取广告加载器
                getLoaderStates(AdLoadController3.this).put(adLoader, Boolean.TRUE);// 标记广告加载器状态
                String logInfo = logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getSource().getName() + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getSequence() + ByteStrings.decode(new byte[]{}, new byte[]{});
                // 打印日志
                LogHelper.logInfoOptionalFile(logTag, logInfo, sorted);
            }
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1713164083180L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    };


    /**
     * Bidding loader that was still loading when a round was decided. beginLoad finishes it after
     * the timeout. onAdLoaded handles callbacks from it apart from other loaders: it either
     * collects the loader into candidates or swaps it to the top and delivers it.
     */
    private AdLoader cachedLoader;

    /**
     * Loader set aside while still loading because it lost to currentLoader but met the price
     * floor. onAdLoaded caches it under sourceName once it reports ready, then clears this field.
     * Until then, the posted startLoading timeout is what finishes it.
     */
    private AdLoader backupLoader;

    /**
     * Tracks two-stage bidding loaders. An absent key means the loader has not been tracked yet,
     * FALSE means a delayed result was scheduled, and TRUE means the delay has passed.
     * processLoader adds and removes entries. isChainReady requires TRUE for a ready node that
     * does not allow fallback.
     */
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();


    /**
     * Raised by startLoading and beginLoad while a timed-out loader is being finished. After that,
     * onAdLoaded only collects cachedLoader's success into candidates instead of showing it. The
     * hasState256 path also accepts this flag as leave to make a decision.
     */
    public boolean isLoadingNext;

    /**
     * Loader at the top of the attached container, filled in by setAdContainer. dispatchLoad and
     * the hasState256 path weigh new candidates against its ecpm, threshold ecpm or max price, and
     * push it to the front when they lose.
     */
    public AdLoader currentLoader;

    /**
     * Raised when a result is delivered, when requestAd answers, or when a loader is left loading
     * under a timeout. While it is true, processPrice drops prices and dispatchLoad only notifies
     * the request. finishAdLoad clears it for the next round.
     */
    public boolean adShown;

    /**
     * Becomes true in setAdContainer. While false, dispatchLoad proceeds only on a price win.
     * Outside bidding mode, onStart also stops early, except when no container is set and the
     * round is cancelled.
     */
    public boolean active;

    /**
     * Receives onClick and onClose from processLoader and onLoaded from onDestroy, and gates
     * createRequest through isReady. None of these paths checks it for null, so it must be set
     * through setController before they run.
     */
    private AdActionListener controller;


    /**
     * Chain given through setCurrentConfig and released together with this one. Its getReport pair
     * supplies the fallback candidates in the hasState256 path. A null value lets refreshState
     * request an ad.
     */
    public AbstractAdLoaderChain currentConfig;


    /**
     * True when no container was given or the container had no top loader. When no bid is
     * available, it makes dispatchLoad and the hasState256 path call requestAd instead of falling
     * back to currentLoader. In the active branch it stops currentLoader's threshold from
     * displacing the waterfall.
     */
    public boolean forcePriority;


    /**
     * Container attached through setAdContainer. onStart and refreshState read its reportEnabled
     * flag and isChainValid to decide whether a load may be requested.
     */
    public AdChainController adContainer;

    /**
     * Set by finishAdLoad after a timed-out loader is finished. Once true, the hasState256 path
     * stops picking a new loader, and onStart no longer waits on it when chainEnabled is set.
     */
    private boolean loaded;

    /**
     * Read by nearly every path here. When true, readiness checks are bypassed, startLoader zeroes
     * bid floors, and late callbacks are reported and followed by startLoading instead of being
     * ranked.
     */
    public boolean isCancelled;
    /** Set by the round strategies: the round was started, a retry was asked for, a refresh goes before the next check. */
    public boolean loadTriggered;
    public boolean retryRequested;
    public boolean useRefresh;


    /**
     * One-shot guard for selectAndLoad. It is set only after a winner has been pushed, so the
     * early returns there leave the method free to run again.
     */
    private boolean alreadyDispatched = false;


    /**
     * Raised when the delivered bid supports caching and loaded successfully. dispatchLoad then
     * records the next ready loader as cachedLoader, the hasState256 path starts the next pending
     * loader, and onStart defers until loaded is set.
     */
    private boolean chainEnabled;


    /**
     * Last outside price stored by processPrice. The initial -1 means no price has arrived yet.
     * dispatchLoad's inactive branch acts on a bid only when this value is at least zero.
     */
    private double bidPrice = -1;


    public boolean loadSucceeded = false;

    private static final int DEFAULT_LIMIT = 25;


    /**
     * Implemented by subclasses. It is called with the loader to move and currentLoader in three
     * cases: showLoadedAd finds the top loader already shown or expired; the hasState256 path
     * starts a bidding or ready loader; onAdLoaded delivers a ready cachedLoader.
     */
    public abstract void swapLoaders(AdLoader loadedLoader, AdLoader current);


    /**
     * Passes the configuration to the base chain. controller, currentConfig and the container are
     * supplied later through setController, setCurrentConfig and update.
     */
    public AdLoadController3(ConnectionConfig request) {
        super(request);
    }


    /**
     * Walks the whole chain from head and returns the usable loader with the highest non-null
     * price. Loaders with a null price are never chosen, and on equal prices the earlier loader
     * stays because the test is strict. Example: usable prices 2.0, null, 3.5, 3.5 give the first
     * 3.5 loader. An empty chain, or one with no priced usable loader, gives null.
     */
    private AdLoader findBestLoader() {
        long startTime = System.currentTimeMillis();
        if (head == null) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1713164083180L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // 取可用加载器中价格最高的一个
        AdLoader bestLoader = null;
        for (AdLoader item = head; item != null; item = item.getNext()) {
            if (isLoaderUsable(item)) {
                if (bestLoader == null && item.price != null) {
                    bestLoader = item;
                    continue;
                }
                Double adPrice = item.price;
                if (adPrice != null && adPrice > bestLoader.price) {
                    bestLoader = item;
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083180L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return bestLoader;
    }


    /**
     * 检查链上所有加载器
     *
     * @return true 所有加载器都已结束且都不可用
     */
    private boolean isWaterfallFinished() {
        long startTime = System.currentTimeMillis();
        AdLoader item = head;
        // Example: finished-failed then finished-failed gives true; finished-failed then still
        // loading gives false; an empty chain gives true.
        while (item != null) {
            // item 当前不可直接使用
            if (!item.isLoaded() || !item.isValid() || !item.isAvailable()) {
                // An unusable loader that has finished lets the walk go on only if it did not
                // succeed. One that succeeded but now fails isLoaded, isValid or isAvailable still
                // counts as live and returns false.
                if (item.loadFinished) {
                    if (item.loadSucceeded) {
                        long endTime = System.currentTimeMillis();
                        long elapsed = endTime - startTime;
                        if (elapsed > 1713164083180L) {
                            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else {
                    // A loader that has not finished loading means the waterfall is not over yet.
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1713164083180L) {
                        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            } else {
                // A loader usable right now also ends the walk with false.
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1713164083180L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            item = item.getNext();// 检查下一个加载器
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083180L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }


    /**
     * Raises isLoadingNext, then finishes the given loader through finishLoad. The hasState256
     * path posts this as the timeout for backupLoader, so it runs only if nothing cleared
     * mainHandler before the delay ran out.
     */
    private void startLoading(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdLoader nextLoader = loader;
        isLoadingNext = true;
        String logInfo = logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{});
        LogHelper.logInfoOptionalFile(logTag, logInfo, sorted);
        finishLoad(nextLoader);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083181L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Posts MSG_AD_LOADED for the loader, delayed by timeout. If the loader's own callback reaches
     * processLoader first, removeMessages(1, loader) there cancels the message. Otherwise
     * messageHandler marks the loader TRUE in loaderStates.
     */
    private void scheduleLoadResult(AdLoader item) {
        long startTime = System.currentTimeMillis();
        // 发送结果
        Message message = Message.obtain(messageHandler, MSG_AD_LOADED, item);
        messageHandler.sendMessageDelayed(message, timeout);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083180L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Writes the top loader's source name, id, type, the request readiness and the sequence into
     * the request log, then tells the listener an ad loaded. showLoadedAd runs this through the
     * main thread.
     */
    private void notifyBestAdLoaded() {
        long startTime = System.currentTimeMillis();
        AdLoader topLoader = getTopLoader();
        // 获取加载顺序
        String sequence = "";
        // Request logging needs both a request and a top loader. The listener is still called when
        // there is no top loader, with an empty sequence in the log line.
        if (request != null && topLoader != null) {
            request.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + topLoader.getSource().getName());
            request.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + topLoader.getSourceId());
            request.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + topLoader.getSourceType());
            request.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + request.isReady());
            request.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + topLoader.getSequence());
        }
        if (topLoader != null) {
            sequence = topLoader.getSequence();
        }
        String logInfo = logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + sequence + ByteStrings.decode(new byte[]{}, new byte[]{});
        LogHelper.logInfoOptionalFile(logTag, logInfo, sorted);
        if (listener != null) {
            listener.onAdLoaded();
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083181L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Same reporting as notifyBestAdLoaded. The hasState256 path runs this one through the main
     * thread after it has settled the top loader.
     */
    private void notifyAdLoaded() {
        long startTime = System.currentTimeMillis();
        AdLoader topLoader = getTopLoader();
        // 获取加载顺序
        String sequence = "";
        if (request != null && topLoader != null) {
            request.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + topLoader.getSource().getName());
            request.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + topLoader.getSourceId());
            request.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + topLoader.getSourceType());
            request.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + request.isReady());
            request.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + topLoader.getSequence());
        }
        if (topLoader != null) {
            sequence = topLoader.getSequence();
        }
        String logInfo = logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + sequence + ByteStrings.decode(new byte[]{}, new byte[]{});
        LogHelper.logInfoOptionalFile(logTag, logInfo, sorted);
        if (listener != null) {
            listener.onAdLoaded(); // 广告加载完成
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083181L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    // Chooses which loader is pushed to the front of the chain, then shows the loaded ad.
    private void dispatchLoad() {
        long start = System.currentTimeMillis();
        // Once a result has been delivered, a later refresh re-ranks nothing and only tells the
        // request that sourceName was shown.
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
        // Unless the round is cancelled, an invalid chain makes this refresh stop and wait for a
        // later one.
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
        // priorLoader is the top by price among usable loaders. bid is the top by biddingPrice
        // among usable loaders that finished successfully, within the first 25 nodes.
        AdLoader priorLoader = findBestLoader();
        AdLoader bid = findBestLoader2();
        if (bid == null) {
            LogHelper.logInfo(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
        } else {
            LogHelper.logInfo(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + bid.getSourceId() + ByteStrings.decode(new byte[]{}, new byte[]{}) + bid.getEcpm());
        }
        boolean switchCurrent;
        boolean newBid;
        // Without a container, the round continues only on a price win: an outside price must
        // exist and the bid's ecpm must reach it. Example: bidPrice 2.0 with bid ecpm 2.5 sets
        // newBid. Ecpm 1.5, or bidPrice -1, returns here.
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
            // With a container, currentLoader wins when its threshold ecpm is above the best
            // waterfall ecpm and priority is not forced. Example: threshold 5.0 against a best
            // ecpm of 3.0 switches; against 6.0, or with no usable priced loader, it does not.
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

        // currentLoader goes to the front after its owning chain is told it was selected.
        // hasPendingLoad keeps the rest of the chain open for getNextLoader.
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
            // A price-winning bid is pushed to the front. chainEnabled is raised only when the bid
            // supports caching and loaded successfully, which leads to a cached loader being
            // recorded below.
            if (newBid) {
                if (bid.isSupportCache() && bid.isLoadSuccess()) {
                    this.chainEnabled = true;
                }
                pushFront(bid);
            } else {
                // With neither a switch nor a price win, the round waits until isChainReady holds,
                // unless it was cancelled.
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
                    // active is always true on this path, because the inactive branch either set
                    // newBid or returned, so this test checks only forcePriority. Without forced
                    // priority, the bid must match or beat currentLoader's ecpm, and ties go to
                    // the bid. Example: a bid of 2.0 against a current 2.0 pushes the bid; 1.9
                    // pushes currentLoader.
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
                        // With forced priority there may be no current container loader to compare
                        // against, so the bid is taken as it is.
                        LogHelper.logInfoOptionalFile(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}), sorted);
                        if (bid.isSupportCache() && bid.isLoadSuccess()) {
                            this.chainEnabled = true;
                        }
                        pushFront(bid);
                    }
                } else {
                    LogHelper.logInfoOptionalFile(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}), sorted);
                    // With no finished bid, forced priority delivers through requestAd, which
                    // shows whatever tryFillLoader puts on top or reports failure. Otherwise
                    // currentLoader is kept at the front.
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

        // With caching on, hasPendingLoad records whether another successful bid remains. The next
        // ready loader is kept as cachedLoader if it is a cacheable, successful BaseAdSource.
        if (this.chainEnabled) {
            this.hasPendingLoad = findBestLoader2() != null;
            AdLoader loader = getNextLoader();
            if (loader instanceof BaseAdSource) {
                if (loader.isSupportCache() && loader.isLoadSuccess()) {
                    this.cachedLoader = loader;
                }
            }
        }
        // Every branch that did not return has pushed a loader to the front, and showLoadedAd now
        // delivers it.
        showLoadedAd();
        long end = System.currentTimeMillis();
        long take = end - start;
        if (take > 1713164083181L) {
            System.out.println(take + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Alternative round decision. It weighs a new loader against currentConfig's report pair, the
     * request's price floor and currentLoader's max price, then rebuilds the chain behind the
     * winner. It then either leaves a still-loading bidder running under a timeout, or starts the
     * top loader and announces it. When a result was already shown, it only returns currentLoader
     * to its owner's cache.
     */
    private void hasState256() {
        long startTime = System.currentTimeMillis();
        // After a result was shown, currentLoader is cached by its owner and the request is told
        // the load finished, unless currentLoader is itself the top loader.
        if (adShown) {
            if (currentLoader != null) {
                AdLoader topLoader = getTopLoader();
                if (topLoader != null && topLoader == currentLoader) {
                    long elapsed=System.currentTimeMillis()-startTime;
                    if(elapsed>1713164083181l){System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));}return;
                }
                if (currentLoader.getOwner() != null) {
                    currentLoader.getOwner().cacheLoader(sourceName, currentLoader);
                    if (currentLoader.getRequest() != null) {
                        currentLoader.getRequest().onLoadFinished(sourceName);
                    }
                }
            }
            long elapsed=System.currentTimeMillis()-startTime;
            if(elapsed>1713164083181l){System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));}
            return;
        }
        // Decisions are made only when the round is cancelled, already finishing a timed-out
        // loader, or on a valid chain. Otherwise only a log line is written.
        if (isCancelled || isLoadingNext || isChainValid()) {
            LogHelper.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}));

            AdLoader newLoader=null;
            boolean beatsFallback=false;
            // After finishAdLoad has set loaded, no new loader is sought, so the branches below
            // fall back to currentLoader or requestAd.
            if(!loaded){
                newLoader=findBestLoader();
            }
            if (newLoader == null) {
                LogHelper.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}));
            } else {
                LogHelper.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + newLoader.getPositionId() + StringDecoder.decode(new byte[]{},new byte[]{}) + newLoader.getMaxPrice());
            }
            AdLoader candidate;
            // Without a container, newLoader must beat a fallback from the report pair: first the
            // secondary loader's ecpm, then the primary's if the secondary never succeeded.
            // candidate ends as the loader to link behind newLoader. Example: secondary 4.0 and
            // newEcpm 5.0 win, with candidate secondary. Secondary 4.0 unsucceeded, primary 3.0
            // and newEcpm 3.5 win, with candidate primary. A succeeded secondary 4.0 against 2.0
            // loses.
            if(!active){
                LogHelper.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}),sorted);
                if (newLoader != null && currentConfig!=null) {
                   AdLoaderPair pair=currentConfig.getReport();
                   AdLoader secondary=pair.secondaryLoader;
                   candidate=pair.primaryLoader;
                   double newEcpm=newLoader.getEcpm();
                   if (secondary != null) {
                       double secondaryEcpm=secondary.getEcpm();
                       LogHelper.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + secondary.getPositionId() + StringDecoder.decode(new byte[]{},new byte[]{}) + secondaryEcpm);
                       if (newEcpm >= secondaryEcpm) {
                           LogHelper.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}));
                           beatsFallback=true;
                        } else if (!secondary.loadSucceeded) {
                           if (candidate == null) {
                               LogHelper.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}));
                               secondary=null;
                               beatsFallback=true;
                           } else {
                               double primaryEcpm=candidate.getEcpm();
                               LogHelper.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + candidate.getPositionId() + StringDecoder.decode(new byte[]{},new byte[]{}) + primaryEcpm);
                               if (newEcpm >= primaryEcpm) {
                                   LogHelper.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}));
                                   secondary=candidate;
                                   beatsFallback=true;
                               }else{
                                   secondary=null;
                               } }
                       }else{
                           secondary = null;
                       }
                       candidate=secondary;
                   } else if(candidate!=null){
                       double primaryEcpm = candidate.getEcpm();
                       LogHelper.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + candidate.getPositionId() + StringDecoder.decode(new byte[]{},new byte[]{}) + primaryEcpm);
                       if (newEcpm >= primaryEcpm) {
                           LogHelper.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}));
                           beatsFallback=true;
                       }else{
                           candidate = null;
                       }} else{
                       candidate = null; }

               }else{
                   candidate = null;
                }
                // A container-less round without a win stops here and waits for a later trigger.
                if(!beatsFallback){
                   long elapsed=System.currentTimeMillis()-startTime;
                   if(elapsed>1713164083181l){System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));}
                    return;
                }
            }else{
                // With a container there is no report fallback; currentLoader serves as the
                // comparison instead.
                candidate=null;
                beatsFallback=false;
            }

                if(newLoader!=null){
                    LogHelper.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}),sorted);
                    // Both flags read the same floor setting. needsEvaluation starts true only
                    // when there is no floor. With a floor, a newLoader below it sends the round
                    // back to currentLoader; otherwise evaluation goes on, as it also does when
                    // the floor value is null. Example: floor 3.0 with maxPrice 2.0 takes the
                    // first path, and maxPrice 3.0 the second.
                    boolean hasHighEcpmRules = request.hasPriceFloor();
                    boolean hasConfiguredEcpm = request.hasPriceFloor();
                    Double ecpmThreshold = request.getPriceFloor();
                    boolean needsEvaluation = !hasHighEcpmRules;
                    if (hasConfiguredEcpm) {
                         if (ecpmThreshold!=null && newLoader.getMaxPrice()<ecpmThreshold) {
                            LogHelper.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + newLoader.sourceTag + StringDecoder.decode(new byte[]{},new byte[]{}) + request.getPriceFloor() + StringDecoder.decode(new byte[]{},new byte[]{}),sorted);
                            // Walk the chain from the new loader and link each eligible node to it
                            for (AdLoader loaderStep = newLoader; loaderStep != null; loaderStep = loaderStep.getNext()) {
                                if (loaderStep.isBidding()) {
                                    if (loaderStep.isLoading()) {
                                        loaderStep.linkTo(newLoader);
                                    } else if (loaderStep.loadCompleted && loaderStep.loadSucceeded) {
                                        loaderStep.linkTo(newLoader);
                                    }
                                }
                            }
                            // Clearing the chain and pushing only currentLoader, with chainEnabled
                            // off, makes this round deliver the container's loader.
                            clearLoaders(false);
                            hasPendingLoad = true;
                            chainEnabled = false;
                            if (currentLoader != null) {
                                AbstractAdLoaderChain owner=currentLoader.getOwner();
                                if(owner!=null){
                                    log.append(StringDecoder.decode(new byte[]{},new byte[]{}));
                                    owner.detachLoader(currentLoader,false);
                                }
                                pushFront(currentLoader);
                            }
                        } else {
                            LogHelper.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + request.getPriceFloor(),sorted);
                            needsEvaluation = true;
                        }
                    }
                    if(needsEvaluation) {
                        // Without a fallback win or forced priority, newLoader must match or beat
                        // currentLoader's max price, and ties go to newLoader. Its successor is
                        // the findBestLoaderFor result if that beats currentLoader's max price,
                        // else currentLoader. Example: new 6.0 and current 5.0 with a result of
                        // 5.5 links the 5.5 loader; a result of 4.0 links currentLoader.
                        if (!beatsFallback&&(!active||!forcePriority)) {
                            LogHelper.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + newLoader.getMaxPrice() + StringDecoder.decode(new byte[]{},new byte[]{}) + currentLoader.getMaxPrice(),sorted);

                            double newMaxPrice = newLoader.getMaxPrice();
                            double curMaxPrice = currentLoader.getMaxPrice();

                            if (newMaxPrice >= curMaxPrice) {
                                LogHelper.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}),sorted);
                                AdLoader bestFallback = findBestLoaderFor(newLoader);
                                newLoader.setNext(bestFallback == null || !(bestFallback.getMaxPrice() > currentLoader.getMaxPrice()) ? currentLoader : bestFallback);
                                // A bidder still loading at the front turns chainEnabled on, and
                                // the code below then leaves it running under a timeout.
                                if (newLoader.isBidding() && newLoader.isLoading()) {chainEnabled=true;}

                                pushFront(newLoader);
                            } else {
                                LogHelper.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}),sorted);
                                hasPendingLoad = true;
                                // newLoader lost but is kept when its ecpm reaches the floor. If
                                // it is still loading and not yet successful, it becomes
                                // backupLoader, with startLoading posted as its timeout and
                                // adShown raised. If it already succeeded, it is cached and
                                // reported removed. In both cases currentLoader then goes to the
                                // front.
                                if (request.hasPriceFloor() && request.getPriceFloor() != null && newLoader.getEcpm() >= request.getPriceFloor()) {
                                    LogHelper.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + request.getPriceFloor(),sorted);

                                    log.append(StringDecoder.decode(new byte[]{},new byte[]{}));
                                    detachLoader(newLoader, false);
                                    newLoader.setNext(null);
                                    if (newLoader.isLoading()) {
                                        if(!newLoader.loadSucceeded){
                                            adShown = true;
                                            backupLoader = newLoader;
                                            AdLoader target = newLoader;
                                            mainHandler.postDelayed(()->startLoading(target), timeout);
                                            ((TimedAdLoader) newLoader).startTimer();
                                        }
                                    } else if (newLoader.loadSucceeded) {
                                        LogHelper.logInfoOptionalFile(logTag,logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}),sorted);
                                        cacheLoader(sourceName, newLoader);
                                        reportRemoved(newLoader);
                                    }
                                }
                                if (currentLoader != null) {
                                    AbstractAdLoaderChain owner=currentLoader.getOwner();
                                    if(owner!=null){
                                        log.append(StringDecoder.decode(new byte[]{},new byte[]{}));
                                        owner.detachLoader(currentLoader,false);
                                    }
                                }
                                pushFront(currentLoader);
                            }

                        }else{
                            if(beatsFallback){
                                LogHelper.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}),sorted);
                            }
                            if(active&&forcePriority){
                                LogHelper.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}),sorted);
                            }

                            AdLoader bestFallback = findBestLoaderFor(newLoader);
                            // After a fallback win, or under forced priority, newLoader is linked
                            // to candidate only when candidate completed successfully and its max
                            // price is strictly above the findBestLoaderFor result. Otherwise it
                            // is linked to that result. Example: candidate 5.0 against 5.0 links
                            // the other loader; candidate 5.0 against 4.0 links candidate.
                            AdLoader bestLoader = candidate == null || !candidate.loadCompleted || !candidate.loadSucceeded
                                    || bestFallback != null && !(candidate.getMaxPrice() > bestFallback.getMaxPrice()) ? bestFallback : candidate;

                            newLoader.setNext(bestLoader);
                            if (newLoader.isBidding() && newLoader.isLoading()) {chainEnabled=true;}
                            pushFront(newLoader);
                        }
                    }
                }else{
                    // With no new loader, forced priority delivers through requestAd and returns.
                    // Otherwise currentLoader is kept at the front and the chain is marked
                    // pending.
                    LogHelper.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}),sorted);
                    if(forcePriority){
                        requestAd();
                        long elapsed=System.currentTimeMillis()-startTime;
                        if(elapsed>1713164083181l){System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));}

                        return;
                    }else {
                        LogHelper.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + adType,sorted);
                    }
                    hasPendingLoad = true;
                    if (currentLoader != null) {

                        AbstractAdLoaderChain owner=currentLoader.getOwner();
                        if(owner!=null){
                            log.append(StringDecoder.decode(new byte[]{},new byte[]{}));
                            owner.detachLoader(currentLoader,false);
                        }
                    }
                    pushFront(currentLoader);
                }
            updateLoaderChain();
            // With chainEnabled the next pending loader is started. A timed bidder that is still
            // loading and not successful becomes cachedLoader, raises adShown and gets beginLoad
            // posted after timeout, returning before anything is announced.
            if(chainEnabled){
                LogHelper.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}),sorted);
                AdLoader nextLoader=getNextLoader();
                if(nextLoader == null){
                    if(!hasPendingLoad){
                        LogHelper.logWarn(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                }else{
                    nextLoader.startLoad();
                }
                if(nextLoader instanceof TimedAdLoader){
                    if((nextLoader.isBidding()&&nextLoader.isLoading())&&!nextLoader.loadSucceeded){
                        LogHelper.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}),sorted);
                        cachedLoader = nextLoader;
                        adShown = true;
                        mainHandler.postDelayed(this::beginLoad, timeout);
                        ((TimedAdLoader)cachedLoader).startTimer();
                        cachedLoader.stats.setStartTime(SystemClock.uptimeMillis());
                        long elapsed=System.currentTimeMillis()-startTime;
                        if(elapsed>1713164083181l){System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));}

                        return;
                    }
                }
            }
                    // Otherwise the top loader is started, after swapLoaders if it is bidding or
                    // ready. onStart runs, tryFillLoader may replace the top, and the result is
                    // announced through the main thread before adShown is raised and the request
                    // is told the load finished.
                    AdLoader topLoader = getTopLoader();
                    if (topLoader != null) {
                       if(topLoader.isBidding() || topLoader.isReady()){
                           swapLoaders(topLoader, currentLoader);
                       }
                        topLoader.startLoad();
                    }

                    onStart();
                    String description = topLoader != null ?  StringDecoder.decode(new byte[]{},new byte[]{}) + topLoader.getName() + StringDecoder.decode(new byte[]{},new byte[]{}) + topLoader.getPositionId() + StringDecoder.decode(new byte[]{},new byte[]{}) + topLoader.getMaxPrice() + StringDecoder.decode(new byte[]{},new byte[]{}) : "";
                    LogHelper.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + description,sorted);
                    LogHelper.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}),sorted);
                    tryFillLoader(topLoader);
                    topLoader = getTopLoader();
                     description = topLoader != null ? StringDecoder.decode(new byte[]{},new byte[]{}) + topLoader.getName() + StringDecoder.decode(new byte[]{},new byte[]{}) + topLoader.getPositionId() + StringDecoder.decode(new byte[]{},new byte[]{}) + topLoader.getMaxPrice() + StringDecoder.decode(new byte[]{},new byte[]{}) : "";
                    LogHelper.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + description,sorted);
            BackgroundExecutor.runNowOnMainThread(this::notifyAdLoaded);

            adShown = true;
            AdLoadController controller = request;
            if (controller!=null){
                controller.onLoadFinished(sourceName);
            }

        }else {
            LogHelper.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}),sorted);
        }
       long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1713164083181l){System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));}
    }


    /**
     * 通知所有广告加载失败
     */
    private void notifyFailed() {
        long startTime = System.currentTimeMillis();
        // The failure is written to the request log and then passed to the listener. The request
        // and listener steps are each skipped when null.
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
        // Reached from update through the main thread. The Setting's value is taken as the price.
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
        // The hasState256 path posts this after timeout for cachedLoader. isLoadingNext is raised
        // first, so a late callback from cachedLoader only joins candidates in onAdLoaded.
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
        // The price is stored before any check, so even a dropped price is used later by
        // dispatchLoad's inactive branch.
        bidPrice = price;
        // Prices arriving after a result was shown, after cancel, or before every node is ready
        // are logged and dropped.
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
        // The best finished bid wins only against a non-negative price that its ecpm reaches.
        // Example: price 1.2 with ecpm 1.5 pushes and shows it; a price of -1 never shows anything
        // here.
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
        // The timed-out loader leaves the chain first. The flags are then reset so the next round
        // starts with nothing shown or pending and with loaded set.
        if (finishedLoader != null) {
            log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            dropLoader(finishedLoader);
        }
        adShown = false;
        hasPendingLoad = false;
        loaded = true;
        // In bidding mode the next step is dispatchLoad; otherwise it is processPendingLoads, and
        // both run through the main thread.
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
        // bestLoader must be non-null here; requestAd calls this only after checking its top
        // loader.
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
        // A top loader that was already shown or has expired is swapped with currentLoader before
        // being marked used.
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
        // tryFillLoader may change the top, so the top is read again for the log line and, further
        // down, for the position id.
        topLoader = getTopLoader();
        if (topLoader != null) {
            msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + topLoader.getSource() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + topLoader.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + topLoader.getEcpm() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        LogHelper.logInfoOptionalFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + msg, sorted);

        // The listener is notified through the main thread. Raising adShown afterwards makes later
        // refreshes and prices stop re-ranking.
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
        // Nothing is added when there is no sub-controller or it has no log buffer. Otherwise its
        // buffer is wrapped between two markers in this log.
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
    public void activateLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // startLoader calls this before routing the loader, and onLoaderAttached calls it after.
        loader.setActive(true);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713164083180L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }


  /**
   * 寻找最佳加载器
   * @param loader 需要跳过的加载器
   * @return 选中的加载器，没有时为null
   */
  private AdLoader findBestLoader(AdLoader loader) {
    AdLoader currentLoader = head;
    AdLoader bestLoader = null;

    // 遍历整个加载器链
    while (currentLoader != null) {
      // The skipped loader is never chosen. An enabled, ready, priced loader ends the walk at once
      // when nothing is remembered yet or it beats what is; otherwise finished, successful loaders
      // are remembered by highest price. Example: finished 3.0, then ready 2.0, then finished 4.0
      // gives the 4.0 loader; a ready 2.0 first gives the 2.0 loader.
      if (currentLoader != loader) {
        if (currentLoader.isEnabled() && currentLoader.isReady()) {
          // 有价格且没有已选者，或价格高于已选者时，直接选中当前加载器
          if (bestLoader == null && currentLoader.price != null) {
            bestLoader = currentLoader;
            break;
          }
          // 比较当前加载器和bestLoader的price
          if (currentLoader.price != null && currentLoader.price > bestLoader.price) {
            bestLoader = currentLoader;
            break;
          }
        }

        if (currentLoader.loadFinished && currentLoader.loadSucceeded) {
          // 加载完成且成功的加载器中记下价格最高者
          if (bestLoader == null && currentLoader.price != null) {
            bestLoader = currentLoader;
          } else if (currentLoader.price != null && currentLoader.price > bestLoader.price) {
            bestLoader = currentLoader;
          }
        }

      }
      currentLoader = currentLoader.next();
    }

    // 提前跳出时返回当前加载器，否则返回记下的最高价者
    return currentLoader != null ? currentLoader : bestLoader;
  }


  /**
   * 根据当前状态决定是否发起广告请求
   */
  private void refreshState() {
    LogHelper.logDebug(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
    // A request needs both conditions. First, the chain is cancelled or every node is ready.
    // Second, there is no currentConfig, an active round has no container, or the container is
    // valid or reporting. Example: a ready chain with currentConfig set and a container that is
    // neither valid nor reporting makes no request.
    boolean canLoadAd = isCancelled || isChainReady();
    boolean needRequest = currentConfig == null
            || (active && adContainer == null)
            || (adContainer != null && (adContainer.isChainValid() || adContainer.reportEnabled));
    LogHelper.logDebug(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + canLoadAd
            + ByteStrings.decode(new byte[]{}, new byte[]{}) + needRequest);
    if (canLoadAd && needRequest) {
      // 发起广告请求
      getRequest().requestAd(slotId);
      LogHelper.logDebug(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
  }


  /**
   * 检查链上的加载器是否都已加载完成且都未成功
   * @return 都完成且都未成功时为true
   */
  private boolean checkChainReady() {
    AdLoader currentLoader = head;
    int attempt = 0;
    // An empty chain returns true. The walk stops after 25 nodes and then also returns true, so a
    // longer chain is judged by its first 25. A chain of exactly 25 nodes also triggers the debug
    // log.
    while (currentLoader != null && attempt < MAX_ATTEMPTS) {
      // 未加载完成
      if (!currentLoader.loadFinished) return false;
      // 已加载成功
      if (currentLoader.loadSucceeded) {
        return false;
      }

      //下降到下一级
      currentLoader = currentLoader.next();
      attempt++;
    }

    //检查满MAX_ATTEMPTS个loader时记录日志，仍返回true
    if (attempt == MAX_ATTEMPTS && LogHelper.isEnabled()) {
      LogHelper.logDebugWithThrowable(logTag, logPrefix + ByteStrings.decode(new byte[]{},
              new byte[]{}), new Throwable());
    }

    return true;
  }


  /**
   * 获取loaderStates
   * @param controller AdLoadController3
   * @return loaderStates
   */
  public static Map getLoaderStates(AdLoadController3 controller) {
    // The field itself is returned, so messageHandler's put changes this controller's state
    // directly.
    return controller.loaderStates;
  }


  /**
   * 选出下一级加载器并重组加载链，只执行一次
   */
  private void selectAndLoad() {
    if (alreadyDispatched) return;//已经执行过

    LogHelper.logInfo(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
    if (head == null) return;//没有可用的加载器

    AdLoader nextLoader = getNextLoader();
    if (nextLoader == null) return;//没有下一级加载器

    //通知其余加载器选中的加载器
    for (AdLoader loader = head; loader != null; loader = loader.next()) {
      if (loader != nextLoader) {
        if (loader.isEnabled()) {
          if (loader.isReady()) {
            loader.notifyWinner(nextLoader);
          } else if (loader.loadFinished && loader.loadSucceeded) {
            loader.notifyWinner(nextLoader);
          }
        }
      }
    }

    clearLoaders(false);

    pushFront(nextLoader);//插入头部

    LogHelper.logInfo(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));

    // 标记为已执行
    alreadyDispatched = true;
  }


  /**
   * 记录顶部加载器的信息并通知广告已加载
   */
  private void reportAdLoaded() {
    // Runs through the main thread from onAdLoaded after cachedLoader was swapped to the top. The
    // request info and the listener step are handled separately, and each is skipped when null.
    if (request != null) {
      AdLoader topLoader = getTopLoader();
      if (topLoader != null) {
        request.addInfo(ByteStrings.decode(new byte[]{}, new byte[]{}) + topLoader.getSource().getType());
        request.addInfo(ByteStrings.decode(new byte[]{}, new byte[]{}) + topLoader.getPositionId());
        request.addInfo(ByteStrings.decode(new byte[]{}, new byte[]{}) + topLoader.getProviderName());
        request.addInfo(ByteStrings.decode(new byte[]{}, new byte[]{}) + request.getId());
        request.addInfo(ByteStrings.decode(new byte[]{}, new byte[]{}) + topLoader.getDescription());
      }
    }
    if (listener != null) {
      AdLoader topLoader = getTopLoader();
      String description = topLoader != null ? topLoader.getDescription() : "";
      LogHelper.logInfoOptionalFile(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + description
              + ByteStrings.decode(new byte[]{}, new byte[]{}), sorted);
      listener.onAdLoaded();
    }
  }



  /**
   * 更新广告容器
   * @param container 广告容器
   */
  private void setAdContainer(AdChainController container) {
    adContainer = container;
    active = true;
    // currentLoader is assigned inside the expression, and only when a container is given.
    // Example: a container whose top is X sets currentLoader to X and forcePriority to false. A
    // null container leaves currentLoader as it was and forces priority.
    forcePriority = container == null || (currentLoader = container.getTopLoader()) == null;
    // The next step is scheduled only when the chain is valid or cancelled; otherwise a later
    // trigger must start it.
    if (isChainValid() || isCancelled) {
      if (hasBidding) scheduleRefresh();
      else
        scheduleLoadCheck();
    } else {
      LogHelper.logInfoOptionalFile(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}), sorted);
    }
  }


  /**
   * 判断该chain是否有可用的Loader
   * @return true or false
   */
  public boolean hasAvailableLoader() {
    return getAvailableLoader() != null;
  }


    /**
     * Handles a loader callback. A successful two-stage loader whose delayed result has fired, or
     * a successful bidder after cancel, is dropped, cached and reported. After cancel, other
     * callbacks are only reported and restarted. An untracked two-stage BaseAdSource bidder gets a
     * delayed result and its request started. Otherwise its pending message is cancelled, a usable
     * loader is re-placed and the best bid pushed. A ready chain then schedules dispatchLoad, and
     * an exhausted chain closes the controller.
     */
    public void processLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // An empty chain ignores the callback.
        if (isEmpty()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713164083180L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        Boolean reported = loaderStates.get(loader);
        boolean shouldReport = false;

        // Success is consumed here in two cases: a two-stage loader whose delayed result already
        // fired (TRUE), or a bidder arriving after cancel. Example: a successful two-stage loader
        // still marked FALSE falls through to the checks below.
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
                // The request is told the source is set only when a result was already shown.
                if (adShown) {
                    AdLoadController controller = request;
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
            // After cancel, a two-stage loader that requested but was never tracked gets end and
            // fill times and a report event with code 500; any other loader is only logged.
            // startLoading then runs in either case.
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
                EventReporter2.reportEvent(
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

            // A bidder below the request's limit is marked finished and failed. This keeps it out
            // of the tracking step below and off every finished-and-successful check. Example: a
            // limit of 1.0 with an ecpm of 0.8 fails it.
            if (loaderEcpm < minBidEcpm) {
                loader.loadFinished = true;
                loader.loadSucceeded = false;
                loader.loadFailed = true;
            }
        }

        // A valid chain cancels every pending timeout before the controller's onClick.
        if (isChainValid()) {
            this.mainHandler.removeCallbacksAndMessages(null);
            this.controller.onClick();
        }

        // 加载 loader
        if (!loaderStates.containsKey(loader)
                && loader instanceof BaseAdSource
                && loader.isBidding() && loader.isTwoStage()
                && !loader.loadSucceeded && !loader.loadFailed) {
            // This is the first callback of a two-stage BaseAdSource bidder that has neither
            // succeeded nor failed. It is marked FALSE, its result is scheduled after timeout, its
            // request is started and the start time recorded. Handling then waits for its next
            // callback.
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

            // A successful usable loader is detached, cached and appended at the tail, so it
            // leaves its old place but stays in the chain.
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

                // Before a result is shown, the best finished bid is moved to the front.
                // Afterwards it only gets this chain as parent.
                if (!adShown) {
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    detachLoader(ready, false);
                    pushFront(ready);
                }
            }

            // Once every node is ready, timeouts are cancelled and dispatchLoad is scheduled. A
            // found bid also marks the load pending for getNextLoader.
            if (isChainReady()) {
                this.mainHandler.removeCallbacksAndMessages(null);
                if (ready != null) {
                    hasPendingLoad = true;
                    LogHelper.logInfoOptionalFile(
                            logTag,
                            logPrefix
                                    + ready.getPositionId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + ready.getAdInfo().getAdName()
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

        // Even an unusable loader lets the round end when every node is ready and a finished bid
        // exists.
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

        // When every node has finished and none succeeded, timeouts are cancelled and the
        // controller's onClose is called.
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


    /**
     * Starts a loader and routes it like a callback: to processLoader in bidding mode, to
     * onAdLoaded otherwise. After cancel, its bid floor is zeroed before routing and its state is
     * set to 2 after.
     */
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


    /**
     * Returns head.findReady() only while hasPendingLoad is set; otherwise, or with an empty
     * chain, it returns null. dispatchLoad, processPendingLoads and the hasState256 path all
     * depend on this gate.
     */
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


    /**
     * Logs the loader's state and fill info and routes it the same way startLoader does. It then
     * runs onStart unless the round is both cancelled and inactive.
     */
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


    /** The next loaded loader of the round, if one waits, is taken up. */
    private void processPendingLoads() {
        // Runs processLoader even when hasBidding is false, because scheduleLoadCheck, which posts
        // this, is the path taken in that mode.
        AdLoader next = getNextLoader();
        if (next != null) {
            processLoader(next);
        }
    }

    /**
     * Posts processPendingLoads to the main thread rather than running it in the caller.
     */
    public void scheduleLoadCheck() {
        long startTime = System.currentTimeMillis();
        MainThreadHandler.runOnMainThread(
                this::processPendingLoads, false
        );

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083180L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns the usable, finished and successful loader with the highest non-null biddingPrice
     * among the first 25 nodes; ties keep the earlier one. Example: biddingPrice 1.0, null, 2.0
     * gives the 2.0 loader. The cap log also fires for a chain of exactly 25 nodes, because the
     * counter then reaches zero.
     */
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


    /**
     * Stores the listener and sets the inherited selected flag when it is an AdLoadWorker or an
     * AdRequestController.
     */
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


    /**
     * Releases the base chain, then currentConfig, then drops every timeout and delayed result
     * that was pending on either handler before this call.
     */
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


    /**
     * Decides whether to ask the request for a load. Bidding mode hands off to refreshState.
     * Otherwise it stops when an attached container is inactive, or is neither reporting nor
     * valid, or when there is no container and the round is neither active nor cancelled. With
     * chainEnabled it requests a load once a result is shown with a top loader, and waits until
     * loaded is set. Finally it requests only when cancelled or the chain is valid.
     */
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
            // Without a container, only a cancelled round may go on while inactive.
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
            // With caching on, a round that has shown a result with a top loader asks for the next
            // load right away.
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


    /**
     * Logs and records the attached loader and routes it like onLoad. It runs onStart unless the
     * round is both cancelled and inactive, and activates the loader only after that, unlike
     * startLoader.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void onLoaderAttached(AdLoader loader) {
        long attemptTime = System.currentTimeMillis();
        // The format receives the prefix, priority, loader type, name and info summary, in that
        // order.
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


    /**
     * With a pending load, returns the head's popNext(); the local named head hides the field.
     * With an empty chain and fallback allowed, findLoaderDefault(false) is pushed to the front
     * and the new top is returned. Without a pending load it returns null.
     */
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


    /**
     * Called from onAdLoaded after the waterfall ended and the chain was cleared. It passes the
     * end to the controller, which must already be set.
     */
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


    /**
     * A loader is usable when it is loaded, ready, valid and not destroyed. Failing that, it still
     * counts when fallbackAllowed and its ready field are both set. Example: an invalid loader
     * with fallback and ready set passes; a destroyed one without fallback does not.
     */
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


    /**
     * Posts dispatchLoad to the main thread; this is the bidding-mode counterpart of
     * scheduleLoadCheck.
     */
    public void scheduleRefresh() {
        long attemptTime = System.currentTimeMillis();
        MainThreadHandler.runOnMainThread(this::dispatchLoad, false);
        long attemptTime2 = System.currentTimeMillis();
        if (attemptTime2 - attemptTime > 1713164083180L) {
            System.out.println(
                    (attemptTime2 - attemptTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * True when each of the first 25 nodes either is ready with its loaderStates entry TRUE or
     * allows fallback; an empty chain counts as ready. Example: a ready bidder still marked FALSE
     * blocks readiness until its delayed message fires.
     */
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
        // candidates from an earlier round are dropped first, even when the controller turns out
        // not to be ready.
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

        // Every loader is started, and the slot released once per loader, in chain order.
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


    /**
     * Delivers whatever tryFillLoader(null) leaves on top. Success or failure is reported through
     * the main thread, and in both cases adShown is raised and the request notified, so the round
     * counts as answered.
     */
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
        AdLoadController listener = request;
        if (listener != null) {
            listener.notifyChange(sourceName);
        }

        long endTime = System.currentTimeMillis();
        long period = endTime - beginTime;
        if (period > 1713164083180L) {
            System.out.println(period + StringUtil.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Handles a loader callback in non-bidding mode. cachedLoader and backupLoader take their own
     * paths, and a cancelled round only reports. A usable loader pulls the best priced loader to
     * the front and schedules a check. A waterfall with nothing left clears the chain and ends
     * through onDestroy.
     */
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
            // While a timeout finish is under way, a successful, ready cachedLoader is only added
            // to candidates.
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

            // A successful cachedLoader cancels pending timeouts. If it is ready, it is swapped to
            // the top and delivered. Otherwise it is finished through finishLoad and handling
            // continues with the checks below.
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
                    AdLoadController listener = request;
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
            // A ready backupLoader cancels the timeout and is cached under sourceName. One that is
            // not ready leaves the timeout to finish it.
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
            // After cancel, a successful loader that needs a report and is not yet reported gets
            // finish and success times and an event with code 500. startLoading follows only in an
            // active round.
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

        // For a usable loader, the best priced usable loader moves to the front. A valid chain
        // then cancels timeouts and schedules a check, marking the load pending when such a loader
        // was found.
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
                                    + bestLoader.getLevel()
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

        // An unusable loader on a valid chain still schedules a check when another loader is
        // available.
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
            // clearLoaders(true) empties the chain before onDestroy tells the controller the round
            // is over.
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


    /**
     * Ignores anything but a Setting and branches on its label across four cases. The first starts
     * a round and runs onStart, and the second attaches the handler as container after merging its
     * log. The third passes the value as a price through the main thread, and the fourth only
     * schedules the next step.
     */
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
            // The sub-controller's log is merged in before it becomes the container, which also
            // schedules the next step.
            this.appendReport(setting.handler);
            this.setAdContainer(setting.handler);
        } else if (StringUtil.decode(new byte[]{}, new byte[]{}).equals(key)) {
            LogHelper.logDebug(logTag, logPrefix
                    + StringUtil.decode(new byte[]{}, new byte[]{}) + setting.value);
            // The price is handled through the main thread, with the Setting captured as given.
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

    /** Whether the round may conclude now: its chains are done or it was cancelled. */
    public boolean needsLoading() {
        return isChainReady() || isCancelled;
    }

    /**
     * Same test as needsLoading.
     */
    public boolean canStart() {
        return needsLoading();
    }
}
