/*
 * Acts as a request handler: for a non-null loader it reports the loader's report info in full,
 * and for a null loader it fails the request through a callback.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** The request handler that reports a loaded ad's record (one of AdLoaderManager3's handlers). */
public class AdEventReporter implements AdRequester {
    private RequestCallback callback;

    @Override
    public void setCallback(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void loadAd(AdLoader loader, RequestCallback callback) {
        if (loader == null) {
            // The callback passed to this call takes precedence over the one from setCallback;
            // with neither, a null loader is dropped without notice.
            RequestCallback target = callback != null ? callback : this.callback;
            if (target != null) {
                target.onRequestFailed(null);
            }
            return;
        }
        // After a successful report, no callback is invoked.
        EventReporter2.reportFull(loader.getReportInfo());
    }
}
