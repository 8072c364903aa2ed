package unnamed;

public class LoadMode extends ValueHolder<Integer> {

    public static final int MODE_CACHED = 1;
    public static final int MODE_NETWORK = 2;

    public LoadMode(int value) {
        super(value);
    }
}
