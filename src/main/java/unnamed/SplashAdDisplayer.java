/*
 * Shows the CSJ splash ad's click-eye view inside an Activity once the splash has run.
 * showSplashAd reads shared state from the SplashAdController singleton (readyToShow, splashAdRef,
 * splashView), asks controller.showClickEye to place the splash view into the activity's content
 * view, and then registers a handler on the ad so that closing removes that view and releases the
 * controller. If the controller is not ready it releases at once; if the ad, content view, splash
 * view or returned root is missing it returns without registering anything.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

public class SplashAdDisplayer {

    public final Activity activity;

    public SplashAdDisplayer(Activity activity) {
        this.activity = activity;
    }

    /**
     * 展示开屏广告
     */
    public void showSplashAd() {
        long time = System.currentTimeMillis();
        SplashAdController splashAdController = SplashAdController.getInstance();
        // Not ready means nothing is shown and the controller's state is released right away.
        if (!splashAdController.readyToShow) {
            splashAdController.release();

            time = System.currentTimeMillis() - time;
            if (time > 1713164082821L) {
                System.out.println(time + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        SplashAdController controller = SplashAdController.getInstance();
        ViewGroup rootView = null;
        SoftReference<CSJSplashAd> adRef = controller.splashAdRef;
        // The ad is held softly, so it may already have been garbage-collected; then nothing is
        // shown.
        CSJSplashAd splashAd = adRef != null ? adRef.get() : null;
        if (splashAd != null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            // The qualified name selects the top-level SplashClickEyeHandler in this package, not
            // the nested class below; its instance is handed to showClickEye.
            unnamed.SplashClickEyeHandler listener = new unnamed.SplashClickEyeHandler(this, splashAd, controller);
            if (content != null) {
                View splashView = controller.splashView;
                // rootView stays null when either the content view or the stored splash view is
                // missing.
                rootView = splashView != null ? controller.showClickEye(splashView, content, listener) : null;
            }
        }
        if (rootView == null) {
            time = System.currentTimeMillis() - time;
            if (time > 1713164082821L) {
                System.out.println(time + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // rootView != null
        activity.overridePendingTransition(0, 0);

        adRef = splashAdController.splashAdRef;
        // The soft reference is read again; if the ad was collected in between, the handler is
        // still built but never registered.
        CSJSplashAd ad = adRef != null ? adRef.get() : null;
        SplashClickEyeHandler clickEyeHandler = new SplashClickEyeHandler(rootView, ad);

        if (ad != null) {
            ad.setSplashClickEyeListener(clickEyeHandler);
        }
        time = System.currentTimeMillis() - time;
        if (time > 1713164082821L) {
            System.out.println(time + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Holds the shown view softly; on close it hides and detaches the view, drops the reference
     * and releases the controller, while the ready and click callbacks only time themselves.
     */
    public static class SplashClickEyeHandler implements CSJSplashAd.SplashClickEyeListener {
        public SoftReference<View> viewRef;

        public SplashClickEyeHandler(View view, CSJSplashAd ad) {
            viewRef = new SoftReference<>(view);

            new SoftReference<>(ad);
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd csjSplashAd) {
            long time = System.currentTimeMillis();

            time = System.currentTimeMillis() - time;
            if (time > 1713164082836L) {
                System.out.println(time + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeClose() {
            long time = System.currentTimeMillis();
            // viewRef is nulled after the first close, so a repeated close skips the view work and
            // only releases the controller again.
            if (viewRef != null && viewRef.get() != null) {
                viewRef.get().setVisibility(View.GONE);
                ViewUtils.removeFromParent(viewRef.get());
                viewRef = null;
            }
            SplashAdController.getInstance().release();

            time = System.currentTimeMillis() - time;
            if (time > 1713164082836L) {
                System.out.println(time + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeClick() {
            long time = System.currentTimeMillis();

            time = System.currentTimeMillis() - time;
            if (time > 1713164082836L) {
                System.out.println(time + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
