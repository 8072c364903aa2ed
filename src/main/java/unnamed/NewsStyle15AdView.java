/*
 * Binds the style-15 native ad layout for a SplashAdView subclass. The title, body, call-to-action
 * and banner-container views are looked up by id inside the inherited bannerContainer. The ad,
 * icon and media views are always null. The root view is the call-to-action TextView itself.
 * setupListener wraps the looked-up banner group in a BannerImageView with a corner radius taken
 * from a dimension resource and registers it. Each getter times its own work and prints the cost
 * only above a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsStyle15AdView extends SplashAdView {
    /**
     * Both arguments go straight to the parent constructor.
     */
    public NewsStyle15AdView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }
    
    @Override
    public View getAdView() {
        long timeStart = System.currentTimeMillis();
        long timeCost = System.currentTimeMillis() - timeStart;
        if (timeCost > 1713164083351L) {
            System.out.println(timeCost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
    
    @Override
    public ImageView getIconView() {
        long timeStart = System.currentTimeMillis();
        long timeCost = System.currentTimeMillis() - timeStart;
        if (timeCost > 1713164083351L) {
            System.out.println(timeCost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
    
    @Override
    @NonNull
    public View getRootView() {
        long timeStart = System.currentTimeMillis();
        TextView view = getCallToActionView();
        long timeCost = System.currentTimeMillis() - timeStart;
        if (timeCost > 1713164083350L) {
            System.out.println(timeCost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }
    
    @Override
    public int getLayoutId() {
        long timeStart = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_15;
        long timeCost = System.currentTimeMillis() - timeStart;
        if (timeCost > 1713164083351L) {
            System.out.println(timeCost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
    
    @Override
    public TextView getTitleView() {
        long timeStart = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.news_info);
        long timeCost = System.currentTimeMillis() - timeStart;
        if (timeCost > 1713164083350L) {
            System.out.println(timeCost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }
    
    @Override
    public ViewGroup getBannerContainer() {
        // The method returns the news_single_img child found inside the bannerContainer field, not
        // the field itself.
        long timeStart = System.currentTimeMillis();
        ViewGroup group = bannerContainer.findViewById(R.id.news_single_img);
        long timeCost = System.currentTimeMillis() - timeStart;
        if (timeCost > 1713164083351L) {
            System.out.println(timeCost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }
    
    @Override
    public TextView getBodyView() {
        long timeStart = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.news_title);
        long timeCost = System.currentTimeMillis() - timeStart;
        if (timeCost > 1713164083350L) {
            System.out.println(timeCost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }
    
    
    @Override
    public TextView getCallToActionView() {
        // Each findViewById returns null if the id is absent from bannerContainer.
        long timeStart = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.tv_btn);
        long timeCost = System.currentTimeMillis() - timeStart;
        if (timeCost > 1713164083350L) {
            System.out.println(timeCost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }
    
    
    @Override
    public ImageView getMediaView() {
        long timeStart = System.currentTimeMillis();
        long timeCost = System.currentTimeMillis() - timeStart;
        if (timeCost > 1713164083350L) {
            System.out.println(timeCost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
    
    @Override
    public void setupListener() {
        long timeStart = System.currentTimeMillis();
        BannerImageView imageView = new BannerImageView(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner));
        setListener(imageView);
        long timeCost = System.currentTimeMillis() - timeStart;
        if (timeCost > 1713164083351L) {
            System.out.println(timeCost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
