package unnamed;

/** The answer of a pay request (InteractionAdLoader.requestAd): success only when the pay SDK says so. */
public interface AdRequestCallback {
    void onFailure(int code, String message);

    void onSuccess();
}
