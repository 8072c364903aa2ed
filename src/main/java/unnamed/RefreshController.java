/*
 * Declares the control surface for a pull-to-refresh layout that uses the SmartRefreshLayout state
 * type: enabling refresh, drag limit, header height and offset, animation, state changes and
 * finishing. Each method except startAnimator and the two getters returns the controller, so calls
 * chain. Both getters are declared never to return null.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshController {
    RefreshController setEnableRefresh(boolean enable);

    RefreshController setMaxDrag(int maxDrag);

    @NonNull
    RefreshController2 getRefreshContent();

    @NonNull
    RefreshLayout getRefreshLayout();

    RefreshController setHeight(@NonNull RefreshHeaderWrapper header, int height);

    RefreshController setHeader(@NonNull RefreshHeaderWrapper header);

    RefreshController setOffset(int y, boolean animate);

    ValueAnimator startAnimator(int height);

    RefreshController resetState();

    RefreshController setState(@NonNull RefreshState state);

    RefreshController setHeaderStatus(@NonNull RefreshHeaderWrapper header, boolean overlay);

    RefreshController finishWith(@NonNull RefreshHeaderWrapper header, boolean success);
}
