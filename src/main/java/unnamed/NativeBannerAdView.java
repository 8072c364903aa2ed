/*
 * Fits SplashAdView to a banner layout, style 13, that offers only a banner image container and
 * one text view. getRootView and getBannerContainer both return the news_single_img view found
 * inside the inherited bannerContainer, and getBodyView finds news_title there. The ad, icon,
 * title, call-to-action and media getters all return null. setupListener wraps the same image
 * container in a BannerImageView and registers it through setListener. For that reason
 * bannerContainer must be set before any of these lookups run.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeBannerAdView extends SplashAdView {

    public NativeBannerAdView(Context context, ViewGroup group) {
        super(context, group);
    }

    /**
     * Returns null, so this layout supplies no separate ad view.
     */
    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083350L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083350L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The root is the banner image container itself rather than bannerContainer. findViewById
     * gives null when news_single_img is not a descendant of bannerContainer.
     */
    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        ViewGroup bannerContainer = getBannerContainer();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083350L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

    /**
     * Returns the layout resource id for this style; nothing in this class inflates it.
     */
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_13;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083350L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083350L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Searches the inherited bannerContainer on every call instead of caching, so getRootView and
     * setupListener each repeat the lookup.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup group = bannerContainer.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083350L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    /**
     * The body, not the title, is mapped to news_title; getTitleView returns null.
     */
    @Override
    public TextView getBodyView() {
        long startTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083350L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getCallToActionView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083350L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getMediaView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083350L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Each call creates and registers a new BannerImageView around the current banner container.
     */
    @Override
    public void setupListener() {
        long startTime = System.currentTimeMillis();
        setListener(new BannerImageView(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083350L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
