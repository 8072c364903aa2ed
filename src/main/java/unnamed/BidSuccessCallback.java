/*
 * Lets a JSON-object reply be parsed through the program's NetworkResponse and Callbacks types,
 * with Volley's own JSON parsing as the default. Volley's hook wraps the response and calls the
 * public overload, which subclasses may override.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * Volley's {@link JsonObjectRequest}, whose reply a subclass may parse in
 * {@link #parseNetworkResponse(NetworkResponse)}.
 */
public class BidSuccessCallback extends JsonObjectRequest {

    public BidSuccessCallback(int method, String url, JSONObject jsonRequest,
                              Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        return parseNetworkResponse(new NetworkResponse(response)).toResponse();
    }

    public Callbacks<JSONObject> parseNetworkResponse(NetworkResponse response) {
        // Volley's parser accepts the wrapper, so NetworkResponse must extend Volley's class; a
        // reply that fails to parse becomes Callbacks.error carrying Volley's error.
        Response<JSONObject> parsed = super.parseNetworkResponse(response);
        return parsed.isSuccess() ? Callbacks.success(parsed.result, parsed.cacheEntry) : Callbacks.error(parsed.error);
    }
}
