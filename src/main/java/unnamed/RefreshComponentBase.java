package unnamed;

import androidx.annotation.NonNull;

/** Told when the refresh layout starts a refresh (HeaderFooterComponent's refresh half). */
public interface RefreshComponentBase {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
