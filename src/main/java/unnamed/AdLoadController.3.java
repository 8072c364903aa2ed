package unnamed;

import android.app.Activity;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadController {

    private static final int FLAG_16 = 0x10; // 16
    @Deprecated
    public static final String TAG = ByteStrings.decode(new byte[] {}, new byte[] {});

    // Instance fields
    private boolean hasPendingFlag;
    private AdConfigCallback adCallback;
    private String positionKey;
    private long loadStartTime;
    private boolean destroyed;
    private CompositeAdListener adListener3;
    private long startTime;
    private LoaderRegistry adListener2;
    private AbstractAdLoaderChain adCache;
    public String adPositionTypeKey;
    private int priority;
    private int flags = 0;
    private boolean fallbackEnabled = false;
    private AdLoader cachedLoader = null;
    private final String positionId;
    private AdData2 config;
    private String logTag;
    private final AtomicBoolean cancelled;
    private final AdPositionLoader3 adRegistry;

    private void clearFlags(int flag) {
        long methodStart = System.currentTimeMillis();
        flags &= ~flag;
        // 耗时超过阈值时打印
        long methodElapsed = System.currentTimeMillis() - methodStart;
        if (methodElapsed > 1713164083252L) {
            System.out.println(
                    methodElapsed + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static String setPositionId(AdLoadController instance, String posId) {
        long methodStart = System.currentTimeMillis();
        // 设置广告位ID
        instance.positionKey = posId;
        long methodElapsed = System.currentTimeMillis() - methodStart;
        if (methodElapsed > 1713164083253L) {
            System.out.println(
                    methodElapsed + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return posId;
    }

    public static boolean setRunning(AdLoadController instance, boolean flag) {
        long methodStart = System.currentTimeMillis();
        instance.hasPendingFlag = flag;
        long methodElapsed = System.currentTimeMillis() - methodStart;
        if (methodElapsed > 1713164083253L) {
            System.out.println(
                    methodElapsed + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return flag;
    }

    private void showLoadedAd(PositionConfigBean bean) {
        long methodStart = System.currentTimeMillis();
        // 获取已加载的广告
        AdLoader loader = cachedLoader;
        AbstractAdLoaderChain chain;
        if (loader != null && (chain = adCache) != null) {
            loader.bindChain(chain);
            if (cachedLoader.getAdInfo() != null) {
                AdLoader current = cachedLoader;
                current.setExtra(current.getAdInfo().getExtra());
            } else {
                LogHelper.logInfo(ByteStrings.decode(new byte[] {}, new byte[] {}),
                        ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
        } else {
            LogHelper.logInfo(ByteStrings.decode(new byte[] {}, new byte[] {}),
                    ByteStrings.decode(new byte[] {}, new byte[] {}) +
                            cachedLoader + ByteStrings.decode(new byte[] {},
                            new byte[] {}) +
                            adCache);
        }
        long methodElapsed = System.currentTimeMillis() - methodStart;
        if (methodElapsed > 1713164083253L) {
            System.out.println(
                    methodElapsed + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static String getLogTag(AdLoadController instance) {
        long methodStart = System.currentTimeMillis();
        // 获取日志标签
        String tag = instance.logTag;
        long methodElapsed = System.currentTimeMillis() - methodStart;
        if (methodElapsed > 1713164083253L) {
            System.out.println(
                    methodElapsed + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return tag;
    }

    private void destroyLoader(AdLoader loader) {
        long methodStart = System.currentTimeMillis();
        if (loader == null) {
            long methodElapsed = System.currentTimeMillis() - methodStart;
            if (methodElapsed > 1713164083253L) {
                System.out.println(
                        methodElapsed + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        loader.stopLoad();
        loader.destroy();
        long methodElapsed = System.currentTimeMillis() - methodStart;
        if (methodElapsed > 1713164083253L) {
            System.out.println(methodElapsed + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
    }

    private AdLoader loadAd(PositionConfigBean bean) {
        long methodStart = System.currentTimeMillis();
        // 构建加载请求
        String adKey = getAdKey();
        String priorityLevel = getPriorityLevel();
        String priorityLabel = getPriorityLabel();
        boolean hidden = getConfig() != null && getConfig().getHidden();

        AdLoader resultLoader = null;

        // 尝试获取缓存的第一优先级加载器
        AdLoader firstLoader = null;
        AdLoader requestLoader = null;

        if (!hidden && AdPoolManager.getInstance().isPositionAllowed(positionId, bean)) {
            LogHelper.logInfo(logTag, ByteStrings.decode(new byte[] {}, new byte[] {}));
            firstLoader = LoaderCache.getFirstFactory().takeLoader(priorityLevel, false);

            if (firstLoader != null) {
                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[] {}, new byte[] {}) + firstLoader.getSourceName());
                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[] {}, new byte[] {}) + firstLoader.getEcpm());
            } else {
                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[] {}, new byte[] {}));
                AdPoolManager.getInstance().startLoad(priorityLevel);
            }
        } else {
            if (hidden) {
                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[] {}, new byte[] {}));
            } else {
                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
        }

        // 获取顺序加载器
        AdLoader orderLoader = LoaderCache.getOrderFactory().findLoader(priorityLabel, getPositionId(),
                getLoaderKey(), false);
        boolean allowRequest = LoaderCache.getOrderFactory().canRequest(adKey, priorityLabel);

        if (orderLoader != null) {
            LogHelper.logInfo(logTag, ByteStrings.decode(new byte[] {}, new byte[] {}) + orderLoader.getSourceName());
            LogHelper.logInfo(logTag, ByteStrings.decode(new byte[] {}, new byte[] {}) + orderLoader.getEcpm());
        } else {
            LogHelper.logInfo(logTag, ByteStrings.decode(new byte[] {}, new byte[] {}));
        }

        // 获取请求加载器
        if (bean.isEnableCache()) {
            LogHelper.logInfo(logTag, ByteStrings.decode(new byte[] {}, new byte[] {}));
            requestLoader = LoaderCache.getRequestFactory().getCachedLoader(adKey);

            if (requestLoader != null) {
                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[] {}, new byte[] {}) + requestLoader.getSourceName());
                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[] {}, new byte[] {}) + requestLoader.getEcpm());
            } else {
                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
        } else {
            LogHelper.logInfo(logTag, ByteStrings.decode(new byte[] {}, new byte[] {}));
        }

        // 筛选最优加载器
        AdLoader bestLoader = pickHigherEcpm(firstLoader, orderLoader);
        bestLoader = pickHigherEcpm(requestLoader, bestLoader);

        if (firstLoader == null && requestLoader == null && !allowRequest) {
            LogHelper.logDebug(logTag, ByteStrings.decode(new byte[] {}, new byte[] {}));
            bestLoader = null;
        }

        resultLoader = bestLoader;

        if (resultLoader != null) {
            if (firstLoader != null && resultLoader != firstLoader) {
                firstLoader.getStatBean().setOwnEcpm(firstLoader.getEcpm());
                double ecpm = resultLoader.getEcpm();
                firstLoader.getStatBean().setWinEcpm(ecpm);
            }

            LogHelper.logInfo(logTag, ByteStrings.decode(new byte[] {}, new byte[] {}) + resultLoader.getSourceName());
            resultLoader.markUsed();

            if (resultLoader.isFromFirstPool()) {
                adPositionTypeKey = priorityLevel;
            }
            if (resultLoader.isFromOrderPool()) {
                adPositionTypeKey = priorityLabel;
            }
            adPositionTypeKey = adKey;

            long methodElapsed = System.currentTimeMillis() - methodStart;
            if (methodElapsed > 1713164083253L) {
                System.out.println(methodElapsed + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return resultLoader;
        }

        long methodElapsed = System.currentTimeMillis() - methodStart;
        if (methodElapsed > 1713164083253L) {
            System.out.println(methodElapsed + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }

    public static int setPriority(AdLoadController instance, int value) {
        long methodStart = System.currentTimeMillis();
        // 设置优先级
        instance.priority = value;
        long methodElapsed = System.currentTimeMillis() - methodStart;
        if (methodElapsed > 1713164083253L) {
            System.out.println(
                    methodElapsed + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return value;
    }

    private void showInActivity(Activity activity, int position) {
        long methodStart = System.currentTimeMillis();
        if (!isLoading()) {
            AbstractAdLoaderChain chain = adCache;
            if (chain != null) {
                // 记录展示事件
                adRegistry.beginTracking(this, positionId, chain.getSlotId());
                // EventReporter 记录展示
                EventReporter2.reportPair(positionId, adCache.getSlotId());
                adCache.show(activity, position);
            }
        }
        long methodElapsed = System.currentTimeMillis() - methodStart;
        if (methodElapsed > 1713164083253L) {
            System.out.println(
                    methodElapsed + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static void sendEvent(AdLoadController instance, TaskInfo eventInfo) {
        long methodStart = System.currentTimeMillis();
        // 发送事件
        instance.postLoadTask(eventInfo);
        long methodElapsed = System.currentTimeMillis() - methodStart;
        if (methodElapsed > 1713164083253L) {
            System.out.println(
                    methodElapsed + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
    }

    private void onAdLoaded3(AdLoader adLoader) {
        long methodStart = System.currentTimeMillis();
        adRegistry.loadAd(this);

        if (cancelled.get()) {
            TaskInfo taskInfo = new TaskInfo(500,
                    ByteStrings.decode(new byte[] {}, new byte[] {}));
            postLoadTask(taskInfo);
        }
        long methodElapsed = System.currentTimeMillis() - methodStart;
        if (methodElapsed > 1713164083253L) {
            System.out.println(
                    methodElapsed + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static AdConfigCallback getCallback(AdLoadController instance) {
        long methodStart = System.currentTimeMillis();
        // 获取回调
        AdConfigCallback callback = instance.adCallback;
        long methodElapsed = System.currentTimeMillis() - methodStart;
        if (methodElapsed > 1713164083253L) {
            System.out.println(
                    methodElapsed + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return callback;
    }

    public static void prepareAd(AdLoadController instance, PositionConfigBean bean, AdLoader adLoader) {
        long methodStart = System.currentTimeMillis();
        // 准备广告
        instance.startLoad(bean, adLoader);
        long methodElapsed = System.currentTimeMillis() - methodStart;
        if (methodElapsed > 1713164083253L) {
            System.out.println(
                    methodElapsed + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
    }

}
