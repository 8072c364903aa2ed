/*
 * The builder defaults to muted auto-play, an unmuted detail page and policy 0; build() copies
 * these values without checking the policy.
 */
package com.qq.e.ads.cfg;

/** Plain stand-in for the GDT (YLH) SDK's video options; the stand-in's plain ads play no sound either way. */
public class VideoOption {

    final boolean autoPlayMuted;
    final boolean detailPageMuted;
    final int autoPlayPolicy;

    VideoOption(Builder builder) {
        autoPlayMuted = builder.autoPlayMuted;
        detailPageMuted = builder.detailPageMuted;
        autoPlayPolicy = builder.autoPlayPolicy;
    }

    public static final class Builder {
        boolean autoPlayMuted = true;
        boolean detailPageMuted;
        int autoPlayPolicy;

        public Builder setAutoPlayMuted(boolean muted) {
            autoPlayMuted = muted;
            return this;
        }

        public Builder setDetailPageMuted(boolean muted) {
            detailPageMuted = muted;
            return this;
        }

        public Builder setAutoPlayPolicy(int policy) {
            autoPlayPolicy = policy;
            return this;
        }

        public VideoOption build() {
            return new VideoOption(this);
        }
    }
}
