/*
 * Checks WebViewUtils on DSBridge's DWebView under Robolectric. configureWebView must enable
 * JavaScript, forbid mixed content, keep the user agent equal to DeviceInfo's web user agent, and
 * register the view for setBlockNetworkImageAll. configureWebViewWithCallback must install a
 * WebViewClient that hands URL decisions and page-finished events to a WebViewCallback. The client
 * is taken from the Robolectric shadow and called by hand, since no page is loaded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wendu.dsbridge.DWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void configuresABridgeWebViewAndKeepsItsUserAgent() {
        DWebView view = new DWebView(context);
        WebViewUtils.configureWebView(context, view, false);
        assertTrue(view.getSettings().getJavaScriptEnabled());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, view.getSettings().getMixedContentMode());
        // Only equality is checked, so the test holds whichever of the two agents was set from the
        // other.
        assertEquals(view.getSettings().getUserAgentString(), DeviceInfo.getWebUserAgent());
        WebViewUtils.setBlockNetworkImageAll(true);
        assertTrue(view.getSettings().getBlockNetworkImage());
    }

    @Test
    public void handsPageEventsToTheCallback() {
        DWebView view = new DWebView(context);
        List<String> seen = new ArrayList<>();
        WebViewUtils.configureWebViewWithCallback(view, false, new WebViewUtils.WebViewCallback() {
            @Override
            public void onPageFinished2(WebView v, String url) {
                seen.add("finished " + url);
            }

            @Override
            public boolean shouldOverrideUrl(WebView v, String url) {
                // Only app: URLs are claimed, so the client's differing answers below show that
                // the callback's decision is passed through.
                return url.startsWith("app:");
            }
        });
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, view.getSettings().getMixedContentMode());
        WebViewClient client = shadowOf(view).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(view, "app:close"));
        // This URL is never loaded; only the client's answer for it is checked.
        assertFalse(client.shouldOverrideUrlLoading(view, "http://127.0.0.1:9/next.html"));
        // Called directly because Robolectric loads no page. The callback must record it exactly
        // once, with the same URL.
        client.onPageFinished(view, "http://127.0.0.1:9/next.html");
        assertEquals(List.of("finished http://127.0.0.1:9/next.html"), seen);
    }
}
