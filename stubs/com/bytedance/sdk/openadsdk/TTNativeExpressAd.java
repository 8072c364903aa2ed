/*
 * Builds the ad's view locally on first request and reports render, show, click, dislike and
 * dismiss from taps and attach events; render always succeeds on the next main-thread turn,
 * whereas the SDK renders a fetched template and may report onRenderFail.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Plain stand-in for the CSJ SDK's template (express) ad. render() builds a plain view of the requested size
 * (its width in dp, the height half of it where the request leaves it open) and tells it rendered; the first
 * time the view is attached it is shown; a tap is a click; its close control is the dislike choice, or, for an
 * interaction ad shown over an activity, the close.
 */
public final class TTNativeExpressAd extends PlainAd {

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    private final boolean interaction;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;
    private FrameLayout view;
    private boolean exposed;

    TTNativeExpressAd(Context context, AdSlot slot, int index, boolean interaction) {
        super(context, slot, index);
        this.interaction = interaction;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The activity is ignored and no reason dialog appears: a close tap reports the dislike
     * straight away with the fixed choice 0, "close".
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislike = callback;
    }

    public void setCanInterruptVideoPlay(boolean canInterrupt) {
    }

    public View getExpressAdView() {
        if (view == null) {
            TextView body = label(context, title(), 0xFF00796B);
            TextView close = label(context, "x", 0xFF424242);
            view = withControl(context, body, close);
            body.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked(view, getInteractionType());
            });
            close.setOnClickListener(v -> onCloseTapped());
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!exposed) {
                        exposed = true;
                        if (listener != null) listener.onAdShow(v, getInteractionType());
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }

    public void render() {
        View adView = getExpressAdView();
        int width = slot.expressWidth > 0 ? px(slot.expressWidth) : context.getResources().getDisplayMetrics().widthPixels;
        int height = slot.expressHeight > 0 ? px(slot.expressHeight) : width / 2;
        adView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        TTAdSdk.MAIN.post(() -> {
            if (listener != null) listener.onRenderSuccess(adView, width, height);
        });
    }

    /** An interaction ad shows over the activity's content, centred. */
    public void showInteractionExpressAd(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View adView = getExpressAdView();
        if (content == null || adView.getParent() != null) {
            return;
        }
        ViewGroup.LayoutParams size = adView.getLayoutParams();
        FrameLayout.LayoutParams params = size != null
                ? new FrameLayout.LayoutParams(size.width, size.height, Gravity.CENTER)
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        content.addView(adView, params);
    }

    public void destroy() {
        detach(view);
        view = null;
        listener = null;
        dislike = null;
    }

    private void onCloseTapped() {
        if (interaction) {
            detach(view);
            if (listener instanceof AdInteractionListener) ((AdInteractionListener) listener).onAdDismiss();
        } else if (dislike != null) {
            dislike.onShow();
            dislike.onSelected(0, "close", false);
        }
    }
}
