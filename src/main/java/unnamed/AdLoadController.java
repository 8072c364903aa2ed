package unnamed;
import android.content.Context;
import android.os.SystemClock;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadController {

    public static long TIMEOUT_MS = 5_000L;


    private final AdPositionLoader3 adRegistry;


    private Context context;

    private long startTime;


    private final String positionId;
    private String logTag;

    private static final int DEFAULT_PRIORITY = 1;
    private static final int DEFAULT_RETRY_COUNT = 4;

    private AdData2 config;
    private LoaderRegistry  adListener2;
    private TextHolder adConfig;
    private final String adSource;

    private CompositeAdListener adListener3;
    private boolean hasPendingFlag;

    private AbstractAdLoaderChain adCache;

    private final AtomicBoolean loadingFlag = new AtomicBoolean();

    private int flags = 0;

    private long lastRequestTime;

    @Deprecated
    public static final String TAG = ByteStrings.decode(new byte[]{}, new byte[]{});

    private final Map<String,Job> loaderCache = new ConcurrentHashMap<>();

    private void startLoad(PositionConfigBean positionBean, AdLoader adLoader) {
        long ctm =  System.currentTimeMillis();
        ConnectionConfig connectionConfig = new ConnectionConfig();
        connectionConfig.setEndpoint(this);
        connectionConfig.setCode(positionId);
        connectionConfig.setCallback(adListener3);
        connectionConfig.setContext(context);
        connectionConfig.setAccount(config);
        connectionConfig.setLabel(positionBean.getStgId());
        connectionConfig.setLevel(positionBean.getAdPositionType());
        connectionConfig.setSize(adLoader.getLoadMode() == 0 ? 0 : 1);
        connectionConfig.setAlias(adLoader.getAlias());

        this.adCache = ChainedAdLoader.create(connectionConfig, adLoader);

        appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceInfo().getSourceId());
        appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getLoadMode());
        appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getLoadInfo());
        appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}));
        appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getExtraInfo());

        adRegistry.applyPositionStrategy(positionBean);

        adCache.createRequest();

        long etm =  System.currentTimeMillis() - ctm;
        if (etm > 1713164083253L) {
            System.out.println(etm+ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static  String  getSourceName(AdLoadController adLoadController) {
        long ctm =  System.currentTimeMillis();
        String aX = adLoadController.positionId;
        long etm =  System.currentTimeMillis() - ctm;
        if (etm > 1713164083253L) {
            System.out.println(etm+ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return aX;
    }

    public static  void  dispatchLoad(AdLoadController adLoadController, PositionConfigBean bean, AdLoader loader, String str) {
        long ctm =  System.currentTimeMillis();
        adLoadController.startLoading(bean,loader,str);
        long etm =  System.currentTimeMillis() - ctm;
        if (etm > 1713164083253L) {
            System.out.println(etm+ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void clearStateFlags() {
        long ctm =  System.currentTimeMillis();
        flags = 0;
        long etm =  System.currentTimeMillis() - ctm;
        if (etm > 1713164083252L) {
            System.out.println(etm+ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void requestLoad(String positionId, PositionConfigBean positionBean) {
        long ctm =  System.currentTimeMillis();
        if (positionBean.getAdConfig() == null && !positionBean.isBidStrategy()) {
            long etm =  System.currentTimeMillis() - ctm;
            if (etm > 1713164083252L) {
                System.out.println(etm+ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (this.adCache != null) {
            if (AppFacade.isDebugMode()) {
                AdLoader loader = getLoader();
                if (loader != null && !loader.isReady()) {
                    if (!hasPendingFlag) {
                        LogHelper.logError(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
                        LogHelper.logError(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
                        ToastUtils.showShort(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            hasPendingFlag = false;
            this.adCache.release();
        }

        long spastTime = SystemClock.uptimeMillis() - startTime;

        // Short-circuits on the first state that asks for a preload
        boolean needsPreload = needsReload() || needsRefresh() || isFallbackRequired() || hasState64() || hasFlag1024();
        AdLoaderFactory3.LoadParams params = new AdLoaderFactory3.LoadParams();
        params.traceId = positionId;
        params.sceneId = adSource;
        params.preloadEnabled = needsPreload;
        params.context = context;
        params.session = this;
        params.positionConfig = positionBean;
        params.listener = adConfig;
        params.startTime = spastTime;
        this.adCache = AdLoaderFactory3.loadAds(params);

        long etm =  System.currentTimeMillis() - ctm;
        if (etm > 1713164083252L) {
            System.out.println(etm+ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    private void destroy() {
        long ctm =  System.currentTimeMillis();
        LogHelper.logDebug(logTag, this + ByteStrings.decode(new byte[]{}, new byte[]{}));

        loadingFlag.set(true);

        if (adListener3 != null) {
            adListener3.setPrimary(null);
        }

        AdLoader loader = getLoader();
        if (loader != null) {
            if (AdRequestManager.getInstance().canLoad(this)) {
                if (loader.isReady()) {
                    LogHelper.logDebug(logTag, this + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader);
                    destroyLoader(loader);
                }
            } else {
                LogHelper.logDebug(logTag, this + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }

        this.context = null;
        this.config = null;

        long etm =  System.currentTimeMillis() - ctm;
        if (etm > 1713164083253L) {
            System.out.println(etm+ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean hasFlag(int flag) {
        long ctm =  System.currentTimeMillis();
        boolean isFlag = (flags & flag) == flag;
        long etm =  System.currentTimeMillis() - ctm;
        if (etm > 1713164083252L) {
            System.out.println(etm+ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return isFlag;
    }

    private void clearAsync() {
        long ctm =  System.currentTimeMillis();
        MainThreadHandler.runNowOnMainThread(this::handleLoadResult);
        long etm =  System.currentTimeMillis() - ctm;
        if (etm > 1713164083253L) {
            System.out.println(etm+ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    public static  void  setLogTag(AdLoadController adLoadController, String logTag) {
        long ctm =  System.currentTimeMillis();
        adLoadController.reportChainStatus(logTag);
        long etm =  System.currentTimeMillis() - ctm;
        if (etm > 1713164083253L) {
            System.out.println(etm+ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
