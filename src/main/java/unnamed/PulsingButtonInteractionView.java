/*
 * Binds ad style 11 on top of BannerAdHandler. Each slot the base class asks for is looked up by
 * id inside the inherited bannerContainer, and the icon, body and ad-choices slots return null.
 * The bottom call-to-action button starts pulsing in the constructor and keeps pulsing.
 * setNativeDate lets the base class apply the data first and then overwrites that button's text
 * with the ad channel. Each getter times itself and prints only past a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

// 缩放按钮互动类 -----------------广告结构样式11
public class PulsingButtonInteractionView extends BannerAdHandler {
    /**
     * Kept for the animation and for setNativeDate. getRootView returns this field, and
     * getCallToActionView looks up the same bottom_btn id.
     */
    private final TextView bottomButton; // 底部跳转按钮

    public PulsingButtonInteractionView(Context context, ViewGroup moduleContainer) {
        super(context, moduleContainer);

        // Relies on the super constructor having already set bannerContainer, since it is read
        // right after super returns.
        bottomButton = bannerContainer.findViewById(R.id.bottom_btn);

        // Scales from 90% to 100% on both axes around the view's own centre, with pivots at 0.5 of
        // its width and height.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1f, 0.9f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // REVERSE with INFINITE makes the button grow and shrink without end; at 200 ms per leg,
        // one full pulse takes 400 ms.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        // setAnimation attaches the animation to the button, and start then begins it.
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();

    }

    @Override
    public View getAdView() {
        long l_ = System.currentTimeMillis();
        // The ad view given to the base class is the close button, not the whole layout.
        View ret = bannerContainer.findViewById(R.id.close_btn);
        long l = System.currentTimeMillis() - l_;
        if (l > 1713164083343L){
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public ImageView getIconView() {
        long l_ = System.currentTimeMillis();
        long l = System.currentTimeMillis() - l_;
        if (l > 1713164083343L){
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no icon slot, so callers of getIconView must handle null.
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        long l_ = System.currentTimeMillis();
        // The root view is the bottom button itself rather than a container.
        TextView ret = bottomButton;
        long l = System.currentTimeMillis() - l_;
        if (l > 1713164083343L){
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public int getLayoutId() {
        long l_ = System.currentTimeMillis();
        int ret = R.layout.yg_sdk_interction_style_11;
        long l = System.currentTimeMillis() - l_;
        if (l > 1713164083343L){
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public TextView getTitleView() {
        long l_ = System.currentTimeMillis();
        TextView ret = bannerContainer.findViewById(R.id.sceneadsdk_sub_title);
        long l = System.currentTimeMillis() - l_;
        if (l > 1713164083343L){
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long l_ = System.currentTimeMillis();
        ViewGroup ret = bannerContainer.findViewById(R.id.advanced_view_container);
        long l = System.currentTimeMillis() - l_;
        if (l > 1713164083343L){
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public TextView getBodyView() {
        long l_ = System.currentTimeMillis();
        long l = System.currentTimeMillis() - l_;
        if (l > 1713164083343L){
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getTitleView2() {
        long l_ = System.currentTimeMillis();
        // The second title slot is filled by the countdown text view.
        TextView ret = bannerContainer.findViewById(R.id.native_interction_countdown_text);
        long l = System.currentTimeMillis() - l_;
        if (l > 1713164083343L){
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public int getImageStyle() {
        long l_ = System.currentTimeMillis();
        long l = System.currentTimeMillis() - l_;
        if (l > 1713164083343L){
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    @Override
    public TextView getCallToActionView() {
        long l_ = System.currentTimeMillis();
        TextView ret = bannerContainer.findViewById(R.id.bottom_btn);
        long l = System.currentTimeMillis() - l_;
        if (l > 1713164083343L){
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public ImageView getMediaView() {
        long l_ = System.currentTimeMillis();
        // The media slot maps to the ad_tag image view.
        ImageView ret = bannerContainer.findViewById(R.id.ad_tag);
        long l = System.currentTimeMillis() - l_;
        if (l > 1713164083343L){
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public ImageView getAdChoicesView() {
        // 无表现对应控件
        long l_ = System.currentTimeMillis();
        long l = System.currentTimeMillis() - l_;
        if (l > 1713164083343L){
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void setNativeDate(AbstractAd<?> nativeData) {
        long l_ = System.currentTimeMillis();
        // The base class binds its slots first, so the channel text set below replaces any text it
        // put on the button. With null data, only this call runs.
        super.setNativeDate(nativeData);
        // 底部跳转按钮特殊处理！！！
        if (nativeData != null){
            bottomButton.setText(nativeData.getAdChannel());
        }
        long l = System.currentTimeMillis() - l_;
        if (l > 1713164083343L){
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
