/*
 * Holds one bundle of ad SDK settings: platform app ids and keys, display flags, counters,
 * callbacks and class references. Instances are made through the nested AdConfigBuilder, whose
 * has-flags record which optional settings the caller set. build() replaces each flagged setting
 * that was never set with the value of the matching getDefaultX method, then calls the all-fields
 * constructor. Getters for app ids and keys do not return the stored field as it is: they pass it
 * through resolveAdSourceValue, so an entry in AdSourceIdConfigManager's map can override it on
 * each call. A second group of plainly named accessors near the end returns raw fields, delegates
 * to other getters or returns fixed values. toBuilder copies a config back into a fresh builder so
 * it can be edited.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;
import com.talratra.guang.base.log.LogConfigE;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances are created only by build(), which calls the constructor; newBuilder() and toBuilder()
 * are the entry points callers use. The config is mostly read-only once built, but setClickable,
 * setCallback, setExtraTag, setExclusive, setExtra and setListener change it in place. Reference
 * values such as sources, blacklist, sourceMap and logConfigs are stored as passed, with no copy,
 * so later changes a caller makes to those objects show through the getters.
 */
public class AdConfig5 {

    /**
     * The four mode numbers are declared in the order 0, 2, 1, 3, so match on the values, not on
     * the order: NONE is 0, SINGLE 1, DUAL 2, FALLBACK 3.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_DUAL = 2;
    public static final int MODE_SINGLE = 1;
    public static final int MODE_FALLBACK = 3;

    /**
     * Becomes 1 when the builder never calls setAdType, because build() then takes
     * getDefaultAdType().
     */
    private int adType;
    /**
     * This field has no builder default and no has-flag. A builder that never calls setEnabled
     * yields false here, and isDisabled then reports true.
     */
    private boolean enabled;
    /**
     * Returned both by getKey and by getUserId, so changing how it is stored affects both
     * accessors.
     */
    private String key;
    private String bannerAppId;
    private String rewardAppId;
    private String nativeAppId;
    private String splashAppId;
    private String appName;
    private String channel;
    private String desc;
    private String extra;
    private String extraTag;
    private String label;
    private String loadTag;
    private String bidTag;
    /**
     * Plain int with no has-flag, so it is 0 when the builder never sets it.
     */
    private int channelId;
    private int priority;
    private String groupId;
    private String sdkTag;
    /**
     * Holds an AppFacade.ActionCallback instance. getSourceType returns it unchanged and toBuilder
     * copies the reference.
     */
    private AppFacade.ActionCallback sourceType;
    private String feedAppId;
    private String mediaAppKey;
    private String mediaAppId;
    private String unitAppId;
    private String unitAppKey;
    private String subId;
    private String expressAppId;
    private String expressAppKey;
    private String sceneAppId;
    private String sceneAppKey;
    /**
     * Becomes true when the builder never sets it. It is one of two flagged booleans whose default
     * is true; showCountdown is the other, and every other flagged boolean defaults to false.
     */
    private boolean useCache;
    /**
     * When setStrategy was never called, this takes the string getDefaultStrategy computes rather
     * than null. An explicit setStrategy(null) keeps null.
     */
    private String strategy;
    /**
     * Like strategy, this takes its default from getDefaultSourceTag only when setSourceTag was
     * never called.
     */
    private String sourceTag;
    /**
     * The list reference handed to the builder. No default is applied, so it stays null unless
     * setSources is called.
     */
    private List<String> sources;
    private boolean autoPlay;
    private boolean autoJump;
    private String title;
    private String iconUrl;
    private String groupAppId;
    private String positionAppId;
    private String btnText;
    private String placementAppId;
    private String channelAppId;
    private boolean fullScreen;
    private boolean showSkip;
    /**
     * Deprecated, yet still carried through the constructor, toBuilder and isAutoClose. It becomes
     * false when unset.
     */
    @Deprecated
    private boolean autoClose;
    private String sceneName;
    private String descText;
    private String cacheName;
    private String cacheAppId;
    private String cacheAppKey;
    private boolean clickable;
    private boolean skippable;
    /**
     * Becomes -1 when the builder never sets it, so -1 rather than 0 is what an unset value looks
     * like. An explicit setRetryTimes(0) keeps 0.
     */
    private int retryTimes;
    /**
     * Becomes false when unset, through getDefaultPreload.
     */
    private boolean preload;
    private boolean debugMode;
    private String pageName;
    /**
     * Becomes false when unset, through getDefaultNeedShow.
     */
    private boolean needShow;
    /**
     * Returned by both getTargetClass and getLoaderClass.
     */
    private Class<? extends EventReporter> targetClass;
    private Class<? extends RunnableTask> fallbackClass;
    private ResultCallback2 listener;
    private Task callback;
    /**
     * Read by getActivityClass, getJumpActivity and getStylePath. It is null unless
     * setActivityClass was called, and only getStylePath guards against null.
     */
    private Class<? extends Activity> activityClass;
    private RequestHandler dataProvider;
    private String configName;
    private String ruleId;
    /**
     * Drives isLoggable, isLogEnabled and isFileLogEnabled alike. It is false unless
     * setLoggable(true) was called.
     */
    private boolean loggable;
    /**
     * Null when never set, because getDefaultLogConfigs returns null, so code that walks the array
     * must check for null first.
     */
    private LogConfigE[] logConfigs;
    private boolean cacheable;
    /**
     * Becomes 0 when unset; whether it is shown is a separate flag, showCountdown.
     */
    private int countdown;
    /**
     * No default is applied, so it is null unless setBlacklist was called; getBlacklist returns
     * this same list.
     */
    private List<String> blacklist;
    /**
     * Becomes 0 when unset, through getDefaultMaxCount.
     */
    private int maxCount;
    private IAdEventReporter adEventReporter;
    /**
     * Becomes true when unset, so this flag reads false only after an explicit
     * setShowCountdown(false).
     */
    private boolean showCountdown;
    private boolean exclusive;
    private boolean allowDownload;
    /**
     * When the builder never sets it, this is a new empty HashMap, so getSourceList returns null
     * for a missing key instead of throwing. Only an explicit setSourceMap(null) leaves it null.
     */
    private Map<String, List<String>> sourceMap;

    /**
     * Copies each argument into the field of the same name, with no checks, defaults or copying.
     * build() is its only caller here and has already substituted the defaults. Many parameters
     * share a type, so swapping two compiles without complaint. A new field must be added at the
     * same position here, in build() and in toBuilder.
     */
    public AdConfig5(int adType, boolean enabled, String key, String bannerAppId, String rewardAppId,
            String nativeAppId, String splashAppId, String appName, String channel, String desc, String extra,
            String extraTag, String label, String loadTag, String bidTag, int channelId, int priority,
            String groupId, String sdkTag, AppFacade.ActionCallback sourceType, String feedAppId,
            String mediaAppKey, String mediaAppId, String unitAppId, String unitAppKey, String subId,
            String expressAppId, String expressAppKey, String sceneAppId, String sceneAppKey, boolean useCache,
            String strategy, String sourceTag, List<String> sources, boolean autoPlay, boolean autoJump,
            String title, String iconUrl, String groupAppId, String positionAppId, String btnText,
            String placementAppId, String channelAppId, boolean fullScreen, boolean showSkip, boolean autoClose,
            String sceneName, String descText, String cacheName, String cacheAppId, String cacheAppKey,
            boolean clickable, boolean skippable, int retryTimes, boolean preload, boolean debugMode,
            String pageName, boolean needShow, Class<? extends EventReporter> targetClass,
            Class<? extends RunnableTask> fallbackClass, ResultCallback2 listener, Task callback,
            Class<? extends Activity> activityClass, RequestHandler dataProvider, String configName,
            String ruleId, boolean loggable, LogConfigE[] logConfigs, boolean cacheable, int countdown,
            List<String> blacklist, int maxCount, IAdEventReporter adEventReporter, boolean showCountdown,
            boolean exclusive, boolean allowDownload, Map<String, List<String>> sourceMap) {
        this.adType = adType;
        this.enabled = enabled;
        this.key = key;
        this.bannerAppId = bannerAppId;
        this.rewardAppId = rewardAppId;
        this.nativeAppId = nativeAppId;
        this.splashAppId = splashAppId;
        this.appName = appName;
        this.channel = channel;
        this.desc = desc;
        this.extra = extra;
        this.extraTag = extraTag;
        this.label = label;
        this.loadTag = loadTag;
        this.bidTag = bidTag;
        this.channelId = channelId;
        this.priority = priority;
        this.groupId = groupId;
        this.sdkTag = sdkTag;
        this.sourceType = sourceType;
        this.feedAppId = feedAppId;
        this.mediaAppKey = mediaAppKey;
        this.mediaAppId = mediaAppId;
        this.unitAppId = unitAppId;
        this.unitAppKey = unitAppKey;
        this.subId = subId;
        this.expressAppId = expressAppId;
        this.expressAppKey = expressAppKey;
        this.sceneAppId = sceneAppId;
        this.sceneAppKey = sceneAppKey;
        this.useCache = useCache;
        this.strategy = strategy;
        this.sourceTag = sourceTag;
        this.sources = sources;
        this.autoPlay = autoPlay;
        this.autoJump = autoJump;
        this.title = title;
        this.iconUrl = iconUrl;
        this.groupAppId = groupAppId;
        this.positionAppId = positionAppId;
        this.btnText = btnText;
        this.placementAppId = placementAppId;
        this.channelAppId = channelAppId;
        this.fullScreen = fullScreen;
        this.showSkip = showSkip;
        this.autoClose = autoClose;
        this.sceneName = sceneName;
        this.descText = descText;
        this.cacheName = cacheName;
        this.cacheAppId = cacheAppId;
        this.cacheAppKey = cacheAppKey;
        this.clickable = clickable;
        this.skippable = skippable;
        this.retryTimes = retryTimes;
        this.preload = preload;
        this.debugMode = debugMode;
        this.pageName = pageName;
        this.needShow = needShow;
        this.targetClass = targetClass;
        this.fallbackClass = fallbackClass;
        this.listener = listener;
        this.callback = callback;
        this.activityClass = activityClass;
        this.dataProvider = dataProvider;
        this.configName = configName;
        this.ruleId = ruleId;
        this.loggable = loggable;
        this.logConfigs = logConfigs;
        this.cacheable = cacheable;
        this.countdown = countdown;
        this.blacklist = blacklist;
        this.maxCount = maxCount;
        this.adEventReporter = adEventReporter;
        this.showCountdown = showCountdown;
        this.exclusive = exclusive;
        this.allowDownload = allowDownload;
        this.sourceMap = sourceMap;
    }

    /**
     * Supplies the adType that build() uses when setAdType was never called: the fixed value 1. It
     * is reached only through getDefaultAdType.
     */
    private static int defaultAdType() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return 1;
    }

    /**
     * Creates a new empty HashMap on every call. Configs built without setSourceMap therefore
     * never share one map, and adding to one config's getSourceMap() leaves the others untouched.
     */
    private static Map<String, List<String>> defaultSourceMap() {
        long startTime = System.currentTimeMillis();
        HashMap<String, List<String>> map = new HashMap<>();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return map;
    }

    /**
     * Returns null, so an unset logConfigs ends up exactly as if setLogConfigs(null) had been
     * called.
     */
    private static LogConfigE[] defaultLogConfigs() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }

    /**
     * The preload default is false; build() uses it through getDefaultPreload when hasPreload is
     * false.
     */
    private static boolean defaultPreload() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return false;
    }

    /**
     * The loggable default is false. It also makes isLogEnabled and isFileLogEnabled false on
     * configs that never call setLoggable.
     */
    private static boolean defaultLoggable() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return false;
    }

    /**
     * Public wrapper that build() calls when hasLoggable is false; it returns defaultLoggable's
     * false.
     */
    public static boolean getDefaultLoggable() {
        long startTime = System.currentTimeMillis();
        boolean result = defaultLoggable();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * The retry default is -1, not 0, so code reading getRetryTimes can tell an unset count from
     * an explicit zero.
     */
    private static int defaultRetryTimes() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return -1;
    }

    /**
     * Read by build() when setExclusive was never called on the builder. It delegates to
     * defaultExclusive, which returns false.
     */
    public static boolean getDefaultExclusive() {
        long startTime = System.currentTimeMillis();
        boolean result = defaultExclusive();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * The needShow default is false.
     */
    private static boolean defaultNeedShow() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return false;
    }

    /**
     * The debugMode default is false.
     */
    private static boolean defaultDebugMode() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return false;
    }

    /**
     * Public wrapper that build() calls when hasDebugMode is false; it returns false.
     */
    public static boolean getDefaultDebugMode() {
        long startTime = System.currentTimeMillis();
        boolean result = defaultDebugMode();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * The allowDownload default is false.
     */
    private static boolean defaultAllowDownload() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return false;
    }

    /**
     * Computes the default source tag through ByteStrings.decode on each call instead of holding a
     * constant. build() uses it only when setSourceTag was never called, so an explicit
     * setSourceTag(null) keeps null.
     */
    private static String defaultSourceTag() {
        long startTime = System.currentTimeMillis();
        String s = ByteStrings.decode(new byte[] {}, new byte[] {});
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return s;
    }

    /**
     * The maxCount default is 0.
     */
    private static int defaultMaxCount() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return 0;
    }

    /**
     * Public wrapper that build() calls when hasMaxCount is false; it returns 0.
     */
    public static int getDefaultMaxCount() {
        long startTime = System.currentTimeMillis();
        int result = defaultMaxCount();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Public wrapper that build() calls when hasAllowDownload is false; it returns false.
     */
    public static boolean getDefaultAllowDownload() {
        long startTime = System.currentTimeMillis();
        boolean result = defaultAllowDownload();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Public wrapper for the useCache default, which is true, taken by build() when hasUseCache is
     * false.
     */
    public static boolean getDefaultUseCache() {
        long startTime = System.currentTimeMillis();
        boolean result = defaultUseCache();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Public wrapper that build() calls when hasPreload is false; it returns false.
     */
    public static boolean getDefaultPreload() {
        long startTime = System.currentTimeMillis();
        boolean result = defaultPreload();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Returns a new, empty builder on each call. All its has-flags start false, so calling build()
     * on it straight away yields every default.
     */
    public static AdConfigBuilder newBuilder() {
        long startTime = System.currentTimeMillis();
        AdConfigBuilder builder = new AdConfigBuilder();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return builder;
    }

    /**
     * Public wrapper that build() calls when hasShowSkip is false; it returns false from
     * defaultShowSkip.
     */
    public static boolean getDefaultShowSkip() {
        long startTime = System.currentTimeMillis();
        boolean result = defaultShowSkip();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    // field selects the ad source's appId (0), appKey (1) or appSecret (2); -1 or a missing value keeps str
    private String resolveAdSourceValue(String str, String adSourceName, int field) {
        long startTime = System.currentTimeMillis();
        // A field of -1 returns str before the manager is touched, so in that case there is no
        // lookup and no log line.
        if(field == -1) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if(elapsedTime > 1713164083260L) {
                System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return str;
        }
        // The map is fetched anew on every call, so an entry the manager gains later overrides the
        // stored value from then on, without rebuilding the config.
        Map<String, AdSourceIDConfig> adSourceIDConfigMap = AdSourceIdConfigManager.getInstance().getConfigs();
        // Keys are matched in upper case. A source name "abc" finds only an entry stored under
        // "ABC". toUpperCase uses the default locale and throws on a null adSourceName.
        String upperSourceName = adSourceName.toUpperCase();
        // Both containsKey and the null check are needed because a key may be present but map to
        // null. Either miss falls through to returning the stored value.
        if(adSourceIDConfigMap.containsKey(upperSourceName)) {
            AdSourceIDConfig adSourceIDConfig = adSourceIDConfigMap.get(upperSourceName);
            if(adSourceIDConfig != null) {
                String newEntry = null;
                // Only 0, 1 and 2 choose an entry. Any other field value besides -1 leaves
                // newEntry null, and the empty check below then treats that as no override.
                if(field == 0) {
                    newEntry = adSourceIDConfig.appId;
                } else if(field == 1) {
                    newEntry = adSourceIDConfig.appKey;
                } else if(field == 2) {
                    newEntry = adSourceIDConfig.appSecret;
                }
                // Null and empty both count as missing, so an entry whose appKey is "" never
                // blanks out a stored key. For example, field 1 with an entry appKey of "k9"
                // returns "k9" even when str is "abc".
                if(!TextUtils.isEmpty(newEntry)) {
                    // Logs the source name together with the overriding value, then returns that
                    // value instead of str.
                    LogHelper.logDebug(ByteStrings.decode(new byte[] {}, new byte[] {}),
                            ByteStrings.decode(new byte[] {}, new byte[] {}) + adSourceName
                            + ByteStrings.decode(new byte[] {}, new byte[] {}) + newEntry);
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if(elapsedTime > 1713164083260L) {
                        System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
                    }
                    return newEntry;
                }
            }
        }
        // Reached when no usable override exists: the name is not in the map, the entry is null,
        // the field code is unknown or the chosen value is empty. It logs the stored value and
        // returns str unchanged, which may itself be null.
        LogHelper.logDebug(ByteStrings.decode(new byte[] {}, new byte[] {}),
                ByteStrings.decode(new byte[] {}, new byte[] {}) + adSourceName
                + ByteStrings.decode(new byte[] {}, new byte[] {}) + str);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return str;
    }

    /**
     * The skippable default is false.
     */
    private static boolean defaultSkippable() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return false;
    }

    /**
     * Public wrapper that build() calls when hasRetryTimes is false; it returns -1.
     */
    public static int getDefaultRetryTimes() {
        long startTime = System.currentTimeMillis();
        int result = defaultRetryTimes();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Public wrapper that build() calls when hasAutoClose is false; it returns false.
     */
    public static boolean getDefaultAutoClose() {
        long startTime = System.currentTimeMillis();
        boolean result = defaultAutoClose();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Public wrapper that build() calls when hasShowCountdown is false; it returns true, unlike
     * most boolean defaults here.
     */
    public static boolean getDefaultShowCountdown() {
        long startTime = System.currentTimeMillis();
        boolean result = defaultShowCountdown();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Public wrapper that build() calls when hasNeedShow is false; it returns false.
     */
    public static boolean getDefaultNeedShow() {
        long startTime = System.currentTimeMillis();
        boolean result = defaultNeedShow();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Public wrapper that build() calls when hasLogConfigs is false; it returns null, not an empty
     * array.
     */
    public static LogConfigE[] getDefaultLogConfigs() {
        long startTime = System.currentTimeMillis();
        LogConfigE[] result = defaultLogConfigs();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * The showSkip default is false.
     */
    private static boolean defaultShowSkip() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return false;
    }

    /**
     * Public wrapper that build() calls when hasSkippable is false; it returns false.
     */
    public static boolean getDefaultSkippable() {
        long startTime = System.currentTimeMillis();
        boolean result = defaultSkippable();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * The default for the deprecated autoClose flag is false.
     */
    private static boolean defaultAutoClose() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return false;
    }

    /**
     * The exclusive default is false.
     */
    private static boolean defaultExclusive() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return false;
    }

    /**
     * Public wrapper that build() calls when hasStrategy is false. It returns the decoded string
     * from defaultStrategy.
     */
    public static String getDefaultStrategy() {
        long startTime = System.currentTimeMillis();
        String result = defaultStrategy();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Public wrapper that build() calls when hasSourceTag is false. It returns the decoded string
     * from defaultSourceTag.
     */
    public static String getDefaultSourceTag() {
        long startTime = System.currentTimeMillis();
        String result = defaultSourceTag();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Declared with a raw Map return type, although the value is a new HashMap of String to List
     * of String, so build() takes it without generic checks.
     */
    public static Map getDefaultSourceMap() {
        long startTime = System.currentTimeMillis();
        Map<String, List<String>> result = defaultSourceMap();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * The showCountdown default is true.
     */
    private static boolean defaultShowCountdown() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return true;
    }

    /**
     * Computes the default strategy through ByteStrings.decode at call time; build() uses it only
     * when setStrategy was never called.
     */
    private static String defaultStrategy() {
        long startTime = System.currentTimeMillis();
        String s = ByteStrings.decode(new byte[] {}, new byte[] {});
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return s;
    }

    /**
     * The countdown default is 0.
     */
    private static int defaultCountdown() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return 0;
    }

    /**
     * Public wrapper that build() calls when hasAdType is false; it returns 1.
     */
    public static int getDefaultAdType() {
        long startTime = System.currentTimeMillis();
        int result = defaultAdType();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * The useCache default is true.
     */
    private static boolean defaultUseCache() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return true;
    }

    /**
     * Public wrapper that build() calls when hasCountdown is false; it returns 0.
     */
    public static int getDefaultCountdown() {
        long startTime = System.currentTimeMillis();
        int result = defaultCountdown();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Returns the stored list itself, so changes to it affect this config. It is null when the
     * builder never set one.
     */
    public List<String> getBlacklist() {
        long startTime = System.currentTimeMillis();
        List<String> result = blacklist;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Returns 0 when the builder never set a maximum.
     */
    public int getMaxCount() {
        long startTime = System.currentTimeMillis();
        int result = maxCount;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Field code 1 selects the source's appKey, with the stored mediaAppKey as the fallback.
     * getAppSecret returns the stored value without this lookup.
     */
    public String getMediaAppKey() {
        long startTime = System.currentTimeMillis();
        String result = resolveAdSourceValue(mediaAppKey, ByteStrings.decode(new byte[] {}, new byte[] {}), 1);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Returns the map itself, not a copy. It is the fresh default HashMap unless setSourceMap was
     * called.
     */
    public Map<String, List<String>> getSourceMap() {
        long startTime = System.currentTimeMillis();
        Map<String, List<String>> result = sourceMap;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Field code 0 selects the source's appId, with the stored mediaAppId as the fallback.
     * getAppId skips this override and may therefore return a different value.
     */
    public String getMediaAppId() {
        long startTime = System.currentTimeMillis();
        String result = resolveAdSourceValue(mediaAppId, ByteStrings.decode(new byte[] {}, new byte[] {}), 0);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * The stored splashAppId is only the fallback; a non-empty appId in the manager's entry for
     * this source wins.
     */
    public String getSplashAppId() {
        long startTime = System.currentTimeMillis();
        String result = resolveAdSourceValue(splashAppId, ByteStrings.decode(new byte[] {}, new byte[] {}), 0);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Field code 1 lets the manager's appKey replace the stored unitAppKey. getKeyword returns the
     * stored value without the override.
     */
    public String getUnitAppKey() {
        long startTime = System.currentTimeMillis();
        String result = resolveAdSourceValue(unitAppKey, ByteStrings.decode(new byte[] {}, new byte[] {}), 1);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Field code 0 lets the manager's appId replace the stored sceneAppId. getSceneId returns the
     * stored value without the override.
     */
    public String getSceneAppId() {
        long startTime = System.currentTimeMillis();
        String result = resolveAdSourceValue(sceneAppId, ByteStrings.decode(new byte[] {}, new byte[] {}), 0);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * False unless the builder called setAllowDownload(true).
     */
    public boolean isAllowDownload() {
        long startTime = System.currentTimeMillis();
        boolean result = allowDownload;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Returns the same field as getImageUrl.
     */
    public String getIconUrl() {
        long startTime = System.currentTimeMillis();
        String result = iconUrl;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * False unless the builder called setDebugMode(true).
     */
    public boolean isDebugMode() {
        long startTime = System.currentTimeMillis();
        boolean result = debugMode;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Backs isLogEnabled and isFileLogEnabled as well, so this one flag switches all three.
     */
    public boolean isLoggable() {
        long startTime = System.currentTimeMillis();
        boolean result = loggable;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Field code 0 lets the manager's appId replace the stored bannerAppId. getBannerId returns
     * the stored value without the override.
     */
    public String getBannerAppId() {
        long startTime = System.currentTimeMillis();
        String result = resolveAdSourceValue(bannerAppId, ByteStrings.decode(new byte[] {}, new byte[] {}), 0);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Returned as stored, with no manager lookup, unlike the app id and key getters.
     */
    public String getSubId() {
        long startTime = System.currentTimeMillis();
        String result = subId;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /** Switches the position load tracking on (AdPositionLoader3 once the SDK has started). */
    public void setClickable(boolean clickable) {
        // Changes the live config. Later isClickable calls and any copy taken afterwards by
        // toBuilder see the new value, while a builder copied earlier keeps the old one.
        this.clickable = clickable;
    }

    /**
     * False unless set through the builder or through setClickable.
     */
    public boolean isClickable() {
        long startTime = System.currentTimeMillis();
        boolean result = clickable;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Replaces the task on this built config in place. A builder produced earlier by toBuilder
     * still holds the previous reference.
     */
    public void setCallback(Task callback) {
        long startTime = System.currentTimeMillis();
        this.callback = callback;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Reads no field of this config; the value comes from AppFacade.getConfigValue on each call.
     */
    public String getExternalName() {
        long startTime = System.currentTimeMillis();
        String result = AppFacade.getConfigValue();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Passes every field through the builder's setters, so each has-flag becomes true and build()
     * on the copy keeps these values instead of reapplying defaults. Collections, arrays,
     * callbacks and classes are shared by reference, not copied. App ids and keys are copied as
     * stored, not as resolveAdSourceValue would return them.
     */
    public AdConfigBuilder toBuilder() {
        long startTime = System.currentTimeMillis();
        AdConfigBuilder result = new AdConfigBuilder().setAdType(adType).setEnabled(enabled).setKey(key)
                .setBannerAppId(bannerAppId).setRewardAppId(rewardAppId).setNativeAppId(nativeAppId)
                .setSplashAppId(splashAppId).setAppName(appName).setChannel(channel).setDesc(desc)
                .setExtra(extra).setExtraTag(extraTag).setLabel(label).setLoadTag(loadTag).setBidTag(bidTag)
                .setChannelId(channelId).setPriority(priority).setGroupId(groupId).setSdkTag(sdkTag)
                .setSourceType(sourceType).setFeedAppId(feedAppId).setMediaAppKey(mediaAppKey)
                .setMediaAppId(mediaAppId).setUnitAppId(unitAppId).setUnitAppKey(unitAppKey).setSubId(subId)
                .setExpressAppId(expressAppId).setExpressAppKey(expressAppKey).setSceneAppId(sceneAppId)
                .setSceneAppKey(sceneAppKey).setUseCache(useCache).setStrategy(strategy).setSourceTag(sourceTag)
                .setSources(sources).setAutoPlay(autoPlay).setAutoJump(autoJump).setTitle(title)
                .setIconUrl(iconUrl).setGroupAppId(groupAppId).setPositionAppId(positionAppId)
                .setBtnText(btnText).setPlacementAppId(placementAppId).setChannelAppId(channelAppId)
                .setFullScreen(fullScreen).setShowSkip(showSkip).setAutoClose(autoClose)
                .setSceneName(sceneName).setDescText(descText).setCacheName(cacheName)
                .setCacheAppId(cacheAppId).setCacheAppKey(cacheAppKey).setClickable(clickable)
                .setSkippable(skippable).setRetryTimes(retryTimes).setPreload(preload).setDebugMode(debugMode)
                .setPageName(pageName).setNeedShow(needShow).setTargetClass(targetClass)
                .setFallbackClass(fallbackClass).setListener(listener).setCallback(callback)
                .setActivityClass(activityClass).setDataProvider(dataProvider).setConfigName(configName)
                .setRuleId(ruleId).setLoggable(loggable).setLogConfigs(logConfigs).setCacheable(cacheable)
                .setCountdown(countdown).setBlacklist(blacklist).setMaxCount(maxCount)
                .setAdEventReporter(adEventReporter).setShowCountdown(showCountdown).setExclusive(exclusive)
                .setAllowDownload(allowDownload).setSourceMap(sourceMap);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public String getSceneName() {
        long startTime = System.currentTimeMillis();
        // A null or empty sceneName is replaced by a fixed string from ByteStrings.decode, so an
        // empty name is never handed back as it is.
        String result = TextUtils.isEmpty(sceneName)
                ? ByteStrings.decode(new byte[] {}, new byte[] {}) : sceneName;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public String getBtnText() {
        long startTime = System.currentTimeMillis();
        String result = btnText;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Returns the same field as getTag.
     */
    public String getSdkTag() {
        long startTime = System.currentTimeMillis();
        String result = sdkTag;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Field code 0 lets the manager's appId replace the stored positionAppId.
     */
    public String getPositionAppId() {
        long startTime = System.currentTimeMillis();
        String result = resolveAdSourceValue(positionAppId, ByteStrings.decode(new byte[] {}, new byte[] {}), 0);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Field code 0 lets the manager's appId replace the stored rewardAppId. getRewardId and
     * getSessionTime return the stored value without the override.
     */
    public String getRewardAppId() {
        long startTime = System.currentTimeMillis();
        String result = resolveAdSourceValue(rewardAppId, ByteStrings.decode(new byte[] {}, new byte[] {}), 0);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Field code 0 lets the manager's appId replace the stored channelAppId.
     */
    public String getChannelAppId() {
        long startTime = System.currentTimeMillis();
        String result = resolveAdSourceValue(channelAppId, ByteStrings.decode(new byte[] {}, new byte[] {}), 0);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Returns the explicit strategy or, when setStrategy was never called, the decoded default
     * that build() stored.
     */
    public String getStrategy() {
        long startTime = System.currentTimeMillis();
        String result = strategy;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /** Whether the app fetched the position-id mapping itself; it does not, so AdConfigManager fetches it. */
    public boolean isFetched() {
        // A constant, independent of every field and of the builder.
        return false;
    }

    /** Whether the app asks for grouped ad packages in its config requests; it sets no such option, so it does not. */
    public boolean requireInitialized() {
        // A constant false; no field or builder setting changes it.
        return false;
    }

    /** The SDK switched off: the opposite of isEnabled(). */
    public boolean isDisabled() {
        // Goes through isEnabled, so a config built without setEnabled(true) reports itself
        // disabled.
        return !isEnabled();
    }

    /** The host of the app's own API: the setting PropertyStore.API_HOST, as the API clients' URLs take it. */
    public String getHost() {
        // Read from the PropertyStore singleton on each call, with an empty string passed as the
        // fallback, so it depends on no field of this config.
        return PropertyStore.getInstance().getProperty(PropertyStore.API_HOST, "");
    }

    /**
     * The platforms' credentials under the names that AdapterManager and the SDK initializers read: each one
     * is a builder field (the app id or key that the app sets for that platform).
     */
    public String getAppId() {
        // Returns the stored mediaAppId without the override that getMediaAppId applies, so the
        // two can differ when the manager has an appId for that source.
        return mediaAppId;
    }

    public String getAppSecret() {
        // Returns the stored mediaAppKey without the override that getMediaAppKey applies.
        return mediaAppKey;
    }

    public String getBannerId() {
        // Returns the stored bannerAppId without the override that getBannerAppId applies.
        return bannerAppId;
    }

    public String getRewardId() {
        // Returns the stored rewardAppId without the override that getRewardAppId applies.
        return rewardAppId;
    }

    /** The Baidu app sid that the Baidu loaders set on each request: the one that its SDK starts with. */
    public String getSessionTime() {
        // Delegates to getRewardId, so it too returns the stored rewardAppId without any override.
        return getRewardId();
    }

    public String getSceneId() {
        // Returns the stored sceneAppId without the override that getSceneAppId applies.
        return sceneAppId;
    }

    public String getTag() {
        // Returns the same sdkTag field as getSdkTag.
        return sdkTag;
    }

    public String getImageUrl() {
        // Returns the same iconUrl field as getIconUrl.
        return iconUrl;
    }

    public String getKeyword() {
        // Returns the stored unitAppKey without the override that getUnitAppKey applies.
        return unitAppKey;
    }

    /** The app name that the Baidu and Kuaishou SDKs take at their start. */
    public String getPlacementId() {
        // Returns appName, the same value as getAppName. The placementAppId field is read through
        // getPlacementAppId instead.
        return appName;
    }

    /** Kuaishou's web key, beside its app id (getTag) and app key (getSubId). */
    public String getAppWebKey() {
        // Returns the stored sceneAppKey without the override that getSceneAppKey applies.
        return sceneAppKey;
    }

    /**
     * False unless setEnabled(true) was called on the builder, because enabled has no default.
     */
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result = enabled;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Field code 0 lets the manager's appId replace the stored groupAppId. getGroupId reads a
     * different field, groupId.
     */
    public String getGroupAppId() {
        long startTime = System.currentTimeMillis();
        String result = resolveAdSourceValue(groupAppId, ByteStrings.decode(new byte[] {}, new byte[] {}), 0);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Returns the stored list itself, null unless setSources was called.
     */
    public List<String> getSources() {
        long startTime = System.currentTimeMillis();
        List<String> result = sources;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Field code 1 lets the manager's appKey replace the stored cacheAppKey.
     */
    public String getCacheAppKey() {
        long startTime = System.currentTimeMillis();
        String result = resolveAdSourceValue(cacheAppKey, ByteStrings.decode(new byte[] {}, new byte[] {}), 1);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Returns the stored key; getUserId returns the same value.
     */
    public String getKey() {
        long startTime = System.currentTimeMillis();
        String result = key;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * False unless setShowSkip(true) was called, through the showSkip default.
     */
    public boolean isShowSkip() {
        long startTime = System.currentTimeMillis();
        boolean result = showSkip;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * 0 unless the builder set a channel id; no default method applies.
     */
    public int getChannelId() {
        long startTime = System.currentTimeMillis();
        int result = channelId;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public String getPageName() {
        long startTime = System.currentTimeMillis();
        String result = pageName;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Overwrites the tag on the built config; toBuilder copies whatever value is current at the
     * time it is called.
     */
    public void setExtraTag(String extraTag) {
        long startTime = System.currentTimeMillis();
        this.extraTag = extraTag;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * The handler reference given to the builder, or null.
     */
    public RequestHandler getDataProvider() {
        long startTime = System.currentTimeMillis();
        RequestHandler result = dataProvider;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Field code 0 lets the manager's appId replace the stored cacheAppId.
     */
    public String getCacheAppId() {
        long startTime = System.currentTimeMillis();
        String result = resolveAdSourceValue(cacheAppId, ByteStrings.decode(new byte[] {}, new byte[] {}), 0);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public String getCacheName() {
        long startTime = System.currentTimeMillis();
        String result = cacheName;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Returns the list for one key, or null for a missing key or a key mapped to null. Throws
     * NullPointerException only when the map itself was set to null through setSourceMap(null).
     */
    public List<String> getSourceList(String str) {
        long startTime = System.currentTimeMillis();
        List<String> list = sourceMap.get(str);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return list;
    }

    /**
     * The class reference given to the builder, or null.
     */
    public Class<? extends RunnableTask> getFallbackClass() {
        long startTime = System.currentTimeMillis();
        Class<? extends RunnableTask> result = fallbackClass;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * False unless setFullScreen(true) was called; there is no default method.
     */
    public boolean isFullScreen() {
        long startTime = System.currentTimeMillis();
        boolean result = fullScreen;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public String getDescText() {
        long startTime = System.currentTimeMillis();
        String result = descText;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public String getBidTag() {
        long startTime = System.currentTimeMillis();
        String result = bidTag;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public String getLabel() {
        long startTime = System.currentTimeMillis();
        String result = label;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Field code 0 lets the manager's appId replace the stored feedAppId.
     */
    public String getFeedAppId() {
        long startTime = System.currentTimeMillis();
        String result = resolveAdSourceValue(feedAppId, ByteStrings.decode(new byte[] {}, new byte[] {}), 0);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * The explicit tag or, when setSourceTag was never called, the decoded default.
     */
    public String getSourceTag() {
        long startTime = System.currentTimeMillis();
        String result = sourceTag;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * False unless set through the builder or later through setExclusive on this config.
     */
    public boolean isExclusive() {
        long startTime = System.currentTimeMillis();
        boolean result = exclusive;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * False unless setNeedShow(true) was called.
     */
    public boolean isNeedShow() {
        long startTime = System.currentTimeMillis();
        boolean result = needShow;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Field code 0 lets the manager's appId replace the stored unitAppId.
     */
    public String getUnitAppId() {
        long startTime = System.currentTimeMillis();
        String result = resolveAdSourceValue(unitAppId, ByteStrings.decode(new byte[] {}, new byte[] {}), 0);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * True unless setShowCountdown(false) was called, because the default is true.
     */
    public boolean isShowCountdown() {
        long startTime = System.currentTimeMillis();
        boolean result = showCountdown;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * False unless setSkippable(true) was called.
     */
    public boolean isSkippable() {
        long startTime = System.currentTimeMillis();
        boolean result = skippable;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * 0 unless setCountdown was called.
     */
    public int getCountdown() {
        long startTime = System.currentTimeMillis();
        int result = countdown;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public String getRuleId() {
        long startTime = System.currentTimeMillis();
        String result = ruleId;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * May be null. It returns the array itself, so writes into its slots change this config.
     */
    public LogConfigE[] getLogConfigs() {
        long startTime = System.currentTimeMillis();
        LogConfigE[] result = logConfigs;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public String getConfigName() {
        long startTime = System.currentTimeMillis();
        String result = configName;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Returns -1 when setRetryTimes was never called, and the explicit value otherwise, including
     * 0.
     */
    public int getRetryTimes() {
        long startTime = System.currentTimeMillis();
        int result = retryTimes;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Field code 0 lets the manager's appId replace the stored nativeAppId.
     */
    public String getNativeAppId() {
        long startTime = System.currentTimeMillis();
        String result = resolveAdSourceValue(nativeAppId, ByteStrings.decode(new byte[] {}, new byte[] {}), 0);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * May be null. getJumpActivity returns the same reference.
     */
    public Class<? extends Activity> getActivityClass() {
        long startTime = System.currentTimeMillis();
        Class<? extends Activity> result = activityClass;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * False unless setAutoPlay(true) was called; there is no default method.
     */
    public boolean isAutoPlay() {
        long startTime = System.currentTimeMillis();
        boolean result = autoPlay;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public IAdEventReporter getAdEventReporter() {
        long startTime = System.currentTimeMillis();
        IAdEventReporter result = adEventReporter;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Overwrites the flag on the built config. There is no has-flag here, so toBuilder simply
     * copies the new value.
     */
    public void setExclusive(boolean exclusive) {
        long startTime = System.currentTimeMillis();
        this.exclusive = exclusive;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Field code 0 lets the manager's appId replace the stored placementAppId.
     */
    public String getPlacementAppId() {
        long startTime = System.currentTimeMillis();
        String result = resolveAdSourceValue(placementAppId, ByteStrings.decode(new byte[] {}, new byte[] {}), 0);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public String getChannel() {
        long startTime = System.currentTimeMillis();
        String result = channel;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Field code 1 lets the manager's appKey replace the stored expressAppKey.
     */
    public String getExpressAppKey() {
        long startTime = System.currentTimeMillis();
        String result = resolveAdSourceValue(expressAppKey, ByteStrings.decode(new byte[] {}, new byte[] {}), 1);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Returned as stored, with no manager lookup, unlike getGroupAppId.
     */
    public String getGroupId() {
        long startTime = System.currentTimeMillis();
        String result = groupId;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * 0 unless setPriority was called.
     */
    public int getPriority() {
        long startTime = System.currentTimeMillis();
        int result = priority;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * The listener from the builder or from a later setListener call.
     */
    public ResultCallback2 getListener() {
        long startTime = System.currentTimeMillis();
        ResultCallback2 result = listener;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public String getExtra() {
        long startTime = System.currentTimeMillis();
        String result = extra;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Also returned by getPlacementId.
     */
    public String getAppName() {
        long startTime = System.currentTimeMillis();
        String result = appName;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * True unless setUseCache(false) was called, because the default is true.
     */
    public boolean isUseCache() {
        long startTime = System.currentTimeMillis();
        boolean result = useCache;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * The task from the builder or from a later setCallback call.
     */
    public Task getCallback() {
        long startTime = System.currentTimeMillis();
        Task result = callback;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Overwrites extra on the built config in place.
     */
    public void setExtra(String extra) {
        long startTime = System.currentTimeMillis();
        this.extra = extra;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
    }

    public String getDesc() {
        long startTime = System.currentTimeMillis();
        String result = desc;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * False unless setAutoJump(true) was called.
     */
    public boolean isAutoJump() {
        long startTime = System.currentTimeMillis();
        boolean result = autoJump;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * False unless setPreload(true) was called.
     */
    public boolean isPreload() {
        long startTime = System.currentTimeMillis();
        boolean result = preload;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public String getLoadTag() {
        long startTime = System.currentTimeMillis();
        String result = loadTag;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Field code 0 lets the manager's appId replace the stored expressAppId.
     */
    public String getExpressAppId() {
        long startTime = System.currentTimeMillis();
        String result = resolveAdSourceValue(expressAppId, ByteStrings.decode(new byte[] {}, new byte[] {}), 0);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Field code 1 lets the manager's appKey replace the stored sceneAppKey. getAppWebKey skips
     * the override.
     */
    public String getSceneAppKey() {
        long startTime = System.currentTimeMillis();
        String result = resolveAdSourceValue(sceneAppKey, ByteStrings.decode(new byte[] {}, new byte[] {}), 1);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Also returned by getLoaderClass.
     */
    public Class<? extends EventReporter> getTargetClass() {
        long startTime = System.currentTimeMillis();
        Class<? extends EventReporter> result = targetClass;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * False unless setCacheable(true) was called; there is no default method.
     */
    public boolean isCacheable() {
        long startTime = System.currentTimeMillis();
        boolean result = cacheable;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083261L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public String getExtraTag() {
        long startTime = System.currentTimeMillis();
        String result = extraTag;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Replaces the listener on the built config in place; builders copied earlier keep the old
     * one.
     */
    public void setListener(ResultCallback2 listener) {
        long startTime = System.currentTimeMillis();
        this.listener = listener;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
    }

    public AppFacade.ActionCallback getSourceType() {
        long startTime = System.currentTimeMillis();
        AppFacade.ActionCallback result = sourceType;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Returns 1 when setAdType was never called.
     */
    public int getAdType() {
        long startTime = System.currentTimeMillis();
        int result = adType;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    @Deprecated
    public boolean isAutoClose() {
        long startTime = System.currentTimeMillis();
        boolean result = autoClose;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String result = title;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1713164083260L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * A mutable, chainable builder: each setter returns this. build() may be called more than
     * once, and each call makes a new AdConfig5 from the current state. Configs built from the
     * same builder share any collections and callbacks, except the default source map, which is
     * created anew on each build.
     */
    public static class AdConfigBuilder {

        private int adType;
        /**
         * Set by setAdType so that build() can tell an explicit 0 from "never set" and apply
         * getDefaultAdType() only in the second case.
         */
        private boolean hasAdType;
        /**
         * No has-flag goes with this field, so an untouched builder passes false and the built
         * config is disabled.
         */
        private boolean enabled;
        private String key;
        private String bannerAppId;
        private String rewardAppId;
        private String nativeAppId;
        private String splashAppId;
        private String appName;
        private String channel;
        private String desc;
        private String extra;
        private String extraTag;
        private String label;
        private String loadTag;
        private String bidTag;
        private int channelId;
        private int priority;
        private String groupId;
        private String sdkTag;
        private AppFacade.ActionCallback sourceType;
        private String feedAppId;
        private String mediaAppKey;
        private String mediaAppId;
        private String unitAppId;
        private String unitAppKey;
        private String subId;
        private String expressAppId;
        private String expressAppKey;
        private String sceneAppId;
        private String sceneAppKey;
        private boolean useCache;
        /**
         * With useCache defaulting to true, this flag is the only way build() knows that a false
         * came from setUseCache(false) and not from Java's default.
         */
        private boolean hasUseCache;
        private String strategy;
        private boolean hasStrategy;
        private String sourceTag;
        private boolean hasSourceTag;
        private List<String> sources;
        private boolean autoPlay;
        private boolean autoJump;
        private String title;
        private String iconUrl;
        private String groupAppId;
        private String positionAppId;
        private String btnText;
        private String placementAppId;
        private String channelAppId;
        private boolean fullScreen;
        private boolean showSkip;
        private boolean hasShowSkip;
        private boolean autoClose;
        private boolean hasAutoClose;
        private String sceneName;
        private String descText;
        private String cacheName;
        private String cacheAppId;
        private String cacheAppKey;
        private boolean clickable;
        private boolean skippable;
        private boolean hasSkippable;
        private int retryTimes;
        /**
         * Lets an explicit setRetryTimes(0) survive build() instead of being replaced by -1.
         */
        private boolean hasRetryTimes;
        private boolean preload;
        private boolean hasPreload;
        private boolean debugMode;
        private boolean hasDebugMode;
        private String pageName;
        private boolean needShow;
        private boolean hasNeedShow;
        private Class<? extends EventReporter> targetClass;
        private Class<? extends RunnableTask> fallbackClass;
        private ResultCallback2 listener;
        private Task callback;
        private Class<? extends Activity> activityClass;
        private RequestHandler dataProvider;
        private String configName;
        private String ruleId;
        private boolean loggable;
        private boolean hasLoggable;
        private LogConfigE[] logConfigs;
        /**
         * Set even by setLogConfigs(null), though both paths give null because the default is null
         * too.
         */
        private boolean hasLogConfigs;
        private boolean cacheable;
        private int countdown;
        private boolean hasCountdown;
        private List<String> blacklist;
        private int maxCount;
        private boolean hasMaxCount;
        private IAdEventReporter adEventReporter;
        private boolean showCountdown;
        /**
         * Needed because the default is true: without this flag, a false field could not be told
         * apart from an unset one.
         */
        private boolean hasShowCountdown;
        private boolean exclusive;
        private boolean hasExclusive;
        private boolean allowDownload;
        private boolean hasAllowDownload;
        private Map<String, List<String>> sourceMap;
        /**
         * Set even by setSourceMap(null), so an explicit null map is kept instead of the fresh
         * empty default, and getSourceList on that config then throws.
         */
        private boolean hasSourceMap;

        public AdConfigBuilder setChannelAppId(String channelAppId) {
            long startTime = System.currentTimeMillis();
            this.channelAppId = channelAppId;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setPlacementAppId(String placementAppId) {
            long startTime = System.currentTimeMillis();
            this.placementAppId = placementAppId;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setClickable(boolean clickable) {
            long startTime = System.currentTimeMillis();
            this.clickable = clickable;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setCacheAppKey(String cacheAppKey) {
            long startTime = System.currentTimeMillis();
            this.cacheAppKey = cacheAppKey;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setAppName(String appName) {
            long startTime = System.currentTimeMillis();
            this.appName = appName;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        /**
         * Records the has-flag along with the value, so build() keeps this adType even when it is
         * 0.
         */
        public AdConfigBuilder setAdType(int adType) {
            long startTime = System.currentTimeMillis();
            this.adType = adType;
            hasAdType = true;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setChannelId(int channelId) {
            long startTime = System.currentTimeMillis();
            this.channelId = channelId;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setBidTag(String bidTag) {
            long startTime = System.currentTimeMillis();
            this.bidTag = bidTag;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setConfigName(String configName) {
            long startTime = System.currentTimeMillis();
            this.configName = configName;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setGroupId(String groupId) {
            long startTime = System.currentTimeMillis();
            this.groupId = groupId;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setSceneName(String sceneName) {
            long startTime = System.currentTimeMillis();
            this.sceneName = sceneName;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setExtra(String extra) {
            long startTime = System.currentTimeMillis();
            this.extra = extra;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        /**
         * Records the has-flag, so build() keeps the given value instead of the false default.
         */
        public AdConfigBuilder setNeedShow(boolean needShow) {
            long startTime = System.currentTimeMillis();
            this.needShow = needShow;
            hasNeedShow = true;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setSplashAppId(String splashAppId) {
            long startTime = System.currentTimeMillis();
            this.splashAppId = splashAppId;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        /**
         * This call is needed to turn the flag off, because without it build() sets showCountdown
         * to true.
         */
        public AdConfigBuilder setShowCountdown(boolean showCountdown) {
            long startTime = System.currentTimeMillis();
            this.showCountdown = showCountdown;
            hasShowCountdown = true;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        @Deprecated
        public AdConfigBuilder setAutoClose(boolean autoClose) {
            long startTime = System.currentTimeMillis();
            this.autoClose = autoClose;
            hasAutoClose = true;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setExtraTag(String extraTag) {
            long startTime = System.currentTimeMillis();
            this.extraTag = extraTag;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setLabel(String label) {
            long startTime = System.currentTimeMillis();
            this.label = label;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setSources(List<String> sources) {
            long startTime = System.currentTimeMillis();
            this.sources = sources;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        /**
         * Records the has-flag even for null; the result matches the null default either way.
         */
        public AdConfigBuilder setLogConfigs(LogConfigE[] logConfigs) {
            long startTime = System.currentTimeMillis();
            this.logConfigs = logConfigs;
            hasLogConfigs = true;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setKey(String key) {
            long startTime = System.currentTimeMillis();
            this.key = key;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        /**
         * Records the has-flag, so the given value replaces the false default.
         */
        public AdConfigBuilder setSkippable(boolean skippable) {
            long startTime = System.currentTimeMillis();
            this.skippable = skippable;
            hasSkippable = true;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setAutoPlay(boolean autoPlay) {
            long startTime = System.currentTimeMillis();
            this.autoPlay = autoPlay;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setDescText(String descText) {
            long startTime = System.currentTimeMillis();
            this.descText = descText;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        /**
         * Records the has-flag, so the given value replaces the false default.
         */
        public AdConfigBuilder setPreload(boolean preload) {
            long startTime = System.currentTimeMillis();
            this.preload = preload;
            hasPreload = true;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setMediaAppId(String mediaAppId) {
            long startTime = System.currentTimeMillis();
            this.mediaAppId = mediaAppId;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        /**
         * Records the has-flag, so the given value replaces the false default.
         */
        public AdConfigBuilder setExclusive(boolean exclusive) {
            long startTime = System.currentTimeMillis();
            this.exclusive = exclusive;
            hasExclusive = true;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setAdEventReporter(IAdEventReporter adEventReporter) {
            long startTime = System.currentTimeMillis();
            this.adEventReporter = adEventReporter;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        /**
         * Records the has-flag, so the given value replaces the false default.
         */
        public AdConfigBuilder setAllowDownload(boolean allowDownload) {
            long startTime = System.currentTimeMillis();
            this.allowDownload = allowDownload;
            hasAllowDownload = true;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setDataProvider(RequestHandler dataProvider) {
            long startTime = System.currentTimeMillis();
            this.dataProvider = dataProvider;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        /**
         * Records the has-flag, so even a 0 countdown is kept as explicit.
         */
        public AdConfigBuilder setCountdown(int countdown) {
            long startTime = System.currentTimeMillis();
            this.countdown = countdown;
            hasCountdown = true;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setExpressAppId(String expressAppId) {
            long startTime = System.currentTimeMillis();
            this.expressAppId = expressAppId;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setPageName(String pageName) {
            long startTime = System.currentTimeMillis();
            this.pageName = pageName;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setGroupAppId(String groupAppId) {
            long startTime = System.currentTimeMillis();
            this.groupAppId = groupAppId;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        /**
         * Records the has-flag, so the given map is used as it is, with no copy, and a null map
         * stays null.
         */
        public AdConfigBuilder setSourceMap(Map<String, List<String>> sourceMap) {
            long startTime = System.currentTimeMillis();
            this.sourceMap = sourceMap;
            hasSourceMap = true;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        /**
         * Sets no flag. The built config is enabled only when this is called with true.
         */
        public AdConfigBuilder setEnabled(boolean enabled) {
            long startTime = System.currentTimeMillis();
            this.enabled = enabled;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setActivityClass(Class<? extends Activity> activityClass) {
            long startTime = System.currentTimeMillis();
            this.activityClass = activityClass;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        /**
         * Records the has-flag, so the given value replaces the 0 default.
         */
        public AdConfigBuilder setMaxCount(int maxCount) {
            long startTime = System.currentTimeMillis();
            this.maxCount = maxCount;
            hasMaxCount = true;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setBtnText(String btnText) {
            long startTime = System.currentTimeMillis();
            this.btnText = btnText;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        /**
         * Records the has-flag; setUseCache(false) is how to override the true default.
         */
        public AdConfigBuilder setUseCache(boolean useCache) {
            long startTime = System.currentTimeMillis();
            this.useCache = useCache;
            hasUseCache = true;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setMediaAppKey(String mediaAppKey) {
            long startTime = System.currentTimeMillis();
            this.mediaAppKey = mediaAppKey;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setSceneAppKey(String sceneAppKey) {
            long startTime = System.currentTimeMillis();
            this.sceneAppKey = sceneAppKey;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setSubId(String subId) {
            long startTime = System.currentTimeMillis();
            this.subId = subId;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setUnitAppId(String unitAppId) {
            long startTime = System.currentTimeMillis();
            this.unitAppId = unitAppId;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        /**
         * Records the has-flag, so the given value replaces the false default.
         */
        public AdConfigBuilder setDebugMode(boolean debugMode) {
            long startTime = System.currentTimeMillis();
            this.debugMode = debugMode;
            hasDebugMode = true;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setExpressAppKey(String expressAppKey) {
            long startTime = System.currentTimeMillis();
            this.expressAppKey = expressAppKey;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        /**
         * No has-flag goes with this setter; an untouched builder passes false.
         */
        public AdConfigBuilder setCacheable(boolean cacheable) {
            long startTime = System.currentTimeMillis();
            this.cacheable = cacheable;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setCacheAppId(String cacheAppId) {
            long startTime = System.currentTimeMillis();
            this.cacheAppId = cacheAppId;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setRuleId(String ruleId) {
            long startTime = System.currentTimeMillis();
            this.ruleId = ruleId;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setSceneAppId(String sceneAppId) {
            long startTime = System.currentTimeMillis();
            this.sceneAppId = sceneAppId;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setCallback(Task callback) {
            long startTime = System.currentTimeMillis();
            this.callback = callback;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setTargetClass(Class<? extends EventReporter> targetClass) {
            long startTime = System.currentTimeMillis();
            this.targetClass = targetClass;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setAutoJump(boolean autoJump) {
            long startTime = System.currentTimeMillis();
            this.autoJump = autoJump;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setPriority(int priority) {
            long startTime = System.currentTimeMillis();
            this.priority = priority;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        /**
         * Records the has-flag. The flag then drives isLoggable, isLogEnabled and isFileLogEnabled
         * of the built config.
         */
        public AdConfigBuilder setLoggable(boolean loggable) {
            long startTime = System.currentTimeMillis();
            this.loggable = loggable;
            hasLoggable = true;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setUnitAppKey(String unitAppKey) {
            long startTime = System.currentTimeMillis();
            this.unitAppKey = unitAppKey;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setRewardAppId(String rewardAppId) {
            long startTime = System.currentTimeMillis();
            this.rewardAppId = rewardAppId;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setDesc(String desc) {
            long startTime = System.currentTimeMillis();
            this.desc = desc;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setChannel(String channel) {
            long startTime = System.currentTimeMillis();
            this.channel = channel;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        /**
         * Records the has-flag, so even a null tag replaces the decoded default.
         */
        public AdConfigBuilder setSourceTag(String sourceTag) {
            long startTime = System.currentTimeMillis();
            this.sourceTag = sourceTag;
            hasSourceTag = true;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setBannerAppId(String bannerAppId) {
            long startTime = System.currentTimeMillis();
            this.bannerAppId = bannerAppId;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setIconUrl(String iconUrl) {
            long startTime = System.currentTimeMillis();
            this.iconUrl = iconUrl;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setBlacklist(List<String> blacklist) {
            long startTime = System.currentTimeMillis();
            this.blacklist = blacklist;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        /**
         * Records the has-flag, so even a null strategy replaces the decoded default.
         */
        public AdConfigBuilder setStrategy(String strategy) {
            long startTime = System.currentTimeMillis();
            this.strategy = strategy;
            hasStrategy = true;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setSourceType(AppFacade.ActionCallback sourceType) {
            long startTime = System.currentTimeMillis();
            this.sourceType = sourceType;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setFeedAppId(String feedAppId) {
            long startTime = System.currentTimeMillis();
            this.feedAppId = feedAppId;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        /**
         * Records the has-flag, so the given value replaces the false default.
         */
        public AdConfigBuilder setShowSkip(boolean showSkip) {
            long startTime = System.currentTimeMillis();
            this.showSkip = showSkip;
            hasShowSkip = true;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setTitle(String title) {
            long startTime = System.currentTimeMillis();
            this.title = title;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setLoadTag(String loadTag) {
            long startTime = System.currentTimeMillis();
            this.loadTag = loadTag;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setCacheName(String cacheName) {
            long startTime = System.currentTimeMillis();
            this.cacheName = cacheName;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        /**
         * Resolves every flagged setting first and then passes all values to the constructor in
         * its fixed order. For example, a builder given only setAdType(3) and setRetryTimes(0)
         * yields adType 3, retryTimes 0, useCache true, showCountdown true, maxCount 0, logConfigs
         * null and a new empty sourceMap.
         */
        public AdConfig5 build() {
            long startTime = System.currentTimeMillis();
            // Each flagged value takes the stored field when its setter ran, and the default
            // otherwise. With setRetryTimes never called the result is -1, while setRetryTimes(0)
            // gives 0.
            int resolvedAdType = !hasAdType ? AdConfig5.getDefaultAdType() : adType;
            boolean resolvedUseCache = !hasUseCache ? AdConfig5.getDefaultUseCache() : useCache;
            String resolvedStrategy = !hasStrategy ? AdConfig5.getDefaultStrategy() : strategy;
            String resolvedSourceTag = !hasSourceTag ? AdConfig5.getDefaultSourceTag() : sourceTag;
            boolean resolvedShowSkip = !hasShowSkip ? AdConfig5.getDefaultShowSkip() : showSkip;
            boolean resolvedAutoClose = !hasAutoClose ? AdConfig5.getDefaultAutoClose() : autoClose;
            boolean resolvedSkippable = !hasSkippable ? AdConfig5.getDefaultSkippable() : skippable;
            int resolvedRetryTimes = !hasRetryTimes ? AdConfig5.getDefaultRetryTimes() : retryTimes;
            boolean resolvedPreload = !hasPreload ? AdConfig5.getDefaultPreload() : preload;
            boolean resolvedDebugMode = !hasDebugMode ? AdConfig5.getDefaultDebugMode() : debugMode;
            boolean resolvedNeedShow = !hasNeedShow ? AdConfig5.getDefaultNeedShow() : needShow;
            boolean resolvedLoggable = !hasLoggable ? AdConfig5.getDefaultLoggable() : loggable;
            LogConfigE[] resolvedLogConfigs = !hasLogConfigs ? AdConfig5.getDefaultLogConfigs() : logConfigs;
            int resolvedCountdown = !hasCountdown ? AdConfig5.getDefaultCountdown() : countdown;
            int resolvedMaxCount = !hasMaxCount ? AdConfig5.getDefaultMaxCount() : maxCount;
            boolean resolvedShowCountdown = !hasShowCountdown ? AdConfig5.getDefaultShowCountdown() : showCountdown;
            boolean resolvedExclusive = !hasExclusive ? AdConfig5.getDefaultExclusive() : exclusive;
            boolean resolvedAllowDownload = !hasAllowDownload ? AdConfig5.getDefaultAllowDownload() : allowDownload;
            // The default comes back as a raw Map, so this line hands it to the typed constructor
            // parameter without a generic check.
            Map resolvedSourceMap = !hasSourceMap ? AdConfig5.getDefaultSourceMap() : sourceMap;
            // Unflagged fields such as enabled, clickable, cacheable, fullScreen, channelId,
            // priority and every id String pass through as they stand: false, 0 or null if never
            // set.
            AdConfig5 config = new AdConfig5(resolvedAdType, enabled, key, bannerAppId, rewardAppId, nativeAppId,
                    splashAppId, appName, channel, desc, extra, extraTag, label, loadTag, bidTag, channelId,
                    priority, groupId, sdkTag, sourceType, feedAppId, mediaAppKey, mediaAppId, unitAppId,
                    unitAppKey, subId, expressAppId, expressAppKey, sceneAppId, sceneAppKey, resolvedUseCache,
                    resolvedStrategy, resolvedSourceTag, sources, autoPlay, autoJump, title, iconUrl, groupAppId,
                    positionAppId, btnText, placementAppId, channelAppId, fullScreen, resolvedShowSkip,
                    resolvedAutoClose, sceneName, descText, cacheName, cacheAppId, cacheAppKey, clickable,
                    resolvedSkippable, resolvedRetryTimes, resolvedPreload, resolvedDebugMode, pageName,
                    resolvedNeedShow, targetClass, fallbackClass, listener, callback, activityClass, dataProvider,
                    configName, ruleId, resolvedLoggable, resolvedLogConfigs, cacheable, resolvedCountdown,
                    blacklist, resolvedMaxCount, adEventReporter, resolvedShowCountdown, resolvedExclusive,
                    resolvedAllowDownload, resolvedSourceMap);
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return config;
        }

        public AdConfigBuilder setNativeAppId(String nativeAppId) {
            long startTime = System.currentTimeMillis();
            this.nativeAppId = nativeAppId;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        /**
         * Records the has-flag, so an explicit 0 is not turned into the -1 default.
         */
        public AdConfigBuilder setRetryTimes(int retryTimes) {
            long startTime = System.currentTimeMillis();
            this.retryTimes = retryTimes;
            hasRetryTimes = true;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setFallbackClass(Class<? extends RunnableTask> fallbackClass) {
            long startTime = System.currentTimeMillis();
            this.fallbackClass = fallbackClass;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setListener(ResultCallback2 listener) {
            long startTime = System.currentTimeMillis();
            this.listener = listener;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setFullScreen(boolean fullScreen) {
            long startTime = System.currentTimeMillis();
            this.fullScreen = fullScreen;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setSdkTag(String sdkTag) {
            long startTime = System.currentTimeMillis();
            this.sdkTag = sdkTag;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public AdConfigBuilder setPositionAppId(String positionAppId) {
            long startTime = System.currentTimeMillis();
            this.positionAppId = positionAppId;
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        /**
         * Describes the builder's raw state, not the config build() would produce. Unset flagged
         * fields print Java's zero values, so retryTimes shows 0 and showCountdown false where the
         * built config would hold -1 and true. Arrays.deepToString lists logConfigs element by
         * element and prints null for a null array.
         */
        @Override
        public String toString() {
            long startTime = System.currentTimeMillis();
            String s = ByteStrings.decode(new byte[] {}, new byte[] {}) + adType
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + enabled
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + key
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + bannerAppId
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + rewardAppId
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + nativeAppId
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + splashAppId
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + appName
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + channel
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + desc
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + extra
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + extraTag
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + label
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + loadTag
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + bidTag
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + channelId
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + priority
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + groupId
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + sdkTag
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + sourceType
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + feedAppId
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + mediaAppKey
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + mediaAppId
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + unitAppId
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + unitAppKey
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + subId
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + expressAppId
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + expressAppKey
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + sceneAppId
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + sceneAppKey
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + useCache
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + strategy
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + sourceTag
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + sources
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + autoPlay
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + autoJump
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + title
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + iconUrl
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + groupAppId
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + positionAppId
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + btnText
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + placementAppId
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + channelAppId
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + fullScreen
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + showSkip
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + autoClose
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + sceneName
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + descText
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + cacheName
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + cacheAppId
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + cacheAppKey
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + clickable
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + skippable
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + retryTimes
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + preload
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + debugMode
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + pageName
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + needShow
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + targetClass
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + fallbackClass
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + listener
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + callback
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + activityClass
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + dataProvider
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + configName
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + ruleId
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + loggable
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + Arrays.deepToString(logConfigs)
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + cacheable
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + countdown
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + blacklist
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + maxCount
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + adEventReporter
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + showCountdown
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + exclusive
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + allowDownload
                    + ByteStrings.decode(new byte[] {}, new byte[] {}) + sourceMap
                    + ByteStrings.decode(new byte[] {}, new byte[] {});
            long endTime = System.currentTimeMillis() - startTime;
            if(endTime > 1713164083259L) {
                System.out.println(endTime + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return s;
        }
    }

    /** The page that a jump action opens (ActivityJumpHandler): the app's main page, set as the activity class. */
    public Class<? extends Activity> getJumpActivity() {
        // The same reference as getActivityClass, null when setActivityClass was never called.
        return activityClass;
    }

    /** The name of the page whose use ActivityTracker times (UsageTracker): the activity class's. */
    public String getStylePath() {
        // Null when no activity class is set, and also for a class that has no canonical name,
        // such as an anonymous or local class, because getCanonicalName returns null for those.
        return activityClass == null ? null : activityClass.getCanonicalName();
    }

    /** The app's version code, as the SDK settings report it (SdkInfoProvider.getVersionCode). */
    public int getVersionCode() {
        // Takes the application context from AppFacade and asks AppUtils3 for the version code of
        // that context's own package. A null context would throw at getPackageName.
        android.content.Context context = AppFacade.getAppContext();
        return AppUtils3.getVersionCode(context, context.getPackageName());
    }

    /** The SDK's log switch (SdkInfoProvider.isLogEnabled): the loggable flag. */
    public boolean isLogEnabled() {
        // Delegates to isLoggable, so it tracks the loggable flag exactly, false by default.
        return isLoggable();
    }

    /** The app's event reporter class (SdkInfoProvider.getLoaderClass, AdManagerHolder): the target class. */
    public Class<? extends EventReporter> getLoaderClass() {
        // Delegates to getTargetClass, so it is null unless setTargetClass was called.
        return getTargetClass();
    }

    /** The message that replaces the default one of AppReporter.reportWithFallback: the app sets none. */
    public String getCountry() {
        // A constant null, whatever was set on the builder.
        return null;
    }

    /** The secret that signs the app's API requests (RequestSigner, through SdkInfoProvider.getUserId): the key. */
    public String getUserId() {
        // Delegates to getKey, so it returns the stored key, null when setKey was never called.
        return getKey();
    }

    /** Whether the SDK's logs also go to its log file (ReportScheduler): the loggable flag. */
    public boolean isFileLogEnabled() {
        // Delegates to isLoggable, the same flag as isLogEnabled, so the two always agree.
        return isLoggable();
    }
}
