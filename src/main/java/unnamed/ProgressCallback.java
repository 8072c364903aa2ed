/*
 * Callback receiving the RefreshLayout once an operation has finished.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ProgressCallback {
   void onResult(@NonNull RefreshLayout layout);
}
