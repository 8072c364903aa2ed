/*
 * Wraps a caller-supplied predicate as an AdFilter; a request matches only when a callback was
 * given and it accepts the request.
 */
package unnamed;

public class CallbackFilter extends AdFilter {

    public interface FilterCallback {
        boolean accept(AdRequest request);
    }

    private final FilterCallback callback;

    public CallbackFilter(FilterCallback cb) {
        this.callback = cb;
    }

    @Override
    public boolean matches(AdRequest request) {
        return callback != null && callback.accept(request);
    }
}
