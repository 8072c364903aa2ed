/*
 * Adapts a ResultCallback6 to RiskCallback. Events go to the delegate unchanged, while failures
 * are reported as handled without reaching it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoggerWrapper implements RiskCallback {
    @NonNull
    private final ResultCallback6 delegate;

    /**
     * 无参构造函数，使用 LoggerProvider 提供的默认 ResultCallback6 对象。
     */
    public LoggerWrapper() {
        this.delegate = LoggerProvider.getInstance().getLogger();
    }


    /**
     * 始终返回 true。
     */
    @Override
    public boolean handleFailure(int slotId, @Nullable String errorMsg) {
        return true;
    }

    /**
     * 转发给 delegate。
     */
    @Override
    public void onEvent(int slotId, @Nullable String event, @NonNull String extInfo) {
        delegate.onResult(slotId, event, extInfo);
    }

    /**
     * Use this constructor to inject a specific delegate instead of the one from LoggerProvider.
     */
    public LoggerWrapper(@NonNull ResultCallback6 resultCallback6) {
        this.delegate = Checks.checkNotNull(resultCallback6);
    }
}
