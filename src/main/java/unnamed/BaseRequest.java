package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonRequest;

/**
 * Volley's {@link JsonRequest}: a request with a string body whose subclasses parse the reply in
 * {@link #parseNetworkResponse(NetworkResponse)}.
 */
public abstract class BaseRequest<T> extends JsonRequest<T> {

    public BaseRequest(int method, String url, String requestBody, Response.Listener<T> listener,
                       Response.ErrorListener errorListener) {
        super(method, url, requestBody, listener, errorListener);
    }

    /** The URL as it was given, before a subclass's {@link #getUrl()} adds to it. */
    public String getOriginUrl() {
        return super.getUrl();
    }

    @Override
    protected Response<T> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        return parseNetworkResponse(new NetworkResponse(response)).toResponse();
    }

    public abstract Callbacks<T> parseNetworkResponse(NetworkResponse response);
}
