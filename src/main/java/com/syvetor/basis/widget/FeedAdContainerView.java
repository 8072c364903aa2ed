package com.syvetor.basis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The layer over a page that holds its feed ads (FeedAdRenderer): each ad's container is added once,
 * then placed at the window position that the page gives, shown or hidden as the page asks.
 */
public class FeedAdContainerView extends FrameLayout {

    public FeedAdContainerView(Context context) {
        this(context, null);
    }

    public FeedAdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds an ad's container, as wide as given (the whole width where none is given). */
    public void addAdView(int width, ViewGroup adView) {
        if (adView.getParent() == this) {
            return;
        }
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        addView(adView, new LayoutParams(width > 0 ? width : LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Places an ad's container at a position in the window, sliding there when animated. */
    public void moveAdView(ViewGroup adView, int x, int y, boolean visible, boolean animate) {
        int[] location = new int[2];
        getLocationInWindow(location);
        float left = x - location[0];
        float top = y - location[1];
        if (animate) {
            adView.animate().x(left).y(top).start();
        } else {
            adView.setX(left);
            adView.setY(top);
        }
        setAdVisible(adView, visible);
    }

    public void setAdVisible(ViewGroup adView, boolean visible) {
        if (adView != null) {
            adView.setVisibility(visible ? VISIBLE : INVISIBLE);
        }
    }
}
