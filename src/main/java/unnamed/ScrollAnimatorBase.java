package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** Scrolls a content view along with an animation: the listener for a distance, or null when the view can't scroll that way. */
public abstract class ScrollAnimatorBase implements ValueAnimator.AnimatorUpdateListener {
    protected View targetView;
    protected int lastValue;

    public ScrollAnimatorBase(View targetView) {
        this.targetView = targetView;
    }

    public abstract ValueAnimator.AnimatorUpdateListener getUpdateListener(int delta);
}
