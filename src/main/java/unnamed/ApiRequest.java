/*
 * Both public methods go through send and differ only in Volley's method code: 0 for GET, 1 for
 * POST.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** The account's login state on the server (LogoutManager): read with GET, reported with POST. */
public class ApiRequest extends BaseNetworkRequest {
    private static final String PATH_LOGIN_STATE = "account/state";

    public ApiRequest(Context context) {
        super(context);
    }

    public void requestGet(Callbacks.SuccessCallback<JSONObject> onSuccess, Callbacks.ErrorCallback onError) {
        send(0, onSuccess, onError);
    }

    public void requestPost(Callbacks.SuccessCallback<JSONObject> onSuccess, Callbacks.ErrorCallback onError) {
        send(1, onSuccess, onError);
    }

    /**
     * The request carries no parameters; the login token is added to the fixed path by
     * signWithToken, and the body is handled by sendPlain.
     */
    private void send(int method, Callbacks.SuccessCallback<JSONObject> onSuccess, Callbacks.ErrorCallback onError) {
        createRequestBuilder().setUrl(signWithToken(PATH_LOGIN_STATE))
                .setParams(null)
                .setSuccessListener(onSuccess)
                .setErrorListener(onError)
                .setMethod(method)
                .build()
                .sendPlain();
    }
}
