/*
 * Drives a banner ad laid out by R.layout.yg_sdk_video_draw_style_layout, answering each view
 * request with findViewById on the inherited bannerContainer. The call-to-action button gets a
 * rounded gradient background from gradientColors and, when one is set, a custom text colour. Both
 * values are read only inside getCallToActionView, so setGradientColors and setButtonTextColor
 * must run before it to take effect. setupListener wraps the view from getBannerContainer in a
 * BannerImageView, passes it getImageStyle, and registers it through setListener. getAdView and
 * getIconView return null. Apart from the constructor, each method times its own body and prints
 * the elapsed milliseconds only past a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.banner_render.ImageStyle;

public class GradientBannerRenderer extends SplashAdView {

    /**
     * Default two-stop ARGB gradient. A replacement takes effect on the button only if it has at
     * least two entries.
     */
    private int[] gradientColors = new int[]{0xfff5454d, 0xffc835f4};
    /**
     * A value of 0, here or from setButtonTextColor, leaves the button's text colour untouched.
     */
    private int buttonTextColor = Color.parseColor(ByteStrings.decode(new byte[]{}, new byte[]{}));

    public GradientBannerRenderer(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083360L) {

            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if ((elapsed > 1713164083360L)) {

            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        // The clickable root is the click_view child, not the container itself. The @NonNull
        // promise holds only while the layout contains that id.
        View clickView = bannerContainer.findViewById(R.id.click_view);
        long elapsed = System.currentTimeMillis() - startTime;
        if ((elapsed > 1713164083360L)) {

            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return clickView;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_video_draw_style_layout;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083360L) {

            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The title view is the ad_des element, while getBodyView returns ad_title.
        TextView textView = (TextView) bannerContainer.findViewById(R.id.ad_des);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083360L) {

            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup viewGroup = bannerContainer.findViewById(R.id.ad_view_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if ((elapsed > 1713164083360L)) {

            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getBodyView() {
        long startTime = System.currentTimeMillis();
        TextView textView = bannerContainer.findViewById(R.id.ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if ((elapsed > 1713164083360L)) {

            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    public void setGradientColors(int[] gradientColors) {
        long startTime = System.currentTimeMillis();
        // Arrays of two or more entries are stored as given, not copied, so later changes by the
        // caller show up the next time the button is built. A single colour is doubled into a
        // two-stop array, which gives a flat fill that getCallToActionView will still apply. Null
        // or empty input keeps the current colours.
        if (gradientColors != null && gradientColors.length > 1) {
            this.gradientColors = gradientColors;
        } else if (gradientColors != null && gradientColors.length == 1) {
            this.gradientColors = new int[]{gradientColors[0], gradientColors[0]};
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if ((elapsed > 1713164083359L)) {

            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setButtonTextColor(int buttonTextColor) {
        long startTime = System.currentTimeMillis();
        this.buttonTextColor = buttonTextColor;
        long elapsed = System.currentTimeMillis() - startTime;
        if ((elapsed > 1713164083360L)) {

            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @ImageStyle
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083360L) {

            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        // This constant is what setupListener hands to BannerImageView.setImageStyle.
        return 2;
    }

    @Override
    public TextView getCallToActionView() {
        long startTime = System.currentTimeMillis();
        TextView textView = bannerContainer.findViewById(R.id.ad_btn);
        if (gradientColors != null && gradientColors.length > 1) {
            // Builds a new drawable, running from bottom-left to top-right, on each call, so
            // colours changed in between apply the next time; the corners use 22dp converted to
            // pixels.
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, gradientColors);
            drawable.setCornerRadius(DimensionUtils.dpToPx(22.0f));
            drawable.setShape(GradientDrawable.RECTANGLE);
            textView.setBackground(drawable);
        }

        // 0 counts as unset, so fully transparent black can never be chosen as the text colour.
        if (buttonTextColor != 0) {
            textView.setTextColor(buttonTextColor);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if ((elapsed > 1713164083360L)) {

            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getMediaView() {
        long startTime = System.currentTimeMillis();
        // The media view is looked up by the ad_tag id, and getAdChoicesView below uses ad_icon.
        ImageView imageView = (ImageView) bannerContainer.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if ((elapsed > 1713164083360L)) {

            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public ImageView getAdChoicesView() {
        long startTime = System.currentTimeMillis();
        ImageView imageView = (ImageView) bannerContainer.findViewById(R.id.ad_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if ((elapsed > 1713164083360L)) {

            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public void setupListener() {
        long startTime = System.currentTimeMillis();
        // Because getBannerContainer is called here, the view wrapped is the ad_view_container
        // child. Its style is set before setListener registers it.
        BannerImageView bannerImageView = new BannerImageView(getBannerContainer());
        bannerImageView.setImageStyle(getImageStyle());
        setListener(bannerImageView);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083360L) {

            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

}
