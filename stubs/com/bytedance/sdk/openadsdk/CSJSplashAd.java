package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Plain stand-in for the CSJ SDK's splash ad. Showing puts a plain full-size view with a skip control into the
 * container and counts down {@link #SPLASH_MS}; it closes with type 1 on skip, 2 after a click (the landing
 * page), 3 when the countdown ends. Where the app listens for the click-eye window, the ad is ready for it as it
 * closes (not after a click), and the splash view itself then serves as the click-eye.
 */
public final class CSJSplashAd extends PlainAd {

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public interface SplashClickEyeListener {
        void onSplashClickEyeReadyToShow(CSJSplashAd ad);

        void onSplashClickEyeClick();

        void onSplashClickEyeClose();
    }

    private final Runnable countdown = () -> close(3);
    private SplashAdListener listener;
    private SplashClickEyeListener clickEyeListener;
    private View splashView;
    private TextView body;
    private TextView control;
    private boolean closed;

    CSJSplashAd(Context context, AdSlot slot, int index) {
        super(context, slot, index);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void setSplashClickEyeListener(SplashClickEyeListener listener) {
        this.clickEyeListener = listener;
    }

    public View getSplashView() {
        if (splashView == null) {
            body = label(context, title(), 0xFF1565C0);
            control = label(context, "Skip", 0xFF424242);
            body.setOnClickListener(v -> {
                if (!closed && listener != null) listener.onSplashAdClick(this);
                close(2);
            });
            control.setOnClickListener(v -> close(1));
            splashView = withControl(context, body, control);
        }
        return splashView;
    }

    public void showSplashView(ViewGroup container) {
        if (container == null) {
            return;
        }
        View view = getSplashView();
        detach(view);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TTAdSdk.MAIN.post(() -> {
            if (listener != null) listener.onSplashAdShow(this);
        });
        TTAdSdk.MAIN.postDelayed(countdown, SPLASH_MS);
    }

    /** The stand-in leaves the click-eye window's size to the app. */
    public int[] getSplashClickEyeSizeToDp() {
        return null;
    }

    /**
     * The splash view, now in the app's click-eye window (or put into the container if it stands nowhere),
     * becomes the click-eye: a tap on it is its click, its control closes it.
     */
    public void showSplashClickEyeView(ViewGroup container) {
        View view = getSplashView();
        if (view.getParent() == null && container != null) {
            container.addView(view);
        }
        control.setText("x");
        body.setOnClickListener(v -> {
            if (clickEyeListener != null) clickEyeListener.onSplashClickEyeClick();
        });
        control.setOnClickListener(v -> {
            if (clickEyeListener != null) clickEyeListener.onSplashClickEyeClose();
        });
    }

    private void close(int type) {
        if (closed) {
            return;
        }
        closed = true;
        TTAdSdk.MAIN.removeCallbacks(countdown);
        if (type != 2 && clickEyeListener != null) {
            clickEyeListener.onSplashClickEyeReadyToShow(this);
        }
        if (listener != null) listener.onSplashAdClose(this, type);
    }
}
