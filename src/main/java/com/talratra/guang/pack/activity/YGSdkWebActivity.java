/*
 * Shows one web page in a BaseWebView. onCreate configures the view, then installs a client that
 * routes link clicks, page starts and resource requests through the handler chain and
 * WebClientDelegate. It attaches the web interface and only then loads the URL from the intent.
 * Back steps through the page history before the activity closes, and onDestroy releases the
 * interface and then the view.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.web.view.BaseWebView;

import unnamed.ByteStrings;
import unnamed.HandlerChainHolder;
import unnamed.JsContainer;
import unnamed.WebClientDelegate;
import unnamed.WebConfig;
import unnamed.WebInterface;
import unnamed.WebViewHelper;
import unnamed.WebViewUtils;

/** The SDK's web page: loads the URL that it is given into the app's WebView. */
public class YGSdkWebActivity extends Activity {
    /** The extra of the page's URL: the key under which JsonWebActivityLauncher hands it on. */
    public static final String EXTRA_URL = ByteStrings.decode(new byte[0], new byte[0]);

    private BaseWebView webView;
    private WebInterface webInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new BaseWebView(this);
        setContentView(webView);
        WebViewUtils.configureWebView(this, webView, false);
        if (WebClientDelegate.getInstance().getCacheDir() == null) {
            // the pages' request cache is set up with the first page
            WebClientDelegate.getInstance().setDelegateProvider(new WebConfig.WebDelegateHolder(this));
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the URL itself. openUrl is tried
                // only when no handler supports the URL, and when it also returns false the
                // WebView loads the page.
                return HandlerChainHolder.isSupported(view.getContext(), url) || WebViewHelper.openUrl(view.getContext(), url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page start, redirects included, is reported to the shared delegate.
                WebClientDelegate.getInstance().onPageStarted(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // A null from the delegate lets the WebView fetch the resource from the network as
                // usual.
                return WebClientDelegate.getInstance().interceptWebRequest(request);
            }
        });
        // The interface is attached before loadUrl, so it is in place when the first page starts.
        webInterface = ComponentManager.Companion.getInstance().getWebBusinessService().createWebInterface();
        webInterface.onCreate(webView, new JsContainer());
        String url = getIntent().getStringExtra(EXTRA_URL);
        // A missing or empty URL leaves a blank page instead of failing.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the page history first; the activity closes only when there is no page
        // left to go back to.
        if (!WebViewUtils.goBackIfPossible(webView)) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The interface is detached before the view is destroyed, the reverse of the order used in
        // onCreate.
        webInterface.onDestroy(webView);
        WebViewUtils.destroyWebView(webView);
        super.onDestroy();
    }
}
