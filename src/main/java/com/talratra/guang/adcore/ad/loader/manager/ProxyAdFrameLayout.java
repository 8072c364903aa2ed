package com.talratra.guang.adcore.ad.loader.manager;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.AdOverlayManager;

/**
 * The frame that AdOverlayManager puts round a reward ad's page: each touch's place goes to the manager,
 * which tells taps that land twice on the same spot (isLayoutStable).
 */
public class ProxyAdFrameLayout extends FrameLayout {

    public ProxyAdFrameLayout(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            AdOverlayManager.getInstance().updateLayoutSize(event.getRawX(), event.getRawY());
        }
        return super.dispatchTouchEvent(event);
    }
}
