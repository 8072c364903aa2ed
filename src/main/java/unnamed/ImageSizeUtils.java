package unnamed;

/** Sizes for image decoding. */
public final class ImageSizeUtils {

    private ImageSizeUtils() {
    }

    /** The view's size, each side that the view doesn't know taken from the largest allowed size. */
    public static PixelSize resolveTargetSize(ImageAware imageAware, PixelSize maxImageSize) {
        int width = imageAware.getWidth();
        if (width <= 0) {
            width = maxImageSize.getWidth();
        }
        int height = imageAware.getHeight();
        if (height <= 0) {
            height = maxImageSize.getHeight();
        }
        return new PixelSize(width, height);
    }
}
