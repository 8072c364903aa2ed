/*
 * Binds one native-ad layout to the view slots that SplashAdView asks for. getLayoutId names the
 * layout to use. Each getter then looks up a view by id inside the inherited bannerContainer, so
 * these getters work only once that field holds the inflated layout. setupListener wraps the
 * advanced view container in a BannerImageView and registers it. The ids do not follow the getter
 * names: the title comes from ad_subtitle, the ad view from close_btn and the root view is the
 * call-to-action button. The layout and this mapping therefore have to be changed together.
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

public class NativeAdViewHolder2 extends SplashAdView {

    public NativeAdViewHolder2(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public int getLayoutId() {
        long startMillis = System.currentTimeMillis();
        // Every id looked up below has to exist in this layout. Otherwise findViewById returns
        // null for that slot.
        int layoutId = R.layout.yg_sdk_native_ad_style_1;
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1713164083349L) {
            System.out.println(elapsedMillis + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public void setupListener() {
        long startMillis = System.currentTimeMillis();
        // The container is looked up again on each call, so this sees whatever
        // advanced_view_container holds at the time setupListener runs.
        setListener(new BannerImageView(getBannerContainer()));
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1713164083349L) {
            System.out.println(elapsedMillis + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startMillis = System.currentTimeMillis();
        // Container for the advanced view. setupListener also passes it to BannerImageView.
        ViewGroup view = bannerContainer.findViewById(R.id.advanced_view_container);
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1713164083349L) {
            System.out.println(elapsedMillis + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long startMillis = System.currentTimeMillis();
        // The title slot is filled from the ad_subtitle view.
        TextView view = bannerContainer.findViewById(R.id.ad_subtitle);
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1713164083349L) {
            System.out.println(elapsedMillis + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long startMillis = System.currentTimeMillis();
        // The description slot is filled from the discount_tag view.
        TextView view = bannerContainer.findViewById(R.id.discount_tag);
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1713164083349L) {
            System.out.println(elapsedMillis + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long startMillis = System.currentTimeMillis();
        // This layout has no icon slot, so null is always returned.
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1713164083349L) {
            System.out.println(elapsedMillis + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getBodyView() {
        long startMillis = System.currentTimeMillis();
        // The body slot uses the view with the ad-title id.
        TextView view = bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1713164083349L) {
            System.out.println(elapsedMillis + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getCallToActionView() {
        long startMillis = System.currentTimeMillis();
        // The call-to-action button. getRootView returns this same view.
        TextView view = bannerContainer.findViewById(R.id.default_btn);
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1713164083349L) {
            System.out.println(elapsedMillis + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getMediaView() {
        long startMillis = System.currentTimeMillis();
        // The media slot is the ad_tag image.
        ImageView view = bannerContainer.findViewById(R.id.ad_tag);
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1713164083349L) {
            System.out.println(elapsedMillis + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdChoicesView() {
        long startMillis = System.currentTimeMillis();
        // The ad-choices slot is the ad_icon image.
        ImageView view = bannerContainer.findViewById(R.id.ad_icon);
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1713164083349L) {
            System.out.println(elapsedMillis + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public View getAdView() {
        long startMillis = System.currentTimeMillis();
        // The view reported as the ad view is the one with id close_btn.
        View view = bannerContainer.findViewById(R.id.close_btn);
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1713164083349L) {
            System.out.println(elapsedMillis + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long startMillis = System.currentTimeMillis();
        // Marked @Nullable: it is null when the layout has no fl_shake_group.
        ViewGroup view = bannerContainer.findViewById(R.id.fl_shake_group);
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1713164083349L) {
            System.out.println(elapsedMillis + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getRootView() {
        long startMillis = System.currentTimeMillis();
        // The root view is the call-to-action button found by getCallToActionView, not the whole
        // inflated layout.
        TextView view = getCallToActionView();
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1713164083349L) {
            System.out.println(elapsedMillis + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }
}
