package unnamed;

/** Logs a failure with its throwable at warn level, through {@link Logger}. */
public class Logger2 {

    public static void log(String tag, Throwable e, String message) {
        Logger.logWarnWithThrowable(tag, message, e);
    }
}
