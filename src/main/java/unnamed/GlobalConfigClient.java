/*
 * Requests the global configuration from the server in one of two encodings. requestGlobalConfig
 * sends a protobuf request holding the UserConsent count and the requireInitialized() value,
 * converts the protobuf response with AdConfigConverter and hands the result to the listener.
 * requestGlobalConfigJson puts the same two values in a JSON body and passes the raw JSONObject
 * back. Both sign their URL with signWithToken, use method code 1 and the same retry policy, and
 * enqueue the request. Each method measures its own run time and prints it with a message only
 * when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.json.JSONException;
import org.json.JSONObject;

public class GlobalConfigClient extends BaseNetworkRequest {
    private static final String REQUEST_TAG = ByteStrings.decode(new byte[]{}, new byte[]{});

    public GlobalConfigClient(Context context) {
        super(context);
    }

    public void requestGlobalConfig(Callbacks.SuccessCallback<AdConfig3> listener,
                                    Callbacks.ErrorCallback errorListener) {
        long startTime = System.currentTimeMillis();
        String url = signWithToken((ByteStrings.decode(new byte[]{}, new byte[]{})));
        GlobalConfigBeanPb.Req.Builder reqBuilder = GlobalConfigBeanPb.Req.newBuilder()
                .setOperationCount((int) UserConsent.getInstance().getCount())
                .setSupportGroupPackages(AppFacade.getConfig().requireInitialized());

        ProtoRequest protoRequest = (ProtoRequest) ProtoRequest.newBuilder(AppFacade.getAppContext(), GlobalConfigBeanPb.Resp.getDefaultInstance())
                .setRequestBody(reqBuilder.build())
                .setUrl(url)
                .setMethod(1)
                .setListener(resp -> {
                    long responseStart = System.currentTimeMillis();
                    if (listener != null) {
                        listener.onSuccess(AdConfigConverter.convertGlobalConfig(resp));
                    }
                    long responseElapsed = System.currentTimeMillis() - responseStart;
                    if (responseElapsed > 1713164083091L) {
                        System.out.println(responseElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(errorListener)
                .setRetryPolicy(new RequestRetryPolicy(10000, 1, 1.0F))
                .build3();
        protoRequest.enqueue();
        // This timing covers building and enqueuing only; the response handling is timed inside
        // the listener.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083091L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestGlobalConfigJson(Callbacks.SuccessCallback<JSONObject> listener,
                                        Callbacks.ErrorCallback errorListener) {
        long startTime = System.currentTimeMillis();
        String url = signWithToken((ByteStrings.decode(new byte[]{}, new byte[]{})));
        // If a put throws, the JSONException is ignored and the request still goes out with
        // whichever keys were already set.
        JSONObject body = null;
        try {
            body = new JSONObject();
            body.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AppFacade.getConfig().requireInitialized());
            body.put(ByteStrings.decode(new byte[]{}, new byte[]{}), UserConsent.getInstance().getCount());
        } catch (JSONException ignored) {
        }

        JsonApiClient protoRequest = (JsonApiClient) JsonApiClient.newBuilder(AppFacade.getAppContext())
                .setUrl(url)
                .setParams(body)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .setRetryPolicy(new RequestRetryPolicy(10000, 1, 1.0F))
                .build3();
        protoRequest.enqueue();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083091L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the signed URL from the SIM operator, the value of getCallToActionView() and the
     * given path, all passed to DeviceInfoUtil2.buildToken.
     */
    @Override
    public String signWithToken(String url) {
        long startTime = System.currentTimeMillis();
        String makeBaseSign = DeviceInfoUtil2.buildToken(DeviceInfoUtil2.getSimOperator(),
                getCallToActionView(), url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083091L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return makeBaseSign;
    }

    /**
     * Returns a fixed decoded string that signWithToken uses as one input to the token.
     */
    @Override
    public String getCallToActionView() {
        long startTime = System.currentTimeMillis();
        String value = ByteStrings.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083091L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
