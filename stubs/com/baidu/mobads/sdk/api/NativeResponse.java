/*
 * Declares the feed ad's getters, bid notices and view registration, which XAdNativeResponse
 * implements with mostly null or fixed values.
 */
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.HashMap;
import java.util.List;

/** Plain stand-in for the Baidu Mobads SDK's self-render feed ad (the SDK is not served); see XAdNativeResponse. */
public interface NativeResponse {

    interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    String getECPMLevel();

    int getStyleType();

    int getAdActionType();

    String getVideoUrl();

    int getDuration();

    String getBaiduLogoUrl();

    String getTitle();

    String getDesc();

    String getBrandName();

    String getImageUrl();

    List<String> getMultiPicUrls();

    String getIconUrl();

    String getAppVersion();

    String getPublisher();

    String getAppPermissionLink();

    String getAppPrivacyLink();

    void biddingSuccess(String price);

    void biddingFail(String reason, HashMap<String, Object> info);

    void recordImpression(View view);

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);
}
