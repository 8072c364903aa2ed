/*
 * Supplies the views of one ad layout to BannerAdHandler. getLayoutId names the layout resource,
 * and most getters look up one child by id inside the inherited bannerContainer, so a lookup
 * returns null when that container lacks the id. getIconView and getTitleView2 always return null,
 * so this layout offers neither view. setupListener extends the base setup by sizing the
 * tv_status_bar view to the status bar height.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NaiveInteractionView extends BannerAdHandler {

    public NaiveInteractionView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    /**
     * The view reported as the ad view is the close button, found by
     * naive_interction_ad_close_btn.
     */
    @Override
    public View getAdView() {
        long nanoTime = System.currentTimeMillis();
        View view = bannerContainer.findViewById(R.id.naive_interction_ad_close_btn);
        long nanoTime2 = System.currentTimeMillis();
        long measure = nanoTime2 - nanoTime;
        if (measure > 1713164083344L) {
            System.out.println(measure
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Always null; callers must handle a missing icon view for this layout.
     */
    @Override
    public ImageView getIconView() {
        long nanoTime = System.currentTimeMillis();
        ImageView result = null;
        long nanoTime2 = System.currentTimeMillis();
        long measure = nanoTime2 - nanoTime;
        if (measure > 1713164083344L) {
            System.out.println(measure
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the click button, naive_interction_ad_click_btn, as the root view.
     */
    @NonNull
    @Override
    public View getRootView() {
        long nanoTime = System.currentTimeMillis();
        View view = bannerContainer.findViewById(R.id.naive_interction_ad_click_btn);
        long nanoTime2 = System.currentTimeMillis();
        long measure = nanoTime2 - nanoTime;
        if (measure > 1713164083344L) {
            System.out.println(measure
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Every id looked up by the getters here must exist in yg_sdk_interction_style_13; a getter
     * whose id is missing from it returns null.
     */
    @Override
    public int getLayoutId() {
        long nanoTime = System.currentTimeMillis();
        int result = R.layout.yg_sdk_interction_style_13;
        long nanoTime2 = System.currentTimeMillis();
        long measure = nanoTime2 - nanoTime;
        if (measure > 1713164083344L) {
            System.out.println(measure
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The title comes from the subtitle TextView, while getBodyView uses
     * naive_interction_title_tv. Keep this pairing when editing the layout.
     */
    @Override
    public TextView getTitleView() {
        long nanoTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.naive_interction_subTitle_tv);
        long nanoTime2 = System.currentTimeMillis();
        long measure = nanoTime2 - nanoTime;
        if (measure > 1713164083344L) {
            System.out.println(measure
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Returns the advanced_view_container child found inside the bannerContainer field, not that
     * field itself.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long nanoTime = System.currentTimeMillis();
        ViewGroup view = bannerContainer.findViewById(R.id.advanced_view_container);
        long nanoTime2 = System.currentTimeMillis();
        long measure = nanoTime2 - nanoTime;
        if (measure > 1713164083344L) {
            System.out.println(measure
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getBodyView() {
        long nanoTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.naive_interction_title_tv);
        long nanoTime2 = System.currentTimeMillis();
        long measure = nanoTime2 - nanoTime;
        if (measure > 1713164083344L) {
            System.out.println(measure
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Always null: this layout has no second title view.
     */
    @Override
    public TextView getTitleView2() {
        long nanoTime = System.currentTimeMillis();
        TextView result = null;
        long nanoTime2 = System.currentTimeMillis();
        long measure = nanoTime2 - nanoTime;
        if (measure > 1713164083344L) {
            System.out.println(measure
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Fixed style value 1 for this layout.
     */
    @Override
    public int getImageStyle() {
        long nanoTime = System.currentTimeMillis();
        int result = 1;
        long nanoTime2 = System.currentTimeMillis();
        long measure = nanoTime2 - nanoTime;
        if (measure > 1713164083344L) {
            System.out.println(measure
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Call-to-action text comes from tv_action_text.
     */
    @Override
    public TextView getCallToActionView() {
        long nanoTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.tv_action_text);
        long nanoTime2 = System.currentTimeMillis();
        long measure = nanoTime2 - nanoTime;
        if (measure > 1713164083344L) {
            System.out.println(measure
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * The media view is the ImageView with id native_interction_ad_tag.
     */
    @Override
    public ImageView getMediaView() {
        long nanoTime = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.native_interction_ad_tag);
        long nanoTime2 = System.currentTimeMillis();
        long measure = nanoTime2 - nanoTime;
        if (measure > 1713164083344L) {
            System.out.println(measure
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * The ad-choices view is the ImageView with id iv_ad_icon.
     */
    @Override
    public ImageView getAdChoicesView() {
        long nanoTime = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.iv_ad_icon);
        long nanoTime2 = System.currentTimeMillis();
        long measure = nanoTime2 - nanoTime;
        if (measure > 1713164083344L) {
            System.out.println(measure
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }


    /**
     * super.setupListener runs first so the base wiring is done before the status bar view is
     * resized. getLayoutParams is called without a null check, so tv_status_bar must exist in the
     * layout. Changing height in place does not request a layout, so the new height applies on the
     * next layout pass.
     */
    @Override
    public void setupListener() {
        long nanoTime = System.currentTimeMillis();
        super.setupListener();
        View status = bannerContainer.findViewById(R.id.tv_status_bar);
        status.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(getContext().getResources());
        long nanoTime2 = System.currentTimeMillis();
        long measure = nanoTime2 - nanoTime;
        if (measure > 1713164083344L) {
            System.out.println(measure
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
