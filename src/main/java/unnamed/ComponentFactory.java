package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ComponentFactory {

    @NonNull
    LoadMoreHandler createComponent(@NonNull Context context, @NonNull RefreshLayout refreshLayout);
}
