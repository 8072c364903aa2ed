/*
 * Binds a native ad layout with a marquee, title, image area, shake area and call-to-action
 * button, on top of SplashAdView. The constructor styles the marquee and hides it, and
 * setCloseVisible later shows it again. Each view getter looks up a child of bannerContainer by
 * id, so its result depends on the layout that getLayoutId names. The icon, body and ad-choices
 * getters always return null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

public class NativeAdHolder extends SplashAdView {
    private final View adMarqueeView;

    public NativeAdHolder(Context context, ViewGroup parent, int adMarqueeViewStyle) {
        super(context, parent);
        adMarqueeView = bannerContainer.findViewById(R.id.adMarqueeView);
        if (adMarqueeView != null) {
            ((AdMarqueeView) adMarqueeView).setAdMarqueeViewStyle(adMarqueeViewStyle);
            // Style 2 uses one pink colour for both entries, and style 3 sets two three-colour
            // sets. Any other style keeps only the style value set above.
            if (adMarqueeViewStyle == 2) {
                ((AdMarqueeView) adMarqueeView).setColors(new int[]{0xffff9cb1, 0xffff9cb1});
            } else if (adMarqueeViewStyle == 3) {
                ((AdMarqueeView) adMarqueeView).setMultiColors(
                        new int[]{0xff3adcff, 0xfff74dff, 0xff49ff41},
                        new int[]{0xffff5959, 0xfff3ff32, 0xff4bfffc});
            }
            // The marquee starts hidden and is shown only when setCloseVisible runs.
            ViewUtils.hide(adMarqueeView);
        }
    }

    @Override
    public View getAdView() {
        // Returns the close button, not the ad content view.
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public void setCloseVisible(boolean invisible) {
        super.setCloseVisible(invisible);
        // Shows the marquee whatever value is passed, after the parent has handled the close view.
        ViewUtils.show(adMarqueeView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_10;
    }

    @Override
    @Nullable
    public ViewGroup getShakeContainer() {
        return bannerContainer.findViewById(R.id.fl_shake_group);
    }

    @NonNull
    @Override
    public View getRootView() {
        // Returns the same view as getCallToActionView, the ad button.
        return bannerContainer.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.tv_ad_title);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer.findViewById(R.id.fl_ad_img);
    }

    @Override
    public TextView getBodyView() {
        return null;
    }

    @Override
    public TextView getCallToActionView() {
        return bannerContainer.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public ImageView getMediaView() {
        return bannerContainer.findViewById(R.id.iv_tag);
    }

    @Override
    public ImageView getAdChoicesView() {
        return null;
    }

    @Override
    public void setupListener() {
        // Wraps the image area from getBannerContainer, so that lookup must find fl_ad_img in the
        // layout.
        setListener(new BannerImageView(getBannerContainer()));
    }
}
