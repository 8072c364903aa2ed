package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

/** The JSON-object request of the older API requests: POST with a body, else GET. */
public class BaseJsonRequest extends BidSuccessCallback {

    public BaseJsonRequest(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener) {
        this(jsonRequest == null ? Method.GET : Method.POST, url, jsonRequest, listener, errorListener);
    }

    public BaseJsonRequest(int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }
}
