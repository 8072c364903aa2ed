/*
 * Maps the slots of a SplashAdView native ad onto layout style 21, which fills only a title, a
 * call-to-action button and a single-image container. Each getter looks up one child by id inside
 * the inherited bannerContainer, so the layout must be in place there first. setupListener wraps
 * the image container as the listener. Every method also times itself and prints only when the
 * elapsed time passes a fixed limit.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle21Holder extends SplashAdView {

    public NativeAdStyle21Holder(Context context, ViewGroup container) {
        super(context, container);
    }

    /**
     * This style has no ad view; getIconView, getBodyView, getMediaView and getAdChoicesView
     * likewise return null, so callers must treat those slots as absent.
     */
    @Override
    public View getAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083352L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083352L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = getCallToActionView();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083352L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * The ids sceneadsdk_default_ad_title, news_single_img and default_btn that the getters look
     * up must all exist in this layout.
     */
    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_21;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083352L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    /**
     * The title is the only text slot this style fills, since getBodyView returns null.
     */
    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083352L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Returns the nested news_single_img child rather than the bannerContainer field; the cast
     * throws ClassCastException if that view is not a ViewGroup.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup group = (ViewGroup) bannerContainer.findViewById(R.id.news_single_img);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083352L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getBodyView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083352L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The same view serves as both the call-to-action and the root, so changing its id affects
     * both getters.
     */
    @Override
    public TextView getCallToActionView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.default_btn);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083352L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getMediaView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083352L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getAdChoicesView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083352L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Looks up news_single_img on each call and wraps it in a new BannerImageView before
     * setListener; called before the layout is in place, it passes a null container.
     */
    @Override
    public void setupListener() {
        long currentTimeMillis = System.currentTimeMillis();
        setListener(new BannerImageView(getBannerContainer()));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083352L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
