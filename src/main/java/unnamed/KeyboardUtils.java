/*
 * Tracks soft keyboard height by comparing the decor view's full height with its visible display
 * frame, and tells a listener through a global layout callback when that height changes.
 * getKeyboardHeight keeps two static values shared by every window: the first full height
 * measured, and the last offset small enough to count as system bars. attachWindowListener
 * registers the callback on the content view and stores it in a view tag so removeListener can
 * unregister it later.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

/**
 * <pre>
 *     desc   : 键盘工具类
 * </pre>
 */
public final class KeyboardUtils {

    /**
     * Tag key shared by attachWindowListener and removeListener to find the registered layout
     * listener.
     */
    private static final int LAYOUT_LISTENER_TAG = -8;

    /**
     * Set on the first measurement and never reset, so later windows reuse that first full height.
     */
    private static int sDecorViewInvisibleHeight;
    /**
     * Last offset judged to be only system bars; it is subtracted from later results so bars are
     * not counted as keyboard.
     */
    private static int sDecorViewDelta;

    private KeyboardUtils() {
        throw new UnsupportedOperationException(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

    /**
     * 移除输入法改变的监听器.
     *
     * @param window 窗口
     */
    public static void removeListener(@NonNull final Window window) {
        View contentView = window.findViewById(android.R.id.content);
        if (contentView == null) return;
        Object tag = contentView.getTag(LAYOUT_LISTENER_TAG);
        // The tag is left in place after removal, and nothing is removed if no listener was
        // stored.
        if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener && Build.VERSION.SDK_INT >= 16) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(
                    (ViewTreeObserver.OnGlobalLayoutListener) tag
            );
        }
    }

    private static int getStatusBarHeight() {
        Resources resources = Utils.getApp().getResources();
        int resourceId = resources.getIdentifier(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Returns 0 when the dimension resource cannot be found.
        return resourceId != 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Return whether soft input is visible.
     *
     * @param activity The activity.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isKeyboardShowing(@NonNull final Activity activity) {
        return getKeyboardHeight(activity.getWindow()) > 0;
    }

    /**
     * Return the height of keyboard.
     *
     * @param window 窗口.
     */
    public static int getKeyboardHeight(@NonNull final Window window) {
        View decorView = window.getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        if (sDecorViewInvisibleHeight == 0) {
            sDecorViewInvisibleHeight = Math.max(decorView.getBottom(), rect.bottom);
        }
        int delta = sDecorViewInvisibleHeight - rect.bottom;
        // With a full height of 2000 and bars of 60 plus 120, a visible bottom of 1880 gives 120,
        // which is stored and reported as 0; a later bottom of 1100 gives 900, reported as 900
        // minus 120, or 780.
        if (delta <= getStatusBarHeight() + getNavigationBarHeight()) {
            sDecorViewDelta = delta;
            return 0;
        }
        return delta - sDecorViewDelta;
    }

    /**
     * Register soft input changed listener.
     *
     * @param window   The window.
     * @param listener The soft input changed listener.
     */
    public static void attachWindowListener(@NonNull final Window window, @NonNull final OnSoftInputChangedListener listener) {
        int flags = window.getAttributes().flags;
        // The no-limits layout flag is cleared before the first measurement.
        if ((flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        FrameLayout contentView = window.findViewById(android.R.id.content);
        // A one-element array lets the anonymous listener update the last height; measuring it now
        // means the listener fires only on a real change.
        final int[] lastKeyboardHeight = {getKeyboardHeight(window)};
        ViewTreeObserver.OnGlobalLayoutListener listenerChanged = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                int height = getKeyboardHeight(window);
                if (lastKeyboardHeight[0] != height) {
                    listener.onSoftInputChanged(height);
                    lastKeyboardHeight[0] = height;
                }
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(listenerChanged);
        // Attaching twice registers two listeners but the tag keeps only the latest, so
        // removeListener unregisters only that one.
        contentView.setTag(LAYOUT_LISTENER_TAG, listenerChanged);
    }

    private static int getNavigationBarHeight() {
        Resources res = Utils.getApp().getResources();
        return res.getDimensionPixelSize(res.getIdentifier(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Register soft input changed listener.
     *
     * @param activity The activity.
     * @param listener The soft input changed listener.
     */
    public static void attachActivityListener( @NonNull final Activity activity, @NonNull final OnSoftInputChangedListener listener) {
        attachWindowListener(activity.getWindow(), listener);
    }

}
