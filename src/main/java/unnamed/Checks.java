package unnamed;

/** Argument checks of the logger set. */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }
}
