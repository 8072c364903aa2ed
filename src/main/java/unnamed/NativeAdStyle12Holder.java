/*
 * Binds the style-12 native ad layout to the view slots that SplashAdView expects. The title, info
 * text, button and single-image container are found by id inside bannerContainer, while the icon,
 * media and ad-view slots return null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle12Holder extends SplashAdView {

    public NativeAdStyle12Holder(Context parent, ViewGroup parentViewGroup) {
        super(parent, parentViewGroup);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_12;
    }

    @Override
    public TextView getTitleView() {
        return (TextView) bannerContainer.findViewById(R.id.news_title);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) bannerContainer.findViewById(R.id.news_single_img);
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public TextView getBodyView() {
        return (TextView) bannerContainer.findViewById(R.id.news_info);
    }

    @Override
    public TextView getCallToActionView() {
        return (TextView) bannerContainer.findViewById(R.id.tv_btn);
    }

    @Override
    public ImageView getMediaView() {
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        // The call-to-action button doubles as the root view, so this works only once
        // bannerContainer holds the inflated layout.
        return getCallToActionView();
    }

    @Override
    public View getAdView() {
        return null;
    }

    @Override
    public void setupListener() {
        // Looks up the image container again through getBannerContainer, so this must run after
        // the layout has been placed in bannerContainer.
        setListener(new BannerImageView(getBannerContainer(), true));
    }
}
