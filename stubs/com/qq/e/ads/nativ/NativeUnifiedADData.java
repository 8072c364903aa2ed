/*
 * Each instance wraps one PlainAd, and its listener and exposed and destroyed flags link binding,
 * exposure and destroy. Exposure is posted to the main thread and reported at most once. It is
 * reported only if a listener is set and destroy has not run when the post executes. After
 * destroy, binding does nothing and clicks reach no listener.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.PlainAd;
import com.qq.e.comm.pi.IBidding;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Plain stand-in for the GDT (YLH) SDK's self-render ad data. A plain ad has a title and a description made from its
 * request, no images and no app (so no compliance data). Binding it to a container puts the SDK's small "AD" mark
 * there and makes the given views clickable; it is exposed once the container is on a window.
 */
public class NativeUnifiedADData implements IBidding {

    private final PlainAd ad;
    private NativeADEventListener listener;
    private boolean exposed;
    private boolean destroyed;

    NativeUnifiedADData(PlainAd ad) {
        this.ad = ad;
    }

    public String getTitle() {
        return ad.title();
    }

    public String getDesc() {
        return "Plain ad for placement " + ad.posId;
    }

    public String getIconUrl() {
        return null;
    }

    public List<String> getImgList() {
        return Collections.emptyList();
    }

    public String getCTAText() {
        return null;
    }

    public boolean isAppAd() {
        return false;
    }

    public NativeUnifiedADAppMiitInfo getAppMiitInfo() {
        return null;
    }

    public int getECPM() {
        return ad.getECPM();
    }

    public String getECPMLevel() {
        return ad.getECPMLevel();
    }

    public Map<String, Object> getExtraInfo() {
        return ad.getExtraInfo();
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews) {
        if (container == null || destroyed) {
            return;
        }
        FrameLayout.LayoutParams params = logoParams != null ? logoParams
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        container.addView(PlainAd.label(context, "AD", 0x99000000), params);
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> {
                    if (listener != null) listener.onADClicked();
                });
            }
        }
        if (container.isAttachedToWindow()) {
            expose();
        } else {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    expose();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    private void expose() {
        PlainAd.MAIN.post(() -> {
            if (!exposed && !destroyed && listener != null) {
                exposed = true;
                listener.onADExposed();
            }
        });
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    @Override
    public void sendWinNotification(int price) {
        ad.sendWinNotification(price);
    }

    @Override
    public void sendLossNotification(int price, int reason, String adnId) {
        ad.sendLossNotification(price, reason, adnId);
    }
}
