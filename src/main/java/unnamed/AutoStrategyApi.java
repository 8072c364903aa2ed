/*
 * Sends three auto-strategy requests: one posts JSON and two post protobuf messages, and each one
 * hands the caller's success and error callbacks to the request object it queues. Each request
 * method picks a URL path through resolveKey or resolveAltKey and then passes it through
 * signWithToken. signWithToken asks DeviceInfoUtil2.buildToken to combine the host from
 * findContainer, the name from getServiceName and that path. findContainer prefers a host setting
 * from DeviceInfoUtil2; otherwise it picks one of two decoded values by the retry count of the
 * registered SdkConfig2 service. The class declares no fields, so calls share only what
 * BaseNetworkRequest keeps.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.json.JSONObject;

public class AutoStrategyApi extends BaseNetworkRequest {



    public AutoStrategyApi(Context context) {
        super(context);
    }

    /**
     * Returns one of two decoded strings, chosen by the flag; requestStrategyProto takes the true
     * branch to get its path.
     */
    private String resolveKey(boolean primary) {
        long startTime = System.currentTimeMillis();
        if (primary) {
            String key = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083089L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return key;
        } else {
            String key = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083089L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return key;
        }
    }

    /**
     * Returns one of a second pair of decoded strings; requestAutoStrategy takes the false branch
     * and requestAutoStrategyFile takes the true branch.
     */
    private String resolveAltKey(boolean primary) {
        long startTime = System.currentTimeMillis();
        if (primary) {
            String key = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083089L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return key;
        } else {
            String key = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083089L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return key;
        }
    }

    /**
     * Posts an empty JSON object to the signed URL with caching turned off, using method code 1 as
     * the proto requests do; the retry values 30000, 3 and 1.0F are read by RetryPolicy.
     */
    public void requestAutoStrategy(Callbacks.SuccessCallback<JSONObject> listener, Callbacks.ErrorCallback errorListener) {
        long startTime = System.currentTimeMillis();
        String url = resolveAltKey(false);
        url = signWithToken(url);
        JSONObject params = new JSONObject();
        // The cast relies on build3 returning a JsonApiClient for this builder; any other type
        // would throw ClassCastException here.
        JsonApiClient request = (JsonApiClient) JsonApiClient.newBuilder(AppFacade.getAppContext()).setUrl(url).setParams(params).setListener(listener).setShouldCache(false).setErrorListener(errorListener)
                .setMethod(1).setRetryPolicy(new RetryPolicy(30000, 3, 1.0F)).build3();
        // The method returns nothing itself; the outcome reaches the caller only through listener
        // or errorListener.
        request.enqueue();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083089L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends an AdAutoStrategyRequest with no fields set; the response type's default instance
     * given to the builder ties this request to AdAutoStrategyResponse, the type the listener
     * receives.
     */
    public void requestStrategyProto(Callbacks.SuccessCallback<AdAutoStrategyProto.AdAutoStrategyResponse> listener, Callbacks.ErrorCallback errorListener) {
        long startTime = System.currentTimeMillis();
        String url = resolveKey(true);
        url = signWithToken(url);
        AdAutoStrategyProto.AdAutoStrategyRequest.Builder builder = AdAutoStrategyProto.AdAutoStrategyRequest.newBuilder();
        // Unlike the JSON request, this one sets no retry policy or cache flag, so ProtoRequest's
        // defaults apply.
        ProtoRequest request = (ProtoRequest) ProtoRequest.newBuilder(AppFacade.getAppContext(), AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance())
                .setRequestBody(builder.build()).setUrl(url).setMethod(1).setListener(listener).setErrorListener(errorListener).build3();
        request.enqueue();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083089L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The token is built from three inputs, in this order: host, service name and path. Changing
     * findContainer or getServiceName therefore changes every URL this class signs.
     */
    @Override
    public String signWithToken(String path) {
        long startTime = System.currentTimeMillis();
        String result = DeviceInfoUtil2.buildToken(findContainer(), getServiceName(), path);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083089L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String findContainer() {
        long startTime = System.currentTimeMillis();
        // A non-null host setting overrides both built-in values and returns early.
        if (DeviceInfoUtil2.hostSetting() != null) {
            return DeviceInfoUtil2.hostSetting();
        }
        // A retry count of exactly zero selects the first value; any other count, negative ones
        // included, selects the second.
        int retryCount = ServiceRegistry.getService(SdkConfig2.class).getRetryCount();
        if (retryCount == 0) {
            String value = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083089L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        } else {
            String value = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083089L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        }
    }


    /**
     * Follows the same flow as requestStrategyProto, but with the file request and response types
     * and resolveAltKey(true) as the path.
     */
    public void requestAutoStrategyFile(Callbacks.SuccessCallback<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> listener, Callbacks.ErrorCallback errorListener) {
        long startTime = System.currentTimeMillis();
        String url = resolveAltKey(true);
        url = signWithToken(url);
        AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder builder = AdAutoStrategyFileProto.AdAutoStrategyFileRequest.newBuilder();
        ProtoRequest request = (ProtoRequest) ProtoRequest.newBuilder(AppFacade.getAppContext(), AdAutoStrategyFileProto.AdAutoStrategyFileResponse.getDefaultInstance())
                .setRequestBody(builder.build()).setUrl(url).setMethod(1).setListener(listener).setErrorListener(errorListener).build3();
        request.enqueue();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083090L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the service name that buildToken receives for every request this class signs.
     */
    @Override
    public String getServiceName() {
        long startTime = System.currentTimeMillis();
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083089L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
