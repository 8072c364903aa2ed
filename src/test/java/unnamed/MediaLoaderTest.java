/*
 * Checks MediaLoader's fallback: when the animation URL is empty or null, the ad's image file is
 * loaded with Glide instead, and the callback reports success or error. The first call gets a real
 * PNG written into the cache directory; the second points at a file that is never written. Both
 * outcomes append to one string, so their order is checked as well.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;

/** An ad's animation without a Lottie URL falls back to its image, loaded by Glide; the callback hears how it went. */
@RunWith(RobolectricTestRunner.class)
public class MediaLoaderTest {

    /** A 1x1 PNG. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR4nGP4z8DwHwAFAAH/iZk9HQAAAABJRU5ErkJggg==";

    /**
     * Both callbacks append a word and a space here, and the await loops poll this field.
     */
    private String result = "";

    @Test
    public void fallbackImageLoadsAndAMissingOneFails() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File image = new File(activity.getCacheDir(), "ad.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(Base64.getDecoder().decode(PNG));
        }
        AdLoadCallback callback = new AdLoadCallback() {
            @Override
            public void success() {
                result += "success ";
            }

            @Override
            public void error() {
                result += "error ";
            }
        };
        // An empty URL takes the fallback path.
        MediaLoader.loadAnimationWithFallback(sized(activity), "", image.getPath(), callback);
        NetTests.await(() -> !result.isEmpty());
        // A null URL also falls back, here to a file that does not exist, so error is expected.
        MediaLoader.loadAnimationWithFallback(sized(activity), null,
                new File(activity.getCacheDir(), "missing.png").getPath(), callback);
        // "success error ".split(" ") has two elements because trailing empty strings are dropped,
        // so this waits for the second outcome.
        NetTests.await(() -> result.split(" ").length == 2);
        assertEquals("success error ", result);
    }

    /** A view with a size, which Glide waits for before it loads. */
    private static LottieAnimationView sized(Activity activity) {
        LottieAnimationView view = new LottieAnimationView(activity);
        view.setLayoutParams(new ViewGroup.LayoutParams(40, 40));
        return view;
    }
}
