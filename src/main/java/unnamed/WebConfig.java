package unnamed;

import android.content.Context;

import java.io.File;

/** Settings of the web pages' request cache. */
public class WebConfig {

    /** Builds the request cache that WebClientDelegate hands the WebViews' requests to. */
    public static class WebDelegateHolder {
        private final Context context;

        public WebDelegateHolder(Context context) {
            this.context = context.getApplicationContext();
        }

        public WebBridge getDelegate() {
            return new WebResourceCache(context, new File(context.getCacheDir(), "web_cache"), 50L * 1024 * 1024);
        }
    }
}
