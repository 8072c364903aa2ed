package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.PlainAd;
import com.qq.e.comm.util.AdError;

/**
 * Plain stand-in for the GDT (YLH) SDK's splash ad. fetchAdOnly answers on the main thread (an error before init or
 * without a placement id, else one plain ad that expires in 30 minutes). showAd puts a plain full-size view with a
 * skip control into the container, made with the container's context; it presents and is exposed, ticks each
 * second from PlainAd.SPLASH_MS down to 0, and is dismissed then, on skip, or after a click. Showing an ad that is
 * not loaded is an error.
 */
public class SplashAD extends LiteAbstractAD {

    private static final long EXPIRES_MS = 30 * 60 * 1000L;

    private final SplashADListener listener;
    private final Runnable ticker = this::tick;
    private boolean loaded;
    private long remaining;
    private View view;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this(context, posId, listener, fetchDelay, null);
    }

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay, String token) {
        super(posId, token);
        this.listener = listener;
    }

    public void fetchAdOnly() {
        PlainAd.MAIN.post(() -> {
            AdError error = PlainAd.check(ad.posId);
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            loaded = true;
            listener.onADLoaded(SystemClock.elapsedRealtime() + EXPIRES_MS);
        });
    }

    public void showAd(ViewGroup container) {
        if (!loaded || container == null || view != null) {
            PlainAd.MAIN.post(() -> listener.onNoAD(new AdError(PlainAd.ERROR_NOT_SHOWABLE, "ad is not loaded or has no container")));
            return;
        }
        Context viewContext = container.getContext();
        TextView body = PlainAd.label(viewContext, ad.title(), 0xFF1565C0);
        TextView skip = PlainAd.label(viewContext, "Skip", 0xFF424242);
        body.setOnClickListener(v -> {
            listener.onADClicked();
            dismiss();
        });
        skip.setOnClickListener(v -> dismiss());
        view = PlainAd.withControl(viewContext, body, skip);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        remaining = PlainAd.SPLASH_MS;
        PlainAd.MAIN.post(() -> {
            listener.onADPresent();
            listener.onADExposure();
            tick();
        });
    }

    private void tick() {
        if (view == null) {
            return;
        }
        listener.onADTick(remaining);
        if (remaining <= 0) {
            dismiss();
            return;
        }
        remaining = Math.max(0, remaining - 1000);
        PlainAd.MAIN.postDelayed(ticker, 1000);
    }

    private void dismiss() {
        if (view == null) {
            return;
        }
        PlainAd.MAIN.removeCallbacks(ticker);
        view = null;
        listener.onADDismissed();
    }
}
