/*
 * Describes the views of one native ad layout for the SplashAdView base, which is built from a
 * context and the container that holds the ad. getLayoutId names the layout resource. getRootView
 * returns the container itself, and getAdChoicesView looks up the view with id iv_ad_icon inside
 * that container. Every other slot getter returns null, and setupListener registers nothing, so
 * this layout fills only the root and the AdChoices slot. Each method also reads the clock at
 * entry and again before returning, and prints the elapsed time only when it exceeds a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdViewBinder2 extends SplashAdView {
    public NativeAdViewBinder2(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    @Override
    public int getLayoutId() {
        long jm_startTime = System.currentTimeMillis();


        // The fixed layout resource for this binder; if it is replaced, note that getAdChoicesView
        // searches bannerContainer for R.id.iv_ad_icon.
        int jm_key_native_ad_small_view_layout_value = R.layout.yg_sdk_native_ad_style_24;
        long jm_key_native_ad_small_view_layout__value = System.currentTimeMillis() - jm_startTime;
        // The elapsed milliseconds between the two clock reads are printed only if they exceed
        // this threshold; the same check repeats in every method below.
        if (jm_key_native_ad_small_view_layout__value > 1713164083353L ) {
            System.out.println(jm_key_native_ad_small_view_layout__value + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return jm_key_native_ad_small_view_layout_value;


    }

    @Override
    public ViewGroup getBannerContainer() {
        long jm_startTime = System.currentTimeMillis();

        long jm_key_native_ad_small_view_layout__value = System.currentTimeMillis() - jm_startTime;
        if (jm_key_native_ad_small_view_layout__value > 1713164083353L ) {
            System.out.println(jm_key_native_ad_small_view_layout__value + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }


        // No separate banner container is exposed here; the container is reached through
        // getRootView instead.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long jm_startTime = System.currentTimeMillis();

        long jm_key_native_ad_small_view_layout__value = System.currentTimeMillis() - jm_startTime;
        if (jm_key_native_ad_small_view_layout__value > 1713164083353L ) {
            System.out.println(jm_key_native_ad_small_view_layout__value + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }


        // No icon slot is bound, even though the iv_ad_icon view is returned by getAdChoicesView.
        return null;
    }

    @Override
    public TextView getBodyView() {
        long jm_startTime = System.currentTimeMillis();

        long jm_key_native_ad_small_view_layout__value = System.currentTimeMillis() - jm_startTime;
        if (jm_key_native_ad_small_view_layout__value > 1713164083353L ) {
            System.out.println(jm_key_native_ad_small_view_layout__value + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }


        // No body text slot is bound for this layout.
        return null;
    }

    @Override
    public ImageView getMediaView() {
        long jm_startTime = System.currentTimeMillis();

        long jm_key_native_ad_small_view_layout__value = System.currentTimeMillis() - jm_startTime;
        if (jm_key_native_ad_small_view_layout__value > 1713164083353L ) {
            System.out.println(jm_key_native_ad_small_view_layout__value + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }


        // No media slot is bound for this layout.
        return null;
    }

    @Override
    public ImageView getAdChoicesView() {
        long jm_startTime = System.currentTimeMillis();


        // findViewById searches bannerContainer's view tree and returns null when no view there
        // has this id; a null bannerContainer would throw NullPointerException here.
        ImageView jm_key_native_ad_small_view_layout_value = this.bannerContainer.findViewById(R.id.iv_ad_icon);
        long jm_key_native_ad_small_view_layout__value = System.currentTimeMillis() - jm_startTime;
        if (jm_key_native_ad_small_view_layout__value > 1713164083353L ) {
            System.out.println(jm_key_native_ad_small_view_layout__value + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return jm_key_native_ad_small_view_layout_value;


    }

    @Override
    public TextView getCallToActionView() {
        long jm_startTime = System.currentTimeMillis();

        long jm_key_native_ad_small_view_layout__value = System.currentTimeMillis() - jm_startTime;
        if (jm_key_native_ad_small_view_layout__value > 1713164083353L ) {
            System.out.println(jm_key_native_ad_small_view_layout__value + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }


        // No call-to-action slot is bound for this layout.
        return null;
    }

    @Override
    public TextView getTitleView() {
        long jm_startTime = System.currentTimeMillis();

        long jm_key_native_ad_small_view_layout__value = System.currentTimeMillis() - jm_startTime;
        if (jm_key_native_ad_small_view_layout__value > 1713164083353L ) {
            System.out.println(jm_key_native_ad_small_view_layout__value + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }


        // No title slot is bound for this layout.
        return null;
    }

    @Override
    public View getAdView() {
        long jm_startTime = System.currentTimeMillis();

        long jm_key_native_ad_small_view_layout__value = System.currentTimeMillis() - jm_startTime;
        if (jm_key_native_ad_small_view_layout__value > 1713164083353L ) {
            System.out.println(jm_key_native_ad_small_view_layout__value + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }


        // No separate ad view is bound; callers wanting the ad's outer view get it from
        // getRootView.
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        long jm_startTime = System.currentTimeMillis();

        long jm_key_native_ad_small_view_layout__value = System.currentTimeMillis() - jm_startTime;
        if (jm_key_native_ad_small_view_layout__value > 1713164083353L ) {
            System.out.println(jm_key_native_ad_small_view_layout__value + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }


        return this.bannerContainer;
    }

    /**
     * Registers no listeners.
     */
    @Override
    public void setupListener() {
        long jm_startTime = System.currentTimeMillis();

        long jm_key_native_ad_small_view_layout__value = System.currentTimeMillis() - jm_startTime;
        if (jm_key_native_ad_small_view_layout__value > 1713164083353L ) {
            System.out.println(jm_key_native_ad_small_view_layout__value + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }
}
