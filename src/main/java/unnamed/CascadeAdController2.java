/*
 * Shows ads from a chain of ad loaders and answers whether one is ready to show. show hands this
 * controller to the static showAd. showAd gets a loader from takeAd, or else from
 * AdLoaderSelector. If that loader was already shown or has expired, showAd swaps in the best
 * remaining candidate or a findLoader fallback and shows again. Otherwise pickNext (without
 * bidding) or findAllLoaders (with bidding) may offer a higher-value loader; the displaced one is
 * re-cached and the request re-enqueued, then a copy of the result is shown or its result
 * reported. With no loader at all, control goes to the parent controller, or the listener receives
 * error code 509 or 500.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public class CascadeAdController2 extends AdChainController {
    public CascadeAdController2(ConnectionConfig connectionConfig) {
        super(connectionConfig);
        // Built after super(...) returns, so adType and loadMode hold whatever the superclass
        // constructor assigned; every log line in this class starts with this prefix.
        this.logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.adType
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + connectionConfig.getLabel()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.loadMode
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // Ranks by getEcpm(), then getLevel(), then getPriority(); the highest wins.
    private static AdLoader pickBestLoader2(List<AdLoader> list) {
        // Elapsed-time bookkeeping: the start time here is subtracted after the loop and the
        // difference printed only when it exceeds the constant below; the same pattern closes
        // every exit path in this class.
        long startTime = System.currentTimeMillis();
        AdLoader bestLoader = null;
        // The first element seeds the winner. A different eCPM decides at once, and level and
        // priority are only consulted on equal eCPM. Because every comparison is strict, ties keep
        // the earlier element. For example, with A(ecpm 5, level 1, priority 2) and B(ecpm 5,
        // level 1, priority 3), B wins on priority, while C(ecpm 6) beats both regardless of
        // level. An empty list returns null.
        for (AdLoader adLoader : list) {
            if (bestLoader == null) {
                bestLoader = adLoader;
            } else if (bestLoader.getEcpm() != adLoader.getEcpm()) {
                if (bestLoader.getEcpm() < adLoader.getEcpm()) {
                    bestLoader = adLoader;
                }
            } else if (bestLoader.getLevel() == adLoader.getLevel()) {
                if (bestLoader.getPriority() < adLoader.getPriority()) {
                    bestLoader = adLoader;
                }
            } else if (bestLoader.getLevel() < adLoader.getLevel()) {
                bestLoader = adLoader;
            }
        }
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1713164083200L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bestLoader;
    }

    /**
     * Static and given the controller explicitly, so every branch below reads and mutates
     * controller state (candidates, log, hasPendingLoad, listener) instead of this.
     */
    public static void showAd(AdChainController controller, Activity activity, int enterAnimResId) {
        long startTime = System.currentTimeMillis();
        LogHelper.logInfo(controller.logTag,
                controller.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // takeAd(true) supplies the loader to show; null sends control to the AdLoaderSelector
        // fallback and, failing that, to the parent-or-error path at the end.
        AdLoader takenLoader = controller.takeAd(true);
        // Computed before any branch changes candidates, so it ranks the list as it stood on
        // entry; it is used only when the taken loader turns out to be shown or expired.
        AdLoader bestLoader2 = pickBestLoader2(controller.candidates);
        // Any remaining candidate causes the request to be enqueued again under sourceName before
        // showing proceeds.
        if (controller.candidates.size() > 0) {
            controller.getRequest().enqueue(controller.sourceName);
        }
        if (takenLoader == null) {
            // Only the first returned loader is used. Pushing it to the front and setting
            // hasPendingLoad makes it the controller's current loader for the rest of this call.
            AdLoader[] loaderWithCache = AdLoaderSelector.selectLoaders(
                    controller.adType, controller.request, null, true, false);
            if (loaderWithCache.length > 0) {
                takenLoader = loaderWithCache[0];
            }
            if (takenLoader != null) {
                controller.hasPendingLoad = true;
                controller.pushFront(takenLoader);
            } else {
                LogHelper.logInfo(controller.logTag,
                        controller.logPrefix
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        if (takenLoader != null) {
            // Ownership is set before any branch, so callbacks from this loader are tied to this
            // controller even if it is later replaced.
            takenLoader.setOwner(controller);
            LogHelper.logInfo(controller.logTag,
                    controller.logPrefix
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The value comes from isShown(), so the replacement branch runs when the loader was
            // already shown or its cache entry has expired.
            boolean isCacheValid = takenLoader.isShown();
            boolean isExpired = AdCacheEntry.isEntryExpired(takenLoader);
            if (isCacheValid || isExpired) {
                // The reason text records which of the two conditions triggered replacement; it is
                // reused in the log, the fail reason and the 503 callback.
                String reason = isCacheValid ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{});
                LogHelper.logInfo(controller.logTag,
                        controller.logPrefix + reason
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + takenLoader.getDescription());
                // The pre-ranked best candidate is preferred and removed from candidates, so a
                // later pass cannot pick it a second time.
                AdLoader nextLoader = bestLoader2;
                if (nextLoader != null) {
                    controller.candidates.remove(nextLoader);
                    LogHelper.logInfoOptionalFile(controller.logTag,
                            controller.logPrefix
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + nextLoader.getDescription(),
                            controller.sorted);
                } else {
                    // With no candidate left, the unusable loader is dropped and findLoader is
                    // asked for one with the same primary flag; if it returns that same loader it
                    // is discarded, so an already shown or expired ad is never retried.
                    controller.dropLoader(takenLoader);
                    AdLoader fallbackLoader = controller.findLoader(takenLoader.isPrimary(), true);
                    if (fallbackLoader == takenLoader) {
                        fallbackLoader = null;
                    }
                    nextLoader = fallbackLoader;
                    if (nextLoader != null) {
                        LogHelper.logInfoOptionalFile(controller.logTag,
                                controller.logPrefix
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + nextLoader.getDescription(),
                                controller.sorted);
                    }
                }
                // The replacement is moved to the front and controller.show is called, which for
                // this class re-enters showAd and evaluates the new head from the start.
                if (nextLoader != null) {
                    LogHelper.logInfo(controller.logTag,
                            controller.logPrefix
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + nextLoader.getDescription());
                    controller.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    controller.detachLoader(takenLoader, false);
                    controller.pushFront(nextLoader);
                    controller.show(activity, enterAnimResId);
                } else {
                    LogHelper.logInfo(controller.logTag,
                            controller.logPrefix
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // With nothing to swap in, the loader keeps the reason as its fail reason and
                    // the listener receives code 503 carrying the same reason.
                    takenLoader.setFailReason(
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                    AdLoadListener2 showListener = controller.listener;
                    if (showListener != null) {
                        showListener.onAdShow(new TaskInfo(503, reason));
                    }
                }
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1713164083200L) {
                    System.out.println(
                            endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            LogHelper.logDebug(controller.logTag,
                    controller.logPrefix
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + takenLoader.getDescription());
            // The cached-value check is passed to both pickNext and findAllLoaders, so it
            // influences which alternative, if any, is offered.
            boolean cacheValid = AdLoadCache.hasCachedValue(takenLoader);
            AdLoader resultLoader;
            if (!controller.hasBidding) {
                // Non-bidding path: a non-null result from pickNext replaces the taken loader at
                // the front. A taken loader that was not itself from cache is stored with
                // cacheLoader and the request re-enqueued, so its ad stays available for a later
                // show.
                AdLoader nextLoader2 = controller.pickNext(takenLoader, cacheValid);
                if (nextLoader2 != null) {
                    controller.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    controller.dropLoader(takenLoader);
                    controller.pushFront(nextLoader2);
                    if (!takenLoader.isFromCache()) {
                        controller.cacheLoader(controller.sourceName, takenLoader);
                        controller.getRequest().enqueue(controller.sourceName);
                    }
                    LogHelper.logDebug(controller.logTag,
                            controller.logPrefix
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + nextLoader2.getEcpm()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + takenLoader.getEcpm()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    resultLoader = nextLoader2;
                } else if (AdLoadCache.isLoadFresh(takenLoader)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    LogHelper.logWarn(controller.logTag,
                            controller.logPrefix
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventReporter2.reportAdRequest(takenLoader.getSessionRecord(), 1);
                    if (!takenLoader.isFromCache()) {
                        controller.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        controller.dropLoader(takenLoader);
                        controller.cacheLoader(controller.sourceName, takenLoader);
                        controller.getRequest().enqueue(controller.sourceName);
                    } else {
                        LogHelper.logDebug(controller.logTag,
                                controller.logPrefix
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        takenLoader.releaseCache();
                    }
                    controller.hasPendingLoad = false;
                    AdLoadListener2 showListener1 = controller.listener;
                    if (showListener1 != null) {
                        showListener1.onAdShow(new TaskInfo(-500,
                                StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    long endTime1 = System.currentTimeMillis() - startTime;
                    if (endTime1 > 1713164083200L) {
                        System.out.println(endTime1
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                } else {
                    LogHelper.logDebug(controller.logTag,
                            controller.logPrefix
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // No alternative and the load is not fresh, so the taken loader itself is what
                    // gets shown or reported below.
                    resultLoader = takenLoader;
                }
            } else {
                // Bidding path: index 0 holds the bidding winner and index 1 a fallback used by
                // loadAdWithFallback, so the returned array must have at least two slots.
                AdLoader[] selectedLoaders = controller.findAllLoaders(takenLoader, cacheValid);
                AdLoader biddingLoader = selectedLoaders[0];
                AdLoader fallbackAfterBidding = selectedLoaders[1];
                if (biddingLoader != null) {
                    // A cached taken loader has its cache released before it is dropped in favour
                    // of the bidding winner.
                    if (takenLoader.isFromCache()) {
                        takenLoader.releaseCache();
                    }
                    controller.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    controller.dropLoader(takenLoader);
                    controller.pushFront(biddingLoader);
                    if (!takenLoader.isFromCache()) {
                        controller.cacheLoader(controller.sourceName, takenLoader);
                        controller.getRequest().enqueue(controller.sourceName);
                    }
                    // The request is reported when the displaced load was fresh, even though the
                    // bidding winner is what gets shown.
                    if (AdLoadCache.isLoadFresh(takenLoader)) {
                        EventReporter2.reportAdRequest(takenLoader.getSessionRecord(), 1);
                    }
                    LogHelper.logDebug(controller.logTag,
                            controller.logPrefix
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + biddingLoader.getEcpm()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + takenLoader.getEcpm()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    resultLoader = biddingLoader;
                } else if (AdLoadCache.isLoadFresh(takenLoader)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    LogHelper.logWarn(controller.logTag,
                            controller.logPrefix
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventReporter2.reportAdRequest(takenLoader.getSessionRecord(), 1);
                    if (!takenLoader.isFromCache()) {
                        controller.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        controller.dropLoader(takenLoader);
                        controller.cacheLoader(controller.sourceName, takenLoader);
                        controller.getRequest().enqueue(controller.sourceName);
                    } else {
                        LogHelper.logDebug(controller.logTag,
                                controller.logPrefix
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        takenLoader.releaseCache();
                    }
                    controller.hasPendingLoad = false;
                    AdLoadListener2 showListener2 = controller.listener;
                    if (showListener2 != null) {
                        showListener2.onAdShow(new TaskInfo(-500,
                                StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    long endTime2 = System.currentTimeMillis() - startTime;
                    if (endTime2 > 1713164083200L) {
                        System.out.println(endTime2
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                } else {
                    LogHelper.logDebug(controller.logTag,
                            controller.logPrefix
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    resultLoader = takenLoader;
                }
                // Only in the bidding path, and only when the result is not already queued on the
                // request, loadAdWithFallback receives the result, the taken loader and the
                // bidding fallback.
                if (controller.getRequest() != null
                        && !controller.getRequest().isQueued(null, resultLoader)) {
                    AdLoaderUtils.loadAdWithFallback(
                            resultLoader, takenLoader, fallbackAfterBidding);
                }
            }
            // The same queue check is made again after loadAdWithFallback. A loader not yet queued
            // is shown through a copy built with this controller's context, request, settings,
            // slotId and listener. A null request or an already queued loader only has its result
            // reported.
            if (controller.getRequest() != null
                    && !controller.getRequest().isQueued(null, resultLoader)) {
                AdLoader loader = resultLoader.copyFor(
                        controller.context, controller.getRequest(),
                        controller.settings, controller.slotId, controller.listener);
                loader.setOwner(controller);
                loader.showAd(activity, enterAnimResId);
            } else {
                controller.reportLoadResult(resultLoader);
            }
            long endTime3 = System.currentTimeMillis() - startTime;
            if (endTime3 > 1713164083200L) {
                System.out.println(
                        endTime3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // With no loader at all, a parent controller gets the show call; only a controller without
        // a parent reports failure itself.
        if (controller.parent != null) {
            LogHelper.logInfo(controller.logTag,
                    controller.logPrefix
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
            controller.parent.show(activity, enterAnimResId);
        } else {
            LogHelper.logInfo(controller.logTag,
                    controller.logPrefix
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Pending state is cleared before the listener is told. The code is 509 when the
            // request already knows this slotId, otherwise 500.
            controller.hasPendingLoad = false;
            int reasonCode;
            String reasonMsg;
            if (controller.getRequest().hasSlot(controller.slotId)) {
                reasonCode = 509;
                reasonMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                reasonCode = 500;
                reasonMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            AdLoadListener2 showListener3 = controller.listener;
            if (showListener3 != null) {
                showListener3.onAdShow(new TaskInfo(reasonCode, reasonMsg));
            }
        }
        long endTime4 = System.currentTimeMillis() - startTime;
        if (endTime4 > 1713164083200L) {
            System.out.println(
                    endTime4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses the same shown-or-expired test as showAd, but only for loaders from cache, preloaded or
     * primary. Those are swapped for findLoaderDefault's choice, after which readiness is
     * re-checked recursively; with no substitute, the result is false.
     */
    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        AdLoader takenLoader = takeAd(true);
        if (takenLoader != null) {
            if (takenLoader.isFromCache() || takenLoader.isPreload() || takenLoader.isPrimary()) {
                if (takenLoader.isShown() || AdCacheEntry.isEntryExpired(takenLoader)) {
                    AdLoader fallbackLoader = findLoaderDefault(takenLoader.isPrimary());
                    if (fallbackLoader != null) {
                        LogHelper.logInfoOptionalFile(this.logTag,
                                this.logPrefix
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + fallbackLoader.getDescription(),
                                this.sorted);
                        this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        dropLoader(takenLoader);
                        pushFront(fallbackLoader);
                        // The recursive call re-evaluates with the substitute at the front, so a
                        // substitute that is itself shown or expired is replaced in turn.
                        boolean ready = isReady();
                        long endTime = System.currentTimeMillis() - startTime;
                        if (endTime > 1713164083200L) {
                            System.out
                                    .println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return ready;
                    }
                    long endTime2 = System.currentTimeMillis() - startTime;
                    if (endTime2 > 1713164083200L) {
                        System.out
                                .println(endTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                long endTime3 = System.currentTimeMillis() - startTime;
                if (endTime3 > 1713164083200L) {
                    System.out
                            .println(endTime3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            long endTime4 = System.currentTimeMillis() - startTime;
            if (endTime4 > 1713164083200L) {
                System.out.println(endTime4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // A loader that is neither from cache, preloaded nor primary counts as ready without
            // any shown or expiry check.
            return true;
        } else if (this.parent != null) {
            // With no loader of its own, readiness is whatever the parent reports; a controller
            // without a parent answers false.
            boolean ready2 = this.parent.isReady();
            long endTime5 = System.currentTimeMillis() - startTime;
            if (endTime5 > 1713164083200L) {
                System.out
                        .println(endTime5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ready2;
        } else {
            long endTime6 = System.currentTimeMillis() - startTime;
            if (endTime6 > 1713164083200L) {
                System.out
                        .println(endTime6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    @Override
    public void show(Activity activity, int enterAnimResId) {
        long startTime = System.currentTimeMillis();
        // Delegates to showAd with this controller, which is why the controller.show calls inside
        // showAd come back here for the replacement loader.
        showAd(this, activity, enterAnimResId);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1713164083200L) {
            System.out
                    .println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
