/*
 * Contract for a component that handles WebView resource loading: request interception, an on/off
 * switch, a cache it can clear or locate, page-start and event hooks, loads and requests with
 * headers, asset streams, and a release step.
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

public interface WebBridge {
    /**
     * Takes a bare URL, while interceptWebRequest takes the full WebResourceRequest; both produce
     * a WebResourceResponse.
     */
    WebResourceResponse interceptRequest(String url);
    void setEnabled(boolean enabled);
    void clearCache();
    File getCacheDir();
    void release();
    void onPageStarted(WebView webView, String url);
    void reportEvent(String eventName, String eventData);
    void loadUrlWithHeaders(WebView view, String url, Map<String, String> headers);
    InputStream openAssetStream(String assetPath);
    /**
     * Sends a body along with the headers, unlike loadUrlWithHeaders, which loads the URL into a
     * given WebView.
     */
    void sendRequestWithHeaders(String url, Map<String, String> headers, String body);
    WebResourceResponse interceptWebRequest(WebResourceRequest request);
}
