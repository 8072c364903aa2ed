package unnamed;

import com.android.volley.DefaultRetryPolicy;

/** Volley's {@link DefaultRetryPolicy}: timeout, retries and backoff, as the app's requests name it. */
public class RetryPolicy extends DefaultRetryPolicy {

    public RetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
