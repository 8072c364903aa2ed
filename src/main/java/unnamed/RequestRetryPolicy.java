package unnamed;

/** The config and payload requests' name for {@link RetryPolicy}. */
public class RequestRetryPolicy extends RetryPolicy {

    public RequestRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
