/*
 * Runs an ad request and reports readiness through a single boolean callback.
 */
package unnamed;

public interface RequestHandler {
    void execute(AdRequestConfig requestConfig, Callback2 callback);

    interface Callback2 {
        void onResult(boolean isReady);
    }
}
