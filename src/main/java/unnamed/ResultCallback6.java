/*
 * Callback receiving a result code, optional message and non-null response.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResultCallback6 {
    void onResult(int code, @Nullable String msg, @NonNull String response);
}
