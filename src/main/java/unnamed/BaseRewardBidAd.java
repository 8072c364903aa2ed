/*
 * Runs reward-video ad sources that can take part in server-side price bidding as well as plain
 * loads. A mode is read once from the config manager and chooses the path. In mode 1 at
 * STATUS_BIDDING, requestBidding asks the bidder for a price and hands the first bid to
 * applyBidResult or ends the bid with a code, while requestWithParams and sendRewardRequest send
 * report URLs built by filling placeholders. In any other mode the loader callbacks call the
 * abstract sendBidRequest and onBidReady hooks instead. Shared state is the inherited status,
 * URLs, bid token and price, plus a weakly held Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class BaseRewardBidAd extends BaseAdSource {

    /**
     * Held weakly so this source does not keep an Activity alive; getActivity refills it whenever
     * the referent is gone.
     */
    public WeakReference<Activity> activityRef;

    /**
     * Read once in the constructor, so a later config change does not affect an existing instance;
     * only the value 1 turns on the bidding request and report paths below.
     */
    public final int bidMode;

    public BaseRewardBidAd(Context context, BaseLoader mLoader, PositionConfigBean.PositionConfigItem item, AdEventListener listener, AdData2 adData, String logTag) {
        super(context, mLoader, item, listener, adData, logTag);
        bidMode = AdConfigManager.getInstance().getBidType();
        // Caches the Activity while the given context is current; the returned value is discarded.
        getActivity();
    }

    /**
     * Tokens replaced in report URLs: the index token by both requestWithParams and
     * sendRewardRequest, the other two only by requestWithParams.
     */
    private static final String indexPlaceholder = ByteStrings.decode(new byte[]{}, new byte[]{});

    private static final String valuePlaceholder = ByteStrings.decode(new byte[]{}, new byte[]{});

    private static final String extraPlaceholder = ByteStrings.decode(new byte[]{}, new byte[]{});

    /**
     * Codes compared against the inherited status field; in this class only STATUS_BIDDING is
     * tested, and it gates every bidding request and report.
     */
    public interface BidStatus {

        int STATUS_FAILED = 2;

        int STATUS_NONE = -1;

        int STATUS_PENDING = 3;

        int STATUS_BIDDING = 5;

        int STATUS_SUCCESS = 1;

        int STATUS_CLOSED = 4;
    }

    /**
     * Success listener of the report sent by sendRewardRequest; it writes one debug line and
     * ignores the response body.
     */
    private void logRequest(String response) {
        long start = System.currentTimeMillis();
        LogHelper.logDebug(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082969L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Static entry point that calls finish on the given instance; finishBidding uses it before
     * recording the result.
     */
    public static void timedInit(BaseRewardBidAd obj) {
        long start = System.currentTimeMillis();

        obj.finish();

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082969L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Error listener of the report sent by requestWithParams; logs under a suffixed tag and drops
     * the error.
     */
    private void logVolleyError(VolleyError error) {
        long start = System.currentTimeMillis();
        LogHelper.logDebug(logTag + ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082969L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Success listener of the report sent by requestWithParams; it only logs, whatever the
     * response.
     */
    private void logFailure(String response) {
        long start = System.currentTimeMillis();
        LogHelper.logDebug(logTag + ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082969L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Error listener of the report sent by sendRewardRequest; it only logs.
     */
    private void onVolleyError(VolleyError error) {
        long start = System.currentTimeMillis();
        LogHelper.logDebug(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082969L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Calls setResult on the given instance; finishBidding passes the code and message joined by a
     * separator.
     */
    public static void timedSetResult(BaseRewardBidAd obj, String result) {
        long start = System.currentTimeMillis();

        obj.setResult(result);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082969L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Forwards the token, the price already divided by 100, and the bid's nurl and lurl values to
     * applyBidResult.
     */
    public static void timedReportPrice(BaseRewardBidAd obj, String token, Double price, String nurl, String lurl) {
        long start = System.currentTimeMillis();

        obj.applyBidResult(token, price, nurl, lurl);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082969L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void startBidRequest() {
        long start = System.currentTimeMillis();
        // First report of a bid: the value is the MD5 of the app signature, the index is bidIndex
        // and the status slot is 1; nothing is sent unless the conditions in requestWithParams
        // hold.
        requestWithParams(Md5Utils.md5(AppInfoProvider2.getInstance().getSignature()), bidIndex, 1);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082969L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean hasActivity() {
        long start = System.currentTimeMillis();
        // getActivity may re-resolve and re-cache the Activity, so this check has a side effect.
        boolean result = getActivity() != null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082968L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public void sendRewardRequest() {
        long start = System.currentTimeMillis();
        // All three conditions must hold; a null url, any status other than STATUS_BIDDING or any
        // mode other than 1 sends nothing.
        if ((url != null) && (status == BidStatus.STATUS_BIDDING) && bidMode == 1) {
            // The filled URL is written back into url, so a second call finds the token already
            // gone. adIndex 0 fills it with an empty string, adIndex 2 with "2".
            url = url.replace(indexPlaceholder, adIndex == 0 ? "" : adIndex + "");
            // Both listeners only log, so neither success nor failure of this request changes any
            // state.
            ReportRequest request = (ReportRequest) ReportRequest.createBuilder(AppFacade.getAppContext()).setUrl(url).setListener(response -> logRequest(response)).setErrorListener(error -> onVolleyError(error)).build3();
            request.enqueue();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082969L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A null map, a missing key or a non-String value leaves the stats locale unchanged.
     */
    public void applyConfig(Map<String, Object> extras) {
        long start = System.currentTimeMillis();
        if (extras != null) {
            Object obj = extras.get(ByteStrings.decode(new byte[]{}, new byte[]{}));
            if (obj instanceof String) {
                stats.setLocale((String) obj);
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082968L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * An AdLoadListener2 receives the code and message wrapped in a TaskInfo through onAdShow; any
     * other listener only gets onAdShowFailed and loses both values. A null listener makes this a
     * no-op.
     */
    public void notifyError(int code, String message) {
        long start = System.currentTimeMillis();
        if(listener != null) {
            if(listener instanceof AdLoadListener2) {
                ((AdLoadListener2) listener).onAdShow(
                        new TaskInfo(code,message)
                );
            } else {
                listener.onAdShowFailed();
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082969L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The source must be a GdtSdkInitializer or the cast throws ClassCastException; its app id
     * serves as the session id of the bid request.
     */
    public String getSessionId() {
        long start = System.currentTimeMillis();
        String appId = ((GdtSdkInitializer) getSource()).getAppId();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082968L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return appId;
    }

    @Override
    public void requestBidding() {
        long start = System.currentTimeMillis();
        // Outside mode 1 or STATUS_BIDDING the else branch drops the stored bid token and price.
        if ((status == BidStatus.STATUS_BIDDING) && bidMode == 1) {
            // The buyer id comes from the SDK with an empty parameter map; an empty result means
            // no bid can be made.
            String buyerId = GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap<>());
            if (TextUtils.isEmpty(buyerId)) {
                // With no buyer id the bid ends at once: the result is recorded and finish is
                // called, but unlike the callback failure path no report URL is sent.
                setResult(ByteStrings.decode(new byte[]{}, new byte[]{}));
                finish();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164082968L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // The bid request is asynchronous; its outcomes reach the outer object through
            // MainThreadHandler, via dispatchResponse on success and postResult on error.
            GdtBidderSource.getInstance().requestBidding(getSessionId(), posId, buyerId, placementCode, new ResultCallback9() {
                // The response object is cast to the bidding response type, so any other type
                // throws ClassCastException here.
                @Override
                public void onSuccess(Object resp) {
                    long s = System.currentTimeMillis();
                    dispatchResponse((GDTS2SBiddingBean.Resp) resp);
                    long e = System.currentTimeMillis() - s;
                    if (e > 1713164082968L) System.out.println(e + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }

                // Passes the response to handleBidResponse through MainThreadHandler, the same
                // route postResult uses for failures.
                public void dispatchResponse(GDTS2SBiddingBean.Resp resp) {
                    long start = System.currentTimeMillis();
                    MainThreadHandler.runNowOnMainThread(() -> handleBidResponse(resp));
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1713164082968L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }

                // SDK or transport errors become code "510" with the SDK's message and then take
                // the same finishing path as a rejected bid.
                @Override
                public void onError(String msg) {
                    long s = System.currentTimeMillis();
                    postResult(String.valueOf(510), msg);
                    long e = System.currentTimeMillis() - s;
                    if (e > 1713164082968L) System.out.println(e + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }

                // Only the first bid of the first seat is read; its price is in hundredths, so
                // 1250 becomes 12.5 before it is applied. Every branch that does not return falls
                // through to the failure path below.
                private void handleBidResponse(GDTS2SBiddingBean.Resp resp) {
                    long start = System.currentTimeMillis();
                    String token = resp.getToken();
                    List<GDTS2SBiddingBean.SeatBid> seatbidList = resp.getSeatbidList();
                    if (!seatbidList.isEmpty()) {
                        List<GDTS2SBiddingBean.Bid> bidList = seatbidList.get(0).getBidList();
                        if (!bidList.isEmpty()) {
                            GDTS2SBiddingBean.Bid bid = bidList.get(0);
                            if (String.valueOf(bid.getPrice()) != null) {
                                // An exception while applying the bid is swallowed, and the method
                                // then reports failure with code "512" instead.
                                try {
                                    Double price = bid.getPrice() / 100.0;
                                    timedReportPrice(BaseRewardBidAd.this,token, price, bid.getNurl(), bid.getLurl());
                                    long elapsed = System.currentTimeMillis() - start;
                                    if (elapsed > 1713164082968L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                                    return;
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }
                    // Default code used when the response has no usable bid and no nbr value.
                    String errorCode = String.valueOf(512);
                    String msg = ByteStrings.decode(new byte[]{}, new byte[]{});
                    // A non-empty nbr replaces the default code, and a suffix is added to the
                    // message when it matches one of the listed codes; an unlisted nbr keeps the
                    // base message.
                    if (!TextUtils.isEmpty(resp.getNbr())) {
                        errorCode = resp.getNbr();
                        if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                            msg = msg + ByteStrings.decode(new byte[]{}, new byte[]{});
                        } else if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                            msg = msg + ByteStrings.decode(new byte[]{}, new byte[]{});
                        } else if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                            msg = msg + ByteStrings.decode(new byte[]{}, new byte[]{});
                        } else if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                            msg = msg + ByteStrings.decode(new byte[]{}, new byte[]{});
                        } else if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                            msg = msg + ByteStrings.decode(new byte[]{}, new byte[]{});
                        } else if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                            msg = msg + ByteStrings.decode(new byte[]{}, new byte[]{});
                        } else if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                            msg = msg + ByteStrings.decode(new byte[]{}, new byte[]{});
                        } else if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                            msg = msg + ByteStrings.decode(new byte[]{}, new byte[]{});
                        } else if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                            msg = msg + ByteStrings.decode(new byte[]{}, new byte[]{});
                        } else if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                            msg = msg + ByteStrings.decode(new byte[]{}, new byte[]{});
                        } else if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                            msg = msg + ByteStrings.decode(new byte[]{}, new byte[]{});
                        }
                    }
                    // Failure goes through postResult rather than being finished inline, the same
                    // as the onError path.
                    postResult(errorCode, msg);
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1713164082968L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }

                // Both failure paths funnel here so finishBidding runs through MainThreadHandler.
                private void postResult(String code, String msg) {
                    long start = System.currentTimeMillis();
                    MainThreadHandler.runNowOnMainThread(() -> finishBidding(code, msg));
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1713164082968L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }

                // Order matters: finish runs first, then the result is stored as code, separator
                // and message, and the report goes last with an empty value, index 0 and status
                // slot 4. That report is only sent if status is still STATUS_BIDDING after finish
                // and the mode is 1.
                private void finishBidding(String code, String msg) {
                    long start = System.currentTimeMillis();
                    timedInit(BaseRewardBidAd.this);
                    timedSetResult(BaseRewardBidAd.this, code + ByteStrings.decode(new byte[]{}, new byte[]{}) + msg);
                    requestWithParams("", 0, 4);
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1713164082968L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            });
        } else {
            // Clearing both values and the inherited bid state keeps a later reportPrice in mode 1
            // from submitting a price from an earlier round.
            bidToken = null;
            bidPrice = null;
            clearBidState();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082968L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds a report URL from requestUrl by filling three tokens: the index (empty for 0, "3" for
     * 3), the value, and the status slot as text. Callers pass 1 when a bid starts and 4 when it
     * fails. Nothing is sent unless requestUrl is set, status is STATUS_BIDDING and the mode is 1.
     */
    public void requestWithParams(String value, int index, int statusIdx) {
        long start = System.currentTimeMillis();
        if ((requestUrl != null) && (status == BidStatus.STATUS_BIDDING) && bidMode == 1) {
            // The filled string is kept in a local, so requestUrl keeps its tokens for the next
            // call, unlike url in sendRewardRequest.
            String reportUrl = requestUrl.replace(indexPlaceholder, index == 0 ? "" : String.valueOf(index));
            reportUrl = reportUrl.replace(valuePlaceholder, value);
            reportUrl = reportUrl.replace(extraPlaceholder, String.valueOf(statusIdx));
            String tag = logTag + ByteStrings.decode(new byte[]{}, new byte[]{});
            String message = ByteStrings.decode(new byte[]{}, new byte[]{}) + reportUrl;
            LogHelper.logDebug(tag, message);
            // Both listeners only write debug lines, so the outcome does not change any state.
            ReportRequest request = (ReportRequest) ReportRequest.createBuilder(AppFacade.getAppContext()).setUrl(reportUrl).setListener(response -> logFailure(response)).setErrorListener(error -> logVolleyError(error)).build3();
            request.enqueue();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082969L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }


    /** The ad views' container goes inside the SDK's NativeAdContainer, keeping the holder's own type. */
    @Override
    public NativeAdContainer2 createView(NativeAdContainer2 view) {
        // The AdViewHolder test must come first, as every holder is also a container and would
        // otherwise get the plain wrapper.
        return view instanceof AdViewHolder ? wrapRewardCallback((AdViewHolder) view) : wrapLoadCallback(view);
    }

    /**
     * Each call makes a fresh NativeAdViewWrapper around the given container.
     */
    @Override
    public NativeAdContainer2 wrapLoadCallback(NativeAdContainer2 callback) {
        long start = System.currentTimeMillis();
        NativeAdViewWrapper wrapper = new NativeAdViewWrapper(callback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082968L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return wrapper;
    }

    /**
     * Wraps a holder in a new DelegatingTextHolder, which createView returns as the container.
     */
    @Override
    public AdViewHolder wrapRewardCallback(AdViewHolder callback) {
        long start = System.currentTimeMillis();
        DelegatingTextHolder wrapper = new DelegatingTextHolder(callback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082968L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return wrapper;
    }

    /**
     * Returns the cached Activity while it is alive; otherwise it resolves one from the context,
     * falls back to the top Activity, and caches whichever it found.
     */
    public Activity getActivity() {
        long start = System.currentTimeMillis();
        if (activityRef != null && activityRef.get() != null) {
            Activity act = activityRef.get();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164082968L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            return act;
        }
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) activity = ActivityUtils.getTopActivity();
        // A null Activity is cached too, inside a non-null reference, so the next call finds the
        // referent null and resolves again.
        WeakReference<Activity> ref = new WeakReference<>(activity);
        activityRef = ref;
        Activity result = activityRef.get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082968L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Once ready and only outside mode 1, this triggers sendBidRequest; the type string depends on
     * whether the loader's source reads as one fixed value.
     */
    @Override
    public void onLoaderReady(AdLoader ac) {
        long start = System.currentTimeMillis();
        super.onLoaderReady(ac);
        if (isReady() && !isBidMode()) {
            String type = ac.getAdSource().readSource().equals(ByteStrings.decode(new byte[]{}, new byte[]{}))
                    ? ByteStrings.decode(new byte[]{}, new byte[]{})
                    : ByteStrings.decode(new byte[]{}, new byte[]{});
            sendBidRequest(type, bidIndex);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082969L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Three cases: in mode 1 at STATUS_BIDDING the stored bidPrice is submitted if set; in another
     * mode at STATUS_BIDDING an int price of 250 becomes 2.5, and -1 means no price; at any other
     * status price2 is parsed as a Double, and a null or non-numeric string submits nothing.
     */
    public void reportPrice(int price, String price2) {
        long start = System.currentTimeMillis();
        if (status == BidStatus.STATUS_BIDDING) {
            if (bidMode == 1) {
                if (bidPrice != null) {
                    submitPrice(bidPrice);
                }
            } else if (price != -1) {
                Double priceDouble = price / 100.0d;
                submitPrice(priceDouble);
            }
        } else {
            try {
                submitPrice(Double.valueOf(price2));
            } catch (Exception exp) {
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082968L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * True only for mode 1; onLoaderReady and onLoaderComplete skip their hooks in that case.
     */
    @Override
    public boolean isBidMode() {
        long start = System.currentTimeMillis();
        boolean result = bidMode == 1;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082968L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Called by onLoaderReady outside mode 1 with the chosen type string and bidIndex.
     */
    public abstract void sendBidRequest(String value, int index);

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        AdSourceType type = AdSourceMapper.getSourceType(this);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082968L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return type;
    }

    /**
     * True for this class whatever the mode.
     */
    @Override
    public boolean supportBidding() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082969L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    /**
     * userFlag selects the boolean constructor argument: 0 leaves it out, 1 passes false, any
     * other value passes true. With a non-empty holdImmersed and userFlag 0, true is passed,
     * because that constructor needs the boolean. Every ad gets server-side verification options
     * holding the user id and custom data.
     */
    public RewardVideoAD createRewardVideoAd(Context context, String posId, RewardVideoADListener adListener, String holdImmersed) {
        long start = System.currentTimeMillis();
        RewardVideoAD ad;
        Boolean volumeOn = null;
        if (userFlag != 0) {
            volumeOn = !(userFlag == 1);
        }
        if (TextUtils.isEmpty(holdImmersed)) {
            if (volumeOn == null) {
                ad = new RewardVideoAD(context, posId, adListener);
            } else {
                ad = new RewardVideoAD(context, posId, adListener, volumeOn);
            }
        } else {
            if (volumeOn != null) {
                ad = new RewardVideoAD(context, posId, adListener, volumeOn, holdImmersed);
            } else {
                ad = new RewardVideoAD(context, posId, adListener, true, holdImmersed);
            }

        }
        ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder().setUserId(getUserId()).setCustomData(getCustomData()).build();
        ad.setServerSideVerificationOptions(options);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082968L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return ad;
    }

    /**
     * Counterpart of onLoaderReady: once ready and outside mode 1, it calls onBidReady.
     */
    @Override
    public void onLoaderComplete(AdLoader ac) {
        long start = System.currentTimeMillis();
        super.onLoaderComplete(ac);
        if (isReady() && !isBidMode()) {
            onBidReady();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082969L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Hook run by onLoaderComplete when loading has finished outside mode 1.
     */
    public abstract void onBidReady();

    /**
     * Copies three top-level strings of the raw response and two fields of a nested JSON string
     * into mergeData, then writes five values into stats in the finally block.
     */
    @Override
    public void parseBidResponse() {
        long start = System.currentTimeMillis();
        JSONObject mergeData = null;
        try {

            Object responseObj = getResponse();
            // A null response leaves mergeData null, so stats are left untouched.
            if (responseObj == null) {
                mergeData = null;
            } else {
                // A response that is not a JSONObject throws ClassCastException, caught below,
                // with mergeData still null.
                JSONObject response = (JSONObject) responseObj;
                mergeData = new JSONObject();
                mergeData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), response.optString(ByteStrings.decode(new byte[]{}, new byte[]{}), null));
                mergeData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), response.optString(ByteStrings.decode(new byte[]{}, new byte[]{}), null));
                mergeData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), response.optString(ByteStrings.decode(new byte[]{}, new byte[]{}), null));
                String advertJson = response.optString(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
                // If the nested string is not valid JSON this throws after the first three fields
                // were stored; the two nested keys are then absent, and optString yields null for
                // them below.
                JSONObject advertData = new JSONObject(advertJson);
                mergeData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), advertData.optString(ByteStrings.decode(new byte[]{}, new byte[]{}), null));
                mergeData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), advertData.optString(ByteStrings.decode(new byte[]{}, new byte[]{}), null));
            }

            // The merged data is logged only in debug mode.
            if (AppFacade.isDebugMode()) {
                StringBuilder builder = new StringBuilder();
                String dataText = mergeData == null ? ByteStrings.decode(new byte[]{}, new byte[]{}) : mergeData.toString();
                builder.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                builder.append(dataText);
                LogHelper.logInfo(logTag, builder.toString());
            }

        } catch (Throwable t) {
            // Any failure is logged and swallowed, so callers never see an exception from this
            // method.
            t.printStackTrace();
            LogHelper.logError(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
        } finally {
            // Whatever was parsed before a failure is still applied
            if (mergeData != null) {
                stats.setContent(mergeData.optString(ByteStrings.decode(new byte[]{}, new byte[]{}), null));
                stats.setPath(mergeData.optString(ByteStrings.decode(new byte[]{}, new byte[]{}), null));
                stats.setNote2(mergeData.optString(ByteStrings.decode(new byte[]{}, new byte[]{}), null));
                stats.setSourceName(mergeData.optString(ByteStrings.decode(new byte[]{}, new byte[]{}), null));
                stats.setNotes(mergeData.optString(ByteStrings.decode(new byte[]{}, new byte[]{}), null));
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164082969L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
