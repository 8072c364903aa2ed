package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.view.View;

import java.util.HashMap;

/** Plain stand-in for the Baidu Mobads SDK's express (SDK-rendered) feed ad (the SDK is not served); see PlainExpressResponse. */
public interface ExpressResponse {

    interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String reason, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }

    String getECPMLevel();

    void biddingSuccess(String price);

    void biddingFail(String reason, HashMap<String, Object> info);

    void render();

    boolean isAdAvailable();

    View getExpressAdView();

    int getStyleType();

    void bindInteractionActivity(Activity activity);

    void setInteractionListener(ExpressInteractionListener listener);
}
