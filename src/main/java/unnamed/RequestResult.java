package unnamed;

import com.android.volley.Request;

/** What a request method hands back: the request it queued, which the caller may cancel. */
public final class RequestResult<T> {

    public final Request<?> request;

    private RequestResult(Request<?> request) {
        this.request = request;
    }

    public static <T> RequestResult<T> of(Request<?> request) {
        return new RequestResult<>(request);
    }

    public static <T> RequestResult<T> wrap(Request<?> request) {
        return of(request);
    }

    public static <T> RequestResult<T> execute(Request<?> request) {
        return of(request);
    }

    public void cancel() {
        request.cancel();
    }
}
