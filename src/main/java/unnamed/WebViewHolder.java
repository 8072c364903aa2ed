/*
 * Keeps a context and weak references to a WebView and its callback, so the holder alone never
 * keeps either alive. Getters return null after release() or once a referent is collected; each
 * method also prints its elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewHolder {

    private static final String logTag = StringCipher.decode(new byte[]{}, new byte[]{});
    public Context context;
    public WeakReference<WebView> webViewRef;
    public WeakReference<WebCallback> callbackRef;
    /**
     * Set by release() and never reset by this class.
     */
    public boolean released = false;

    public WebViewHolder(Context context, WebView webView, WebCallback callback) {
        this.context = context;
        this.webViewRef = new WeakReference<>(webView);
        this.callbackRef = new WeakReference<>(callback);
    }

    public WebCallback getCallback() {
        long start = System.currentTimeMillis();
        WebCallback callback = null;
        if (callbackRef != null) {
            // Null here once the callback is garbage-collected, even before release().
            callback = callbackRef.get();
        }
        long urlEncode = System.currentTimeMillis()-start;
        if(urlEncode>1713164083468L){
            String append = urlEncode+ StringCipher.decode(new byte[]{}, new byte[]{});
            System.out.println(append);
        }
        return callback;
    }

    public void release() {
        long start = System.currentTimeMillis();
        released = true;
        // 清理弱引用
        if (webViewRef != null) {
            webViewRef.clear();
            // Nulling the field sends the getters down their null branch; the checks make repeated
            // release() calls harmless.
            webViewRef = null;
        }
        if (callbackRef != null) {
            callbackRef.clear();
            callbackRef = null;
        }
        // Drops the only strong reference this holder keeps, letting the context be collected.
        context = null;
        long urlEncode = System.currentTimeMillis()-start;
        if(urlEncode>1713164083468L){
            String append = urlEncode+ StringCipher.decode(new byte[]{}, new byte[]{});
            System.out.println(append);
        }
    }

    public WebView getWebView() {
        long start = System.currentTimeMillis();
        WebView webView = null;
        if (webViewRef != null) {
            // Null after release() or once the WebView is collected.
            webView = webViewRef.get();
        }
        long urlEncode = System.currentTimeMillis()-start;
        if(urlEncode>1713164083468L){
            String append = urlEncode+ StringCipher.decode(new byte[]{}, new byte[]{});
            System.out.println(append);
        }
        return webView;
    }

}
