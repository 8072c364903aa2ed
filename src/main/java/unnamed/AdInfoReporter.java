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
}
