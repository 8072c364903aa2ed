/*
 * Runs a tiered ad-loading waterfall on the main-thread Handler. Loader callbacks enqueue a key
 * and post MSG_LOAD, which becomes MSG_NEXT and then requestLoad. requestLoad leads to runLoad,
 * which uses findReadyLevel, findNextLoader and computeLoadRange to pick an inclusive attempt
 * range and starts the eligible slots in loadRange. Each started slot gets a delayed MSG_TIMEOUT;
 * a state change cancels it, and otherwise the timeout path marks the loader timed out and
 * re-enqueues it. canShow walks the slots in list order to pick a winner, then sets the shared
 * cancelled flag and detaches idle loaders from the strategy chain. The loaders list must be
 * supplied through onAdsLoaded before any pass runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class LoadScheduler implements AdLoaderListener {
    /**
     * Raised when a load request arrives while a pass is already running. runLoad's finally block
     * consumes it with compareAndSet, so any number of such requests produce at most one replayed
     * MSG_NEXT.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);
    private final AdStrategySelector channelFactory;
    /**
     * Treated as ordered by ascending attempt. computeLoadRange caps its range at the last slot's
     * attempt, and canShow and findNextLoader stop at the first slot that decides the outcome. Set
     * by onAdsLoaded and nulled by destroy.
     */
    public List<AdSlot2> loaders;
    private String logName;
    private String logTag;
    private String detailLogName;
    private String placementId;

    private static final int NO_LEVEL = -1;

    private static final int STATE_IDLE = 1;

    private static final int MSG_LOAD = 2;
    private static final int MSG_LOAD_RETRY = 2;
    private static final int MSG_NEXT = 3;

    private static final int MSG_TIMEOUT = 4;
    /**
     * Allows only one load pass at a time. requestLoad sets it with compareAndSet(false, true),
     * and runLoad's finally block clears it.
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Set by canShow when a winner is chosen and by onAdClosed; nothing in this class clears it.
     * Once true, MSG_LOAD calls tryFinish instead of loading, runLoad returns early, canShow
     * returns true at once and isReady reports true.
     */
    private final AtomicBoolean cancelled = new AtomicBoolean(false);
    /**
     * Holds the unique keys of loaders already passed through enqueueLoader, so repeat callbacks
     * for the same loader are ignored. onAdShown and destroy empty it, which lets those loaders be
     * enqueued again.
     */
    public final Set<String> loadingKeys = new HashSet<>();
    /**
     * Bound to the main looper, so MSG_LOAD, MSG_NEXT and MSG_TIMEOUT are handled one at a time on
     * the main thread, with delayed timeouts interleaved at their due time.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            long inTime = System.currentTimeMillis();
            int what = msg.what;
            if (what == MSG_LOAD) {
                // enqueueLoader sends arg1 = 2 for a retry and 1 otherwise, so only retries take
                // the loader priority carried in arg2 as the level. For example, a retry with
                // priority 4 gives level 4; a plain enqueue gives NO_LEVEL.
                boolean isRetry = msg.arg1 == STATE_IDLE + 1;
                int level = isRetry ? msg.arg2 : NO_LEVEL;
                String key = (String) msg.obj;
                if (getCancelledFlag(LoadScheduler.this).get()) {
                    //取消加载 不在加载后续
                    LogHelper.logInfo(getLogName(LoadScheduler.this), getLogTag(LoadScheduler.this) + ByteStrings.decode(new byte[]{}, new byte[]{}) + key + ByteStrings.decode(new byte[]{}, new byte[]{}) + (isRetry ? ByteStrings.decode(new byte[]{-41, -112, -101, -42, -74, -75, -34, -79, -87, -41, -72, -82}, new byte[]{}) : ByteStrings.decode(new byte[]{-41, -112, -101, -42, -74, -75, -35, -99, -120, -38, -122, -108}, new byte[]{})) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    tryFinish();
                    long outTime = System.currentTimeMillis();
                    long takeTime = outTime - inTime;
                    if (takeTime > 1713164083209L) {
                        System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // The load is not started here but re-posted as MSG_NEXT with the level in arg1
                // and the key in obj. It therefore runs on a later loop turn, after messages
                // already queued.
                obtainMessage(MSG_NEXT, level, 0, key).sendToTarget();
            } else if (what == MSG_NEXT) {
                String key = msg.obj == null ? null : (String) msg.obj;
                int arg1 = msg.arg1;
                // While AdLoadState.paused is true the MSG_NEXT is dropped rather than re-queued,
                // so a later enqueue or click has to trigger loading again.
                if (!AdLoadState.paused) {
                    requestLoad(key, arg1);
                }
            } else if (what == MSG_TIMEOUT) {
                // obj is the loader that scheduleLoadTimeout attached when the slot was started.
                AdLoader adLoader = (AdLoader) msg.obj;
                dispatchLoaded(LoadScheduler.this, adLoader);
            }
            long outTime = System.currentTimeMillis();
            long takeTime = outTime - inTime;
            if (takeTime > 1713164083209L) {
                System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    };
    private final AbstractAdChainLoader strategy;

    /**
     * strategy supplies the loader chain head, the timeout delay, the request and its slot id;
     * each scheduler creates its own AdStrategySelector for channel lookup.
     */
    public LoadScheduler(AbstractAdChainLoader adChooser) {
        this.strategy = adChooser;
        this.channelFactory = new AdStrategySelector();
    }

    /**
     * Static accessors give the anonymous Handler an explicit path to this instance's fields.
     */
    public static String getLogTag(LoadScheduler scheduler) {
        long inTime = System.currentTimeMillis();
        String tag = scheduler.logTag;
        long outTime = System.currentTimeMillis();
        long takeTime = outTime - inTime;
        if (takeTime > 1713164083209L) {
            System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getLogName(LoadScheduler scheduler) {
        long inTime = System.currentTimeMillis();
        String name = scheduler.logName;
        long outTime = System.currentTimeMillis();
        long takeTime = outTime - inTime;
        if (takeTime > 1713164083209L) {
            System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return name;
    }

    private boolean isDebugEnabled() {
        long inTime = System.currentTimeMillis();
        boolean enabled = LogHelper.isEnabled();
        long outTime = System.currentTimeMillis();
        long takeTime = outTime - inTime;
        if (takeTime > 1713164083209L) {
            System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    public static AtomicBoolean getCancelledFlag(LoadScheduler scheduler) {
        long inTime = System.currentTimeMillis();
        AtomicBoolean flag = scheduler.cancelled;
        long outTime = System.currentTimeMillis();
        long takeTime = outTime - inTime;
        if (takeTime > 1713164083209L) {
            System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    /**
     * In this class this is reached through MSG_TIMEOUT via dispatchLoaded. It marks the loader
     * timed out and enqueues it as a non-retry, which posts a MSG_LOAD that leads to another pass.
     * It then re-runs winner selection with canShow before handing the loader to
     * strategy.handleCachedAd.
     */
    private void onAdLoaded(AdLoader loadedAd) {
        long inTime = System.currentTimeMillis();
        LogHelper.logWarn(logName, logTag + ByteStrings.decode(new byte[]{}, new byte[]{}) + loadedAd.getSourceId() + ByteStrings.decode(new byte[]{}, new byte[]{}));
        loadedAd.markTimeout();
        enqueueLoader(loadedAd, false);
        canShow(loadedAd);
        LogHelper.logDebug(logName, logTag + ByteStrings.decode(new byte[]{}, new byte[]{}));
        strategy.handleCachedAd(loadedAd);
        long outTime = System.currentTimeMillis();
        long takeTime = outTime - inTime;
        if (takeTime > 1713164083209L) {
            System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the attempt of the first slot, in list order, whose loader finished successfully and
     * is not yet consumed, or -1 if there is none. For slots with attempts [1 failed, 2 succeeded,
     * 3 succeeded], the result is 2.
     */
    private int findReadyLevel() {
        long inTime = System.currentTimeMillis();
        for (AdSlot2 slot : loaders) {
            AdLoader adLoader = slot.loader;
            if (adLoader.loadFinished && adLoader.loadSucceeded && !adLoader.isConsumed()) {
                LogHelper.logDebug(logName, logTag + ByteStrings.decode(new byte[]{}, new byte[]{}) + slot.loader.getDescription() + ByteStrings.decode(new byte[]{}, new byte[]{}) + slot.attempt + ByteStrings.decode(new byte[]{}, new byte[]{}));
                int i = slot.attempt;
                long outTime = System.currentTimeMillis();
                long takeTime = outTime - inTime;
                if (takeTime > 1713164083209L) {
                    System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return i;
            }
        }
        long outTime = System.currentTimeMillis();
        long takeTime = outTime - inTime;
        if (takeTime > 1713164083209L) {
            System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    /**
     * Performs one load pass. It computes the range, starts the slots in it, and on the way out
     * clears loading and replays at most one pending request. actualLevel only affects the log
     * text here.
     */
    private void runLoad(String adKey, int actualLevel) {
        long inTime = System.currentTimeMillis();
        boolean executed = false;
        try {
            if (cancelled.get()) {
                if (LogHelper.isEnabled()) {
                    String type = ByteStrings.decode(new byte[]{}, new byte[]{}) + adKey + ByteStrings.decode(new byte[]{}, new byte[]{}) + (actualLevel > 0 ? ByteStrings.decode(new byte[]{}, new byte[]{}) : ByteStrings.decode(new byte[]{}, new byte[]{}));
                    LogHelper.logInfo(logName, logTag + type + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // null means findNextLoader found nothing to start. The finally block still clears
            // loading, but because executed stays false a pending request is not replayed.
            int[] range = computeLoadRange();
            if (range == null) {
                return;
            }

            loadRange(range[0], range[1]);

            LogHelper.logInfo(logName, logTag + ByteStrings.decode(new byte[]{}, new byte[]{})
                    + adKey + ByteStrings.decode(new byte[]{}, new byte[]{}));
            executed = true;
        } finally {
            // loading is cleared before the pending check so that the replayed MSG_NEXT can win
            // requestLoad's compareAndSet.
            loading.compareAndSet(true, false);
            if (!executed) {
                long outTime = System.currentTimeMillis();
                long takeTime = outTime - inTime;
                if (takeTime > 1713164083209L) {
                    System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
            // a request that arrived while loading is replayed once the current pass is done
            if (executed && pending.compareAndSet(true, false)) {
                if (cancelled.get()) {
                    long outTime = System.currentTimeMillis();
                    long takeTime = outTime - inTime;
                    if (takeTime > 1713164083209L) {
                        System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                LogHelper.logInfo(logName, logTag + ByteStrings.decode(new byte[]{}, new byte[]{}));
                // The replay carries no key and NO_LEVEL, so it behaves like a plain request and
                // computeLoadRange decides the range from current slot states.
                handler.obtainMessage(MSG_NEXT, NO_LEVEL, 0, null).sendToTarget();
            }
        }
        long outTime = System.currentTimeMillis();
        long takeTime = outTime - inTime;
        if (takeTime > 1713164083209L) {
            System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void dispatchLoaded(LoadScheduler dispatcher, AdLoader adLoader) {
        long inTime = System.currentTimeMillis();
        dispatcher.onAdLoaded(adLoader);
        long outTime = System.currentTimeMillis();
        long takeTime = outTime - inTime;
        if (takeTime > 1713164083209L) {
            System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts MSG_TIMEOUT carrying the loader, delayed by strategy.timeout milliseconds. Because the
     * loader is the message object, cancelTimeout can remove exactly this loader's timeout.
     */
    private void scheduleLoadTimeout(AdLoader adLoader) {
        long inTime = System.currentTimeMillis();
        Handler handler = getHandler();
        handler.sendMessageDelayed(handler.obtainMessage(MSG_TIMEOUT, adLoader), strategy.timeout);
        long outTime = System.currentTimeMillis();
        long takeTime = outTime - inTime;
        if (takeTime > 1713164083209L) {
            System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void cancelTimeout(AdLoader adLoader) {
        long inTime = System.currentTimeMillis();
        // Handler.removeMessages matches both what and the object reference, so timeouts of other
        // loaders stay queued.
        getHandler().removeMessages(MSG_TIMEOUT, adLoader);
        long outTime = System.currentTimeMillis();
        long takeTime = outTime - inTime;
        if (takeTime > 1713164083209L) {
            System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private Handler getHandler() {
        long inTime = System.currentTimeMillis();
        Handler current = handler;
        long outTime = System.currentTimeMillis();
        long takeTime = outTime - inTime;
        if (takeTime > 1713164083209L) {
            System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return current;
    }

    @Override
    public void onAdError(AdLoader adLoader, int errorCode) {
        long inTime = System.currentTimeMillis();
        boolean isCacheAd = adLoader.loadFinished;
        LogHelper.logWarnBlock(logName, logTag + ByteStrings.decode(new byte[]{}, new byte[]{}));
        long outTime = System.currentTimeMillis();
        long takeTime = outTime - inTime;
        if (takeTime > 1713164083209L) {
            System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdVisibilityChanged(AdLoader loadedAd, boolean isVisible) {
        long inTime = System.currentTimeMillis();
        enqueueLoader(loadedAd, isVisible);
        long outTime = System.currentTimeMillis();
        long takeTime = outTime - inTime;
        if (takeTime > 1713164083209L) {
            System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdStateChanged(AdLoader lifecycle, boolean isFinished) {
        long inTime = System.currentTimeMillis();
        cancelTimeout(lifecycle);
        canShow(lifecycle);
        long outTime = System.currentTimeMillis();
        long takeTime = outTime - inTime;
        if (takeTime > 1713164083209L) {
            System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClicked() {
        long inTime = System.currentTimeMillis();
        // Starts a fresh pass with no key and NO_LEVEL. It calls requestLoad directly, so it
        // bypasses the paused check made for MSG_NEXT.
        requestLoad(null, NO_LEVEL);
        long outTime = System.currentTimeMillis();
        long takeTime = outTime - inTime;
        if (takeTime > 1713164083209L) {
            System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdEvent(String logName, String logTag, String detailLogName) {
        long inTime = System.currentTimeMillis();
        this.logTag = logTag;
        this.detailLogName = detailLogName;
        this.logName = logName;
        long outTime = System.currentTimeMillis();
        long takeTime = outTime - inTime;
        if (takeTime > 1713164083209L) {
            System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdShown() {
        long inTime = System.currentTimeMillis();
        loadingKeys.clear();
        handler.removeCallbacksAndMessages(null);
        long outTime = System.currentTimeMillis();
        long takeTime = outTime - inTime;
        if (takeTime > 1713164083209L) {
            System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long inTime = System.currentTimeMillis();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        loadingKeys.clear();
        loaders = null;
        long outTime = System.currentTimeMillis();
        long takeTime = outTime - inTime;
        if (takeTime > 1713164083209L) {
            System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called when a MSG_LOAD arrives after cancellation; if the strategy reports it has finished,
     * strategy.onStart is invoked.
     */
    public void tryFinish() {
        long inTime = System.currentTimeMillis();
        if (strategy.isFinished()) {
            LogHelper.logDebug(logName, logTag + ByteStrings.decode(new byte[]{}, new byte[]{}));
            strategy.onStart();
        }
        long outTime = System.currentTimeMillis();
        long takeTime = outTime - inTime;
        if (takeTime > 1713164083209L) {
            System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdsLoaded(List<AdSlot2> requests) {
        long inTime = System.currentTimeMillis();
        // The list is stored as given and iterated directly by every later pass.
        this.loaders = requests;
        long outTime = System.currentTimeMillis();
        long takeTime = outTime - inTime;
        if (takeTime > 1713164083209L) {
            System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts every idle slot whose attempt lies in the inclusive range minLevel to maxLevel. For a
     * range of 2 to 4 with attempts [1, 2, 3, 5], only the slots at 2 and 3 are considered. Slots
     * already marked loading are skipped, and the slot's channel decides whether each remaining
     * one may start.
     */
    public void loadRange(int minLevel, int maxLevel) {
        long inTime = System.currentTimeMillis();
        for (AdSlot2 slot : loaders) {
            int level = slot.attempt;
            if (level < minLevel || level > maxLevel) {
                continue;
            }
            if (slot.loading.get()) {
                if (LogHelper.isEnabled()) {
                    String id = getAdId(slot.loader);
                    LogHelper.logDebug(detailLogName, logTag + ByteStrings.decode(new byte[]{}, new byte[]{}) + slot.loader.getSourceId() + ByteStrings.decode(new byte[]{}, new byte[]{}) + slot.attempt + ByteStrings.decode(new byte[]{}, new byte[]{}) + id + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                continue;
            }

            AdChannel channel = getChannel(slot.loader);
            if (channel.canLoad(slot.loader)) {
                // The strategy's slot id is copied onto its request before each loader is started.
                strategy.getRequest().setSlotId(strategy.slotId);
                // Marked loading before the timeout is scheduled and the load begins, so an
                // overlapping pass skips this slot. This is the only place in this class that sets
                // a slot's loading flag.
                slot.loading.set(true);
                scheduleLoadTimeout(slot.loader);
                strategy.finishLoad(slot.loader);
                LogHelper.logInfo(logName, logTag + ByteStrings.decode(new byte[]{}, new byte[]{}) + slot.loader.getSourceId() + ByteStrings.decode(new byte[]{}, new byte[]{}) + slot.attempt + ByteStrings.decode(new byte[]{}, new byte[]{}) + channel.getChannelName() + ByteStrings.decode(new byte[]{}, new byte[]{}));
            } else {
                LogHelper.logDebug(logName, logTag + ByteStrings.decode(new byte[]{}, new byte[]{}) + slot.loader.getSourceId() + ByteStrings.decode(new byte[]{}, new byte[]{}) + slot.attempt + ByteStrings.decode(new byte[]{}, new byte[]{}) + channel.getChannelName() + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
        long outTime = System.currentTimeMillis();
        long takeTime = outTime - inTime;
        if (takeTime > 1713164083209L) {
            System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * ecpm is the key carried by the triggering message and is used only in logs; minLevel only
     * changes the log text. Whichever caller wins the compareAndSet owns the pass.
     */
    public void requestLoad(String ecpm, int minLevel) {
        long inTime = System.currentTimeMillis();
        if (loading.compareAndSet(false, true)) {
            if (LogHelper.isEnabled()) {
                if (!TextUtils.isEmpty(ecpm)) {
                    String type = minLevel > 0
                            ? ByteStrings.decode(new byte[]{}, new byte[]{}) + minLevel + ByteStrings.decode(new byte[]{}, new byte[]{})
                            : ByteStrings.decode(new byte[]{}, new byte[]{}) ;
                    LogHelper.logInfo(logName, logTag + ByteStrings.decode(new byte[]{}, new byte[]{}) + ecpm + ByteStrings.decode(new byte[]{}, new byte[]{}) + type);
                }
            }
            // The runLoad call is wrapped in a lambda and handed to
            // MainThreadHandler.removeAllCallbacks. loading stays true until runLoad's finally
            // clears it, so every requestLoad before then takes the else branch.
            MainThreadHandler.removeAllCallbacks(() -> runLoad(ecpm, minLevel));
        } else {
            // A request that arrives during a pass is not queued here; only the pending flag can
            // cause it to be replayed later.
            if (LogHelper.isEnabled()) {
                if (!TextUtils.isEmpty(ecpm)) {
                    String type = minLevel > 0
                            ? ByteStrings.decode(new byte[]{}, new byte[]{}) + minLevel + ByteStrings.decode(new byte[]{}, new byte[]{})
                            : ByteStrings.decode(new byte[]{}, new byte[]{});
                    LogHelper.logInfo(logName, logTag + ByteStrings.decode(new byte[]{}, new byte[]{}) + ecpm + ByteStrings.decode(new byte[]{}, new byte[]{}) + type);
                    pending.set(true);
                }
            }
        }
        long outTime = System.currentTimeMillis();
        long takeTime = outTime - inTime;
        if (takeTime > 1713164083209L) {
            System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSameAd(AdLoader ad1, AdLoader ad2) {
        long inTime = System.currentTimeMillis();
        boolean sameAd = true;
        if (ad1.priority == ad2.priority) {
            int pos1 = 0, pos2 = 0, idx = 0;
            for (AdSlot2 slot : loaders) {
                idx++;
                if (slot.loader == ad1) {
                    pos1 = idx;
                } else if (slot.loader == ad2) {
                    pos2 = idx;
                }
                if (pos1 > 0 && pos2 > 0) {
                    break;
                }
            }
            sameAd = pos1 > pos2;
            long outTime = System.currentTimeMillis();
            long takeTime = outTime - inTime;
            if (takeTime > 1713164083209L) {
                System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return sameAd;
        }
        if (ad1.priority <= ad2.priority) {
            sameAd = false;
        }
        long outTime = System.currentTimeMillis();
        long takeTime = outTime - inTime;
        if (takeTime > 1713164083209L) {
            System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return sameAd;
    }

    /**
     * Enqueues a loader at most once until the keys are cleared. It records the key, notifies the
     * loader's channel with the retry flag, and posts MSG_LOAD carrying the state, the priority
     * and the source id.
     */
    public void enqueueLoader(AdLoader loader, boolean retry) {
        long inTime = System.currentTimeMillis();
        if (isLoading(loader)) {
            long outTime = System.currentTimeMillis();
            long takeTime = outTime - inTime;
            if (takeTime > 1713164083209L) {
                System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        loadingKeys.add(loader.getUniqueKey());

        // The channel is notified before MSG_LOAD is posted, so it sees the completion before the
        // next pass can run.
        getChannel(loader).onLoadComplete(loader, retry);

        int state = retry ? MSG_LOAD_RETRY : STATE_IDLE;
        handler.obtainMessage(MSG_LOAD, state, loader.priority, loader.getSourceId()).sendToTarget();

        long outTime = System.currentTimeMillis();
        long takeTime = outTime - inTime;
        if (takeTime > 1713164083209L) {
            System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Checks only whether the key is in loadingKeys; it does not inspect the loader's own loading
     * state.
     */
    public boolean isLoading(AdLoader loader) {
        long inTime = System.currentTimeMillis();
        boolean contains = loadingKeys.contains(loader.getUniqueKey());
        long outTime = System.currentTimeMillis();
        long takeTime = outTime - inTime;
        if (takeTime > 1713164083209L) {
            System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return contains;
    }

    @Override
    public boolean isReady() {
        long inTime = System.currentTimeMillis();
        boolean result = cancelled.get();
        long outTime = System.currentTimeMillis();
        long takeTime = outTime - inTime;
        if (takeTime > 1713164083209L) {
            System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean canShow(AdLoader adLoader) {
        long inTime = System.currentTimeMillis();
        String key = adLoader != null ? adLoader.getSourceId() : "";
        if (isDebugEnabled()) {
            LogHelper.logDebug(detailLogName, logTag + ByteStrings.decode(new byte[]{}, new byte[]{}) + key + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        // With no slots or after cancellation, this returns true without selecting anything.
        if (loaders == null || loaders.size() == 0 || cancelled.get()) {
            if (isDebugEnabled()) {
                LogHelper.logDebug(detailLogName, logTag + ByteStrings.decode(new byte[]{}, new byte[]{}) + key + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            long outTime = System.currentTimeMillis();
            long takeTime = outTime - inTime;
            if (takeTime > 1713164083209L) {
                System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        boolean skip = false;
        int pri = 0;
        AdSlot2 result = null;

        for (AdSlot2 slot : loaders) {
            int p = slot.attempt;

            if (skip) {
                if (isDebugEnabled()) {
                    LogHelper.logDebug(detailLogName, logTag + ByteStrings.decode(new byte[]{}, new byte[]{}) + pri + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }

                // Once a slot is waiting, because it is unfinished or not started, only later
                // slots that share its attempt level may still win; the first slot at a different
                // level ends the scan with no winner.
                if (pri != p) {
                    if (isDebugEnabled()) {
                        LogHelper.logDebug(detailLogName, logTag + ByteStrings.decode(new byte[]{}, new byte[]{}) + pri + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    result = null;
                    break;
                }
            }

            if (slot.loading.get()) {
                if (slot.loader.loadFinished) {
                    if (slot.loader.loadSucceeded) {

                        if (isDebugEnabled()) {
                            String id = getAdId(slot.loader);
                            LogHelper.logDebug(detailLogName, logTag + ByteStrings.decode(new byte[]{}, new byte[]{}) + slot.loader.getSourceId() + ByteStrings.decode(new byte[]{}, new byte[]{}) + p + ByteStrings.decode(new byte[]{}, new byte[]{}) + id + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                        result = slot;
                        break;
                    }

                    // A finished but failed slot updates pri without setting skip, so the scan
                    // moves past it freely.
                    if (isDebugEnabled()) {
                        String id = getAdId(slot.loader);

                        LogHelper.logDebug(detailLogName, logTag + ByteStrings.decode(new byte[]{}, new byte[]{}) + slot.loader.getSourceId() + ByteStrings.decode(new byte[]{}, new byte[]{}) + p + ByteStrings.decode(new byte[]{}, new byte[]{}) + id);
                    }

                } else {
                    if (isDebugEnabled()) {
                        LogHelper.logDebug(detailLogName, logTag + ByteStrings.decode(new byte[]{}, new byte[]{}) + slot.loader.getSourceId() + ByteStrings.decode(new byte[]{}, new byte[]{}) + p + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    skip = true;
                }

                pri = p;
                continue;
            }

            if (isDebugEnabled()) {
                LogHelper.logDebug(detailLogName, logTag + ByteStrings.decode(new byte[]{}, new byte[]{}) + slot.loader.getSourceId() + ByteStrings.decode(new byte[]{}, new byte[]{}) + p + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            skip = true;
            pri = p;

        }

        if (result != null) {
            AdLoader target = result.loader;
            // cancelled is set before loaders are detached, so any MSG_LOAD still queued ends in
            // tryFinish rather than in another pass.
            cancelled.set(true);
            LogHelper.logDebug(logName, logTag + placementId + ByteStrings.decode(new byte[]{}, new byte[]{}) + target.getSourceId() + ByteStrings.decode(new byte[]{}, new byte[]{}) + target.priority + ByteStrings.decode(new byte[]{}, new byte[]{}) + target.getDescription() + ByteStrings.decode(new byte[]{}, new byte[]{}));

            AdLoader next;
            // next is read before detachLoader so that removing the current node does not break
            // the walk; loaders that are still loading stay in the chain.
            for (AdLoader loader = strategy.head; loader != null; loader = next) {
                next = loader.getNext();
                if (!loader.isLoading()) {
                    strategy.detachLoader(loader, true);
                    if (isDebugEnabled()) {
                        LogHelper.logDebug(detailLogName, logTag + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.priority + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        }

        long outTime = System.currentTimeMillis();
        long takeTime = outTime - inTime;
        if (takeTime > 1713164083209L) {
            System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result != null;
    }

    /**
     * Returns the first slot that is either not started or started but unfinished. Finished slots
     * are passed over while there is no ready level or while their attempt is at most readyLevel.
     * With readyLevel 2 and finished slots at attempts [1, 2, 3], the scan stops at 3 and returns
     * null.
     */
    public AdSlot2 findNextLoader(int readyLevel) {
        long inTime = System.currentTimeMillis();
        AdSlot2 slot;
        for (Iterator<AdSlot2> slotIterator = loaders.iterator(); slotIterator.hasNext();) {
            slot = slotIterator.next();
            if (!slot.loading.get()) {
                long outTime = System.currentTimeMillis();
                long takeTime = outTime - inTime;
                if (takeTime > 1713164083209L) {
                    System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return slot;
            }
            if (!slot.loader.loadFinished) {
                long outTime1 = System.currentTimeMillis();
                long takeTime1 = outTime1 - inTime;
                if (takeTime1 > 1713164083209L) {
                    System.out.println(takeTime1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return slot;
            }
            if (readyLevel <= 0 || slot.attempt <= readyLevel) {
                continue;
            }
            LogHelper.logInfo(logName, logTag + ByteStrings.decode(new byte[]{}, new byte[]{}));
            break;
        }
        slot = null;
        long outTime2 = System.currentTimeMillis();
        long takeTime2 = outTime2 - inTime;
        if (takeTime2 > 1713164083209L) {
            System.out.println(takeTime2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    @WorkerThread
    public int[] computeLoadRange() {
        long inTime = System.currentTimeMillis();
        int[] result = new int[2];

        int readyLevel = findReadyLevel();
        AdSlot2 next = findNextLoader(readyLevel);

        if (next == null) {
            if (LogHelper.isEnabled()) {
                // Without a ready level, the log shows the last slot's attempt instead.
                int displayLevel = readyLevel == NO_LEVEL
                        ? loaders.get(loaders.size() - 1).attempt
                        : readyLevel;
                String levelText = readyLevel > 0 ?
                        ByteStrings.decode(new byte[]{}, new byte[]{}) + displayLevel + ByteStrings.decode(new byte[]{}, new byte[]{}) :
                        ByteStrings.decode(new byte[]{}, new byte[]{});
                LogHelper.logWarn(logName, logTag + levelText + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            long outTime = System.currentTimeMillis();
            long takeTime = outTime - inTime;
            if (takeTime > 1713164083209L) {
                System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // With a ready ad, only slots no worse than it are started. For example, next at attempt 1
        // and ready level 3 give the range 1 to 3. If next lies beyond the ready level, say 3
        // against 2, the range is empty and loadRange starts nothing.
        if (readyLevel > 0) {
            result[0] = next.attempt;
            result[1] = readyLevel;
            long outTime = System.currentTimeMillis();
            long takeTime = outTime - inTime;
            if (takeTime > 1713164083209L) {
                System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        int start = next.attempt;
        AdConfig3 levelConfig = PositionConfigCache.loadSourceList();
        // The window size comes from localFlag, or 3 when no config is cached. For example, start
        // 2 gives an end of 5, but if the last slot's attempt is 4 the end is capped at 4. A
        // readyLevel of 0 also takes this path.
        int windowSize = levelConfig != null ? levelConfig.localFlag : 3;
        int end = start + windowSize;
        end = Math.min(
                loaders.get(loaders.size() - 1).attempt,
                end
        );

        if (LogHelper.isEnabled()) {
            LogHelper.logDebug(logName, logTag + ByteStrings.decode(new byte[]{}, new byte[]{}) + next.loader.getSourceId()
                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + next.loader.getDescription() + ByteStrings.decode(new byte[]{}, new byte[]{}) + start
                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + windowSize
                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + start
                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + end
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        result[0] = start;
        result[1] = end;
        long outTime2 = System.currentTimeMillis();
        long takeTime2 = outTime2 - inTime;
        if (takeTime2 > 1713164083209L) {
            System.out.println(takeTime2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getAdId(AdLoader adLoader) {
        long inTime = System.currentTimeMillis();
        String adId = adLoader.isConsumed() ? ByteStrings.decode(new byte[]{}, new byte[]{}) : "";
        adId += adLoader.loadFinished ? (adLoader.loadSucceeded ? ByteStrings.decode(new byte[]{}, new byte[]{}) : adLoader.isTimedOut() ? ByteStrings.decode(new byte[]{}, new byte[]{}) : ByteStrings.decode(new byte[]{}, new byte[]{})) : adLoader.isLoading() ? ByteStrings.decode(new byte[]{}, new byte[]{}) : ByteStrings.decode(new byte[]{}, new byte[]{});
        long outTime = System.currentTimeMillis();
        long takeTime = outTime - inTime;
        if (takeTime > 1713164083209L) {
            System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adId;
    }

    /**
     * Every channel lookup goes through the selector, so canLoad, onLoadComplete and the channel
     * name in logs all come from the same choice for a given loader.
     */
    public AdChannel getChannel(AdLoader adLoader) {
        long inTime = System.currentTimeMillis();
        AdChannel selectAdStrategy = channelFactory.selectStrategy(adLoader);
        long outTime = System.currentTimeMillis();
        long takeTime = outTime - inTime;
        if (takeTime > 1713164083209L) {
            System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return selectAdStrategy;
    }

    @Override
    public void onAdClosed() {
        long inTime = System.currentTimeMillis();
        cancelled.set(true);
        long outTime = System.currentTimeMillis();
        long takeTime = outTime - inTime;
        if (takeTime > 1713164083209L) {
            System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdFailedReason(String placementId) {
        long inTime = System.currentTimeMillis();
        this.placementId = placementId;
        long outTime = System.currentTimeMillis();
        long takeTime = outTime - inTime;
        if (takeTime > 1713164083209L) {
            System.out.println(takeTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
