package com.qq.e.ads.banner2;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.PlainAd;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * Plain stand-in for the GDT (YLH) SDK's banner, a view. A load answers on the main thread (an error before init or
 * without a placement id, else the banner fills with a plain view and a close control). It is exposed once it is
 * on a window; a tap is a click that leaves the app; its close control empties it. The stand-in does not rotate
 * banners, whatever the refresh interval.
 */
public class UnifiedBannerView extends FrameLayout implements IBidding {

    private final PlainAd ad;
    private final UnifiedBannerADListener listener;
    private int refreshSeconds;
    private boolean loaded;
    private boolean exposed;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener, Map<String, String> params, String token) {
        super(activity);
        this.ad = new PlainAd(posId, token, 0);
        this.listener = listener;
    }

    public void setRefresh(int seconds) {
        refreshSeconds = seconds;
    }

    public void loadAD() {
        PlainAd.MAIN.post(() -> {
            AdError error = PlainAd.check(ad.posId);
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            TextView body = PlainAd.label(getContext(), ad.title(), 0xFF2E7D32);
            TextView close = PlainAd.label(getContext(), "x", 0xFF424242);
            body.setOnClickListener(v -> {
                listener.onADClicked();
                listener.onADLeftApplication();
            });
            close.setOnClickListener(v -> {
                removeAllViews();
                listener.onADClosed();
            });
            removeAllViews();
            addView(PlainAd.withControl(getContext(), body, close), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            loaded = true;
            listener.onADReceive();
            exposeIfShown();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        exposeIfShown();
    }

    private void exposeIfShown() {
        if (loaded && !exposed && isAttachedToWindow()) {
            exposed = true;
            listener.onADExposure();
        }
    }

    public int getECPM() {
        return ad.getECPM();
    }

    public String getECPMLevel() {
        return ad.getECPMLevel();
    }

    public Map<String, Object> getExtraInfo() {
        return ad.getExtraInfo();
    }

    @Override
    public void sendWinNotification(int price) {
        ad.sendWinNotification(price);
    }

    @Override
    public void sendLossNotification(int price, int reason, String adnId) {
        ad.sendLossNotification(price, reason, adnId);
    }

    public void destroy() {
        removeAllViews();
        loaded = false;
    }
}
