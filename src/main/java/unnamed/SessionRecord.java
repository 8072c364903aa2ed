/*
 * Holds one ad load's report fields as plain private fields, filled one setter at a time. Nothing
 * is validated or derived, and no method computes one field from another. Most fields have no
 * getter, so they reach the report only through a serializer that reads fields directly. Several
 * accessors share a field under different names, so writes through those names overwrite each
 * other. fromBean starts a record from a position config.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The report record of one ad load, kept as JSON (Gson) where a report waits, e.g. in PendingReportCache.
 */
public class SessionRecord {
    /**
     * Written only by setFromCache and never read back here, so its value matters only in the
     * serialized record.
     */
    private boolean fromCache;
    /** When the request started and when its answer came (uptime ms), and its outcome (0 done, -1 failed). */
    private long lastUpdateTime;
    private long createdAt;
    private int limit;

    /** Marks the ad as coming from the cache. */
    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    /** Which load: position, platform and code id, the request's trace id, its price and how it ended. */
    private String positionId;
    /**
     * Also written by setSourceType, and read by getName, readSource and getSourceType, so all of
     * these names share one value.
     */
    private String sourceName;
    /**
     * Read back by both getSourceId and getPlacementId.
     */
    private String sourceId;
    private String trackingId;
    private String tag;
    /**
     * The numeric status. setStatus(String) writes statusText instead, so the two overloads never
     * overwrite each other.
     */
    private int status;
    /**
     * A long, separate from the int priorityValue: setPriority and setPriorityValue write
     * different fields.
     */
    private long priority;
    /**
     * ecpm is the only price with a getter; ownEcpm, showEcpm, winEcpm and ecpmLimit are set but
     * never read here.
     */
    private double ecpm;
    /**
     * fromBean copies this from the position config, and isActive3 returns it.
     */
    private boolean configFromCache;

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    /** The request's trace id, as the show records (AdOverlayManager.isRecorded) tell one shown ad from another. */
    public String getLegacyCode() {
        return trackingId;
    }

    /** Whether the show went through the overlay check (its class rule was still pending). */
    private boolean shown;

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPriority(long priority) {
        this.priority = priority;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public void setConfigFromCache(boolean configFromCache) {
        this.configFromCache = configFromCache;
    }

    public String getName() {
        return sourceName;
    }

    /** The ad source's name, under the name that BaseLoader gives it (AdComponent2's ad info). */
    public String readSource() {
        return sourceName;
    }

    public String getSourceType() {
        return sourceName;
    }

    /**
     * Writes sourceName, the same field setSourceName writes, so the last call wins. For example,
     * setSourceName("a") then setSourceType("b") makes getName() return "b".
     */
    public void setSourceType(String sourceType) {
        this.sourceName = sourceType;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getPlacementId() {
        return sourceId;
    }

    public double getEcpm() {
        return ecpm;
    }
    /**
     * alias, and below it appKey, format, mimeType, networkName, offset, remainingTime2, score3,
     * speed, thumbnail, timestamp, title3 and userName, have a getter but no setter in this class.
     * Each keeps its default, null or zero, unless a deserializer fills the field.
     */
    private String alias;

    public String getAlias() {
        return alias;
    }
    private String appKey;

    public String getAppKey() {
        return appKey;
    }
    private int flag;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
    private String format;

    public String getFormat() {
        return format;
    }
    private long loadTime;

    public long getLoadTime() {
        return loadTime;
    }
    private String mimeType;

    public String getMimeType() {
        return mimeType;
    }
    private String networkName;

    public String getNetworkName() {
        return networkName;
    }
    private int offset;

    public int getOffset() {
        return offset;
    }
    private double ratio;

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }
    private long remainingTime2;

    public long getRemainingTime2() {
        return remainingTime2;
    }
    private long requestTime;

    public long getRequestTime() {
        return requestTime;
    }

    /** The position's page index, as the config's answer sets it (setPageIndex); AdLoadController.handleRequest reads it. */
    public int getRetryCount3() {
        // Returns 0 until setPageIndex runs, so a record built by fromBean alone reads 0 here.
        return pageIndex;
    }
    private long score3;

    public long getScore3() {
        return score3;
    }
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
    private long showTime;

    public long getShowTime() {
        return showTime;
    }
    private double speed;

    public double getSpeed() {
        return speed;
    }

    /** The position's label, as the config's answer sets it (setLabel); AdLoadController.handleRequest reads it. */
    public String getSubject() {
        // Null until setLabel runs, since fromBean does not set it. setLabel2 and setLabelValues
        // write other fields.
        return label;
    }
    private String thumbnail;

    public String getThumbnail() {
        return thumbnail;
    }
    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }
    private String title3;

    public String getTitle3() {
        return title3;
    }
    private String userName;

    public String getUserName() {
        return userName;
    }
    /** Whether the load's position config came from the kept cache (AdLoadController.handleRequest hands it on). */
    public boolean isActive3() {
        return configFromCache;
    }
    private boolean abTestFlag;

    public void setAbTestFlag(boolean abTestFlag) {
        this.abTestFlag = abTestFlag;
    }
    private String adPosName;

    public void setAdPosName(String adPosName) {
        this.adPosName = adPosName;
    }
    private int adPositionType;

    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }
    private String adPositionTypeName;

    public void setAdPositionTypeName(String adPositionTypeName) {
        this.adPositionTypeName = adPositionTypeName;
    }
    private String author;

    public void setAuthor(String author) {
        this.author = author;
    }
    private int autoStrategyType;

    public void setAutoStrategyType(int autoStrategyType) {
        this.autoStrategyType = autoStrategyType;
    }
    /**
     * A String kept apart from the configFromCache flag and from configKey; none of their setters
     * touches the others.
     */
    private String configSource;

    public void setConfigSource(String configSource) {
        this.configSource = configSource;
    }
    private String coverUrl;

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
    private int depth;

    public void setDepth(int depth) {
        this.depth = depth;
    }
    private double ecpmLimit;

    public void setEcpmLimit(double ecpmLimit) {
        this.ecpmLimit = ecpmLimit;
    }
    private long endTime;

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
    private int errorCode;

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
    private String errorMessage;

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
    private JSONObject extras;

    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }
    private long fillTime;

    public void setFillTime(long fillTime) {
        this.fillTime = fillTime;
    }
    private long finishTime;

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }
    private String flags;

    public void setFlags(String flags) {
        this.flags = flags;
    }
    /**
     * Only a stored value: it does not override Object.hashCode(), so hashing of the record is
     * unaffected.
     */
    private int hashCode;

    public void setHashCode(int hashCode) {
        this.hashCode = hashCode;
    }
    private String host2;

    public void setHost2(String host2) {
        this.host2 = host2;
    }
    private String key;

    public void setKey(String key) {
        this.key = key;
    }
    private String label;

    public void setLabel(String label) {
        this.label = label;
    }
    private String label2;

    public void setLabel2(String label2) {
        this.label2 = label2;
    }
    private int level2;

    public void setLevel2(int level2) {
        this.level2 = level2;
    }
    private int loadSequence;

    public void setLoadSequence(int loadSequence) {
        this.loadSequence = loadSequence;
    }
    private String moduleId;

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }
    private String moduleName;

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }
    private String note;

    public void setNote(String note) {
        this.note = note;
    }
    private double ownEcpm;

    public void setOwnEcpm(double ownEcpm) {
        this.ownEcpm = ownEcpm;
    }
    private String owner;

    public void setOwner(String owner) {
        this.owner = owner;
    }
    private String owner2;

    public void setOwner2(String owner2) {
        this.owner2 = owner2;
    }
    private int pageIndex;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
    private boolean playingState;

    public void setPlayingState(boolean playingState) {
        this.playingState = playingState;
    }
    private int priorityValue;

    public void setPriorityValue(int priorityValue) {
        this.priorityValue = priorityValue;
    }
    private int rank;

    public void setRank(int rank) {
        this.rank = rank;
    }
    private boolean removed;

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }
    private boolean reserveFlag;

    public void setReserveFlag(boolean reserveFlag) {
        this.reserveFlag = reserveFlag;
    }
    private double scale;

    public void setScale(double scale) {
        this.scale = scale;
    }
    private long sequence;

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }
    private double showEcpm;

    public void setShowEcpm(double showEcpm) {
        this.showEcpm = showEcpm;
    }
    private String slotId;

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }
    private int slotIndex;

    public void setSlotIndex(int slotIndex) {
        this.slotIndex = slotIndex;
    }
    private String source;

    public void setSource(String source) {
        this.source = source;
    }
    private long startTime;

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
    private long successTime;

    public void setSuccessTime(long successTime) {
        this.successTime = successTime;
    }
    private String theme;

    public void setTheme(String theme) {
        this.theme = theme;
    }
    private double threshold;

    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }
    private long timestamp2;

    public void setTimestamp2(long timestamp2) {
        this.timestamp2 = timestamp2;
    }
    private String token2;

    public void setToken2(String token2) {
        this.token2 = token2;
    }
    private String token4;

    public void setToken4(String token4) {
        this.token4 = token4;
    }
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }
    /**
     * Boxed, so it stays null until set, unlike the primitive doubles here that start at 0.0.
     * Under Gson's default settings a null field is left out of the JSON.
     */
    private Double weight;

    public void setWeight(Double weight) {
        this.weight = weight;
    }
    private double winEcpm;

    public void setWinEcpm(double winEcpm) {
        this.winEcpm = winEcpm;
    }
    private String configKey;

    public void setConfigKey(String configKey) {
        this.configKey = configKey;
    }

    /**
     * Setters for loadTime, requestTime and showTime, whose fields and getters are declared above;
     * each of those getters reads 0 on a record where its setter never ran.
     */
    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    /** A record for a load of the position that {@code bean} configures. */
    public static SessionRecord fromBean(com.talratra.guang.adcore.ad.data.PositionConfigBean bean) {
        SessionRecord record = new SessionRecord();
        // A null bean gives an empty record instead of failing. Only the seven position fields
        // below are copied; every other field keeps its default.
        if (bean != null) {
            record.setAdPosName(bean.getAdPosName());
            record.setAdPositionType(bean.getAdPositionType());
            record.setAdPositionTypeName(bean.getAdPositionTypeName());
            record.setModuleId(bean.getModuleId());
            record.setModuleName(bean.getModuleName());
            // This is the flag that isActive3 later returns for the new record.
            record.setConfigFromCache(bean.isConfigFromCache());
            record.setAutoStrategyType(bean.getAutoStrategyType());
        }
        return record;
    }
    private String body;

    public void setBody(String body) {
        this.body = body;
    }
    private String cpAdPosId;

    public void setCpAdPosId(String cpAdPosId) {
        this.cpAdPosId = cpAdPosId;
    }
    private String vAdPosId;

    public void setVAdPosId(String vAdPosId) {
        this.vAdPosId = vAdPosId;
    }
    private String vadPosName;

    public void setVadPosName(String vadPosName) {
        this.vadPosName = vadPosName;
    }
    private String pageUrl;

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }
    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
    private String endpoint;

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }
    private String stgName;

    public void setStgName(String stgName) {
        this.stgName = stgName;
    }
    private String crowdId;

    public void setCrowdId(String crowdId) {
        this.crowdId = crowdId;
    }
    private String statusText;

    /**
     * An overload of setStatus(int) that writes statusText, not status. A null argument resolves
     * to this overload, since an int cannot be null.
     */
    public void setStatus(String statusText) {
        this.statusText = statusText;
    }
    private int maxRequestCount;

    public void setMaxRequestCount(int maxRequestCount) {
        this.maxRequestCount = maxRequestCount;
    }
    private String slotName;

    public void setSlotName(String slotName) {
        this.slotName = slotName;
    }
    private int retryCount;

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    private String labelRange;
    private int labelHigh;

    /**
     * The only writer of either field, so labelHigh always changes together with labelRange.
     */
    public void setLabelValues(String labelRange, int labelHigh) {
        this.labelRange = labelRange;
        this.labelHigh = labelHigh;
    }
    private String cacheSnapshot;

    public void setCacheSnapshot(String cacheSnapshot) {
        this.cacheSnapshot = cacheSnapshot;
    }

    /** What the ad's own data (read from the SDK's ad object) tells of the creative: its language, text, link and notes. */
    private String locale;
    private String content;
    private String path;
    private String note2;
    private String notes;

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setNote2(String note2) {
        this.note2 = note2;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
