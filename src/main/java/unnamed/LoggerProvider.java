package unnamed;

/** Hands out the default line format of the log adapters. */
public final class LoggerProvider {
    private static final LoggerProvider INSTANCE = new LoggerProvider();
    private final ResultCallback6 logger = LogFormat.newBuilder().build();

    public static LoggerProvider getInstance() {
        return INSTANCE;
    }

    public ResultCallback6 getLogger() {
        return logger;
    }
}
