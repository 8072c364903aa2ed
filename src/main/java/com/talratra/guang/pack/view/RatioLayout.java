/*
 * Turns a width-to-height ratio into an exact height while measuring, so the frame and its
 * children get a box of fixed shape; setRatio stores the ratio and asks for a new layout pass.
 */
package com.talratra.guang.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** A frame whose height follows its width by a ratio (width / height), once one is set (RatioLayoutApplier). */
public class RatioLayout extends FrameLayout {
    /**
     * Zero (the default) or less leaves measuring to FrameLayout unchanged.
     */
    private float ratio;

    public RatioLayout(Context context) {
        this(context, null);
    }

    public RatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only an EXACTLY width is used, because an AT_MOST or UNSPECIFIED size is a bound and not
        // the final width.
        if (ratio > 0 && View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY) {
            // Example: an exact width of 900 px with ratio 1.5 gives a height of 600 px; the int
            // cast drops any fraction.
            int height = (int) (View.MeasureSpec.getSize(widthMeasureSpec) / ratio);
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
