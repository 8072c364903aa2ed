/*
 * Abstract base for native ad styles in which one view dismisses the ad. setNativeDate first
 * delegates to the parent, then, when both the ad and getAdView() are non-null, makes that view
 * visible and attaches a click handler. getAdView returns getCloseView, which is null here, so
 * nothing is attached unless a subclass overrides getCloseView. The click handler removes the
 * banner container, and also its parent when the parent's class name matches one of four names,
 * then signals the close to the ad's listener and reports the click to Sensors analytics.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class SplashAdView extends BaseNativeBannerView {

    public SplashAdView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public void setNativeDate(AbstractAd<?> nativeAd) {
        long time = System.currentTimeMillis();
        super.setNativeDate(nativeAd);
        View splashView = getAdView();
        // With the default null getCloseView this branch is skipped and no click listener is set.
        if (nativeAd != null && splashView != null) {
            splashView.setVisibility(View.VISIBLE);
            splashView.setOnClickListener(v -> handleSplashClick(nativeAd, v));
        }
        time = System.currentTimeMillis() - time;
        if (time > 1713164083339L) {
            System.out.println(time + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @SensorsDataInstrumented
    private void handleSplashClick(AbstractAd nativeAd, View v) {
        long time = System.currentTimeMillis();
        // The parent is read before bannerContainer is removed, because after removal getParent
        // would no longer return it.
        ViewGroup pNativeContainer = (ViewGroup) bannerContainer.getParent();
        try {
            if (null != pNativeContainer) {
                String tempClassName = pNativeContainer.getClass().getName();
                // Exact runtime class names are compared, so a subclass of a listed container does
                // not match.
                if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(tempClassName)
                        || ByteStrings.decode(new byte[]{}, new byte[]{}).equals(tempClassName)
                        || ByteStrings.decode(new byte[]{}, new byte[]{}).equals(tempClassName)
                        || ByteStrings.decode(new byte[]{}, new byte[]{}).equals(tempClassName)) {
                    ViewUtils.removeFromParent(pNativeContainer);
                }
            }
        } catch (Exception ignored) {

        }
        try {
            ViewUtils.removeFromParent(bannerContainer);
        } catch (Exception e) {
        }
        // The listener comes from nativeAd.onAdRewarded(); when it is null no close event is sent,
        // but the views are already removed.
        AdEventListener adEventListener = nativeAd.onAdRewarded();
        if (adEventListener != null) {
            adEventListener.onAdClosed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        time = System.currentTimeMillis() - time;
        if (time > 1713164083340L) {
            System.out.println(time + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** The style's close button, where it has one (SplashAdScene's countdown ring, VideoHomeListAdView's). */
    public View getCloseView() {
        return null;
    }

    /** The view that closes the ad: the styles that name it getCloseView hand it on here. */
    @Override
    public View getAdView() {
        return getCloseView();
    }
}
