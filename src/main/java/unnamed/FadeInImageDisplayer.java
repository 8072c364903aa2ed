/*
 * Displays a loaded bitmap on its target, then fades the wrapped view in from fully transparent to
 * opaque when the bitmap's source is enabled. Three flags, one each for network, disc cache and
 * memory cache, decide which sources animate. The one-argument constructor turns all three on.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public class FadeInImageDisplayer implements BitmapLoadCallback {
    private final int durationMs;
    private final boolean fadeFromNetwork;
    private final boolean fadeFromDisc;
    private final boolean fadeFromMemory;

    public FadeInImageDisplayer(int durationMs) {
        this(durationMs, true, true, true);
    }

    /**
     * A null view is skipped, so targets with no wrapped view get the bitmap without an animation;
     * the decelerate interpolator makes the fade slow down toward full opacity.
     */
    public static void startFadeIn(View view, int durationMs) {
        if (view != null) {
            AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
            fadeIn.setDuration(durationMs);
            fadeIn.setInterpolator(new DecelerateInterpolator());
            view.startAnimation(fadeIn);
        }
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, ImageAware imageTarget, LoadedFrom loadedFrom) {
        // The bitmap is always set first, whatever its source, so turning the flags off only
        // removes the animation.
        imageTarget.setImageBitmap(bitmap);
        if ((fadeFromNetwork && loadedFrom == LoadedFrom.NETWORK) ||
            (fadeFromDisc && loadedFrom == LoadedFrom.DISC_CACHE) ||
            (fadeFromMemory && loadedFrom == LoadedFrom.MEMORY_CACHE)) {
            startFadeIn(imageTarget.getWrappedView(), durationMs);
        }
    }

    public FadeInImageDisplayer(int durationMs, boolean fadeFromNetwork,
                                boolean fadeFromDisc, boolean fadeFromMemory) {
        this.durationMs = durationMs;
        this.fadeFromNetwork = fadeFromNetwork;
        this.fadeFromDisc = fadeFromDisc;
        this.fadeFromMemory = fadeFromMemory;
    }
}
