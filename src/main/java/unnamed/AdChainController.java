/*
 * Coordinates a linked chain of ad loaders for one slot, possibly nested under parent chains.
 * createRequest starts every loader from head, records the last loader's price as floorPrice, and
 * schedules a delayed tryLoadAd when hasPendingAds is false. Loader callbacks (onLoad,
 * onLoaderAttached) all go through addAd, which shows a loaded ad, holds it as cachedAd, or hands
 * it on through notifyAdAvailable. evaluateSelection and onDestroy then either fall back to the
 * parent chain with parent.createRequest or, at the root, finish with loadAds. When observers are
 * registered, several steps send a Setting to them instead of doing the local work.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Observer;

public abstract class AdChainController extends AbstractAdLoaderChain {

    /**
     * Created lazily by addObserver. While it is null or has no observers, hasObservers is false
     * and every method takes its local, non-observer path.
     */
    public ObserverRegistry observable;
    /**
     * Filled by updateSelection and createRequest. getRootSelection returns this pair unless an
     * ancestor AdChainController's pair already has a secondaryLoader.
     */
    public final AdLoaderPair selection = new AdLoaderPair();
    /**
     * Set by handleCachedAd, addAd and onDestroy. Once true, the canAcceptLoader branches in addAd
     * and handleCachedAd can no longer run, so at most one ad is pushed and announced that way.
     */
    public boolean loadFinished;
    /**
     * Best loaded ad held back by addAd. It is replaced only by a strictly higher eCPM
     * (isHigherPrice). updateSelection uses it as primaryLoader in preference to any chain
     * neighbour.
     */
    public AdLoader cachedAd;
    /**
     * Bound to the main looper. It carries the delayed tryLoadAd from scheduleRetry, and each
     * removeCallbacksAndMessages(null) on it cancels that pending retry.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * -1 means unset. createRequest overwrites it with the last loader's price, and onDestroy
     * sends it to observers only when it is zero or more.
     */
    public double floorPrice = -1;
    public volatile boolean loading2 = false;
    /**
     * Set to true by showAd after a loader is attached.
     */
    public boolean adShown;
    /**
     * Set to true by loadAds when a top loader exists at delivery time.
     */
    public boolean adReady;

    public AdChainController(ConnectionConfig loadMode) {
        super(loadMode);
    }

    /**
     * Failure path posted by loadAds through MainThreadHandler when getTopLoader returns null. It
     * records the failure on the request and the local log, then tells the listener.
     */
    private void notifyAdFailed() {

        long ts1 = System.currentTimeMillis();

        // request and listener can each be null, so each is checked before use.
        if (request != null) {
            request.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        LogHelper.logInfoOptionalFile(
                logTag,
                logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}),
                sorted
        );

        if (listener != null) {
            listener.onAdFailed(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        long ts2 = System.currentTimeMillis() - ts1;
        if (ts2 > 1713164083182l) {
            System.out.println(
                    ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * True only when the strategy count is between 1 and loadMode inclusive. For example, with
     * loadMode 3, a count of 2 gives true, while 0 or 4 give false. createRequest schedules a
     * retry only when this returns false.
     */
    private boolean hasPendingAds() {

        long ts1 = System.currentTimeMillis();

        boolean var;

        var = strategy.getCount() > 0 && strategy.getCount() <= loadMode;

        long ts2 = System.currentTimeMillis() - ts1;
        if (ts2 > 1713164083182l) {
            System.out.println(
                    ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
            );
        }
        return var;
    }

    /**
     * Posted to the main thread by notifyAdAvailable. It writes the top loader's source name,
     * loadMode, eCPM, readiness and ad source to the request log, then calls listener.onAdLoaded.
     */
    private void notifyAdReady() {

        long ts1 = System.currentTimeMillis();

        if (request != null) {
            AdLoader topLoader;
            topLoader = getTopLoader();
            if (topLoader != null) {
                request.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{})
                        + topLoader.getSourceInfo().getName());
                request.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + loadMode);
                request.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + topLoader.getEcpm());
                request.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + request.isReady());
                request.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + topLoader.getAdSource());
            }
        }

        // getTopLoader is read again here because the first read happens only when request is
        // non-null. adSource falls back to an empty string when there is no top loader.
        AdLoader topLoader = getTopLoader();
        String adSource = topLoader != null ? topLoader.getAdSource().readSource() : "";

        LogHelper.logInfoOptionalFile(
                logTag,
                logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + adSource
                        + ByteStrings.decode(new byte[]{}, new byte[]{}),
                sorted
        );

        if (listener != null) {
            listener.onAdLoaded();
        }

        long ts2 = System.currentTimeMillis() - ts1;
        if (ts2 > 1713164083182l) {
            System.out.println(
                    ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Runs when the delayed post from scheduleRetry fires after timeout. It switches the chain
     * into reporting mode and then searches for a loader in this order: by sourceName, then a
     * cached loader for the same slot, then (at the root only) the best candidate from this chain
     * or its ancestors.
     */
    private void tryLoadAd() {

        long ts1 = System.currentTimeMillis();

        // Once reportEnabled is true, addAd shows a loaded ad immediately, and onLoad and
        // onLoaderAttached stop calling onStart. hasPendingLoad is cleared so that it reflects
        // only what this search finds.
        reportEnabled = true;
        hasPendingLoad = false;

        AdLoader loadedLoader = findLoaderByName(sourceName, 0);

        // A cached ad for the same slot takes precedence
        AdLoader cachedLoader = request.pruneCachedAdsByStrategy();
        // The slot must match. A cached loader belonging to another slot is ignored, and the name
        // lookup result is kept.
        if (cachedLoader != null && cachedLoader.getSlotId().equals(slotId)) {
            LogHelper.logInfoOptionalFile(
                    logTag,
                    logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}),
                    sorted
            );
            loadedLoader = cachedLoader;
        }

        if (loadedLoader != null) {
            LogHelper.logInfoOptionalFile(
                    logTag,
                    logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + loadedLoader.getAdSource(),
                    sorted
            );
            // pushFront and hasPendingLoad are both set before notifyAdAvailable, so a takeAd made
            // in response sees the pending state and serves from head.
            pushFront(loadedLoader);
            hasPendingLoad = true;
            notifyAdAvailable(loadedLoader);
            LogHelper.logDebug(
                    logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{})
            );
            onStart();
        } else {
            LogHelper.logInfoOptionalFile(
                    logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}), sorted
            );

            // Only the root chain walks the ancestor chains, starting at the request's loader
            // chain and following getParent. A non-root chain with no loader skips this and
            // reaches onDestroy below with hasPendingLoad false, which hands off to
            // parent.createRequest.
            if (parent == null) {
                AbstractAdLoaderChain adLoaderChain = getRequest().getLoaderChain();
                while (adLoaderChain != null) {
                    if (adLoaderChain.candidates.size() > 0) {
                        AdLoader var = pickBestLoader(adLoaderChain.candidates);
                        if (var != null) {
                            LogHelper.logInfoOptionalFile(
                                    logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{})
                                            + var.getAdSource(),
                                    sorted
                            );
                            pushFront(var);
                            hasPendingLoad = true;
                            // This clears this chain's own candidates, not the candidates of the
                            // chain where var was found.
                            candidates.clear();
                            notifyAdAvailable(var);
                            // The walk stops at the first chain that yields a loader. If no chain
                            // yields one, hasPendingLoad stays false and onDestroy follows.
                            break;
                        }
                    }
                    adLoaderChain = adLoaderChain.getParent();
                }

                LogHelper.logDebug(
                        logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{})
                );
                onStart();
            }
        }

        // The chain ends when nothing was found, or when the strategy budget is below weight. For
        // example, with weight 2 and 1 remaining, onDestroy runs even though a loader was just
        // pushed.
        if (!hasPendingLoad || strategy.getRemaining() < weight) {
            onDestroy();
        }

        long ts2 = System.currentTimeMillis() - ts1;
        if (ts2 > 1713164083182l) {
            System.out.println(
                    ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Posted by loadAds when a top loader exists. The loader captured at posting time is the one
     * logged, and then the listener is told the ad loaded.
     */
    private void dispatchAdLoaded(AdLoader top) {

        long ts1 = System.currentTimeMillis();

        LogHelper.logInfoOptionalFile(
                logTag,
                logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + top.getAdSource()
                        + ByteStrings.decode(new byte[]{}, new byte[]{}), sorted
        );
        if (listener != null) {
            listener.onAdLoaded();
        }

        long ts2 = System.currentTimeMillis() - ts1;
        if (ts2 > 1713164083182l) {
            System.out.println(
                    ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Serves a loader only while hasPendingLoad is true; otherwise it returns null. With a head,
     * it returns head.findReadyLoader(), which may itself be null. Without a head and with
     * loadIfMissing set, it picks a pending loader, pushes it to the front and calls itself so the
     * head branch can serve it. If pickPendingLoader finds nothing, the result is null.
     */
    public AdLoader takeAd(boolean loadIfMissing) {

        long ts1 = System.currentTimeMillis();

        if (hasPendingLoad) {
            if (head != null) {
                AdLoader var = head.findReadyLoader();
                long ts2 = System.currentTimeMillis() - ts1;
                if (ts2 > 1713164083182l) {
                    System.out.println(
                            ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
                    );
                }
                return var;
            }

            // With loadIfMissing false, no new loader is pulled in. A chain with no head then
            // yields null, and acquireLoader falls back to the parent.
            if (!loadIfMissing) {
                long ts2 = System.currentTimeMillis() - ts1;
                if (ts2 > 1713164083182l) {
                    System.out.println(
                            ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
                    );
                }
                return null;
            }

            AdLoader var = pickPendingLoader(false);
            if (var != null) {
                LogHelper.logInfoOptionalFile(
                        logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + var.getAdSource(),
                        sorted
                );
                hasPendingLoad = true;
                pushFront(var);

                // The recursive call keeps the same loadIfMissing flag.
                var = takeAd(loadIfMissing);

                long ts2 = System.currentTimeMillis() - ts1;
                if (ts2 > 1713164083182l) {
                    System.out.println(
                            ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
                    );
                }
                return var;
            }
        }

        long ts22 = System.currentTimeMillis() - ts1;
        if (ts22 > 1713164083182l) {
            System.out.println(
                    ts22 + ByteStrings.decode(new byte[]{}, new byte[]{})
            );
        }
        return null;
    }

    /**
     * Shows the chosen loader: it takes the loader out of the chain, caches it under sourceName,
     * attaches it, and adds it to candidates, the list read by tryLoadAd's ancestor walk. A null
     * argument is only logged. In both cases startLoading runs afterwards.
     */
    public void showAd(AdLoader chosen) {

        long ts1 = System.currentTimeMillis();

        if (chosen != null) {
            LogHelper.logInfoOptionalFile(
                    logTag,
                    logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + chosen.getAdId()
                            + ByteStrings.decode(new byte[]{}, new byte[]{}) + chosen.getAdSource()
                            + ByteStrings.decode(new byte[]{}, new byte[]{}) + chosen.getAdSource(), sorted
            );
            log.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
            // The loader is removed from the chain before it is cached, so it is not also left in
            // the chain.
            removeLoader(chosen);
            cacheLoader(sourceName, chosen);
            log.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
            attachAd(chosen);
            adShown = true;
            candidates.add(chosen);

            // The request is told about the change only when hasBids returns true.
            if (hasBids()) {
                request.notifyChainChanged(sourceName);
            }
        } else {
            LogHelper.logInfoOptionalFile(
                    logTag,
                    logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}),
                    sorted
            );
        }

        startLoading();

        long ts2 = System.currentTimeMillis() - ts1;
        if (ts2 > 1713164083182l) {
            System.out.println(
                    ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Returns the live log buffer itself, not a copy. Text appended later shows through it, and
     * onDestroy empties it when handing off to the parent.
     */
    public StringBuffer getLogBuffer() {

        long ts1 = System.currentTimeMillis();

        StringBuffer var;

        var = log;

        long ts2 = System.currentTimeMillis() - ts1;
        if (ts2 > 1713164083182l) {
            System.out.println(
                    ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
            );
        }
        return var;
    }

    /**
     * Root-level delivery, reached from onDestroy when parent is null. With observers present, it
     * only sends them a Setting. Otherwise it lets winExternalLoader(null) mark a pending load,
     * then posts dispatchAdLoaded or notifyAdFailed depending on whether a top loader exists, and
     * tells the request the chain changed.
     */
    public void loadAds() {

        long ts1 = System.currentTimeMillis();

        if (hasObservers()) {
            Setting setting = new Setting(ByteStrings.decode(new byte[]{}, new byte[]{}));
            observable.notifyObservers(setting);
        } else {

            if (winExternalLoader(null)) {
                hasPendingLoad = true;
            }

            AdLoader top = getTopLoader();
            if (top != null) {
                adReady = true;
                hasPendingLoad = true;
                LogHelper.logInfoOptionalFile(
                        logTag,
                        logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}),
                        sorted
                );
                // top is captured as it is now; a later change to the chain does not affect which
                // loader dispatchAdLoaded logs.
                MainThreadHandler.runNowOnMainThread(() -> dispatchAdLoaded(top));
            } else {
                LogHelper.logInfoOptionalFile(
                        logTag,
                        logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}),
                        sorted
                );
                MainThreadHandler.runNowOnMainThread(() -> notifyAdFailed());
            }
            if (request != null) {
                request.notifyChainChanged(sourceName);
            }
        }

        logElapsed();

        long ts2 = System.currentTimeMillis() - ts1;
        if (ts2 > 1713164083182l) {
            System.out.println(
                    ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Posts tryLoadAd to run after timeout. A call to removeCallbacksAndMessages(null) before
     * then, from handleCachedAd, addAd or release, cancels the post, so tryLoadAd never runs for
     * that round.
     */
    public void scheduleRetry() {

        long ts1 = System.currentTimeMillis();

        mainHandler.postDelayed(() -> tryLoadAd(), timeout);

        long ts2 = System.currentTimeMillis() - ts1;
        if (ts2 > 1713164083182l) {
            System.out.println(
                    ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Creates the registry on first use. After this, onStart, loadAds, notifyAdAvailable and
     * onDestroy send Settings to the observers instead of doing their local work.
     */
    @Override
    public void addObserver(Observer observer) {

        long ts1 = System.currentTimeMillis();

        if (observable == null) {
            observable = new ObserverRegistry();
        }
        observable.addObserver(observer);

        long ts2 = System.currentTimeMillis() - ts1;
        if (ts2 > 1713164083182l) {
            System.out.println(
                    ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Success callback from a loader. It appends the loader's name, source and eCPM to the log and
     * routes the loader through addAd. Before reportEnabled is set, it continues with onStart when
     * the chain still has a head, or otherwise notifies any observers.
     */
    @Override
    public void onLoad(AdLoader sender) {

        long ts1 = System.currentTimeMillis();

        LogHelper.logInfoOptionalFile(
                logTag,
                logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + sender.getAdId()
                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + sender.getAdSource()
                        + ByteStrings.decode(new byte[]{}, new byte[]{}), sorted
        );
        log.append(ByteStrings.decode(new byte[]{}, new byte[]{}))
                .append(sender.getDisplayName())
                .append(ByteStrings.decode(new byte[]{}, new byte[]{}))
                .append(ByteStrings.decode(new byte[]{}, new byte[]{}))
                .append(sender.getAdSource())
                .append(ByteStrings.decode(new byte[]{}, new byte[]{}))
                .append(sender.getEcpm())
                .append(ByteStrings.decode(new byte[]{}, new byte[]{}));
        addAd(sender);
        // After tryLoadAd sets reportEnabled, this whole branch is skipped, so addAd alone decides
        // what happens.
        if (!reportEnabled) {
            if (head == null) {
                if (hasObservers()) {
                    Setting setting = new Setting(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    observable.notifyObservers(setting);
                }
            } else {
                onStart();
            }
        }

        long ts2 = System.currentTimeMillis() - ts1;
        if (ts2 > 1713164083182l) {
            System.out.println(
                    ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Strict comparison, so equal prices keep the old ad. For example, 5.0 against 5.0 gives
     * false, while 5.5 against 5.0 gives true.
     */
    public boolean isHigherPrice(AdLoader newAd, AdLoader oldAd) {

        long ts1 = System.currentTimeMillis();

        boolean var;

        var = newAd.getEcpm() > oldAd.getEcpm();

        long ts2 = System.currentTimeMillis() - ts1;
        if (ts2 > 1713164083182l) {
            System.out.println(
                    ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
            );
        }
        return var;
    }

    /**
     * Pending main-thread posts are cancelled first, including a scheduled tryLoadAd, so none of
     * them runs after observers and the base state are released.
     */
    @Override
    public void release() {

        long ts1 = System.currentTimeMillis();

        mainHandler.removeCallbacksAndMessages(null);

        if (observable != null) {
            observable.deleteObservers();
        }
        super.release();

        long ts2 = System.currentTimeMillis() - ts1;
        if (ts2 > 1713164083182l) {
            System.out.println(
                    ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Decides whether to ask the request to start this slot. With observers present, it only
     * forwards a Setting. If all loaders are done, only the root starts the slot. If the chain is
     * invalid or a load is pending, see the branch below. In the remaining case (a valid chain
     * with nothing pending), only the root starts the slot.
     */
    @Override
    public void onStart() {

        long ts1 = System.currentTimeMillis();

        if (hasObservers()) {
            Setting setting = new Setting(ByteStrings.decode(new byte[]{}, new byte[]{}));
            observable.notifyObservers(setting);
            long ts2 = System.currentTimeMillis() - ts1;
            if (ts2 > 1713164083182l) {
                System.out.println(
                        ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
                );
            }
            return;
        }

        if (allLoadersDone()) {
            if (this.parent == null) {
                getRequest().startSlot(slotId);
            }
        } else if (!isChainValid() || hasPendingLoad) {
            // In reporting mode, the slot starts when a top loader exists, or when this is the
            // root. A non-root chain with no top loader falls through to the isChainValid check.
            if (reportEnabled) {
                AdLoader top = getTopLoader();
                if (top != null) {
                    getRequest().startSlot(slotId);
                    long ts2 = System.currentTimeMillis() - ts1;
                    if (ts2 > 1713164083182l) {
                        System.out.println(
                                ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
                        );
                    }
                    return;
                }
                if (this.parent == null) {
                    getRequest().startSlot(slotId);
                    long ts2 = System.currentTimeMillis() - ts1;
                    if (ts2 > 1713164083182l) {
                        System.out.println(
                                ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
                        );
                    }
                    return;
                }
            }
            // This is reached either outside reporting mode, or in reporting mode for a non-root
            // chain without a top loader. The slot starts only if the chain is valid, so an
            // invalid chain returns without starting anything.
            if (isChainValid()) {
                getRequest().startSlot(slotId);
            }
        } else {
            if (this.parent == null) {
                getRequest().startSlot(slotId);
            }
            long ts2 = System.currentTimeMillis() - ts1;
            if (ts2 > 1713164083182l) {
                System.out.println(
                        ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
                );
            }
            return;
        }

        long ts2 = System.currentTimeMillis() - ts1;
        if (ts2 > 1713164083182l) {
            System.out.println(
                    ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Walks from head over completed loaders and stops at the first incomplete one.
     * secondaryLoader keeps any value from an earlier call, or else takes the first completed
     * loader. It moves to a later non-bidding completed loader while the current one is not
     * loaded. For example, with A (completed, not loaded), B (completed, bidding), C (completed,
     * not bidding) and D (incomplete), A is chosen first, B is skipped, C replaces A, and the walk
     * stops at D.
     */
    public void updateSelection() {

        long ts1 = System.currentTimeMillis();

        AdLoader main = head;
        while (main != null) {
            if (!main.completed) break;
            if (selection.secondaryLoader != null) {
                if (!selection.secondaryLoader.loaded && !main.isBidding()) {
                    selection.secondaryLoader = main;
                }
            } else {
                selection.secondaryLoader = main;
            }
            main = main.getNext();
        }

        // primaryLoader is chosen in this order: cachedAd, then the loader after secondaryLoader,
        // then the parent's head. In the example above, with no cachedAd it becomes D. With no
        // secondaryLoader, primaryLoader is left unchanged.
        if (selection.secondaryLoader != null) {
            if (cachedAd != null) {
                selection.primaryLoader = cachedAd;
            } else {
                AdLoader top = selection.secondaryLoader.getNext();
                if (top != null) {
                    selection.primaryLoader = top;
                } else if (parent != null && parent.head != null) {
                    selection.primaryLoader = parent.head;
                }
            }
        }

        long ts2 = System.currentTimeMillis() - ts1;
        if (ts2 > 1713164083182l) {
            System.out.println(
                    ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Same flow as onLoad: log the loader, route it through addAd, then continue or notify
     * observers before reporting mode. The difference is that the log line here includes getPrice.
     */
    @Override
    public void onLoaderAttached(AdLoader sender) {

        long ts1 = System.currentTimeMillis();

        LogHelper.logInfoOptionalFile(
                logTag,
                logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + sender.getAdId()
                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + sender.getAdSource()
                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + sender.getPrice(), sorted
        );
        log.append(ByteStrings.decode(new byte[]{}, new byte[]{}))
                .append(sender.getDisplayName())
                .append(ByteStrings.decode(new byte[]{}, new byte[]{}))
                .append(ByteStrings.decode(new byte[]{}, new byte[]{}))
                .append(sender.getAdSource())
                .append(ByteStrings.decode(new byte[]{}, new byte[]{}))
                .append(sender.getEcpm())
                .append(ByteStrings.decode(new byte[]{}, new byte[]{}));
        addAd(sender);
        if (!reportEnabled) {
            if (head == null) {
                if (hasObservers()) {
                    Setting setting = new Setting(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    observable.notifyObservers(setting);
                }
            } else {
                onStart();
            }
        }

        long ts2 = System.currentTimeMillis() - ts1;
        if (ts2 > 1713164083182l) {
            System.out.println(
                    ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    public AdLoaderPair getRootSelection() {

        long ts1 = System.currentTimeMillis();

        // Prefer the parent chain's selection when it already has one
        if (parent != null && parent instanceof AdChainController) {
            // Because each ancestor applies the same rule, the furthest AdChainController ancestor
            // with a secondaryLoader wins. For example, if the grandparent's is set and the
            // parent's is not, the grandparent's pair is returned. The walk stops at a parent that
            // is not an AdChainController.
            AdLoaderPair adLoaderPair = ((AdChainController) parent).getRootSelection();
            if (adLoaderPair.secondaryLoader != null) {
                long ts2 = System.currentTimeMillis() - ts1;
                if (ts2 > 1713164083182l) {
                    System.out.println(
                            ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
                    );
                }
                return adLoaderPair;
            }
        }

        long ts2 = System.currentTimeMillis() - ts1;
        if (ts2 > 1713164083182l) {
            System.out.println(
                    ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
            );
        }
        // If no ancestor qualifies, this chain's own pair is returned, even when its
        // secondaryLoader is null.
        return selection;
    }

    @Override
    public AdLoader acquireLoader(boolean loadIfMissing) {

        long ts1 = System.currentTimeMillis();

        // This chain is tried first. On null, the request climbs through parent.acquireLoader with
        // the same flag, and the root returns null when nothing is found.
        AdLoader var = takeAd(loadIfMissing);
        if (var != null) {
            long ts2 = System.currentTimeMillis() - ts1;
            if (ts2 > 1713164083182l) {
                System.out.println(
                        ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
                );
            }
            return var;
        }

        if (parent != null) {
            var = parent.acquireLoader(loadIfMissing);
            long ts2 = System.currentTimeMillis() - ts1;
            if (ts2 > 1713164083182l) {
                System.out.println(
                        ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
                );
            }
            return var;
        }

        long ts22 = System.currentTimeMillis() - ts1;
        if (ts22 > 1713164083182l) {
            System.out.println(
                    ts22 + ByteStrings.decode(new byte[]{}, new byte[]{})
            );
        }
        return null;
    }

    /**
     * Only the first branch has an effect: a valid chain whose remaining strategy budget is below
     * weight is ended through onDestroy. The other branches only log. For example, with weight 3,
     * 2 remaining triggers onDestroy, while 3 remaining only logs. With weight 1 and 0 remaining,
     * the first branch also wins.
     */
    public void evaluateSelection(AdLoader lastLoaded) {

        long ts1 = System.currentTimeMillis();

        if (strategy.getRemaining() < weight && isChainValid()) {

            LogHelper.logInfoBlock(
                    logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + strategy.getRemaining()
                            + ByteStrings.decode(new byte[]{}, new byte[]{}) + weight
                            + ByteStrings.decode(new byte[]{}, new byte[]{})
            );
            onDestroy();
        } else if (isChainValid() && weight > 1 && strategy.getRemaining() >= weight) {
            LogHelper.logInfoBlock(logTag,
                    logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + strategy.getRemaining()
                            + ByteStrings.decode(new byte[]{}, new byte[]{}) + weight
                            + ByteStrings.decode(new byte[]{}, new byte[]{})
            );
        } else if (isChainValid() && weight <= 1) {
            LogHelper.logVerbose(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        long ts2 = System.currentTimeMillis() - ts1;
        if (ts2 > 1713164083182l) {
            System.out.println(
                    ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Ends this chain's round. Observers get floorPrice only once createRequest has set it. A
     * child chain clears its log and makes the parent run createRequest, falling back up the
     * hierarchy. The root delivers through loadAds and then marks the load finished.
     */
    @Override
    public void onDestroy() {

        long ts1 = System.currentTimeMillis();

        if (hasObservers() && floorPrice >= 0) {
            Setting setting = new Setting(ByteStrings.decode(new byte[]{}, new byte[]{}));
            setting.value = floorPrice;
            observable.notifyObservers(setting);
        }

        if (parent != null) {
            LogHelper.logInfoOptionalFile(
                    logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}),
                    sorted
            );
            // The log is cleared before the parent's request starts, so this chain's entries do
            // not carry over.
            log.setLength(0);
            parent.createRequest();
        } else {
            LogHelper.logInfoOptionalFile(
                    logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}),
                    sorted
            );
            loadAds();
            loadFinished = true;
        }

        long ts2 = System.currentTimeMillis() - ts1;
        if (ts2 > 1713164083182l) {
            System.out.println(
                    ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Called by addAd for a loader that arrived without an ad while reporting mode is off. A held
     * cachedAd that canAcceptLoader approves is pushed to the front and announced, and the method
     * returns. Otherwise, when every loader is done and nothing is cached, the round is closed.
     * startLoading runs on every path except the announce path.
     */
    public void handleCachedAd(AdLoader sender) {

        long ts1 = System.currentTimeMillis();

        // This mirrors the canAcceptLoader branch in addAd. It cancels the scheduled retry, fixes
        // the strategy limit at loadMode, sets loadFinished so this branch cannot repeat, and lets
        // evaluateSelection decide whether to end the chain.
        if (cachedAd != null && !loadFinished && canAcceptLoader(cachedAd)) {
            mainHandler.removeCallbacksAndMessages(null);
            hasPendingLoad = true;
            LogHelper.logInfoOptionalFile(
                    logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + cachedAd.getAdId()
                            + ByteStrings.decode(new byte[]{}, new byte[]{}) + cachedAd.getAdSource()
                            + ByteStrings.decode(new byte[]{}, new byte[]{}) + cachedAd.getAdSource(), sorted
            );

            pushFront(cachedAd);
            notifyAdAvailable(cachedAd);
            loadFinished = true;
            strategy.setLimit(loadMode);
            evaluateSelection(sender);
            long ts2 = System.currentTimeMillis() - ts1;
            if (ts2 > 1713164083182l) {
                System.out.println(
                        ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
                );
            }
            return;
        }
        if (allLoadersDone() && cachedAd == null) {
            // No ad is held and nothing remains to load, so the retry is cancelled and
            // hasPendingLoad is cleared before onPrepare and setFinished(true) run.
            mainHandler.removeCallbacksAndMessages(null);
            hasPendingLoad = false;
            onPrepare();
            setFinished(true);

            // On the path from addAd, reportEnabled is already false, so onDestroy runs and hands
            // off to the parent or delivers at the root.
            if (!reportEnabled) {
                LogHelper.logInfoOptionalFile(
                        logTag,
                        logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}),
                        sorted
                );
                onDestroy();
            }
        }
        startLoading();

        long ts2 = System.currentTimeMillis() - ts1;
        if (ts2 > 1713164083182l) {
            System.out.println(
                    ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Central handler for every loader result. An empty chain only moves a loaded, unconsumed
     * loader into the cache. Otherwise it refreshes the selection, logs the source and eCPM, and
     * then treats loaded and non-loaded loaders differently, each case ending in a return.
     */
    public void addAd(AdLoader loader) {

        long ts1 = System.currentTimeMillis();

        if (isEmpty()) {

            LogHelper.logInfoOptionalFile(
                    logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}), sorted
            );
            // Nothing is announced for an empty chain; the loader is only cached, and the request
            // is told when bids exist.
            if (loader.loaded && !loader.isConsumed()) {
                removeLoader(loader);
                cacheLoader(sourceName, loader);
                if (hasBids()) {
                    request.notifyChainChanged(sourceName);
                }
            }

            long ts2 = System.currentTimeMillis() - ts1;
            if (ts2 > 1713164083182l) {
                System.out.println(
                        ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
                );
            }
            return;
        }
        updateSelection();
        log.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
        log.append(loader.getAdSource());
        log.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
        log.append(loader.getEcpm());
        log.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
        // A loaded ad takes exactly one of four routes. In reporting mode it is shown at once. If
        // hasNewAdPending, it is held at the front as cachedAd without any announcement. If the
        // chain is not yet finished and canAcceptLoader approves, it is held and announced.
        // Otherwise it is only cached, replacing cachedAd if it is pricier. evaluateSelection runs
        // after the last three routes.
        if (loader.loaded) {
            reportRemoved(loader);
            strategy.reset();
            if (reportEnabled) {
                showAd(loader);
                long ts2 = System.currentTimeMillis() - ts1;
                if (ts2 > 1713164083182l) {
                    System.out.println(
                            ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
                    );
                }
                return;
            }
            if (hasNewAdPending()) {
                LogHelper.logVerbose(
                        logTag,
                        logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + weight
                                + ByteStrings.decode(new byte[]{}, new byte[]{}) + strategy.getRemaining()
                );
                // A held ad makes the scheduled tryLoadAd retry unnecessary, so it is cancelled
                // before the loader moves to the front.
                mainHandler.removeCallbacksAndMessages(null);
                hasPendingLoad = true;
                removeLoader(loader);
                cacheLoader(sourceName, loader);
                pushFront(loader);
                cachedAd = loader;
                if (hasBids()) {
                    request.notifyChainChanged(sourceName);
                }
            } else if (!loadFinished && canAcceptLoader(loader)) {
                mainHandler.removeCallbacksAndMessages(null);
                hasPendingLoad = true;
                log.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                removeLoader(loader);
                cacheLoader(sourceName, loader);
                pushFront(loader);
                LogHelper.logInfoOptionalFile(
                        logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdSource()
                                + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdSource(), sorted
                );
                cachedAd = loader;
                notifyAdAvailable(loader);
                // Setting loadFinished here means later loaded arrivals skip this branch and go to
                // the price comparison below.
                loadFinished = true;
                strategy.setLimit(loadMode);
            } else {
                // For example, with cachedAd at 2.0, a loader at 3.5 replaces it, while a loader
                // at 2.0 does not. In both cases the new loader is still removed from the chain
                // and cached.
                if (cachedAd == null || isHigherPrice(loader, cachedAd)) {
                    cachedAd = loader;
                }
                LogHelper.logInfoOptionalFile(
                        logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdSource()
                                + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdSource(), sorted
                );
                log.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                removeLoader(loader);
                cacheLoader(sourceName, loader);
            }
            evaluateSelection(loader);
            long ts2 = System.currentTimeMillis() - ts1;
            if (ts2 > 1713164083182l) {
                System.out.println(ts2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogHelper.logInfoOptionalFile(
                logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdSource()
                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdSource(), sorted
        );

        LogHelper.logVerbose(
                logTag,
                logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + weight
                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdSource()
                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + strategy.getRemaining()
        );
        // A loader without an ad that arrives after tryLoadAd has run is only logged. Before that,
        // handleCachedAd decides whether a held ad can be announced or the round closed.
        if (reportEnabled) {
            LogHelper.logInfoOptionalFile(
                    logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}), sorted
            );

            long ts2 = System.currentTimeMillis() - ts1;
            if (ts2 > 1713164083182l) {
                System.out.println(
                        ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
                );
            }
            return;
        }
        handleCachedAd(loader);

        long ts2 = System.currentTimeMillis() - ts1;
        if (ts2 > 1713164083182l) {
            System.out.println(
                    ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    public void logElapsed() {

        long ts1 = System.currentTimeMillis();

        long ts2 = System.currentTimeMillis() - ts1;
        if (ts2 > 1713164083182l) {
            System.out.println(
                    ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Announces the chosen ad. With observers present, it sends a Setting whose handler is this
     * controller, so the receiver can call back into it. Otherwise the top loader is marked
     * selected and passed to winExternalLoader, the ready callback is posted to the main thread,
     * and the request is told the chain changed.
     */
    public void notifyAdAvailable(AdLoader chosen) {

        long ts1 = System.currentTimeMillis();

        if (hasObservers()) {
            if (weight > 1) {
                LogHelper.logDebug(
                        logTag,
                        logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + weight
                                + ByteStrings.decode(new byte[]{}, new byte[]{}) + strategy.getRemaining()
                );
            }
            Setting setting = new Setting(ByteStrings.decode(new byte[]{}, new byte[]{}));
            setting.handler = this;
            observable.notifyObservers(setting);
        } else {
            AdLoader top = getTopLoader();
            if (top != null) {
                top.onSelected();
            }
            // winExternalLoader is called even when top is null.
            winExternalLoader(top);

            LogHelper.logInfoOptionalFile(
                    logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}),
                    sorted
            );
            MainThreadHandler.runNowOnMainThread(() -> notifyAdReady());
            if (request != null) {
                request.notifyChainChanged(sourceName);
            }
        }

        logElapsed();

        long ts2 = System.currentTimeMillis() - ts1;
        if (ts2 > 1713164083182l) {
            System.out.println(
                    ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Starts a round: every loader from head is started and counted on the request. An empty chain
     * goes straight to onDestroy, which for a child chain continues with the parent. Afterwards a
     * retry is scheduled unless hasPendingAds, and head becomes primaryLoader.
     */
    @Override
    public void createRequest() {

        long ts1 = System.currentTimeMillis();

        // Candidates from an earlier round are cleared, so tryLoadAd's ancestor walk cannot pick
        // them up from this chain.
        candidates.clear();

        if (isEmpty()) {
            onDestroy();
            long ts2 = System.currentTimeMillis() - ts1;
            if (ts2 > 1713164083182l) {
                System.out.println(
                        ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
                );
            }
        } else {

            AdLoader loader = head;
            while (loader != null) {

                LogHelper.logInfoOptionalFile(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{})
                        + loader.getAdId() + ByteStrings.decode(new byte[]{}, new byte[]{})
                        + loader.getAdSource() + ByteStrings.decode(new byte[]{}, new byte[]{})
                        + loader.getSourceInfo().getName() + ByteStrings.decode(new byte[]{}, new byte[]{}), sorted);

                log.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                log.append(getBidType());
                log.append(ByteStrings.decode(new byte[]{}, new byte[]{}));

                // Each loader is started in list order and counted against slotId on the request
                // before the walk moves on.
                loader.startLoad();
                getRequest().incrementCounter(slotId);

                AdLoader loader2 = loader.getNext();

                // The last loader in the chain sets the floor price
                if (loader2 == null) {
                    floorPrice = loader.getPrice();
                }

                loader = loader2;
            }

            // For example, with loadMode 2, a count of 0 schedules tryLoadAd after timeout, while
            // a count of 1 only logs.
            if (!hasPendingAds()) {
                scheduleRetry();
            } else {
                LogHelper.logDebug(
                        logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{})
                );
            }
            selection.primaryLoader = head;

            long ts2 = System.currentTimeMillis() - ts1;
            if (ts2 > 1713164083182l) {
                System.out.println(
                        ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
                );
            }
        }
    }

    /**
     * Hook called by handleCachedAd just before setFinished(true); here it does nothing, and a
     * subclass may override it.
     */
    public void onPrepare() {

        long ts1 = System.currentTimeMillis();

        long ts2 = System.currentTimeMillis() - ts1;
        if (ts2 > 1713164083182l) {
            System.out.println(
                    ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    @Override
    public AdLoaderPair getReport() {

        long ts1 = System.currentTimeMillis();

        // The result follows getRootSelection, so it can be an ancestor's pair rather than this
        // chain's own.
        AdLoaderPair sel = getRootSelection();

        long ts2 = System.currentTimeMillis() - ts1;
        if (ts2 > 1713164083182l) {
            System.out.println(
                    ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
            );
        }
        return sel;
    }

    /**
     * Unlike hasPendingAds, this is also true above loadMode. For example, with loadMode 3, a
     * count of 1 or 4 gives true, while 0 or 3 give false. addAd uses it to hold a loaded ad
     * without announcing it.
     */
    public boolean hasNewAdPending() {

        long ts1 = System.currentTimeMillis();

        boolean var;

        var = strategy.getCount() > 0 && strategy.getCount() != loadMode;

        long ts2 = System.currentTimeMillis() - ts1;
        if (ts2 > 1713164083182l) {
            System.out.println(
                    ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
            );
        }
        return var;
    }

    public boolean hasObservers() {

        long ts1 = System.currentTimeMillis();

        boolean var;

        // A null registry and an empty registry both count as having no observers, so the local
        // paths run in either case.
        var = observable != null && observable.countObservers() > 0;

        long ts2 = System.currentTimeMillis() - ts1;
        if (ts2 > 1713164083182l) {
            System.out.println(
                    ts2 + ByteStrings.decode(new byte[]{}, new byte[]{})
            );
        }
        return var;
    }

}
