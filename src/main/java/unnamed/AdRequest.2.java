package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdRequest {

    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    public static long TIMEOUT_MS = 5000L;
    private static final int DEFAULT_RETRY_COUNT = 4;
    private static final int MAX_ATTEMPTS = 2;
    private static final int BUFFER_SIZE = 1024;
    private static final int BATCH_SIZE = 8;

    private final Handler mainHandler;
    
    private int priority;
    private int flags = 0;
    private boolean fallbackEnabled = false;
    private AdLoader cachedLoader = null;

    private String positionKey;
    private String requestId;

    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;

    public String adPositionTypeKey;
    
    private final String adSource;
    private final String positionId;
    private final AdCache adRegistry;
    private String sessionId;
    private boolean destroyed;
    private Context context;
    private AdConfig2 adConfig;
    private AdCallback config;

    private BottomAdConfigHolder adListener;

    private AdLoader currentLoader;
    private String logTag;
    private long lastRequestTime;
    private boolean isLoading;
    private long expireTime;
    private AdRecord configHolder;
    private AdLoadCallback2 adCallback;
    private AdCallback4 adListener3;

    private AdChainNode adCache;

    private void addFlags(int n) {
        long currentTimeMillis = System.currentTimeMillis();
        this.flags |= n;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083252L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void requestAd(Activity activity, int n, PositionConfigBean x) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(positionId).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adCache != null).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isLoading).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this).toString());
        if (!isFinished() && flags != 0 && x != null) {
            AdLoader cachedLoaderLoader = getLoader();
            if (isLoading && cachedLoaderLoader != null) {
                fallbackEnabled = true;
                cachedLoader = cachedLoaderLoader;
                requestAdAt(activity, n);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713164083253L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            positionKey = x.getVAdPosId();
            priority = x.getAdPositionType();
            requestId = x.getAdPositionTypeName();
            AdLoader bestLoader = selectBestLoader();
            AdLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader);
            if (bestLoader != null && !bestLoader.isExpired() && !isBelowBidLimit(x, bestLoader)) {
                AdLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.isReusable() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getAdType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getCacheKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionId);
                if (bestLoader.isReusable()) {
                    bestLoader = bestLoader.reuse(activity, this, config, sessionId, adListener3);
                    if (bestLoader != null && adCache != null) {
                        bestLoader.setChainNode(adCache);
                    }
                }
                if (bestLoader != null) {
                    adRegistry.beginTracking(this, positionId, sessionId);
                    fallbackEnabled = true;
                    cachedLoader = bestLoader;
                    String s = adCache != null ? adCache.getSlotId() : getAdUnitId();
                    AdEventReporter.reportPair(positionId, s);
                    bestLoader.show(activity, n, true);
                    Job job = getSlot(s);
                    if (job != null && job.isRunning()) {
                        showLoadedAd(x);
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1713164083253L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
            reportLoadEvent(x, n);
            if (adListener3 != null) {
                AdErrorResult adErrorResult = new AdErrorResult();
                adErrorResult.setNumber(701);
                adErrorResult.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                adListener3.onAdShow(adErrorResult);
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1713164083253L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void reportChainStatus(String slotId) {
        long currentTimeMillis = System.currentTimeMillis();
        AdChainNode head = adCache;
        boolean hasError = head instanceof AdContext;
        boolean hasSuccess = false;
        boolean hasWarning = false;
        while (head != null) {
            if (head.size() < 2) {
                if (!hasWarning) hasWarning = true;
            } else if (!hasSuccess) {
                hasSuccess = true;
            }
            if (hasWarning && hasSuccess) break;
            head = head.getParent();
        }
        String status = hasSuccess
                ? (hasError ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{}))
                : (hasError
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{}));
        getSlot(slotId).setChainStatus(status);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083252L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void setStatusCode(SessionRecord sessionRecord, CacheStats cachedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        sessionRecord.setOwner2(cachedAd.getSessionId());
        if (hasShownState()) sessionRecord.setRank(3);
        else if (hasState64()) sessionRecord.setRank(4);
        else if (hasPendingState() || hasCompletedState()) {
            if (hasState256()) sessionRecord.setRank(1);
            else if (hasFlag512()) sessionRecord.setRank(2);
            else if (hasState2048()) sessionRecord.setRank(2);
            else sessionRecord.setRank(0); // 状态码其他情况
        } else sessionRecord.setRank(0); // 状态码其他情况
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Handler getHandler(AdRequest adRequest) {
        long currentTimeMillis = System.currentTimeMillis();
        Handler handler = adRequest.mainHandler;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handler;
    }

    public static AdLoader getCachedLoader(AdRequest adRequest) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = adRequest.currentLoader;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    public static AdLoader buildLoader(AdRequest adRequest, PositionConfigBean positionConfigBean) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = adRequest.createLoader(positionConfigBean);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    public static void runPendingInit(AdRequest adRequest) {
        long currentTimeMillis = System.currentTimeMillis();
        adRequest.onTimeout();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void postNotify() {
        long currentTimeMillis = System.currentTimeMillis();
        BackgroundExecutor.runNowOnMainThread(this::notifyResult);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyResult() {
        long currentTimeMillis = System.currentTimeMillis();
        if (highEcpmItem != null) {
            String slot = AdEventReporter.getTrackingId();
            Job job = this.getSlot(slot);
            job.setTimeout(expireTime);
            if (highEcpmItem.isSuccess()) {
                AdLoadListener listener = new AdLoadListener(this, slot);
                listener.onConfigLoaded(highEcpmItem);
            } else {
                AdLoadListener listener = new AdLoadListener(this, slot);
                listener.onAdError(-1, highEcpmItem.errorMsg);
            }
        } else if (adListener3 != null) {
            adListener3.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    public static AdRequest createInstance(AdRequest source) {
        long currentTimeMillis = System.currentTimeMillis();
        Context targetContext = source.context == null ? AppContext.getAppContext() : source.context;

        if (source.config != null) {
            source.config.clearExtras();
        }

        AdRequest copy = new AdRequest(targetContext, source.adConfig, source.config);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083252L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return copy;
    }

   private void startLoading(PositionConfigBean config, AdLoader loader, String slotId) {
       long currentTimeMillis = System.currentTimeMillis();
       AdStrategyBuilder builder = new AdStrategyBuilder();
       builder.setEndpoint(this);
       builder.setCode(positionId);
       builder.setCallback(adListener3);
       builder.setContext(context);
       builder.setAccount(this.config);
       builder.setLabel(config.getStgId());
       builder.setLevel(config.getAdPositionType());
       builder.setAlias(slotId);
       builder.setSize(loader.getBidType() == 0 ? 0 : 1);
       AdRequest owner = loader.getRequest();
       if (owner != null) {
           owner.destroyed = true;
           if (!owner.hasShownState() && !owner.hasState64()) {
               if(config.isLocalCacheConfig()) {
                  loader.getStatistics().setConfigSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
               } else {
                  loader.getStatistics().setConfigSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
               }
           } else if (owner.hasState64()) {
               loader.getStatistics().setModuleId(config.getModuleId());
               loader.getStatistics().setModuleName(config.getModuleName());
               loader.getStatistics().setAdPosName(config.getAdPosName());
               loader.getStatistics().setAdPositionType(config.getAdPositionType());
               loader.getStatistics().setAdPositionTypeName(config.getAdPositionTypeName());
           }
       }

       adCache = ChainedAdLoader.create(builder, loader);
       destroyed = true;
       appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdInfo().getName());
       appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getBidType());
       appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoadMode());
       appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
       appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
       adRegistry.applyAutoStrategy(config);
       adCache.createRequest();
       long l = System.currentTimeMillis() - currentTimeMillis;
       if (l > 1713164083253L) {
           System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
   }

}
