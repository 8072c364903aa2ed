/*
 * Process-wide WebClientDelegate that forwards its callbacks to a WebBridge taken from
 * WebConfigHolder.AdConfig. Until setConfig supplies a non-null config, calls that return a value
 * yield null and void calls do nothing. release is the one override that ignores the bridge; it
 * starts AssetLoader2 preloading instead.
 */
package unnamed;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

public class DelegatingWebViewClient extends WebClientDelegate {
    /**
     * Volatile, so the double-checked locking in getInstance2 never hands another thread a partly
     * constructed instance.
     */
    private volatile static DelegatingWebViewClient instance2;
    private WebBridge delegate2;

    /**
     * Creates the instance lazily. The second null check inside the lock stops two threads that
     * both saw null from each creating one.
     */
    public static DelegatingWebViewClient getInstance2() {
        if (instance2 == null) {
            synchronized (DelegatingWebViewClient.class) {
                if (instance2 == null) {
                    instance2 = new DelegatingWebViewClient();
                }
            }
        }
        return instance2;
    }

    /**
     * A null config is ignored and the current bridge is kept, so this method can replace the
     * bridge but never clear it.
     */
    public void setConfig(WebConfigHolder.AdConfig config) {
        if (config != null) {
            delegate2 = config.getBridge();
        }
    }

    @TargetApi(21)
    @Override
    public WebResourceResponse interceptWebRequest(WebResourceRequest request) {
        return delegate2 == null ? null
                : delegate2.interceptWebRequest(request);
    }

    @Override
    public void onPageStarted(WebView view, String url) {
        if (delegate2 == null) {
            return;
        }
        delegate2.onPageStarted(view, url);
    }

    @Override
    public WebResourceResponse interceptRequest(String execution) {
        return delegate2 == null ? null
                : delegate2.interceptRequest(execution);
    }

    @Override
    public void reportEvent(String stageSequence, String event) {
        if (delegate2 == null) {
            return;
        }
        delegate2.reportEvent(stageSequence, event);
    }

    @Override
    public void loadUrlWithHeaders(WebView download, String logUtils,
                                   Map<String, String> url) {
        if (delegate2 == null) {
            return;
        }
        delegate2.loadUrlWithHeaders(download, logUtils, url);
    }

    @Override
    public void sendRequestWithHeaders(String extra, Map<String, String> method,
                                       String map) {
        if (delegate2 == null) {
            return;
        }
        delegate2.sendRequestWithHeaders(extra, method, map);
    }

    @Override
    public InputStream openAssetStream(String stageSequence) {
        return delegate2 == null ? null
                : delegate2.openAssetStream(stageSequence);
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (delegate2 == null) {
            return;
        }
        delegate2.setEnabled(enabled);
    }

    @Override
    public File getCacheDir() {
        return delegate2 == null ? null : delegate2.getCacheDir();
    }

    /**
     * Does not read delegate2, so it works even before setConfig has been called.
     */
    @Override
    public void release() {
        AssetLoader2.getInstance().preload();
    }

    @Override
    public void clearCache() {
        if (delegate2 == null) {
            return;
        }
        delegate2.clearCache();
    }
}
