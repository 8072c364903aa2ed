/*
 * Resizes an activity's content so that it stays above the soft keyboard. The constructor
 * registers a global layout listener on the first child of the content frame. On each layout pass,
 * runAdjustment calls adjustLayoutForKeyboard, which reads the visible window height through
 * getVisibleHeight and sets the child's height to match. detach removes the listener and should be
 * called before the activity's views go away.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftInputResizer {

    private final FrameLayout contentView;
    private View contentChild;
    private int previousHeight;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private FrameLayout.LayoutParams childLayoutParams;

    /**
     * The content frame must already have a child whose layout params are
     * FrameLayout.LayoutParams, or the casts and calls here fail.
     */
    public SoftInputResizer(Activity activity) {
        contentView = (FrameLayout) activity.findViewById(android.R.id.content);
        contentChild = contentView.getChildAt(0);
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long start = System.currentTimeMillis();
                SoftInputResizer.runAdjustment(SoftInputResizer.this);
                long cost = System.currentTimeMillis() - start;
                if (cost > 1713164083280L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        contentChild.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        childLayoutParams = (FrameLayout.LayoutParams) contentChild.getLayoutParams();
    }

    /**
     * Work happens only when the visible height changed. previousHeight starts at 0, so the first
     * layout pass always adjusts. The keyboard counts as open when more than a quarter is hidden.
     * For example, with content 1920 and visible 1000, the difference is 920, which is above 480,
     * so the height becomes 1000 (plus the status bar on API 19 and above). With visible 1850, the
     * difference is 70, so the height is restored to 1920.
     */
    private void adjustLayoutForKeyboard() {
        long start = System.currentTimeMillis();
        int visiblePartHeight = getVisibleHeight();
        if (visiblePartHeight != previousHeight) {
            int contentHeight = this.contentView.getMeasuredHeight();
            int difference = contentHeight - visiblePartHeight;
            if (difference > (contentHeight / 4)) { //认为拉起了键盘
                if (Build.VERSION.SDK_INT >= 19) {
                    childLayoutParams.height = contentHeight - difference
                            + StatusBarUtil.getStatusBarHeight(this.contentView.getResources());
                } else {
                    childLayoutParams.height = contentHeight - difference;
                }
            } else {
                childLayoutParams.height = contentHeight;
            }

            // The params object was changed in place, so a layout request is needed to apply it.
            this.contentChild.requestLayout();
            previousHeight = visiblePartHeight;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083280L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry used by the listener to reach the private adjustment.
     */
    public static void runAdjustment(SoftInputResizer softInputResizer) {
        long start = System.currentTimeMillis();
        softInputResizer.adjustLayoutForKeyboard();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083280L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private int getVisibleHeight() {
        long start = System.currentTimeMillis();
        Rect r = new Rect();
        // The visible frame excludes the area covered by the keyboard, so its height shrinks while
        // the keyboard is shown.
        this.contentChild.getWindowVisibleDisplayFrame(r);
        int height = r.bottom - r.top;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083280L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return height;
    }

    public void detach() {
        long start = System.currentTimeMillis();
        // Nulling the listener makes repeated detach calls do nothing.
        if (layoutListener != null && this.contentChild != null) {
            contentChild.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083280L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
