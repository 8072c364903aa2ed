package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.PlainAd;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;

import java.util.Map;

/**
 * Plain stand-in for the GDT (YLH) SDK's express feed ad view. render() fills it with a plain view of the request's
 * size (dp; full width and auto height fit the container) and reports success; it is exposed once rendered and on a
 * window; a tap is a click that leaves the app; its close control closes it (the app removes the view).
 */
public class NativeExpressADView extends FrameLayout implements IBidding {

    private final PlainAd ad;
    private final ADSize size;
    private final NativeExpressAD.NativeExpressADListener listener;
    private boolean rendered;
    private boolean exposed;

    NativeExpressADView(Context context, PlainAd ad, ADSize size, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.ad = ad;
        this.size = size;
        this.listener = listener;
    }

    public AdData getBoundData() {
        return ad;
    }

    public Map<String, Object> getExtraInfo() {
        return ad.getExtraInfo();
    }

    public void render() {
        if (getChildCount() > 0) {
            return;
        }
        TextView body = PlainAd.label(getContext(), ad.title(), 0xFFEF6C00);
        TextView close = PlainAd.label(getContext(), "x", 0xFF424242);
        body.setOnClickListener(v -> {
            listener.onADClicked(this);
            listener.onADLeftApplication(this);
        });
        close.setOnClickListener(v -> listener.onADClosed(this));
        addView(PlainAd.withControl(getContext(), body, close), new LayoutParams(px(size.width, ViewGroup.LayoutParams.MATCH_PARENT), px(size.height, ViewGroup.LayoutParams.WRAP_CONTENT)));
        PlainAd.MAIN.post(() -> {
            rendered = true;
            listener.onRenderSuccess(this);
            exposeIfShown();
        });
    }

    private int px(int dp, int fit) {
        return dp <= 0 ? fit : Math.round(dp * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        exposeIfShown();
    }

    private void exposeIfShown() {
        if (rendered && !exposed && isAttachedToWindow()) {
            exposed = true;
            listener.onADExposure(this);
        }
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
        rendered = false;
    }
}
