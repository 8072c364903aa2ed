/*
 * Maps the style-14 native ad layout onto the view slots that the SplashAdView base asks for,
 * finding each view inside bannerContainer. Only the root, image container, body text and close
 * button exist here; the title, call-to-action, icon and media slots return null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsStyle14AdView extends SplashAdView {

    public NewsStyle14AdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @NonNull
    @Override
    public View getRootView() {
        return bannerContainer.findViewById(R.id.news_info);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_14;
    }

    @Override
    public ViewGroup getBannerContainer() {
        // The cast throws ClassCastException if news_single_img is not a ViewGroup, and
        // findViewById gives null if the id is absent from the layout.
        return (ViewGroup) bannerContainer.findViewById(R.id.news_single_img);
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public TextView getBodyView() {
        return (TextView) bannerContainer.findViewById(R.id.news_title);
    }

    @Override
    public TextView getCallToActionView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public ImageView getMediaView() {
        return null;
    }

    @Override
    public View getAdView() {
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Override
    public void setupListener() {
        setListener(new BannerImageView(getBannerContainer()));
    }
}
