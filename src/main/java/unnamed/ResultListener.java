/*
 * Receives either a TextHolder2 result or a failure message.
 */
package unnamed;

public interface ResultListener {
    void onSuccess(TextHolder2 holder);
    void onFailure(String message);
}
