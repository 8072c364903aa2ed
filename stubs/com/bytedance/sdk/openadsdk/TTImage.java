package com.bytedance.sdk.openadsdk;

/** Plain stand-in for the CSJ SDK's ad image; the stand-in has no image to fetch, so no address. */
public final class TTImage {
    private final String imageUrl;

    TTImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
