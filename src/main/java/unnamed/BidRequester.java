/*
 * Sends a family of JSON requests through JsonApiClient, one per public post method, each aimed at
 * its own path constant that signParams turns into a URL. Every post method follows the same
 * order: start a timer, build the URL, fill a JSONObject from its arguments, and pass the URL, the
 * body and both callbacks to a JsonApiClient builder. It then calls enqueue and prints the elapsed
 * milliseconds only when they exceed a fixed constant. Nothing is returned, so results reach the
 * caller only through the success and error callbacks. The two overrides supply values the base
 * class asks for: the connection status and a fixed string.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares no fields beyond its path constants; the appContext read by every builder is inherited
 * and set through the super call in the constructor.
 */
public class BidRequester extends BaseNetworkRequest {

    /**
     * Each path constant is decoded once, when the class loads, and exactly one post method passes
     * it to signParams.
     */
    private static final String optionalPath = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String fullPath = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String payloadPath = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String simplePath = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String impressionPath = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String bidPath = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String tokenPath = ByteStrings.decode(new byte[]{}, new byte[]{});

    public BidRequester(Context appContext) {
        super(appContext);
    }

    /**
     * Sends an empty JSON body, so the caller contributes nothing beyond the URL from signParams
     * and the two callbacks.
     */
    public void postBidRequest(Callbacks.SuccessCallback<JSONObject> successCallback, Callbacks.ErrorCallback errCallback) {
        // The timing window covers only URL building, body building and the enqueue call, so the
        // time the server takes to reply is not measured here unless enqueue itself blocks.
        long costStart1713164083616 = System.currentTimeMillis();
        String url = signParams(bidPath);

        JSONObject params = new JSONObject();

        ((JsonApiClient) JsonApiClient.newBuilder(appContext)
                .setUrl(url)
                .setParams(params)
                .setListener(successCallback)
                .setErrorListener(errCallback)
                .setMethod(1)
                .build3())
                .enqueue();
        long costEnd1713164083616 = System.currentTimeMillis() - costStart1713164083616;
        // The elapsed milliseconds are printed only when they exceed this fixed constant;
        // otherwise the measurement is discarded, and the same check ends every method below.
        if (costEnd1713164083616 > 1713164083616L) {
            System.out.println(costEnd1713164083616 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void postTokenRequest(String token, Callbacks.SuccessCallback<JSONObject> successCallback, Callbacks.ErrorCallback errCallback) {
        long costStart1713164083616 = System.currentTimeMillis();
        String url = signParams(tokenPath);

        // On Android's org.json, put with a null value removes the key instead of throwing, so a
        // null token yields an empty body rather than an error.
        JSONObject params = new JSONObject();
        try {
            // A JSONException here is swallowed, and the request is still enqueued with whatever
            // the body holds.
            params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), token);
        } catch (JSONException e) {
        }

        ((JsonApiClient) JsonApiClient.newBuilder(appContext)
                .setUrl(url)
                .setParams(params)
                .setListener(successCallback)
                .setErrorListener(errCallback)
                .setMethod(1)
                .build3())
                .enqueue();
        long costEnd1713164083616 = System.currentTimeMillis() - costStart1713164083616;
        if (costEnd1713164083616 > 1713164083616L) {
            System.out.println(costEnd1713164083616 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike postSimpleRequest, an empty or null token leaves params null rather than an empty
     * object, so what body goes out then depends on how JsonApiClient treats null params.
     */
    public void postOptionalRequest(String token, Callbacks.SuccessCallback<JSONObject> callback, Callbacks.ErrorCallback errCallback) {
        long costStart1713164083616 = System.currentTimeMillis();
        String url = signParams(optionalPath);
        
        JSONObject params = null;
        // TextUtils.isEmpty is true for both null and "", so, for example, a token of "" skips the
        // object entirely.
        if (!TextUtils.isEmpty(token)) {
            params = new JSONObject();
            try {
                params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), token);
            } catch (JSONException e) {
            }
        }
        
        ((JsonApiClient) JsonApiClient.newBuilder(appContext)
                .setUrl(url)
                .setParams(params)
                .setListener(callback)
                .setErrorListener(errCallback)
                .setMethod(1)
                .build3())
                .enqueue();
        long costEnd1713164083616 = System.currentTimeMillis() - costStart1713164083616;
        if (costEnd1713164083616 > 1713164083616L) {
            System.out.println(costEnd1713164083616 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only the token is optional; size, state and a constant 1 are always put, and a null size
     * makes org.json drop that key rather than store null.
     */
    public void postImpressionRequest(String token, String size, int state, Callbacks.SuccessCallback<JSONObject> callback, Callbacks.ErrorCallback errCallback) {
        long costStart1713164083616 = System.currentTimeMillis();
        String url = signParams(impressionPath);
        
        JSONObject params = new JSONObject();
        // If any put throws, the remaining puts are skipped, but the fields already added stay and
        // the request is still sent.
        try {
            if (!TextUtils.isEmpty(token)) {
                params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), token);
            }
            params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), size);
            params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), state);
            // This value is the same on every impression request, whatever the arguments.
            params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), 1);
        } catch (JSONException e) {
        }
        
        ((JsonApiClient) JsonApiClient.newBuilder(appContext)
                .setUrl(url)
                .setParams(params)
                .setListener(callback)
                .setErrorListener(errCallback)
                .setMethod(1)
                .build3())
                .enqueue();
        long costEnd1713164083616 = System.currentTimeMillis() - costStart1713164083616;
        if (costEnd1713164083616 > 1713164083616L) {
            System.out.println(costEnd1713164083616 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Here state is a String, whereas postImpressionRequest takes an int; reason is always put,
     * while token and placement are added only when they are non-empty.
     */
    public void postFullRequest(String token, String size, String state, int reason, String placement, Callbacks.SuccessCallback<JSONObject> callback, Callbacks.ErrorCallback errCallback) {
        long costStart1713164083616 = System.currentTimeMillis();
        String url = signParams(fullPath);

        JSONObject params = new JSONObject();
        try {
            if (!TextUtils.isEmpty(token)) {
                params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), token);
            }
            params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), size);
            params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), state);
            params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), reason);
            // An empty placement leaves its key out entirely instead of sending an empty string.
            if (!TextUtils.isEmpty(placement)) {
                params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), placement);
            }
        } catch (JSONException e) {
        }
        
        ((JsonApiClient) JsonApiClient.newBuilder(appContext)
                .setUrl(url)
                .setParams(params)
                .setListener(callback)
                .setErrorListener(errCallback)
                .setMethod(1)
                .build3())
                .enqueue();
        long costEnd1713164083616 = System.currentTimeMillis() - costStart1713164083616;
        if (costEnd1713164083616 > 1713164083616L) {
            System.out.println(costEnd1713164083616 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always sends a non-null object: with a null or empty token the body is just {}, unlike
     * postOptionalRequest and postPayloadRequest, which send null params in that case.
     */
    public void postSimpleRequest(String token, Callbacks.SuccessCallback<JSONObject> callback, Callbacks.ErrorCallback errCallback) {
        long costStart1713164083616 = System.currentTimeMillis();
        String url = signParams(simplePath);
        
        JSONObject params = new JSONObject();
        try {
            if (!TextUtils.isEmpty(token)) {
                params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), token);
            }
        } catch (JSONException e) {
        }
        
        ((JsonApiClient) JsonApiClient.newBuilder(appContext)
                .setUrl(url)
                .setParams(params)
                .setListener(callback)
                .setErrorListener(errCallback)
                .setMethod(1)
                .build3())
                .enqueue();
        long costEnd1713164083616 = System.currentTimeMillis() - costStart1713164083616;
        if (costEnd1713164083616 > 1713164083616L) {
            System.out.println(costEnd1713164083616 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds its body exactly like postOptionalRequest and differs only in the path passed to
     * signParams.
     */
    public void postPayloadRequest(String token, Callbacks.SuccessCallback<JSONObject> callback, Callbacks.ErrorCallback errCallback) {
        long costStart1713164083616 = System.currentTimeMillis();
        String url = signParams(payloadPath);
        
        JSONObject params = null;
        if (!TextUtils.isEmpty(token)) {
            params = new JSONObject();
            try {
                params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), token);
            } catch (JSONException e) {
            }
        }
        
        ((JsonApiClient) JsonApiClient.newBuilder(appContext)
                .setUrl(url)
                .setParams(params)
                .setListener(callback)
                .setErrorListener(errCallback)
                .setMethod(1)
                .build3())
                .enqueue();
        long costEnd1713164083616 = System.currentTimeMillis() - costStart1713164083616;
        if (costEnd1713164083616 > 1713164083616L) {
            System.out.println(costEnd1713164083616 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns DeviceInfoUtil2's connection status unchanged; the timing wraps only that single
     * call.
     */
    @Override
    public String findContainer() {
        long costStart1713164083616 = System.currentTimeMillis();
        String findContainer2 = DeviceInfoUtil2.getConnectionStatus();
        long costEnd1713164083616 = System.currentTimeMillis() - costStart1713164083616;
        if (costEnd1713164083616 > 1713164083616L) {
            System.out.println(costEnd1713164083616 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return findContainer2;
    }

    /**
     * The returned string is decoded again on every call rather than kept in a field.
     */
    @Override
    public String getCallToActionView() {
        long costStart1713164083616 = System.currentTimeMillis();
        String callToActionView2 = ByteStrings.decode(new byte[]{}, new byte[]{});
        long costEnd1713164083616 = System.currentTimeMillis() - costStart1713164083616;
        if (costEnd1713164083616 > 1713164083616L) {
            System.out.println(costEnd1713164083616 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return callToActionView2;
    }
}
