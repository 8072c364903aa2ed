package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

/**
 * The CSJ splash's click-eye (zoom-out) window. The splash adapter records the shown splash (its ad, view,
 * place and the window's size); when the SDK says the click-eye is ready the splash view moves into a small
 * window at the bottom end of a container, on the splash page itself or, where the splash left it waiting
 * ({@link #readyToShow}), on the next page (SplashAdDisplayer).
 */
public final class SplashAdController {

    /** Told when the splash view stands in the click-eye window, so that the SDK can take it over. */
    public interface SplashClickEyeListener {
        void onAdShow();

        void onAdEvent(int event);
    }

    private static final SplashAdController INSTANCE = new SplashAdController();

    public SoftReference<CSJSplashAd> splashAdRef;
    public View splashView;
    public final int[] splashLocation = new int[2];
    public int decorWidth;
    public int decorHeight;
    public int clickEyeWidth;
    public int clickEyeHeight;
    /** The SDK said that the click-eye window may show: on the splash page, or on the next page (SplashAdDisplayer). */
    public boolean readyToShow;
    private ViewGroup window;

    private SplashAdController() {
    }

    public static SplashAdController getInstance() {
        return INSTANCE;
    }

    /**
     * Moves the splash view into a click-eye window of {@link #clickEyeWidth} x {@link #clickEyeHeight} at the
     * bottom end of {@code container} and tells the listener; the window is handed back.
     */
    public ViewGroup showClickEye(View view, ViewGroup container, SplashClickEyeListener listener) {
        if (view == null || container == null) {
            return null;
        }
        ViewUtils.removeFromParent(view);
        FrameLayout eye = new FrameLayout(container.getContext());
        eye.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int width = clickEyeWidth > 0 ? clickEyeWidth : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = clickEyeHeight > 0 ? clickEyeHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
        container.addView(eye, new FrameLayout.LayoutParams(width, height, Gravity.BOTTOM | Gravity.END));
        window = eye;
        if (listener != null) {
            listener.onAdShow();
        }
        return eye;
    }

    /** The click-eye window is on screen: the splash view is in it, and no other page takes it. */
    public void onClickEyeShown() {
        splashView = null;
    }

    public void onClickEyeAttached() {
        onClickEyeShown();
    }

    /** The splash ended without a click-eye window, or the window closed: it goes, and the splash with it. */
    public void hide() {
        ViewUtils.removeFromParent(window);
        release();
    }

    public void release() {
        splashAdRef = null;
        splashView = null;
        window = null;
        readyToShow = false;
    }
}
