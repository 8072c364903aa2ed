package unnamed;

import androidx.annotation.Nullable;

public interface ResultCallback {

    public void onResult(
            @Nullable MetricSnapshot loader);
}
