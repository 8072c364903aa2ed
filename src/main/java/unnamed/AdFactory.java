/*
 * Creates a non-null Refreshable from a Context and a RefreshLayout.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface AdFactory {

    @NonNull
    Refreshable create(@NonNull Context context, @NonNull RefreshLayout refreshLayout);
}
