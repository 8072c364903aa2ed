/*
 * Supplies a single-image ad view on top of SplashAdView by naming a layout and looking up child
 * views inside the inherited bannerContainer field. The title, root, banner and media getters
 * return views from that container, while the body, call-to-action, icon and ad view getters
 * return null for this style. setupListener wraps the single-image child group in a
 * BannerImageView and passes it to setListener. Every method prints its elapsed milliseconds only
 * when they exceed a fixed long literal.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 单图
 */
public class NewsSingleImgAdView extends SplashAdView {


    public NewsSingleImgAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        final long start = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_27;
        final long end = System.currentTimeMillis();
        final long duration = end - start;
        if (duration > 1713164083354L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public View getAdView() {
        final long start = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        final long duration = end - start;
        if (duration > 1713164083354L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null because this style exposes no separate ad view.
        return null;
    }

    @Override
    public TextView getTitleView() {
        final long start = System.currentTimeMillis();
        // findViewById returns null if news_title is not present under bannerContainer.
        TextView title = bannerContainer.findViewById(R.id.news_title);
        final long end = System.currentTimeMillis();
        final long duration = end - start;
        if (duration > 1713164083354L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public TextView getBodyView() {
        final long start = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        final long duration = end - start;
        if (duration > 1713164083354L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        // No body text view exists for this style, so callers get null.
        return null;
    }

    @Override
    public TextView getCallToActionView() {
        final long start = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        final long duration = end - start;
        if (duration > 1713164083354L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        // Likewise, there is no call-to-action view.
        return null;
    }

    @Override
    @NonNull
    public View getRootView() {
        final long start = System.currentTimeMillis();
        // The root is the whole bannerContainer field, not the child that getBannerContainer
        // returns.
        ViewGroup container1 = bannerContainer;
        final long end = System.currentTimeMillis();
        final long duration = end - start;
        if (duration > 1713164083354L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return container1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        final long start = System.currentTimeMillis();
        // The local variable shadows the field: the field is the outer container, and the result
        // is its news_single_img child.
        ViewGroup bannerContainer = this.bannerContainer.findViewById(R.id.news_single_img);

        final long end = System.currentTimeMillis();
        final long duration = end - start;
        if (duration > 1713164083354L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return bannerContainer;
    }

    @Override
    public ImageView getIconView() {
        final long start = System.currentTimeMillis();

        final long end = System.currentTimeMillis();
        final long duration = end - start;
        if (duration > 1713164083354L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        // There is no icon view for this style.
        return null;
    }

    @Override
    public ImageView getMediaView() {
        final long start = System.currentTimeMillis();
        // The media view is the ImageView with id ad_tag; findViewById gives null if that id is
        // absent.
        ImageView mediaView = bannerContainer.findViewById(R.id.ad_tag);


        final long end = System.currentTimeMillis();
        final long duration = end - start;
        if (duration > 1713164083354L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return mediaView;
    }

    @Override
    public void setupListener() {
        final long start = System.currentTimeMillis();

        //设置图片广告
        ViewGroup bannerC = getBannerContainer();
        // The BannerImageView wraps the news_single_img child found by getBannerContainer, not the
        // outer container, and is then registered through setListener.
        BannerImageView bannerImageView = new BannerImageView(bannerC);
        setListener(bannerImageView);

        final long end = System.currentTimeMillis();
        final long duration = end - start;
        if (duration > 1713164083354L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }
}
