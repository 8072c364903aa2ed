package unnamed;

import com.android.volley.Cache;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The name under which the older request classes use Volley's {@link Response}: the same result
 * as {@link Callbacks}, and the listener types that {@link Callbacks}' listeners refine.
 */
public class ApiCallbacks<T> extends Callbacks<T> {

    public interface SuccessListener<T> extends Response.Listener<T> {
        void onSuccess(T response);

        @Override
        default void onResponse(T response) {
            onSuccess(response);
        }
    }

    public interface ErrorListener extends Response.ErrorListener {
        void onError(VolleyError error);

        @Override
        default void onErrorResponse(VolleyError error) {
            onError(error);
        }
    }

    private ApiCallbacks(T result, Cache.Entry cacheEntry, VolleyError error) {
        super(result, cacheEntry, error);
    }

    public static <T> ApiCallbacks<T> success(T result, Cache.Entry cacheEntry) {
        return new ApiCallbacks<>(result, cacheEntry, null);
    }

    public static <T> ApiCallbacks<T> error(VolleyError error) {
        return new ApiCallbacks<>(null, null, error);
    }
}
