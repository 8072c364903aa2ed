/*
 * Maps the view slots a SplashAdView expects onto children of the inherited bannerContainer for
 * one fixed layout. getLayoutId names that layout, and most getters look up a child of
 * bannerContainer by id. The icon, body and call-to-action slots return null. setupListener wraps
 * the news_single_img child in a BannerImageView with a corner radius read from resources and
 * hands it to setListener. The lookups depend on bannerContainer already holding children with
 * these ids, because findViewById returns null for ids it does not contain.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdTemplateView extends SplashAdView {

    /**
     * Context and adView go straight to SplashAdView.
     */
    public NativeAdTemplateView(Context context, ViewGroup adView) {
        super(context, adView);
    }


    /**
     * Layout resource that this template's id lookups are written against.
     */
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_16;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083351l) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        View view = bannerContainer.findViewById(R.id.iv_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083351l) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * The template has no icon slot.
     */
    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083351l) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns the bannerContainer field itself, which is the parent that the other getters search.
     */
    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        ViewGroup view = bannerContainer;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083351l) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083351l) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Returns the news_single_img child, which is a different view from the bannerContainer field;
     * setupListener wraps this child.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup container = bannerContainer.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083351l) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    /**
     * The template has no body text slot.
     */
    @Override
    public TextView getBodyView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083351l) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The template has no call-to-action slot.
     */
    @Override
    public TextView getCallToActionView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083351l) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns the ad_tag child as the media slot.
     */
    @Override
    public ImageView getMediaView() {
        long startTime = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083351l) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Calls getBannerContainer again and reads the corner dimension in pixels, so each call
     * creates a new BannerImageView.
     */
    @Override
    public void setupListener() {
        long startTime = System.currentTimeMillis();
        setListener(new BannerImageView(getBannerContainer(), bannerContainer.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083351l) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
