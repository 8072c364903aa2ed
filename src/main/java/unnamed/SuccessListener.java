/*
 * Generic single-method callback that receives a result of type T on success.
 */
package unnamed;

public interface SuccessListener<T> {
    void onSuccess(T success);
}
