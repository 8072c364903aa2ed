/*
 * Builds the SMS sign-in's POST requests. Both public methods go through post, which puts the
 * phone (and, for login, the code) in a JSON body, passes the path through signWithToken and sends
 * it with the caller's callbacks.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** The SMS sign-in's requests (SmsCodeManager): send a code to a phone, and sign in with the phone and its code. */
public class JsonRequestSender extends BaseNetworkRequest {
    private static final String PATH_SEND_CODE = "sms/code";
    private static final String PATH_LOGIN = "sms/login";

    public JsonRequestSender(Context context) {
        super(context);
    }

    public void postSingle(String phone, Callbacks.SuccessCallback<JSONObject> onSuccess, Callbacks.ErrorCallback onError) {
        // A null code leaves the code key out of the body.
        post(PATH_SEND_CODE, phone, null, onSuccess, onError);
    }

    public void postPair(String phone, String code, Callbacks.SuccessCallback<JSONObject> onSuccess, Callbacks.ErrorCallback onError) {
        post(PATH_LOGIN, phone, code, onSuccess, onError);
    }

    private void post(String path, String phone, String code, Callbacks.SuccessCallback<JSONObject> onSuccess, Callbacks.ErrorCallback onError) {
        JSONObject body = new JSONObject();
        try {
            body.put("phone", phone);
            if (code != null) {
                body.put("code", code);
            }
        } catch (JSONException e) {
            // The keys are constant strings, so this catch is not expected to run. If it does, the
            // body is still sent as built so far.
            e.printStackTrace();
        }
        // Each call builds and sends a new request, and its outcome arrives only through the two
        // callbacks.
        createRequestBuilder().setUrl(signWithToken(path))
                .setParams(body)
                .setSuccessListener(onSuccess)
                .setErrorListener(onError)
                .setMethod(1)
                .build()
                .sendPlain();
    }
}
