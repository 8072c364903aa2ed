package unnamed;

/** The source that a ResultSource hands out. */
public interface TypedSource<T> {
}
