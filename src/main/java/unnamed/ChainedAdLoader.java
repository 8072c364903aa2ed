/*
 * Wraps one AdLoader in a chain and sits between its load results, readiness checks and show
 * requests. Loading starts in createRequest, which schedules retryLoad on the main thread;
 * retryLoad passes the head to onLoaderAttached, and dispatchLoad then sets hasPendingLoad from
 * the loader's loadSuccess flag and reports loaded or failed to the listener on the main thread.
 * isReady and show both inspect the top loader and, when it has been shown or its cache entry has
 * expired, drop it, push a replacement from the base class and check again by recursion. show can
 * also swap in a better candidate, cache the loader it displaces and show a copy of the winner.
 * Every method times itself and prints the elapsed milliseconds only above one fixed constant.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class ChainedAdLoader extends AbstractAdLoaderChain {

    /**
     * Builds logPrefix once, for use by every later log line. It reads request.hasState8() right
     * after super(settings), so the base constructor is what makes request available here.
     */
    public ChainedAdLoader(ConnectionConfig settings) {
        super(settings);
        // Default mode label. It is replaced by the second decoded text only when the request
        // reports hasState8.
        String modeText = ByteStrings.decode(new byte[]{}, new byte[]{});
        boolean stateFlag = request.hasState8();
        if (stateFlag) {
            modeText = ByteStrings.decode(new byte[]{}, new byte[]{});
        }
        final String prefixStart = ByteStrings.decode(new byte[]{}, new byte[]{});
        final String modeLabel = modeText;
        // The prefix joins adType, the settings label, loadMode and the chosen mode label, with
        // decoded separators between them.
        logPrefix = prefixStart + adType + ByteStrings.decode(new byte[]{}, new byte[]{}) + settings.getLabel() + ByteStrings.decode(new byte[]{}, new byte[]{}) + loadMode + ByteStrings.decode(new byte[]{}, new byte[]{}) + modeLabel + ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Does nothing on an empty chain. On success it sets hasPendingLoad to true, which
     * acquireLoader and show both require before they act; it then logs the loader and the current
     * top and posts notifyAdLoaded. On failure it clears hasPendingLoad and posts notifyAdFailed.
     */
    private void dispatchLoad(AdLoader adLoader) {
        final long startTime = System.currentTimeMillis();
        if (isEmpty()) {
            final long endTime = System.currentTimeMillis();
            // The elapsed time is printed only when it exceeds this fixed constant; the same probe
            // closes every method below.
            if (endTime - startTime > 1713164083197L) {
                System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (adLoader.loadSuccess) {
            hasPendingLoad = true;
            AdLoader currentTop = getTopLoader();
            // When the chain has no top loader, topInfo stays empty, so the second log line is
            // still built without touching null.
            String topInfo = currentTop != null ? ByteStrings.decode(new byte[]{}, new byte[]{}) + currentTop.getSourceName() + ByteStrings.decode(new byte[]{}, new byte[]{}) + currentTop.getPositionId() + ByteStrings.decode(new byte[]{}, new byte[]{}) + currentTop.getStatusText() + ByteStrings.decode(new byte[]{}, new byte[]{}) : "";
            LogHelper.logInfoOptionalFile(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getLoaderName() + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId(), sorted);
            LogHelper.logInfoOptionalFile(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + topInfo, sorted);
            // Both outcomes reach the listener through runNowOnMainThread, so listener callbacks
            // from this path run on the main thread.
            MainThreadHandler.runNowOnMainThread(() -> {
                notifyAdLoaded();
            });
        } else {
            hasPendingLoad = false;
            MainThreadHandler.runNowOnMainThread(new Runnable() {
                @Override
                public void run() {
                    notifyAdFailed();
                }
            });
        }
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083197L) {
            System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Factory that pairs a new chain with one loader. bindLoader must run before any load or show,
     * because the constructor leaves head and tail unset.
     */
    public static ChainedAdLoader create(ConnectionConfig settings, AdLoader adLoader) {
        final long startTime = System.currentTimeMillis();
        ChainedAdLoader linkedAdLoader = new ChainedAdLoader(settings);
        linkedAdLoader.bindLoader(adLoader);
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083197L) {
            System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return linkedAdLoader;
    }

    /**
     * Runs the attach path again for the current head. A null head simply returns inside
     * onLoaderAttached.
     */
    private void retryLoad() {
        final long startTime = System.currentTimeMillis();
        onLoaderAttached(head);
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083197L) {
            System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * When no listener is set, the failure is dropped and nothing else records it here.
     */
    private void notifyAdFailed() {
        final long startTime = System.currentTimeMillis();
        if (listener != null) {
            listener.onAdFailed(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083197L) {
            System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Makes the chain hold exactly one loader, with head and tail the same object.
     */
    private void bindLoader(AdLoader adLoader) {
        final long startTime = System.currentTimeMillis();
        head = adLoader;
        tail = adLoader;
        // If the loader is already owned by another ChainedAdLoader, only head and tail change;
        // its owner field and its place in that other chain are left alone.
        if (adLoader.getOwner() != null && adLoader.getOwner() instanceof ChainedAdLoader) {
        } else {
            // detach the loader from its previous chain and make it the only entry of this one
            log.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
            // dropLoader runs before head and tail are reassigned, so the chain ends up holding
            // the loader whatever dropLoader did to those fields. Ownership is taken last.
            dropLoader(adLoader);
            head = adLoader;
            tail = adLoader;
            adLoader.setOwner(this);
        }
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083197L) {
            System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs with the fixed prefix, then calls onAdLoaded only when a listener is present.
     */
    private void notifyAdLoaded() {
        final long startTime = System.currentTimeMillis();
        LogHelper.logInfoOptionalFile(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}), sorted);
        if (listener != null) {
            listener.onAdLoaded();
        }
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083197L) {
            System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Load callback from a loader. It follows the same path as onLoaderAttached but has no null
     * guard, so a null adLoader would fail at the first log call.
     */
    @Override
    public void onLoad(AdLoader adLoader) {
        final long startTime = System.currentTimeMillis();
        LogHelper.logInfoOptionalFile(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getLoaderName() + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + ByteStrings.decode(new byte[]{}, new byte[]{}), sorted);
        dispatchLoad(adLoader);
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083197L) {
            System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Holds no start logic; only the timing probe runs.
     */
    @Override
    public void onStart() {
        final long startTime = System.currentTimeMillis();
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083197L) {
            System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point used by retryLoad. A null loader returns early, which covers a chain whose head
     * was never set.
     */
    @Override
    public void onLoaderAttached(AdLoader adLoader) {
        final long startTime = System.currentTimeMillis();
        if (adLoader == null) {
            final long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713164083197L) {
                System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogHelper.logInfoOptionalFile(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getLoaderName() + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + ByteStrings.decode(new byte[]{}, new byte[]{}), sorted);
        dispatchLoad(adLoader);
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083197L) {
            System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports whether the top loader can be shown, replacing a stale top first when a default
     * loader is available. With no top loader it returns false.
     */
    @Override
    public boolean isReady() {
        final long startTime = System.currentTimeMillis();
        AdLoader topLoader = getTopLoader();
        if (topLoader != null) {
            // A top is stale only when it came from cache, is a preload or is primary, and has
            // also been shown or has an expired cache entry. A loader that is none of the first
            // three counts as ready even after being shown.
            if ((topLoader.isFromCache() || topLoader.isPreload() || topLoader.isPrimary()) &&  (topLoader.isShown() || AdCacheEntry.isEntryExpired(topLoader))) {
                // The replacement search is told whether the stale top was primary, so a primary
                // top looks for a primary-matching default.
                AdLoader loaderDefault = findLoaderDefault(topLoader.isPrimary());
                if (loaderDefault != null) {
                    LogHelper.logInfoOptionalFile(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + loaderDefault.getPositionId(), sorted);
                    log.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    // The stale top is dropped before the replacement is pushed, so the
                    // replacement becomes the new top. The recursive call then checks it the same
                    // way. For example, if a shown preload is replaced by a fresh loader R, the
                    // second call finds R not stale and returns true.
                    dropLoader(topLoader);
                    pushFront(loaderDefault);
                    boolean isReady = isReady();
                    final long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1713164083197L) {
                        System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return isReady;
                } else {
                    final long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1713164083197L) {
                        System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    // No replacement was found for a stale top, so the chain is not ready.
                    return false;
                }
            } else {
                final long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1713164083197L) {
                    System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        } else {
            final long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713164083197L) {
                System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * Returns nothing unless a load has succeeded (hasPendingLoad). With a head it returns
     * head.nextLoader(). With no head it pushes a non-primary default only when fallback is true,
     * and returns the new top.
     */
    @Override
    public AdLoader acquireLoader(boolean fallback) {
        final long startTime = System.currentTimeMillis();
        if (hasPendingLoad) {
            AdLoader head1 = head;
            if (head1 != null) {
                AdLoader result = head1.nextLoader();
                final long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1713164083197L) {
                    System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            } else {
                // When fallback is false and there is no head, it returns null without searching.
                if (!fallback) {
                    final long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1713164083197L) {
                        System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return null;
                }
                AdLoader loaderDefault = findLoaderDefault(false);
                if (loaderDefault != null) {
                    LogHelper.logInfoOptionalFile(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + loaderDefault.getPositionId(), sorted);
                    pushFront(loaderDefault);
                    AdLoader topLoader = getTopLoader();
                    final long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1713164083197L) {
                        System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return topLoader;
                }
            }
        }
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083197L) {
            System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Shows the top loader, or a better or fresher replacement, when a successful load is pending.
     * Otherwise it reports event -500. Each failure path reports to the listener or through
     * reportEvent rather than throwing.
     */
    @Override
    public void show(Activity activity, int flags) {
        final long startTime = System.currentTimeMillis();
        LogHelper.logInfoOptionalFile(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}), sorted);

        if (hasPendingLoad) {
            AdLoader topLoader = getTopLoader();
            if (topLoader == null) {
                // When there is no top loader, the listener receives 506 only if the request
                // exists, has state8 and a listener is set. Any other combination reports event
                // 509 instead.
                if (getRequest() == null || (!getRequest().hasState8()) || listener == null) {
                    LogHelper.logInfoOptionalFile(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}), sorted);
                    reportEvent(new TaskInfo(509, ByteStrings.decode(new byte[]{}, new byte[]{})));
                    final long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1713164083197L) {
                        System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                } else {
                    listener.onAdShow(new TaskInfo(506, ByteStrings.decode(new byte[]{}, new byte[]{})));
                    final long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1713164083197L) {
                        System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
            // The top loader is bound to this chain before its state is checked, so it is owned
            // even on the paths that drop it.
            topLoader.setOwner(this);
            LogHelper.logInfoOptionalFile(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}), sorted);
            boolean shown = topLoader.isShown();
            boolean entryExpired = AdCacheEntry.isEntryExpired(topLoader);
            if (shown || entryExpired) {
                // str holds one of two decoded reasons, chosen by whether the top was shown. It
                // goes into the log and, on failure, into the 503 event and the fail reason.
                String str = ByteStrings.decode(new byte[]{}, new byte[]{});
                if (shown) {
                    str = ByteStrings.decode(new byte[]{}, new byte[]{});
                }
                LogHelper.logInfoOptionalFile(logTag, logPrefix + str + ByteStrings.decode(new byte[]{}, new byte[]{}) + topLoader.getPositionId(), sorted);
                dropLoader(topLoader);
                // The replacement search keeps the top's primary flag. A result that is the same
                // loader just dropped is treated as none, so the recursion below never shows it
                // again.
                AdLoader findLoader = findLoader(topLoader.isPrimary(), true);
                if (findLoader == topLoader) {
                    findLoader = null;
                }
                if (findLoader != null) {
                    LogHelper.logInfoOptionalFile(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + findLoader.getPositionId(), sorted);
                    log.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    // The stale top is detached and the replacement pushed to the front. Then show
                    // runs again from the start with the new top, repeating every check.
                    detachLoader(topLoader, false);
                    pushFront(findLoader);
                    show(activity, flags);
                    final long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1713164083197L) {
                        System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                LogHelper.logInfoOptionalFile(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}), sorted);
                // With no replacement, the fail reason is recorded on the stale top. The outcome
                // goes either to reportEvent with 503, or to the listener as 506 when the request
                // has state8 and a listener exists.
                if (getRequest() == null || (!getRequest().hasState8()) || listener == null) {
                    topLoader.setFailReason(ByteStrings.decode(new byte[]{}, new byte[]{}) + str);
                    reportEvent(new TaskInfo(503, str));
                } else {
                    topLoader.setFailReason(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    listener.onAdShow(new TaskInfo(506, ByteStrings.decode(new byte[]{}, new byte[]{})));
                }

                final long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1713164083197L) {
                    System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }


            LogHelper.logDebug(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + topLoader.getPositionId());
            // Whether the top has a cached value is passed to the candidate search, which uses it
            // when comparing loaders.
            boolean cachedValue = AdLoadCache.hasCachedValue(topLoader);
            AdLoader bestLoader;
            // Without bidding, pickNext may offer a better loader. The top is then dropped and the
            // candidate pushed, and a top that did not come from cache is cached under sourceName
            // and the source is recorded on the request.
            if (!hasBidding) {
                bestLoader = pickNext(topLoader, cachedValue);
                if (bestLoader != null) {

                    log.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    dropLoader(topLoader);
                    pushFront(bestLoader);
                    if (!topLoader.isFromCache()) {
                        cacheLoader(sourceName, topLoader);

                        getRequest().recordSource(sourceName);
                    }
                    LogHelper.logDebug(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + bestLoader.getSummary() + ByteStrings.decode(new byte[]{}, new byte[]{}) + topLoader.getSummary() + ByteStrings.decode(new byte[]{}, new byte[]{}));
                } else if (AdLoadCache.isLoadFresh(topLoader)) {
                    ByteStrings.decode(new byte[]{}, new byte[]{});
                    LogHelper.logWarn(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    if (topLoader.isFromCache()) {
                        LogHelper.logDebug(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        topLoader.releaseCache();
                    }
                    EventReporter2.reportAdRequest(topLoader.getStatInfo(), 1);
                    hasPendingLoad = false;
                    if (listener != null) {
                        listener.onAdShow(new TaskInfo(-500, ByteStrings.decode(new byte[]{}, new byte[]{})));
                    }
                    final long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1713164083197L) {
                        System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                } else {
                    LogHelper.logDebug(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    // Otherwise the top itself is shown.
                    bestLoader = topLoader;
                }
            } else {
                // With bidding, findAllLoaders returns a pair: index 0 is the best candidate and
                // index 1 is a backup for the fallback load further down.
                AdLoader[] findAllLoaders = findAllLoaders(topLoader, cachedValue);
                bestLoader = findAllLoaders[0];
                AdLoader backupLoader = findAllLoaders[1];
                if (bestLoader != null) {
                    // In this branch a cached top releases its cache before being dropped. The
                    // non-bidding branch does not do this when it swaps in a candidate.
                    if (topLoader.isFromCache()) {
                        topLoader.releaseCache();
                    }
                    log.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    dropLoader(topLoader);
                    pushFront(bestLoader);
                    if (!topLoader.isFromCache()) {
                        cacheLoader(sourceName, topLoader);

                        getRequest().recordSource(sourceName);
                    }
                    // The displaced top still has its request stat reported when its load was
                    // fresh, even though another loader wins.
                    if (AdLoadCache.isLoadFresh(topLoader)) {
                        EventReporter2.reportAdRequest(topLoader.getStatInfo(), 1);
                    }
                    LogHelper.logDebug(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + bestLoader.getSummary() + ByteStrings.decode(new byte[]{}, new byte[]{}) + topLoader.getSummary() + ByteStrings.decode(new byte[]{}, new byte[]{}));
                } else if (AdLoadCache.isLoadFresh(topLoader)) {
                    ByteStrings.decode(new byte[]{}, new byte[]{});
                    LogHelper.logWarn(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    if (topLoader.isFromCache()) {
                        LogHelper.logDebug(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        topLoader.releaseCache();
                    }
                    EventReporter2.reportAdRequest(topLoader.getStatInfo(), 1);
                    hasPendingLoad = false;
                    if (listener != null) {
                        listener.onAdShow(new TaskInfo(-500, ByteStrings.decode(new byte[]{}, new byte[]{})));
                    }
                    final long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1713164083197L) {
                        System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                } else {
                    LogHelper.logDebug(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    bestLoader = topLoader;
                }
                // When the request exists and the best loader is not below the bid limit, a
                // fallback load is started with the best, top and backup loaders.
                if (request != null && !request.isBelowBidLimit(null, bestLoader)) {
                    AdLoaderUtils.loadAdWithFallback(bestLoader, topLoader, backupLoader);
                }
            }
            // Applies to both branches. Only a loader at or above the bid limit is shown, and the
            // copy bound to this chain's context, request, settings, slot and listener is what
            // gets shown. A loader below the limit goes to reportLoadResult instead.
            if (request != null && !request.isBelowBidLimit(null, bestLoader)) {
                AdLoader copiedLoader = bestLoader.copyFor(context, getRequest(), settings, slotId, listener);
                // The copy is given this chain as its owner, as was done for the top loader above.
                copiedLoader.setOwner(this);
                copiedLoader.showAd(activity, flags);
            } else {
                reportLoadResult(bestLoader);
            }

        } else {

            // No successful load is pending, so nothing is shown and event -500 is reported.
            LogHelper.logInfoOptionalFile(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}), sorted);
            reportEvent(new TaskInfo(-500, ByteStrings.decode(new byte[]{}, new byte[]{})));
        }

        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083197L) {
            System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Releases nothing here; only the timing probe runs.
     */
    @Override
    public void onDestroy() {
        final long startTime = System.currentTimeMillis();
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083197L) {
            System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts a load for the chain. An empty chain returns at once; otherwise the head's position
     * is logged and retryLoad is scheduled on the main thread, with false passed as the second
     * argument.
     */
    @Override
    public void createRequest() {
        final long startTime = System.currentTimeMillis();
        if (isEmpty()) {
            final long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713164083197L) {
                System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogHelper.logInfo(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + head.getPositionId());
        MainThreadHandler.runOnMainThread(() -> {
            retryLoad();
        }, false);
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083197L) {
            System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
