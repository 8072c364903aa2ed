/*
 * Binds one native interstitial layout to the view roles that BannerAdHandler asks for.
 * getLayoutId names the layout, and every other getter looks up a child of the inherited
 * bannerContainer by id, returning null for any id the container does not hold. Several roles map
 * to ids with other names: the title role reads des, the body role reads title, the second title
 * is the countdown text, the media role is the ad tag image, and the ad view is the close button.
 * The call-to-action and root roles both return the btn view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeInteractionAdView2 extends BannerAdHandler {

    public NativeInteractionAdView2(Context context, ViewGroup containerView) {
        super(context, containerView);
    }

    @Override
    public int getLayoutId() {
        long lStartTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_interction_style_2;
        long lUseTime = System.currentTimeMillis() - lStartTime;
        if (lUseTime > 1713164083345l) {
            System.out.println(lUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    /**
     * This style has no icon view, so callers receive null and must check before using it.
     */
    @Override
    public ImageView getIconView() {
        long lStartTime = System.currentTimeMillis();
        long lUseTime = System.currentTimeMillis() - lStartTime;
        if (lUseTime > 1713164083345l) {
            System.out.println(lUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The lookup runs on every call and nothing is cached, so each getter reflects the container's
     * current children.
     */
    @Override
    public TextView getTitleView() {
        long lStartTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.des);
        long lUseTime = System.currentTimeMillis() - lStartTime;
        if (lUseTime > 1713164083345l) {
            System.out.println(lUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long lStartTime = System.currentTimeMillis();
        ViewGroup container = bannerContainer.findViewById(R.id.banner_container_inner);
        long lUseTime = System.currentTimeMillis() - lStartTime;
        if (lUseTime > 1713164083345l) {
            System.out.println(lUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    @Override
    public TextView getBodyView() {
        long lStartTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.title);
        long lUseTime = System.currentTimeMillis() - lStartTime;
        if (lUseTime > 1713164083345l) {
            System.out.println(lUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getTitleView2() {
        long lStartTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.native_interction_countdown_text);
        long lUseTime = System.currentTimeMillis() - lStartTime;
        if (lUseTime > 1713164083345l) {
            System.out.println(lUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Fixed at 1 for every instance of this style, whatever the ad content.
     */
    @Override
    public int getImageStyle() {
        long lStartTime = System.currentTimeMillis();
        long lUseTime = System.currentTimeMillis() - lStartTime;
        if (lUseTime > 1713164083345l) {
            System.out.println(lUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    @Override
    public TextView getCallToActionView() {
        long lStartTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.btn);
        long lUseTime = System.currentTimeMillis() - lStartTime;
        if (lUseTime > 1713164083345l) {
            System.out.println(lUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getMediaView() {
        long lStartTime = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.native_interction_ad_tag);
        long lUseTime = System.currentTimeMillis() - lStartTime;
        if (lUseTime > 1713164083345l) {
            System.out.println(lUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdChoicesView() {
        long lStartTime = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.little_icon);
        long lUseTime = System.currentTimeMillis() - lStartTime;
        if (lUseTime > 1713164083345l) {
            System.out.println(lUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Returns only the close button, not the whole inflated layout.
     */
    @Override
    public View getAdView() {
        long lStartTime = System.currentTimeMillis();
        View view = bannerContainer.findViewById(R.id.naive_interction_ad_close_btn);
        long lUseTime = System.currentTimeMillis() - lStartTime;
        if (lUseTime > 1713164083345l) {
            System.out.println(lUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Returns the same btn view as getCallToActionView, so the two roles share one view.
     */
    @NonNull
    @Override
    public View getRootView() {
        long lStartTime = System.currentTimeMillis();
        View view = bannerContainer.findViewById(R.id.btn);
        long lUseTime = System.currentTimeMillis() - lStartTime;
        if (lUseTime > 1713164083345l) {
            System.out.println(lUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }
}
