package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Failure callback interface
 */
public interface FailureCallback {
    /**
     * Failure result callback
     * @param errorCode Error code
     * @param responseData Response data
     * @param errorMessage Error message
     */
    void onFailure(int errorCode, @Nullable String responseData, @NonNull String errorMessage);
}
