package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

/**
 * Plain stand-in for the CSJ SDK's self-render ad: texts made from the request, an icon and one image (no address:
 * nothing to fetch), and a plain media view. registerViewForInteraction makes the
 * given views clickable and tells the ad shown once its root is on screen.
 */
public class TTNativeAd extends PlainAd {

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    private boolean exposed;

    TTNativeAd(Context context, AdSlot slot, int index) {
        super(context, slot, index);
    }

    public String getTitle() {
        return title();
    }

    public String getDescription() {
        return "Plain ad " + slot.imageWidth + "x" + slot.imageHeight;
    }

    /**
     * This stub returns fixed text here and in getButtonText. The SDK returns the loaded ad's own
     * source and call-to-action text.
     */
    public String getSource() {
        return "CSJ stand-in";
    }

    public String getButtonText() {
        return "Open";
    }

    public TTImage getIcon() {
        return new TTImage("");
    }

    public List<TTImage> getImageList() {
        return Collections.singletonList(new TTImage(""));
    }

    public View getAdView() {
        return label(context, title(), 0xFF2E7D32);
    }

    public void registerViewForInteraction(ViewGroup root, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        for (View view : creativeViews) {
            view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
        }
        if (root == null) {
            return;
        }
        Runnable show = () -> {
            if (!exposed) {
                exposed = true;
                listener.onAdShow(this);
            }
        };
        if (root.isAttachedToWindow()) {
            TTAdSdk.MAIN.post(show);
        } else {
            root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    show.run();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    public void destroy() {
        exposed = true;
    }
}
