/*
 * Paints a rectangular border in the colours it was last given, and draws nothing while the style
 * is 0. With a second colour set, each draw switches sets and schedules the next draw, so the
 * border blinks between them.
 */
package com.talratra.guang.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * The running light around an ad (NativeAdHolder, NativeAdLayout): a border painted in the style's
 * colours; a multi-colour style swaps between its two colour sets as it redraws.
 */
public class AdMarqueeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int style;
    private int[] colors;
    private int[] altColors;
    private boolean alt;

    public AdMarqueeView(Context context) {
        this(context, null);
    }

    public AdMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // Four density-independent pixels turned into screen pixels; at a density of 3 this gives
        // a 12 px stroke.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setAdMarqueeViewStyle(int style) {
        this.style = style;
        invalidate();
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        // Clearing the second set stops the blinking at the next draw, because onDraw reschedules
        // itself only while altColors is set.
        this.altColors = null;
        invalidate();
    }

    public void setMultiColors(int[] colors, int[] altColors) {
        this.colors = colors;
        this.altColors = altColors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The second set is used only on alternate draws and only while it exists.
        int[] shown = alt && altColors != null ? altColors : colors;
        // Returning here also skips the rescheduling below, so style 0 or empty colours end any
        // blinking.
        if (style == 0 || shown == null || shown.length == 0 || getWidth() == 0) {
            return;
        }
        // A single colour is drawn flat; the shader is cleared first because an earlier
        // multi-colour draw may have left one set.
        if (shown.length == 1) {
            paint.setShader(null);
            paint.setColor(shown[0]);
        } else {
            // A diagonal gradient runs from the top-left corner to the bottom-right corner across
            // all the colours.
            paint.setShader(new LinearGradient(0, 0, getWidth(), getHeight(), shown, null, Shader.TileMode.CLAMP));
        }
        // The stroke is centred on the view's edges, so half of its width falls outside the view.
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        // Flipping the flag and drawing again 500 ms later makes the two sets alternate every half
        // second.
        if (altColors != null) {
            alt = !alt;
            postInvalidateDelayed(500L);
        }
    }
}
