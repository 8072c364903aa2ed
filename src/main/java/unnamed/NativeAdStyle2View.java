/*
 * A style-2 native ad view that maps each ad slot of its superclass onto a child view found by
 * resource id under the inherited bannerContainer. Each getter runs one findViewById lookup and
 * returns the result unchanged, or a fixed value where no lookup is made. Android returns null
 * from findViewById when the id is absent, so any getter here can yield null if the tree held in
 * bannerContainer lacks that id. setupListener reads getBannerContainer, so it relies on that same
 * tree being in place.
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

/**
 * Adds no fields of its own; all lookups read the bannerContainer field inherited from
 * SplashAdView.
 */
public class NativeAdStyle2View extends SplashAdView {


    /**
     * Passes both arguments straight to the superclass constructor and does no other setup.
     */
    public NativeAdStyle2View(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        // The ad view is the close button looked up by id, not a wrapping container.
        View view = bannerContainer.findViewById(R.id.close_btn);
        long endTime =  System.currentTimeMillis();
        if(endTime - startTime > 1713164083352L) {
            System.out.println(endTime - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;

    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long endTime =  System.currentTimeMillis();
        if(endTime - startTime > 1713164083352L) {
            System.out.println(endTime - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        // Always null, so callers of getIconView must handle a missing icon slot for this style.
        return null;
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();
        // Marked @Nullable because the lookup yields null when fl_shake_group is absent from the
        // tree.
        ViewGroup group = bannerContainer.findViewById(R.id.fl_shake_group);
        long endTime =  System.currentTimeMillis();
        if(endTime - startTime > 1713164083352L) {
            System.out.println(endTime - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        // Reuses getCallToActionView, so the root and the call-to-action slot are the same
        // default_btn view; it can still be null despite @NonNull if that id is missing.
        TextView view = getCallToActionView();
        long endTime =  System.currentTimeMillis();
        if(endTime - startTime > 1713164083352L) {
            System.out.println(endTime - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;

    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        long endTime =  System.currentTimeMillis();
        if(endTime - startTime > 1713164083352L) {
            System.out.println(endTime - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        // The returned id is a fixed resource, so this getter does no lookup and never returns
        // null.
        return R.layout.yg_sdk_native_ad_style_2;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The title slot is filled from the ad_subtitle view.
        TextView view = bannerContainer.findViewById(R.id.ad_subtitle);
        long endTime =  System.currentTimeMillis();
        if(endTime - startTime > 1713164083352L) {
            System.out.println(endTime - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;

    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // Searches inside the bannerContainer field for advanced_view_container, so the returned
        // group is a descendant of that field, not the field itself.
        ViewGroup group = bannerContainer.findViewById(R.id.advanced_view_container);
        long endTime =  System.currentTimeMillis();
        if(endTime - startTime > 1713164083352L) {
            System.out.println(endTime - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return group;

    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        // The description slot is filled from the discount_tag view.
        TextView view = bannerContainer.findViewById(R.id.discount_tag);
        long endTime =  System.currentTimeMillis();
        if(endTime - startTime > 1713164083352L) {
            System.out.println(endTime - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;

    }

    @Override
    public TextView getBodyView() {
        long startTime = System.currentTimeMillis();
        // The body slot is filled from the sceneadsdk_default_ad_title view.
        TextView view = bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long endTime =  System.currentTimeMillis();
        if(endTime - startTime > 1713164083352L) {
            System.out.println(endTime - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;

    }

    @Override
    public TextView getCallToActionView() {
        long startTime = System.currentTimeMillis();
        // The shared lookup for default_btn; getRootView calls this method, so changing the id
        // here changes both slots.
        TextView view = bannerContainer.findViewById(R.id.default_btn);
        long endTime =  System.currentTimeMillis();
        if(endTime - startTime > 1713164083352L) {
            System.out.println(endTime - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;

    }

    @Override
    public ImageView getMediaView() {
        long startTime = System.currentTimeMillis();
        // The media slot is filled from the ad_tag view.
        ImageView view = bannerContainer.findViewById(R.id.ad_tag);
        long endTime =  System.currentTimeMillis();
        if(endTime - startTime > 1713164083352L) {
            System.out.println(endTime - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;

    }

    @Override
    public ImageView getAdChoicesView() {
        long startTime = System.currentTimeMillis();
        // The ad-choices slot is filled from the ad_icon view.
        ImageView view = bannerContainer.findViewById(R.id.ad_icon);
        long endTime =  System.currentTimeMillis();
        if(endTime - startTime > 1713164083352L) {
            System.out.println(endTime - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;

    }

    @Override
    public void setupListener() {
        long startTime = System.currentTimeMillis();
        // Calls getBannerContainer for a fresh lookup on each call, so a null result reaches the
        // BannerImageView constructor whenever advanced_view_container is absent.
        setListener(new BannerImageView(getBannerContainer()));
        long endTime =  System.currentTimeMillis();
        if(endTime - startTime > 1713164083352L) {
            System.out.println(endTime - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
