/*
 * Decides which ad loader serves a slot, and moves away from unusable loaders before it checks
 * readiness or shows an ad. swapLoaders detaches the outgoing loader from its owner and caches it
 * if unused, then attaches, caches and activates the incoming one. isReady accepts the current
 * loader or activates an alternative and checks again. show resolves a primary loader, falls back
 * to a backup when the primary is invalid or expired, and then picks a target by comparison (no
 * bidding) or by selectPair (bidding). It then shows through the loader returned by copyFor, or
 * prepares the target. All three methods work on state inherited from AdLoadController3: log,
 * candidates, request, listener and hasPendingLoad.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Subclass that overrides swapLoaders, isReady and show; the fields it reads and writes, such as
 * logTag, optionalFile, sourceName, slotId and hasBidding, are not declared here and come from the
 * superclass.
 */
public class CascadeAdController extends AdLoadController3 {

    public CascadeAdController(ConnectionConfig config) {
        super(config);
        // The prefix for this controller's log lines joins adType, the config label and adType
        // again with decoded separators; adType is read after super(config) returns, so it holds
        // whatever the superclass constructor left in it.
        logPrefix =ByteStrings.decode(new byte[]{},new byte[]{}) + adType
                +ByteStrings.decode(new byte[]{},new byte[]{}) +config.getLabel()
                +ByteStrings.decode(new byte[]{},new byte[]{}) +adType
                +ByteStrings.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void swapLoaders(AdLoader newLoader, AdLoader oldLoader) {
        // Start time for the elapsed-time check at the end of the method; isReady and show repeat
        // the same measure-and-print step before each return.
        long startTime = System.currentTimeMillis();

        if (oldLoader != null) {
            // An outgoing loader that still has an owner is dropped from that owner first, so it
            // is not held by another controller once it is cached here.
            if (oldLoader.getOwner() != null) {
                log.append(ByteStrings.decode(new byte[]{},new byte[]{}));
                oldLoader.getOwner().dropLoader(oldLoader);
            }

            // Only an unused outgoing loader goes back into the cache under sourceName; a used one
            // is simply left out.
            if (!oldLoader.isUsed()) {
                cacheLoader(sourceName, oldLoader);
            }
        }

        // A used incoming loader is ignored: it is not attached, cached or activated, so the
        // current loader stays as it was.
        if (!newLoader.isUsed()) {
            log.append(ByteStrings.decode(new byte[]{},new byte[]{}));
            attachLoader(newLoader);
            cacheLoader(sourceName, newLoader);
            activateLoader(newLoader);
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        // The elapsed time is printed only when it exceeds this fixed threshold; otherwise the
        // check has no effect.
        if (elapsedTime > 1713164083196L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        // With no current loader the method returns false without looking for an alternative.
        AdLoader currentLoader = getCurrentLoader();
        if (currentLoader != null) {
            // Because && binds tighter than ||, the loader is ready if it is unused, not failed
            // and not preloaded, or if it is neither invalid nor expired. For example, a used
            // loader that is valid and unexpired still passes through the second clause.
            if (!currentLoader.isUsed() && !currentLoader.isLoadFailed() && !currentLoader.isPreloaded() ||
                    !currentLoader.isInvalid() && !AdCacheEntry.isEntryExpired(currentLoader)) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1713164083196L) {
                    System.out.println(elapsedTime + ByteStrings.decode(new byte[]{},new byte[]{}));
                }

                return true;
            }

            // Current loader is unusable: switch to an alternative and check again
            AdLoader alternativeLoader = findAlternative(currentLoader.isPreloaded());
            // When an alternative exists, the method activates it and calls isReady again on the
            // new current loader. The recursion stops when a loader passes the check or when
            // findAlternative returns null.
            if (alternativeLoader != null) {
                LogHelper.logInfoOptionalFile(logTag,
                        logPrefix+ByteStrings.decode(new byte[]{},new byte[]{})+ alternativeLoader.getName(), optionalFile);
                log.append(ByteStrings.decode(new byte[]{},new byte[]{}));
                // The loader being replaced is attached before the alternative becomes current.
                attachLoader(currentLoader);
                activateLoader(alternativeLoader);
                boolean result = isReady();
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1713164083196L) {
                    System.out.println(elapsedTime + ByteStrings.decode(new byte[]{},new byte[]{}));
                }

                return result;
            } else {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1713164083196L) {
                    System.out.println(elapsedTime + ByteStrings.decode(new byte[]{},new byte[]{}));
                }

                return false;
            }
        } else {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713164083196L) {
                System.out.println(elapsedTime + ByteStrings.decode(new byte[]{},new byte[]{}));
            }

            return false;
        }
    }

    @Override
    public void show(Activity activity, int i) {
        long startTime = System.currentTimeMillis();
        LogHelper.logInfoOptionalFile(logTag,logPrefix+ ByteStrings.decode(new byte[]{},new byte[]{}), optionalFile);
        AdLoader primaryLoader = getCurrentLoader();
        AdLoader backupLoader;
        // With no current loader, show selects loaders for adType and the request and takes the
        // first one. An empty array leaves primaryLoader null, which leads to the failure branch
        // at the end. A found loader marks a load as pending and is activated.
        if (primaryLoader == null) {
            AdLoader[] alternativeLoaders= AdLoaderSelector.selectLoaders(adType,request,
                    null,true,false);
            primaryLoader = alternativeLoaders.length > 0 ? alternativeLoaders[0] : null;
            if (primaryLoader != null) {
                hasPendingLoad=true;
                activateLoader(primaryLoader);
            } else {
                LogHelper.logInfo(logTag, logPrefix+ByteStrings.decode(new byte[]{},new byte[]{}));
            }
        }
        // The backup is the first entry of candidates, or null when the list is empty; it is
        // chosen before the primary is checked.
        backupLoader = candidates.size() > 0 ? candidates.get(0) : null;
        if (primaryLoader != null) {
            // Setting this controller as owner lets swapLoaders on a controller later call
            // dropLoader on it through getOwner.
            primaryLoader.setOwner(this);
            LogHelper.logInfoOptionalFile(logTag,logPrefix+ByteStrings.decode(new byte[]{},new byte[]{}), optionalFile);
            boolean b = primaryLoader.isInvalid();
            boolean b2 = AdCacheEntry.isEntryExpired(primaryLoader);
            if (b || b2) {
                String failMsg1;
                // When the loader is both invalid and expired, the invalid message is used.
                if (b) {
                    failMsg1 =ByteStrings.decode(new byte[]{},new byte[]{});
                } else {
                    failMsg1 = ByteStrings.decode(new byte[]{},new byte[]{});
                }

                LogHelper.logInfoOptionalFile(logTag,logPrefix+failMsg1+ByteStrings.decode(new byte[]{},new byte[]{})+ primaryLoader.getName(), optionalFile);
                // A backup from candidates is used if there is one. Otherwise the primary is
                // attached and findLoader supplies a backup, which is discarded if it is the
                // primary itself so that show does not recurse onto the same loader.
                if (backupLoader != null) {
                    LogHelper.logInfoOptionalFile(logTag,logPrefix+ByteStrings.decode(new byte[]{},new byte[]{}) + backupLoader.getName(), optionalFile);
                } else {
                    attachLoader(primaryLoader);
                    backupLoader = findLoader(primaryLoader.isPreloaded(), true);
                    if (backupLoader == primaryLoader) backupLoader = null;
                    if (backupLoader != null) {
                        LogHelper.logInfoOptionalFile(logTag,logPrefix+ByteStrings.decode(new byte[]{},new byte[]{}) + backupLoader.getName(), optionalFile);
                    }
                }
                // With a backup, the primary is released and the backup activated, and show runs
                // again on it. Without one, the primary records a fail reason and failure code 503
                // is reported with the same message.
                if (backupLoader != null) {
                    log.append(ByteStrings.decode(new byte[]{},new byte[]{}));
                    releaseLoader(primaryLoader, false);
                    activateLoader(backupLoader);
                    show(activity, i);
                } else {
                    LogHelper.logInfoOptionalFile(logTag,logPrefix+ByteStrings.decode(new byte[]{},new byte[]{}), optionalFile);
                    primaryLoader.setFailReason(ByteStrings.decode(new byte[]{},new byte[]{})+failMsg1);
                    reportFailure(new TaskInfo(503, failMsg1));
                }

                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1713164083196L) {
                    System.out.println(elapsedTime + ByteStrings.decode(new byte[]{},new byte[]{}));
                }

                return;
            }

            LogHelper.logDebug(logTag, logPrefix+ByteStrings.decode(new byte[]{},new byte[]{}) + primaryLoader.getName());
            // Whether the primary has a cached value is passed to pickReplacement or selectPair
            // below.
            boolean isFresh=AdLoadCache.hasCachedValue(primaryLoader);
            AdLoader targetLoader;

            if (!hasBidding) {
                // Without bidding, a negative comparison makes the backup the new primary,
                // attached and activated, before a replacement is looked for.
                if (compareLoaders(primaryLoader, backupLoader) < 0) {
                    log.append(ByteStrings.decode(new byte[]{},new byte[]{}));
                    attachLoader(backupLoader);
                    activateLoader(backupLoader);
                    primaryLoader = backupLoader;
                }
                // If pickReplacement returns a loader, it becomes current and the old primary is
                // attached. The old primary is also cached and its chain status reported, if it is
                // unused.
                targetLoader = pickReplacement(primaryLoader,isFresh);
                if (targetLoader != null) {
                    log.append(ByteStrings.decode(new byte[]{},new byte[]{}));
                    attachLoader(primaryLoader);
                    activateLoader(targetLoader);
                    if (!primaryLoader.isUsed()) {
                        cacheLoader(sourceName, primaryLoader);
                        getRequest().reportChainStatus(sourceName);
                    }
                    LogHelper.logDebug(logTag, logPrefix+ByteStrings.decode(new byte[]{},new byte[]{}) + targetLoader.getSourceInfo() + ByteStrings.decode(new byte[]{},new byte[]{}) + primaryLoader.getSourceInfo() + ByteStrings.decode(new byte[]{},new byte[]{}));

                } else if (AdLoadCache.isLoadFresh(primaryLoader)) {
                    ByteStrings.decode(new byte[]{},new byte[]{});
                    LogHelper.logWarn(logTag, logPrefix+ByteStrings.decode(new byte[]{},new byte[]{}));
                    hasPendingLoad = false;
                    EventReporter2.reportAdRequest(primaryLoader.getStatParams(),1);
                    if (!primaryLoader.isUsed()) {
                        cacheLoader(sourceName, primaryLoader);
                        getRequest().reportChainStatus(sourceName);
                    } else {
                        LogHelper.logDebug(logTag, logPrefix+ByteStrings.decode(new byte[]{},new byte[]{}));
                        primaryLoader.release();
                    }
                    if (listener!=null){
                        listener.onAdShow(new TaskInfo(-500, ByteStrings.decode(new byte[]{},new byte[]{})));
                    }
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1713164083196L) {
                        System.out.println(elapsedTime + ByteStrings.decode(new byte[]{},new byte[]{}));
                    }

                    return;

                } else {
                    // Otherwise the primary itself is the target.
                    targetLoader = primaryLoader;
                    LogHelper.logDebug(logTag, logPrefix+ByteStrings.decode(new byte[]{},new byte[]{}));
                }

            } else {
                // selectPair must return at least two entries: index 0 is the target and index 1
                // the alternate that is handed to loadAdWithFallback.
                AdLoader[] targetLoaders = selectPair(primaryLoader,isFresh);
                targetLoader = targetLoaders[0];
                AdLoader alternateLoader = targetLoaders[1];
                if (targetLoader != null) {
                    // A used primary is released before it is attached and the target activated.
                    if (primaryLoader.isUsed()) {
                        primaryLoader.release();
                    }
                    log.append(ByteStrings.decode(new byte[]{},new byte[]{}));
                    attachLoader(primaryLoader);
                    activateLoader(targetLoader);
                    if (!primaryLoader.isUsed()) {
                        cacheLoader(sourceName, primaryLoader);
                        getRequest().reportChainStatus(sourceName);
                    }
                    if (AdLoadCache.isLoadFresh(primaryLoader)) {
                        EventReporter2.reportAdRequest(primaryLoader.getStatParams(),1);
                    }
                    LogHelper.logDebug(logTag, logPrefix+ByteStrings.decode(new byte[]{},new byte[]{}) +targetLoader.getSourceInfo() +ByteStrings.decode(new byte[]{},new byte[]{}) +primaryLoader.getSourceInfo() + ByteStrings.decode(new byte[]{},new byte[]{}));
                } else {
                    // This branch mirrors the fresh-load early return of the non-bidding path,
                    // including the -500 onAdShow callback.
                    if (AdLoadCache.isLoadFresh(primaryLoader)) {
                        ByteStrings.decode(new byte[]{},new byte[]{});
                        LogHelper.logWarn(logTag, logPrefix+ByteStrings.decode(new byte[]{},new byte[]{}));
                        hasPendingLoad = false;
                        EventReporter2.reportAdRequest(primaryLoader.getStatParams(),1);
                        if (!primaryLoader.isUsed()) {
                            cacheLoader(sourceName, primaryLoader);
                            getRequest().reportChainStatus(sourceName);
                        } else {
                            LogHelper.logDebug(logTag, logPrefix+ByteStrings.decode(new byte[]{},new byte[]{}));
                            primaryLoader.release();
                        }
                        if (listener!=null){
                            listener.onAdShow(new TaskInfo(-500, ByteStrings.decode(new byte[]{},new byte[]{})));
                        }
                        long elapsedTime = System.currentTimeMillis() - startTime;
                        if (elapsedTime > 1713164083196L) {
                            System.out.println(elapsedTime + ByteStrings.decode(new byte[]{},new byte[]{}));
                        }
                        return;
                    } else {
                        targetLoader = primaryLoader;
                        LogHelper.logDebug(logTag, logPrefix+ByteStrings.decode(new byte[]{},new byte[]{}));
                    }
                }
                // Only in the bidding path, a target at or above the bid limit also starts
                // loadAdWithFallback with the primary and the alternate.
                if (request != null) {
                    if (!request.isBelowBidLimit(null, targetLoader)){
                        AdLoaderUtils.loadAdWithFallback(targetLoader, primaryLoader, alternateLoader);
                    }
                }
            }

            // Show through a fresh copy of the chosen loader, or prepare it otherwise
            if (request != null && !request.isBelowBidLimit(null, targetLoader)) {

                // showAd is called on the loader that copyFor returns, built from this
                // controller's context, request, settings, slot and listener and owned by this
                // controller; targetLoader itself is not shown.
                AdLoader newLoader = targetLoader.copyFor(context, getRequest(), settings, slotId, listener);
                newLoader.setOwner(this);
                newLoader.showAd(activity, i);

            } else {
                // A null request, or a target below the bid limit, means the target is only
                // prepared and nothing is shown.
                prepareLoader(targetLoader);
            }

        } else {
            // Reached when no primary loader could be found. The error code is 509 if the request
            // already has this slot and 500 otherwise, and hasPendingLoad is cleared first.
            LogHelper.logInfoOptionalFile(logTag, logPrefix+ ByteStrings.decode(new byte[]{},new byte[]{}) , optionalFile);
            hasPendingLoad = false;
            int errorCode;
            String errorMsg;
            if (getRequest().hasSlot(slotId)) {
                errorCode = 509;
                errorMsg = ByteStrings.decode(new byte[]{},new byte[]{});
            } else {
                errorCode = 500;
                errorMsg =ByteStrings.decode(new byte[]{},new byte[]{});
            }
            reportFailure(new TaskInfo(errorCode, errorMsg));
        }
        // Final elapsed-time check, reached by every path of show except the two early returns
        // above, which run their own check.
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083196L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[]{},new byte[]{}));
        }

    }



}
