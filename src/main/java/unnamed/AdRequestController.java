/*
 * Drives one ad position config request for the loader chain held in an AdLoadController3.
 * onFailed collects the best price per ad source from loaded or bidding loaders, reports the
 * overall top price, posts a 5-second timeout on the context's message handler and sends the
 * request to PositionConfigLoader with this object as callback. onConfigLoaded or onAdError then
 * removes the timeout: a valid config goes to the current AbstractAdPosition and onLoaded lets it
 * create its request, while errors are reported as a SessionRecord and also end in onLoaded.
 * loadingFlag lets only the first onFailed call through, since nothing here resets it, and
 * timedOut makes results arriving after the timeout be dropped. isReady sets requestKey, the
 * prefix of every log line.
 */
package unnamed;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告请求入口。
 * 职责：收集各广告来源的价格，请求广告位配置，并交给当前广告位处理。
 *
 * Entry point for ad requests.
 * Collects the prices of the ad sources, requests the position config and hands it to the current ad position.
 */
public class AdRequestController implements AdActionListener, AdConfigCallback {
    /**
     * 请求广告配置的超时时间（毫秒）
     * Request ad configuration timeout in milliseconds.
     */
    public static final int TIMEOUT_MS = 5000;

    /** 上次请求的时间戳 / Last request timestamp */
    private long lastRequestTime;
    /**
     * Shared loader context; this class reads and writes its fields (head, currentConfig,
     * messageHandler, hasPendingLoad, active and others), so its state is shared with other users
     * of the same context.
     */
    private final AdLoadController3 adContext;
    private final String logTag;
    /**
     * Same object as adContext.request, taken once in the constructor; when it is null, onAdError
     * neither reports nor calls onLoaded.
     */
    private final AdLoadController reporter;
    /** 防止重复发起请求 / Prevent duplicate request initiation */
    private final AtomicBoolean loadingFlag;
    /** 标记是否已超时 / Flag indicating timeout occurred */
    private volatile boolean timedOut;
    /** 超时处理任务 / Timeout handling task */
    private final Runnable timeoutTask;
    /**
     * Copied from adContext.logPrefix by isReady; until then it is null and log lines are prefixed
     * with "null".
     */
    private String requestKey;
    /** 标记广告配置是否已就绪 / Flag indicating ad config is ready */
    private volatile boolean adConfigReady;

    /**
     * Marks the context as retrying and reruns onFailed; onFailed only sends when loadingFlag is
     * still false, so the request goes out again only if no earlier onFailed call on this object
     * got past its check.
     */
    private void retryLoad() {
        long startMs = System.currentTimeMillis();
        adContext.retryRequested = true;
        LogHelper.logInfo(logTag, requestKey + ByteStrings.decode(new byte[]{}, new byte[]{}));
        onFailed();
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1713164083205L) {
            System.out.println(elapsedMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The timeout lambda is created once so the same Runnable instance can later be cancelled with
     * removeCallbacks.
     */
    public AdRequestController(AdLoadController3 ctrl) {
        this.adContext = ctrl;
        this.logTag = ctrl.logTag;
        this.reporter = ctrl.request;
        this.loadingFlag = new AtomicBoolean(false);
        this.timedOut = false;
        this.timeoutTask = () -> onTimeout();
    }

    /**
     * Serializes the map only when it is non-null and logging is enabled, otherwise returns an
     * empty string, so no JSON work is done when it would not be logged.
     */
    private String toJson(Map<?, ?> m) {
        long startMs = System.currentTimeMillis();
        if (m != null && LogHelper.isEnabled()) {
            String json = JSON.toJSONString(m);
            long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1713164083205L) {
                System.out.println(elapsedMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return json;
        }
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1713164083205L) {
            System.out.println(elapsedMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * 将广告上下文标记为已激活。
     * Marks the ad context as active.
     */
    private void markStarted() {
        long startMs = System.currentTimeMillis();
        // Both flags are set together; isReady, onLoaded and its reset path all rely on this pair.
        adContext.forcePriority = true;
        adContext.active = true;
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1713164083205L) {
            System.out.println(elapsedMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 收集所有子请求的价格信息。
     * 遍历内部链中所有可用广告加载器，收集其最高价格。
     * 同时确定最高价格的广告来源并上报。
     *
     * @return 包含各广告来源最高价格的映射表
     * Collects price information from all sub-requests.
     * Traverses all available ad loaders in the internal chain, collecting their maximum prices.
     * Also determines the highest-priced ad source and reports it.
     *
     * @return A map containing the maximum price from each ad source.
     */
    private Map<String, Double> collectPrices() {
        long startMs = System.currentTimeMillis();
        Map<String, Double> prices = new HashMap<>(); // 广告来源与价格的映射 / Mapping of ad sources to prices
        // Walks the loader linked list from its head through next() until null.
        AdLoader node = adContext.head;
        double maxPrice = 0;
        String maxSource = ByteStrings.decode(new byte[]{}, new byte[]{});
        while (node != null) {
            // Only loaders that have loaded or hold a bid contribute a price; all others are
            // skipped.
            if (node.isLoaded() || node.hasBid()) {
                String source = node.getAdSource().getSourceName();
                // A loader that is neither priced nor bidded counts as -1, so any real
                // non-negative price replaces it for the same source.
                double nodePrice = (node.isPriced() || node.isBidded) ? node.getPrice() : -1;
                // Keeps the highest price per source: for source A with loaders at 1.2, -1 and 3.5
                // the map ends at 3.5, whatever the order.
                if (!prices.containsKey(source)) {
                    prices.put(source, nodePrice);
                } else {
                    Double currentPrice = prices.get(source);
                    if (nodePrice > (currentPrice != null ? currentPrice : -1)) {
                        prices.put(source, nodePrice);
                    }
                }
                // maxPrice starts at 0, so only a positive price becomes the overall maximum; if
                // none is positive, 0 and the initial source value are reported.
                if (nodePrice > maxPrice) {
                    maxSource = source;
                    maxPrice = nodePrice;
                }
            }
            node = node.next();
        }
        String finalSource = maxSource;
        double finalPrice = maxPrice;
        String slotId = adContext.slotId;
        reportPrices(finalPrice, finalSource, slotId);
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1713164083205L) {
            System.out.println(elapsedMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return prices;
    }

    private void reportPrices(double finalPrice, String finalSource, String slotId) {
        long startMs = System.currentTimeMillis();
        // A fresh ResultHolder wraps reporter for each report; no holder is kept between calls.
        new AdLoadController.ResultHolder(reporter)
                .report(finalPrice, finalSource, slotId);
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1713164083205L) {
            System.out.println(elapsedMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onTimeout() {
        long startMs = System.currentTimeMillis();
        // onAdError runs before timedOut is set, so the timeout itself still passes the timedOut
        // check and gets reported; after this, late config results and errors are ignored.
        onAdError(
                500,
                ByteStrings.decode(new byte[]{}, new byte[]{})
        );
        timedOut = true;
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1713164083205L) {
            System.out.println(elapsedMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isAdConfigReady() {
        long startMs = System.currentTimeMillis();
        // Reads the volatile flag, which is set only by onConfigLoaded after a valid config.
        boolean ready = adConfigReady;
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1713164083205L) {
            System.out.println(elapsedMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    /**
     * 配置已就绪时由当前广告位发起请求；否则重置状态，并继续刷新或加载检查。
     *
     * When the config is ready, lets the current ad position create its request;
     * otherwise resets the state and continues with a refresh or a load check.
     */
    @Override
    public void onLoaded() {
        long startMs = System.currentTimeMillis();
        // The position creates its request only when a config object exists and a valid config has
        // arrived; on the error path adConfigReady is usually still false, so control falls into
        // the reset branch.
        if (adContext.currentConfig != null && isAdConfigReady()) {
            LogHelper.logDebug(logTag, requestKey + ByteStrings.decode(new byte[]{}, new byte[]{}));
            adContext.currentConfig.createRequest();
        } else {
            if (!isAdConfigReady()) {
                LogHelper.logInfo(logTag, requestKey + ByteStrings.decode(new byte[]{}, new byte[]{}));
            } else {
                LogHelper.logInfo(logTag, requestKey + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            // Reset path: clears the pending-load flag, reactivates the context and lets
            // useRefresh decide between a scheduled refresh and a load check.
            adContext.hasPendingLoad = false;
            markStarted();
            if (adContext.useRefresh) {
                adContext.scheduleRefresh();
            } else {
                adContext.scheduleLoadCheck();
            }
        }
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1713164083205L) {
            System.out.println(elapsedMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 确保广告请求只发送一次，收集所有价格信息，并启动请求流程。
     * Ensures the ad request is sent only once, collects all price information, and starts the request process.
     */
    @Override
    public void onFailed() {
        long startMs = System.currentTimeMillis();
        // compareAndSet makes only the first call send a request; later calls, including those
        // from onClick and retryLoad, return at once.
        if (!loadingFlag.compareAndSet(false, true)) {
            long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1713164083205L) {
                System.out.println(elapsedMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Prices are gathered and the top price reported before the request starts, so the request
        // carries the chain's current bids.
        Map<String, Double> priceMap = collectPrices();
        new AdLoadController.ResultHolder(adContext.request).start();
        // The timeout is posted before sendRequest, so even a callback that runs synchronously
        // inside loadPosition finds and removes it.
        adContext.messageHandler.postDelayed(timeoutTask, TIMEOUT_MS);
        sendRequest(priceMap, this);
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1713164083205L) {
            System.out.println(elapsedMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onClick() {
        long startMs = System.currentTimeMillis();
        // The context's isCancelled flag lets only the first click trigger onFailed.
        if (!adContext.isCancelled) {
            adContext.isCancelled = true;
            LogHelper.logDebug(logTag, requestKey + ByteStrings.decode(new byte[]{}, new byte[]{}));
            onFailed();
        }
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1713164083205L) {
            System.out.println(elapsedMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onClose() {
        long startMs = System.currentTimeMillis();
        // A pending load is kept only while findBestLoader2 still returns a loader; otherwise all
        // loaders are cleared, and a refresh is scheduled in both cases.
        AdLoader bestLoader = adContext.findBestLoader2();
        adContext.hasPendingLoad = bestLoader != null;
        if (!adContext.hasPendingLoad) {
            adContext.clearLoaders(true);
        }
        adContext.scheduleRefresh();
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1713164083205L) {
            System.out.println(elapsedMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 处理广告加载过程中的错误。
     * 记录错误信息、取消超时任务，并在必要时上报结果。
     * Handles errors during the ad loading process.
     */
    @Override
    public void onAdError(int code, String error) {
        long startMs = System.currentTimeMillis();
        LogHelper.logDebug(logTag, requestKey + ByteStrings.decode(new byte[]{}, new byte[]{}) + code + ByteStrings.decode(new byte[]{}, new byte[]{}) + error);
        // Any error, including the timeout, cancels the pending timeout first.
        adContext.messageHandler.removeCallbacks(timeoutTask);
        // Nothing is reported and onLoaded is not called once timed out, without a reporter, or
        // while the reporter is loading.
        if (timedOut || reporter == null || reporter.isLoading()) {
            long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1713164083205L) {
                System.out.println(elapsedMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // lastRequestTime comes from sendRequest and createdAt is now, both on the uptime clock,
        // so the record spans the request's duration.
        long uptimeMs = SystemClock.uptimeMillis();
        SessionRecord record = new SessionRecord();
        // The slot index is the reporter's identity hash code, not a position in any list.
        record.setSlotIndex(reporter.hashCode());
        record.setSlotId(adContext.slotId);
        record.setPositionId(reporter.getPositionId());
        record.setLastUpdateTime(lastRequestTime);
        record.setCreatedAt(uptimeMs);
        record.setHost2(ByteStrings.decode(new byte[]{}, new byte[]{}));
        record.setLimit(code);
        record.setToken2(error);
        record.setKey(ByteStrings.decode(new byte[]{}, new byte[]{}));
        record.setFlags(reporter.getFlagsBinary());
        record.setAutoStrategyType(4);
        EventReporter2.reportDetailed(record);
        // After reporting, onLoaded decides whether to create a request or reset and reschedule.
        onLoaded();
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1713164083205L) {
            System.out.println(elapsedMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 创建任务：执行时标记重试并重新发起配置请求。
     *
     * @return 执行重试的Runnable任务
     * Creates a task that marks a retry and requests the config again when run.
     *
     * @return Runnable task that performs the retry.
     */
    @Override
    public Runnable createTask() {
        long startMs = System.currentTimeMillis();
        // Only builds the task; retryLoad runs when the caller executes it.
        Runnable r = () -> retryLoad();
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1713164083205L) {
            System.out.println(elapsedMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }


    /**
     * 发送广告请求到广告配置加载器。
     * 构建包含应用ID、广告类型、价格等信息的请求，并发送到配置加载器。
     *
     * @param priceMap 各广告来源的价格映射
     * @param listener 广告配置回调处理器
     * Sends ad request to ad configuration loader.
     * Builds a request containing app ID, ad type, price info, etc., and sends it to the configuration loader.
     * @param priceMap Price mapping of each ad source.
     * @param listener Ad configuration callback handler.
     */
    public void sendRequest(Map<String, Double> priceMap, AdConfigCallback listener) {
        long startMs = System.currentTimeMillis();
        // The price map is turned into JSON only in debug mode, and toJson may still return an
        // empty string.
        if (AppFacade.isDebugMode()) {
            LogHelper.logDebug(logTag, requestKey + ByteStrings.decode(new byte[]{}, new byte[]{}) + toJson(priceMap));
        }
        // Bundles source name, ad type, slot id, the request's price and status code, a count of
        // 1, the per-source prices and the callback that receives the result.
        Settings2 settings = Settings2.builder()
                .withTitle(adContext.sourceName)
                .withName(adContext.adType)
                .withLabel(adContext.slotId)
                .withScore(adContext.request.getPrice())
                .withState(adContext.request.getStatusCode())
                .withCount(1)
                .withWeights(priceMap)
                .withKind(listener)
                .build();
        // Stamped just before loading so onConfigLoaded and onAdError measure elapsed time from
        // the moment of sending.
        lastRequestTime = SystemClock.uptimeMillis();
        PositionConfigLoader.getInstance(adContext.context).loadPosition(settings);
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1713164083205L) {
            System.out.println(elapsedMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 处理广告配置加载完成事件。
     * 移除超时任务，验证配置有效性，决定是更新配置还是报告错误。
     *
     * @param config 加载完成的广告位配置
     * Handles ad configuration loading completion event.
     * Removes timeout task, validates configuration validity, and decides whether to update configuration or report an error.
     * @param config Loaded ad position configuration.
     */
    @Override
    public void onConfigLoaded(PositionConfigBean config) {
        long startMs = System.currentTimeMillis();
        LogHelper.logDebug(logTag, requestKey + ByteStrings.decode(new byte[]{}, new byte[]{}));
        // The timeout is cancelled before checking timedOut, so a result arriving after the
        // timeout is simply dropped.
        adContext.messageHandler.removeCallbacks(timeoutTask);
        if (timedOut) {
            LogHelper.logDebug(logTag, requestKey + ByteStrings.decode(new byte[]{}, new byte[]{}));
            long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1713164083205L) {
                System.out.println(elapsedMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A null config or a missing or empty ad config list becomes error -500, unlike the 500
        // used for the timeout.
        if (config == null || config.getAdConfig() == null || config.getAdConfig().size() == 0) {
            LogHelper.logDebug(logTag, requestKey + ByteStrings.decode(new byte[]{}, new byte[]{}));
            onAdError(
                    -500,
                    ByteStrings.decode(new byte[]{}, new byte[]{})
            );
        } else if (!(adContext.currentConfig instanceof AbstractAdPosition)) {
            // The config can be applied only when currentConfig is an AbstractAdPosition; a null
            // currentConfig also takes this error branch.
            LogHelper.logDebug(logTag, requestKey + ByteStrings.decode(new byte[]{}, new byte[]{}));
            onAdError(-500, ByteStrings.decode(new byte[]{}, new byte[]{}));
        } else {
            LogHelper.logDebug(logTag, requestKey + ByteStrings.decode(new byte[]{}, new byte[]{}));
            // Set before onLoaded so it takes the createRequest branch instead of resetting.
            adConfigReady = true;
            // Elapsed uptime since sending: sent at 10,000 ms and loaded at 10,450 ms gives 450,
            // passed to setRefreshInterval.
            long duration = SystemClock.uptimeMillis() - lastRequestTime;
            AbstractAdPosition controller = (AbstractAdPosition) adContext.currentConfig;
            controller.setRefreshInterval(duration);
            // The position is updated with the new config before onLoaded lets it create its
            // request.
            controller.updatePosition(config);
            onLoaded();
        }
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1713164083205L) {
            System.out.println(elapsedMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 更新日志前缀；若 canStart() 成立，则标记激活并进入 onLoaded 流程。
     * Updates the log prefix; if canStart() holds, marks the context active and runs the onLoaded flow.
     * @return false if canStart() held, otherwise true.
     */
    @Override
    public boolean isReady() {
        long startMs = System.currentTimeMillis();
        // requestKey must be set here first, because every later log line in this class starts
        // with it.
        requestKey = adContext.logPrefix;
        // Without a current config the context is marked active right away, whether or not
        // canStart holds.
        if(adContext.currentConfig == null){
            markStarted();
        }
        LogHelper.logDebug(logTag, requestKey + ByteStrings.decode(new byte[]{}, new byte[]{}));
        // When the context can start, it is activated and onLoaded runs at once, and false is
        // returned; true means it did not start here.
        if (adContext.canStart()) {
            LogHelper.logInfo(logTag, requestKey + ByteStrings.decode(new byte[]{}, new byte[]{}));
            markStarted();
            onLoaded();
            long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1713164083205L) {
                System.out.println(elapsedMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1713164083205L) {
            System.out.println(elapsedMs + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
