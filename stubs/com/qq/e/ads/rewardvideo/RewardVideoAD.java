package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.PlainAd;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

/**
 * Plain stand-in for the GDT (YLH) SDK's reward video ad. A load answers on the main thread (an error before init or
 * without a placement id, else one plain ad). Showing puts a plain full-size video view over the given context's
 * activity (else the app's resumed one): it shows and is exposed; after PlainAd.VIDEO_MS it earns the reward (with a
 * transaction id and the verification's user and custom data) and completes; a tap is a click, and its close
 * control closes it. An ad shows once; showing one that is not loaded, or with no activity, is an error.
 */
public class RewardVideoAD extends LiteAbstractAD {

    private final Context context;
    private final RewardVideoADListener listener;
    private final Runnable completer = this::complete;
    private ServerSideVerificationOptions options;
    private boolean loaded;
    private boolean shown;
    private boolean completed;
    private View view;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this(context, posId, listener, true, null);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this(context, posId, listener, volumeOn, null);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn, String token) {
        super(posId, token);
        this.context = context;
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void loadAD() {
        PlainAd.MAIN.post(() -> {
            AdError error = PlainAd.check(ad.posId);
            if (error != null) {
                listener.onError(error);
                return;
            }
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public void showAD() {
        Activity activity = context instanceof Activity ? (Activity) context : PlainAd.resumedActivity();
        View shownView = loaded && !shown ? ad.showOver(activity, 0xFF6A1B9A, true, listener::onADClick, this::close) : null;
        if (shownView == null) {
            PlainAd.MAIN.post(() -> listener.onError(new AdError(PlainAd.ERROR_NOT_SHOWABLE, "ad is not loaded, already shown, or has no activity")));
            return;
        }
        view = shownView;
        shown = true;
        PlainAd.MAIN.post(() -> {
            listener.onADShow();
            listener.onADExpose();
        });
        PlainAd.MAIN.postDelayed(completer, PlainAd.VIDEO_MS);
    }

    private void complete() {
        if (view == null || completed) {
            return;
        }
        completed = true;
        Map<String, Object> reward = new HashMap<>();
        reward.put(ServerSideVerificationOptions.TRANS_ID, ad.getExtraInfo().get("request_id"));
        if (options != null) {
            reward.put("userId", options.userId);
            reward.put("customData", options.customData);
        }
        listener.onReward(reward);
        listener.onVideoComplete();
    }

    private void close() {
        if (view == null) {
            return;
        }
        PlainAd.MAIN.removeCallbacks(completer);
        PlainAd.detach(view);
        view = null;
        listener.onADClose();
    }
}
