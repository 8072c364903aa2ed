/*
 * Runs one reward-video ad flow through a process-wide singleton. start checks canShow and the
 * pending time, then loads an ad at once, finishes at once, or waits up to five seconds for
 * setResultTime. pendingResult and waiting link those two calls, so they can arrive in either
 * order. When the ad closes with info, that info is posted with RequestPayloadSender, and a
 * successful post stores flags in SettingsStore. Most paths end in finish, which posts a sticky
 * Toggle event and dispatches the result to the switch provider; the timeout instead hides the
 * page through stopWaiting.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;
import com.syvetor.main.debug.InformationEdit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class RewardAdLoader {
    /**
     * Holds a time that setResultTime delivered while no start was waiting: 0 means nothing has
     * arrived yet, and NO_AD_TIME means no ad should be shown.
     */
    private final AtomicLong pendingResult = new AtomicLong(0);
    public AdComponent adComponent;
    /**
     * Null until canShow first runs; after that the cached answer holds for the singleton's
     * lifetime.
     */
    private Boolean cachedCanShow;
    /**
     * True only from start launching the timer until setResultTime or onTimeout clears it.
     */
    private AtomicBoolean waiting = new AtomicBoolean(false);
    private Disposable timerDisposable;

    private static volatile RewardAdLoader instance;
    /**
     * Sentinel time meaning no ad; start and setResultTime answer it with finish(false, false).
     */
    public static final long NO_AD_TIME = -1;

    private RewardAdLoader() {

    }

    /**
     * 组装广告数据并上报至服务器
     */
    private void uploadAdInfo(final AdInfo2 adInfo2) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), adInfo2.getPlacementId());
            jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), adInfo2.getAdUnitId());
            jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), adInfo2.getSourceName());
            jsonObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), adInfo2.getRevenue());

            ByteStrings.decode(new byte[]{}, new byte[]{});
            String postLog = ByteStrings.decode(new byte[]{}, new byte[]{}) + jsonObject.toString();
            // The response is routed to onRequestSuccess, and a network error is routed to
            // onRequestError.
            RequestPayloadSender.getInstance().postRequestWithRetry(jsonObject, response -> {
                onRequestSuccess(adInfo2, response);

            }, error -> {
                onRequestError(error);
            });
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while building the JSON ends like a failed request, with showReward true
            // and visibility false; for example, a NaN revenue makes JSONObject.put throw.
            finish(true, false);
        }
    }

    /**
     * 上报接口请求失败回调
     */
    private void onRequestError(VolleyError error) {
        ByteStrings.decode(new byte[]{}, new byte[]{});
        finish(true, false);
    }

    /**
     * 等待超时回调
     */
    private void onTimeout(Long aLong) throws Exception {
        ByteStrings.decode(new byte[]{}, new byte[]{});
        ByteStrings.decode(new byte[]{}, new byte[]{});
        // Clearing the flag makes a late setResultTime store its time in pendingResult instead of
        // loading an ad.
        waiting.set(false);
        // The timeout path never calls finish, so no result is dispatched; it only hides the page
        // and stops the switch timer.
        stopWaiting();
    }

    /**
     * 发送页面是否可见的粘性事件
     */
    private void postVisibility(boolean show) {
        ByteStrings.decode(new byte[]{}, new byte[]{});
        String logString = ByteStrings.decode(new byte[]{}, new byte[]{}) + show;

        ComponentManager.Companion.getInstance().getPageProvider().refreshPage();
        // The event is sticky, so a subscriber that registers later still receives the latest
        // visibility state.
        EventBus.getDefault().postSticky(new Toggle(show));
    }

    /**
     * 上报接口请求成功回调
     */
    private void onRequestSuccess(AdInfo2 adInfo2, JSONObject response) {
        ByteStrings.decode(new byte[]{}, new byte[]{});
        ByteStrings.decode(new byte[]{}, new byte[]{});

        // A successful report stores a boolean flag and the ad unit id, then finishes with both
        // reward and visibility true.
        SettingsStore.getInstance().writeBoolPrefApply(true);
        SettingsStore.getInstance().saveStringPref(String.valueOf(adInfo2.getAdUnitId()));

        finish(true, true);
    }

    /**
     * 组装和发送广告数据至服务器
     */
    public static void sendAdInfo(RewardAdLoader this_, final AdInfo2 adInfo2) {
        this_.uploadAdInfo(adInfo2);
    }

    /**
     * 取消当前广告加载任务
     */
    private void releaseAdComponent() {
        if (adComponent != null) {
            ByteStrings.decode(new byte[]{}, new byte[]{});
            ByteStrings.decode(new byte[]{}, new byte[]{});
            adComponent.cancel();
            // The field is nulled after cancel so that the close listener of a released loader
            // sees null and finishes without reporting.
            adComponent = null;
        }
    }

    /**
     * 停止等待
     */
    private void stopWaiting() {
        // 页面不可见
        postVisibility(false);
        ComponentManager.Companion.getInstance().getSwitchProvider().stopTimer();
    }

    /**
     * 加载奖励视频广告
     */
    private void loadAd(final long time) {
        ByteStrings.decode(new byte[]{}, new byte[]{});
        ByteStrings.decode(new byte[]{}, new byte[]{});

        // 调试模式下直接上报手动填写的收益
        if (tryDebugRevenue()) {
            return;
        }

        // Any previous loader is cancelled first, so at most one component is held at a time.
        releaseAdComponent();
        AdConfig6 adRequest = new AdConfig6();
        adRequest.setContext(AppHelper.getApplication());
        // The received time becomes the position id as text; for example, 1500 becomes "1500".
        adRequest.setPositionId(String.valueOf(time));
        this.adComponent = ComponentManager.Companion.getInstance().getAdProvider().createLoader(adRequest);

        this.adComponent.setListener(new AdStateListener2() {
            @Override
            public void onAdFailed(String message) {
                super.onAdFailed(message);

                ByteStrings.decode(new byte[]{}, new byte[]{});
                ByteStrings.decode(new byte[]{}, new byte[]{});

                // 结束任务
                finishTask(RewardAdLoader.this, true, false);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();

                ByteStrings.decode(new byte[]{}, new byte[]{});
                ByteStrings.decode(new byte[]{}, new byte[]{});

                RewardAdLoader loader = RewardAdLoader.this;
                // This reads the current field, not the component the listener was attached to, so
                // a component already released here leads to a plain finish.
                AdComponent component = loader.adComponent;
                if (component == null) {
                    // 结束任务
                    finishTask(loader, true, false);
                } else {
                    AdInfo2 adInfo2 = component.getInfo();

                    // 结束任务
                    if (adInfo2 == null) {
                        finishTask(RewardAdLoader.this, true, false);
                    } else {
                        sendAdInfo(RewardAdLoader.this, adInfo2);
                    }
                }
            }
        });

        // start is called only after the listener is attached, so any result it reports reaches
        // that listener.
        this.adComponent.start();
    }

    /**
     * 结束流程并分发结果
     */
    private void finish(boolean showReward, boolean isVisible) {
        // The visibility event is posted before the switch provider receives the result.
        postVisibility(isVisible);

        // 分发开关广播
        ComponentManager.Companion.getInstance().getSwitchProvider().dispatchResult(showReward, isVisible);
    }

    public static void finishTask(RewardAdLoader this_, boolean showReward, boolean isVisible) {
        this_.finish(showReward, isVisible);
    }

    /**
     * 取消计时器
     */
    public void disposeTimer() {
        if (timerDisposable != null) {
            // The reference is kept after dispose; disposing an already disposed timer again has
            // no effect.
            timerDisposable.dispose();
        }
    }

    /**
     * 启动计时器
     */
    private void startTimer() {
        // 延迟5s后视为超时
        timerDisposable = Observable.timer(5000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(aLong -> onTimeout(aLong));
    }

    public static RewardAdLoader getInstance() {
        // Double-checked locking on the volatile field, so at most one instance is created even
        // across threads.
        if (instance == null) {
            synchronized (RewardAdLoader.class) {
                if (instance == null) {
                    instance = new RewardAdLoader();
                }
            }
        }
        return instance;
    }

    /**
     * 调试模式下使用手动填写的收益上报
     */
    private boolean tryDebugRevenue() {
        // Only in debug mode, and only when the entered value is non-empty and differs from a
        // fixed string, does this path replace a real ad load.
        if (AppContext.isDebug()) {
            String offlineParam = InformationEdit.getRevenueInput();
            if (!TextUtils.isEmpty(offlineParam) && !ByteStrings.decode(new byte[]{}, new byte[]{}).equals(offlineParam)) {
                AdInfo2 adInfo2 = new AdInfo2();
                adInfo2.setPlacementId(ByteStrings.decode(new byte[]{}, new byte[]{}));
                adInfo2.setAdUnitId(ByteStrings.decode(new byte[]{}, new byte[]{}));
                adInfo2.setSourceType(AInfoAdSourceType.REWARD_VIDEO);
                adInfo2.setSourceName(ByteStrings.decode(new byte[]{}, new byte[]{}));

                try {
                    // For example, "0.05" becomes revenue 0.05, while "abc" throws and returns
                    // false, so loadAd goes on with a real ad.
                    adInfo2.setRevenue(Double.parseDouble(offlineParam));
                } catch (NumberFormatException e) {
                    ByteStrings.decode(new byte[]{}, new byte[]{});
                    ByteStrings.decode(new byte[]{}, new byte[]{});
                    return false;
                }

                // The built info is reported at once, skipping the ad load; returning true makes
                // loadAd return early.
                uploadAdInfo(adInfo2);
                return true;
            }
        }
        return false;
    }

    /**
     * 接收广告时间并启动广告加载
     */
    public void setResultTime(long time) {
        // 正在等待结果
        if (waiting.get()) {
            // This call consumes the wait, and disposing the timer then stops onTimeout from also
            // firing.
            waiting.set(false);

            // 停止计时器
            disposeTimer();

            // For example, time 1500 loads an ad, while NO_AD_TIME dispatches a result with no
            // reward and no visibility.
            if (time != RewardAdLoader.NO_AD_TIME) {
                loadAd(time);
            } else {
                // 分发开关广播
                finish(false, false);
            }

        } else {
            // No start is waiting, so the time is kept for the next start; a later call overwrites
            // an earlier value.
            this.pendingResult.set(time);
        }
    }

    public boolean canShow() {
        if (this.cachedCanShow == null) {
            // The checks run in order and the first match decides: content disabled gives false, a
            // stale-by-days setting gives true, and then a non-empty channel or the opt-out flag
            // gives false.
            if (!SettingsStore.getInstance().canShowContent()) {
                ByteStrings.decode(new byte[]{}, new byte[]{});
                ByteStrings.decode(new byte[]{}, new byte[]{});
                this.cachedCanShow = Boolean.valueOf(false);
                return false;
            }

            // Once stale by days, the channel and opt-out checks below are skipped and the answer
            // is true.
            if (SettingsStore.getInstance().isStaleByDays()) {
                ByteStrings.decode(new byte[]{}, new byte[]{});
                ByteStrings.decode(new byte[]{}, new byte[]{});
                this.cachedCanShow = Boolean.valueOf(true);
                return true;
            }

            if (!TextUtils.isEmpty(ComponentManager.Companion.getInstance().getUserProvider().getChannel()) || SettingsStore.getInstance().readOptOutFlag()) {
                ByteStrings.decode(new byte[]{}, new byte[]{});
                ByteStrings.decode(new byte[]{}, new byte[]{});
                this.cachedCanShow = Boolean.valueOf(false);
                return false;
            }

            this.cachedCanShow = Boolean.valueOf(true);
        }

        return this.cachedCanShow.booleanValue();
    }

    public void start() {
        if (canShow()) {
            ByteStrings.decode(new byte[]{}, new byte[]{});
            String logString = ByteStrings.decode(new byte[]{}, new byte[]{}) + pendingResult.get();

            long time = pendingResult.get();

            // A stored 0 starts the five-second wait; NO_AD_TIME finishes at once; any other
            // value, for example 1500, loads the ad right away.
            if (time == 0) {
                ByteStrings.decode(new byte[]{}, new byte[]{});
                ByteStrings.decode(new byte[]{}, new byte[]{});

                // 尚未收到时间，启动计时器等待
                waiting.set(true);
                startTimer();
            } else if (time == RewardAdLoader.NO_AD_TIME) {
                ByteStrings.decode(new byte[]{}, new byte[]{});
                ByteStrings.decode(new byte[]{}, new byte[]{});

                waiting.set(false);
                finish(false, false);
            } else {
                // 已收到时间，立即加载广告
                waiting.set(false);
                loadAd(time);
            }
        } else {
            // 不能显示广告，直接结束
            waiting.set(false);
            // When no ad may be shown, the result is dispatched as no reward and not visible.
            finish(false, false);
        }
    }
}
