/*
 * Keeps one process-wide registry of ad platform loaders, keyed by source name, and tracks which
 * platforms are enabled. On construction it tries each known platform with credentials read from
 * the AdConfig5 provider. For each one it stores either a real loader or a NamedAdConfig
 * placeholder. It then starts the pending loads only when the app config exists and cached consent
 * is not valid. initFromConfig adds platforms named by remote source configs that are not yet
 * enabled. startAdapter, requestAdapter and initAll start loaders with the app context and config
 * from AppFacade, and results reach callers through notifyCallback, which drops null callbacks.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdapterManager {
    /**
     * Loader classes by platform key; createAdapter instantiates from here, and initFromConfig
     * uses it to choose between createAdapter and initPlatform.
     */
    private static final Map<String, Class<? extends BaseLoader>> adapterClasses = new HashMap<>();
    /**
     * Source descriptions by alias, filled by register and read by getSourceInfo.
     */
    private static final Map<String, MethodSpec> sourceInfos = new HashMap<>();
    private final String[] pendingKeys = {};
    private static AdapterManager instance;
    /**
     * Loaders keyed by source name; initPlatform stores placeholders here too, so a present entry
     * does not mean the platform is enabled.
     */
    private Map<String, BaseLoader> adapters;
    private AdConfig5 provider;
    /**
     * Upper-cased names of platforms that got a real loader; initFromConfig reads it to skip
     * platforms already set up.
     */
    private Set<String> enabledKeys;
    /**
     * Set by initAll so that its loads run at most once per instance.
     */
    private boolean loaded = false;

    private AdapterManager(AdConfig5 provider) {
        this.provider = provider;
        this.enabledKeys = new HashSet<>();
        initAdapters();
    }

    /**
     * Returns true as soon as one value is null or empty, but no values at all counts as not
     * empty, so a platform given zero credentials is still set up. Example: ("id", "") gives true,
     * while () gives false.
     */
    private boolean isAnyEmpty(String... values) {
        if (values == null || values.length == 0) return false;
        for (String value : values) {
            if (TextUtils.isEmpty(value)) return true;
        }
        return false;
    }

    private boolean isReady() {
        // True only when the app config exists and cached consent is not valid; initAdapters uses
        // it to decide whether to start loads right away.
        if (AppFacade.getConfig() == null || ConsentManager.getInstance().isCachedValid()) {
            return false;
        }
        return true;
    }

    @Nullable
    public static MethodSpec getSourceInfo(String alias) {
        return sourceInfos.get(alias);
    }

    private boolean initAdapter(String name) {
        // getOrCreateAdapter never returns null, so the map always gets an entry for the name,
        // real or placeholder.
        BaseLoader adapter = getOrCreateAdapter(name);
        adapters.put(name, adapter);
        // A NamedAdConfig is only a placeholder for a platform whose adapter is missing
        return !(adapter instanceof NamedAdConfig);
    }

    private boolean checkVersion(String name) {
        // In debug mode, fail when the loaded adapter is older than the required version
        if (AppFacade.isDebugMode()) {
            AdVersionRegistry.AdVersionInfo oldInfo = AdVersionRegistry.loadVersionInfo(name);
            AdVersionRegistry.AdVersionInfo newInfo = AdVersionRegistry.getVersionInfo(name);
            // Example: a stored target code of 3 against a required 5 throws; 5 against 5, or no
            // stored info at all, passes.
            if (oldInfo == null || oldInfo.getTargetCode() >= newInfo.getTargetCode()) {
                return true;
            } else {
                throw new RuntimeException(ByteStrings.decode(new byte[]{}, new byte[]{}) + name + ByteStrings.decode(new byte[]{}, new byte[]{}) + newInfo.getTargetName());
            }
        }
        return true;
    }

    public static AdapterManager getInstance(AdConfig5 provider) {
        // Double-checked locking; the provider is used only by the call that creates the instance,
        // and later calls get the existing instance whatever they pass.
        if (AdapterManager.instance == null) {
            synchronized (AdapterManager.class) {
                if (AdapterManager.instance == null) {
                    AdapterManager.instance = new AdapterManager(provider);
                }
            }
        }
        return AdapterManager.instance;
    }

    private void createAdapter(String name, String... params) {
        Class<? extends BaseLoader> cls = adapterClasses.get(name);
        // An unregistered name throws here, unlike initPlatform, which falls back to a
        // placeholder.
        if (cls == null) {
            throw new IllegalArgumentException(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        boolean isAllEmpty = isAnyEmpty(params);
        if (!isAllEmpty) {
            BaseLoader baseLoader = null;
            // A failed reflective construction is logged and leaves both maps untouched instead of
            // propagating.
            try {
                baseLoader = cls.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                LogHelper.logWarn(null, cls.getSimpleName() + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            if (baseLoader != null) {
                // The loader is stored under the source it reports, which can differ from name,
                // while enabledKeys gets the upper-cased name.
                adapters.put(baseLoader.readSource(), baseLoader);
                enabledKeys.add(name.toUpperCase());
                LogHelper.logInfo(null, ByteStrings.decode(new byte[]{}, new byte[]{}) + baseLoader.getClass().getSimpleName());
            }
        } else {
            LogHelper.logWarn(null, ByteStrings.decode(new byte[]{}, new byte[]{}) + cls.getSimpleName() + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void initAdapters() {
        // Reuses an existing map after clearing it, so a repeat run starts from an empty registry.
        if (this.adapters == null) {
            this.adapters = new HashMap<>();
        } else {
            this.adapters.clear();
        }
        // Each platform is skipped when one of its credentials is empty
        initPlatform(ByteStrings.decode(new byte[]{}, new byte[]{}), provider.getAppSecret());
        initPlatform(ByteStrings.decode(new byte[]{}, new byte[]{}), provider.getAppId());
        initPlatform(ByteStrings.decode(new byte[]{}, new byte[]{}), provider.getBannerId());
        initPlatform(ByteStrings.decode(new byte[]{}, new byte[]{}), provider.getRuleId(), provider.getConfigName());
        initPlatform(ByteStrings.decode(new byte[]{}, new byte[]{}), provider.getTag());
        initPlatform(ByteStrings.decode(new byte[]{}, new byte[]{}), provider.getDesc(), provider.getImageUrl());
        initPlatform(ByteStrings.decode(new byte[]{}, new byte[]{}), provider.getRewardId());
        initPlatform(ByteStrings.decode(new byte[]{}, new byte[]{}), provider.getExternalName());
        initPlatform(ByteStrings.decode(new byte[]{}, new byte[]{}), provider.getStrategy());
        initPlatform(ByteStrings.decode(new byte[]{}, new byte[]{}), provider.getKey(), provider.getGroupId());
        initPlatform(ByteStrings.decode(new byte[]{}, new byte[]{}), provider.getKeyword());
        initPlatform(ByteStrings.decode(new byte[]{}, new byte[]{}), provider.getSceneId());
        initPlatform(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        initPlatform(ByteStrings.decode(new byte[]{}, new byte[]{}), provider.getBidTag());
        initPlatform(ByteStrings.decode(new byte[]{}, new byte[]{}), provider.getLoadTag());
        initPlatform(ByteStrings.decode(new byte[]{}, new byte[]{}), provider.getDescText(), provider.getBtnText());

        // Loads start here only with a present config and invalid cached consent; otherwise
        // initAll has to be called later.
        if (isReady()) {
            initAll();
        }
    }

    /**
     * Static bridge so the anonymous callback in requestAdapter can reach the private
     * notifyCallback.
     */
    public static void dispatchResult(AdapterManager manager, BaseLoader.ResultCallback callback, boolean success, String reason) {
        manager.notifyCallback(callback, success, reason);
    }

    public static void register(MethodSpec mode) {
        // Null modes and empty aliases are ignored; a later mode with the same alias replaces the
        // earlier one.
        if (mode == null || TextUtils.isEmpty(mode.alias)) return;
        sourceInfos.put(mode.alias, mode);
    }

    private void notifyCallback(BaseLoader.ResultCallback callback, boolean success, String reason) {
        if (callback == null) return;
        callback.onResult(success, reason);
    }

    /**
     * Returns whether a real loader was found. enabledKeys gets the upper-cased name only when it
     * was found and checkVersion passes, and a debug-mode version mismatch throws out of this
     * method.
     */
    private boolean initPlatform(String name, String... params) {
        boolean isEmpty = isAnyEmpty(params);
        if (!isEmpty) {
            boolean isEnabled = initAdapter(name);
            if (isEnabled && checkVersion(name)) {
                enabledKeys.add(name.toUpperCase());
            }
            return isEnabled;
        }
        return false;
    }

    /**
     * Same as the success path of createAdapter, but without the class lookup, the credential
     * check or logging.
     */
    private void instantiateAdapter(String name, Class<? extends BaseLoader> cls) {
        BaseLoader baseLoader = null;
        try {
            baseLoader = cls.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (baseLoader != null) {
            adapters.put(baseLoader.readSource(), baseLoader);
            enabledKeys.add(name.toUpperCase());
        }
    }

    /**
     * Unlike getInstance, this never creates the manager; it throws until getInstance has run
     * once.
     */
    public static AdapterManager requireInstance() {
        if (AdapterManager.instance == null) {
            throw new RuntimeException(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return AdapterManager.instance;
    }

    public BaseLoader getAdapter(String name) {
        return adapters.get(name);
    }

    public void startAdapter(String name) {
        BaseLoader adapter = getAdapter(name);
        // isRunning is checked again after taking the lock, so two callers that both saw the
        // loader idle do not both load it.
        if (adapter != null && !adapter.isRunning()) {
            synchronized (name) {
                if (!adapter.isRunning()) {
                    adapter.performLoad(AppFacade.getAppContext(), AppFacade.getConfig());
                }
            }
        }
    }

    public Set<String> getEnabledKeys() {
        // Read-only view: later additions show through, but callers cannot modify the set.
        return Collections.unmodifiableSet(enabledKeys);
    }

    public List<BaseLoader> getAdapters() {
        // Snapshot copy, so callers can iterate over it while the map changes.
        return new ArrayList<>(adapters.values());
    }

    public void initAll() {
        // Loads skip adapters that are already running or cancelled, and the flag is set even if
        // no loader started.
        if (loaded) return;
        for (String name : pendingKeys) {
            BaseLoader adapter = getAdapter(name);
            if (adapter != null && !adapter.isRunning()) {
                synchronized (name) {
                    if (!adapter.isRunning() && !adapter.isCancelled()) {
                        adapter.performLoad(AppFacade.getAppContext(), AppFacade.getConfig());
                    }
                }
            }
        }
        loaded = true;
    }

    public void initFromConfig() {
        Map<String, AdSourceIDConfig> configs = AdSourceIdConfigManager.getInstance().getConfigs();
        for (String name : configs.keySet()) {
            AdSourceIDConfig config = configs.get(name);
            // The config key is compared as it is against the upper-cased names held in
            // enabledKeys.
            if (!enabledKeys.contains(name) && config != null) {
                List<String> paramsList = new ArrayList<>();
                // Only non-empty credentials are kept, in the order appId, appKey, appSecret. For
                // example, appId "a", an empty appKey and appSecret "s" give ["a", "s"]. All empty
                // gives no params, which isAnyEmpty treats as complete.
                if (!TextUtils.isEmpty(config.appId)) paramsList.add(config.appId);
                if (!TextUtils.isEmpty(config.appKey)) paramsList.add(config.appKey);
                if (!TextUtils.isEmpty(config.appSecret)) paramsList.add(config.appSecret);
                String[] params = paramsList.toArray(new String[0]);
                if (AppFacade.isDebugMode()) {
                    LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + name + " " + config.toString());
                    LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + name + " " + params.length);
                }
                // The lookup uses the config key, but both branches set up config.platform.
                if (adapterClasses.containsKey(name)) {
                    LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
                    // init adapter.
                    createAdapter(config.platform, params);
                } else {
                    LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
                    // try init platform.
                    initPlatform(config.platform, params);
                }
            } else {
                LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + name + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void requestAdapter(final String name, final BaseLoader.ResultCallback callback) {
        BaseLoader adapter = getAdapter(name);
        // A missing loader fails at once, and one that is already running reports success with an
        // empty reason without waiting for its load.
        if (adapter == null) {
            notifyCallback(callback, false, ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (!adapter.isRunning()) {
            synchronized (name) {
                if (!adapter.isRunning()) {
                    adapter.startLoading(AppFacade.getAppContext(), AppFacade.getConfig(), new BaseLoader.ResultCallback() {

                        @Override
                        public void onResult(boolean success, String message) {
                            // Forwards the loader's own result once its loading finishes.
                            AdapterManager.dispatchResult(AdapterManager.this, callback, success, message);
                        }
                    });
                } else {
                    notifyCallback(callback, true, "");
                }
            }
        } else {
            notifyCallback(callback, true, "");
        }
    }

    public void updateAdapters(boolean isGreen) {
        if (this.adapters == null) {
            LogHelper.logWarn(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }
        for (BaseLoader adapter : adapters.values()) {
            // Placeholders get the flag too, since the map holds an entry for every initialized
            // name.
            adapter.notifyStatus(isGreen);
        }
    }

    public BaseLoader getOrCreateAdapter(String name) {
        // Never returns null: a name the factory does not know gets a NamedAdConfig placeholder,
        // which initAdapter treats as not enabled.
        BaseLoader adapter = AdLoaderFactory6.findAdapter(name);
        if (adapter != null) {
            LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + name);
        } else {
            LogHelper.logError(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + name + ByteStrings.decode(new byte[]{}, new byte[]{}) + name + ByteStrings.decode(new byte[]{}, new byte[]{}) + name + ByteStrings.decode(new byte[]{}, new byte[]{}));
            adapter = new NamedAdConfig(name);
        }
        return adapter;
    }
}
