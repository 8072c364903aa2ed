/*
 * Checks WebViewHelper under Robolectric. setupWebView must enable JavaScript and DOM storage,
 * forbid mixed content, and register the view, which a later setBlockNetworkImageForAll call then
 * reaches. evaluateScript must skip blank scripts, and postEvent must post an ApiError on the
 * default EventBus only when a message is given. The test instance subscribes to that bus itself
 * to collect the errors.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wendu.dsbridge.DWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Filled by onError, only while this instance is registered on the bus.
     */
    private final List<ApiError> errors = new ArrayList<>();

    @Test
    public void setsUpAPlainWebViewAndBlocksTheImagesOfEachRegisteredOne() {
        WebView view = new WebView(context);
        WebViewHelper.setupWebView(context, view, false);
        WebSettings settings = view.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, settings.getMixedContentMode());

        WebViewHelper.setBlockNetworkImageForAll(true);
        // The view was never passed here directly, so setupWebView must have kept it for this call
        // to reach.
        assertTrue(settings.getBlockNetworkImage());
    }

    @Test
    public void runsOnlyScriptsThatHoldCode() {
        DWebView view = new DWebView(context);
        WebViewHelper.evaluateScript(view, "   ");
        // A whitespace-only script counts as blank, so nothing is evaluated on the view.
        assertNull(shadowOf(view).getLastEvaluatedJavascript());
        WebViewHelper.evaluateScript(view, "window.done()");
        assertEquals("window.done()", shadowOf(view).getLastEvaluatedJavascript());
    }

    @Test
    public void postsAPagesErrorOnTheEventBus() {
        // Registered only around the two posts and unregistered in finally, so a failing post
        // cannot leave this instance on the shared default bus.
        EventBus.getDefault().register(this);
        try {
            WebViewHelper.postEvent(3, null);
            WebViewHelper.postEvent(3, "bad page");
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // The call with a null message posts nothing, so only the second call produces an error.
        assertEquals(1, errors.size());
        assertEquals("bad page", errors.get(0).message);
    }

    @Subscribe
    public void onError(ApiError error) {
        errors.add(error);
    }
}
