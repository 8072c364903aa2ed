/*
 * Supplies one banner layout to the base handler, naming its layout resource and mapping each view
 * role the base class asks for to a child of the view held in bannerContainer. The constructor
 * reads bannerContainer straight after the super call, so the base constructor must have set it,
 * then starts an endless pulse on the bottom button. setNativeDate lets the base class bind the ad
 * first, then puts the ad's channel text on that same button, which is also returned as the root
 * view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionStyleView extends BannerAdHandler {

    private final TextView bottomButton;

    public InteractionStyleView(Context context, ViewGroup container) {
        super(context, container);
        // Looked up in the view held by the base class, not in the passed-in group
        bottomButton = this.bannerContainer.findViewById(R.id.bottom_btn);
        // Scales between 90% and 105% around the view's centre; REVERSE with INFINITE repeats
        // makes each 200 ms pass alternately grow and shrink, giving a continuous pulse.
        ScaleAnimation layoutAnim = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        layoutAnim.setRepeatMode(Animation.REVERSE);
        layoutAnim.setRepeatCount(Animation.INFINITE);
        layoutAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        layoutAnim.setDuration(200);
        bottomButton.setAnimation(layoutAnim);
        layoutAnim.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_10;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer.findViewById(R.id.advanced_view_container);
    }

    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.ad_subtitle);
    }

    @Override
    public TextView getBodyView() {
        return bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    @Override
    public TextView getTitleView2() {
        return bannerContainer.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public int getImageStyle() {
        return 1;
    }

    @NonNull
    @Override
    public View getRootView() {
        return bottomButton;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public TextView getCallToActionView() {
        return bannerContainer.findViewById(R.id.default_btn);
    }

    @Override
    public ImageView getMediaView() {
        return bannerContainer.findViewById(R.id.ad_tag);
    }

    @Override
    public View getAdView() {
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getAdChoicesView() {
        return bannerContainer.findViewById(R.id.ad_icon);
    }

    @Override
    public void setNativeDate(AbstractAd<?> nativeAd) {
        super.setNativeDate(nativeAd);

        // A null ad is still passed to the base call, but the button text is then left unchanged.
        if (nativeAd != null) {
            bottomButton.setText(nativeAd.getAdChannel());
        }
    }
}
