package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A log adapter with a given line format that decides through isLoggable which lines it logs. */
public class LogAdapter extends LoggerWrapper {

    public LogAdapter(@NonNull LogFormat format) {
        super(format);
    }

    public boolean isLoggable(int priority, @Nullable String tag) {
        return true;
    }

    @Override
    public boolean handleFailure(int priority, @Nullable String tag) {
        return isLoggable(priority, tag);
    }
}
