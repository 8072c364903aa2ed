package unnamed;

/**
 * Volley's network response as the app's requests parse it: their {@code parseNetworkResponse}
 * takes this type and gives a {@link Callbacks}, and their base classes hand Volley's call on to it.
 */
public class NetworkResponse extends com.android.volley.NetworkResponse {

    public NetworkResponse(com.android.volley.NetworkResponse response) {
        super(response.statusCode, response.data, response.notModified, response.networkTimeMs,
                response.allHeaders);
    }
}
