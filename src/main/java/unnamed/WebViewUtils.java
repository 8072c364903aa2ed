/*
 * Configures Android web views, opens and posts to URLs, runs JavaScript in pages, and keeps a
 * static list of configured DWebView instances. configureWebView passes each view it sets up to
 * registerWebView, and setBlockNetworkImageAll later walks that same list; both hold the class
 * lock and drop entries whose views have been collected. The URL helpers chain together:
 * normalizeUrl may add a prefix, keeps the URL if matchesUrlPattern accepts it, and otherwise
 * hands it to encodeUrl. Every script helper runs through evaluateScript, which chooses the call
 * to use by API level.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.syvetor.web.view.BaseWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewUtils {

  
  /**
   * Fallback result that encodeUrl returns when the charset it asks for is unsupported.
   */
  public static final String defaultUrl = ByteStrings.decode(new byte[] {}, new byte[] {});
  // Registered web views, held weakly so they can be collected once destroyed.
  private static ArrayList<WeakReference<DWebView>> webViewRefs = null; 
  
  
  /**
   * url must be non-null, because startsWith runs before isIgnoredScheme's null check. URLs with
   * either of the first two prefixes are launched only if they also end with the checked suffix,
   * and they return false when that check fails or the launch throws. Any other URL returns true
   * whether it is skipped as an ignored scheme, launched, or its launch throws, so true does not
   * prove an activity opened.
   */
  public static boolean openExternalUrl(Context ctx, String url) {
    if (url.startsWith(ByteStrings.decode(new byte[] {}, new byte[] {})) || url.startsWith(ByteStrings.decode(new byte[] {}, new byte[] {}))) {
      if (url.endsWith(ByteStrings.decode(new byte[] {}, new byte[] {})))
        try {
          ctx.startActivity(new Intent(ByteStrings.decode(new byte[] {}, new byte[] {}), Uri.parse(url)));
          return true;
        } catch (Exception exception) {}
      return false;
    } 
    if (isIgnoredScheme(url))
      return true; 
    try {
      ctx.startActivity(new Intent(ByteStrings.decode(new byte[] {}, new byte[] {}), Uri.parse(url)));
      return true;
    } catch (Exception exception) {
      return true;
    } 
  }
  
  /**
   * Adds a fixed prefix to the URL-encoded input; the charset name is also decoded at runtime.
   */
  public static String encodeUrl(@NonNull String url) {
    try {
      return ByteStrings.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(url, ByteStrings.decode(new byte[] {}, new byte[] {}));
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
      return defaultUrl;
    } 
  }
  
  /**
   * Adds a prefix only to URLs with the checked start, then returns the result unchanged if the
   * whole string matches the pattern; otherwise it returns encodeUrl's encoded form of that
   * result.
   */
  public static String normalizeUrl(@NonNull String url) {
    if (url.startsWith(ByteStrings.decode(new byte[] {}, new byte[] {})))
      url = ByteStrings.decode(new byte[] {}, new byte[] {}) + url; 
    if (matchesUrlPattern(url))
      return url; 
    return encodeUrl(url);
  }
  
  public static void injectDefaultScript(DWebView webView) {
    evaluateScript(webView, ByteStrings.decode(new byte[] {}, new byte[] {}));
  }
  
  /**
   * A null view does nothing, and so does any API level of 17 or above; only older devices have
   * the three named interfaces removed.
   */
  public static void removeJsInterfaces(WebView view) {
    if (view == null)
      return; 
    if (Build.VERSION.SDK_INT < 17) {
      view.removeJavascriptInterface(ByteStrings.decode(new byte[] {}, new byte[] {}));
      view.removeJavascriptInterface(ByteStrings.decode(new byte[] {}, new byte[] {}));
      view.removeJavascriptInterface(ByteStrings.decode(new byte[] {}, new byte[] {}));
    } 
  }
  
  public static void runSetupScript(DWebView webView) {
    evaluateScript(webView, ByteStrings.decode(new byte[] {}, new byte[] {}));
  }
  
  public static void runCleanupScript(DWebView webView) {
    evaluateScript(webView, ByteStrings.decode(new byte[] {}, new byte[] {}));
  }
  
  /**
   * Runs one of two fixed scripts, chosen by the flag.
   */
  public static void runScriptFor(DWebView webView, boolean forceBlockImages) {
    evaluateScript(webView, forceBlockImages ? ByteStrings.decode(new byte[] {}, new byte[] {}) : ByteStrings.decode(new byte[] {}, new byte[] {}));
  }
  
  /**
   * Wraps json under one key beside two integer fields set to 0. If a put throws, the error is
   * logged and whatever was already built is still posted. The body is the UTF-8 bytes of the JSON
   * text, and the same url and bytes go to the auto-track helper.
   */
  public static void postJsonToUrl(WebView webView, String url, JSONObject json) {
    JSONObject data = new JSONObject();
    try {
      data.put(ByteStrings.decode(new byte[] {}, new byte[] {}), Integer.valueOf(0));
      data.put(ByteStrings.decode(new byte[] {}, new byte[] {}), Integer.valueOf(0));
      data.put(ByteStrings.decode(new byte[] {}, new byte[] {}), json);
    } catch (Exception e) {
      e.printStackTrace();
    } 
    byte[] bytes = data.toString().getBytes(StandardCharsets.UTF_8);
    webView.postUrl(url, bytes);
    SensorsDataAutoTrackHelper.postUrl2(webView, url, bytes);
  }
  
  /**
   * Content debugging follows pluginMode. If getSettings returns null, the method returns after
   * setting the chrome client, so the view is never registered. File and content access are on,
   * but file-URL pages get no file or universal access. Cache mode -1 is LOAD_DEFAULT, and the
   * database directory is made with mode 0 (private).
   */
  @TargetApi(19)
  public static void configureWebView(Context ctx, DWebView view, boolean pluginMode) {
    if (view == null)
      return; 
    WebSettings webSettings;
    if (Build.VERSION.SDK_INT >= 19)
      WebView.setWebContentsDebuggingEnabled(pluginMode); 
    view.setWebChromeClient(new WebChromeClient());
    if ((webSettings = view.getSettings()) == null)
      return; 
    webSettings.setJavaScriptEnabled(true);
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    webSettings.setAppCacheEnabled(true);
    webSettings.setDomStorageEnabled(true);
    webSettings.setUseWideViewPort(true);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setSupportZoom(true);
    webSettings.setBuiltInZoomControls(true);
    webSettings.setDisplayZoomControls(false);
    webSettings.setAllowFileAccess(true);
    webSettings.setAllowContentAccess(true);
    webSettings.setAllowFileAccessFromFileURLs(false);
    webSettings.setAllowUniversalAccessFromFileURLs(false);
    webSettings.setLoadsImagesAutomatically(true);
    webSettings.setCacheMode(-1);
    webSettings.setSupportMultipleWindows(false);
    webSettings.setDatabaseEnabled(true);
    webSettings.setDatabasePath(ctx.getDir(ByteStrings.decode(new byte[] {}, new byte[] {}), 0).getPath());
    webSettings.setGeolocationEnabled(true);
    // Registering here is what lets setBlockNetworkImageAll reach this view later.
    registerWebView(view);
    if (Build.VERSION.SDK_INT >= 21)
      webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW); 
    removeJsInterfaces(view);
    Analytics.bindWebView(view);
    // Reads the user agent after the settings above have been applied.
    DeviceInfo.setWebUserAgent(webSettings.getUserAgentString());
    webSettings.setMediaPlaybackRequiresUserGesture(false);
  }
  
  /**
   * Compiles the pattern on each call, and both sides are trimmed. matches() needs the whole URL
   * to match, not just part of it. A null url throws.
   */
  public static boolean matchesUrlPattern(String url) {
    Pattern pattern = Pattern.compile(ByteStrings.decode(new byte[] {}, new byte[] {}).trim());
    Matcher matcher = pattern.matcher(url.trim());
    return matcher.matches();
  }
  
  /**
   * If the view is already in the list, the method returns during the scan, which skips pruning
   * too. For example, with [A, cleared], registering A leaves the list unchanged, while
   * registering B removes the cleared ref and gives [A, B].
   */
  public static void registerWebView(DWebView webView) {
    if (webView == null)
      return; 
    synchronized (WebViewUtils.class) {
      if (webViewRefs == null)
        webViewRefs = new ArrayList<WeakReference<DWebView>>(); 
      ArrayList<WeakReference<DWebView>> toRemove = new ArrayList<WeakReference<DWebView>>();
      for (WeakReference<DWebView> ref : webViewRefs) {
        if (ref == null) {
          toRemove.add(ref);
        } else if (ref.get() == null) {
          toRemove.add(ref);
        } else if (ref.get() == webView) {
          return;
        } 
      } 
      webViewRefs.removeAll(toRemove);
      webViewRefs.add(new WeakReference<DWebView>(webView));
      return;
    } 
  }
  
  
  /**
   * On API 19 and above, the prefixed script runs through evaluateJavascript with no result
   * callback. On older levels, it is loaded as a URL and also reported to the auto-track helper.
   */
  private static void evaluateScript(DWebView webView, String script) {
    if (Build.VERSION.SDK_INT >= 19) {
      webView.evaluateJavascript(ByteStrings.decode(new byte[] {}, new byte[] {}) + script, null);
    } else {
      String url = ByteStrings.decode(new byte[] {}, new byte[] {}) + script;
      webView.loadUrl(url);
      SensorsDataAutoTrackHelper.loadUrl2(webView, url);
    } 
  }
  
  /**
   * Unlike configureWebView, this turns off file access, database and geolocation, skips
   * Analytics.bindWebView, and never registers the view, so setBlockNetworkImageAll does not
   * affect it. Over-scroll mode 2 is OVER_SCROLL_NEVER.
   */
  @TargetApi(19)
  public static void configureWebViewWithCallback(DWebView webView, boolean pluginMode, final WebViewCallback callback) {
    if (webView == null)
      return; 
    webView.setOverScrollMode(2);
    if (Build.VERSION.SDK_INT >= 19)
      WebView.setWebContentsDebuggingEnabled(pluginMode); 
    webView.setWebChromeClient(new WebChromeClient());
    WebSettings webSettings;
    if ((webSettings = webView.getSettings()) == null)
      return; 
    webSettings.setJavaScriptEnabled(true);
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    webSettings.setAllowFileAccessFromFileURLs(false);
    webSettings.setAllowUniversalAccessFromFileURLs(false);
    webSettings.setAllowContentAccess(true);
    webSettings.setAppCacheEnabled(true);
    webSettings.setDomStorageEnabled(true);
    webSettings.setUseWideViewPort(true);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setSupportZoom(true);
    webSettings.setBuiltInZoomControls(true);
    webSettings.setDisplayZoomControls(false);
    webSettings.setAllowFileAccess(false);
    webSettings.setLoadsImagesAutomatically(true);
    webSettings.setCacheMode(-1);
    webSettings.setSupportMultipleWindows(false);
    webSettings.setDatabaseEnabled(false);
    webSettings.setGeolocationEnabled(false);
    if (Build.VERSION.SDK_INT >= 21)
      webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW); 
    removeJsInterfaces(webView);
    DeviceInfo.setWebUserAgent(webSettings.getUserAgentString());
    webSettings.setMediaPlaybackRequiresUserGesture(false);
    // This client replaces any existing WebViewClient; its two overrides hand events to callback
    // when one is given.
    webView.setWebViewClient(new WebViewClient() {
          @Override
          public void onPageFinished(WebView view, String url) {
            // Runs the callback before the default handling.
            if (callback != null)
              callback.onPageFinished2(view, url); 
            super.onPageFinished(view, url);
          }
          
          @Override
          public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A true result from callback takes over the navigation; otherwise the default
            // decision applies.
            if (callback != null && callback.shouldOverrideUrl(view, url))
              return true; 
            return super.shouldOverrideUrlLoading(view, url);
          }
        });
  }
  
  /**
   * On API 15 and above, the view is detached from its parent before it is destroyed; the cast
   * assumes that parent is a ViewGroup.
   */
  public static void destroyWebView(WebView webView) {
    if (webView != null) {
      if (Build.VERSION.SDK_INT >= 15) {
        ViewGroup parent = (ViewGroup)webView.getParent();
        if (parent != null)
          parent.removeView(webView); 
      } 
      webView.removeAllViews();
      webView.destroy();
    } 
  }
  
  /**
   * A null view, or a null or blank script, does nothing. Any exception from evaluation is logged,
   * not thrown.
   */
  public static void evaluateJsSafely(BaseWebView webView, String js) {
    try {
      if (webView == null || js == null || TextUtils.isEmpty(js.trim()))
        return; 
      webView.evaluateJavascript(js);
    } catch (Exception e) {
      e.printStackTrace();
    } 
  }
  
  /**
   * Does nothing if no view was ever registered. Otherwise it sets the flag on each live view and
   * prunes null or cleared refs in the same pass.
   */
  public static void setBlockNetworkImageAll(boolean value) {
    synchronized (WebViewUtils.class) {
      if (webViewRefs == null)
        return; 
      ArrayList<WeakReference<DWebView>> toRemove = new ArrayList<WeakReference<DWebView>>();
      for (WeakReference<DWebView> ref : webViewRefs) {
        if (ref == null) {
          toRemove.add(ref);
        } else {
          DWebView registered = ref.get();
          if (registered == null) {
            toRemove.add(ref);
          } else {
            WebSettings webSettings = registered.getSettings();
            if (webSettings != null)
              webSettings.setBlockNetworkImage(value); 
          } 
        } 
      } 
      webViewRefs.removeAll(toRemove);
      return;
    } 
  }
  
  /**
   * Returns false for null, otherwise true if either marker appears anywhere in the URL.
   */
  public static boolean containsMarker(String url) {
    return (url != null && (url
      .contains(ByteStrings.decode(new byte[] {}, new byte[] {})) || url
      .contains(ByteStrings.decode(new byte[] {}, new byte[] {}))));
  }
  
  
  /**
   * Returns true only when a back step was taken; webView must be non-null.
   */
  public static boolean goBackIfPossible(WebView webView) {
    if (webView.canGoBack()) {
      webView.goBack();
      return true;
    } 
    return false;
  }
  
  /**
   * Null counts as ignored; otherwise it checks four fixed prefixes.
   */
  private static boolean isIgnoredScheme(String url) {
    if (url == null)
      return true; 
    if (url.startsWith(ByteStrings.decode(new byte[] {}, new byte[] {})))
      return true; 
    if (url.startsWith(ByteStrings.decode(new byte[] {}, new byte[] {})))
      return true; 
    if (url.startsWith(ByteStrings.decode(new byte[] {}, new byte[] {})))
      return true; 
    return url.startsWith(ByteStrings.decode(new byte[] {}, new byte[] {}));
  }
  
  /**
   * Hooks used by configureWebViewWithCallback's client: one after a page finishes, and one that
   * can take over a URL load.
   */
  public static interface WebViewCallback {
    void onPageFinished2(WebView view, String url);
    
    boolean shouldOverrideUrl(WebView view, String url);
  }
}
