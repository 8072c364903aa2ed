/*
 * Lays out an ad list item from yg_sdk_video_home_list_ad_item. It reuses SplashAdView's handling
 * and looks every view up inside the inherited bannerContainer. Only the close button, the image
 * container and the text with id title are supplied. Icon, title, call-to-action, media and
 * ad-choices views are null, so the base class must accept their absence.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class VideoHomeListAdView extends SplashAdView {

    public VideoHomeListAdView(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public View getCloseView() {
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        return bannerContainer;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_video_home_list_ad_item;
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) bannerContainer.findViewById(R.id.image_container);
    }

    @Override
    public TextView getBodyView() {
        // The body text is bound to the view with id title, while getTitleView returns null.
        return (TextView) bannerContainer.findViewById(R.id.title);
    }

    @Override
    public TextView getCallToActionView() {
        return null;
    }

    @Override
    public ImageView getMediaView() {
        return null;
    }

    @Override
    public ImageView getAdChoicesView() {
        return null;
    }

    @Override
    public void setupListener() {
        // The listener wraps the image container from getBannerContainer, so that view must exist
        // in the inflated layout.
        setListener(new BannerImageView(getBannerContainer()));
    }
}
