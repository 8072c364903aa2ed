package unnamed;

import androidx.annotation.Nullable;

/** A result handed back: an ad cache's metric snapshot (AdCache), or the consent config's outcome (ConsentManager). */
public interface ResultCallback {

    public default void onResult(
            @Nullable MetricSnapshot loader) {
    }

    public default void onResult(ConfigResult result) {
    }
}
