/*
 * Binds an ad to the layout yg_sdk_interction_style_6 by mapping each view role that
 * BannerAdHandler asks for to a view found by id inside bannerContainer. The icon and media roles
 * have no view and return null, and setupListener adds nothing. setNativeDate lets the superclass
 * bind first and then fills a small app icon, a second title and a second subtitle from the ad.
 * Every method measures its own elapsed time and prints it only when it exceeds a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdView extends BannerAdHandler {
        public InteractionAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        // findViewById searches only the views already inside bannerContainer, so these lookups
        // return null until the layout has been placed there.
        View view = this.bannerContainer.findViewById(R.id.iv_close);
        long elapsed = System.currentTimeMillis() - startTime;
        // The message prints only when the elapsed milliseconds exceed this constant; the same
        // check closes every method in this class.
        if (elapsed > 1713164083348L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // This layout supplies no icon view, so callers get null.
        ImageView view = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083348L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @Override
    @NonNull
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        // The NonNull contract holds only if bottom_container is present in bannerContainer.
        View view = this.bannerContainer.findViewById(R.id.bottom_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083348L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_interction_style_6;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083348L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return layoutId;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The title role is served by sub_title, while getBodyView uses the view with id title.
        TextView view = this.bannerContainer.findViewById(R.id.sub_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083348L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup view = this.bannerContainer.findViewById(R.id.fl_empty_ad_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083348L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @Override
    public TextView getBodyView() {
        long startTime = System.currentTimeMillis();
        TextView view = this.bannerContainer.findViewById(R.id.title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083348L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @Override
    public TextView getTitleView2() {
        long startTime = System.currentTimeMillis();
        // The second title role maps to the count-down close view.
        TextView view = this.bannerContainer.findViewById(R.id.sceneAdSdk_count_down_close);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083348L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @Override
    public TextView getCallToActionView() {
        long startTime = System.currentTimeMillis();
        TextView view = this.bannerContainer.findViewById(R.id.tv_view);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083348L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @Override
    public ImageView getMediaView() {
        long startTime = System.currentTimeMillis();
        // The media role has no view in this layout and returns null.
        ImageView view = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083348L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @Override
    public ImageView getAdChoicesView() {
        long startTime = System.currentTimeMillis();
        // The ad-choices role is served by the view with id icon.
        ImageView view = this.bannerContainer.findViewById(R.id.icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083348L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @Override
    public void setupListener() {
        // No listeners are registered here beyond what the superclass does.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083348L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void setNativeDate(AbstractAd<?> ad) {
        long startTime = System.currentTimeMillis();
        // The superclass binds first; the extra fields below are filled afterwards.
        super.setNativeDate(ad);
        // With a null ad only the superclass step runs.
        if (ad != null) {
            // The value of getAdTypeName is the image source loaded into iv_app_icon_small.
            AppImageLoader.getInstance().loadImage(ad.getAdTypeName(), (ImageView) this.bannerContainer.findViewById(R.id.iv_app_icon_small), ImageLoaderInit.getConfig());
            // These casts and setText calls assume title_2 and sub_title_2 exist in the container.
            TextView titleView = (TextView) this.bannerContainer.findViewById(R.id.title_2);
            titleView.setText(ad.getAdSource());
            TextView subTitleView = (TextView) this.bannerContainer.findViewById(R.id.sub_title_2);
            subTitleView.setText(ad.getPlatformName());
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083348L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }
}
