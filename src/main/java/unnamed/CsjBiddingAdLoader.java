/*
 * Runs a server-side bid for an ad slot, then builds the SDK request that carries the winning
 * markup. loadBid sends the bid parameters through the shared bidding source. On the main thread,
 * a good response stores adMarkup and passes the price and notice URLs to handleBidResult; any
 * other outcome posts a track event with a status code. buildAdSlot later attaches adMarkup, and
 * updatePrice can rewrite it first, so loadBid must finish before either is useful. Win, loss and
 * show notices read the inherited winUrlsJson and lossUrlsJson and fire each URL as its own
 * ReportRequest.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.protobuf.ProtocolStringList;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Abstract: subclasses must supply getBidRequest, while the bid round trip, slot building and
 * notice reporting are shared here.
 */
public abstract class CsjBiddingAdLoader extends BaseAdSource {

    /**
     * adm returned by the bidding response
     */
    public String adMarkup;

    /**
     * When true, buildAdSlot calls supportRenderControl on the builder; it defaults to false.
     */
    public boolean renderControlEnabled;

    /** The code id that merged requests share, and this load's place among them (applyBidParams). */
    public String primeRit;
    /**
     * Sent with primeRit only when the config feature flag is on; it starts at 1.
     */
    public int adloadSeq = 1;

    public CsjBiddingAdLoader(Context context, BaseLoader baseLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener listener, AdData2 adData, String str) {
        super(context, baseLoader, positionConfigItem, listener, adData, str);
        // primeRit defaults to this loader's own code id.
        primeRit = codeId;
        // extraId comes from the position config's getIp value and is sent only when extra-id
        // bidding is enabled; a null config item leaves it null.
        extraId = positionConfigItem != null ? positionConfigItem.getIp() : null;
    }

    /**
     * @return the bid request parameters
     */
    public abstract String getBidRequest();

    /**
     * Hands the bidding result to the loader.
     *
     * @param loader         target loader
     * @param adm            ad markup
     * @param price          bid price
     * @param winNoticeUrls  win notice urls as JSON
     * @param lossNoticeUrls loss notice urls as JSON
     */
    public static void reportBidResult(CsjBiddingAdLoader loader, String adm, Double price, String winNoticeUrls, String lossNoticeUrls) {
        // Static wrapper that delegates straight to the instance handleBidResult, which the
        // success callback uses as its entry point.
        loader.handleBidResult(adm, price, winNoticeUrls, lossNoticeUrls);
    }

    @Override
    public void loadBid() {
        // An invalid request sends no bid and goes to fallbackLoad instead.
        if (!isRequestValid()) {
            fallbackLoad();
            return;
        }
        // Empty bid parameters post track code 504 with a fixed message and stop, with no bid
        // request and no fallback load.
        if (TextUtils.isEmpty(getBidRequest())) {
            postTrackEvent(String.valueOf(504), ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }
        CsjBiddingSource biddingSource = CsjBiddingSource.InstanceHolder.instance;
        // getBidRequest is called again here, so a subclass should return the same value on
        // back-to-back calls, or the emptiness check above will not match what is sent.
        String bidRequestParams = getBidRequest();
        ResultCallback9 callback = new ResultCallback9() {
            @Override
            public void onSuccess(Object result) {
                CSJS2SBiddingBean.Resp resp = (CSJS2SBiddingBean.Resp) result;
                // The response is handled on the main thread, so adMarkup is written there.
                MainThreadHandler.runNowOnMainThread(() -> {
                    // Falls back to code 512 if the status text is empty.
                    String statusCode = String.valueOf(resp.getStatusCode());
                    if (TextUtils.isEmpty(statusCode)) {
                        statusCode = String.valueOf(512);
                    }
                    // adMarkup is stored before the status check, so even a failed response
                    // replaces markup left by an earlier bid.
                    adMarkup = resp.getAdm();
                    // Success needs both the expected status (a decoded constant) and non-empty
                    // markup; anything else falls through to a track event with the response code.
                    if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(statusCode)
                            && !TextUtils.isEmpty(adMarkup)) {
                        try {
                            // The price goes through String.valueOf and parseDouble; a parse
                            // failure or any exception while reporting lands in the catch and
                            // becomes code 512.
                            Double price = Double.parseDouble(String.valueOf(resp.getPrice()));
                            ProtocolStringList winNoticeUrls = resp.getWinNoticeUrlList();
                            ProtocolStringList lossNoticeUrls = resp.getLossNoticeUrlList();
                            // The notice URL lists are serialised to JSON text, the form that the
                            // notice methods below parse back with JSON.parseArray.
                            reportBidResult(CsjBiddingAdLoader.this, adMarkup, price, JSON.toJSONString(winNoticeUrls), JSON.toJSONString(lossNoticeUrls));
                            // Only a successful hand-off returns here and so skips the failure
                            // tracking below.
                            return;
                        } catch (Exception exception) {
                            statusCode = String.valueOf(512);
                        }
                    }
                    // The response description becomes the track message, with a fixed fallback
                    // when it is empty.
                    String statusDesc = resp.getDesc();
                    postTrackEvent(statusCode, TextUtils.isEmpty(statusDesc) ? ByteStrings.decode(new byte[]{}, new byte[]{}) : statusDesc);
                });
            }

            @Override
            public void onError(String message) {
                // Transport errors are tracked as code 510; postTrackEvent moves the work to the
                // main thread.
                String errorMessage = TextUtils.isEmpty(message) ? ByteStrings.decode(new byte[]{}, new byte[]{}) : message;
                postTrackEvent(String.valueOf(510), errorMessage);
            }
        };
        // The config decides whether extraId goes out with the bid request.
        if (AdConfigManager.getInstance().isExtraIdBiddingEnabled()) {
            biddingSource.requestCustomBidding(bidRequestParams, slotId, codeId, extraId, callback);
        } else {
            biddingSource.requestBidding(bidRequestParams, slotId, codeId, callback);
        }
    }

    /**
     * Reads two entries by decoded keys and stores each one only if it is a String. Other types
     * and missing keys are logged but ignored, and a null map does nothing.
     */
    public void reportExtras(Map<String, Object> extras) {
        if (extras != null) {
            Object winNoticeExtraObj = extras.get(ByteStrings.decode(new byte[]{}, new byte[]{}));
            Object lossNoticeExtraObj = extras.get(ByteStrings.decode(new byte[]{}, new byte[]{}));
            LogHelper.logDebug(logTag + ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + winNoticeExtraObj);
            LogHelper.logDebug(logTag + ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + lossNoticeExtraObj);
            if (winNoticeExtraObj instanceof String) {
                AdInfoReporter.setWinNoticeExtra((String) winNoticeExtraObj);
            }
            if (lossNoticeExtraObj instanceof String) {
                AdInfoReporter.setLossNoticeExtra((String) lossNoticeExtraObj);
            }
        }
    }

    @Override
    public void reportLossNotice() {
        // Nothing is sent when no loss URLs are held or the request is invalid.
        if (lossUrlsJson == null || !isRequestValid()) {
            return;
        }
        // A null parse result ends the report.
        List<String> urls = JSON.parseArray(lossUrlsJson, String.class);
        if (urls == null) {
            return;
        }
        // Each loss URL is fired unchanged as its own request, and its outcome is only logged.
        for (String url : urls) {
            ReportRequest request = (ReportRequest) ReportRequest.createBuilder(AppFacade.getAppContext())
                    .setUrl(url)
                    .setSuccessListener(this::onLoadSuccess)
                    .setErrorListener(this::onLoadError)
                    .build();
            request.execute();
        }
    }

    @Override
    public void reportWinNotice() {
        // A win notice needs both stored win URLs and a valid request.
        if (winUrlsJson != null && isRequestValid()) {
            // bidderId stays empty when there is no loader or its source type matches no case, so
            // that placeholder is replaced with nothing.
            String bidderId = "";
            AdLoader loader = adLoader;
            if (loader != null) {
                String adLoaderSource = loader.getSource().getSourceType();
                // map the winning loader's source type to the bidder name put into the urls
                switch (adLoaderSource.hashCode()) {
                    case -1818601297:
                        if (adLoaderSource.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                            bidderId = ByteStrings.decode(new byte[]{}, new byte[]{});
                        }
                        break;
                    case -660666483:
                        if (adLoaderSource.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                            bidderId = ByteStrings.decode(new byte[]{}, new byte[]{});
                        }
                        break;
                    case 70423:
                        if (adLoaderSource.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                            bidderId = ByteStrings.decode(new byte[]{}, new byte[]{});
                        }
                        break;
                    case 93498907:
                        if (adLoaderSource.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                            bidderId = ByteStrings.decode(new byte[]{}, new byte[]{});
                        }
                        break;
                    case 1202078029:
                        if (adLoaderSource.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                            bidderId = ByteStrings.decode(new byte[]{}, new byte[]{});
                        }
                        break;
                    default:
                        break;
                }
            }

            // A null parse result sends nothing.
            List<String> noticeUrls = JSON.parseArray(winUrlsJson, String.class);
            if (noticeUrls == null) {
                return;
            }
            for (String url : noticeUrls) {
                // Each URL gets three placeholder swaps: one fixed substitution, then the bid
                // price as text, then bidderId.
                String winUrlTemp = url;
                winUrlTemp = winUrlTemp.replace(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
                winUrlTemp = winUrlTemp.replace(ByteStrings.decode(new byte[]{}, new byte[]{}), String.valueOf(bidPrice));
                winUrlTemp = winUrlTemp.replace(ByteStrings.decode(new byte[]{}, new byte[]{}), bidderId);
                String logMsg = ByteStrings.decode(new byte[]{}, new byte[]{}) + String.valueOf(bidPrice) + ByteStrings.decode(new byte[]{}, new byte[]{}) + bidderId;
                LogHelper.logDebug(logTag + ByteStrings.decode(new byte[]{}, new byte[]{}), logMsg);
                // Every rewritten URL is sent separately, and its result is only logged.
                ReportRequest request = (ReportRequest) ReportRequest.createBuilder(AppFacade.getAppContext())
                        .setUrl(winUrlTemp)
                        .setSuccessListener(this::onBidUrlLoaded)
                        .setErrorListener(this::onBidUrlError)
                        .build();
                request.execute();
            }
        }
    }

    @Override
    public void reportShowNotice() {
        // Base show reporting runs first; then each win URL is sent again as a show notice with
        // one placeholder replaced.
        super.reportShowNotice();
        // Reuses winUrlsJson, because no separate show URLs are kept.
        List<String> urlList = JSON.parseArray(winUrlsJson, String.class);
        if (urlList == null) {
            return;
        }
        for (String url : urlList) {
            String showUrlTemp = url;
            showUrlTemp = showUrlTemp.replace(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));

            LogHelper.logDebug(logTag + ByteStrings.decode(new byte[]{}, new byte[]{}),
                               ByteStrings.decode(new byte[]{}, new byte[]{}) + showUrlTemp);
            ReportRequest request = (ReportRequest) ReportRequest.createBuilder(AppFacade.getAppContext())
                    .setUrl(showUrlTemp)
                    .setSuccessListener(this::onTrackSuccess)
                    .setErrorListener(this::onTrackError)
                    .build();
            request.execute();
        }
    }

    /**
     * @return a TTAdNative created from the ad manager
     */
    public TTAdNative createAdNative2() {
        // Creates a new TTAdNative from the SDK ad manager for this loader's context on each call.
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    public AdSlot buildAdSlot() {
        // The default size is the full app screen: image size in pixels and express size converted
        // with px2dp, so a 1080 px width at density 3 gives 360 dp.
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int screenHeight = ScreenUtils.getAppScreenHeight();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .setExpressViewAcceptedSize(SizeUtils.px2dp(screenWidth), SizeUtils.px2dp(screenHeight))
                .setUserID(getUserId())
                .setMediaExtra(getMediaExtra())
                .setOrientation(1);
        // Adds the prime code id and sequence only when the feature flag is on.
        applyBidParams(builder);
        if (renderControlEnabled) {
            builder.supportRenderControl();
        }
        // Attaches the last bid's markup so the SDK loads that bid; no bid is attached when the
        // markup is empty.
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(adMarkup);
        }
        // Splash slots are sized to their container once it has a positive width and height; a
        // zero size falls back to the screen, and a null adData or container keeps the defaults
        // set above.
        if (getAdSourceType() == AdSourceType.SPLASH) {
            if (adData != null) {
                ViewGroup container = adData.getContainer();
                if (container != null) {
                    int containerWidth = container.getWidth();
                    int containerHeight = container.getHeight();
                    if (containerWidth > 0 && containerHeight > 0) {
                        builder.setImageAcceptedSize(containerWidth, containerHeight);
                        builder.setExpressViewAcceptedSize(SizeUtils.px2dp(containerWidth), SizeUtils.px2dp(containerHeight));
                    } else {
                        builder.setImageAcceptedSize(screenWidth, screenHeight);
                        builder.setExpressViewAcceptedSize(SizeUtils.px2dp(screenWidth), SizeUtils.px2dp(screenHeight));
                    }
                }
            }
        }

        return builder.build();
    }

    /**
     * Returns null here; reportBidInfo records an ad class name only if a subclass returns an
     * object.
     */
    public Object getSdkAd() {
        return null;
    }

    @Override
    public void updatePrice() {
        // Divides priceExtra by 1000 and then by 100, so 250000 becomes 2.5.
        double price = priceExtra / 1000.0 / 100.0;
        // When no refresh is needed, a placeholder in the markup is replaced by the price;
        // otherwise the markup is unchanged and only a log is written. The base updatePrice runs
        // in both cases.
        if (!AdConfigManager.getInstance().needsRefresh()) {
            adMarkup = adMarkup.replace(ByteStrings.decode(new byte[]{}, new byte[]{}), String.valueOf(price));
            LogHelper.logDebug(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + getSourceId() + ByteStrings.decode(new byte[]{}, new byte[]{}) + getPositionKey() + ByteStrings.decode(new byte[]{}, new byte[]{}) + price + ByteStrings.decode(new byte[]{}, new byte[]{}));
        } else {
            LogHelper.logDebug(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + getSourceId() + ByteStrings.decode(new byte[]{}, new byte[]{}) + getPositionKey() + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        super.updatePrice();
    }

    public final void postTrackEvent(String trackCode, String trackMsg) {
        // Tracking always runs on the main thread, whatever thread calls in, such as the onError
        // callback.
        MainThreadHandler.runNowOnMainThread(() -> doPostTrackEvent(trackCode, trackMsg));
    }

    private void onTrackSuccess(String response) {
        LogHelper.logDebug(logTag + ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    private void onTrackError(VolleyError error) {
        LogHelper.logDebug(logTag + ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    private void onBidUrlLoaded(String response) {
        LogHelper.logDebug(logTag + ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    private void onBidUrlError(VolleyError error) {
        LogHelper.logDebug(logTag + ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    private void doPostTrackEvent(String trackCode, String trackMsg) {
        // trackingDisabled suppresses both the track event and the win notice below.
        if (trackingDisabled) {
            return;
        }

        // prepareTrack runs before doTrack; the message is the code, a decoded separator, then the
        // text.
        prepareTrack();
        doTrack(trackCode + ByteStrings.decode(new byte[]{}, new byte[]{}) + trackMsg);
        // Every posted track event also calls reportWinNotice, which does nothing unless win URLs
        // are stored and the request is valid.
        reportWinNotice();
    }

    private void onLoadSuccess(String response) {
        LogHelper.logDebug(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    private void onLoadError(VolleyError error) {
        LogHelper.logDebug(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void reportBidInfo() {
        // bidInfoExt stays null unless the base info has the decoded key; in that case the finally
        // block reports nothing.
        JSONObject bidInfoExt = null;
        try {
            // A failed cast or JSON parse error here is caught below.
            JSONObject bidInfoBase = (JSONObject) getBidInfo();
            if (bidInfoBase != null && bidInfoBase.has(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                // A nested JSON string from the base info is parsed into a new object, and two
                // more base fields are copied in, each null when absent.
                bidInfoExt = new JSONObject(bidInfoBase.optString(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{})));
                bidInfoExt.put(ByteStrings.decode(new byte[]{}, new byte[]{}), bidInfoBase.optString(ByteStrings.decode(new byte[]{}, new byte[]{}), null));
                bidInfoExt.put(ByteStrings.decode(new byte[]{}, new byte[]{}), bidInfoBase.optString(ByteStrings.decode(new byte[]{}, new byte[]{}), null));
            }
        } catch (Throwable throwable) {
            // reading the bid info failed: record the class of the extra info instead
            LogHelper.logError(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
            // With the default getSdkAd returning null, nothing is recorded here.
            if (getSdkAd() != null) {
                AdInfoReporter.setAdClassName(getSdkAd().getClass().getName());
            }
        } finally {
            // Runs after success or failure and copies five fields to the reporter, each null when
            // missing.
            if (bidInfoExt != null) {
                AdInfoReporter.setFirstBidInfo(bidInfoExt.optString(ByteStrings.decode(new byte[]{}, new byte[]{}), null));
                AdInfoReporter.setSecondBidInfo(bidInfoExt.optString(ByteStrings.decode(new byte[]{}, new byte[]{}), null));
                AdInfoReporter.setThirdBidInfo(bidInfoExt.optString(ByteStrings.decode(new byte[]{}, new byte[]{}), null));
                AdInfoReporter.setFourthBidInfo(bidInfoExt.optString(ByteStrings.decode(new byte[]{}, new byte[]{}), null));
                AdInfoReporter.setFifthBidInfo(bidInfoExt.optString(ByteStrings.decode(new byte[]{}, new byte[]{}), null));
            }
        }
    }

    @Override
    public boolean supportsBidding() {
        // Always true: every loader of this type takes part in bidding.
        return true;
    }

    @Override
    public boolean needsReport() {
        // Always true, so notices are reported for every loader of this type.
        return true;
    }

    public void applyBidParams(AdSlot.Builder builder) {
        // With the feature on, primeRit and adloadSeq go into the slot; with it off, only the code
        // id is logged and the slot gets neither.
        if (AdConfigManager.getInstance().isFeatureOn()) {
            LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + codeId + ByteStrings.decode(new byte[]{}, new byte[]{}) + primeRit + ByteStrings.decode(new byte[]{}, new byte[]{}) + adloadSeq);
            builder.setPrimeRit(primeRit).setAdloadSeq(adloadSeq);
        } else {
            LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + codeId + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

}
