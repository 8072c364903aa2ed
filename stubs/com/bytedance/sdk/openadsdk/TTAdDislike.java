package com.bytedance.sdk.openadsdk;

/** Plain stand-in for the CSJ SDK's dislike dialog callbacks. */
public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
