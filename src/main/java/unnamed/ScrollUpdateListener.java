/*
 * Scrolls a view in step with a ValueAnimator. getUpdateListener returns this object only when
 * delta is nonzero and the view can still scroll in that direction, and it seeds lastValue with
 * delta. Each frame then scrolls by the difference from the previous animated value.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

public class ScrollUpdateListener extends ScrollAnimatorBase {
   public ScrollUpdateListener(@NonNull View targetView) {
      super(targetView);
   }

   @Override
   public ValueAnimator.AnimatorUpdateListener getUpdateListener(int delta) {
      if (targetView != null && delta != 0) {
         if (delta >= 0 || ScrollableViewUtils.canScrollDown(targetView)) {
            if (delta <= 0 || ScrollableViewUtils.canScrollUp(targetView)) {
               lastValue = delta;
               return this;
            }
         }
      }
      return null;
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animation) {
      int currentValue = (Integer) animation.getAnimatedValue();
      try {
         if (targetView instanceof AbsListView) {
            // Each frame moves by the change since the previous one, so animated values 40 then
            // 100 scroll by 60.
            ListViewUtils.scrollListBy((AbsListView) targetView, currentValue - lastValue);
         } else {
            targetView.scrollBy(currentValue - lastValue, 0);
         }
      } catch (Throwable throwable) {
      }
      lastValue = currentValue;
   }
}
