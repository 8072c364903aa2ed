/*
 * Sends one request with its own retry policy and overrides two values the base request class asks
 * for. findContainer returns the current connection status from DeviceInfoUtil2, and
 * getCallToActionView returns a decoded constant. requestWithTimeout signs its URL through the
 * inherited signParams, sends an empty JSON object and sends both network failures and setup
 * exceptions to onError.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class TimeoutApiClient extends BaseNetworkRequest {

    /**
     * Tag under which setup exceptions are passed to LogHelper.
     */
    private static final String TAG = ByteStrings.decode(new byte[]{}, new byte[]{});

    public TimeoutApiClient(Context context) {
        super(context);
    }

    @Override
    public String findContainer() {
        long start = System.currentTimeMillis();
        String connectionStatus = DeviceInfoUtil2.getConnectionStatus();
        long end = System.currentTimeMillis();
        long delta = end - start;
        if(delta > 1713164083615L) {
            System.out.println(delta + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return connectionStatus;
    }

    @Override
    public String getCallToActionView() {
        long start = System.currentTimeMillis();
        String result = ByteStrings.decode(new byte[]{}, new byte[]{});
        long end = System.currentTimeMillis();
        long delta = end - start;
        if(delta > 1713164083615L) {
            System.out.println(delta + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void requestWithTimeout(Callbacks.SuccessCallback<JSONObject> onResponse, Callbacks.ErrorCallback onError) {
        long start = System.currentTimeMillis();
        String url = signParams(ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Any exception thrown while building or enqueuing the request is logged, wrapped in a
        // VolleyError and sent down the same onError path as network failures. When onError is
        // null, that delivery is skipped.
        try {
            JSONObject params = new JSONObject();
            ((JsonApiClient) JsonApiClient.newBuilder(AppFacade.getAppContext()).setUrl(url).setParams(params).setListener(onResponse).setErrorListener(onError).setMethod(1)
                    .setRetryPolicy(new RetryPolicy(30000, 1, 1.0f)).build3()).enqueue();
        } catch(Exception e) {
            LogHelper.logException(TAG, e);
            e.printStackTrace();
            if(onError != null) {
                onError.onError(new VolleyError(e));
            }
        }
        long end = System.currentTimeMillis();
        long delta = end - start;
        // The same threshold check as the other methods; it measures only setup and queuing, not
        // the response.
        if(delta > 1713164083615L) {
            System.out.println(delta + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
