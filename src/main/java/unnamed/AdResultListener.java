package unnamed;

/**
 * Single-method callback that is handed an ErrorResult when invoked.
 */
public interface AdResultListener {
    void onResult(ErrorResult result);
}
