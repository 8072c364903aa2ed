/*
 * Lets subclasses parse string replies through the program's own NetworkResponse and Callbacks
 * types. Volley calls the protected hook, which wraps the raw response, hands it to the abstract
 * overload and turns the returned Callbacks back into a Volley Response.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/** Volley's {@link StringRequest}, whose reply a subclass parses in {@link #parseNetworkResponse(NetworkResponse)}. */
public abstract class BaseStringRequest extends StringRequest {

    public BaseStringRequest(int method, String url, Response.Listener<String> listener,
                             Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    /**
     * Volley's URL-only StringRequest constructor makes this a GET request.
     */
    public BaseStringRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    protected Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        return parseNetworkResponse(new NetworkResponse(response)).toResponse();
    }

    public abstract Callbacks<String> parseNetworkResponse(NetworkResponse response);
}
