/*
 * Holds a key with a message, a retry count and an absolute expiry in epoch milliseconds, which
 * isValid checks against the wall clock.
 */
package unnamed;

public class ExpiringEntry {

    public String key;
    public String message;
    public int retryCount;
    /**
     * Starts at 0, so a new entry is invalid until setExpireTime gives a future time; expire()
     * returns it to that state.
     */
    public long expireTime;

    public ExpiringEntry(String tryId) {
        this.key = tryId;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    // True while the expire time is still in the future.
    public boolean isValid() {
        return expireTime > System.currentTimeMillis();
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void expire() {
        this.expireTime = 0L;
    }
}
