package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/** What the CSJ loaders hand the SDK for the download of an ad's app: its progress goes to the log. */
public class AppDownloadListener implements TTAppDownloadListener {

    @Override
    public void onIdle() {
        LogHelper.logDebug("AppDownloadListener", "download idle");
    }
}
