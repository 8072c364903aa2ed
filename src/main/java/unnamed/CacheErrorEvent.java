package unnamed;

/** The event reported when a cached strategy can't be read back: the error's message and where it happened. */
public class CacheErrorEvent {

    public String message;
    public String detail;
    /** The key that was read, and the value that couldn't be parsed. */
    public String key;
    public String rawValue;
}
