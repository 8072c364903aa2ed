/*
 * Tracks one ad position's load lifecycle in a shared CacheStats record and hands that record to
 * EventReporter2 at three points: sendSnapshot when a session is activated, reportRequest when a
 * load starts, and logRequest when an outcome or selection is reported. Configuration calls fill
 * the record first, including position config, one of the two strategy setters, the ad key and the
 * timeout. loadAd or beginTracking then start a load, creating a session id through
 * activateSession or markInitialized. loadForced or onLoadFinished close the load through
 * handleLoadOutcome, which clears the initialized and loading flags so the next load opens a new
 * session id. Two walks up an AbstractAdLoaderChain's parent links turn chain state into the
 * integer codes stored in the record, and every method except the constructor times itself with
 * the wall clock and prints the elapsed time only when it exceeds a fixed constant.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds state for a single position id; apart from the two AtomicBoolean flags, its fields and the
 * CacheStats record are read and written without locks.
 */
public class AdPositionLoader3 {
    public static final String logTag = ByteStrings.decode(new byte[]{ }, new byte[]{ });
    public static final int RESULT_OK = 0;
    public static final int RESULT_FAILED = 1;

    /**
     * Set by markInitialized whenever a session id is created and cleared by handleLoadOutcome
     * after a reported outcome; loadAd flips it from false to true with compareAndSet, so on that
     * path only the first load after a clear regenerates the session id.
     */
    private final AtomicBoolean initialized;
    private final String positionId;
    /**
     * True from the point loadAd passes its session and slot checks until handleLoadOutcome
     * reports; ensureInitialized skips starting a new load only when both this flag and
     * initialized are true.
     */
    private final AtomicBoolean loading;
    /**
     * Uptime of the first beginTracking call since construction or reset; null means not yet
     * recorded, in which case getStartTime falls back to the current uptime.
     */
    private Long startTimeMillis;
    /**
     * Single mutable record shared by every method and returned by getState; the reporter calls
     * receive this same instance, not a separate snapshot built here.
     */
    private final CacheStats state;

    public AdPositionLoader3(String positionId) {
        super();
        this.positionId = positionId;
        this.state = new CacheStats();
        // The origin is seeded here and written again by setPositionConfig, so the record carries
        // the position id even before any config arrives.
        this.state.setOrigin(positionId);
        this.initialized = new AtomicBoolean(false);
        this.loading = new AtomicBoolean(false);
    }

    /**
     * Walks from the unwrapped chain toward the root to find the code stored as page number or
     * limit. It returns -1 for a null chain and -2 when unwrapping yields null. A node with a
     * pending load stops with -2, and a report-enabled node is skipped upward. An empty node
     * yields 0 when the original chain is selected or the node is a CascadeAdController. An
     * invalid chain yields the node's bid type if the node is unselected, otherwise the first idle
     * loader's bid type or -2. Example: a report-enabled root with no parent gives -2.
     */
    private int resolveResult(AbstractAdLoaderChain chain) {
        long startMillis = System.currentTimeMillis();
        String tag = AdPositionLoader3.logTag;
        LogHelper.logVerbose(tag, ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        // Starts at -1 but is set to -2 just before a report-enabled root is passed, which is the
        // only step that leaves current null, so that exit returns -2.
        int fallback = -1;
        if(chain == null) {
            LogHelper.logVerbose(tag, ByteStrings.decode(new byte[]{ }, new byte[]{ }));
            long elapsed = System.currentTimeMillis() - startMillis;
            if(elapsed > 1713164083246L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
            }

            return -1;
        }

        AbstractAdLoaderChain current = this.unwrapChain(chain);
        // Default for breaks that find no better answer: a pending load, a valid root, or a
        // selected invalid node with no idle loader.
        int result = -2;
        if(current == null) {
            LogHelper.logVerbose(tag, ByteStrings.decode(new byte[]{ }, new byte[]{ }));
            long elapsed = System.currentTimeMillis() - startMillis;
            if(elapsed > 1713164083246L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
            }

            return -2;
        }

        while(true) {
            LogHelper.logVerbose(tag, ByteStrings.decode(new byte[]{ }, new byte[]{ }) + current.getBidType());
            // Both flags are read before any branch, so a node that is both pending and
            // report-enabled stops here instead of being skipped.
            boolean pending = current.hasPendingLoad();
            boolean reportEnabled = current.isReportEnabled();
            if(pending) {
                LogHelper.logVerbose(tag, ByteStrings.decode(new byte[]{ }, new byte[]{ }) + current.getBidType());
                break;
            }

            if(reportEnabled) {
                if(current.getParent() == null) {
                    LogHelper.logDebug(tag, ByteStrings.decode(new byte[]{ }, new byte[]{ }));
                    fallback = -2;
                }

                current = current.getParent();
            }
            else {
                boolean chainInvalid = !current.isChainValid();
                // Emptiness is checked against the original argument's selection but the current
                // node's type, so an empty ancestor counts whenever the starting chain was
                // selected.
                if(current.isEmpty() && (chain.isSelected() || current instanceof CascadeAdController)) {
                    result = 0;
                    LogHelper.logVerbose(tag, ByteStrings.decode(new byte[]{ }, new byte[]{ }) + "0");
                    break;
                }

                if(chainInvalid) {
                    // An unselected invalid node answers with its own bid type; a selected one
                    // defers to its first idle loader instead.
                    if(!current.isSelected()) {
                        result = current.getBidType();
                        LogHelper.logVerbose(tag, ByteStrings.decode(new byte[]{ }, new byte[]{ }) + result);
                        break;
                    }

                    AdLoader idleLoader = current.firstIdleLoader();
                    if(idleLoader != null) {
                        result = idleLoader.getBidType();
                    }

                    LogHelper.logVerbose(tag, ByteStrings.decode(new byte[]{ }, new byte[]{ }) + result);
                    break;
                }

                // A valid node with no parent ends the walk with the default -2 instead of moving
                // on to null.
                if(current.getParent() == null) {
                    LogHelper.logDebug(tag, ByteStrings.decode(new byte[]{ }, new byte[]{ }));
                    break;
                }

                current = current.getParent();
            }

            // Reached only after the report-enabled branch climbs past the root.
            if(current == null) {
                result = fallback;
                break;
            }
        }

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1713164083246L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        }

        return result;
    }

    /**
     * Replaces a bid-type-0 AdLoadController3 with its current config so both walks start from the
     * active config; any other chain is returned unchanged. The result may be null, which both
     * callers check and map to -2.
     */
    private AbstractAdLoaderChain unwrapChain(AbstractAdLoaderChain chain) {
        long startMillis = System.currentTimeMillis();
        if(chain.getBidType() == 0 && (chain instanceof AdLoadController3)) {
            chain = ((AdLoadController3)chain).getCurrentConfig();
        }

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1713164083246L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        }

        return chain;
    }

    /**
     * Runs loadAd for the controller; ensureInitialized calls it after the initialized flag and
     * session id are settled.
     */
    private void startLoad(AdLoadController controller) {
        long startMillis = System.currentTimeMillis();
        LogHelper.logDebug(AdPositionLoader3.logTag, ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        this.loadAd(controller);
        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1713164083246L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        }
    }

    /**
     * Returns the config's label, or null for a null config; loadAd passes it to updateSession as
     * the label for a possible new session.
     */
    private String extractKey(AdData2 adData) {
        long startMillis = System.currentTimeMillis();
        String key = adData != null ? adData.getLabel() : null;
        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1713164083246L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        }

        return key;
    }

    /**
     * Starts a load unless both initialized and loading are already true, meaning a load of the
     * current session is in progress. When the instance is not yet initialized, it first creates a
     * session id so the session exists before loadAd checks for it. When it is initialized but not
     * loading, the existing session is reused.
     */
    private void ensureInitialized(AdLoadController controller) {
        long startMillis = System.currentTimeMillis();
        boolean isInitialized = this.initialized.get();
        boolean isLoading = this.loading.get();
        if(!isInitialized || !isLoading) {
            if(isInitialized) {
                LogHelper.logDebug(AdPositionLoader3.logTag, ByteStrings.decode(new byte[]{ }, new byte[]{ }));
            }
            else {
                LogHelper.logDebug(AdPositionLoader3.logTag, ByteStrings.decode(new byte[]{ }, new byte[]{ }));
                this.markInitialized();
            }

            this.startLoad(controller);
        }

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1713164083246L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        }
    }

    /**
     * Stores findResultCode's result as the category and then logs the whole record;
     * selectAndApply and handleLoadOutcome both route through here, so the category is refreshed
     * before every logRequest.
     */
    private void reportSelected(AbstractAdLoaderChain chain) {
        long startMillis = System.currentTimeMillis();
        this.state.setCategory(this.findResultCode(chain));
        LogHelper.logDebug(AdPositionLoader3.logTag, ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        EventReporter2.logRequest(this.state);
        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1713164083246L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        }
    }

    /**
     * Error code 1 marks a strategy with at least one ad config item; setStatusEmpty uses 2,
     * loadAd uses 3 or 4, and reset uses 0.
     */
    public void setStatusHasConfig() {
        long startMillis = System.currentTimeMillis();
        this.state.setErrorCode(1);
        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1713164083246L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        }
    }

    /**
     * Copies a non-empty match key into the query; a null match or an empty key leaves the query
     * untouched, and an equal key causes no write.
     */
    public void setAdKey(RuleResolver.MatchResult match) {
        long startMillis = System.currentTimeMillis();
        String key = match != null ? match.key : null;
        if(TextUtils.isEmpty(key)) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if(elapsed > 1713164083246L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
            }

            return;
        }

        String currentQuery = this.state.getQuery();
        if(TextUtils.isEmpty(currentQuery) || !key.equals(currentQuery)) {
            this.state.setQuery(key);
        }

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1713164083246L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        }
    }

    /**
     * Generates a fresh unique session id on every call, replacing any earlier one, and marks the
     * instance initialized. It is called from activateSession, ensureInitialized and loadAd's
     * compare-and-set path.
     */
    private void markInitialized() {
        long startMillis = System.currentTimeMillis();
        this.state.setSessionId(IdGenerator.createUniqueId());
        LogHelper.logDebug(AdPositionLoader3.logTag, ByteStrings.decode(new byte[]{ }, new byte[]{ }) + this.state.getSessionId());
        this.initialized.set(true);
        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1713164083246L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        }
    }

    /**
     * Finishes a load outside the normal callback path. Only when a session exists and the config
     * is clickable does it copy the loader's speed and score stats, mark the record active with
     * priority 0, status 200 and an empty path, and run handleLoadOutcome; otherwise it only logs.
     */
    public void loadForced(AdLoadController controller, AdLoader loader) {
        long startMillis = System.currentTimeMillis();
        if(this.state.getSessionId() != null && AppFacade.getConfig().isClickable()) {
            if(loader != null) {
                this.state.setRate(loader.getStatInfo().getSpeed());
                this.state.setDuration(loader.getStatInfo().getScore3());
            }

            this.state.setActive(true);
            this.state.setPriority(0);
            this.state.setStatus(200);
            this.state.setPath("");
            LogHelper.logDebug(AdPositionLoader3.logTag, ByteStrings.decode(new byte[]{ }, new byte[]{ }));
            this.handleLoadOutcome(controller);
        }
        else {
            LogHelper.logDebug(AdPositionLoader3.logTag, ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        }

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1713164083246L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        }
    }

    /**
     * Marks the global config clickable once the facade is initialized. With type 1 (from loadAd)
     * and no session yet, it also activates one with the label; type 0 (from recordRequest) never
     * creates a session. If the config is null or the facade is not initialized, nothing changes,
     * so loadAd then stops at its session check unless a session already exists.
     */
    private void updateSession(int type, String label) {
        long startMillis = System.currentTimeMillis();
        AdConfig5 config = AppFacade.getConfig();
        if(config != null && AppFacade.isInitialized()) {
            config.setClickable(true);
            if(type == 1 && TextUtils.isEmpty(this.state.getSessionId())) {
                this.activateSession(label);
            }
        }

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1713164083246L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        }
    }

    /**
     * For status 500 with a non-empty description, looks up that slot and, if its job is not
     * running, closes it and suppresses the report. The page number is resolved either way. When
     * reporting, both flags are cleared before reportSelected, so the next loadAd or
     * ensureInitialized begins a new session.
     */
    private void handleLoadOutcome(AdLoadController controller) {
        long startMillis = System.currentTimeMillis();
        boolean shouldReport = true;
        if(this.state.getStatus() == 500) {
            String slotKey = this.state.getDescription();
            if(!TextUtils.isEmpty(slotKey)) {
                // The description written by setPositionConfig is used here as the slot key.
                Job slot = controller.getSlot(slotKey);
                if(!slot.isRunning()) {
                    slot.setClosed(true);
                    shouldReport = false;
                }
            }
        }

        // Resolved before the branch, so even a suppressed outcome leaves the current page number
        // in the record.
        this.state.setPageNumber(this.resolveResult(controller.getLoaderChain()));
        if(shouldReport) {
            this.loading.set(false);
            this.initialized.set(false);
            this.reportSelected(controller.getLoaderChain());
        }
        else {
            LogHelper.logDebug(AdPositionLoader3.logTag, ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        }

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1713164083246L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        }
    }

    /**
     * Copies the position's identifying fields into the record and keeps the description for
     * handleLoadOutcome's slot lookup; bean must not be null. The count comes from the last ad
     * config item's priority: items whose last entry has priority 9 give 9, and no items give 0.
     */
    public void setPositionConfig(PositionConfigBean bean, String description) {
        long startMillis = System.currentTimeMillis();
        this.state.setOrigin(this.positionId);
        this.state.setResponseBody(bean.getAdPosName());
        this.state.setAttempts(bean.getAdPositionType());
        this.state.setStatusText(bean.getAdPositionTypeName());
        this.state.setLocale(bean.getVAdPosId());
        this.state.setContentType(bean.getVadPosName());
        this.state.setReferrer(bean.getStgId());
        this.state.setAuthToken(bean.getStgName());
        this.state.setHostName(bean.getCrowdId());
        this.state.setDescription(description);
        PositionConfigBean.PositionConfigItem lastItem = null;
        if(bean.getAdConfig() != null && bean.getAdConfig().size() > 0) {
            lastItem = (PositionConfigBean.PositionConfigItem) bean.getAdConfig().get(bean.getAdConfig().size() - 1);
        }

        int priority = lastItem != null ? lastItem.getPriorityS() : 0;
        this.state.setCount(priority);
        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1713164083246L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        }
    }

    /**
     * Task number 701 is ignored entirely, leaving the record and flags as they were. Otherwise,
     * under the same session and clickable guard as loadForced, it copies loader stats, marks the
     * record inactive, derives the status from the task number through applyStatusCode and stores
     * the task name as path. It then hands off to handleLoadOutcome, whose 500-status check sees
     * that derived status.
     */
    public void onLoadFinished(AdLoadController controller, AdLoader loader, TaskInfo taskInfo) {
        long startMillis = System.currentTimeMillis();
        if(taskInfo != null && taskInfo.getNumber() == 701) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if(elapsed > 1713164083246L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
            }

            return;
        }

        if(this.state.getSessionId() != null && AppFacade.getConfig().isClickable()) {
            if(loader != null) {
                this.state.setRate(loader.getStatInfo().getSpeed());
                this.state.setDuration(loader.getStatInfo().getScore3());
            }

            this.state.setActive(false);
            if(taskInfo != null) {
                this.state.applyStatusCode(taskInfo.getNumber());
                this.state.setPath(taskInfo.getName());
            }
            LogHelper.logDebug(AdPositionLoader3.logTag, ByteStrings.decode(new byte[]{ }, new byte[]{ }));
            this.handleLoadOutcome(controller);
        }
        else {
            LogHelper.logDebug(AdPositionLoader3.logTag, ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        }

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1713164083246L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        }
    }

    /**
     * Returns the live record, not a copy, so changes made by callers affect later reports.
     */
    public CacheStats getState() {
        long startMillis = System.currentTimeMillis();
        CacheStats current = this.state;
        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1713164083246L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        }

        return current;
    }

    /**
     * Stored as given; reset sets it back to 0.
     */
    public void setTimeoutMillis(long timeout) {
        long startMillis = System.currentTimeMillis();
        this.state.setTimeout(timeout);
        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1713164083246L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        }
    }

    /**
     * Error code 2 marks a strategy with no ad config items.
     */
    public void setStatusEmpty() {
        long startMillis = System.currentTimeMillis();
        this.state.setErrorCode(2);
        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1713164083246L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        }
    }

    /**
     * Sets request count 1, which loadAd treats specially when no slot owner alias exists: weight
     * becomes -1 and endpoint and title become empty. Query and max retries come from the auto
     * strategy fields, and the error code depends on whether ad config items exist.
     */
    public void applyAutoStrategy(PositionConfigBean bean) {
        long startMillis = System.currentTimeMillis();
        this.state.setRequestCount(1);
        this.state.setQuery(bean.getAutoStrategyId());
        this.state.setMaxRetries(bean.getAutoStrategyType());
        boolean hasConfig = bean.getAdConfig() == null || bean.getAdConfig().size() <= 0 ? false : true;
        if(hasConfig) {
            this.setStatusHasConfig();
        }
        else {
            this.setStatusEmpty();
        }

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1713164083246L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        }
    }

    /**
     * Records the start of a load request and reports it. Order matters: updateSession may create
     * the session, and without a session id or a non-empty slot id the method returns before
     * touching flags or timing. After those checks it sets loading, stamps the start time, fills
     * owner stats, decides connection and error code, sets the limit, may regenerate the session
     * id, and finally calls reportRequest with the record.
     */
    public void loadAd(AdLoadController controller) {
        String slotId;
        long startMillis = System.currentTimeMillis();
        AdLoader loader = controller.getLoader();
        AdData2 adData = controller.getConfig();
        if(controller.getLoaderChain() != null) {
            slotId = controller.getLoaderChain().getSlotId();
        }
        else {
            slotId = "";
        }

        this.updateSession(1, this.extractKey(adData));
        if(this.state.getSessionId() == null) {
            LogHelper.logDebug(AdPositionLoader3.logTag, ByteStrings.decode(new byte[]{ }, new byte[]{ }));
            LogHelper.logDebug(AdPositionLoader3.logTag, ByteStrings.decode(new byte[]{ }, new byte[]{ }));
            long elapsed = System.currentTimeMillis() - startMillis;
            if(elapsed > 1713164083246L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
            }

            return;
        }

        if(TextUtils.isEmpty(slotId)) {
            LogHelper.logDebug(AdPositionLoader3.logTag, ByteStrings.decode(new byte[]{ }, new byte[]{ }));
            long elapsed = System.currentTimeMillis() - startMillis;
            if(elapsed > 1713164083246L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
            }

            return;
        }

        this.loading.set(true);
        // The start time is overwritten on every load, while expiresAt keeps the first load's
        // uptime until reset clears it.
        long uptime = SystemClock.uptimeMillis();
        this.state.setStartTime(uptime);
        if(this.state.getExpiresAt() == null) {
            this.state.setExpiresAt(uptime);
        }

        // Elapsed uptime since activateSession set the base time, logged together with the
        // record's remaining time.
        long sinceBase = this.state.getStartTime() - this.state.getBaseTime();
        long timeLeft = this.state.getTimeLeft();
        LogHelper.logDebug(AdPositionLoader3.logTag, ByteStrings.decode(new byte[]{ }, new byte[]{ }) + sinceBase + ByteStrings.decode(new byte[]{ }, new byte[]{ }) + timeLeft);
        // An owner with a non-empty alias supplies stats that override earlier loader stats.
        // Otherwise request count 1 (auto strategy) blanks weight, endpoint and title, and counts
        // 0 or 2 (position strategy or reset) set weight 0 only.
        SessionRecord owner = controller.getSlot(slotId).getOwner();
        if(owner != null && !TextUtils.isEmpty(owner.getAlias())) {
            this.state.setRate(owner.getSpeed());
            this.state.setDuration(owner.getScore3());
            this.state.setWeight(owner.getRatio());
            this.state.setEndpointUrl(owner.getAlias());
            this.state.setTitle(owner.getTitle3());
        }
        else if(this.state.getRequestCount() == 1) {
            this.state.setWeight(-1.0);
            this.state.setEndpointUrl("");
            this.state.setTitle("");
        }
        else {
            this.state.setWeight(0.0);
        }

        this.state.setConnected(false);
        // A handled result skips the chain walk: error code 4 with connected true when a loader
        // exists, 3 without one, and limit -2 in both cases.
        if(new AdLoadController.ResultHolder(controller).isHandled()) {
            if(loader != null) {
                this.state.setConnected(true);
                this.state.setErrorCode(4);
            }
            else {
                this.state.setErrorCode(3);
            }

            this.state.setLimit(-2);
        }
        else {
            long resolveStart = System.currentTimeMillis();
            int result = this.resolveResult(controller.getLoaderChain());
            this.state.setLimit(result);
            long resolveElapsed = System.currentTimeMillis() - resolveStart;
            LogHelper.logDebug(AdPositionLoader3.logTag, ByteStrings.decode(new byte[]{ }, new byte[]{ }) + this.state.getLimit() + ByteStrings.decode(new byte[]{ }, new byte[]{ }) + resolveElapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        }

        // Flagged is set only once per reset, so it captures whether the first load after reset
        // was connected.
        if(this.state.getFlagged() == null) {
            this.state.setFlagged(this.state.isConnected());
        }

        // After handleLoadOutcome clears the flag, the session id is still non-null, so
        // updateSession does not activate a session; this compareAndSet then creates a new id so
        // the reported request and its later outcome share it.
        if(this.initialized.compareAndSet(false, true)) {
            LogHelper.logDebug(AdPositionLoader3.logTag, ByteStrings.decode(new byte[]{ }, new byte[]{ }));
            this.markInitialized();
        }

        LogHelper.logDebug(AdPositionLoader3.logTag, ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        EventReporter2.reportRequest(this.state);
        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1713164083246L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        }
    }

    /**
     * Only makes the config clickable; type 0 keeps updateSession from activating a session.
     */
    public void recordRequest(String label) {
        long startMillis = System.currentTimeMillis();
        this.updateSession(0, label);
        LogHelper.logDebug(AdPositionLoader3.logTag, ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1713164083246L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        }
    }

    /**
     * Returns the uptime captured by beginTracking, or the current uptime if none has been
     * captured since construction or reset; source only appears in the log.
     */
    public long getStartTime(String source) {
        long startMillis = System.currentTimeMillis();
        long startTime = this.startTimeMillis == null ? SystemClock.uptimeMillis() : this.startTimeMillis.longValue();
        LogHelper.logDebug(AdPositionLoader3.logTag, ByteStrings.decode(new byte[]{ }, new byte[]{ }) + this.positionId + ByteStrings.decode(new byte[]{ }, new byte[]{ }) + source + ByteStrings.decode(new byte[]{ }, new byte[]{ }) + startTime);
        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1713164083246L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        }

        return startTime;
    }

    /**
     * Clears per-load values between loads while leaving the session id, label, query and position
     * fields as they are. Request count 2 sends loadAd's no-owner case to weight 0, and clearing
     * flagged and expiresAt lets the next loadAd set them again.
     */
    public void reset() {
        long startMillis = System.currentTimeMillis();
        this.state.setTimeout(0L);
        this.startTimeMillis = null;
        this.state.setRequestCount(2);
        this.state.setFlagged(null);
        this.state.setExpiresAt(null);
        this.state.setPageNumber(-1);
        this.state.setRate(0.0);
        this.state.setDuration(0.0);
        this.state.setWeight(-1.0);
        this.state.setTitle("");
        this.state.setEndpointUrl("");
        this.state.setErrorCode(0);
        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1713164083246L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        }
    }

    /**
     * Reports the chain's result code without touching the flags or the page number, unlike
     * handleLoadOutcome.
     */
    public void selectAndApply(AbstractAdLoaderChain chain) {
        long startMillis = System.currentTimeMillis();
        LogHelper.logDebug(AdPositionLoader3.logTag, ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        this.reportSelected(chain);
        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1713164083246L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        }
    }

    /**
     * Climbs from the unwrapped chain toward the root for the first node that is done or has a
     * pending load, and returns its bid type. It returns -1 for a null chain, a ChainedAdLoader, a
     * still-loading root, or a walk that finds neither, and -2 when unwrapping yields null.
     * Example: a leaf neither done nor pending whose parent is done with bid type 3 gives 3.
     */
    public int findResultCode(AbstractAdLoaderChain chain) {
        long startMillis = System.currentTimeMillis();
        String tag = AdPositionLoader3.logTag;
        LogHelper.logVerbose(tag, ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        int result = -1;
        if(chain == null) {
            LogHelper.logVerbose(tag, ByteStrings.decode(new byte[]{ }, new byte[]{ }));
            long elapsed = System.currentTimeMillis() - startMillis;
            if(elapsed > 1713164083246L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
            }

            return -1;
        }

        AbstractAdLoaderChain current = this.unwrapChain(chain);
        if(current == null) {
            LogHelper.logVerbose(tag, ByteStrings.decode(new byte[]{ }, new byte[]{ }));
            long elapsed = System.currentTimeMillis() - startMillis;
            if(elapsed > 1713164083246L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
            }

            return -2;
        }

        if(current instanceof ChainedAdLoader) {
            LogHelper.logVerbose(tag, ByteStrings.decode(new byte[]{ }, new byte[]{ }));
            long elapsed = System.currentTimeMillis() - startMillis;
            if(elapsed > 1713164083246L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
            }

            return -1;
        }

        do {
            LogHelper.logVerbose(tag, ByteStrings.decode(new byte[]{ }, new byte[]{ }) + current.getBidType());
            if(current.isDone()) {
                result = current.getBidType();
                LogHelper.logVerbose(tag, ByteStrings.decode(new byte[]{ }, new byte[]{ }) + result);
                break;
            }

            // The loading test applies only at the root, so a loading node with a parent still
            // lets its pending flag or its ancestors decide.
            boolean isLast = current.getParent() == null ? true : false;
            boolean stillLoading = current.isLoading();
            if(isLast && stillLoading) {
                LogHelper.logVerbose(tag, ByteStrings.decode(new byte[]{ }, new byte[]{ }));
                long elapsed = System.currentTimeMillis() - startMillis;
                if(elapsed > 1713164083246L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
                }

                return -1;
            }

            if(current.hasPendingLoad()) {
                result = current.getBidType();
                LogHelper.logVerbose(tag, ByteStrings.decode(new byte[]{ }, new byte[]{ }) + result);
                break;
            }

            current = current.getParent();
        } while(current != null);

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1713164083246L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        }

        return result;
    }

    /**
     * The label is stored even when the config is not clickable, but the base time, new session id
     * and snapshot happen only when it is clickable. The base time set here is what loadAd
     * subtracts from the start time.
     */
    public void activateSession(String label) {
        long startMillis = System.currentTimeMillis();
        if(!TextUtils.isEmpty(label)) {
            this.state.setLabel(label);
        }

        if(!AppFacade.getConfig().isClickable()) {
            LogHelper.logDebug(AdPositionLoader3.logTag, ByteStrings.decode(new byte[]{ }, new byte[]{ }));
            long elapsed = System.currentTimeMillis() - startMillis;
            if(elapsed > 1713164083246L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
            }

            return;
        }

        this.state.setBaseTime(SystemClock.uptimeMillis());
        LogHelper.logDebug(AdPositionLoader3.logTag, ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        this.markInitialized();
        EventReporter2.sendSnapshot(this.state);
        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1713164083246L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        }
    }

    /**
     * Works like applyAutoStrategy but with request count 0, so loadAd without a slot owner alias
     * sets weight 0 and leaves endpoint and title as they were.
     */
    public void applyPositionStrategy(PositionConfigBean bean) {
        long startMillis = System.currentTimeMillis();
        this.state.setRequestCount(0);
        this.state.setQuery(bean.getAutoStrategyId());
        this.state.setMaxRetries(bean.getAutoStrategyType());
        boolean hasConfig = bean.getAdConfig() != null && bean.getAdConfig().size() > 0 ? true : false;
        if(hasConfig) {
            this.setStatusHasConfig();
        }
        else {
            this.setStatusEmpty();
        }

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1713164083246L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        }
    }

    /**
     * Does nothing unless the config is clickable. It may start a load through ensureInitialized,
     * then records the first tracking uptime once; later calls keep the earlier value and only log
     * both times until reset clears it. first and second only appear in the log.
     */
    public void beginTracking(AdLoadController controller, String first, String second) {
        long startMillis = System.currentTimeMillis();
        if(!AppFacade.getConfig().isClickable()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if(elapsed > 1713164083246L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
            }

            return;
        }

        this.ensureInitialized(controller);
        if(this.startTimeMillis == null) {
            long uptime = SystemClock.uptimeMillis();
            LogHelper.logDebug(AdPositionLoader3.logTag, ByteStrings.decode(new byte[]{ }, new byte[]{ }) + first + ByteStrings.decode(new byte[]{ }, new byte[]{ }) + second + ByteStrings.decode(new byte[]{ }, new byte[]{ }) + uptime);
            this.startTimeMillis = Long.valueOf(uptime);
        }
        else {
            LogHelper.logDebug(AdPositionLoader3.logTag, ByteStrings.decode(new byte[]{ }, new byte[]{ }) + first + ByteStrings.decode(new byte[]{ }, new byte[]{ }) + second + ByteStrings.decode(new byte[]{ }, new byte[]{ }) + SystemClock.uptimeMillis() + ByteStrings.decode(new byte[]{ }, new byte[]{ }) + this.startTimeMillis);
        }

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1713164083246L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        }
    }

    /**
     * Returns the current session id, which is null until a session is created and changes
     * whenever markInitialized runs.
     */
    public String getCurrentKey() {
        long startMillis = System.currentTimeMillis();
        String sessionId = this.state.getSessionId();
        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1713164083246L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{ }, new byte[]{ }));
        }

        return sessionId;
    }
}
