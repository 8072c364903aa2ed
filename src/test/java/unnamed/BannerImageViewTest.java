/*
 * BannerImageView is checked for the image or view it puts into a banner container and the height
 * it gives that container, and ImageViewLoader for loading an ad's first image into a given view.
 * Each test builds an ad from an anonymous AbstractAd whose only varying answers are its image
 * URLs and its own view. The container is a FrameLayout 320 px wide, set as a shown activity's
 * content. Image tests serve PNGs from an ImageServer and poll with ImageServer.await, because the
 * drawable arrives after onResult returns; the video test drives layout through the main looper
 * instead.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.talratra.guang.pack.view.RoundImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** An ad's image shown in its banner container, and ImageViewLoader's plain load. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BannerImageViewTest {

    /** An ad with no view of its own, only image URLs. */
    private static AbstractAd<Object> imageAd(String url) {
        return ad(Collections.singletonList(url), null);
    }

    /** An ad with these image URLs and this view of its own. */
    private static AbstractAd<Object> ad(List<String> imageUrls, View adView) {
        // Every abstract method answers null, 0 or true, except getImageUrls and createAdView,
        // which return the two parameters, so each test controls only what BannerImageView reads.
        return new AbstractAd<Object>(new Object(), null) {
            public String getAdPlacement() { return null; }
            public String getAdStyle() { return null; }
            public boolean isReady() { return true; }
            public int onAdDismissed() { return 0; }
            public String getAdSource() { return null; }
            public String getAdChannel() { return null; }
            public List<String> getImageUrls() { return imageUrls; }
            public String getAdTypeName() { return null; }
            public String getPlatformName() { return null; }
            public void destroy2() { }
            public View createAdView() { return adView; }
        };
    }

    /** A banner container 320 px wide on a shown screen. */
    private static FrameLayout container() {
        // setup() takes the activity through create, start and resume, so the container set below
        // belongs to a shown window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // The 320 px width is what the image ratio scales from; the 100 px height is what a test
        // expects to stay when nothing is shown.
        activity.setContentView(container, new ViewGroup.LayoutParams(320, 100));
        // Runs the pending layout so the container already has its width when an ad arrives.
        ShadowLooper.idleMainLooper();
        return container;
    }

    @Test
    public void showsAdImageInCircleAndFitsContainerToItsRatio() throws Exception {
        try (ImageServer server = new ImageServer()) {
            FrameLayout container = container();
            // The second constructor argument true is what makes the child a RoundImageView, as
            // the next assert requires.
            new BannerImageView(container, true).onResult(imageAd(server.url("/banner_64x36.png")));
            ImageView image = (ImageView) container.getChildAt(0);
            assertTrue(image instanceof RoundImageView);
            ImageServer.await(() -> image.getDrawable() != null);
            assertEquals(64, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
            // The height follows the image ratio: 320 * 36 / 64 = 180.
            assertEquals(180, container.getLayoutParams().height);
        }
    }

    @Test
    public void retriesAMissingImageOnceThenGivesUp() throws Exception {
        try (ImageServer server = new ImageServer()) {
            FrameLayout container = container();
            // The one-argument constructor is used here; the path is one the server does not serve
            // as an image.
            new BannerImageView(container).onResult(imageAd(server.url("/gone.png")));
            // each try asks twice: for the disk cache, then for decoding
            ImageServer.await(() -> server.hits("/gone.png") == 4);
            // The pause and the always-true await give a third try time to reach the server; the
            // count must still be 4, that is, the first try plus one retry.
            Thread.sleep(300);
            ImageServer.await(() -> true);
            assertEquals(4, server.hits("/gone.png"));
            assertNull(((ImageView) container.getChildAt(0)).getDrawable());
            // Nothing loaded, so the container keeps the 100 px set in container().
            assertEquals(100, container.getLayoutParams().height);
        }
    }

    @Test
    public void fitsContainerToAVideoViewOnceItHasAHeight() {
        FrameLayout container = container();
        // A one-element array lets the anonymous view's onMeasure read a height that the test
        // changes later.
        int[] videoHeight = {0};
        View video = new View(container.getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), videoHeight[0]);
            }
        };
        // No image URLs and a view of its own: the banner shows that view.
        new BannerImageView(container).onResult(ad(null, video));
        // First layout pass: the video measures 0 high, and the container is not checked yet.
        ShadowLooper.idleMainLooper();
        videoHeight[0] = 180;
        video.requestLayout();
        // Only a later layout gives the video a height, so the container reaching 180 shows the
        // banner follows the view's layout after the first pass.
        ShadowLooper.idleMainLooper();
        assertEquals(180, container.getLayoutParams().height);
    }

    @Test
    public void imageViewLoaderLoadsTheAdsFirstImage() throws Exception {
        try (ImageServer server = new ImageServer()) {
            ImageView view = new ImageView(RuntimeEnvironment.getApplication());
            // The ad has one URL, so its first image is the 16 by 16 icon.
            new ImageViewLoader(view).onResult(imageAd(server.url("/icon_16x16.png")));
            ImageServer.await(() -> view.getDrawable() != null);
            assertEquals(16, ((BitmapDrawable) view.getDrawable()).getBitmap().getHeight());
        }
    }
}
