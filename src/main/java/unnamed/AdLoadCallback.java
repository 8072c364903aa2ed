package unnamed;

/** Hears whether an ad's media (a Lottie animation or its fallback image, MediaLoader) loaded. */
public interface AdLoadCallback {
    void success();

    void error();
}
