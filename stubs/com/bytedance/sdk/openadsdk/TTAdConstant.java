package com.bytedance.sdk.openadsdk;

/** Plain stand-in for the CSJ SDK's constants that the app reads. */
public final class TTAdConstant {
    /** An ad whose click downloads an app. */
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
    /** An ad that opens a page in the browser. */
    public static final int INTERACTION_TYPE_BROWSER = 2;
    public static final int VERTICAL = 1;

    public enum RitScenes {
        GAME_GIFT_BONUS
    }

    private TTAdConstant() {
    }
}
