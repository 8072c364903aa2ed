/*
 * Sends a server-to-server bid request for one ad placement and hands the outcome to a
 * ResultCallback9 as a KuaiShouS2SBiddingBean.Resp. requestBid is the entry point: on each call it
 * reads AdConfigManager and routes either to reportBid, which posts a JSON body through the shared
 * Volley queue and converts the JSON reply into the protobuf Resp, or to requestBidFromServer,
 * which posts a protobuf Req and receives a parsed Resp. Because both paths produce the same type,
 * callers handle a single result shape. Failures are reported through callback.onError with a
 * message string. A shared instance is reached through getInstance, which relies on a nested
 * holder class.
 */
package unnamed;

import com.android.volley.Request;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

public class KuaiShouBidSource extends BaseNetworkRequest {

    /**
     * Returns the SIM operator from DeviceInfoUtil2; requestBidFromServer passes the same value as
     * the first argument when it builds its URL.
     */
    @Override
    public String findContainer() {
        long startTime = System.currentTimeMillis();
        String simOperator = DeviceInfoUtil2.getSimOperator();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083049L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return simOperator;
    }

    /**
     * Returns the result of StringDecoder.decode on fixed arguments, so the value does not depend
     * on any instance state.
     */
    @Override
    public String getCallToActionView() {
        long startTime = System.currentTimeMillis();
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083049L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }


    /**
     * Builds the JSON body from the token, price, extraTag and one impression item, then queues a
     * POST. The response listener maps the reply into a KsOriginResponse wrapped in a Resp.
     * Missing numeric fields become -1 or 0 and missing strings become empty, so a sparse reply
     * still produces a Resp rather than an error.
     */
    private void reportBid(String token, String items, String extraTag, String price, ResultCallback9<KuaiShouS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        // This value is both logged and passed as BidSuccessCallback's second argument, so the log
        // lines and the request share it.
        String requestId = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraTag);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), price);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
            JSONArray impItems = new JSONArray();
            JSONObject item = new JSONObject();
            item.put(StringDecoder.decode(new byte[]{}, new byte[]{}), items);
            // The impression array always holds exactly one entry at index 0: the items value
            // under one key and the integer 1 under another.
            item.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            impItems.put(0, item);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), impItems);

            LogHelper.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);
            LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString());
            LogHelper.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            // The queue comes from the application context. Both lambdas run later when the
            // request completes, so the try/catch around this call does not cover them.
            RequestQueues.getRequestQueue(AppFacade.getAppContext()).add(new BidSuccessCallback(Request.Method.POST, requestId, params, response -> {
                long callbackStartTime = System.currentTimeMillis();
                LogHelper.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);
                LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + response.toString());
                LogHelper.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                try {
                    // The opt* getters with defaults never throw on a missing key. For example, a
                    // reply of {result:1, llsid:123} yields result 1, llsid 123, and empty egid,
                    // cookie, impAdInfo and extra.
                    long result = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    String errorMsg = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    long llsid = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);

                    KuaiShouS2SBiddingBean.KsOriginResponse.Builder originResponse = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder()
                            .setResult(result)
                            .setErrorMsg(errorMsg)
                            .setLlsid(llsid)
                            .setEgid(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            .setCookie(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            .setImpAdInfo(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            .setExtra(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                    // If the array is absent or is not an array, optJSONArray returns null and no
                    // AdBids are added. Entries that are not objects are skipped, so [obj, "x",
                    // obj] yields two AdBids. Missing creative ids become -1 and missing ecpm
                    // values become 0.
                    JSONArray adBids = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adBids != null && adBids.length() > 0) {
                        for (int index = 0; index < adBids.length(); index++) {
                            JSONObject adBid = adBids.optJSONObject(index);
                            if (adBid != null) {
                                KuaiShouS2SBiddingBean.AdBids.Builder adBidsBuilder = KuaiShouS2SBiddingBean.AdBids.newBuilder()
                                        .setCreativeId(adBid.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1))
                                        .setEcpm(adBid.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0))
                                        .setBidEcpm(adBid.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0))
                                        .setWinNoticeUrl(adBid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                        .setLossNoticeUrl(adBid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                                originResponse.addAdBids(adBidsBuilder.build());
                            }
                        }
                    }

                    // The Resp request id is llsid written as a decimal string, so a reply without
                    // llsid produces the request id "-1".
                    KuaiShouS2SBiddingBean.Resp.Builder builder = KuaiShouS2SBiddingBean.Resp.newBuilder()
                            .setRequestId(llsid + "")
                            .setKsOriginResponse(originResponse.build());


                    callback.onSuccess(builder.build());
                } catch (Exception e) {
                    // Any exception raised while mapping the reply is turned into onError with its
                    // message, which may be null.
                    callback.onError(e.getMessage());
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                if (callbackElapsed > 1713164083049L) {
                    System.out.println(callbackElapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }, error -> {
                // Starts from a default message from StringDecoder and replaces it with the Volley
                // error's message only when an error object is present. It then logs the message
                // and reports it through onError.
                long callbackStartTime = System.currentTimeMillis();
                String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (error != null) {
                    errorMsg = error.getMessage();
                }
                LogHelper.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);
                LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                LogHelper.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                callback.onError(errorMsg);
                long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                if (callbackElapsed > 1713164083049L) {
                    System.out.println(callbackElapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }));
        } catch (Exception e) {
            // This catch covers building the JSON and adding the request to the queue; errors
            // raised inside the response lambdas are handled there instead.
            callback.onError(e.getMessage());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083049L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the protobuf form of the bid. A null token becomes empty through nullToEmpty. The
     * request carries exactly one AdImpInfo, whose posId is parsed from adpSdkVersion, so "1234"
     * becomes posId 1234. A non-numeric value throws NumberFormatException here, and nothing in
     * this class catches it.
     */
    private void requestBidFromServer(String token, String adpSdkVersion, ResultCallback9<KuaiShouS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        KuaiShouS2SBiddingBean.Req Req = KuaiShouS2SBiddingBean.Req.newBuilder()
                .setSdkToken(StringUtils.nullToEmpty(token))
                .addAdImpInfo(KuaiShouS2SBiddingBean.AdImpInfo.newBuilder()
                        .setPosId(Long.parseLong(adpSdkVersion))
                        .build())
                .build();
        // The Resp default instance is the prototype the reply is parsed into. The URL comes from
        // DeviceInfoUtil2.buildToken, which receives the SIM operator and two decoded strings.
        ProtoRequest protoRequest = (ProtoRequest) ProtoRequest.newBuilder(appContext, KuaiShouS2SBiddingBean.Resp.getDefaultInstance())
                .setRequestBody(Req)
                .setUrl(DeviceInfoUtil2.buildToken(DeviceInfoUtil2.getSimOperator(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setMethod(Request.Method.POST)
                .setListener(resp -> {
                    long callbackStartTime = System.currentTimeMillis();
                    // The response is converted to JSON text only when logging is enabled, so the
                    // formatting cost is skipped otherwise.
                    if(LogHelper.isEnabled()){
                        LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                                + JsonFormat.printToString(resp));
                    }
                    callback.onSuccess(resp);
                    long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                    if (callbackElapsed > 1713164083049L) {
                        System.out.println(callbackElapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener((error) -> {
                    long callbackStartTime = System.currentTimeMillis();
                    callback.onError(error.getMessage());
                    long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                    if (callbackElapsed > 1713164083049L) {
                        System.out.println(callbackElapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .build();
        // Dispatches the request. The result reaches the caller later, through the listener or the
        // error listener.
        protoRequest.execute();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083049L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Holds the shared instance. The JVM creates it once, in a thread-safe way, when this class is
     * first initialized.
     */
    public static class InstanceHolder {
        private static final KuaiShouBidSource instance = new KuaiShouBidSource();

        private InstanceHolder() {}

        public static KuaiShouBidSource getInstance() {
            long startTime = System.currentTimeMillis();
            KuaiShouBidSource holderInstance = instance;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083049L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return holderInstance;
        }
    }

    /**
     * The first call triggers construction, which calls AppFacade.getAppContext(), so the
     * application context must be available before this is used.
     */
    public static KuaiShouBidSource getInstance() {
        long startTime = System.currentTimeMillis();
        KuaiShouBidSource respBidSource = KuaiShouBidSource.InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083049L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return respBidSource;
    }

    /**
     * The base class receives the application context. The constructor is public, so instances
     * besides the shared one can also be created.
     */
    public KuaiShouBidSource() {
        super(AppFacade.getAppContext());
    }


    // 配置开启时发送 JSON 请求，否则发送 protobuf 竞价请求
    public final void requestBid(String token, String items, String price, ResultCallback9<KuaiShouS2SBiddingBean.Resp> callback) {
        // The config is read on every call, so changing it affects the next request. On the JSON
        // path, price and the config's extraTag are sent. On the protobuf path, price is ignored,
        // and items becomes the numeric position id, so a non-numeric items value throws out of
        // this method instead of reaching the callback.
        long startTime = System.currentTimeMillis();
        if (AdConfigManager.getInstance().isEnabled()) {
            String extraTag = AdConfigManager.getInstance().getExtraTag();
            reportBid(token, items, extraTag, price, callback);
        } else {
            requestBidFromServer(token, items, callback);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083049L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
