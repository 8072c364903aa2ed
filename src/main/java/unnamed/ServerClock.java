/*
 * All three getters return TimeUtil's server time, so they are interchangeable; the instance keeps
 * no state of its own.
 */
package unnamed;

/** The server's clock as TimeUtil keeps it. */
public final class ServerClock {
    private static final ServerClock INSTANCE = new ServerClock();

    public static ServerClock getInstance() {
        return INSTANCE;
    }

    public long getServerTime() {
        return TimeUtil.getServerTime();
    }

    public long getCurrentTime() {
        return TimeUtil.getServerTime();
    }

    public long getTime() {
        return TimeUtil.getServerTime();
    }
}
