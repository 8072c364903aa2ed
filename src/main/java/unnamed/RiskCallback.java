package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface RiskCallback {
    void onEvent(int event, @Nullable String message, @NonNull String value);
    boolean handleFailure(int code, @Nullable String message);
}
