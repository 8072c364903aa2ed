/*
 * Shows the first image of a loaded ad in one ImageView, using the shared image loader and its
 * configuration.
 */
package unnamed;

import android.widget.ImageView;

import java.util.List;

public class ImageViewLoader extends TimedFloatBase {
    private ImageView imageView;

    public ImageViewLoader(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onResult(AbstractAd<?> drawAd) {
        long startTime = System.currentTimeMillis();
        // A null view or a missing or empty URL list skips loading; any further URLs are ignored.
        if (imageView != null) {
            List<String> images = drawAd.getImageUrls();
            if (images != null && !images.isEmpty()) {
                AppImageLoader.getInstance().loadImage(images.get(0), imageView, ImageLoaderInit.getConfig());
            }
        }
        long endTime = System.currentTimeMillis();
        long useTime = (endTime - startTime);
        if (useTime > 1713164083338L) {
            System.out.println(useTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
