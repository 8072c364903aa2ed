/*
 * Supplies the views of one ad layout to the SplashAdView base class. getLayoutId names the
 * layout, and most getters look up children of the inherited bannerContainer by id. The ad, icon
 * and ad-choices getters return null, and the call-to-action getter reuses the title view.
 * setupListener wraps the image container in a BannerImageView and passes it to setListener. Each
 * method prints its elapsed time only above a fixed threshold.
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
 * Native ad view bound to layout style 18.
 */
public class NativeAdViewHolder extends SplashAdView {

    /**
     * The getters below read bannerContainer from SplashAdView, and each findViewById lookup
     * yields null if that layout lacks the id.
     */
    public NativeAdViewHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime > 1713164083351L) {
            System.out.println(endTime + ByteStrings.decode(new byte[0], new byte[]{}));
        }
        // This layout has no separate ad view, so callers must handle null here and in the other
        // null-returning getters.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime > 1713164083351L) {
            System.out.println(endTime + ByteStrings.decode(new byte[0], new byte[]{}));
        }
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        // The root is bannerContainer itself rather than a child, and it is returned as is despite
        // the NonNull annotation.
        ViewGroup root = this.bannerContainer;
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime > 1713164083351L) {
            System.out.println(endTime + ByteStrings.decode(new byte[0], new byte[]{}));
        }
        return root;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_18;
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime > 1713164083351L) {
            System.out.println(endTime + ByteStrings.decode(new byte[0], new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The cast assumes tv_ad_title is a TextView; a view of another type throws
        // ClassCastException.
        TextView view = (TextView)this.bannerContainer.findViewById(R.id.tv_ad_title);
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime > 1713164083351L) {
            System.out.println(endTime + ByteStrings.decode(new byte[0], new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // This is the fl_ad_img child found inside the bannerContainer field, not that field
        // itself, and setupListener depends on it.
        ViewGroup container = (ViewGroup)this.bannerContainer.findViewById(R.id.fl_ad_img);
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime > 1713164083351L) {
            System.out.println(endTime + ByteStrings.decode(new byte[0], new byte[]{}));
        }
        return container;
    }

    @Override
    public TextView getBodyView() {
        long startTime = System.currentTimeMillis();
        // Body text comes from the tv_ad_icon_name view.
        TextView view = (TextView)this.bannerContainer.findViewById(R.id.tv_ad_icon_name);
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime > 1713164083351L) {
            System.out.println(endTime + ByteStrings.decode(new byte[0], new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getCallToActionView() {
        long startTime = System.currentTimeMillis();
        // The call to action shares the title TextView, so whatever the base binds to it also
        // applies to the title.
        TextView view = getTitleView();
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime > 1713164083351L) {
            System.out.println(endTime + ByteStrings.decode(new byte[0], new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getMediaView() {
        long startTime = System.currentTimeMillis();
        // The media view is the iv_tag ImageView.
        ImageView view = (ImageView)this.bannerContainer.findViewById(R.id.iv_tag);
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime > 1713164083351L) {
            System.out.println(endTime + ByteStrings.decode(new byte[0], new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdChoicesView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime > 1713164083351L) {
            System.out.println(endTime + ByteStrings.decode(new byte[0], new byte[]{}));
        }
        return null;
    }

    @Override
    public void setupListener() {
        long startTime = System.currentTimeMillis();
        // The listener wraps the fl_ad_img child; if that id is missing, BannerImageView receives
        // null.
        setListener(new BannerImageView(getBannerContainer()));
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime > 1713164083351L) {
            System.out.println(endTime + ByteStrings.decode(new byte[0], new byte[]{}));
        }
    }
}
