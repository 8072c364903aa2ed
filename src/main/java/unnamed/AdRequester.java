/*
 * Contract for an ad source that reports a priority and loads ads through an AdLoader, reporting
 * failures as text.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdRequester {
    void setCallback(RequestCallback callback);

    int getPriority();

    void loadAd(AdLoader loader, RequestCallback callback);

    interface RequestCallback {
        void onRequestFailed(String errorMsg);
    }
}
