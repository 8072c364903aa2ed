package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 广告加载控制器
 */
public class AdLoadController {

    private final AdPositionLoader3 adRegistry;

    /**
     * 广告加载器链
     */
    private AbstractAdLoaderChain adCache;

    private String sessionId;

    private AdLoader currentLoader;

    /**
     * 广告位ID
     */
    private final String positionId;

    /**
     * 广告位key，为空时使用广告位ID
     */
    private String positionKey;

    private int priority;

    public String adPositionTypeKey;

    /**
     * 高ecpm广告配置
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;

    private long expireTime;

    private AdRecord configHolder;

    private BottomAdConfigHolder adListener;

    private CompositeAdListener adListener3;

    private StringBuilder logBuilder;

    private LoaderRegistry adListener2;

    private String logTag;

    private boolean fallbackEnabled = false;

    private int flags = 0;

    public String getSourceTag() {

        long startTime = System.currentTimeMillis();

        String temp_j0kso4 = adPositionTypeKey;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083252L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }

        return temp_j0kso4;
    }

    public boolean hasFlag512() {

        long startTime = System.currentTimeMillis();

        boolean temp_jgvjxo = hasFlag(512);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083252L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }

        return temp_jgvjxo;
    }

    public String getPriority() {

        long startTime = System.currentTimeMillis();

        String temp_wffamx = String.valueOf(priority);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083252L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }

        return temp_wffamx;
    }

    public String getPriorityLevel() {

        long startTime = System.currentTimeMillis();

        String temp_byw82j = String.valueOf(priority);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083252L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }

        return temp_byw82j;
    }

    public void putLoader(String key, AdLoader loader) {

        long startTime = System.currentTimeMillis();

        getAdRegistry().put(key, loader);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083253L) {
            byte[] array;
            byte[] key2;

            key2 = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key2, array)));
        }
    }

    public void requestAd(Activity activity) {

        long startTime = System.currentTimeMillis();

        requestAdWithCallback(activity, -1, null);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083253L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }
    }

    public AbstractAdLoaderChain getLoaderChain() {

        long startTime = System.currentTimeMillis();

        AbstractAdLoaderChain temp_j0tzve = adCache;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083253L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }

        return temp_j0tzve;
    }

    public void requestAdAt(Activity activity, int countdown) {

        long startTime = System.currentTimeMillis();

        requestAdWithCallback(activity, countdown, null);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083253L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }
    }

    public void incrementCounter(String key) {

        long startTime = System.currentTimeMillis();

        Job job = getSlot(key);
        job.setRetries(job.getRetries() + 1);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083253L) {
            byte[] array;
            byte[] key2;

            key2 = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key2, array)));
        }
    }

    /**
     * 广告关闭时触发的事件
     */
    public void handleClose() {

        long startTime = System.currentTimeMillis();

        if (this.adListener3 != null) {
            this.adListener3.onAdClosed();
        }
        AdLoader loader = getLoader();
        if (loader != null && loader.needsReleaseOnClose()) {
            destroyLoader(loader);
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083253L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }
    }

    public Double getBidLimitEcpm() {

        long startTime = System.currentTimeMillis();

        if (highEcpmItem == null) {

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713164083252L) {
                byte[] array;
                byte[] key2;

                key2 = new byte[]{};

                array = new byte[]{};

                System.out.println((elapsedTime + StringDecoder.decode(key2, array)));
            }

            return null;
        }

        Double temp_o2xia3 = highEcpmItem.bidLimitEcpm;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083252L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }

        return temp_o2xia3;
    }

    public String getPriorityLabel() {

        long startTime = System.currentTimeMillis();

        String temp_irmsxm = String.valueOf(priority);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083252L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }

        return temp_irmsxm;
    }

    public String getAdUnitId() {

        long startTime = System.currentTimeMillis();

        String temp_17rkma = sessionId;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083253L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }

        return temp_17rkma;
    }

    /**
     * 释放当前持有的广告加载器
     */
    public void releaseLoader() {

        long startTime = System.currentTimeMillis();

        recycleLoader(getLoader());

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083253L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }
    }

    public AdLoader selectLoader(boolean t, boolean isCsj) {

        long startTime = System.currentTimeMillis();

        String adPositionKey = getAdKey();
        String adPositionKeyWithPriority = getPriorityLevel();
        String adPositionKeyWithSource = getPriorityLabel();
        String adPositionName = getPriority();
        // 收集各来源的候选加载器
        List<AdLoader> loaders = new ArrayList<>();
        if (t) {
            AdLoader temp = LoaderCache.getPriorityCache().findByPriority(adPositionKeyWithPriority, isCsj);
            loaders.add(temp);
        }

        AdLoader loaderBySourceKey = LoaderCache.getSourceCache().findBySource(adPositionKeyWithSource
                , getPositionId()
                , getSourceKey()
                , isCsj);
        loaders.add(loaderBySourceKey);
        AdLoader loaderByUniqueId = LoaderCache.getPositionCache().findByPosition(adPositionKey, isCsj);
        loaders.add(loaderByUniqueId);
        PositionConfigBean mConfig = PositionConfigCache.getPositionConfig(positionId);
        boolean mCheckADT = BottomAdPoolManager.getInstance().isAllowedForPosition(positionId, mConfig);
        if (mCheckADT) {
            AdLoader loaderByChannel = LoaderCache.getChannelCache().findByChannel(adPositionName);
            loaders.add(loaderByChannel);
        }
        // 组装后排序，取第一个
        Collections.sort(loaders, new AdLoaderComparator());
        AdLoader loaderFinal = loaders.get(0);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083253L) {
            byte[] array;
            byte[] key2;

            key2 = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key2, array)));
        }

        return loaderFinal;
    }

    public boolean allChecksPass() {

        long startTime = System.currentTimeMillis();

        AbstractAdLoaderChain cache = adCache;
        if (cache == null) {

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713164083253L) {
                byte[] array;
                byte[] key2;

                key2 = new byte[]{};

                array = new byte[]{};

                System.out.println((elapsedTime + StringDecoder.decode(key2, array)));
            }

            return true;
        }

        boolean temp_0tzbtk = true;
        while (cache != null) {
            if (!cache.allLoadersReady()) {
                temp_0tzbtk = false;
                break;
            }

            cache = cache.getParent();
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083253L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }

        return temp_0tzbtk;
    }

    public String getFlagsBinary() {

        long startTime = System.currentTimeMillis();

        String temp_cdot0z = Integer.toBinaryString(flags);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083252L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }

        return temp_cdot0z;
    }

    /**
     * 初始化
     */
    public void init() {

        long startTime = System.currentTimeMillis();

        Logger.logDebug(logTag, this + StringDecoder.decode(new byte[]{}, new byte[]{}));
        clearStateFlags();
        addFlags(1 << 0);
        loadAd();

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083252L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }
    }

    public boolean hasFlag1024() {

        long startTime = System.currentTimeMillis();

        boolean temp_ecfyuh = hasFlag(1024);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083252L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }

        return temp_ecfyuh;
    }

    public boolean hasFlag4() {

        long startTime = System.currentTimeMillis();

        boolean temp_iaxkux = hasFlag(1 << 2);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083252L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }

        return temp_iaxkux;
    }

    public String getAdKey() {

        long startTime = System.currentTimeMillis();

        if (TextUtils.isEmpty(positionKey)) {

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713164083252L) {
                byte[] array;
                byte[] key;

                key = new byte[]{};

                array = new byte[]{};

                System.out.println((elapsedTime + StringDecoder.decode(key, array)));
            }

            return positionId;
        }

        String temp_69if7t = positionKey;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083252L) {
            byte[] array;
            byte[] key2;

            key2 = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key2, array)));
        }

        return temp_69if7t;
    }

    public BaseLoader getLoaderInfo2() {

        long startTime = System.currentTimeMillis();

        BaseLoader temp_4z25th;
        AdLoader adLoader = getLoader();
        if (null != adLoader) {
            // 获取加载器
            temp_4z25th = adLoader.getBaseLoader();
        } else {
            temp_4z25th = null;
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083253L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }

        return temp_4z25th;
    }

    /**
     * 按标识依次判断，返回第一个命中的状态码
     *
     * @return 状态码，都未命中时为 -1
     */
    public int getStatusCode() {

        long startTime = System.currentTimeMillis();

        if (hasFlag4()) {

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713164083253L) {
                byte[] array;
                byte[] key2;

                key2 = new byte[]{};

                array = new byte[]{};

                System.out.println((elapsedTime + StringDecoder.decode(key2, array)));
            }

            return 2;
        }
        if (hasFlag8()) {

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713164083253L) {
                byte[] array;
                byte[] key2;

                key2 = new byte[]{};

                array = new byte[]{};

                System.out.println((elapsedTime + StringDecoder.decode(key2, array)));
            }

            return 3;
        }
        if (hasState256()) {

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713164083253L) {
                byte[] array;
                byte[] key;

                key = new byte[]{};

                array = new byte[]{};

                System.out.println((elapsedTime + StringDecoder.decode(key, array)));
            }

            return 4;
        }
        if (hasFlag512()) {

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713164083253L) {
                byte[] array;
                byte[] key2;

                key2 = new byte[]{};

                array = new byte[]{};

                System.out.println((elapsedTime + StringDecoder.decode(key2, array)));
            }

            return 5;
        }
        if (hasFlag1024()) {

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713164083253L) {
                byte[] array;
                byte[] key2;

                key2 = new byte[]{};

                array = new byte[]{};

                System.out.println((elapsedTime + StringDecoder.decode(key2, array)));
            }

            return 6;
        }
        if (hasState2048()) {

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713164083253L) {
                byte[] array;
                byte[] key;

                key = new byte[]{};

                array = new byte[]{};

                System.out.println((elapsedTime + StringDecoder.decode(key, array)));
            }

            return 7;
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083253L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }

        return -1;
    }

    public AdLoader createLoader(String channel, String adType, int source) {

        long startTime = System.currentTimeMillis();

        AdLoader temp_wgoedn = getAdRegistry().createLoader(channel, adType, source);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083253L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }

        return temp_wgoedn;
    }

    public String getPositionId() {

        long startTime = System.currentTimeMillis();

        String temp_uhlvdd = positionId;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083253L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }

        return temp_uhlvdd;
    }

}
