/*
 * Contract for a refresh component. It is bound to a refresh layout, a content view and a floating
 * view, decides whether load-more may start, takes touch events and scroll dispatch, and supplies
 * animator update listeners for scroll events.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

public interface RefreshController2 {

    void bindViews(RefreshController refreshLayout, View contentView, View floatView);

    @NonNull
    View getView();

    void setEnableLoadMoreWhenContentNotFull(boolean enable);

    boolean canLoadMore();

    void setScrollBoundaryDecider(ViewFilter callback);

    void handleTouchEvent(MotionEvent event);

    boolean isRefreshing();

    ValueAnimator.AnimatorUpdateListener createUpdateListener(int scrollEvent);

    void dispatchScroll(int i, int velocity, int j);

    @NonNull
    View getContentView();
}
