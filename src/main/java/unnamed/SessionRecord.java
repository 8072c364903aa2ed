package unnamed;

/**
 * The report record of one ad load, kept as JSON (Gson) where a report waits, e.g. in PendingReportCache.
 */
public class SessionRecord {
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
    private String sourceName;
    private String sourceId;
    private String trackingId;
    private String tag;
    private int status;
    private int priority;
    private double ecpm;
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

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPriority(int priority) {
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

    public String getSourceType() {
        return sourceName;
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
}
