package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

/**
 * Plain stand-in for the KS SDK's self-render ad: its texts come from the request, it has no images, and its video
 * view is a plain coloured view. Registering views makes each clickable view report a click and reports the show
 * once the container is on screen.
 */
public final class KsNativeAd extends PlainKsAd {

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);
    }

    /** A landing-page ad (1 would be an app download). */
    private static final int INTERACTION_LANDING_PAGE = 2;

    KsNativeAd(KsScene scene, int index) {
        super(scene, index);
    }

    public String getAppIconUrl() {
        return null;
    }

    public String getAppName() {
        return "KS app " + scene.posId;
    }

    public String getAdDescription() {
        return title();
    }

    public String getAdSource() {
        return "KS";
    }

    public String getActionDescription() {
        return null;
    }

    public int getInteractionType() {
        return INTERACTION_LANDING_PAGE;
    }

    public List<KsImage> getImageList() {
        return Collections.emptyList();
    }

    public View getVideoView(Context context, KsAdVideoPlayConfig config) {
        return context == null ? null : label(context, title(), 0xFFC62828);
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
        if (listener == null) {
            return;
        }
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onAdClicked(v, this));
            }
        }
        if (container != null) {
            whenShown(container, () -> listener.onAdShow(this));
        }
    }
}
