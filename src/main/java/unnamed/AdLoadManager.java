/*
 * Loads a primary ad and, when a backup placement id is given, a backup ad into the same
 * container, then reports one outcome to an AdLoadListener and later picks which loaded ad to
 * attach. Both components send their events through one shared AdCallback built in loadAd, which
 * turns them into listener calls and uses the atomic flags to decide between loaded, hidden (every
 * configured ad failed) and expired. scheduleTimeouts posts two main-thread timers: one just
 * before the computed wait window ends, which lets a ready backup report, and one at the local
 * cap, which marks a timeout if nothing was reported yet. A load report cancels both timers, and
 * once timedOut is set later load reports are dropped. selectAndShow prefers the ad with higher
 * revenue and can post an expiry timer for it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

// AdLoadManager.java — 广告加载管理器
// 加载主广告和可选的备用广告，按超时与价格选择最终展示的广告。
public class AdLoadManager {

    public final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    private AdLoadListener listener;
    private AdComponent primaryAd;
    private AdComponent backupAd;
    private AdComponent currentAd;
    private AdCallback callback;
    /**
     * Sentinel -1 means not read yet; if the store itself returns -1, getTimeoutSeconds reads it
     * again on every call.
     */
    private int cachedTimeoutSeconds = -1; // 缓存 timeout 秒值，-1 表示未缓存
    /**
     * Starting at -1 makes the backup check compare -1000 against the window, which no
     * non-negative window value satisfies, so an early backup load is only flagged; both timers
     * overwrite it with whole seconds from integer division.
     */
    private final AtomicInteger elapsedSeconds = new AtomicInteger(-1); // 已到达的超时节点（秒）

    private final AtomicBoolean loadNotified = new AtomicBoolean(false); // 已向 listener 回调过 onAdLoaded，避免重复回调
    /**
     * The ready and failed flags are only ever set, never cleared, anywhere in this class.
     */
    private final AtomicBoolean primaryReady = new AtomicBoolean(false); // 主广告加载成功标志
    private final AtomicBoolean backupReady = new AtomicBoolean(false); // 备用广告加载成功标志
    private final AtomicBoolean backupFailed = new AtomicBoolean(false); // 备用广告加载失败标志
    private final AtomicBoolean primaryFailed = new AtomicBoolean(false); // 用于追踪主广告失败
    private final AtomicBoolean timedOut = new AtomicBoolean(false); // 超时前未回调加载成功
    /**
     * Makes the timedOut check-and-return in onAdLoaded and the loadNotified check-and-set in
     * handleTimeout exclusive of each other.
     */
    private final Object lock = new Object();
    private final AtomicBoolean hasBackupPlacement = new AtomicBoolean(false); // 是否配置了 backupPlacementId
    /**
     * Holds both load-window timers; cancelPendingCallbacks clears every message on it, so a
     * single call stops both.
     */
    private Handler timeoutHandler = new Handler(Looper.getMainLooper()); // 主线程 Handler（用于监控超时）
    /**
     * Holds only the expiry timer posted by selectAndShow; the primary ad's skip, close, finish,
     * show-failed and failed events clear it.
     */
    private final Handler delayHandler = new Handler(Looper.getMainLooper());

    /**
     * Fields map to the JSON keys timeout and userGroup through fastjson's JSONField names.
     */
    public static class UserGroupConfig {
        @JSONField(name = "timeout")
        public int timeoutSeconds;
        @JSONField(name = "userGroup")
        public String userGroup;

        public String[] getUserGroups() {
            String groups = userGroup;
            if (groups != null) {
                // String.split treats the separator as a regular expression and drops trailing
                // empty entries.
                return groups.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Returns null, not an empty array, when no userGroup value was set, so callers must
            // check for null.
            return null;
        }
    }

    /**
     * Outward events for the caller; every call site checks listener for null first, so running
     * without a listener is allowed.
     */
    public interface AdLoadListener {
        void onAdLoaded();

        void onAdHidden();

        void onAdExpired();

        void onAdShown();

        void onAdDismissed();

        void onLoadingChanged(boolean isLoading);
    }

    /**
     * Internal funnel: both ad components report through the one instance created in loadAd.
     */
    public interface AdCallback {

        void onAdLoaded();

        void onAdFailed(String errorCode);

        void onAdClicked();

        void onAdShown();

        void onAdStateChanged(boolean isSuccess);

        void onAdClosed();

        void onVisibilityChanged(boolean state);

        void onStateChanged(boolean state);
    }

    /**
     * Must run after loadAd, because handleDelayedLoad calls the callback field that loadAd
     * assigns; calling it again first drops any timers still pending.
     */
    public void scheduleTimeouts() {
        cancelPendingCallbacks();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        int timeoutValue = AdConfig2.getInstance3().getTimeoutMillis();
        int timeout = computeTimeoutMillis();
        if (timeout > 0) {
            // With a 3 s server timeout and a 5000 ms local cap the window is 3000 ms, so this
            // fires at 2990 ms; when the window is 0 or negative it is not posted at all.
            timeoutHandler.postDelayed(() -> { handleDelayedLoad(timeout); }, timeout - 10L);
        }
        // Uses the raw local cap, which is never below the computed window, so this fires at or
        // after the timer above; in the example it fires at 5000 ms.
        timeoutHandler.postDelayed(() -> { handleTimeout(timeoutValue); }, timeoutValue);
    }

    /**
     * Unlike the backup, the primary reports a successful load to the callback at once, regardless
     * of whether the wait window has been reached.
     */
    private void loadPrimaryAd(Context context, String placementId, ViewGroup container, @NonNull AdCallback callback) {
        AdConfig6 config = new AdConfig6();
        config.setContext(context);
        config.setPositionId(placementId);
        config.setBannerContainer(container);
        // Auto-show is enabled and showAd below still calls load then show on the new component.
        config.setAutoShow(true);
        config.setAdSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        primaryAd = ComponentManager.Companion.getInstance().getAdProvider().createComponent(config, new AdStateListener2() {
            @Override
            public void onAdLoaded() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                primaryReady.set(true);
                callback.onAdLoaded();
            }

            @Override
            public void onSkippedVideo() {
                // Clearing delayHandler cancels any expiry timer that selectAndShow posted for the
                // shown ad.
                delayHandler.removeCallbacksAndMessages(null);
                callback.onStateChanged(isAdAvailable());
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                delayHandler.removeCallbacksAndMessages(null);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String logMessage4 = StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onAdClosed();
            }

            @Override
            public void onAdClicked() {
                callback.onAdClicked();
            }

            @Override
            public void onVideoFinish() {
                delayHandler.removeCallbacksAndMessages(null);
                callback.onVisibilityChanged(isAdAvailable());
            }

            @Override
            public void onAdShowed() {
                super.onAdShowed();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onAdShown();
            }

            @Override
            public void onAdShowFailed(ActivityInfo2 info) {
                delayHandler.removeCallbacksAndMessages(null);
                callback.onAdStateChanged(isAdAvailable());
            }

            @Override
            public void onAdFailed(String errorCode) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String logMessage3 = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode;
                delayHandler.removeCallbacksAndMessages(null);
                // Set before notifying because the callback's onAdFailed reads this flag to decide
                // whether to report the load as hidden.
                primaryFailed.set(true);
                callback.onAdFailed(errorCode);
            }

            private boolean isAdAvailable() {
                // Reads the primaryAd field at call time, so after releaseAds it returns false.
                return primaryAd != null && primaryAd.isReady();
            }
        });
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{});
        showAd(primaryAd);
    }

    /**
     * Mirrors loadPrimaryAd, but its events leave delayHandler's expiry timer in place, and its
     * load report depends on the wait window.
     */
    private void loadBackupAd(Context context, String backupId, ViewGroup container, AdCallback callback) {
        AdConfig6 config = new AdConfig6();
        config.setContext(context);
        config.setPositionId(backupId);
        config.setBannerContainer(container);
        config.setAutoShow(true);
        config.setAdSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        backupAd = ComponentManager.Companion.getInstance().getAdProvider().createComponent(config, new AdStateListener2() {
            @Override
            public void onAdLoaded() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Example with a 3000 ms window: a load at 1 s sees elapsedSeconds -1, so only the
                // flag is set and handleDelayedLoad reports it at 2990 ms; a load at 4 s sees 3,
                // and 3000 >= 3000 reports it immediately.
                backupReady.set(true);
                // 已到达等待窗口时才立即回调加载成功，否则只做标记
                if (elapsedSeconds.get() * 1000 >= computeTimeoutMillis()) {
                    callback.onAdLoaded();
                }
            }

            @Override
            public void onSkippedVideo() {
                callback.onStateChanged(isAdAvailable());
            }

            @Override
            public void onAdClicked() {
                callback.onAdClicked();
            }

            @Override
            public void onVideoFinish() {
                callback.onVisibilityChanged(isAdAvailable());
            }

            @Override
            public void onAdShowed() {
                super.onAdShowed();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onAdShown();
            }

            @Override
            public void onAdShowFailed(ActivityInfo2 info) {
                callback.onAdStateChanged(isAdAvailable());
            }

            @Override
            public void onAdFailed(String errorCode) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String logMessage2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode;
                // Set before notifying so the callback can see whether both ads have now failed.
                backupFailed.set(true);
                callback.onAdFailed(errorCode);
            }

            private boolean isAdAvailable() {
                return backupAd != null && backupAd.isReady();
            }
        });
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + backupId;
        showAd(backupAd);
    }

    /**
     * 超时秒数，首次调用时读取并缓存。
     */
    public int getTimeoutSeconds() {
        // The cached value is never refreshed, so later changes in the store are not seen by this
        // instance.
        if (cachedTimeoutSeconds == -1) {
            cachedTimeoutSeconds = SplashConfigStore.getInstance().getTimeout();
        }
        return cachedTimeoutSeconds;
    }

    /**
     * Should follow a successful load; with neither flag set no ad is attached and only the expiry
     * timer is cleared.
     */
    public void selectAndShow(Activity activity) {
        currentAd = null;
        if (primaryReady.get()) currentAd = primaryAd;
        if (backupReady.get()) {
            // 优先级选择：主广告未就绪时用备用，否则按价格比较
            if (currentAd == null) {
                currentAd = backupAd;
                String logMessage8 = StringDecoder.decode(new byte[]{}, new byte[]{}) + computeTimeoutMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                double p = currentAd.getInfo().getRevenue();
                double b = backupAd.getInfo().getRevenue();
                String logMessage9 = StringDecoder.decode(new byte[]{}, new byte[]{}) + p + StringDecoder.decode(new byte[]{}, new byte[]{}) + b;
                // Strictly greater wins, so with primary revenue 1.2 and backup 1.5 the backup is
                // shown, while equal revenue keeps the primary.
                if (b > p) {
                    currentAd = backupAd;
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        }
        if (currentAd != null) {
            // The chosen ad is prepared before it is attached to the activity.
            currentAd.prepare();
            currentAd.attach(activity);
            String adName = "";
            if (currentAd.getInfo() != null) adName = currentAd.getInfo().getSourceName();
            String finalAdName = adName;
            String logMessage7 = StringDecoder.decode(new byte[]{}, new byte[]{}) + finalAdName;
            int cachedValue = AdConfig2.getInstance3().getCachedValue();
            // The value is treated as seconds; -1 means no expiry timer is scheduled.
            if (cachedValue != -1) {
                delayHandler.removeCallbacksAndMessages(null);
                // Any earlier expiry timer is removed first so only one expireCurrentAd is
                // pending; for a value of 30 it runs after 30000 ms.
                delayHandler.postDelayed(() -> { expireCurrentAd(cachedValue); }, cachedValue * 1000L);
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            // No ad to show, ensure no stale timer waits.
            delayHandler.removeCallbacksAndMessages(null);
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public AdComponent getCurrentAd() {
        return currentAd;
    }

    public void setAdLoadListener(AdLoadListener adLoadListener) {
        this.listener = adLoadListener;
    }

    /**
     * Only the load-window timers are affected; the expiry timer on delayHandler is untouched.
     */
    public void cancelPendingCallbacks() {
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Each component is destroyed and its reference nulled, so a repeated call does nothing; flags
     * and currentAd are left as they are.
     */
    public void releaseAds() {
        if (primaryAd != null) {
            primaryAd.destroy();
            primaryAd = null;
        }
        if (backupAd != null) {
            backupAd.destroy();
            backupAd = null;
        }
    }

    /**
     * Replaces the callback, marks whether a backup placement exists, and starts the primary and
     * then the backup load; timers are armed separately through scheduleTimeouts.
     */
    public void loadAd(@NonNull Context context, @NonNull String primaryPlacementId, @Nullable String backupPlacementId, @NonNull ViewGroup container) {
        this.callback = new AdCallback() {
            public boolean clicked = false;

            @Override
            public void onAdLoaded() {
                synchronized (lock) {
                    // After the hard timeout has fired without a report, late loads from either ad
                    // are ignored.
                    if (timedOut.get()) return; // 已超时 -> 忽略
                    // Timers are cancelled even when no listener is set or the load was already
                    // reported.
                    cancelPendingCallbacks();
                    // 只向 listener 回调一次加载成功
                    if (listener != null && !loadNotified.get()) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        listener.onAdLoaded();
                        // Set only after the listener call, still inside the lock, so a concurrent
                        // handleTimeout cannot also report expiry.
                        loadNotified.set(true);
                    }
                }
            }

            @Override
            public void onAdFailed(String errorCode) {
                // With a backup, one failure alone is not final; hidden is reported only once both
                // failed flags are set.
                if (hasBackupPlacement.get()) {
                    if (primaryFailed.get() && backupFailed.get()) {
                        // 主/备都失败
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String logMessage5 = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode;
                        cancelPendingCallbacks();
                        if (listener != null) {
                            listener.onAdHidden(); // Both primary and backup ads failed
                        }
                    } else {
                        // If the other ad is already ready, the failure is turned into a load
                        // report, which for a backup ready before the window bypasses the
                        // wait-window check.
                        if (primaryReady.get() || backupReady.get()) {
                            // 另一个广告已加载成功，按加载成功回调
                            cancelPendingCallbacks();
                            if (listener != null) {
                                onAdLoaded();
                            }
                        }
                    }
                } else if (primaryFailed.get()) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode;
                    // Without a backup, the primary's failure alone ends the load, so the timers
                    // are cancelled before reporting hidden.
                    cancelPendingCallbacks();
                    if (listener != null) {
                        listener.onAdHidden();
                    }
                }
            }

            @Override
            public void onAdClicked() {
                // The click is only recorded on this callback and is not forwarded to the
                // listener.
                clicked = true;
            }

            @Override
            public void onAdShown() {
                if (listener != null) {
                    listener.onAdShown();
                }
            }

            @Override
            public void onAdClosed() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (listener != null) {
                    listener.onAdDismissed();
                }
            }

            @Override
            public void onStateChanged(boolean isSuccess) {
                // Skip, video-finish and show-failed events all end here, each passing whether the
                // reporting ad is still ready.
                notifyStateChanged(isSuccess);
            }

            @Override
            public void onVisibilityChanged(boolean state) {
                notifyStateChanged(state);
            }

            @Override
            public void onAdStateChanged(boolean isSuccess) {
                notifyStateChanged(isSuccess);
            }

            private void notifyStateChanged(boolean state) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (listener != null) {
                    listener.onLoadingChanged(state);
                }
            }
        };
        // 配置了备用广告位时同时加载备用广告
        if (!TextUtils.isEmpty(backupPlacementId)) {
            // A null or empty backup id leaves the flag false, so only the primary is loaded and
            // its failure alone reports hidden.
            hasBackupPlacement.set(true);
        }

        // Load the primary ad first, then optionally the backup ad.
        loadPrimaryAd(context, primaryPlacementId, container, callback);
        if (hasBackupPlacement.get()) {
            // The backup is started right after the primary, so both load in parallel into the
            // same container.
            loadBackupAd(context, backupPlacementId, container, callback);
        }
    }

    // 超时前 10ms：记录超时节点，备用广告已就绪时尝试回调加载成功
    private void handleDelayedLoad(int timeoutMillis) {
        String logMessage6 = StringDecoder.decode(new byte[]{}, new byte[]{}) + timeoutMillis + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Integer division keeps whole seconds, so a 3000 ms window stores 3 and a later backup
        // load compares 3000 against 3000.
        elapsedSeconds.set(timeoutMillis / 1000);
        if (backupReady.get()) {
            // An ad that became ready before this point reports now; if a report already happened,
            // loadNotified makes this call a no-op for the listener.
            callback.onAdLoaded();
        }
    }

    // 超时到点：尚未回调加载成功时标记超时并通知 listener
    private void handleTimeout(int timeoutMillisValue) {
        // Stores the cap in seconds, e.g. 5000 ms stores 5, which keeps any later backup load
        // above the window check.
        elapsedSeconds.set(timeoutMillisValue / 1000);
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsedSeconds.get() + StringDecoder.decode(new byte[]{}, new byte[]{});
        synchronized (lock) {
            // Expiry is reported only if no load was reported; after this, timedOut makes
            // onAdLoaded return early.
            if (!loadNotified.get()) {
                timedOut.set(true);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (listener != null) listener.onAdExpired();
            }
        }
    }

    private void showAd(AdComponent ad) {
        // Load is always requested before show on the same component.
        ad.load();
        ad.show();
    }

    private void expireCurrentAd(int cachedValue) {
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedValue + StringDecoder.decode(new byte[]{}, new byte[]{});

        // The argument only feeds the log message; the ad that gets expired is whichever one
        // currentAd refers to when the timer fires.
        if (currentAd != null) {
            currentAd.expire();
        }
    }

    /**
     * 计算开屏超时时间（毫秒）：取超时秒数换算值与本地上限中的较小值。
     */
    private int computeTimeoutMillis() {
        int serverTimeout = getTimeoutSeconds() * 1000; // ms
        int localMax = AdConfig2.getInstance3().getTimeoutMillis();
        // Returns the smaller of the two: server 3 s with cap 5000 gives 3000, server 8 s with cap
        // 5000 gives 5000.
        return serverTimeout >= localMax ? localMax : serverTimeout;
    }
}
