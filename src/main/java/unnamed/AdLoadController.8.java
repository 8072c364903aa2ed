package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadController {

    private static final int DEFAULT_TIMEOUT_SECONDS = 32;
    private static final int DEFAULT_PRIORITY = 1;
    private static final int DEFAULT_RETRY_COUNT = 4;
    private static final int MAX_ATTEMPTS = 2;
    @Deprecated
    public static final String TAG = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final int BATCH_SIZE = 8;
    public String adPositionTypeKey;
    public volatile boolean busy;
    private AdLoader cachedLoader = null;
    private AbstractAdLoaderChain adCache;
    private LoaderRegistry adListener2;
    private AdLoader currentLoader;
    private Context context;
    private CompositeAdListener adListener3;
    private final String positionId;
    private final String adSource;
    private boolean loadingFlag;
    private AdData2 config;
    private List<AdEventListener> adSources = new CopyOnWriteArrayList<>();
    private final Handler mainHandler;
    private TextHolder adConfig;
    private StringBuilder logBuilder;
    private String positionKey;
    private String logTag;
    private final AtomicBoolean cancelled;
    private final AdPositionLoader3 adRegistry;

    public int countLoaders() {
        long start = System.currentTimeMillis();
        int count = 0;
        AbstractAdLoaderChain current = adCache;
        if (current instanceof AdLoadController3) {
            current = ((AdLoadController3) current).getCurrentConfig();
        }
        while (current != null) {
            current = current.getParent();
            count++;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083252L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    public boolean isJobRunning(String adKey) {
        long start = System.currentTimeMillis();
        boolean running = getSlot(adKey).isRunning();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083253L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return running;
    }

    public boolean hasFlag1() {
        long start = System.currentTimeMillis();
        boolean result = hasFlag(1);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083252L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isTopLoaderOf(AdLoader loader) {
        long start = System.currentTimeMillis();
        if (adCache != null) {
            boolean result = adCache.isTopLoader(loader);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083253L) {
                System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083253L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public void setLogTag(String tag) {
        long start = System.currentTimeMillis();
        logTag = tag;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083252L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public LoaderRegistry getLoaderRegistry() {
        long start = System.currentTimeMillis();
        if (adListener2 != null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083253L) {
                System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return adListener2;
        }
        if (hasState64()) {
            adListener2 = LoaderCache.createFirstFactory(adPositionTypeKey);
        } else if (hasFlag1024()) {
            adListener2 = LoaderCache.createTracker(adPositionTypeKey);
        } else {
            adListener2 = LoaderCache.createRequestFactory(adPositionTypeKey);
        }
        LoaderRegistry result = adListener2;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083253L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean hasFlag32() {
        long start = System.currentTimeMillis();
        boolean result = hasFlag(32);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083252L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void registerSource(String key) {
        long start = System.currentTimeMillis();
        LoaderRegistry loaderFactory = getLoaderRegistry();
        if (hasState64()) {
            LoaderCache.getFirstFactory().putChild(key, loaderFactory);
        } else if (hasFlag1024()) {
            LoaderCache.getTrackerFactory().putChild(key, loaderFactory);
        } else {
            LoaderCache.getRequestFactory().putChild(key, loaderFactory);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083253L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public HttpResponseData getLoaderState() {
        long start = System.currentTimeMillis();
        HttpResponseData result = adRegistry.getState();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083253L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean hasFlag4() {
        long start = System.currentTimeMillis();
        boolean result = hasFlag(4);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083252L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void show(Activity activity, int option, AdData2 data) {
        long start = System.currentTimeMillis();
        if (data != null) {
            config = data;
        }
        MainThreadHandler.runNowOnMainThread(() -> {
            showInActivity(activity, option);
        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083253L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reloadAll() {
        long start = System.currentTimeMillis();
        clearStateFlags();
        addFlags(512);
        addFlags(2);
        loadAd();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083253L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void scheduleDestroy() {
        long start = System.currentTimeMillis();
        MainThreadHandler.runOnMainThread(() -> destroy(), false);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083253L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void bumpPriority(String adKey) {
        long start = System.currentTimeMillis();
        Job job = getSlot(adKey);
        job.setPriority(job.getPriority() + 1);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083253L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void resetAndLoad() {
        long start = System.currentTimeMillis();
        clearStateFlags();
        addFlags(32);
        loadAd();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083252L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void markFlag16() {
        long start = System.currentTimeMillis();
        addFlags(16);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083252L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoadListener2 getListenerHolder() {
        long start = System.currentTimeMillis();
        CompositeAdListener holder = adListener3;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083252L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return holder;
    }

    public boolean hasFlag16() {
        long start = System.currentTimeMillis();
        boolean result = hasFlag(16);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083252L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean hasAvailableLoader() {
        long start = System.currentTimeMillis();
        if (adCache != null) {
            if (adCache.isReady()) {
                boolean result = !isBelowBidLimit(null, getLoader());
                long cost = System.currentTimeMillis() - start;
                if (cost > 1713164083253L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083253L) {
                System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083253L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public boolean hasFlag2() {
        long start = System.currentTimeMillis();
        boolean result = hasFlag(2);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083252L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void resetWithFlags() {
        long start = System.currentTimeMillis();
        clearStateFlags();
        addFlags(2);
        addFlags(128);
        loadAd();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083253L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setTaskFlag(String adKey, boolean value) {
        long start = System.currentTimeMillis();
        getSlot(adKey).getOwner().setFlag(value);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083253L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLogText() {
        long start = System.currentTimeMillis();
        if (logBuilder == null) {
            logBuilder = new StringBuilder("");
        }
        String result = logBuilder.toString();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083252L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getPositionKey() {
        long start = System.currentTimeMillis();
        String result = positionKey;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083252L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void resetWith256() {
        long start = System.currentTimeMillis();
        clearStateFlags();
        addFlags(256);
        addFlags(32);
        loadAd();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083253L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getRetriesFor(String adKey) {
        long start = System.currentTimeMillis();
        int result = getSlot(adKey).getRetries();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083253L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AdLoadController(Context context, @NonNull TextHolder source, AdData2 data) {
        this(context, source, data, null);
    }

    public AdLoadController(Context context, @NonNull TextHolder source, AdData2 data, AdEventListener eventListener) {
        this.context = context;
        this.mainHandler = new Handler(Looper.getMainLooper());
        if (AdConfigManager.getInstance().hasPosition(source.getTextCopy())) {
            this.adSource = source.getTextCopy();
            this.positionId = AdConfigManager.getInstance().resolvePosition(this.adSource);
        } else {
            this.adSource = null;
            this.positionId = source.getTextCopy();
        }
        this.config = data;
        bindAdListener(eventListener);
        this.adConfig = source;
        this.logTag = ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId;
        this.cancelled = new AtomicBoolean(false);
        this.adRegistry = new AdPositionLoader3(positionId);
        this.busy = false;
    }

    public final static class ResultHolder {

        private final AdLoadController controller;

        public ResultHolder(AdLoadController controller) {
            this.controller = controller;
        }

        public void storeMatch(RuleResolver.MatchResult match) {
            long start = System.currentTimeMillis();
            AdLoadController.getListenerDispatcher(controller).setAdKey(match);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083251L) {
                System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void clearStatus() {
            long start = System.currentTimeMillis();
            AdLoadController.getListenerDispatcher(controller).setStatusEmpty();
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083251L) {
                System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }

        public boolean isControllerLoaded() {
            long start = System.currentTimeMillis();
            boolean loaded = AdLoadController.isLoaded(controller);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083251L) {
                System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return loaded;
        }

        public void markLoaded() {
            long start = System.currentTimeMillis();
            AdLoadController.getListenerDispatcher(controller).setStatusHasConfig();
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083251L) {
                System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void updateEntry(double auth, String type, String key) {
            long start = System.currentTimeMillis();
            SessionRecord adInfoEntry = controller.getSlot(key).getOwner();
            if (adInfoEntry != null) {
                adInfoEntry.setScale(auth);
                adInfoEntry.setEcpmLimit(auth);
                adInfoEntry.setCoverUrl(type);
                adInfoEntry.setAuthor(type);
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083251L) {
                System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static class AdLoadListener implements AdConfigCallback {

        private final AdLoadController controller;
        private final String logTag;

        public AdLoadListener(AdLoadController controller, String logTag) {
            this.logTag = logTag;
            this.controller = controller;
        }

    }

}
