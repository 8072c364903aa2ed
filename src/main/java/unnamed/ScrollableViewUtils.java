/*
 * Decides whether the view under a touch point, searched down the hierarchy, can still scroll, so
 * a caller can tell whether a gesture belongs to it. canTouchAt and canScrollAt test the current
 * view, then use hitTestChild to find the child under the point, shift the caller's PointF into
 * that child's coordinates, recurse, and shift it back. canScrollUp and canScrollDown test the
 * start and end directions: vertically below API 14, horizontally from 14 on.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

public class ScrollableViewUtils {
    /**
     * 触摸点处的view（逐层向下查找）能向起始方向滚动时返回false
     */
    public static boolean canTouchAt(@NonNull View view, PointF point) {
        // The view's own scroll state is checked before its children, so a visible outer view that
        // can scroll decides first.
        if (canScrollUp(view) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (view instanceof ViewGroup && point != null) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            PointF pointF = new PointF();
            // Walks from the last child to the first, so where children overlap the one drawn on
            // top is tested first; only the first child hit is searched.
            for (int i = childCount; i > 0; i--) {
                View childView = group.getChildAt(i - 1);
                if (hitTestChild(group, childView, point.x, point.y, pointF)) {
                    // A child tagged "fixed" ends the search with false, whatever lies beneath it.
                    if ("fixed".equals(childView.getTag())) {
                        return false;
                    }
                    // Example: child at left 100, top 50, parent not scrolled, touch (130, 70)
                    // gives pointF (-100, -50) and child point (30, 20); the reverse offset
                    // restores the caller's point.
                    point.offset(pointF.x, pointF.y);
                    boolean ret = canTouchAt(childView, point);
                    point.offset(-pointF.x, -pointF.y);
                    return ret;
                }
            }
        }
        // Reached when the point is null, the view is not a ViewGroup, or no visible child
        // contains the point.
        return true;
    }

    /**
     * 是否能向起始方向滚动（API 14以下按垂直方向判断，否则按水平方向）
     */
    public static boolean canScrollUp(@NonNull View view) {
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                AbsListView absListView = (AbsListView) view;
                ViewGroup viewGroup = (ViewGroup) view;
                // An empty list gives false; otherwise scrolled means the first item is not at the
                // top or the first child sits above the top padding.
                return viewGroup.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 ||
                        viewGroup.getChildAt(0).getTop() < view.getPaddingTop());
            } else {
                return view.getScrollY() > 0;
            }
        } else {
            // A negative direction asks whether content can move toward the left, the start side.
            return view.canScrollHorizontally(-1);
        }
    }

    /**
     * 是否能向结束方向滚动（API 14以下按垂直方向判断，否则按水平方向）
     */
    public static boolean canScrollDown(@NonNull View view) {
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                ViewGroup viewGroup = (ViewGroup) view;
                AbsListView absListView = (AbsListView) view;
                int childCount = viewGroup.getChildCount();
                // An empty list gives false.
                return childCount > 0
                        && (absListView.getLastVisiblePosition() < childCount - 1 ||
                        viewGroup.getChildAt(childCount - 1).getBottom() > view.getPaddingBottom());
            } else {
                return view.getScrollY() < 0;
            }
        } else {
            // A positive direction asks whether content can move toward the right, the end side.
            return view.canScrollHorizontally(1);
        }
    }

    /**
     * 触摸点处的view（逐层向下查找）能向结束方向滚动时返回false
     *
     * @param view    Scrollable view
     * @param point   当前触摸点
     * @param forward 为true时，未命中可滚动的view也返回true
     */
    public static boolean canScrollAt(@NonNull View view, PointF point, boolean forward) {
        if (canScrollDown(view) && view.getVisibility() == View.VISIBLE) {
            return false;
        }

        // Views that ViewChecks.isScrollableView accepts are not searched into; only their own
        // canScrollDown result above counts.
        if (view instanceof ViewGroup && point != null && !ViewChecks.isScrollableView(view)) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            PointF pointF = new PointF();
            // Unlike canTouchAt, children are tried from first to last.
            for (int i = 0; i < childCount; i++) {
                View childView = group.getChildAt(i);
                if (hitTestChild(group, childView, point.x, point.y, pointF)) {
                    if ("fixed".equals(childView.getTag())) {
                        return false;
                    }
                    point.offset(pointF.x, pointF.y);
                    boolean ret = canScrollAt(childView, point, forward);
                    point.offset(-pointF.x, -pointF.y);
                    return ret;
                }
            }
        }
        // At the deepest view reached, forward makes the result true; otherwise it is whether that
        // view can scroll toward the start.
        return forward || canScrollUp(view);
    }

    /**
     * Uses only layout position and the parent's scroll offset; child translation, scale and
     * rotation are not applied.
     */
    public static boolean hitTestChild(@NonNull View parent, @NonNull View child, float x, float y, PointF pointF) {
        //子view不可见则不命中
        if (child.getVisibility() != View.VISIBLE) {
            // Both INVISIBLE and GONE children are skipped.
            return false;
        }
        //触摸点
        float[] point = {x, y};
        //转换到子view的坐标系
        point[0] += parent.getScrollX() - child.getLeft();
        point[1] += parent.getScrollY() - child.getTop();
        // Bounds are half-open: a point exactly at the width or height is outside.
        boolean isHit = point[0] >= 0 && point[1] >= 0 && point[0] < child.getWidth() &&
                point[1] < child.getHeight();
        // pointF receives the offset to add to a parent point to reach child coordinates; it is
        // left unchanged on a miss.
        if (isHit && pointF != null) {
            pointF.set(point[0] - x, point[1] - y);
        }
        return isHit;
    }

}
