/*
 * Receives click-eye callbacks that SplashAdController sends for a splash ad. When shown, it
 * places the ad's click-eye view inside the activity's content root and then tells the controller
 * it is attached. The displayer, ad and controller are fixed at construction.
 */
package unnamed;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public class SplashClickEyeHandler implements SplashAdController.SplashClickEyeListener {

    public final SplashAdDisplayer activityHolder;
    public final CSJSplashAd splashAd;
    public final SplashAdController controller;

    public SplashClickEyeHandler(
            SplashAdDisplayer activityHolder,
            CSJSplashAd splashAd,
            SplashAdController controller
    ) {
        this.activityHolder = activityHolder;
        this.splashAd = splashAd;
        this.controller = controller;
    }

    @Override
    public void onAdShow() {
        long start = System.currentTimeMillis();
        // Uses the activity's content root as the container, so activityHolder.activity must be
        // set before this callback arrives.
        ViewGroup rootView = activityHolder.activity.findViewById(android.R.id.content);
        splashAd.showSplashClickEyeView(rootView);
        // Runs after showSplashClickEyeView so the controller hears of the attachment only once
        // the view is placed.
        controller.onClickEyeAttached();
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713164082828L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdEvent(int action) {
        long start = System.currentTimeMillis();

        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713164082828L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


}
