/*
 * Maps the style-25 native ad layout onto the view accessors SplashAdView declares by looking up
 * children of the inflated bannerContainer by id. The title, button, image container and ad tag
 * come from that layout, while icon, body and call-to-action return null, so callers must handle
 * absent views. setupListener reads a corner radius and installs a BannerImageView on the image
 * container, so bannerContainer must already hold this layout. Every method wraps its work in an
 * elapsed-time check that prints only above a fixed threshold and returns its result either way.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle25Holder extends SplashAdView {

    public NativeAdStyle25Holder(Context context, ViewGroup root) {
        super(context, root);
    }

    @Override
    public View getAdView() {
        long start = System.currentTimeMillis();
        View btnView;
        {
            // findViewById returns null if the layout lacks this id.
            View it = bannerContainer.findViewById(R.id.iv_btn);
            btnView = it;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083353L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return btnView;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083353L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        long start = System.currentTimeMillis();
        // The root is the field itself, with no lookup, so it is non-null only if the base class
        // set it.
        ViewGroup v = bannerContainer;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083353L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int layoutId;
        {
            // This layout must contain the ids looked up by the other accessors, or they return
            // null or fail their casts.
            layoutId = R.layout.yg_sdk_native_ad_style_25;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083353L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView titleView;
        {
            View it = bannerContainer.findViewById(R.id.news_title);
            // A view with this id that is not a TextView makes the cast throw ClassCastException.
            titleView = (TextView) it;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083353L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup bannerContainer;
        {
            // The local variable shadows the field, so this.bannerContainer is the root and the
            // returned group is its image child.
            View it = this.bannerContainer.findViewById(R.id.news_single_img);
            bannerContainer = (ViewGroup) it;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083353L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

    @Override
    public TextView getBodyView() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083353L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getCallToActionView() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083353L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getMediaView() {
        long start = System.currentTimeMillis();
        ImageView mediaView;
        {
            // The ad tag view is returned as the media view and must be an ImageView for the cast
            // to succeed.
            View it = bannerContainer.findViewById(R.id.ad_tag);
            mediaView = (ImageView) it;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083353L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return mediaView;
    }

    @Override
    public void setupListener() {
        long time = System.currentTimeMillis();
        {
            // The corner radius is read in pixels from the root container's resources, using a
            // dimension shared by name with another style.
            int corner = bannerContainer.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner);
            // getBannerContainer is called here, so the BannerImageView wraps the image child
            // rather than the root.
            setListener(new BannerImageView(getBannerContainer(), corner));
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1713164083353L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
