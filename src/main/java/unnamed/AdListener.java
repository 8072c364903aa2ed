package unnamed;

/** Hears one kind of ad event (AdPoolManager hands each pooled ad's AdCandidate to its listeners). */
public interface AdListener<T> {
    void onEvent(T event);
}
