package unnamed;

/** Work that the main business service may hand the main page to run; the service gives none when it returns null. */
public interface OptionalHandler {
    void handle(android.app.Activity activity);
}
