/*
 * Plain data holder that fastjson fills from, or writes to, a JSON ad response, matching each
 * field to the key given in its @JSONField name. The top level carries a request id and one nested
 * origin response, whose adBids list holds one entry per returned bid.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AdResponse2 {

    @JSONField(name = "ksOriginResponse")
    public KsOriginResponse ksOriginResponse;

    @JSONField(name = "requestId")
    public String requestId;

    public static class KsOriginResponse {
        @JSONField(name = "extra")
        public String extra;

        /**
         * Stays null when the JSON has no adBids key, so check it before iterating.
         */
        @JSONField(name = "adBids")
        public List<AdBid> adBids;

        @JSONField(name = "errorMsg")
        public String errorMsg;

        @JSONField(name = "impAdInfo")
        public String impAdInfo;

        @JSONField(name = "llsid")
        public String llsid;

        @JSONField(name = "cookie")
        public String cookie;

        @JSONField(name = "result")
        public String result;

        @JSONField(name = "egid")
        public String egid;

        /**
         * One bid; ecpm and bidEcpm are kept as strings, so callers must parse them before
         * comparing prices.
         */
        public static class AdBid {
            @JSONField(name = "ecpm")
            public String ecpm;

            @JSONField(name = "winNoticeUrl")
            public String winNoticeUrl;

            @JSONField(name = "creativeId")
            public String creativeId;

            @JSONField(name = "bidEcpm")
            public String bidEcpm;

            @JSONField(name = "lossNoticeUrl")
            public String lossNoticeUrl;
        }
    }
}
