/*
 * Builds signed request URLs and sends ad-related POST requests through a request queue: two JSON
 * requests with empty bodies, a protobuf ad-configuration request built from a Settings2 object,
 * an event report, and an operation-count upload. Each method picks one of two endpoint paths
 * depending on whether AppFacade's config reports requireInitialized(), then passes that path
 * through signWithToken. signWithToken combines the SIM operator, the string from
 * getCallToActionView and the path. Every request is enqueued and returns at once, so results
 * arrive later through the supplied success and error callbacks. The cached strategy id and the
 * version-info check feed both the protobuf request and the event report.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import org.json.JSONObject;

public class AdConfigRequester extends BaseNetworkRequest {

    private static final String apiKey = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
    );

    public AdConfigRequester(Context context) {
        super(context);
    }

    /**
     * Sends an empty JSON object as the POST body with the same retry settings (15000, 3, 1.0F)
     * used by every JSON call here; the response JSON is handed to success unchanged.
     */
    public void postJsonRequest(Callbacks.SuccessCallback<JSONObject> success, Callbacks.ErrorCallback error) {
        long jStartTime = System.currentTimeMillis();
        // The endpoint path depends on requireInitialized(); both branches go through
        // signWithToken, so the URL carries the token either way.
        String url = AppFacade.getConfig().requireInitialized() ? signWithToken(ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        )) : signWithToken(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
            ));
        JSONObject postParams = new JSONObject();

        JsonApiClient client = (JsonApiClient) JsonApiClient.newBuilder(AppFacade.getAppContext())
                .setUrl(url)
                .setParams(postParams)
                .setListener(success)
                .setErrorListener(error)
                .setMethod(com.android.volley.Request.Method.POST)
                .setRetryPolicy(new RequestRetryPolicy(15000, 3, 1.0F))
                .build3();
        // enqueue only schedules the request, so this method returns before any callback runs and
        // has no result of its own.
        client.enqueue();
        long jDuration = System.currentTimeMillis() - jStartTime;
        if(jDuration > 1713164083093L){
            System.out.println(jDuration + ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
                    ));
        }
    }

    /**
     * Same flow as postJsonRequest: a signed URL chosen by the initialization state, an empty JSON
     * body, POST, and the same retry settings.
     */
    public void postJsonRequestAlt(Callbacks.SuccessCallback<JSONObject> success, Callbacks.ErrorCallback error) {
        long startTime = System.currentTimeMillis();
        String url = AppFacade.getConfig().requireInitialized() ? signWithToken(ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        )) : signWithToken(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
            ));
        JSONObject postParams = new JSONObject();
        JsonApiClient client = (JsonApiClient) JsonApiClient.newBuilder(AppFacade.getAppContext())
                .setUrl(url)
                .setParams(postParams)
                .setListener(success)
                .setErrorListener(error)
                .setMethod(com.android.volley.Request.Method.POST)
                .setRetryPolicy(new RequestRetryPolicy(15000, 3, 1.0F))
                .build3();
        client.enqueue();
        long duration = System.currentTimeMillis() - startTime;
        if(duration > 1713164083093L){
            System.out.println(duration + ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
                    ));
        }
    }

    /**
     * Every URL in this class is produced here. The SIM operator, the string from
     * getCallToActionView and the given path go to DeviceInfoUtil2.buildToken, and its result is
     * returned as is. Because this overrides the base class, code in BaseNetworkRequest may call
     * it as well.
     */
    @Override
    public String signWithToken(String str) {
        long startTime = System.currentTimeMillis();
        String code = DeviceInfoUtil2.buildToken(DeviceInfoUtil2.getSimOperator(),
                getCallToActionView(),
                str);
        long duration = System.currentTimeMillis() - startTime;
        if(duration > 1713164083093L){
            System.out.println(duration + ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
                     ));
        }
        return code;
    }

    /**
     * Builds a protobuf AdConfigRequest from settings, POSTs it, and converts the protobuf
     * response into a PositionConfigBean before calling success. Unlike the JSON calls, no retry
     * policy is set here.
     */
    public void requestAdConfig(Settings2 settings, Callbacks.SuccessCallback<PositionConfigBean> success, Callbacks.ErrorCallback error) {
        long startTime = System.currentTimeMillis();
        String url = AppFacade.getConfig().requireInitialized() ? signWithToken(ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        )) : signWithToken(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
            ));

        // nullToEmpty wraps each string because protobuf-java setters throw NullPointerException
        // on null; a missing name, label or network type is sent as an empty string instead.
        AdConfigProto.AdConfigRequest.Builder builder = AdConfigProto.AdConfigRequest.newBuilder()
                .setPosition(StringUtils.nullToEmpty(settings.getName()))
                .setSessionId(StringUtils.nullToEmpty(settings.getLabel()))
                .setRealtimeBid(true)
                .setNetworkType(StringUtils.nullToEmpty(NetworkTypeHelper.getNetworkTypeString(AppFacade.getAppContext())))
                .setOperationCount((int) UserConsent.getInstance().getCount())
                .setRealTimeBidType(settings.getState());

        // The previous strategy id is sent only for positions already in PositionConfigCache; for
        // unknown positions the field keeps its protobuf default and only a debug log is written.
        if (PositionConfigCache.isKnownPositionId(settings.getName())) {
            builder.setPreStgId(StringUtils.nullToEmpty(
                    PositionConfigCache.getStgId(settings.getName())
            ));
        } else {
            LogHelper.logDebug(ByteStrings.decode(
                            new byte[]{},
                            new byte[]{}
                            ) + settings.getName(),
                    ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
                    ) + settings.getName() + ByteStrings.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }

        AdVersionRegistry.AdVersionInfo adVersionInfo = AdVersionRegistry.loadVersionInfo(ByteStrings.decode(
                new byte[]{},
                new byte[]{}
                ));
        // Bid support is flagged only when version info loads and targetCode is at least 220: for
        // example 219 leaves the field unset, and 220 sets it to true.
        if (adVersionInfo != null && adVersionInfo.targetCode >= 220) {
            builder.setBidSupport(true);
        }

        // A count of zero or less leaves the strategy type at its protobuf default.
        if (settings.getCount() > 0) {
            builder.setStgType(settings.getCount());
        }

        // The cache price and the max-bid eCPM map are added only when present. putAll merges
        // every entry of the weights map into the request's map.
        if (settings.getScore() != null) {
            builder.setCachePrice(settings.getScore());
        }

        if (settings.getWeights() != null) {
            builder.putAllMaxBidEcpmMap(settings.getWeights());
        }

        ProtoRequest<AdConfigProto.AdConfigResp> request = ProtoRequest.newBuilder(AppFacade.getAppContext(), AdConfigProto.AdConfigResp.getDefaultInstance())
                .setRequestBody(builder.build())
                .setUrl(url)
                .setMethod(com.android.volley.Request.Method.POST)
                .setListener(response -> {
                    long innerStartTime = System.currentTimeMillis();
                    // If success is null, the converted response is discarded; error is passed
                    // straight to the request builder.
                    if (success != null) {
                        success.onSuccess(AdConfigConverter.toPositionConfig(response));
                    }
                    long innerDuration = System.currentTimeMillis() - innerStartTime;
                    if(innerDuration > 1713164083093L){
                        System.out.println(innerDuration + ByteStrings.decode(
                                new byte[]{},
                                new byte[]{}
                                ));
                    }
                })
                .setErrorListener(error)
                .build3();
        request.enqueue();
        long duration = System.currentTimeMillis() - startTime;
        if(duration > 1713164083093L){
            System.out.println(duration + ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Reports an event as a JSON POST. The fields are the position, the event, the network type
     * and the operation count, plus the cached strategy id and the bid flag, under the same
     * conditions requestAdConfig uses.
     */
    public void reportEvent(String position, String event, Callbacks.SuccessCallback<JSONObject> success, Callbacks.ErrorCallback error) {
        long startTime = System.currentTimeMillis();
        String url = AppFacade.getConfig().requireInitialized() ? signWithToken(ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        )) : signWithToken(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
            ));

        try {
            JSONObject postParams = new JSONObject();
            postParams.put(ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
                    ), position);
            postParams.put(ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
            ), event);
            // The network type is not wrapped in nullToEmpty here; with Android's JSONObject,
            // putting a null value removes the key, so a null type leaves the field out.
            postParams.put(ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
            ), NetworkTypeHelper.getNetworkTypeString(AppFacade.getAppContext()));
            postParams.put(ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
            ), UserConsent.getInstance().getCount());

            // As in requestAdConfig, the strategy id is included only for cached positions;
            // otherwise the field is omitted and a debug log is written.
            if (PositionConfigCache.isKnownPositionId(position)) {
                postParams.put(ByteStrings.decode(
                                new byte[]{},
                                new byte[]{}
                        ),
                        PositionConfigCache.getStgId(position));
            } else {
                LogHelper.logDebug(ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ) + position,
                        ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                        ) + position + ByteStrings.decode(
                                new byte[]{},
                                new byte[]{}
                ));
            }

            AdVersionRegistry.AdVersionInfo adVersionInfo = AdVersionRegistry.loadVersionInfo(ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            if (adVersionInfo != null && adVersionInfo.targetCode >= 220) {
                postParams.put(ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ), true);
            }

            JsonApiClient client = (JsonApiClient) JsonApiClient.newBuilder(AppFacade.getAppContext())
                    .setUrl(url)
                    .setParams(postParams)
                    .setListener(success)
                    .setErrorListener(error)
                    .setMethod(com.android.volley.Request.Method.POST)
                    .setRetryPolicy(new RequestRetryPolicy(15000, 3, 1.0F))
                    .build3();
            client.enqueue();
        } catch (Exception e) {
            error.onError(new VolleyError(e));
        }
        long duration = System.currentTimeMillis() - startTime;
        if(duration > 1713164083093L){
            System.out.println(duration + ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Returns a fixed string from ByteStrings.decode; signWithToken uses it as one of the inputs
     * to the token.
     */
    @Override
    public String getCallToActionView() {
        long startTime = System.currentTimeMillis();
        String code = ByteStrings.decode(
                new byte[]{},
                new byte[]{}
                );
        long duration = System.currentTimeMillis() - startTime;
        if(duration > 1713164083093L){
            System.out.println(duration + ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return code;
    }

    /**
     * Uploads a JSON body with a single field, the UserConsent count, with the same URL choice,
     * method and retry settings as the other JSON calls.
     */
    public void postOperationCount(Callbacks.SuccessCallback<JSONObject> success, Callbacks.ErrorCallback error) {
        long startTime = System.currentTimeMillis();
        String url = AppFacade.getConfig().requireInitialized() ? signWithToken(ByteStrings.decode(
                new byte[]{},
                new byte[]{}
                )) : signWithToken(ByteStrings.decode(
            new byte[]{},
            new byte[]{}
            ));

        JSONObject postParams = new JSONObject();
        try {
            postParams.put(ByteStrings.decode(
                            new byte[]{},
                            new byte[]{}
                            ),
                    UserConsent.getInstance().getCount());

            JsonApiClient client = (JsonApiClient) JsonApiClient.newBuilder(AppFacade.getAppContext())
                    .setUrl(url)
                    .setParams(postParams)
                    .setListener(success)
                    .setErrorListener(error)
                    .setMethod(com.android.volley.Request.Method.POST)
                    .setRetryPolicy(new RequestRetryPolicy(15000, 3, 1.0F))
                    .build3();
            client.enqueue();
        } catch (Exception e) {
            error.onError(new VolleyError(e));
        }
        long duration = System.currentTimeMillis() - startTime;
        if(duration > 1713164083093L){
            System.out.println(duration + ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }
}
