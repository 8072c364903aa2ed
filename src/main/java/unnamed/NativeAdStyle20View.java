/*
 * Supplies the layout and the view lookups for one native ad style to its SplashAdView base class.
 * Lookups search the base class's bannerContainer field, which getRootView also returns as the
 * root, for the views with ids close_btn, iv_ad_icon and news_single_img. Title, body,
 * call-to-action, media and icon views are returned as null. setupListener wraps the
 * news_single_img view in a BannerImageView with a corner size. Every method times its work and
 * prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle20View extends SplashAdView {


    /**
     * Passes context and container straight to the base; this class keeps no state of its own.
     */
    public NativeAdStyle20View(Context context, ViewGroup container) {
        super(context, container);
    }


    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        // The ad view is the one with id close_btn; findViewById gives null if the layout lacks
        // that id.
        View adView =  bannerContainer.findViewById(R.id.close_btn);
        long duration = System.currentTimeMillis() - startTime;
        // The elapsed time covers only the lookup above; the same threshold is used by every
        // method here.
        if (duration > 1713164083352L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adView;
    }


    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView iconView = null;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083352L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return iconView;
    }


    @Override
    @NonNull
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        // The root is the bannerContainer field itself, not the news_single_img view returned by
        // getBannerContainer.
        ViewGroup viewGroup = bannerContainer;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083352L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Layout resource reported for this style.
        int layoutId = R.layout.yg_sdk_native_ad_style_20;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083352L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }


    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView titleView = null;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083352L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }


    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The local name hides the field: the search runs inside the root held by the field, and
        // the news_single_img view found there is returned, so this getter and the field differ.
        ViewGroup bannerContainer = this.bannerContainer.findViewById(R.id.news_single_img);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083352L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }


    @Override
    public TextView getBodyView() {
        long startTime = System.currentTimeMillis();
        TextView bodyView = null;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083352L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return bodyView;
    }


    @Override
    public TextView getCallToActionView() {
        long startTime = System.currentTimeMillis();
        TextView callToActionView = null;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083352L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return callToActionView;
    }

    @Override
    public ImageView getMediaView() {
        long startTime = System.currentTimeMillis();
        ImageView mediaView = null;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083352L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return mediaView;
    }


    @Override
    public ImageView getAdChoicesView() {
        long startTime = System.currentTimeMillis();
        // The ad-choices view is the one with id iv_ad_icon inside the root.
        ImageView adChoicesView = bannerContainer.findViewById(R.id.iv_ad_icon);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083352L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adChoicesView;
    }

    @Override
    public void setupListener() {
        long startTime = System.currentTimeMillis();
        // getBannerContainer runs again here, so BannerImageView receives the news_single_img
        // view; the corner size is a dimension resource converted to whole pixels.
        setListener(new BannerImageView(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083352L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
