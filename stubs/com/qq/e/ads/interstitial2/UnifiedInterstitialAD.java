package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.view.View;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.PlainAd;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * Plain stand-in for the GDT (YLH) SDK's interstitial ad. A load answers on the main thread (an error before init
 * or without a placement id, else one plain ad). Showing puts a plain video view over the activity, a centred box
 * (show) or full size (showFullScreenAD): it opens and is exposed, its video completes after PlainAd.VIDEO_MS, a tap
 * is a click that leaves the app, and its close control closes it. An ad shows once.
 */
public class UnifiedInterstitialAD extends LiteAbstractAD {

    private final UnifiedInterstitialADListener listener;
    private final Runnable completer = this::complete;
    private UnifiedInterstitialMediaListener mediaListener;
    private VideoOption videoOption;
    private boolean loaded;
    private boolean shown;
    private boolean completed;
    private View view;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener, Map<String, String> params, String token) {
        super(posId, token);
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
        videoOption = option;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
        mediaListener = listener;
    }

    public void loadAD() {
        load();
    }

    public void loadFullScreenAD() {
        load();
    }

    private void load() {
        PlainAd.MAIN.post(() -> {
            AdError error = PlainAd.check(ad.posId);
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            loaded = true;
            listener.onADReceive();
            listener.onRenderSuccess();
            listener.onVideoCached();
        });
    }

    public void show(Activity activity) {
        showIn(activity, false);
    }

    public void showFullScreenAD(Activity activity) {
        showIn(activity, true);
    }

    private void showIn(Activity activity, boolean fullScreen) {
        if (!loaded || shown) {
            return;
        }
        view = ad.showOver(activity, fullScreen ? 0xFF283593 : 0xFF00838F, fullScreen, this::click, this::close);
        if (view == null) {
            return;
        }
        shown = true;
        PlainAd.MAIN.post(() -> {
            listener.onADOpened();
            listener.onADExposure();
            if (mediaListener != null) {
                mediaListener.onVideoInit();
                mediaListener.onVideoLoading();
                mediaListener.onVideoReady(PlainAd.VIDEO_MS);
                mediaListener.onVideoStart();
            }
        });
        PlainAd.MAIN.postDelayed(completer, PlainAd.VIDEO_MS);
    }

    private void complete() {
        if (view != null && !completed) {
            completed = true;
            if (mediaListener != null) {
                mediaListener.onVideoComplete();
            }
        }
    }

    private void click() {
        listener.onADClicked();
        listener.onADLeftApplication();
    }

    private void close() {
        if (view == null) {
            return;
        }
        PlainAd.MAIN.removeCallbacks(completer);
        PlainAd.detach(view);
        view = null;
        listener.onADClosed();
    }

    public void destroy() {
        PlainAd.MAIN.removeCallbacks(completer);
        PlainAd.detach(view);
        view = null;
        loaded = false;
    }
}
