package com.kwad.sdk.api;

/** Plain stand-in for the KS SDK's settings of a full-screen video (interstitial, reward): orientation and sound. */
public final class KsVideoPlayConfig {

    final boolean showLandscape;
    boolean videoSoundEnable = true;

    private KsVideoPlayConfig(boolean showLandscape) {
        this.showLandscape = showLandscape;
    }

    public void setVideoSoundEnable(boolean enable) {
        videoSoundEnable = enable;
    }

    public static final class Builder {
        private boolean showLandscape;

        public Builder showLandscape(boolean landscape) {
            this.showLandscape = landscape;
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig(showLandscape);
        }
    }
}
