package unnamed;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

/** Opens an image URI (http, https, file, content, assets, drawable): universal-image-loader's BaseImageDownloader. */
public class StreamImageDownloader extends BaseImageDownloader {
    public StreamImageDownloader(Context context) {
        super(context);
    }
}
