/*
 * Draws a ring whose arc grows clockwise from the top as the progress goes from 0 to 1. Colour and
 * width set the paint, and updateProcess sets the fraction. An animator handed in is cancelled
 * when the view leaves its window.
 */
package com.talratra.guang.pack.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring that fills clockwise with a progress from 0 to 1 (the splash view's close countdown). */
public class CircleProgressView2 extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float process;
    private ValueAnimator animator;

    public CircleProgressView2(Context context) {
        this(context, null);
    }

    public CircleProgressView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // Round caps give the arc rounded ends instead of square ones.
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProcessColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setProcessWidth(int width) {
        paint.setStrokeWidth(width);
        invalidate();
    }

    /** Sets the filled part, 0 to 1. */
    public void updateProcess(float fraction) {
        // Out-of-range values are clamped: 1.3 becomes 1 and -0.2 becomes 0.
        process = Math.max(0F, Math.min(1F, fraction));
        invalidate();
    }

    /** The animator that drives the progress; it is cancelled when the view leaves its window. */
    public void setAnimator(ValueAnimator animator) {
        // Only stored here; starting the animator and feeding its values to updateProcess is left
        // to the caller.
        this.animator = animator;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling it and dropping the reference keeps the animator from updating a view that
        // has left its window.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the ring inside the view. For example, an 8 px stroke
        // in a 100 px view gives an oval from 4 to 96.
        float inset = paint.getStrokeWidth() / 2F;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // -90 degrees is twelve o'clock, and the sweep runs clockwise; a progress of 0.25 draws a
        // 90 degree arc.
        canvas.drawArc(bounds, -90F, 360F * process, false, paint);
    }
}
