/*
 * Answers a WebView's resource requests itself: interceptWebRequest passes only GETs on to
 * interceptRequest, which returns null to let the WebView load the URL as usual, or else a stream
 * from the assets or the OkHttp cache. onPageStarted records the page whose URL goes out as
 * Referer on later network fetches. setEnabled turns interception off without touching the cache.
 * clearCache empties the disk cache, and release frees the shared AssetLoader.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The web pages' request cache that WebConfig builds: a page's static files (scripts, styles, images) come
 * from the app's assets (AssetLoader) where they are there, else through an OkHttp client with a disk
 * cache whose response headers WebCacheInterceptor sets. Pages themselves load as usual.
 */
public class WebResourceCache implements WebBridge {
    private final File cacheDir;
    private final OkHttpClient client;
    /**
     * Volatile because setEnabled and the WebView's request thread may differ; while false, every
     * interceptRequest returns null.
     */
    private volatile boolean enabled = true;
    /**
     * The last URL given to onPageStarted, sent as Referer on network fetches; while it is null,
     * no Referer is sent.
     */
    private volatile String pageUrl;

    public WebResourceCache(Context context, File cacheDir, long cacheSize) {
        this.cacheDir = cacheDir;
        AssetLoader.getInstance().init(context);
        // A network interceptor sees only responses that come from the network, so the headers
        // WebCacheInterceptor sets are the ones the disk Cache decides on and stores.
        client = new OkHttpClient.Builder()
                .cache(new Cache(cacheDir, cacheSize))
                .addNetworkInterceptor(new WebCacheInterceptor())
                .build();
    }

    @Override
    public WebResourceResponse interceptRequest(String url) {
        // Null and non-http schemes (file:, data:, about:) go to the WebView; the "http" prefix
        // also matches https.
        if (!enabled || url == null || !url.startsWith("http")) {
            return null;
        }
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
        // HTML is left to the WebView, so pages themselves are never served from here.
        if (mimeType == null || mimeType.startsWith("text/html")) {
            return null;
        }
        // Assets come first; only a miss goes to OkHttp, whose Cache may answer without a network
        // request.
        InputStream in = openAssetStream(url);
        if (in == null) {
            Request.Builder request = new Request.Builder().url(url);
            if (pageUrl != null) {
                request.header("Referer", pageUrl);
            }
            try {
                Response response = client.newCall(request.build()).execute();
                // On a failed status, null lets the WebView fetch the URL itself.
                if (!response.isSuccessful()) {
                    response.close();
                    return null;
                }
                in = response.body().byteStream();
            } catch (IOException e) {
                return null;
            }
        }
        // The encoding is fixed to UTF-8, whatever the server sent.
        return new WebResourceResponse(mimeType, "UTF-8", in);
    }

    @Override
    public WebResourceResponse interceptWebRequest(WebResourceRequest request) {
        // A request with another method passes through, since a WebResourceRequest does not carry
        // its body.
        if (!"GET".equalsIgnoreCase(request.getMethod())) {
            return null;
        }
        return interceptRequest(request.getUrl().toString());
    }

    @Override
    public void onPageStarted(WebView webView, String url) {
        pageUrl = url;
    }

    @Override
    public void loadUrlWithHeaders(WebView view, String url, Map<String, String> headers) {
        view.loadUrl(url, headers);
    }

    @Override
    public void sendRequestWithHeaders(String url, Map<String, String> headers, String body) {
        Request.Builder request = new Request.Builder().url(url).headers(Headers.of(headers));
        if (!TextUtils.isEmpty(body)) {
            // With a body, the request becomes a JSON POST; without one, it stays a GET.
            request.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body));
        }
        // Sent asynchronously; the reply is only closed to free the connection and a failure is
        // only logged, so the caller learns nothing of the result.
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w("WebResourceCache", url, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }

    @Override
    public InputStream openAssetStream(String assetPath) {
        return AssetLoader.getInstance().open2(assetPath);
    }

    @Override
    public void reportEvent(String eventName, String eventData) {
        Log.i("WebResourceCache", eventName + ": " + eventData);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public File getCacheDir() {
        return cacheDir;
    }

    @Override
    public void clearCache() {
        try {
            // client.cache() is the Cache built in the constructor; evictAll deletes all of its
            // entries.
            client.cache().evictAll();
        } catch (IOException e) {
            Log.w("WebResourceCache", e);
        }
    }

    @Override
    public void release() {
        // Frees the AssetLoader singleton that the constructor set up; the OkHttp client and its
        // cache are left as they are.
        AssetLoader.getInstance().release();
    }
}
