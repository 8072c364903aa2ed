package unnamed;

import com.android.volley.Request;

/** Puts a request on the app's one Volley queue ({@link RequestQueues#getRequestQueue}). */
public final class RequestQueue2 {

    private RequestQueue2() {
    }

    public static <T> Request<T> add(Request<T> request) {
        return RequestQueues.getRequestQueue(AppFacade.getAppContext()).add(request);
    }

    public static <T> Request<T> enqueue(Request<T> request) {
        return add(request);
    }
}
