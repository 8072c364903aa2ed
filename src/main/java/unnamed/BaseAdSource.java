package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Base of the CSJ, GDT and Kuaishou loaders: server-to-server bidding before the load. Where bidding is on,
 * the loader first asks the platform's bid server for a price ({@link #loadBid()}); the answer (markup, price,
 * win and loss notice URLs) comes back through {@link #handleBidResult}, and then the ad is loaded with it.
 * After the auction the win or loss notices go out. The subclasses name these steps differently; each name
 * hands on to the next.
 */
public abstract class BaseAdSource extends AdLoader {

    /** Bid states, as BaseRewardBidAd.BidStatus numbers them. */
    public static final int BID_NONE = -1;
    public static final int BID_SUCCESS = 1;
    public static final int BID_FAILED = 2;
    public static final int BID_BIDDING = 5;

    public int status = BID_NONE;
    /** Win notice (url) and loss/status report (requestUrl) of the bid, with the bid's index. */
    public String url;
    public String requestUrl;
    public int adIndex;
    public int bidIndex;
    /** Kuaishou: the loss notice template and the value put into it, the win price template and its extra. */
    public String trackingUrlTemplate;
    public String priceUrlTemplate;
    public int trackingValue;
    public int priceExtra;
    /** Video sound: 0 as the SDK likes, 1 muted, 2 with sound. */
    public int userFlag;
    public int soundMode;
    public int videoMuteMode;
    public int videoSoundMode;
    public boolean trackingDisabled;
    public String extraId;
    /** The loaded self-render ad, as the ad views take it. */
    public AbstractAd<?> adWrapper;

    public BaseAdSource(Context context, BaseLoader adSource, PositionConfigBean.PositionConfigItem config, AdEventListener adListener, AdData2 adData, String positionId) {
        super(context, adSource, config, adListener, adData, positionId);
    }

    @Override
    public void loadBidOrAd() {
        if (supportsBidding() && isBiddingSupported()) {
            status = BID_BIDDING;
            loadBid();
        } else {
            loadAd();
        }
    }

    /** Server bidding is the configured bid type (1). */
    public boolean isBiddingMode() { return AdConfigManager.getInstance().getBidType() == 1; }
    public boolean isBidMode() { return isBiddingMode(); }
    public boolean isRequestValid() { return status != BID_NONE && isBiddingMode(); }

    public void loadBid() { requestBidAd(); }
    public void requestBidAd() { requestBidding(); }
    public void requestBidding() { loadWithoutBid(); }

    /** No bid for this load: the ad is loaded as configured. */
    public void loadWithoutBid() {
        status = BID_NONE;
        loadAd();
    }

    public void fallbackLoad() { loadWithoutBid(); }
    /** The SDK bids (bid type 0): the load goes on with the status kept, so that the SDK's price is read. */
    public void clearBidState() { loadAd(); }

    /**
     * The bid server answered with a price: keep the markup and the notice URLs, then load the ad with them. The
     * status stays {@link #BID_BIDDING}, which the sources' win and loss notices check.
     */
    public void handleBidResult(String markup, Double price, String winUrls, String lossUrls) {
        isBidded = true;
        bidToken = adm = bid = extraParam = extraParams = extraPosId = inSdkBidInfoType = markup;
        bidPrice = price;
        setEcpm(price);
        winUrlsJson = url = priceUrlTemplate = winUrls;
        lossUrlsJson = requestUrl = trackingUrlTemplate = lossUrls;
        priceExtra = getReportPrice();
        updatePrice();
        AbstractAdLoaderChain round = getOwnerChain();
        if (isBidding() && round != null) {
            round.loadAsync(this);
        } else {
            loadAd();
        }
    }

    /** The bid won its round (AdLoadController3): the ad is loaded with the bid now, and its result goes to the round. */
    public void startRequest() {
        loadStarted = false;
        loadAd();
    }

    public void onBidSuccess(String markup, Double price, String winUrl, String lossUrl) { handleBidResult(markup, price, winUrl, lossUrl); }
    public void applyBidResult(String markup, Double price, String winUrl, String lossUrl) { handleBidResult(markup, price, winUrl, lossUrl); }

    /** The bid failed: this loader ends without an ad. */
    public void finish() {
        status = BID_FAILED;
        loadFailed(null);
    }

    public void finishBidding() { finish(); }
    public void doTrack(String reason) { status = BID_FAILED; loadFailed(reason); }
    public void prepareTrack() { stopLoading(); }
    public void setResult(String reason) { setFailReason(reason); }
    public void trackEvent(String reason) { setFailReason(reason); }
    public void onLoadError(String reason) { setFailReason(reason); }

    /** The bid's price is final (CSJ puts it into the markup). */
    public void updatePrice() { }

    @Override
    public boolean isServerBidding() { return isBidded; }

    @Override
    public void onLoaderComplete(AdLoader winner) {
        super.onLoaderComplete(winner);
        reportWinNotice();
        reportAdPrice();
        sendRewardRequest();
    }

    @Override
    public void notifyBidFailed(AdLoader winner) {
        trackingValue = winner != null ? winner.getReportPrice() : 0;
        super.notifyBidFailed(winner);
        reportLossNotice();
        sendTrackingUrl();
    }

    @Override
    public void showAd(Activity activity, int flags) {
        super.showAd(activity, flags);
        reportShowNotice();
    }

    public void reportWinNotice() { }
    public void reportAdPrice() { }
    public void sendRewardRequest() { }
    /** The loss notice of a won server bid (GDT sends its loss URL under the name startBidRequest). */
    public void reportLossNotice() { startBidRequest(); }
    public void startBidRequest() { }
    public void sendTrackingUrl() { }
    public void reportShowNotice() { }
    public boolean isRewardVideoType() { return false; }

    public BaseLoader getLoader() { return adSource; }
    public void notifyClosed() { adListener.onAdClosed(); }

    @Override
    public AbstractAd<?> getNativeAd() { return adWrapper; }

    public AdViewHolder wrapRewardCallback(AdViewHolder callback) { return callback; }
    public NativeAdContainer2 wrapLoadCallback(NativeAdContainer2 callback) { return callback; }
}
