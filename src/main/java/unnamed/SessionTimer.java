/*
 * Measures time since start() on SystemClock.elapsedRealtime and reports expiry once more than
 * timeoutMs (30 minutes by default) has passed. A start time of 0 means not running, and reset()
 * returns to that state. The public pending flag is set by callers and cleared only by
 * resetIfExpired, which also resets the timer.
 */
package unnamed;

import android.os.SystemClock;

/**
 * 会话计时器
 */
public class SessionTimer {
    public boolean pending;
    // 开始时间
    private long startTime;
    // 超时时间 默认30分钟
    public long timeoutMs = 30 * 60 * 1000;

    /**
     * 开始计时
     */
    public void start() {
        // elapsedRealtime keeps counting through device sleep and is not changed by wall-clock
        // adjustments, so the timeout measures real elapsed time.
        this.startTime = SystemClock.elapsedRealtime();
    }

    /**
     * 是否超时
     */
    public boolean isExpired() {
        // A timer never started, or reset, never counts as expired.
        if(this.startTime <= 0) return false;
        long durationMs = SystemClock.elapsedRealtime() - this.startTime;
        // The comparison is strict: with the default 1,800,000 ms timeout, exactly 1,800,000 ms
        // elapsed is not yet expired.
        return durationMs > this.timeoutMs;
    }

    /**
     * 重置计时器
     */
    public void reset() {
        this.startTime = 0;
    }

    /**
     * 若处于pending状态且已过期，则清除pending并重置
     */
    public void resetIfExpired() {
        if (this.pending && isExpired()) {
            this.pending = false;
            this.reset();
        }
    }

    /**
     * 获取开始时间
     */
    public long getStartTime() {
        return startTime;
    }
}
