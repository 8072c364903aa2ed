package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A log adapter of the Logger facade's sink: says whether a line is loggable and logs it.
 * RiskCallback is this type under its own name.
 */
public interface BiddingRequest {
    void onEvent(int priority, @Nullable String tag, @NonNull String message);

    boolean handleFailure(int priority, @Nullable String tag);
}
