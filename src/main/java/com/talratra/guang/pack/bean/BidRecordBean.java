package com.talratra.guang.pack.bean;

/**
 * One kept server-bid record (BidRecordCache): which request and scene bid, on which platform and position,
 * at what price, whether it was shown and when it was asked. Stored as JSON (fastjson), so it has a no-arg
 * constructor and public fields.
 */
public class BidRecordBean {
    public String sessionId;
    public String sceneId;
    public String sourceSessionId;
    public String sourceType;
    public int sourcePosition;
    public double ecpm;
    public String sdkDescription;
    public boolean isShowed;
    public long requestTime;

    public BidRecordBean() {
    }

    public BidRecordBean(String sessionId, String sceneId, String sourceSessionId, String sourceType, int sourcePosition,
                         double ecpm, String sdkDescription, boolean isShowed, long requestTime) {
        this.sessionId = sessionId;
        this.sceneId = sceneId;
        this.sourceSessionId = sourceSessionId;
        this.sourceType = sourceType;
        this.sourcePosition = sourcePosition;
        this.ecpm = ecpm;
        this.sdkDescription = sdkDescription;
        this.isShowed = isShowed;
        this.requestTime = requestTime;
    }
}
