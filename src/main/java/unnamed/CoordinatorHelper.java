/*
 * Acts only when given a CoordinatorLayout: it turns off nested scrolling on the refresh layout
 * and reports each AppBarLayout offset change to one listener as two flags. Any other view is
 * ignored.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 在CoordinatorLayout中关闭刷新布局的嵌套滑动，并监听其中AppBarLayout的偏移
 */
public class CoordinatorHelper {
    /**
     * 为每个AppBarLayout子节点注册偏移监听，回调是否展开到顶和是否完全收起
     */
    private static void attachOffsetListeners(ViewGroup viewGroup, BooleanPairListener listener) {
        // Only direct children are scanned, so an AppBarLayout nested deeper gets no listener.
        for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof AppBarLayout) {
                ((AppBarLayout) childAt).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        // The offset is 0 when fully expanded and minus the scroll range when
                        // collapsed; for a range of 300, offset 0 gives (true, false) and offset
                        // -300 gives (false, true).
                        listener.onResult(verticalOffset >= 0, appBarLayout.getTotalScrollRange() + verticalOffset <= 0);
                    }
                });
            }
        }
    }

    public static void configureCoordinator(View view, RefreshController refreshController, BooleanPairListener listener) {
        // Any failure, such as a null controller or refresh layout, is swallowed, which can leave
        // listeners only partly attached.
        try {
            if (view instanceof CoordinatorLayout) {
                refreshController.getRefreshLayout().setEnableNestedScroll(false);
                attachOffsetListeners((ViewGroup) view, listener);
            }
        } catch (Throwable unused) {
        }
    }
}
