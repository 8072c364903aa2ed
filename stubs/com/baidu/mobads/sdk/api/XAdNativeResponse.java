package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Plain stand-in for the Baidu Mobads SDK's feed ad (the SDK is not served): a plain image ad made from its
 * request, that opens a landing page (action type 1) and names no image, icon or video to fetch. Registered views
 * are exposed once on screen and report a click when tapped.
 */
public class XAdNativeResponse extends PlainAd implements NativeResponse {

    /** The SDK's action type of an ad that opens a landing page. */
    static final int ACTION_LANDING_PAGE = 1;

    private final BaiduNativeManager.FeedAdListener loadListener;
    int impressions;

    XAdNativeResponse(Context context, String adPlaceId, String appSid, RequestParameters params, BaiduNativeManager.FeedAdListener loadListener) {
        super(context, adPlaceId);
        this.appSid = appSid;
        setRequestParameters(params);
        this.loadListener = loadListener;
    }

    /** The plain ad has no video: its material is ready at once. */
    public void preloadVideoMaterial() {
        MAIN.post(loadListener::onVideoDownloadSuccess);
    }

    @Override public int getStyleType() { return 0; }
    @Override public int getAdActionType() { return ACTION_LANDING_PAGE; }
    @Override public String getVideoUrl() { return null; }
    @Override public int getDuration() { return 0; }
    @Override public String getBaiduLogoUrl() { return null; }
    @Override public String getTitle() { return title(); }
    @Override public String getDesc() { return "A plain ad of " + params.width + "x" + params.height; }
    @Override public String getBrandName() { return adPlaceId; }
    @Override public String getImageUrl() { return null; }
    @Override public List<String> getMultiPicUrls() { return Collections.emptyList(); }
    @Override public String getIconUrl() { return null; }
    @Override public String getAppVersion() { return null; }
    @Override public String getPublisher() { return null; }
    @Override public String getAppPermissionLink() { return null; }
    @Override public String getAppPrivacyLink() { return null; }

    @Override
    public void recordImpression(View view) {
        impressions++;
    }

    @Override
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        if (listener == null) {
            return;
        }
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClick());
        }
        if (container != null) {
            whenShown(container, listener::onADExposed);
        }
    }
}
