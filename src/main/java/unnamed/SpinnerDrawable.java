/*
 * A spinning twelve-spoke progress drawable. It draws a capsule-shaped spoke twelve times at
 * 30-degree steps, with opacity rising spoke by spoke. A ValueAnimator drives the rotation: each
 * update snaps the angle to a 30-degree step and invalidates, so the spinner ticks instead of
 * turning smoothly.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

public class SpinnerDrawable extends ColoredDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    public ValueAnimator animator;
    public int rotationAngle = 0;
    public int lastWidth = 0;
    public int lastHeight = 0;
    public Path spinnerPath = new Path();

    public SpinnerDrawable() {
        // Values run 30 to 3600 over 10000 ms, linear and repeating. That is ten turns per cycle,
        // or one turn per second. The angle changes about every 83 ms, across 120 snapped steps.
        animator = ValueAnimator.ofInt(30, 120 * 30);
        animator.setDuration(10000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Spoke thickness scales with width. For width 100, r = 5 and the spoke spans x = 75 to 95
        // at mid-height. The floor of 1 keeps tiny bounds drawable.
        int dotRadius = Math.max(1, width / 20);

        // The path is rebuilt only when the size changes, so animation frames reuse it.
        if (lastWidth != width || lastHeight != height) {
            lastWidth = width;
            lastHeight = height;

            spinnerPath.reset();
            spinnerPath.addCircle(width - dotRadius, height / 2, dotRadius, Path.Direction.CW);
            spinnerPath.addRect(width - (dotRadius * 5), (height / 2) - dotRadius, width - dotRadius, (height / 2) + dotRadius, Path.Direction.CW);
            spinnerPath.addCircle(width - (dotRadius * 5), height / 2, dotRadius, Path.Direction.CW);
        }

        canvas.save();
        canvas.rotate(rotationAngle, width / 2, height / 2);
        for (int i = 0; i < 12; i++) {
            // 255/15 is 17 in integer maths, so alpha rises 17 per spoke from 85 for the first
            // one, giving the fading tail.
            int colorAlpha = 255 / 15 * (i + 5);
            paint.setAlpha(colorAlpha);
            // The rotations add up inside save/restore, so each spoke sits 30 degrees past the
            // last and the canvas is left unchanged afterwards.
            canvas.rotate(30, width / 2, height / 2);
            canvas.drawPath(spinnerPath, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        // Snap to whole 30-degree steps so the spinner ticks
        int position = (value / 30) * 30;
        rotationAngle = position;
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            // The listener is added only when starting, and stop() removes every listener. That
            // keeps repeated start calls from registering it twice.
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
