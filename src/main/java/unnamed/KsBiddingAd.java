/*
 * Runs a server-to-server bid for a Kuaishou ad slot before the ad is loaded. In bidding mode,
 * requestBidAd gets a bid token from the SDK load manager through buildSceneBuilder and sends it
 * to KuaiShouBidSource together with posId and the configured IP. The reply becomes either a bid
 * win or a failure. A win stores the rewritten response in bidResponse, which later scene builders
 * attach so that the load uses that bid. Bid failures go through dispatchFailure, which moves to
 * the main thread, ends loading once and sends the tracking URL. Tracking and price reports fill
 * URL templates and enqueue ReportRequest calls whose callbacks only log.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class KsBiddingAd extends BaseAdSource {

    /**
     * Set only after a winning bid is parsed, and holds the JSON text of the Kuaishou response
     * with its first bid rewritten. It stays null until then, so a scene built before or without
     * bidding carries no bid response.
     */
    public String bidResponse;

    /**
     * Price source codes for the tracking URL: 1 when the loader's source name matches one decoded
     * name, and 2 for every other source.
     */
    private static final int STATE_FIRST = 1;
    private static final int STATE_SECOND = 2;

    public KsBiddingAd(Context context, BaseLoader baseLoader, PositionConfigBean.PositionConfigItem adData, AdEventListener listener, AdData2 adId, String sourceTag) {
        super(context, baseLoader, adData, listener, adId, sourceTag);
    }

    @Override
    public void requestBidAd() {
        // Outside bidding mode the slot loads directly, with no token and no bid request.
        if (isBiddingMode()) {
            String bidRequestToken = requestBidToken();
            // The token is null when the SDK load manager is absent, so that case fails here with
            // code 504 before any network call.
            if (TextUtils.isEmpty(bidRequestToken)) {
                dispatchFailure(String.valueOf(504), ByteStrings.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // onSuccess casts its object to the protobuf Resp, so a reply of any other type would
            // throw ClassCastException inside the callback.
            KuaiShouBidSource.getInstance().requestBid(bidRequestToken, posId, configItem.getIp(), new ResultCallback9() {
                @Override
                public void onError(String error) {
                    // Request errors are reported as code 510, carrying the error text as the
                    // message.
                    reportFailure(KsBiddingAd.this, String.valueOf(510), error);
                }

                public void onBidResponse(KuaiShouS2SBiddingBean.Resp resp) {
                    KuaiShouS2SBiddingBean.KsOriginResponse response = resp.getKsOriginResponse();
                    // These are the defaults for the failure report, namely the response's own
                    // result code and error message, unless the try block below replaces them.
                    String errorCode = String.valueOf(response.getResult());
                    String message = response.getErrorMsg();
                    List<KuaiShouS2SBiddingBean.AdBids> bids = response.getAdBidsList();
                    // The do/while(false) lets each check break out to the shared failure
                    // reporting below; only a fully parsed win returns early.
                    do {
                        // A result of 1 counts as success, and only the first bid in the list is
                        // used. Any other result falls through and is reported with its own code
                        // and message.
                        if (response.getResult() == 1L) {
                            if (bids.isEmpty()) {
                                break;
                            }
                            KuaiShouS2SBiddingBean.AdBids serverAdResponse = bids.get(0);
                            if (TextUtils.isEmpty(String.valueOf(serverAdResponse.getBidEcpm()))) {
                                break;
                            }
                            // A decoded macro in the win notice URL is replaced by the ecpm value,
                            // so an ecpm of 1234 puts the text 1234 into the URL.
                            String winUrl = serverAdResponse.getWinNoticeUrl();
                            long ecpm = serverAdResponse.getEcpm();
                            if (!TextUtils.isEmpty(winUrl)) {
                                winUrl = winUrl.replace(ByteStrings.decode(new byte[]{}, new byte[]{}), String.valueOf(ecpm));
                            }
                            try {
                                // The response is rebuilt so that bid 0 carries ecpm as its bid
                                // ecpm plus the filled win URL, then printed as JSON.
                                // buildSceneBuilder later hands this text to the SDK.
                                bidResponse = JsonFormat.printToString(response
                                        .toBuilder()
                                        .setAdBids(0, response.getAdBids(0)
                                                .toBuilder()
                                                .setBidEcpm(ecpm)
                                                .setWinNoticeUrl(winUrl)
                                                .build()
                                        )
                                        .build()
                                );

                                // The ecpm is divided by 100.0, so 1234 is reported as 12.34. The
                                // loss URL is passed on without any macro replacement.
                                reportBidWin(
                                        KsBiddingAd.this,
                                        bidResponse,
                                        serverAdResponse.getEcpm() / 100.0d,
                                        winUrl,
                                        serverAdResponse.getLossNoticeUrl()
                                );
                                return;
                            } catch (Exception e) {
                                // If building or printing the JSON throws, the bid becomes a
                                // failure with code 512 and a decoded message instead of a win.
                                errorCode = String.valueOf(512);
                                message = ByteStrings.decode(new byte[]{}, new byte[]{});
                            }
                        }
                    } while (false);

                    // Empty codes or messages get fallbacks so the failure report always has
                    // content. A non-1 result keeps the code it came with.
                    errorCode = TextUtils.isEmpty(errorCode) ? String.valueOf(512) : errorCode;
                    message = TextUtils.isEmpty(message) ? ByteStrings.decode(new byte[]{}, new byte[]{}) : message;
                    reportFailure(KsBiddingAd.this, errorCode, message);
                }

                @Override
                public void onSuccess(Object o) {
                    onBidResponse((KuaiShouS2SBiddingBean.Resp) o);
                }
            });
        } else {
            loadWithoutBid();
        }
    }

    /**
     * Hands the win to onBidSuccess with the JSON response, the price already divided by 100, and
     * both notice URLs.
     */
    public static void reportBidWin(KsBiddingAd ad, String bidResponse, Double ecpm, String winUrl, String lossUrl) {
        ad.onBidSuccess(bidResponse, ecpm, winUrl, lossUrl);
    }

    /**
     * Routes to the main-thread failure path, which does nothing if the load has already finished.
     */
    public static void reportFailure(KsBiddingAd ad, String errorCode, String message) {
        ad.dispatchFailure(errorCode, message);
    }

    /**
     * Looks up one decoded key in the extras and stores its string form in AdInfoReporter. A null
     * map or a missing key changes nothing.
     */
    public void onReceiveExtras(Map<String, Object> extras) {
        if (null != extras) {
            Object object = extras.get(ByteStrings.decode(new byte[]{}, new byte[]{}));
            if (null != object) {
                AdInfoReporter.setExtra(object.toString());
            }
        }
    }

    public KsScene.Builder buildSceneBuilder() {
        // posId must parse as a long; otherwise NumberFormatException is thrown here, which also
        // breaks requestBidToken.
        KsScene.Builder build = new KsScene.Builder(Long.parseLong(posId));
        // Reward callback extras carry the user data and the extra data under two decoded keys.
        Map<String, String> map = new HashMap<>();
        map.put(ByteStrings.decode(new byte[]{}, new byte[]{}), getRewardUserData());
        map.put(ByteStrings.decode(new byte[]{}, new byte[]{}), getRewardExtraData());
        build.rewardCallbackExtraData(map);
        // The bid response is attached only after a win, so the scene built for the token request
        // carries none.
        if (!TextUtils.isEmpty(bidResponse)) {
            build.setBidResponse(bidResponse);
        }
        return build;
    }

    /**
     * 获取bid token
     */
    private String requestBidToken() {
        // A null load manager makes requestBidAd fail with code 504 instead of asking for a token.
        if (null == KsAdSDK.getLoadManager()) {
            return null;
        }
        String bidRequestToken = KsAdSDK.getLoadManager().getBidRequestToken(buildSceneBuilder().build());
        return bidRequestToken;
    }

    /**
     * 在主线程处理加载失败
     */
    private void dispatchFailure(String errorCode, String message) {
        // Bid callbacks may arrive off the main thread, so the failure handling is run on the main
        // thread.
        MainThreadHandler.runNowOnMainThread(new Runnable() {
            @Override
            public void run() {
                loadBidAdInternal(errorCode, message);
            }
        });

    }

    /**
     * 处理加载失败并请求上报链接
     */
    private void loadBidAdInternal(String errorCode, String message) {
        // isFinished keeps a late failure from ending the load or sending tracking a second time.
        if (isFinished) {
            return;
        }
        stopLoading();
        // The failure text is the code and the message joined by a decoded separator.
        loadFailed(errorCode + ByteStrings.decode(new byte[]{}, new byte[]{}) + message);
        sendTrackingUrl();
    }

    /**
     * 价格上报成功回调
     */
    private void logBidResponse(String response) {
        LogHelper.logDebug(stringPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 上报链接请求失败回调
     */
    private void logBidError(VolleyError error) {
        LogHelper.logDebug(stringPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 替换参数后请求上报链接
     */
    @Override
    public void sendTrackingUrl() {
        // Nothing is sent when no tracking template is configured.
        if (null != trackingUrlTemplate) {
            AdLoader loader = adLoader;
            String source;
            // A missing loader yields an empty source name, so the equals checks below never see
            // null.
            if (loader != null) {
                source = loader.getSourceName();
            } else {
                source = "";
            }
            int priceSource;
            if (source.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                priceSource = STATE_FIRST;
            } else {
                priceSource = STATE_SECOND;
            }
            String sourceEcpm = ByteStrings.decode(new byte[]{}, new byte[]{});
            // For STATE_SECOND the ecpm text is chosen by matching the source name against three
            // decoded names, with a decoded default. STATE_FIRST keeps the initial decoded value.
            if (priceSource == STATE_SECOND) {
                if (source.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                    sourceEcpm = ByteStrings.decode(new byte[]{}, new byte[]{});
                } else if (source.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                    sourceEcpm = ByteStrings.decode(new byte[]{}, new byte[]{});
                } else if (source.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                    sourceEcpm = ByteStrings.decode(new byte[]{}, new byte[]{});
                } else {
                    sourceEcpm = ByteStrings.decode(new byte[]{}, new byte[]{});
                }
            }

            // Three macros are replaced in order: trackingValue, the price source code, and the
            // chosen ecpm text.
            String trackingUrl = trackingUrlTemplate.replace(ByteStrings.decode(new byte[]{}, new byte[]{}), String.valueOf(trackingValue))
                    .replace(ByteStrings.decode(new byte[]{}, new byte[]{}), String.valueOf(priceSource))
                    .replace(ByteStrings.decode(new byte[]{}, new byte[]{}), sourceEcpm);

            LogHelper.logDebug(stringPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + trackingUrlTemplate);
            LogHelper.logDebug(stringPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + trackingUrl);

            ((ReportRequest) ReportRequest.createBuilder(AppFacade.getAppContext())
                    .setUrl(trackingUrl)
                    .setSuccessListener((response) -> {
                        logBidSuccess(response);
                    })
                    .setErrorListener((error) -> {
                        logBidError(error);
                    })
                    .build())
                    .enqueue();

        }
    }

    /**
     * 成功回调信息
     */
    private void logBidSuccess(String response) {
        LogHelper.logDebug(stringPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 上报广告价格
     */
    @Override
    public void reportAdPrice() {
        // Runs only when a price template is configured. One macro takes getReportPrice and
        // another takes priceExtra, and the request callbacks only log.
        if (null != priceUrlTemplate) {
            LogHelper.logDebug(stringPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + getReportPrice());
            String priceUrl = priceUrlTemplate.replace(ByteStrings.decode(new byte[]{}, new byte[]{}), String.valueOf(getReportPrice()))
                    .replace(ByteStrings.decode(new byte[]{}, new byte[]{}), String.valueOf(priceExtra));

            LogHelper.logDebug(stringPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + priceUrl);

            ((ReportRequest) ReportRequest.createBuilder(AppFacade.getAppContext())
                    .setUrl(priceUrl)
                    .setSuccessListener((response) -> {
                        logBidResponse(response);
                    })
                    .setErrorListener((error) -> {
                        logLoadError(error);
                    })
                    .build())
                    .enqueue();
        }
    }

    private void logLoadError(VolleyError error) {
        LogHelper.logDebug(stringPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean isAdAvailable() {
        // The ad is always reported as available, and no expiry check is made here.
        return true;
    }

    @Override
    public void bindAdInfo() {
        AdInfo adInfo;
        try {
            // getAdObject is cast to the SDK's AdInfo. If the lookup or the cast throws, it is
            // logged and the reporter is left unchanged.
            adInfo = (AdInfo) getAdObject();
        } catch (Throwable e) {
            e.printStackTrace();
            LogHelper.logError(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (adInfo != null && adInfo.adBaseInfo != null) {
            // App ads report the app name, corporation and package, while other ads report only
            // the product name as the app name. The description is set in both cases.
            if (!TextUtils.isEmpty(adInfo.adBaseInfo.appName)) {
                AdInfoReporter.setAppName(adInfo.adBaseInfo.appName);
                AdInfoReporter.setCorporationName(adInfo.adBaseInfo.corporationName);
                AdInfoReporter.setPackageName(adInfo.adBaseInfo.appPackageName);
            } else {
                AdInfoReporter.setAppName(adInfo.adBaseInfo.productName);
            }
            AdInfoReporter.setDescription(adInfo.adBaseInfo.adDescription);
        }
    }

    @Override
    public boolean isBidEnabled() {
        // Bidding is enabled exactly when bidding mode is on.
        return isBiddingMode();
    }

    // SDK未初始化时直接按加载失败处理，否则执行传入的任务
    public void runWhenSdkReady(Runnable runnable) {
        // This failure calls loadFailed directly on the current thread instead of going through
        // dispatchFailure, so it skips the isFinished check and the tracking report.
        if (null == KsAdSDK.getLoadManager()) {
            stopLoading();
            loadFailed(ByteStrings.decode(new byte[]{}, new byte[]{}));
        } else {
            runnable.run();
        }
    }

}
