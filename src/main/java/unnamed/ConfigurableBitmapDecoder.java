package unnamed;

import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;

/** The default decoder: universal-image-loader's BaseImageDecoder (subsampling, scaling, EXIF rotation). */
public class ConfigurableBitmapDecoder extends BaseImageDecoder implements BitmapDecoder {
    public ConfigurableBitmapDecoder(boolean loggingEnabled) {
        super(loggingEnabled);
    }
}
