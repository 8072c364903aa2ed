package com.talratra.guang.pack.view.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** A layout around an ad's media (video) view. */
public class MediaViewLayout extends FrameLayout {

    public MediaViewLayout(Context context) {
        super(context);
    }

    public MediaViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The media view: the first child, or the layout itself while it has none. */
    public View getMediaView() {
        return getChildCount() > 0 ? getChildAt(0) : this;
    }
}
