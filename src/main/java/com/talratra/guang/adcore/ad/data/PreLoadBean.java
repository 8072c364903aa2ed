package com.talratra.guang.adcore.ad.data;

import java.util.List;

/** The launch preload config: the positions to load at start and how many to load at a time. */
public class PreLoadBean {

    public int adLoadQueueSize;
    public List<AdConfigBean> positionList;

    /** One position to preload, by its ad position id and its virtual position id. */
    public static class AdConfigBean {
        public String adPosId;
        public String vAdPosId;
    }
}
