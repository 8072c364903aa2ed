package unnamed;

/**
 * Abstract ValueCallback2 that keeps the latest progress value in a public field for subclasses.
 * Each onProgress call overwrites it with no range check.
 */
public abstract class TimedFloatBase implements ValueCallback2 {
    public static final float DEFAULT_SCALE = 1.7777778f;
    public float value;

    @Override
    public void onProgress(float value) {
        long currentTimeMillis = System.currentTimeMillis();
        this.value = value;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083338L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
