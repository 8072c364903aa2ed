package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Part of the Baidu Mobads SDK stand-in: the express feed ad. {@link #render()} makes its plain view (of the
 * request's size) and tells the listener; the view is exposed once on screen and reports a click when tapped.
 */
final class PlainExpressResponse extends PlainAd implements ExpressResponse {

    private ExpressInteractionListener listener;
    private View view;
    private Activity activity;

    PlainExpressResponse(Context context, String adPlaceId, String appSid, RequestParameters params) {
        super(context, adPlaceId);
        this.appSid = appSid;
        setRequestParameters(params);
    }

    @Override
    public void render() {
        if (view == null) {
            view = label(context, title(), 0xFF2E7D32);
            view.setOnClickListener(v -> {
                if (listener != null) listener.onAdClick();
            });
            whenShown(view, () -> {
                if (listener != null) listener.onAdExposed();
            });
        }
        MAIN.post(() -> {
            if (listener != null) listener.onAdRenderSuccess(view, params.width, params.height);
        });
    }

    @Override
    public boolean isAdAvailable() {
        return true;
    }

    @Override
    public View getExpressAdView() {
        return view;
    }

    @Override
    public int getStyleType() {
        return 0;
    }

    @Override
    public void bindInteractionActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }
}
