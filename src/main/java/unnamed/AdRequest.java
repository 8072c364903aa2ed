package unnamed;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdRequest {
    private static final int FLAG_16 = 0x10;
    private static final int MAX_QUEUE_SIZE = 0x200;
    private static final int MAX_ATTEMPTS = 0x2;
    private static final int FLAG_64 = 0x40;
    private static final int FLAG_128 = 0x80;
    private static final int FLAG_256 = 0x100;
    private static final int FLAG_2048 = 0x800;

    private static final int BUFFER_SIZE = 0x400;
    private static final int BATCH_SIZE = 0x8;
    private static final int DEFAULT_TIMEOUT_SECONDS = 0x20;
    private static final int DEFAULT_PRIORITY = 0x1;
    private static final int DEFAULT_RETRY_COUNT = 0x4;
    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static long loadTimeout = 5000L;


    private final String adSource;
    private final String positionId;
    private final AdCache adRegistry;
    public volatile boolean busy;

    private AdConfig2 adConfig;
    private AdCallback2 adCallback;
    private long loadStartTime;
    private AdChainNode adCache;
    private BottomAdConfigHolder adListener;
    private List<AdListener> adSources=new CopyOnWriteArrayList<>();

    private final Handler mainHandler;
    private final AtomicBoolean loadingFlag = new AtomicBoolean();


    private boolean isLoading;

    private AdCallback4 adListener3;
    private final AtomicBoolean cancelled;

    private long lastRequestTime;
    private int priority;
    private long startTime;
    private long expireTime;

    private String positionKey;


    private boolean hasPendingFlag;
    private boolean finished;

    private int flags = 0;
    private String requestId;


    private final Map<String, AdRequestTimer> loaderCache = new ConcurrentHashMap<>();
    private boolean fallbackEnabled = false;

    private AdLoader currentLoader;


    private String logTag;
    private String sessionId;

    private Context context;
    private AdCallback config;
    private StringBuilder logBuilder;
    private AdRecord configHolder;
    private AdRequestExtra requestExtra;


    public String adPositionTypeKey;
    private AdLoader cachedLoader = null;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;

    public AdRequest(Context context, @NonNull AdConfig2 adConfig) {
        this(context, adConfig, null ,null);
    }

    private void finishLoading() {
        long start = System.currentTimeMillis();
        mainHandler.removeCallbacksAndMessages(null);
        cancelled.compareAndSet(true, false);

        isLoading = true;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713164083253L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }


    public static void doLoadTimed(AdRequest instance, String arg1, PositionConfigBean arg2) {
        long start = System.currentTimeMillis();
        instance.requestLoad(arg1, arg2);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083253L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }


    private AdLoader selectBestLoader() {
        long start = System.currentTimeMillis();
        AdLoader primary;

        AdLoader[] loaderArray = AdLoaderSelector.selectLoaders(positionId, this, null, true, false);

        if (loaderArray != null && loaderArray.length > 0) {
            primary = loaderArray[0];
        } else {
            primary = null;
        }

        if (primary != null) {
            AdLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{},  new byte[]{}) + primary.getName() +
                            StringDecoder.decode(new byte[]{},  new byte[]{}) + primary.getStatus() +
                            StringDecoder.decode(new byte[]{},  new byte[]{}) + primary.getPrice() +
                            StringDecoder.decode(new byte[]{},  new byte[]{}) + primary.getTag() +
                            StringDecoder.decode(new byte[]{},  new byte[]{}) + primary.getPriority() +
                            StringDecoder.decode(new byte[]{},  new byte[]{}) + primary.getExtra() +
                            StringDecoder.decode(new byte[]{},  new byte[]{}) + primary.getLoaderId() +
                            StringDecoder.decode(new byte[]{},  new byte[]{}) + sessionId);
        }

        String adSourceType = getSourceTag();
        AdLoader fallback;
        AdLoader selectedLoader;

        if (adSourceType != null) {
            selectedLoader = createLoader(adSourceType, sessionId, 0);
            if (selectedLoader != null) {
                AdLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{},  new byte[]{}) + selectedLoader.getName() +
                                StringDecoder.decode(new byte[]{},  new byte[]{}) + selectedLoader.getStatus() +
                                StringDecoder.decode(new byte[]{},  new byte[]{}) + selectedLoader.getPrice() +
                                StringDecoder.decode(new byte[]{},  new byte[]{}) + selectedLoader.getTag() +
                                StringDecoder.decode(new byte[]{},  new byte[]{}) + selectedLoader.getPriority() +
                                StringDecoder.decode(new byte[]{},  new byte[]{}) + selectedLoader.getExtra() +
                                StringDecoder.decode(new byte[]{},  new byte[]{}) + selectedLoader.getLoaderId() +
                                StringDecoder.decode(new byte[]{},  new byte[]{}) + sessionId);
            }
            fallback = createLoader(adSourceType, sessionId, 1);
            if (fallback != null) {
                AdLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{},  new byte[]{}) + fallback.getName() +
                                StringDecoder.decode(new byte[]{},  new byte[]{}) + fallback.getStatus() +
                                StringDecoder.decode(new byte[]{},  new byte[]{}) + fallback.getPrice() +
                                StringDecoder.decode(new byte[]{},  new byte[]{}) + fallback.getTag() +
                                StringDecoder.decode(new byte[]{},  new byte[]{}) + fallback.getPriority() +
                                StringDecoder.decode(new byte[]{},  new byte[]{}) + fallback.getExtra() +
                                StringDecoder.decode(new byte[]{},  new byte[]{}) + fallback.getLoaderId() +
                                StringDecoder.decode(new byte[]{},  new byte[]{}) + sessionId);
            }
        } else {
            fallback = null;
            selectedLoader = null;
        }

        // keep whichever loader has the higher priority
        if (fallback == null || selectedLoader != null && selectedLoader.getPriority() > fallback.getPriority()) {
            fallback = selectedLoader;
        }

        if (fallback != null && (primary == null || !(primary.getPriority() > fallback.getPriority()))) {
            primary = fallback;
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083253L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return primary;
    }


    private void onTimeout() {
        long start = System.currentTimeMillis();
        cancelled.compareAndSet(true, false);

        if (!isLoading) {
            AdRequestManager.getInstance().cancelRequests(this);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713164083253L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public static long getLoadDuration(AdRequest instance) {
        long start = System.currentTimeMillis();
        long result = instance.lastRequestTime;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083253L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public static AdCallback4 getRequestConfig(AdRequest instance) {
        long start = System.currentTimeMillis();
        AdCallback4 result = instance.adListener3;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083253L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    private void dispatchResult(AdErrorResult error) {
        long start = System.currentTimeMillis();
        adRegistry.onLoadFinished(this, getLoader(), error);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083253L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public static boolean setLoaded(AdRequest instance, boolean isLoaded) {
        long start = System.currentTimeMillis();
        instance.isLoading = isLoaded;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083253L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return isLoaded;
    }

    public static boolean isLoaded(AdRequest instance) {
        long start = System.currentTimeMillis();
        boolean result = instance.isLoading;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083253L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public static AdCache getListenerDispatcher(AdRequest instance) {
        long start = System.currentTimeMillis();
        AdCache result = instance.adRegistry;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083253L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public static AdCallback getConfigProvider(AdRequest instance) {
        long start = System.currentTimeMillis();
        AdCallback result = instance.config;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083253L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public static String setAdUnitId(AdRequest instance, String adUnitId) {
        long start = System.currentTimeMillis();
        instance.requestId = adUnitId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083253L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return adUnitId;
    }

    private void reportLoadEvent(PositionConfigBean adConfig, int duration) {
        long start = System.currentTimeMillis();
        EventData eventData = new EventData();

        if (config != null) {
            eventData.setLabel(config.getLabel());
            eventData.setPositionId(positionId);
            eventData.setBody(config.getLabel());
            eventData.setExtras(config.getExtras());
        }

        if (adConfig == null) {
            adConfig = BidPolicy.getPositionConfig(positionId);
        }

        if (adConfig != null) {
            eventData.setCpAdPosId(adConfig.getCpAdPosId());
            eventData.setVAdPosId(adConfig.getVAdPosId());
            eventData.setVadPosName(adConfig.getVadPosName());
            eventData.setAdPosName(adConfig.getAdPosName());
            eventData.setAdPositionType(adConfig.getAdPositionType());
            eventData.setAdPositionTypeName(adConfig.getAdPositionTypeName());
            eventData.setPageUrl( StringDecoder.decode(new byte[]{},new byte[]{}));
            eventData.setPhone(String.valueOf(duration));

            eventData.setHost2(StringDecoder.decode(new byte[]{},new byte[]{}));
            eventData.setEndpoint(adConfig.getStgId());
            eventData.setStgName(adConfig.getStgName());
            eventData.setCrowdId(adConfig.getCrowdId());
            eventData.setModuleId(adConfig.getModuleId());
            eventData.setModuleName(adConfig.getModuleName());
            eventData.setEcpmLimit(adConfig.getEcpmLimit());
            eventData.setSessionId(sessionId);

        }
        AdEventReporter.reportWithResult(eventData,getLoaderInfo(),701, StringDecoder.decode(new byte[]{},new byte[]{}));

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083253L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

}
