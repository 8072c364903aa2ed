/*
 * A builder collects the app's ids, keys, name, notification and debug flags and custom
 * controller; build() copies each value unchanged into final fields, and this stub checks none of
 * them.
 */
package com.kwad.sdk.api;

/** Plain stand-in for the KS SDK's start settings (see KsAdSDK): what the app sets, kept as set. */
public final class SdkConfig {

    final String appId;
    final String appName;
    final String appKey;
    final String appWebKey;
    final boolean showNotification;
    final boolean debug;
    final KsCustomController customController;

    private SdkConfig(Builder b) {
        appId = b.appId;
        appName = b.appName;
        appKey = b.appKey;
        appWebKey = b.appWebKey;
        showNotification = b.showNotification;
        debug = b.debug;
        customController = b.customController;
    }

    public static final class Builder {
        private String appId;
        private String appName;
        private String appKey;
        private String appWebKey;
        private boolean showNotification;
        private boolean debug;
        private KsCustomController customController;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder appWebKey(String appWebKey) {
            this.appWebKey = appWebKey;
            return this;
        }

        public Builder showNotification(boolean show) {
            this.showNotification = show;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder customController(KsCustomController controller) {
            this.customController = controller;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
