package unnamed;

/**
 * What the app knows of the last ad that a source showed or bid for: the bid notices' extras, the SDK's ad class
 * and the ranked bids that the SDK reported. The loaders set it; it is kept for the reports that read it.
 */
public final class AdInfoReporter {

    private static volatile String winNoticeExtra;
    private static volatile String lossNoticeExtra;
    private static volatile String adClassName;
    private static final String[] bidInfo = new String[5];
    /** What the Kuaishou source read of its ad: the media extra, advertiser app, company, package and text. */
    private static volatile String extra;
    private static volatile String appName;
    private static volatile String corporationName;
    private static volatile String packageName;
    private static volatile String description;
    /** What the Baidu source sent and read for its bid: the custom extras of the request and the ad's bid fields. */
    private static volatile String extParams;
    private static volatile String roomId;
    private static volatile String scene;
    private static volatile String bidId;
    private static volatile String bidding;
    private static volatile String createId;

    private AdInfoReporter() {
    }

    public static void setWinNoticeExtra(String extra) {
        winNoticeExtra = extra;
    }

    public static void setLossNoticeExtra(String extra) {
        lossNoticeExtra = extra;
    }

    public static void setAdClassName(String className) {
        adClassName = className;
    }

    public static void setFirstBidInfo(String info) {
        bidInfo[0] = info;
    }

    public static void setSecondBidInfo(String info) {
        bidInfo[1] = info;
    }

    public static void setThirdBidInfo(String info) {
        bidInfo[2] = info;
    }

    public static void setFourthBidInfo(String info) {
        bidInfo[3] = info;
    }

    public static void setFifthBidInfo(String info) {
        bidInfo[4] = info;
    }

    public static void setExtra(String value) {
        extra = value;
    }

    public static void setAppName(String value) {
        appName = value;
    }

    public static void setCorporationName(String value) {
        corporationName = value;
    }

    public static void setPackageName(String value) {
        packageName = value;
    }

    public static void setDescription(String value) {
        description = value;
    }

    public static void setExtParams(String value) {
        extParams = value;
    }

    public static void setRoomId(String value) {
        roomId = value;
    }

    public static void setScene(String value) {
        scene = value;
    }

    public static void setBidId(String value) {
        bidId = value;
    }

    public static void setBidding(String value) {
        bidding = value;
    }

    public static void setCreateId(String value) {
        createId = value;
    }
}
