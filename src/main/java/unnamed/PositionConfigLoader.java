/*
 * Fetches ad position configurations and related settings through an AdConfigRequester and passes
 * the parsed beans to callbacks. In loadPosition, a successful response goes to
 * loadWithPreStrategy, which may swap in a locally cached config. dispatchConfig then copies
 * position-level fields into every config item before the caller's callback runs. A failed request
 * goes to handleLocalFallbackError, which tries the cache before reporting an error code. After a
 * load, isStrategyPassed decides whether PositionConfigCache persists the config or keeps it only
 * in memory; the single instance is created lazily and shared.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PositionConfigLoader {
    private static final String tag = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
    );
    /**
     * Volatile is required by the double-checked locking in getInstance, so a thread that reads a
     * non-null reference also sees the fully constructed object.
     */
    private static volatile PositionConfigLoader instance;
    private final Context context;
    private final AdConfigRequester requester;
    private final BottomAdPoolConfigLoader configCache;

    private PositionConfigLoader(Context ctx) {
        // Store the application context.
        this.context = ctx.getApplicationContext();
        // The requester is built from the application context, not the caller's, so the long-lived
        // singleton holds no short-lived context.
        this.requester = new AdConfigRequester(this.context);
        this.configCache = new BottomAdPoolConfigLoader();
    }

    private void handleHighEcpmResponse(ResultCallback9<HighEcpmPositionConfigBean> callback, JSONObject response) {
        // Convert JSON response to bean and process further.
        HighEcpmPositionConfigBean config = JSON.parseObject(response.toString(), HighEcpmPositionConfigBean.class);
        // If parsing yields null, pool normalisation is skipped but onSuccess still runs with
        // null, so callbacks must accept a null bean.
        if (null != config) {
            // All four pool lists get the same id and name normalisation; fillPoolConfigs ignores
            // null lists.
            fillPoolConfigs(config.poolConfigs);
            fillPoolConfigs(config.errorPoolConfigs);
            fillPoolConfigs(config.bottomAdPoolConfigs);
            fillPoolConfigs(config.errorBottomAdPoolConfigs);
        }
        callback.onSuccess(config);
    }

    public static PositionConfigLoader getInstance(Context ctx) {
        if (null == instance) {
            synchronized (PositionConfigLoader.class) {
                // Only the context from the first call is used; contexts passed on later calls are
                // ignored.
                if (null == instance) instance = new PositionConfigLoader(ctx);
            }
        }
        return instance;
    }

    /** Maps error responses to a Pair of error code and message. */
    private Pair<Integer, String> buildErrorPair(VolleyError err) {
        // The default message is the error's class name, a separator and its message, with code -1
        // for any error type not matched below.
        String errMsg = err.getClass().getSimpleName() + ByteStrings.decode(new byte[]{}, new byte[]{}) + err.getMessage();
        int eCode = -1;
        // Server errors keep the server's own error code, with a prefix added to the message.
        if (err instanceof YGServerError) {
            errMsg = ByteStrings.decode(new byte[]{}, new byte[]{}) + errMsg;
            eCode = ((YGServerError) err).getErrorCode();
        } else if (err instanceof ParseError) {
            // Parse errors append every stack frame to the message and use code -500.
            StringBuilder stackTrace = new StringBuilder();
            for (StackTraceElement elem : err.getStackTrace()) stackTrace.append(ByteStrings.decode(new byte[]{}, new byte[]{})).append(elem.toString());
            errMsg += stackTrace.toString();
            eCode = -500;
        } else if (err instanceof TimeoutError) {
            // Timeouts replace the whole message and use code 500, so the class name and message
            // are dropped.
            errMsg = ByteStrings.decode(new byte[]{}, new byte[]{});
            eCode = 500;
        }
        return new Pair<>(eCode, errMsg);
    }

    /** Handles fallback operations when network request fails. */
    private void handleLocalFallbackError(Settings2 config, VolleyError err) {
        PositionConfigBean cachedConfig = null;
        // The cache is tried only when the request config reports no weights; with weights, only a
        // warning is logged, cachedConfig stays null and the error path below runs.
        if (!config.hasWeights()) {
            cachedConfig = PositionConfigCache.loadPositionConfigFromCache(config.getName());
            LogHelper.logDebug(ByteStrings.decode(
                new byte[]{},
                new byte[]{}
            ), ByteStrings.decode(
                new byte[]{},
                new byte[]{}
            ));
        } else LogHelper.logWarn(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ), ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        ) + err);
        // The cached bean is marked as local and its reason records the code and message, for
        // example a timeout gives 500, a separator and the timeout text. It is dispatched to the
        // caller's own callback, so it skips the save-or-memory step in loadWithPreStrategy.
        if (null != cachedConfig) {
            cachedConfig.setLocalCacheConfig(true);
            Pair<Integer, String> eInfo = buildErrorPair(err);
            cachedConfig.setUseLocalStgReason(eInfo.first + ByteStrings.decode(new byte[]{}, new byte[]{}) + eInfo.second);
            dispatchConfig(config, config.getKind(), cachedConfig);
        } else {
            // Without a cached config, the mapped error goes to the caller's callback, if one is
            // set.
            Pair<Integer, String> eInfo = buildErrorPair(err);
            if (null != config.getKind()) {
                config.getKind().onAdError(eInfo.first, eInfo.second);
            }
        }
    }

    /** Dispatches the loaded configuration to the provided callback. */
    private void dispatchConfig(Settings2 config, AdConfigCallback callback, PositionConfigBean cfg) {
        // Consent is requested before the null-callback check, so it happens even when nobody is
        // notified.
        if (null != cfg && cfg.isAlgStrategy()) UserConsent.getInstance().requestAgreement();
        if (null == callback) return;
        // A null or empty config becomes error -1 instead of a loaded callback.
        if (null == cfg || cfg.isEmpty()) {
            callback.onAdError(-1, ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            return;
        }
        // A config without an ip value gets the AdConfigManager version in that field, and
        // fillConfigItems then copies it into every item.
        if (TextUtils.isEmpty(cfg.getIp())) cfg.setIp(AdConfigManager.getInstance().getVersion());
        // Items in both the ad list and the bid list get the request's title as product id and its
        // name as position id.
        fillConfigItems(config.getTitle(), config.getName(), cfg, cfg.getAdConfig());
        fillConfigItems(config.getTitle(), config.getName(), cfg, cfg.getBidConfigs());
        callback.onConfigLoaded(cfg);
    }

    /** Loads ad configuration using pre-strategy and cached results if needed. */
    private void loadWithPreStrategy(final Settings2 config, PositionConfigBean loadedCfg) {
        PositionConfigBean cfgToDispatch = null;
        // The position id is registered as known before any checks, even when the response bean is
        // null.
        PositionConfigCache.addKnownPositionId(config.getName());
        if (null != loadedCfg) {
            loadedCfg.setLocalCacheConfig(false);
            // When the server asks for the pre-strategy, a cached config for the same position
            // replaces the fresh one. On a cache miss, the fresh config is dispatched unchanged.
            if (loadedCfg.isUsePreStg()) {
                LogHelper.logDebug(ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ), ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ) + config.getName());
                PositionConfigBean cachedCfg = PositionConfigCache.loadPositionConfigFromCache(config.getName());
                if (null != cachedCfg) {
                    if (AppFacade.isDebugMode()) {
                        LogHelper.logDebug(ByteStrings.decode(
                                new byte[]{},
                                new byte[]{}
                        ), ByteStrings.decode(
                                new byte[]{},
                                new byte[]{}
                        ) + JSON.toJSONString(cachedCfg));
                    }
                    cachedCfg.setUseLocalStgReason(ByteStrings.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                    cfgToDispatch = cachedCfg;
                }
            }
        }
        // The wrapper stores the config before passing it to the caller. A null bean passed here
        // reaches dispatchConfig, which turns it into error -1.
        dispatchConfig(config, new AdConfigCallback() {
            @Override
            public void onAdError(int code, String message) {
                if (null != config.getKind()) config.getKind().onAdError(code, message);
            }

            @Override
            public void onConfigLoaded(PositionConfigBean loadedConfig) {
                if (null != loadedConfig) {
                    // A passing config is saved to the persistent cache; a failing one, for
                    // example a bid-strategy config whose request has an empty weights list, is
                    // only put in memory.
                    if (checkStrategy(PositionConfigLoader.this, config, loadedConfig)) {
                        LogHelper.logDebug(ByteStrings.decode(
                                new byte[]{},
                                new byte[]{}
                        ), ByteStrings.decode(
                                new byte[]{},
                                new byte[]{}
                        ) + config.getName() + ByteStrings.decode(
                            new byte[]{},
                            new byte[]{}
                        ));
                        PositionConfigCache.savePositionConfig(config.getName(), loadedConfig);
                    } else {
                        PositionConfigCache.putMemoryPositionConfig(config.getName(), loadedConfig);
                    }
                }
                // The caller is notified after the config has been stored.
                if (null != config.getKind()) config.getKind().onConfigLoaded(loadedConfig);
            }
        }, null != cfgToDispatch ? cfgToDispatch : loadedCfg);
    }

    /** Populates pool configurations. */
    private void fillPoolConfigs(List<? extends PositionConfigBean> poolCfg) {
        // Each pool bean uses its pool id as both position ids and its pool name as the position
        // name. These setters must run before fillConfigItems, because the items copy those values
        // from the bean.
        if (null != poolCfg) {
            for (PositionConfigBean bean : poolCfg) {
                bean.setCpAdPosId(bean.getAdPoolId());
                bean.setVAdPosId(bean.getAdPoolId());
                bean.setAdPosName(bean.getAdPoolName());
                // Pool items get a null product id and the pool id as their position id.
                fillConfigItems(null, bean.getAdPoolId(), bean, bean.getAdConfig());
                fillConfigItems(null, bean.getAdPoolId(), bean, bean.getBidConfigs());
            }
        }
    }

    /** Checks if a given configuration passes both bid and pre-strategy conditions. */
    public static boolean checkStrategy(PositionConfigLoader loader, Settings2 config, PositionConfigBean cfg) {
        // Static bridge so the anonymous callback in loadWithPreStrategy can reach the private
        // check.
        return loader.isStrategyPassed(config, cfg);
    }

    /** Determines whether a position config successfully passes required strategies. */
    private boolean isStrategyPassed(Settings2 config, PositionConfigBean cfg) {
        // The bid check fails only when the config is bid-strategy and the request has null or
        // zero weights. For example, two weights pass and an empty list fails.
        boolean bidStrategyFailed = cfg.isBidStrategy() && (
            null == config.getWeights() || 0 == config.getWeights().size()
        );
        // Any config flagged for the pre-strategy fails, whatever the weights.
        boolean preStrategyFailed = cfg.isUsePreStg();
        boolean shouldNotCache = bidStrategyFailed || preStrategyFailed;
        // Logging happens only when enabled. When both checks fail, only the pre-strategy message
        // is logged.
        if (LogHelper.isEnabled() && shouldNotCache) {
            if (preStrategyFailed) {
                LogHelper.logDebug(ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
                ), ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
                ) + config.getName() + ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
                ));
            } else if (bidStrategyFailed) {
                LogHelper.logDebug(ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
                ), ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
                ) + config.getName() + ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
                ));
            }
        }
        // True means the config may be saved persistently.
        return !shouldNotCache;
    }

    /** Fills configuration items with necessary data from the parent config. */
    private void fillConfigItems(String adPId, String aPosId, PositionConfigBean parent, ArrayList<PositionConfigBean.PositionConfigItem> items) {
        // A null list is a no-op; for each item, every field below is overwritten with the
        // parent's value, so earlier item values are lost.
        if (null == items) return;
        for (PositionConfigBean.PositionConfigItem item : items) {
            item.setVAdPosId(parent.getVAdPosId());
            item.setVadPosName(parent.getVadPosName());
            item.setAdProductID(adPId);
            item.setAdPositionID(aPosId);
            item.setStgId(parent.getStgId());
            item.setStgName(parent.getStgName());
            item.setCrowdId(parent.getCrowdId());
            item.setModuleId(parent.getModuleId());
            item.setModuleName(parent.getModuleName());
            item.setCpAdPosId(parent.getCpAdPosId());
            item.setAdPosName(parent.getAdPosName());
            item.setAdPositionType(parent.getAdPositionType());
            item.setAdPositionTypeName(parent.getAdPositionTypeName());
            // The parent's show limit becomes the item's maximum show count.
            item.setMaxShowCount(parent.getShowLimit());
            item.setEcpmLimit(parent.getEcpmLimit());
            item.setMuted(parent.getMuted());
            item.setIp(parent.getIp());
            item.setAutoStrategyId(parent.getAutoStrategyId());
            item.setAutoStrategyType(parent.getAutoStrategyType());
            item.setBidStrategyType(parent.getBidStrategyType());
        }
    }

    // Request high-eCPM position configuration from network and notify callback.
    public void requestHighEcpmConfig(final ResultCallback9<HighEcpmPositionConfigBean> callback) {
        // Errors pass only the Volley message to the callback, without the code mapping used by
        // buildErrorPair.
        requester.postOperationCount(response -> handleHighEcpmResponse(callback, response),
                err -> callback.onError(err.getMessage()));
    }

    // Request advertisement product ID mapping from network and notify callback.
    public void requestAdProdIdMapping(final ResultCallback9<List<AdProdID2PosAdIDBean>> callback) {
        requester.postJsonRequestAlt(response -> {
            // The mapping list is read from one array field of the response. A missing array and a
            // network error both give onError(null), so the caller cannot tell them apart.
            JSONArray data = response.optJSONArray(ByteStrings.decode(new byte[]{}, new byte[]{}));
            if (null == data) callback.onError(null);
            else {
                String json = data.toString();
                callback.onSuccess(JSON.parseArray(json, AdProdID2PosAdIDBean.class));
            }
        }, err -> callback.onError(null));
    }

    // Request preloading configuration from network and notify callback accordingly.
    public void requestPreLoad(final ResultCallback9<PreLoadBean> callback) {
        requester.postJsonRequest(response -> {
            // A null parse result goes to onError with a fixed message, while network failures
            // pass the Volley message.
            PreLoadBean config = JSON.parseObject(response.toString(), PreLoadBean.class);
            if (null != config) callback.onSuccess(config);
            else callback.onError(ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }, err -> callback.onError(err.getMessage()));
    }

    // Load ad position configuration by determining whether to use pre-strategy caching.
    public void loadPosition(final Settings2 config) {
        // Each call sends a new request. Success and failure go to the two handlers above, which
        // both end by notifying config.getKind() when it is set.
        requester.requestAdConfig(config, loadedCfg -> loadWithPreStrategy(config, loadedCfg),
                err -> handleLocalFallbackError(config, err));
    }
}
