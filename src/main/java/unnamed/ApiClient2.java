/*
 * Sends requests through JsonApiClient builders with method code 1 to URLs made by signParams,
 * which builds a token from the phone type, the getCallToActionView value and a given string. Each
 * public request method builds the URL first, then the JSON parameters, then enqueues the request.
 * Results reach the caller only through the success and error callbacks, never as return values.
 * Every method times itself and prints the elapsed milliseconds only when they exceed a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient2 extends BaseNetworkRequest {

    public ApiClient2(Context context) {
        super(context);
    }

    @Override
    public String signParams(String str) {
        long start = System.currentTimeMillis();
        String signature = DeviceInfoUtil2.buildToken(DeviceInfoUtil2.getPhoneType(), getCallToActionView(), str);
        long end = System.currentTimeMillis();
        long delta = end - start;
        // Prints only when the elapsed time passes the fixed threshold; the same check ends every
        // method in this class.
        if(delta > 1713164083300L) {
            System.out.println(delta + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return signature;
    }

    /**
     * Sends an empty JSON object and passes the response to onResponse as its toString() text,
     * while errors go directly to onError. The method returns once the request is enqueued, so the
     * outer timing covers only building and queuing.
     */
    public void fetchStringResponse(Callbacks.SuccessCallback<String> onResponse, Callbacks.ErrorCallback onError) {
        long start = System.currentTimeMillis();
        String url = signParams(ByteStrings.decode(new byte[]{}, new byte[]{}));
        ((JsonApiClient) JsonApiClient.newBuilder(appContext).setUrl(url).setParams(new JSONObject()).setListener(response -> {
            // This inner timing measures only the caller's onSuccess handling, not the network
            // call.
            long innerStart = System.currentTimeMillis();
            onResponse.onSuccess(response.toString());
            long innerEnd = System.currentTimeMillis();
            long innerDelta = innerEnd - innerStart;
            if(innerDelta > 1713164083300L) {
                System.out.println(innerDelta + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }).setErrorListener(onError).setMethod(1).build3()).enqueue();
        long end = System.currentTimeMillis();
        long delta = end - start;
        if(delta > 1713164083300L) {
            System.out.println(delta + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends a one-field JSON body whose value is paramName and passes the JSON response unchanged
     * to onResponse.
     */
    public void postJsonParam(String paramName, Callbacks.SuccessCallback<JSONObject> onResponse, Callbacks.ErrorCallback onError) {
        long start = System.currentTimeMillis();
        String url = signParams(ByteStrings.decode(new byte[]{}, new byte[]{}));
        JSONObject params = new JSONObject();
        try {
            params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), paramName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((JsonApiClient) JsonApiClient.newBuilder(appContext).setUrl(url).setParams(params).setMethod(1).setListener(onResponse).setErrorListener(onError).build3()).enqueue();
        long end = System.currentTimeMillis();
        long delta = end - start;
        if(delta > 1713164083300L) {
            System.out.println(delta + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Works like postJsonParam but may add a second field that holds paramList as a JSON array.
     */
    public void postJsonParamList(String paramName, List<String> paramList, Callbacks.SuccessCallback<JSONObject> onResponse, Callbacks.ErrorCallback onError) {
        long start = System.currentTimeMillis();
        String url = signParams(ByteStrings.decode(new byte[]{}, new byte[]{}));
        JSONObject params = new JSONObject();
        try {
            params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), paramName);
            // A null or empty list leaves the array field out, rather than sending an empty array.
            if(paramList != null && paramList.size() > 0) {
                params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), new JSONArray(paramList));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((JsonApiClient) JsonApiClient.newBuilder(appContext).setUrl(url).setParams(params).setMethod(1).setListener(onResponse).setErrorListener(onError).build3()).enqueue();
        long end = System.currentTimeMillis();
        long delta = end - start;
        if(delta > 1713164083300L) {
            System.out.println(delta + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a decoded constant that signParams puts into every token, so it does not depend on
     * the request.
     */
    @Override
    public String getCallToActionView() {
        long start = System.currentTimeMillis();
        String result = ByteStrings.decode(new byte[]{}, new byte[]{});
        long end = System.currentTimeMillis();
        long delta = end - start;
        if(delta > 1713164083300L) {
            System.out.println(delta + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
