package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdLoadController3 extends AdChainNode implements Observer {
    private static final int DEFAULT_LIMIT = 25;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean forcePriority;
    public AdLoader currentLoader;
    public AdChainNode currentConfig;
    public boolean adShown;
    public boolean active;
    public boolean isCancelled;
    public boolean isLoadingNext;
    private AdLoader backupLoader;
    private AdLoader cachedLoader;
    private boolean chainEnabled;
    private boolean loaded=false;

    private void hasState256() {
        long startTime = System.currentTimeMillis();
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
        if (isCancelled || isLoadingNext || isChainValid()) {
            AdLogger.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}));

            AdLoader newLoader=null;
            boolean beatsFallback=false;
            if(!loaded){
                newLoader=findBestLoader();
            }
            if (newLoader == null) {
                AdLogger.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}));
            } else {
                AdLogger.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + newLoader.getPositionId() + StringDecoder.decode(new byte[]{},new byte[]{}) + newLoader.getMaxPrice());
            }
            AdLoader candidate;
            if(!active){
                AdLogger.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}),sorted);
                if (newLoader != null && currentConfig!=null) {
                   LoaderPair pair=currentConfig.getReport();
                   AdLoader secondary=pair.secondaryLoader;
                   candidate=pair.primaryLoader;
                   double newEcpm=newLoader.getEcpm();
                   if (secondary != null) {
                       double secondaryEcpm=secondary.getEcpm();
                       AdLogger.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + secondary.getPositionId() + StringDecoder.decode(new byte[]{},new byte[]{}) + secondaryEcpm);
                       if (newEcpm >= secondaryEcpm) {
                           AdLogger.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}));
                           beatsFallback=true;
                        } else if (!secondary.loadSucceeded) {
                           if (candidate == null) {
                               AdLogger.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}));
                               secondary=null;
                               beatsFallback=true;
                           } else {
                               double primaryEcpm=candidate.getEcpm();
                               AdLogger.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + candidate.getPositionId() + StringDecoder.decode(new byte[]{},new byte[]{}) + primaryEcpm);
                               if (newEcpm >= primaryEcpm) {
                                   AdLogger.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}));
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
                       AdLogger.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + candidate.getPositionId() + StringDecoder.decode(new byte[]{},new byte[]{}) + primaryEcpm);
                       if (newEcpm >= primaryEcpm) {
                           AdLogger.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}));
                           beatsFallback=true;
                       }else{
                           candidate = null;
                       }} else{
                       candidate = null; }

               }else{
                   candidate = null;
                }
                if(!beatsFallback){
                   long elapsed=System.currentTimeMillis()-startTime;
                   if(elapsed>1713164083181l){System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));}
                    return;
                }
            }else{
                candidate=null;
                beatsFallback=false;
            }

                if(newLoader!=null){
                    AdLogger.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}),sorted);
                    boolean hasHighEcpmRules = request.hasPriceFloor();
                    boolean hasConfiguredEcpm = request.hasPriceFloor();
                    Double ecpmThreshold = request.getPriceFloor();
                    boolean needsEvaluation = !hasHighEcpmRules;
                    if (hasConfiguredEcpm) {
                         if (ecpmThreshold!=null && newLoader.getMaxPrice()<ecpmThreshold) {
                            AdLogger.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + newLoader.sourceTag + StringDecoder.decode(new byte[]{},new byte[]{}) + request.getPriceFloor() + StringDecoder.decode(new byte[]{},new byte[]{}),sorted);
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
                            clearLoaders(false);
                            hasPendingLoad = true;
                            chainEnabled = false;
                            if (currentLoader != null) {
                                AdChainNode owner=currentLoader.getOwner();
                                if(owner!=null){
                                    log.append(StringDecoder.decode(new byte[]{},new byte[]{}));
                                    owner.detachLoader(currentLoader,false);
                                }
                                pushFront(currentLoader);
                            }
                        } else {
                            AdLogger.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + request.getPriceFloor(),sorted);
                            needsEvaluation = true;
                        }
                    }
                    if(needsEvaluation) {
                        if (!beatsFallback&&(!active||!forcePriority)) {
                            AdLogger.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + newLoader.getMaxPrice() + StringDecoder.decode(new byte[]{},new byte[]{}) + currentLoader.getMaxPrice(),sorted);

                            double newMaxPrice = newLoader.getMaxPrice();
                            double curMaxPrice = currentLoader.getMaxPrice();

                            if (newMaxPrice >= curMaxPrice) {
                                AdLogger.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}),sorted);
                                AdLoader bestFallback = findBestLoaderFor(newLoader);
                                newLoader.setNext(bestFallback == null || !(bestFallback.getMaxPrice() > currentLoader.getMaxPrice()) ? currentLoader : bestFallback);
                                if (newLoader.isBidding() && newLoader.isLoading()) {chainEnabled=true;}

                                pushFront(newLoader);
                            } else {
                                AdLogger.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}),sorted);
                                hasPendingLoad = true;
                                if (request.hasPriceFloor() && request.getPriceFloor() != null && newLoader.getEcpm() >= request.getPriceFloor()) {
                                    AdLogger.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + request.getPriceFloor(),sorted);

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
                                        AdLogger.logInfoOptionalFile(logTag,logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}),sorted);
                                        cacheLoader(sourceName, newLoader);
                                        reportRemoved(newLoader);
                                    }
                                }
                                if (currentLoader != null) {
                                    AdChainNode owner=currentLoader.getOwner();
                                    if(owner!=null){
                                        log.append(StringDecoder.decode(new byte[]{},new byte[]{}));
                                        owner.detachLoader(currentLoader,false);
                                    }
                                }
                                pushFront(currentLoader);
                            }

                        }else{
                            if(beatsFallback){
                                AdLogger.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}),sorted);
                            }
                            if(active&&forcePriority){
                                AdLogger.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}),sorted);
                            }

                            AdLoader bestFallback = findBestLoaderFor(newLoader);
                            AdLoader bestLoader = candidate == null || !candidate.loadCompleted || !candidate.loadSucceeded
                                    || bestFallback != null && !(candidate.getMaxPrice() > bestFallback.getMaxPrice()) ? bestFallback : candidate;

                            newLoader.setNext(bestLoader);
                            if (newLoader.isBidding() && newLoader.isLoading()) {chainEnabled=true;}
                            pushFront(newLoader);
                        }
                    }
                }else{
                    AdLogger.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}),sorted);
                    if(forcePriority){
                        requestAd();
                        long elapsed=System.currentTimeMillis()-startTime;
                        if(elapsed>1713164083181l){System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));}

                        return;
                    }else {
                        AdLogger.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + adType,sorted);
                    }
                    hasPendingLoad = true;
                    if (currentLoader != null) {

                        AdChainNode owner=currentLoader.getOwner();
                        if(owner!=null){
                            log.append(StringDecoder.decode(new byte[]{},new byte[]{}));
                            owner.detachLoader(currentLoader,false);
                        }
                    }
                    pushFront(currentLoader);
                }
            updateLoaderChain();
            if(chainEnabled){
                AdLogger.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}),sorted);
                AdLoader nextLoader=getNextLoader();
                if(nextLoader == null){
                    if(!hasPendingLoad){
                        AdLogger.logWarn(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                }else{
                    nextLoader.startLoad();
                }
                if(nextLoader instanceof TimedAdLoader){
                    if((nextLoader.isBidding()&&nextLoader.isLoading())&&!nextLoader.loadSucceeded){
                        AdLogger.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}),sorted);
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
                    AdLoader topLoader = getTopLoader();
                    if (topLoader != null) {
                       if(topLoader.isBidding() || topLoader.isReady()){
                           swapLoaders(topLoader, currentLoader);
                       }
                        topLoader.startLoad();
                    }

                    onStart();
                    String description = topLoader != null ?  StringDecoder.decode(new byte[]{},new byte[]{}) + topLoader.getName() + StringDecoder.decode(new byte[]{},new byte[]{}) + topLoader.getPositionId() + StringDecoder.decode(new byte[]{},new byte[]{}) + topLoader.getMaxPrice() + StringDecoder.decode(new byte[]{},new byte[]{}) : "";
                    AdLogger.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + description,sorted);
                    AdLogger.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}),sorted);
                    tryFillLoader(topLoader);
                    topLoader = getTopLoader();
                     description = topLoader != null ? StringDecoder.decode(new byte[]{},new byte[]{}) + topLoader.getName() + StringDecoder.decode(new byte[]{},new byte[]{}) + topLoader.getPositionId() + StringDecoder.decode(new byte[]{},new byte[]{}) + topLoader.getMaxPrice() + StringDecoder.decode(new byte[]{},new byte[]{}) : "";
                    AdLogger.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + description,sorted);
            BackgroundExecutor.runNowOnMainThread(this::notifyAdLoaded);

            adShown = true;
            AdLoadController controller = request;
            if (controller!=null){
                controller.onLoadFinished(sourceName);
            }

        }else {
            AdLogger.logInfoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}),sorted);
        }
       long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1713164083181l){System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

}
