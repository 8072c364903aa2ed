/*
 * Callback that delivers either a typed result or an error message string.
 */
package unnamed;

public interface ResultCallback9<T> {

    void onSuccess(T data);

    void onError(String tip);
}
