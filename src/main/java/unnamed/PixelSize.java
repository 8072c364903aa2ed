/*
 * Immutable width and height pair; divide and scale return new instances, and the three-argument
 * constructor swaps the sides for rotated input.
 */
package unnamed;

public class PixelSize {
    private static final String SEPARATOR = "";
    private static final int INITIAL_CAPACITY = 9;

    private final int width;
    private final int height;

    public PixelSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return this.width;
    }

    public PixelSize divide(int divisor) {
        // Integer division truncates: 1080x1920 divided by 4 is 270x480, and 7 divided by 2 is 3;
        // a divisor of 0 throws ArithmeticException.
        return new PixelSize(this.width / divisor, this.height / divisor);
    }

    public int getHeight() {
        return this.height;
    }

    public PixelSize scale(float factor) {
        // The cast truncates toward zero: 1080 times 0.333f is about 359.64 and becomes 359.
        return new PixelSize((int) ((float) this.width * factor), (int) ((float) this.height * factor));
    }

    @Override
    public String toString() {
        // The builder starts with capacity 9 and grows when the text is longer.
        return (new StringBuilder(INITIAL_CAPACITY)).append(this.width).append(SEPARATOR).append(this.height).toString();
    }

    // Width and height are swapped unless the rotation is a multiple of 180 degrees
    public PixelSize(int width, int height, int rotation) {
        // Java's remainder keeps the sign, so -90 and 270 swap while -180 and 360 do not; any
        // angle that is not a multiple of 180, such as 45, also swaps.
        if (rotation % 180 == 0) {
            this.width = width;
            this.height = height;
        } else {
            this.width = height;
            this.height = width;
        }

    }
}
