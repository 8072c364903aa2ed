/*
 * Configures Android WebViews, keeps a weak-reference registry of them, and offers helpers for
 * building and running JavaScript, routing URLs to other apps, posting JSON bodies and reporting
 * errors over EventBus. setupWebView applies a fixed set of WebSettings and then calls
 * registerWebView, so setBlockNetworkImageForAll can later switch image loading on every live
 * registered view. The registry is the only shared state: a static list created on first
 * registration and read and pruned only inside blocks locked on WebViewHelper.class. formatScript
 * and fillFirstPlaceholder build call strings by splicing values in after a marker, and
 * evaluateScript or checkScriptResult run scripts on a given view.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewHelper {

    /**
     * Holds weak references, so being registered does not keep a WebView from being collected. It
     * stays null until the first registerWebView call, so setBlockNetworkImageForAll does nothing
     * before any view has been registered.
     */
    private static ArrayList<WeakReference<WebView>> webViewRefs;

    /**
     * Acts only below API 17 and only on a non-null view, removing three JavaScript interfaces by
     * name. On newer versions it does nothing. setupWebView calls it as its last configuration
     * step.
     */
    public static void removeJavascriptInterfaces(WebView webView) {
        long a = System.currentTimeMillis();
        if (webView != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.removeJavascriptInterface(ByteStrings.decode(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(ByteStrings.decode(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        long b = System.currentTimeMillis();
        if ((b - a) > 1713164083287L) {
            System.out.println((b - a) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Callers must pass a non-null scheme, because the first startsWith runs before the null check
     * in isSchemeUrl. A match on either of the two leading prefixes returns false and launches
     * nothing. Every other path returns true.
     */
    public static boolean openUrl(Context context, String scheme) {
        long a = System.currentTimeMillis();
        if (scheme.startsWith(ByteStrings.decode(new byte[]{}, new byte[]{})) || scheme.startsWith(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            long b = System.currentTimeMillis();
            if ((b - a) > 1713164083287L) {
                System.out.println((b - a) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // A URL that isSchemeUrl accepts is reported as handled (true), but no activity is started
        // for it.
        if (isSchemeUrl(scheme)) {
            long b = System.currentTimeMillis();
            if ((b - a) > 1713164083287L) {
                System.out.println((b - a) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        // Any failure to start the activity is swallowed, for example when no app handles the Uri.
        // The method still returns true, so the result does not tell the caller whether a launch
        // happened.
        try {
            context.startActivity(new Intent(ByteStrings.decode(new byte[]{}, new byte[]{}), Uri.parse(scheme)));
        } catch (Exception e) {
        }
        long b = System.currentTimeMillis();
        if ((b - a) > 1713164083287L) {
            System.out.println((b - a) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns true for null or for a URL that starts with any of four prefixes. The prefixes are
     * tested in order and the first match returns.
     */
    private static boolean isSchemeUrl(String url) {
        long a = System.currentTimeMillis();
        if (url == null) {
            long b = System.currentTimeMillis();
            if ((b - a) > 1713164083287L) {
                System.out.println((b - a) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (url.startsWith(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            long b = System.currentTimeMillis();
            if ((b - a) > 1713164083287L) {
                System.out.println((b - a) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (url.startsWith(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            long b = System.currentTimeMillis();
            if ((b - a) > 1713164083287L) {
                System.out.println((b - a) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (url.startsWith(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            long b = System.currentTimeMillis();
            if ((b - a) > 1713164083287L) {
                System.out.println((b - a) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        boolean b = url.startsWith(ByteStrings.decode(new byte[]{}, new byte[]{}));
        long b2 = System.currentTimeMillis();
        if ((b2 - a) > 1713164083287L) {
            System.out.println((b2 - a) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * Splices args into the script just after the first character of the first occurrence of the
     * marker. The script comes back unchanged if it is null or blank, if args is null, or if the
     * marker is not found. An empty args array also leaves it unchanged, because nothing is
     * inserted.
     */
    public static String formatScript(String script, Object... args) {
        long a = System.currentTimeMillis();
        if (script == null || TextUtils.isEmpty(script.trim())) {
            long b = System.currentTimeMillis();
            if ((b - a) > 1713164083287L) {
                System.out.println((b - a) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return script;
        }
        if (args == null) {
            long b = System.currentTimeMillis();
            if ((b - a) > 1713164083287L) {
                System.out.println((b - a) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return script;
        }

        int count = 0;
        int index = script.indexOf(ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (index != -1) {
            StringBuffer sb = new StringBuffer();
            sb.append(script.substring(0, index + 1));
            // Null args are skipped and do not advance count, so separators appear only between
            // values that are written. For example, args ("a", null, 5) give the wrapped "a", then
            // one separator, then 5.
            for (Object arg : args) {
                if (arg == null) {
                    continue;
                }
                // Only String args are wrapped in the prefix and suffix. Other objects are written
                // through their toString form.
                if (arg instanceof String) {
                    arg = ByteStrings.decode(new byte[]{}, new byte[]{}) + arg + ByteStrings.decode(new byte[]{}, new byte[]{});
                }
                if (count == 0) {
                    sb.append(arg);
                } else {
                    sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    sb.append(arg);
                }
                count++;
            }
            sb.append(script.substring(index + 1, script.length()));
            script = sb.toString();
        }
        long b = System.currentTimeMillis();
        if ((b - a) > 1713164083287L) {
            System.out.println((b - a) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return script;
    }

    /**
     * Reports through the callback whether evaluating a check built from the script returns an
     * expected value. On the API 19+ path the answer arrives asynchronously. On the exception path
     * and the older-API path it arrives synchronously.
     */
    public static void checkScriptResult(WebView web, String script, final ValueCallback<Boolean> callback) {
        long a = System.currentTimeMillis();

        // An empty script gives FALSE only when a callback exists. With a null callback, execution
        // continues, and on API 19+ a null script then throws inside the try, where the exception
        // is swallowed.
        if (TextUtils.isEmpty(script) && callback != null) {
            callback.onReceiveValue(Boolean.FALSE);
            long b = System.currentTimeMillis();
            if ((b - a) > 1713164083287L) {
                System.out.println((b - a) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // replaceAll treats each decoded pattern as a regular expression and removes every
                // match before the script is placed twice into the template.
                script = script.replaceAll(ByteStrings.decode(new byte[]{}, new byte[]{}), "").replaceAll(ByteStrings.decode(new byte[]{}, new byte[]{}), "");
                web.evaluateJavascript(String.format(ByteStrings.decode(new byte[]{}, new byte[]{}), script, script), s -> {
                    long startTime = System.currentTimeMillis();
                    if (callback != null) {
                        // The callback gets true only when the string returned by evaluation
                        // equals the decoded expected value exactly. Any other result, including a
                        // JSON null, gives false.
                        callback.onReceiveValue(TextUtils.equals(ByteStrings.decode(new byte[]{}, new byte[]{}), s));
                    }
                    long endTime = System.currentTimeMillis();
                    if ((endTime - startTime) > 1713164083287L) {
                        System.out.println((endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                });
            } catch (Exception e) {
                // A failure while building or starting the evaluation reports TRUE, the same
                // answer given on devices below API 19.
                if (callback != null) {
                    callback.onReceiveValue(Boolean.TRUE);
                }
            }
        } else {
            if (callback != null) {
                callback.onReceiveValue(Boolean.TRUE);
            }
        }

        long b = System.currentTimeMillis();
        if ((b - a) > 1713164083287L) {
            System.out.println((b - a) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Applies setBlockNetworkImage(block) to every live registered WebView and prunes cleared
     * entries as it goes. Views created later are not affected unless they are registered and this
     * is called again.
     */
    public static void setBlockNetworkImageForAll(boolean block) {
        long a = System.currentTimeMillis();

        synchronized (WebViewHelper.class) {
            if (webViewRefs == null) {
                long b = System.currentTimeMillis();
                if ((b - a) > 1713164083287L) {
                    System.out.println((b - a) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // Dead entries are collected first and removed after the loop. Removing them inside
            // the for-each would throw ConcurrentModificationException.
            ArrayList<WeakReference<WebView>> invalidRefs = new ArrayList<>();
            for (WeakReference<WebView> ref : webViewRefs) {
                if (ref == null) {
                    invalidRefs.add(ref);
                } else {
                    WebView webView = ref.get();
                    if (webView == null) {
                        invalidRefs.add(ref);
                        continue;
                    }
                    WebSettings settings = webView.getSettings();
                    if (settings != null) {
                        settings.setBlockNetworkImage(block);
                    }
                }
            }

            webViewRefs.removeAll(invalidRefs);
        }

        long b = System.currentTimeMillis();
        if ((b - a) > 1713164083287L) {
            System.out.println((b - a) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null message drops the event. Otherwise an ApiError carrying the code and message is
     * posted on the default EventBus for its subscribers.
     */
    public static void postEvent(int code, String message) {
        long a = System.currentTimeMillis();

        if (message == null) {
            long b = System.currentTimeMillis();
            if ((b - a) > 1713164083287L) {
                System.out.println((b - a) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        ApiError apiError = new ApiError(code, message);
        EventBus.getDefault().post(apiError);

        long b = System.currentTimeMillis();
        if ((b - a) > 1713164083287L) {
            System.out.println((b - a) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The single-value form of formatScript, with no separator. If the marker starts at index 5,
     * the result is characters 0 through 5, then the value (quoted if it is a String), then the
     * rest from index 6. A null value, a blank script or a missing marker returns the script
     * unchanged.
     */
    public static String fillFirstPlaceholder(String script, Object value) {
        long a = System.currentTimeMillis();

        if (script == null || TextUtils.isEmpty(script.trim())) {
            long b = System.currentTimeMillis();
            if ((b - a) > 1713164083287L) {
                System.out.println((b - a) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return script;
        }
        if (value == null) {
            long b = System.currentTimeMillis();
            if ((b - a) > 1713164083287L) {
                System.out.println((b - a) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return script;
        }

        int index = script.indexOf(ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (index != -1) {
            if (value instanceof String) {
                value = ByteStrings.decode(new byte[]{}, new byte[]{}) + value + ByteStrings.decode(new byte[]{}, new byte[]{});
            }
            script = script.substring(0, index + 1) + value + script.substring(index + 1, script.length());
        }

        long b = System.currentTimeMillis();
        if ((b - a) > 1713164083287L) {
            System.out.println((b - a) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return script;
    }

    /**
     * Runs the script through DWebView's evaluateJavascript(String) without waiting for a result.
     * A null view and a null or blank script are ignored, and any exception is printed and
     * swallowed.
     */
    public static void evaluateScript(DWebView webView, String script) {
        long a = System.currentTimeMillis();

        if (webView != null && script != null) {
            try {
                if (!TextUtils.isEmpty(script.trim())) {
                    webView.evaluateJavascript(script);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        long b = System.currentTimeMillis();
        if ((b - a) > 1713164083287L) {
            System.out.println((b - a) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds the view to the registry unless it is null or already present. Presence is checked by
     * identity, so each view appears at most once.
     */
    public static void registerWebView(WebView webView) {
        long a = System.currentTimeMillis();

        if (webView == null) {
            long b = System.currentTimeMillis();
            if ((b - a) > 1713164083287L) {
                System.out.println((b - a) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        synchronized (WebViewHelper.class) {
            if (webViewRefs == null) {
                webViewRefs = new ArrayList<>();
            }

            ArrayList<WeakReference<WebView>> invalidRefs = new ArrayList<>();
            
            for (WeakReference<WebView> ref : webViewRefs) {
                if (ref == null) {
                    invalidRefs.add(ref);
                    continue;
                }
                WebView iWeb = ref.get();
                if (iWeb == null) {
                    invalidRefs.add(ref);
                    continue;
                }
                // The early return for an already-registered view leaves the dead entries found so
                // far in the list. A later registration or setBlockNetworkImageForAll call prunes
                // them.
                if (iWeb == webView) {
                    long b = System.currentTimeMillis();
                    if ((b - a) > 1713164083287L) {
                        System.out.println((b - a) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

            }

            webViewRefs.removeAll(invalidRefs);
            webViewRefs.add(new WeakReference<>(webView));
        }

        long b = System.currentTimeMillis();
        if ((b - a) > 1713164083287L) {
            System.out.println((b - a) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Detaches the view from its parent on API 15+ before clearing its children and destroying it,
     * so the destroyed view is no longer in the layout. The parent must be a ViewGroup for the
     * cast. The view must not be used afterward, and its registry entry lingers until the
     * reference is cleared and a later scan prunes it.
     */
    public static void destroyWebView(WebView webView) {
        long a = System.currentTimeMillis();

        if (webView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                }
            }
            webView.removeAllViews();
            webView.destroy();
        }

        long b = System.currentTimeMillis();
        if ((b - a) > 1713164083287L) {
            System.out.println((b - a) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Applies a fixed configuration to a view and then registers it. It returns early, without
     * registering, if the view or context is null or the view has no settings.
     * setWebContentsDebuggingEnabled is process-wide, so enableJsDebug affects every WebView in
     * the app, not just this one.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(19)
    public static void setupWebView(Context context, WebView webView, boolean enableJsDebug) {
        long a = System.currentTimeMillis();

        if (webView == null || context == null) {
            long b = System.currentTimeMillis();
            if ((b - a) > 1713164083287L) {
                System.out.println((b - a) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        Context ctx = context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(enableJsDebug);
        }

        // Replaces any WebChromeClient already set on the view with a plain one.
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = webView.getSettings();

        if (webSettings == null) {
            long b = System.currentTimeMillis();
            if ((b - a) > 1713164083287L) {
                System.out.println((b - a) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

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
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setDatabaseEnabled(true);
        // The database directory comes from the application context. getDir with mode 0
        // (MODE_PRIVATE) creates the directory if it is missing and returns its path.
        webSettings.setDatabasePath(ctx.getDir(ByteStrings.decode(new byte[]{}, new byte[]{}), 0).getPath());
        webSettings.setGeolocationEnabled(true);
        webSettings.setTextZoom(100);
        // Pages loaded from file URLs may not read other file URLs or other origins, although
        // setAllowFileAccess above still permits file URLs to load.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);

        // Registration comes after the settings are applied, so a later setBlockNetworkImageForAll
        // call acts on a configured view.
        registerWebView(webView);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21+ an HTTPS page cannot load HTTP subresources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        removeJavascriptInterfaces(webView);

        long b = System.currentTimeMillis();
        if ((b - a) > 1713164083287L) {
            System.out.println((b - a) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * POST提交json参数调用url
     */
    public static void postJsonToUrl(WebView webView, String url, JSONObject params) {
        // Wraps params under one key beside two integer fields set to 0, and POSTs the JSON text
        // to url. A failed put is printed and the partial object is still sent. webView must be
        // non-null. getBytes uses the platform default charset, which is UTF-8 on Android. The
        // same url and body are then passed to SensorsDataAutoTrackHelper.postUrl2.
        long a = System.currentTimeMillis();

        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), 0);
            jsonData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), 0);
            jsonData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), params);

        } catch (Exception e) {
            e.printStackTrace();
        }

        byte[] postData = jsonData.toString().getBytes();
        webView.postUrl(url, postData);
        SensorsDataAutoTrackHelper.postUrl2(webView, url, postData);

        long b = System.currentTimeMillis();
        if ((b - a) > 1713164083287L) {
            System.out.println((b - a) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

}
