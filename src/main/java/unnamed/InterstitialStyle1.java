/*
 * Gives an interstitial ad layout to the BannerAdHandler base by finding child views by ID inside
 * bannerContainer, with no view for the icon and ad-choices slots. setupListener registers an
 * ImageListBinder built from the big-image group and the little-image row. When an ad result
 * arrives, the binder shows up to three small images if the ad has more than one image URL, and
 * otherwise one big image drawn by BannerImageView. Each getter looks the view up again on every
 * call and returns null when bannerContainer has no view with that ID.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import java.util.List;

public class InterstitialStyle1 extends BannerAdHandler {

    /**
     * Upper limit on how many URLs renderImages reads from the start of the list.
     */
    private static final int MAX_IMAGE_COUNT = 3;

    public InterstitialStyle1(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public int getLayoutId() {
        long time = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_interction_style_1;
        time = System.currentTimeMillis() - time;
        // Prints the elapsed milliseconds only when they exceed this fixed threshold; the same
        // check wraps every method body below.
        if (time > 1713164083343L) {
            System.out.println(time + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return layoutId;
    }

    @Override
    @NonNull
    public View getRootView() {
        long time = System.currentTimeMillis();
        // The root-view slot is filled by the view with ID interction_title_img.
        View view = this.bannerContainer.findViewById(R.id.interction_title_img);
        time = System.currentTimeMillis() - time;
        if (time > 1713164083343L) {
            System.out.println(time + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return view;
    }

    @Override
    public TextView getTitleView() {
        long time = System.currentTimeMillis();
        // The title slot takes the subtitle text view, and getBodyView below takes the title text
        // view.
        TextView view = (TextView)this.bannerContainer.findViewById(R.id.naive_interction_subTitle_tv);
        time = System.currentTimeMillis() - time;
        if (time > 1713164083343L) {
            System.out.println(time + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long time = System.currentTimeMillis();
        // The cast fails with ClassCastException if this ID is not a ViewGroup; setupListener
        // passes this group to the binder as the single-image host.
        ViewGroup group = (ViewGroup)this.bannerContainer.findViewById(R.id.naive_interction_bigimg_iv);
        time = System.currentTimeMillis() - time;
        if (time > 1713164083343L) {
            System.out.println(time + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return group;
    }

    @Override
    public TextView getBodyView() {
        long time = System.currentTimeMillis();
        TextView view = (TextView)this.bannerContainer.findViewById(R.id.naive_interction_title_tv);
        time = System.currentTimeMillis() - time;
        if (time > 1713164083343L) {
            System.out.println(time + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return view;
    }

    @Override
    public TextView getTitleView2() {
        long time = System.currentTimeMillis();
        // The second title slot is the countdown text view.
        TextView view = (TextView)this.bannerContainer.findViewById(R.id.native_interction_countdown_text);
        time = System.currentTimeMillis() - time;
        if (time > 1713164083343L) {
            System.out.println(time + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return view;
    }

    @Override
    public TextView getCallToActionView() {
        long time = System.currentTimeMillis();
        TextView view = (TextView)this.bannerContainer.findViewById(R.id.naive_interction_ad_click_btn);
        time = System.currentTimeMillis() - time;
        if (time > 1713164083343L) {
            System.out.println(time + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return view;
    }

    @Override
    public ImageView getIconView() {
        // No icon exists in this layout, so the method returns null.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083343L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return null;
    }

    @Override
    public ImageView getMediaView() {
        long time = System.currentTimeMillis();
        // The media slot takes the ad tag image view.
        ImageView view = (ImageView)this.bannerContainer.findViewById(R.id.native_interction_ad_tag);
        time = System.currentTimeMillis() - time;
        if (time > 1713164083343L) {
            System.out.println(time + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return view;
    }

    @Override
    public ImageView getAdChoicesView() {
        // No ad-choices view exists in this layout, so the method returns null.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083343L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return null;
    }

    @Override
    public View getAdView() {
        long time = System.currentTimeMillis();
        // The ad-view slot returns the close button.
        View view = this.bannerContainer.findViewById(R.id.naive_interction_ad_close_btn);
        time = System.currentTimeMillis() - time;
        if (time > 1713164083343L) {
            System.out.println(time + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return view;
    }

    @Override
    public void setupListener() {
        long time = System.currentTimeMillis();
        // The binder keeps the two views as they are found at this call, so they must already be
        // in bannerContainer; a missing little-image row makes multi-image ads render nothing.
        this.setListener(new ImageListBinder(this.getBannerContainer(), (LinearLayout)this.bannerContainer.findViewById(R.id.naive_interction_little_img_container)));
        time = System.currentTimeMillis() - time;
        if (time > 1713164083343L) {
            System.out.println(time + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * Shows up to three small images when the ad has several, otherwise one big image.
     */
    public static class ImageListBinder extends TimedFloatBase {

        /**
         * Host for the single big image, taken from getBannerContainer.
         */
        private ViewGroup container;

        /**
         * Row that receives the small images; may be null, in which case renderImages does
         * nothing.
         */
        private LinearLayout imageLayout;
        /**
         * Image options are read once, when the binder is created, and shared by every small image
         * it loads.
         */
        private DisplayImageOptions imageOptions = ImageLoaderInit.getConfig();

        public ImageListBinder(ViewGroup container, LinearLayout imageLayout) {
            this.container = container;
            this.imageLayout = imageLayout;
        }

        @Override
        public void onResult(AbstractAd<?> ad) {
            long time = System.currentTimeMillis();
            // A null ad is ignored, and the views keep whatever they showed before.
            if (ad != null) {
                List<String> imageUrls = ad.getImageUrls();
                // A null list or a list of one URL takes the single-image path; for example, four
                // URLs go to renderImages, and two of them reach the row.
                if (imageUrls != null && imageUrls.size() > 1) {
                    this.renderImages(ad);
                } else {
                    this.renderSingleImage(ad);
                }
            }

            time = System.currentTimeMillis() - time;
            if (time > 1713164083342L) {
                System.out.println(time + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

        }

        private void renderSingleImage(AbstractAd<?> ad) {
            long time = System.currentTimeMillis();
            // A new BannerImageView wraps the container on every single-image result.
            BannerImageView bannerImage = new BannerImageView(this.container);
            // Image style 1 is passed before onResult so the wrapper draws in that style.
            bannerImage.setImageStyle(1);
            bannerImage.onResult(ad);
            // The container is made visible only after the image has been bound.
            ViewUtils.show(this.container);
            time = System.currentTimeMillis() - time;
            if (time > 1713164083342L) {
                System.out.println(time + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

        }

        private void renderImages(AbstractAd<?> ad) {
            long time = System.currentTimeMillis();
            if (this.imageLayout == null) {
                time = System.currentTimeMillis() - time;
                if (time > 1713164083342L) {
                    System.out.println(time + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }

            } else {
                // Clearing first keeps a second result from adding more images to the earlier
                // ones.
                this.imageLayout.removeAllViews();
                List<String> imageUrls = ad.getImageUrls();
                // For example, five URLs give max = 3, and two URLs give max = 2.
                int max = Math.min(imageUrls.size(), MAX_IMAGE_COUNT);

                for(int index = 0; index < max; ++index) {
                    String url = imageUrls.get(index);
                    // Empty or null URLs are skipped but still count toward the cap, so ["", a, b,
                    // c] shows only a and b.
                    if (!TextUtils.isEmpty(url)) {
                        ImageView imageView = new ImageView(this.imageLayout.getContext());
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView.setBackgroundColor(this.imageLayout.getContext().getResources().getColor(R.color.yg_sdk_naive_interction_ad_img_bg));
                        // addView must come before getLayoutParams: the ImageView has no params
                        // until LinearLayout gives it default LinearLayout.LayoutParams, and
                        // without them the next cast and field writes would fail.
                        this.imageLayout.addView(imageView);
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)imageView.getLayoutParams();
                        // -1 is MATCH_PARENT, so each image fills the row's height while its width
                        // is fixed at 104 dp.
                        lp.height = -1;
                        lp.width = DimensionUtils.dpToPx(104.0F);
                        lp.setMargins(DimensionUtils.dpToPx(2.5F), 0, DimensionUtils.dpToPx(2.0F), 0);
                        imageView.setLayoutParams(lp);
                        // The loader gets the URL, the target view and the shared options; the
                        // view already has its size and background before loading starts.
                        AppImageLoader.getInstance().loadImage(url, imageView, this.imageOptions);
                    }
                }

                // The row is shown even when every URL was empty and no image was added.
                ViewUtils.show(this.imageLayout);
                time = System.currentTimeMillis() - time;
                if (time > 1713164083342L) {
                    System.out.println(time + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }

            }
        }
    }
}
