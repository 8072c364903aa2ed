/*
 * Bridges SplashAdController's click-eye callback to a CSJSplashAd. When the controller reports
 * the ad shown, it asks the ad to show its click-eye view in the container held by the
 * CsjSplashAdapter listener. It then tells the controller singleton the view is shown. Ad events
 * only go through the timing check.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public class SplashClickEyeListener implements SplashAdController.SplashClickEyeListener {
    public final CsjSplashAdapter.ClickEyeListener callback;

    public final CSJSplashAd splashAd;

    public SplashClickEyeListener(CsjSplashAdapter.ClickEyeListener callback, CSJSplashAd splashAd) {
        this.callback = callback;
        this.splashAd = splashAd;
    }

    @Override
    public void onAdShow() {
        long currentTimeMillis = System.currentTimeMillis();
        // The show call comes first so that onClickEyeShown runs only after showSplashClickEyeView
        // has returned.
        splashAd.showSplashClickEyeView(callback.container);
        SplashAdController.getInstance().onClickEyeShown();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082778L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdEvent(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082778L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
