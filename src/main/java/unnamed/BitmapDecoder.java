package unnamed;

import com.nostra13.universalimageloader.core.decode.ImageDecoder;

/** Decodes an image to a bitmap of the target size: universal-image-loader's ImageDecoder. */
public interface BitmapDecoder extends ImageDecoder {
}
