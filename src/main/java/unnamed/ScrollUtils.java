/*
 * Decides, for a touch point, whether any view under it could still scroll up or down.
 * canScrollUpAt and canScrollDownAt start at the container. They return false as soon as a visible
 * view on the touched path can scroll that way or a hit child is tagged "fixed"; otherwise they
 * descend into the child that hitTestChild finds under the point. hitTestChild also gives the
 * offset that turns the point into that child's coordinates, and the recursion shifts the caller's
 * PointF by it and back afterward. canScrollUp and canScrollDown test a single view, choosing the
 * check by API level.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

public class ScrollUtils {

    /**
     * 判断触摸点处是否没有可向上滚动的控件，本身或命中的子控件可向上滚动时返回 false
     *
     * @param point 触摸点坐标，相对于 container
     */
    public static boolean canScrollUpAt(@NonNull View container, PointF point) {
        // 本身可向上滚动时返回 false
        if (canScrollUp(container) && container.getVisibility() == View.VISIBLE) {
            return false;
        }
        // 从上层子控件开始，递归检查触摸点所在的子控件
        if (container instanceof ViewGroup && point != null) {
            ViewGroup vg = (ViewGroup) container;
            int count = vg.getChildCount();
            PointF childPoint = new PointF();
            // Counts down so that the last-added child, which is drawn on top, is tested first.
            // Only the first hit child is examined, even if siblings below it also cover the
            // point.
            for (int i = count; i > 0; i--) {
                View childAt = vg.getChildAt(i - 1);
                if (hitTestChild(vg, childAt, point.x, point.y, childPoint)) {
                    if ("fixed".equals(childAt.getTag())) {
                        return false;
                    }
                    // The caller's PointF is moved in place, so the reverse offset after the
                    // recursive call is required; without it the caller would be left holding
                    // child coordinates.
                    point.offset(childPoint.x, childPoint.y);
                    boolean result = canScrollUpAt(childAt, point);
                    // 恢复坐标
                    point.offset(-childPoint.x, -childPoint.y);
                    return result;
                }
            }
        }

        // 未命中可见子控件
        return true;
    }

    /**
     * 是否可向上滚动，该函数无法判断点击事件是否点到子控件
     */
    public static boolean canScrollUp(@NonNull View container) {
        if (Build.VERSION.SDK_INT < 14) {
            if (container instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) container;
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView
                        .getChildAt(0)
                        .getTop() < container.getPaddingTop());
            } else {
                return container.getScrollY() > 0;
            }
        } else {
            // A negative direction asks whether the view can scroll toward its top.
            return container.canScrollVertically(-1);
        }
    }

    /**
     * 判断触摸点处的向下滚动情况，本身或命中的子控件可向下滚动时返回 false
     *
     * @param point 触摸点坐标，相对于 container
     * @param ok    未命中子控件时，返回 ok 或本身能否向上滚动
     */
    public static boolean canScrollDownAt(@NonNull View container, PointF point, boolean ok) {
        // 本身可向下滚动时返回 false
        if (canScrollDown(container) && container.getVisibility() == View.VISIBLE) {
            return false;
        }
        // 递归检查触摸点所在的子控件
        if (container instanceof ViewGroup && point != null && !ViewChecks.isScrollableView(container)) {
            ViewGroup vg = (ViewGroup) container;
            int count = vg.getChildCount();
            PointF childPoint = new PointF();
            // Unlike canScrollUpAt, children here are tried from first to last.
            for (int i = 0; i < count; i++) {
                View childAt = vg.getChildAt(i);
                if (hitTestChild(vg, childAt, point.x, point.y, childPoint)) {
                    if ("fixed".equals(childAt.getTag())) {
                        return false;
                    }
                    point.offset(childPoint.x, childPoint.y);
                    boolean result = canScrollDownAt(childAt, point, ok);
                    // 恢复坐标
                    point.offset(-childPoint.x, -childPoint.y);
                    return result;
                }
            }
        }

        // 未命中可见子控件
        return ok || canScrollUp(container);
    }

    public static boolean canScrollDown(@NonNull View container) {
        if (Build.VERSION.SDK_INT < 14) {
            if (container instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) container;
                final int childCount = absListView.getChildCount();
                return childCount > 0
                        && (absListView.getLastVisiblePosition() < childCount - 1 || absListView
                        .getChildAt(childCount - 1)
                        .getBottom() > container.getPaddingBottom());
            } else {
                return container.getScrollY() < 0;
            }
        } else {
            // A positive direction asks whether the view can scroll toward its bottom.
            return container.canScrollVertically(1);
        }
    }

    /**
     * 判断坐标是否落在可见子控件内，并通过 outPoint 输出坐标相对子控件的偏移
     */
    public static boolean hitTestChild(@NonNull View container, @NonNull View childAt, float x, float y, PointF outPoint) {
        if (childAt.getVisibility() != View.VISIBLE) {
            return false;
        }

        final float[] localXY = new float[]{x, y};
        // Adding the container's scroll and subtracting the child's left and top turns
        // container-relative coordinates into child-relative ones. Example: y 250, container
        // scrollY 100 and child top 300 give local y 50, which is inside if the child is taller
        // than 50. outPoint.y then becomes 50 - 250 = -200, and adding that to the point yields
        // the child-local 50.
        localXY[0] += container.getScrollX() - childAt.getLeft();
        localXY[1] += container.getScrollY() - childAt.getTop();

        // Left and top edges are inclusive and right and bottom edges exclusive, so a point
        // exactly at the width or height misses.
        final boolean inside = localXY[0] >= 0
                && localXY[1] >= 0
                && localXY[0] < childAt.getWidth()
                && localXY[1] < childAt.getHeight();
        if (inside && outPoint != null) {
            outPoint.set(localXY[0] - x, localXY[1] - y);
        }
        return inside;
    }

}
