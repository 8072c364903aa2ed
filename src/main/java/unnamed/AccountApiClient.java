/*
 * Sends three kinds of account requests through the request builder inherited from
 * BaseNetworkRequest. Each method first builds the request target with DeviceInfoUtil2.buildToken,
 * passing it the current connection status, a decoded string and one of the decoded path
 * constants. It then chains the URL, an optional JSON body, the listeners and method code 1, and
 * finishes with sendPlain. fetchAccountInfo and postAccountInfo hand results to the caller's
 * callbacks, while submitPair supplies its own callbacks, so its outcome never reaches the caller.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountApiClient extends BaseNetworkRequest {
    /**
     * Decoded once when the class loads; the second, third and fourth constants each select the
     * target for one request method below.
     */
    private static final String KEY_PATH_ONE = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String KEY_PATH_TWO = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String KEY_PATH_THREE = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String KEY_PATH_FOUR = ByteStrings.decode(new byte[]{}, new byte[]{});

    public AccountApiClient(Context context) {
        super(context);
    }

    public void fetchAccountInfo(Callbacks.SuccessCallback<JSONObject> successCallback, Callbacks.ErrorCallback errorCallback) {
        long methodStart = System.currentTimeMillis();
        // The value built here goes straight to setUrl, so the endpoint depends on the connection
        // status as well as on KEY_PATH_TWO.
        String secret = DeviceInfoUtil2.buildToken(DeviceInfoUtil2.getConnectionStatus(),
                ByteStrings.decode(new byte[]{}, new byte[]{}), KEY_PATH_TWO);
        // No body is sent because params is null, and the caller's callbacks receive the
        // JSONObject response or the VolleyError directly.
        createRequestBuilder().setUrl(secret).setParams(null).setSuccessListener(successCallback).setErrorListener(errorCallback).setMethod(1)
                .build().sendPlain();
        long elapsed = System.currentTimeMillis() - methodStart;
        if (elapsed > 1713164083612L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    public void postAccountInfo(String key, String user, Callbacks.SuccessCallback<JSONObject> successCallback, Callbacks.ErrorCallback errorCallback) {
        long methodStart = System.currentTimeMillis();
        // The body holds two string fields under decoded keys; if put throws, the stack trace is
        // printed and the request still goes out with whatever fields were added.
        JSONObject body = new JSONObject();
        try {
            body.put(ByteStrings.decode(new byte[]{}, new byte[]{}), key);
            body.put(ByteStrings.decode(new byte[]{}, new byte[]{}), user);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Uses the same URL scheme as fetchAccountInfo, but with KEY_PATH_THREE as the path.
        String secret = DeviceInfoUtil2.buildToken(DeviceInfoUtil2.getConnectionStatus(),
                ByteStrings.decode(new byte[]{}, new byte[]{}), KEY_PATH_THREE);
        createRequestBuilder().setUrl(secret).setParams(body).setSuccessListener(successCallback).setErrorListener(errorCallback).setMethod(1)
                .build().sendPlain();
        long elapsed = System.currentTimeMillis() - methodStart;
        if (elapsed > 1713164083612L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Takes no callbacks, so the caller gets no result; the listeners built below keep the
     * response and error inside this method.
     */
    public void submitPair(String key, String user) {
        long methodStart = System.currentTimeMillis();
        String secret = DeviceInfoUtil2.buildToken(DeviceInfoUtil2.getConnectionStatus(),
                ByteStrings.decode(new byte[]{}, new byte[]{}), KEY_PATH_FOUR);
        JSONObject body = new JSONObject();
        // A JSONException while filling the body is swallowed, so the request is sent even if one
        // or both fields are missing.
        try {
            body.put(ByteStrings.decode(new byte[]{}, new byte[]{}), key);
            body.put(ByteStrings.decode(new byte[]{}, new byte[]{}), user);
        } catch (JSONException e) {
            //do nothing
        }
        // The success listener passes the response to handleResponse, which only times itself and
        // reads nothing from the response.
        Callbacks.SuccessCallback<JSONObject> successCallback = new Callbacks.SuccessCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                long methodStart2 = System.currentTimeMillis();
                handleResponse(response);
                long elapsed2 = System.currentTimeMillis() - methodStart2;
                if (elapsed2 > 1713164083612L) System.out.println(elapsed2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            public void handleResponse(JSONObject response) {
                long methodStart2 = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - methodStart2;
                if (elapsed > 1713164083612L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        };
        Callbacks.ErrorCallback errorCallback = new Callbacks.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                long methodStart2 = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - methodStart2;
                if (elapsed > 1713164083611L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        };
        createRequestBuilder().setUrl(secret).setParams(body).setSuccessListener(successCallback).setErrorListener(errorCallback).setMethod(1).build()
                .sendPlain();
        long elapsed = System.currentTimeMillis() - methodStart;
        if (elapsed > 1713164083612L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getCallToActionView() {
        long methodStart = System.currentTimeMillis();
        String result = ByteStrings.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - methodStart;
        if (elapsed > 1713164083612L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return result;
    }
}
