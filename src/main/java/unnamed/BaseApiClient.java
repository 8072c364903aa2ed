package unnamed;

import android.content.Context;

import com.android.volley.Request;

/**
 * The base of the API clients whose requests go through {@link ServerJsonRequest}: the context,
 * the service's path that the signed URLs carry, and the dispatcher that queues a request.
 */
public abstract class BaseApiClient {

    public interface Dispatcher {
        void dispatch(Request<?> request);
    }

    public final Context context;
    public final Dispatcher dispatcher = RequestQueue2::add;

    public BaseApiClient(Context context) {
        this.context = context;
    }

    /** The service's path; a client gives it here or in {@link #getBaseUrl()}. */
    public String getServiceName() {
        return "";
    }

    public String getBaseUrl() {
        return getServiceName();
    }

    public String getAppKey() {
        return getBaseUrl();
    }
}
