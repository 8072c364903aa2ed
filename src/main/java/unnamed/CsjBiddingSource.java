/*
 * Sends server-to-server bidding requests as protobuf POSTs through ProtoRequest, which is built
 * on Volley. Results reach a ResultCallback9 from success and error listeners. requestBidding
 * sends a Req and passes the Resp on unchanged. requestCustomBidding sends a BidRequest to another
 * endpoint and turns the BidResponse into the same Resp type. Callers can therefore treat both
 * paths alike. One shared instance is available through InstanceHolder.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingCustomBean;

public final class CsjBiddingSource extends BaseNetworkRequest {

    /**
     * Passes the application context from AppFacade to the base class; the inherited appContext
     * field is what the request builders below use.
     */
    public CsjBiddingSource() {
        super(AppFacade.getAppContext());
    }

    /**
     * The JVM initialises this nested class only on first access, so the shared instance is
     * created lazily and just once.
     */
    public static class InstanceHolder {
        public static final CsjBiddingSource instance = new CsjBiddingSource();
    }


    /**
     * 请求竞价信息
     *
     * @param codeId 广告位id
     */
    public final void requestBidding(String accessToken, String codeId, String reqId, final ResultCallback9<CSJS2SBiddingBean.Resp> responseCallback) {
        long startTime = System.currentTimeMillis();
        // The Resp default instance tells the request which message type to parse. A null token
        // becomes an empty string. The ad slot string joins the config value, codeId and reqId
        // with fixed separators. The endpoint comes from DeviceInfoUtil2.buildToken, using the SIM
        // operator.
        final ProtoRequest<CSJS2SBiddingBean.Resp> request =
                ProtoRequest.newBuilder(appContext, CSJS2SBiddingBean.Resp.getDefaultInstance())
                        .setRequest(CSJS2SBiddingBean.Req.newBuilder()
                                .setToken(StringUtils.nullToEmpty(accessToken))
                                .addAdsLots(ByteStrings.decode(new byte[]{}, new byte[]{}) + AppFacade.getConfigValue() + ByteStrings.decode(new byte[]{}, new byte[]{}) + codeId + ByteStrings.decode(new byte[]{}, new byte[]{}) + reqId)
                                .build())
                        .setEndpoint(DeviceInfoUtil2.buildToken(DeviceInfoUtil2.getSimOperator(),
                                ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{})))
                        .setMethod(Request.Method.POST)
                        .setSuccessListener(resp -> {
                            long responseStartTime = System.currentTimeMillis();
                            // The response is turned into JSON only when logging is on, so the
                            // conversion costs nothing otherwise.
                            if (LogHelper.isEnabled()) {
                                String messageTemplate = ByteStrings.decode(new byte[]{}, new byte[]{});
                                String logMessage = messageTemplate + JsonFormat.printToString(resp);
                                LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), logMessage);
                            }
                            // The parsed Resp goes to the caller as it is, with no conversion on
                            // this path.
                            responseCallback.onSuccess(resp);
                            long responseEndTime = System.currentTimeMillis();
                            long responseDuration = responseEndTime - responseStartTime;
                            if (responseDuration > 1713164082829L) {
                                System.out.println(responseDuration + ByteStrings.decode(new byte[]{}, new byte[]{}));
                            }
                        })
                        .setErrorListener(error -> {
                            long errorStartTime = System.currentTimeMillis();
                            // Only the error's message reaches the caller, and
                            // Throwable.getMessage can be null when the error was built without
                            // one.
                            responseCallback.onError(error.getMessage());
                            long errorEndTime = System.currentTimeMillis();
                            long errorDuration = errorEndTime - errorStartTime;
                            if (errorDuration > 1713164082829L) {
                                System.out.println(errorDuration + ByteStrings.decode(new byte[]{}, new byte[]{}));
                            }
                        })
                        .build();
        // The method's own return carries no result; the outcome is delivered only through the
        // listeners set above.
        request.execute();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713164082829L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求自定义的接口数据
     *
     */
    public final void requestCustomBidding(String accessToken, String codeId, String reqId, String userIp, final ResultCallback9<CSJS2SBiddingBean.Resp> responseCallback) {
        long startTime = System.currentTimeMillis();
        // The request id comes from EventReporter2's tracking id, not from reqId, which appears
        // only inside the slot id. A null userIp or token is sent as an empty string.
        final ProtoRequest<CSJS2SBiddingCustomBean.BidResponse> request =
                ProtoRequest.newBuilder(appContext, CSJS2SBiddingCustomBean.BidResponse.getDefaultInstance())
                        .asCustomResponse()
                        .setRequest(CSJS2SBiddingCustomBean.BidRequest.newBuilder()
                                .setRequestId(StringUtils.nullToEmpty(EventReporter2.getTrackingId()))
                                .setAdxName(ByteStrings.decode(new byte[]{}, new byte[]{}))
                                .setIp(StringUtils.nullToEmpty(userIp))
                                .addAdslots(
                                        CSJS2SBiddingCustomBean.BidRequest.AdSlot.newBuilder()
                                                .setId(ByteStrings.decode(new byte[]{}, new byte[]{}) + AppFacade.getConfigValue() + ByteStrings.decode(new byte[]{}, new byte[]{}) + codeId + ByteStrings.decode(new byte[]{}, new byte[]{}) + reqId)
                                                .build()
                                )
                                .setSdkToken(StringUtils.nullToEmpty(accessToken))
                                .build())
                        .setEndpoint(ByteStrings.decode(new byte[]{}, new byte[]{}))
                        .setMethod(Request.Method.POST)
                        .setSuccessListener(new ApiCallbacks.SuccessListener<CSJS2SBiddingCustomBean.BidResponse>() {
                            @Override
                            public void onSuccess(CSJS2SBiddingCustomBean.BidResponse response) {
                                long responseStartTime = System.currentTimeMillis();
                                // Unlike requestBidding, this path builds the JSON and calls
                                // logInfo without first checking LogHelper.isEnabled.
                                String messageTemplate = ByteStrings.decode(new byte[]{}, new byte[]{});
                                String responseString = JsonFormat.printToString(response);
                                String logMessage = messageTemplate + responseString;
                                LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), logMessage);
                                // Status code, reason and description are copied even when the
                                // response holds no ads.
                                CSJS2SBiddingBean.Resp.Builder builder = CSJS2SBiddingBean.Resp.newBuilder()
                                        .setStatusCode(response.getStatusCode())
                                        .setReason(response.getReason())
                                        .setDesc(response.getDesc());
                                // Only the first ad is used. With no ads, the Resp has no price,
                                // adm or notice URLs.
                                if (response.getAdsCount() > 0) {
                                    // The price is divided by 100.0; for example, 1250 becomes
                                    // 12.5.
                                    builder.setPrice(response.getAds(0).getPrice() / 100.0d);

                                    CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta adMeta = response.getAds(0).getCreative();
                                    // adm and the notice URLs are copied only when at least one
                                    // win or loss URL exists. A creative with adm but no notice
                                    // URLs yields a Resp with a price and no adm.
                                    if (adMeta.getWinNoticeUrlCount() > 0 || adMeta.getLossNoticeUrlCount() > 0) {
                                        builder.setAdm(adMeta.getAdm());
                                        // URLs are added in list order, keeping the server's order
                                        // for win and then loss notices.
                                        for (String url : adMeta.getWinNoticeUrlList()) {
                                            builder.addWinNoticeUrl(url);
                                        }

                                        for (String url : adMeta.getLossNoticeUrlList()) {
                                            builder.addLossNoticeUrl(url);
                                        }
                                    }
                                }

                                // The converted Resp reaches the same callback type as
                                // requestBidding, so callers need not know which endpoint
                                // answered.
                                responseCallback.onSuccess(builder.build());
                                long responseEndTime = System.currentTimeMillis();
                                long responseDuration = responseEndTime - responseStartTime;
                                if (responseDuration > 1713164082829L) {
                                    System.out.println(responseDuration + ByteStrings.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        })
                        .setErrorListener(new ApiCallbacks.ErrorListener() {
                            @Override
                            public void onError(VolleyError error) {
                                long errorStartTime = System.currentTimeMillis();
                                // As in requestBidding, only the error's message, possibly null,
                                // is forwarded.
                                responseCallback.onError(error.getMessage());
                                long errorEndTime = System.currentTimeMillis();
                                long errorDuration = errorEndTime - errorStartTime;
                                if (errorDuration > 1713164082829L) {
                                    System.out.println(errorDuration + ByteStrings.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        })
                        .build();
        request.execute();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713164082829L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns null; the timing lines measure no work at all.
     */
    @Override
    public String getCallToActionView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1713164082829L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

}
