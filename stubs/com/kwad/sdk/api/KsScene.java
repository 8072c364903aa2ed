/*
 * Only holds the request; build raises a count below one to one, and keeps width, bid answer and
 * reward data as given.
 */
package com.kwad.sdk.api;

import java.util.Collections;
import java.util.Map;

/** Plain stand-in for the KS SDK's load request: the placement (posId), count, width, bid answer and reward data. */
public final class KsScene {

    final long posId;
    final int adNum;
    final int width;
    final String bidResponse;
    final Map<String, String> rewardCallbackExtraData;

    private KsScene(Builder b) {
        posId = b.posId;
        adNum = Math.max(1, b.adNum);
        width = b.width;
        bidResponse = b.bidResponse;
        rewardCallbackExtraData = b.rewardCallbackExtraData;
    }

    public static final class Builder {
        private final long posId;
        private int adNum = 1;
        private int width;
        private String bidResponse;
        private Map<String, String> rewardCallbackExtraData = Collections.emptyMap();

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder setBidResponse(String bidResponse) {
            this.bidResponse = bidResponse;
            return this;
        }

        public Builder rewardCallbackExtraData(Map<String, String> data) {
            this.rewardCallbackExtraData = data;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
