/*
 * Supplies one native ad layout to the SplashAdView base class. getLayoutId names the layout, and
 * each view getter looks up a child of the inherited bannerContainer by id on every call,
 * returning null for slots this style leaves out. setupListener installs a BannerImageView over
 * the image frame, with a corner size read from resources. That lookup only works once the layout
 * has been inflated into bannerContainer.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyleView extends SplashAdView {

    public NativeAdStyleView(Context context, ViewGroup rootContainer) {
        super(context, rootContainer);
    }

    @Override
    public int getLayoutId() {
        long _st = System.currentTimeMillis();
        // Layout resource whose ids fl_ad_img, tv_ad_title and iv_tag are looked up by the getters
        // below.
        int r = R.layout.yg_sdk_native_ad_style_19;
        long _dt = System.currentTimeMillis() - _st;
        if(_dt> 1713164083352L){
            System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long _st = System.currentTimeMillis();
        // Returns the image frame fl_ad_img inside the root, not the root itself, which
        // getRootView returns.
        ViewGroup r = (ViewGroup) bannerContainer.findViewById(R.id.fl_ad_img);
        long _dt = System.currentTimeMillis() - _st;
        if(_dt> 1713164083352L){
            System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    @Override
    public TextView getTitleView() {
        long _st = System.currentTimeMillis();
        long _dt = System.currentTimeMillis() - _st;
        if(_dt> 1713164083352L){
            System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
        }
        // This style exposes no title view.
        return null;
    }

    @Override
    public TextView getBodyView() {
        long _st = System.currentTimeMillis();
        // The body slot is backed by the view with id tv_ad_title.
        TextView r = (TextView) bannerContainer.findViewById(R.id.tv_ad_title);
        long _dt = System.currentTimeMillis() - _st;
        if(_dt> 1713164083352L){
            System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    @Override
    public TextView getCallToActionView() {
        long _st = System.currentTimeMillis();
        long _dt = System.currentTimeMillis() - _st;
        if(_dt> 1713164083352L){
            System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
        }
        // This style provides no call-to-action, ad-choices, ad or icon view, so these getters
        // return null.
        return null;
    }

    @Override
    public ImageView getMediaView() {
        long _st = System.currentTimeMillis();
        // The media slot is the ImageView with id iv_tag.
        ImageView r = (ImageView) bannerContainer.findViewById(R.id.iv_tag);
        long _dt = System.currentTimeMillis() - _st;
        if(_dt> 1713164083352L){
            System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    @Override
    public ImageView getAdChoicesView() {
        long _st = System.currentTimeMillis();
        long _dt = System.currentTimeMillis() - _st;
        if(_dt> 1713164083352L){
            System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public View getAdView() {
        long _st = System.currentTimeMillis();
        long _dt = System.currentTimeMillis() - _st;
        if(_dt> 1713164083352L){
            System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        long _st = System.currentTimeMillis();
        // Returns bannerContainer itself, the whole inflated style, as the root view.
        ViewGroup r = bannerContainer;
        long _dt = System.currentTimeMillis() - _st;
        if(_dt> 1713164083352L){
            System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    @Override
    public ImageView getIconView() {
        long _st = System.currentTimeMillis();
        long _dt = System.currentTimeMillis() - _st;
        if(_dt> 1713164083352L){
            System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void setupListener() {
        long _st = System.currentTimeMillis();
        // The corner size is a dimension resource converted to whole pixels by
        // getDimensionPixelSize and is handed to BannerImageView together with the image frame.
        setListener(new BannerImageView(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long _dt = System.currentTimeMillis() - _st;
        if(_dt> 1713164083352L){
            System.out.println(_dt + SimpleString.decode(new byte[]{}, new byte[]{}));
        }
    }
}
