/*
 * Extends BiddingRequest with an event callback and a boolean-returning failure handler.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface RiskCallback extends BiddingRequest {
    void onEvent(int event, @Nullable String message, @NonNull String value);
    boolean handleFailure(int code, @Nullable String message);
}
