package unnamed;

/** A result handed back once (the main business service's result callback). */
public abstract class ResultCallback10<T> {
    public abstract void onResult(T result);
}
