/*
 * Binds one native interaction ad layout to the view roles that BannerAdHandler asks for.
 * getLayoutId names the layout, and each view getter looks up its view by id inside the inherited
 * bannerContainer, so a getter returns null whenever that container does not hold the matching
 * view. setNativeDate hands the ad data to the base class and then fills in the icon. Every method
 * also times itself with System.currentTimeMillis and prints the elapsed milliseconds, followed by
 * a decoded string, only when they exceed a fixed threshold; the returned value is unaffected.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdView3 extends BannerAdHandler {

    public InteractionAdView3(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public View getAdView() {
        long start = System.currentTimeMillis();
        // The layout's close button serves as the ad view.
        View res = bannerContainer.findViewById(R.id.naive_interction_ad_close_btn);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1713164083346l) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return res;

    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        // banner_2 serves as the icon view; setNativeDate loads the ad's image into it.
        ImageView res = bannerContainer.findViewById(R.id.banner_2);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1713164083346l) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    @NonNull
    @Override
    public View getRootView() {
        long start = System.currentTimeMillis();
        // The root view is the same btn view that getCallToActionView returns, so both roles share
        // one view.
        View res = bannerContainer.findViewById(R.id.btn);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1713164083346l) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // Every id looked up by the getters here must exist in this layout, or findViewById
        // returns null for it.
        int res = R.layout.yg_sdk_interction_style_4;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1713164083346l) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        // The title role is filled by the view with id des, while getBodyView uses the view with
        // id title; keep the two in step if the layout changes.
        TextView res = bannerContainer.findViewById(R.id.des);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1713164083346l) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // Looks up a nested banner_container inside the field of the same name, so the returned
        // group is a child and not the field itself.
        ViewGroup res = bannerContainer.findViewById(R.id.banner_container);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1713164083346l) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return res;

    }

    @Override
    public TextView getBodyView() {
        long start = System.currentTimeMillis();
        TextView res = bannerContainer.findViewById(R.id.title);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1713164083346l) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    @Override
    public TextView getTitleView2() {
        long start = System.currentTimeMillis();
        // The second title role is filled by the countdown text view.
        TextView res = bannerContainer.findViewById(R.id.native_interction_countdown_text);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1713164083346l) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    @Override
    public int getImageStyle() {
        long start = System.currentTimeMillis();
        // A fixed style value of 1; no view is looked up.
        int res = 1;

        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1713164083346l) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    @Override
    public TextView getCallToActionView() {
        long start = System.currentTimeMillis();
        TextView res = bannerContainer.findViewById(R.id.btn);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1713164083346l) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    @Override
    public ImageView getMediaView() {
        long start = System.currentTimeMillis();
        // The ad-tag image fills the media role.
        ImageView res = bannerContainer.findViewById(R.id.native_interction_ad_tag);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1713164083346l) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    @Override
    public ImageView getAdChoicesView() {
        long start = System.currentTimeMillis();
        // little_icon fills the ad-choices role.
        ImageView res = bannerContainer.findViewById(R.id.little_icon);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1713164083346l) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    @Override
    public void setNativeDate(AbstractAd<?> data) {
        long start = System.currentTimeMillis();
        // The base class receives the data first. The icon is then loaded only if banner_2 exists,
        // so a layout without it skips icon loading instead of failing on a null view.
        super.setNativeDate(data);
        ImageView icon = getIconView();
        if (icon != null) {
            new ImageViewLoader(icon).onResult(data);
        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1713164083346l) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
