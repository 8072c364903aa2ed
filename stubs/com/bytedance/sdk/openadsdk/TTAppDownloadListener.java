package com.bytedance.sdk.openadsdk;

/** Plain stand-in for the CSJ SDK's app-download progress listener; the stand-in downloads nothing, so only onIdle comes. */
public interface TTAppDownloadListener {
    void onIdle();
}
