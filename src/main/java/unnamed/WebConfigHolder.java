package unnamed;

import android.content.Context;

/** Settings of the ad pages' request cache (DelegatingWebViewClient). */
public class WebConfigHolder {

    public static class AdConfig extends WebConfig.WebDelegateHolder {

        public AdConfig(Context context) {
            super(context);
        }

        public WebBridge getBridge() {
            return getDelegate();
        }
    }
}
