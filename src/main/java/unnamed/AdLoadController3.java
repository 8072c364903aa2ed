package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadController3 extends AbstractAdLoaderChain implements Observer {

    public static final int MSG_AD_LOADED = 1;
    private static final int MAX_ATTEMPTS = 25;
    public static final int NO_SLOT = -1;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            long startTime = System.currentTimeMillis();
            if (msg.what == MSG_AD_LOADED) {
                AdLoader adLoader = (AdLoader) msg.obj;// 获取广告加载器
                getLoaderStates(AdLoadController3.this).put(adLoader, Boolean.TRUE);// 标记广告加载器状态
                String logInfo = logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getSource().getName() + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getSequence() + ByteStrings.decode(new byte[]{}, new byte[]{});
                // 打印日志
                LogHelper.logInfoOptionalFile(logTag, logInfo, sorted);
            }
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1713164083180L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    };

    private AdLoader cachedLoader;
    private AdLoader backupLoader;
    private final Map<AdLoader, Boolean> LOADER_STATES = new HashMap<>();

    public boolean isLoadingNext;
    public AdLoader currentLoader;
    public boolean adShown;
    public boolean active;
    private AdActionListener controller;

    public AbstractAdLoaderChain currentConfig;

    public boolean forcePriority;

    public AdChainController adContainer;
    private boolean loaded;
    public boolean isCancelled;

    private boolean alreadyDispatched = false;

    private boolean chainEnabled;

    private double bidPrice = -1;

    public boolean loadSucceeded = false;

    public AdLoadController3(ConnectionConfig request) {
        super(request);
    }

    private AdLoader findBestLoader() {
        long startTime = System.currentTimeMillis();
        if (head == null) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1713164083180L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // 取可用加载器中价格最高的一个
        AdLoader bestLoader = null;
        for (AdLoader item = head; item != null; item = item.getNext()) {
            if (isLoaderUsable(item)) {
                if (bestLoader == null && item.price != null) {
                    bestLoader = item;
                    continue;
                }
                Double adPrice = item.price;
                if (adPrice != null && adPrice > bestLoader.price) {
                    bestLoader = item;
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083180L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return bestLoader;
    }

    /**
     * 检查链上所有加载器
     *
     * @return true 所有加载器都已结束且都不可用
     */
    private boolean isWaterfallFinished() {
        long startTime = System.currentTimeMillis();
        AdLoader item = head;
        while (item != null) {
            // item 当前不可直接使用
            if (!item.isLoaded() || !item.isValid() || !item.isAvailable()) {
                if (item.loadFinished) {
                    if (item.loadSucceeded) {
                        long endTime = System.currentTimeMillis();
                        long elapsed = endTime - startTime;
                        if (elapsed > 1713164083180L) {
                            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else {
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1713164083180L) {
                        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            } else {
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1713164083180L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            item = item.getNext();// 检查下一个加载器
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083180L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    private void startLoading(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdLoader nextLoader = loader;
        isLoadingNext = true;
        String logInfo = logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{});
        LogHelper.logInfoOptionalFile(logTag, logInfo, sorted);
        finishLoad(nextLoader);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083181L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void scheduleLoadResult(AdLoader item) {
        long startTime = System.currentTimeMillis();
        // 发送结果
        Message message = Message.obtain(messageHandler, MSG_AD_LOADED, item);
        messageHandler.sendMessageDelayed(message, timeout);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083180L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyBestAdLoaded() {
        long startTime = System.currentTimeMillis();
        AdLoader topLoader = getTopLoader();
        // 获取加载顺序
        String sequence = "";
        if (request != null && topLoader != null) {
            request.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + topLoader.getSource().getName());
            request.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + topLoader.getSourceId());
            request.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + topLoader.getSourceType());
            request.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + request.isReady());
            request.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + topLoader.getSequence());
        }
        if (topLoader != null) {
            sequence = topLoader.getSequence();
        }
        String logInfo = logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + sequence + ByteStrings.decode(new byte[]{}, new byte[]{});
        LogHelper.logInfoOptionalFile(logTag, logInfo, sorted);
        if (listener != null) {
            listener.onAdLoaded();
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083181L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyAdLoaded() {
        long startTime = System.currentTimeMillis();
        AdLoader topLoader = getTopLoader();
        // 获取加载顺序
        String sequence = "";
        if (request != null && topLoader != null) {
            request.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + topLoader.getSource().getName());
            request.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + topLoader.getSourceId());
            request.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + topLoader.getSourceType());
            request.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + request.isReady());
            request.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + topLoader.getSequence());
        }
        if (topLoader != null) {
            sequence = topLoader.getSequence();
        }
        String logInfo = logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + sequence + ByteStrings.decode(new byte[]{}, new byte[]{});
        LogHelper.logInfoOptionalFile(logTag, logInfo, sorted);
        if (listener != null) {
            listener.onAdLoaded(); // 广告加载完成
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083181L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
