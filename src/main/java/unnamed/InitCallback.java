/*
 * Contract for starting work with a Context and a RefreshLayout.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface InitCallback {
    void start(@NonNull Context context, @NonNull RefreshLayout refreshLayout);
}
