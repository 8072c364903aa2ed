package unnamed;

import com.android.volley.Cache;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The app's name for Volley's {@link Response}: a parsed result with its cache entry, or an error,
 * and the success and error listeners. Volley calls {@code onResponse}/{@code onErrorResponse},
 * the app's code {@code onSuccess}/{@code onError}; each hands on to the other.
 */
public class Callbacks<T> {

    public interface SuccessCallback<T> extends ApiCallbacks.SuccessListener<T> {
    }

    public interface ErrorCallback extends ApiCallbacks.ErrorListener {
    }

    public final T result;
    public final Cache.Entry cacheEntry;
    public final VolleyError error;

    protected Callbacks(T result, Cache.Entry cacheEntry, VolleyError error) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = error;
    }

    public static <T> Callbacks<T> success(T result, Cache.Entry cacheEntry) {
        return new Callbacks<>(result, cacheEntry, null);
    }

    public static <T> Callbacks<T> error(VolleyError error) {
        return new Callbacks<>(null, null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }

    /** The same outcome as Volley's own response, which a request hands back to the queue. */
    public Response<T> toResponse() {
        return error == null ? Response.success(result, cacheEntry) : Response.error(error);
    }
}
