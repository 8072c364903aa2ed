package com.qq.e.ads.rewardvideo;

/** Plain stand-in for the GDT (YLH) SDK's reward verification options: the user and custom data that a reward carries. */
public class ServerSideVerificationOptions {

    /** The key of the reward's transaction id in the map that onReward gets. */
    public static final String TRANS_ID = "transId";

    final String userId;
    final String customData;

    ServerSideVerificationOptions(Builder builder) {
        userId = builder.userId;
        customData = builder.customData;
    }

    public static class Builder {
        String userId;
        String customData;

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setCustomData(String customData) {
            this.customData = customData;
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions(this);
        }
    }
}
