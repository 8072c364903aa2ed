/*
 * Native ad view for a news layout, built on SplashAdView's container. It supplies the layout id
 * and looks up the title, close button and single-image area by id inside bannerContainer. The
 * icon, body, call-to-action and media views return null. setupListener wraps the image area in a
 * BannerImageView and registers it. Each method times itself and prints the elapsed milliseconds
 * only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsNativeAdView extends SplashAdView {
    public NewsNativeAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getAdView() {
        // This timing pattern repeats in every method: elapsed is compared with the fixed
        // threshold and printed only above it.
        long start = System.currentTimeMillis();
        // findViewById searches the tree under bannerContainer and returns null if the id is not
        // in it.
        View view = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - start;
        long threshold = 1713164083353L;
        if (elapsed > threshold) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * This layout has no icon, so null is returned.
     */
    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        long threshold = 1713164083353L;
        if (elapsed > threshold) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        long start = System.currentTimeMillis();
        // The whole container serves as the root, not a child looked up by id.
        View view = this.bannerContainer;
        long elapsed = System.currentTimeMillis() - start;
        long threshold = 1713164083353L;
        if (elapsed > threshold) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // The layout that defines the ids used by the other getters in this class.
        int id = R.layout.yg_sdk_native_ad_style_23;
        long elapsed = System.currentTimeMillis() - start;
        long threshold = 1713164083353L;
        if (elapsed > threshold) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - start;
        long threshold = 1713164083353L;
        if (elapsed > threshold) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // The lookup runs again on every call; setupListener depends on it.
        ViewGroup group = bannerContainer.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - start;
        long threshold = 1713164083353L;
        if (elapsed > threshold) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    /**
     * This layout has no body text view.
     */
    @Override
    public TextView getBodyView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        long threshold = 1713164083353L;
        if (elapsed > threshold) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * This layout has no call-to-action view.
     */
    @Override
    public TextView getCallToActionView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        long threshold = 1713164083353L;
        if (elapsed > threshold) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    /**
     * This layout has no separate media view.
     */
    @Override
    public ImageView getMediaView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        long threshold = 1713164083353L;
        if (elapsed > threshold) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    @Override
    public void setupListener() {
        long start = System.currentTimeMillis();
        // If the image area is not found, BannerImageView receives null.
        this.setListener(new BannerImageView(getBannerContainer(), true));
        long elapsed = System.currentTimeMillis() - start;
        long threshold = 1713164083353L;
        if (elapsed > threshold) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
