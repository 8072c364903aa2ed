/*
 * Binds the yg_sdk_native_ad_style_5 layout to the slot getters that SplashAdView exposes, so
 * rendering code can fill this style's title, body, image and button views. Each getter looks its
 * view up by id inside the inherited bannerContainer, and findViewById gives null for any id the
 * container lacks, while getLayoutId names the layout to use. Several slots share or swap views,
 * and no view is offered for the icon slot. Every method carries the same timing print as
 * elsewhere, fired only beyond a fixed millisecond threshold.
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

public class NativeAdStyle5View extends SplashAdView {
    public NativeAdStyle5View(Context context, ViewGroup group) {
        super(context, group);
    }

    @Override
    public View getAdView() {
        long l = System.currentTimeMillis();
        // The close button, not the whole ad, is returned as the ad view.
        View view = bannerContainer.findViewById(R.id.close_btn);
        long l2 = System.currentTimeMillis();
        long elapsed = l2 - l;
        if(elapsed > 1713164083356L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1713164083356L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no icon view, so callers must accept null here.
        return null;
    }

    @Override
    @Nullable
    public ViewGroup getShakeContainer() {
        long l = System.currentTimeMillis();
        // The shake group may be missing from the layout, in which case findViewById returns null,
        // as the Nullable mark allows.
        ViewGroup group = (ViewGroup) bannerContainer.findViewById(R.id.fl_shake_group);
        long l2 = System.currentTimeMillis();
        long elapsed = l2 - l;
        if(elapsed > 1713164083356L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    @NonNull
    public View getRootView() {
        long l = System.currentTimeMillis();
        // Resolves to the same tv_ad_btn button that getCallToActionView returns.
        View view = bannerContainer.findViewById(R.id.tv_ad_btn);
        long l2 = System.currentTimeMillis();
        long elapsed = l2 - l;
        if(elapsed > 1713164083356L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long l = System.currentTimeMillis();
        // The layout must contain every id the getters below look up.
        int layoutId = R.layout.yg_sdk_native_ad_style_5;
        long l2 = System.currentTimeMillis();
        long elapsed = l2 - l;
        if(elapsed > 1713164083356L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public TextView getTitleView() {
        long l = System.currentTimeMillis();
        TextView view = (TextView) bannerContainer.findViewById(R.id.tv_ad_title);
        long l2 = System.currentTimeMillis();
        long elapsed = l2 - l;
        if(elapsed > 1713164083356L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long l = System.currentTimeMillis();
        // Returns the inner fl_ad_img frame, not the inherited bannerContainer field, despite the
        // shared name.
        ViewGroup group = (ViewGroup) bannerContainer.findViewById(R.id.fl_ad_img);
        long l2 = System.currentTimeMillis();
        long elapsed = l2 - l;
        if(elapsed > 1713164083356L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getBodyView() {
        long l = System.currentTimeMillis();
        // The body text is the view with the icon-name id.
        TextView view = (TextView) bannerContainer.findViewById(R.id.tv_ad_icon_name);
        long l2 = System.currentTimeMillis();
        long elapsed = l2 - l;
        if(elapsed > 1713164083356L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getCallToActionView() {
        long l = System.currentTimeMillis();
        TextView view = (TextView) bannerContainer.findViewById(R.id.tv_ad_btn);
        long l2 = System.currentTimeMillis();
        long elapsed = l2 - l;
        if(elapsed > 1713164083356L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getMediaView() {
        long l = System.currentTimeMillis();
        // The media slot is the tag image, not the ad image frame.
        ImageView view = (ImageView) bannerContainer.findViewById(R.id.iv_tag);
        long l2 = System.currentTimeMillis();
        long elapsed = l2 - l;
        if(elapsed > 1713164083356L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdChoicesView() {
        long l = System.currentTimeMillis();
        // The ad-choices slot is the ad icon image.
        ImageView view = (ImageView) bannerContainer.findViewById(R.id.iv_ad_icon);
        long l2 = System.currentTimeMillis();
        long elapsed = l2 - l;
        if(elapsed > 1713164083356L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void setupListener() {
        long l = System.currentTimeMillis();
        // Going through getBannerContainer makes the listener wrap the fl_ad_img frame rather than
        // the whole container.
        setListener(new BannerImageView(getBannerContainer()));
        long l2 = System.currentTimeMillis();
        long elapsed = l2 - l;
        if(elapsed > 1713164083356L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
