package unnamed;

/** A callback that is handed one value and gives one back (Kotlin's Function1 shape). */
public interface Callback2<P, R> {
    R invoke(P value);
}
