package com.talratra.guang.adcore.ad.data;

import java.util.List;

/** The risk platform reply: per platform, the ad ids, ad position types and eCPM that it watches. */
public class AbnormalParamResp {

    public List<AbnormalParam> riskPlatforms;

    public List<AbnormalParam> getRiskPlatforms() {
        return riskPlatforms;
    }

    /** One platform's rule: the ad ids, ad position types (-99: all) and eCPM it watches, and whether bid ads count. */
    public static class AbnormalParam {
        public String platform;
        public List<String> adIds;
        public List<Integer> adPosTypes;
        public double ecpm;
        public boolean includeBid;

        public String getPlatform() {
            return platform;
        }

        public List<String> getAdIds() {
            return adIds;
        }

        public List<Integer> getAdPosTypes() {
            return adPosTypes;
        }

        public double getEcpm() {
            return ecpm;
        }

        public boolean isIncludeBid() {
            return includeBid;
        }
    }
}
