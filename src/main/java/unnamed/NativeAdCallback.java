/*
 * Callbacks that report an image load's progress, result, errors and completion.
 */
package unnamed;

public interface NativeAdCallback {
    void onComplete();

    void onError(String error);

    void onProgress(int progress);

    void onSuccess(String image);
}
