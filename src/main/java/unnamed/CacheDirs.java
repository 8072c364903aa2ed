package unnamed;

import android.content.Context;

import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

/** Cache directories for images, as universal-image-loader's StorageUtils finds them. */
public final class CacheDirs {

    private CacheDirs() {
    }

    public static File getCacheDirectory(Context context, boolean preferExternal) {
        return StorageUtils.getCacheDirectory(context, preferExternal);
    }

    /** The images' own directory inside the app's cache directory. */
    public static File getExternalCacheDir(Context context) {
        return StorageUtils.getIndividualCacheDirectory(context);
    }

    public static File getInternalCacheDir(Context context) {
        return StorageUtils.getCacheDirectory(context, false);
    }
}
