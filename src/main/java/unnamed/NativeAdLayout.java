/*
 * Maps the view roles expected by SplashAdView onto a fixed native-ad layout, answering each role
 * by looking up an id inside bannerContainer. The constructor styles an optional marquee view
 * according to the given type and hides it; setCloseVisible shows it again after the base class
 * has handled the close button. The icon, body and ad-choices roles return null. The root-view and
 * call-to-action roles both resolve to the tv_ad_btn id, so callers receive the same view for
 * both.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

public class NativeAdLayout extends SplashAdView {

    /**
     * Null when the layout has no adMarqueeView id; it is looked up once and kept for later show
     * calls.
     */
    private final View marqueeView;

    /**
     * Type 2 sets one solid color pair and type 3 sets two three-color arrays; any other type
     * keeps only the style set through setAdMarqueeViewStyle.
     */
    public NativeAdLayout(Context context, ViewGroup container, int marqueeType) {
        super(context, container);
        marqueeView = bannerContainer.findViewById(R.id.adMarqueeView);

        // findViewById returns null when the layout lacks the marquee, and the casts and styling
        // are then skipped.
        if (marqueeView != null) {
            ((AdMarqueeView) marqueeView).setAdMarqueeViewStyle(marqueeType);

            if (marqueeType == 2) {
                ((AdMarqueeView) marqueeView).setColors(new int[]{0xFFFFCC00, 0xFFFFCC00});
            } else if (marqueeType == 3) {
                ((AdMarqueeView) marqueeView).setMultiColors(
                        new int[]{0xFFFF639F, 0xFFF74DFF, 0xFF9471FD},
                        new int[]{0xFFA4F4AB, 0xFFF3FF32, 0xFFFFA85F});
            }
            // Hidden for every type until setCloseVisible runs.
            ViewUtils.hide(marqueeView);
        }
    }

    /**
     * The ad-view role resolves to the close button, not to the whole layout.
     */
    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();

        View v = bannerContainer.findViewById(R.id.close_btn);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083349L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * This layout has no icon, so callers receive null.
     */
    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083349L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The marquee is shown after the base class has applied the close visibility, and it is shown
     * even when visible is false.
     */
    @Override
    public void setCloseVisible(boolean visible) {
        long startTime = System.currentTimeMillis();

        super.setCloseVisible(visible);
        ViewUtils.show(marqueeView);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083349L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Can return null when the layout has no fl_shake_group, as the annotation allows.
     */
    @Override
    @Nullable
    public ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();

        ViewGroup v = bannerContainer.findViewById(R.id.fl_shake_group);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083349L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * Resolves to the same tv_ad_btn view that getCallToActionView returns.
     */
    @Override
    @NonNull
    public View getRootView() {
        long startTime = System.currentTimeMillis();

        View v = bannerContainer.findViewById(R.id.tv_ad_btn);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083349L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * The ids looked up by the other getters are expected to exist in this layout resource.
     */
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();

        int id = R.layout.yg_sdk_native_ad_style_11;

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083349L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();

        TextView v = bannerContainer.findViewById(R.id.tv_ad_title);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083349L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * Returns the fl_ad_img frame inside the layout, not bannerContainer itself; setupListener
     * wraps it.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();

        ViewGroup v = bannerContainer.findViewById(R.id.fl_ad_img);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083349L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * No body text in this layout; callers receive null.
     */
    @Override
    public TextView getBodyView() {
        long startTime = System.currentTimeMillis();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083349L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getCallToActionView() {
        long startTime = System.currentTimeMillis();

        TextView v = bannerContainer.findViewById(R.id.tv_ad_btn);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083349L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * The media role is the iv_tag image view.
     */
    @Override
    public ImageView getMediaView() {
        long startTime = System.currentTimeMillis();

        ImageView v = bannerContainer.findViewById(R.id.iv_tag);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083349L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * No ad-choices view in this layout; callers receive null.
     */
    @Override
    public ImageView getAdChoicesView() {
        long startTime = System.currentTimeMillis();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083349L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Looks up the fl_ad_img frame again through getBannerContainer, wraps it in a BannerImageView
     * and registers that as the listener.
     */
    @Override
    public void setupListener() {
        long startTime = System.currentTimeMillis();

        setListener(new BannerImageView(getBannerContainer()));

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083349L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
