/*
 * Binds the yg_sdk_native_ad_style_2 layout to the SplashAdView slots. Each slot getter looks up a
 * child of bannerContainer by resource id. The title, icon and ad-choices slots have no view in
 * this style and return null. The root-view slot reuses the call-to-action view. setupListener
 * wraps the advanced_view_container group in a BannerImageView and registers it with setListener,
 * so it depends on that lookup succeeding.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeStyle2AdView extends SplashAdView {
    public NativeStyle2AdView(Context context, ViewGroup container) {
        super(context, container);
        throw new IllegalStateException(Strings.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public View getAdView() {
        long start = System.currentTimeMillis();
        // findViewById searches bannerContainer's subtree and returns null if the inflated layout
        // lacks this id.
        View adview= bannerContainer.findViewById(R.id.close_btn);
        long end = System.currentTimeMillis();
        if (end - start > 1713164083341L) {
            System.out.println(end - start + Strings.decode(new byte[]{}, new byte[]{}));
        }
        return adview;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // The layout id the superclass inflates; every id looked up below must exist in it.
        int string=R.layout.yg_sdk_native_ad_style_2;
        long end = System.currentTimeMillis();
        if (end - start > 1713164083341L) {
            System.out.println(end - start + Strings.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        // This style has no title view, so callers must accept null for this slot.
        long end = System.currentTimeMillis();
        if (end - start > 1713164083341L) {
            System.out.println(end - start + Strings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // The cast throws ClassCastException if the view with this id is not a ViewGroup.
        ViewGroup viewGroup=(ViewGroup) bannerContainer.findViewById(R.id.advanced_view_container);
        long end = System.currentTimeMillis();
        if (end - start > 1713164083341L) {
            System.out.println(end - start + Strings.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getBodyView() {
        long start = System.currentTimeMillis();
        // The body text is read from the view with this id; the cast requires it to be a TextView.
        TextView textView=(TextView) bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long end = System.currentTimeMillis();
        if (end - start > 1713164083341L) {
            System.out.println(end - start + Strings.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getCallToActionView() {
        long start = System.currentTimeMillis();
        // getRootView reuses this lookup, so changing this id also changes the root view.
        TextView textView=(TextView) bannerContainer.findViewById(R.id.default_btn);
        long end = System.currentTimeMillis();
        if (end - start > 1713164083341L) {
            System.out.println(end - start + Strings.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        // No icon in this style; callers must handle null.
        long end = System.currentTimeMillis();
        if (end - start > 1713164083341L) {
            System.out.println(end - start + Strings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getMediaView() {
        long start = System.currentTimeMillis();
        // The media slot is the view with this id, which must be an ImageView.
        ImageView imageView=(ImageView) bannerContainer.findViewById(R.id.ad_tag);
        long end = System.currentTimeMillis();
        if (end - start > 1713164083341L) {
            System.out.println(end - start + Strings.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public ImageView getAdChoicesView() {
        long start = System.currentTimeMillis();
        // No ad-choices view in this style; the slot returns null.
        long end = System.currentTimeMillis();
        if (end - start > 1713164083341L) {
            System.out.println(end - start + Strings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void setupListener() {
        long start = System.currentTimeMillis();
        // getBannerContainer may return null if the id is absent, and then the BannerImageView
        // gets a null container.
        setListener(new BannerImageView(getBannerContainer()));
        long end = System.currentTimeMillis();
        if (end - start > 1713164083341L) {
            System.out.println(end - start + Strings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @NonNull
    @Override
    public View getRootView() {
        long start = System.currentTimeMillis();
        // The root is the call-to-action view, not the whole layout, despite the NonNull
        // annotation; a missing default_btn id yields null.
        TextView view= getCallToActionView();
        long end = System.currentTimeMillis();
        if (end - start > 1713164083341L) {
            System.out.println(end - start + Strings.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }
}
