/*
 * Gives the app one shared WebBridge that forwards each call to a bridge supplied later through
 * setDelegateProvider. Until a delegate is set, the forwarding methods do nothing, and those with
 * a return value return null, so callers can use the singleton before setup. release is the
 * exception: it never forwards and instead asks AssetLoader to preload.
 */
package unnamed;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

public class WebClientDelegate implements WebBridge {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile WebClientDelegate instance;

    private WebBridge delegate;

    public static WebClientDelegate getInstance() {
        // The first check skips locking once the instance exists. The second check, under the
        // lock, stops two threads that both saw null from creating two instances.
        if (instance == null) {

            synchronized (WebClientDelegate.class) {
                if (instance == null) {
                    instance = new WebClientDelegate();

                }
            }
        }
        return instance;
    }

    @Override
    @TargetApi(21)
    public WebResourceResponse interceptWebRequest(WebResourceRequest request) {
        if (delegate == null) return null;
        return delegate.interceptWebRequest(request);
    }

    @Override
    public void loadUrlWithHeaders(WebView webView, String url, Map<String, String> headers) {
        if (delegate == null) return;
        delegate.loadUrlWithHeaders(webView, url, headers);
    }

    @Override
    public void release() {
        AssetLoader.getInstance().preload();
    }

    @Override
    public void onPageStarted(WebView webView, String url) {
        if (delegate == null) return;
        delegate.onPageStarted(webView, url);
    }

    @Override
    public File getCacheDir() {
        if (delegate == null) return null;
        return delegate.getCacheDir();
    }

    public void setDelegateProvider(WebConfig.WebDelegateHolder provider) {
        // A null provider leaves the current delegate in place, while a provider returning null
        // clears it and turns the forwarding methods back into no-ops.
        if (provider != null) {
            this.delegate = provider.getDelegate();
        }
    }

    @Override
    public void clearCache() {
        if (delegate == null) return;
        delegate.clearCache();
    }

    @Override
    public WebResourceResponse interceptRequest(String url) {
        if (delegate == null) return null;
        return delegate.interceptRequest(url);
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (this.delegate == null) return;
        delegate.setEnabled(enabled);
    }

    @Override
    public void reportEvent(String eventName, String params) {
        if (this.delegate == null) return;
        delegate.reportEvent(eventName, params);
    }

    @Override
    public InputStream openAssetStream(String assetPath) {
        if (this.delegate == null) return null;
        return delegate.openAssetStream(assetPath);
    }

    @Override
    public void sendRequestWithHeaders(String urlString, Map<String, String> headers, String jsonBody) {
        if (this.delegate == null) return;
        delegate.sendRequestWithHeaders(urlString, headers, jsonBody);
    }
}
