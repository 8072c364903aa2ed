/*
 * Adapts universal-image-loader's directory-based disk cache to the app's ImageCache interface.
 * The three constructors pass the main directory, an optional reserve directory and a file-name
 * generator straight to BaseDiskCache.
 */
package unnamed;

import com.nostra13.universalimageloader.cache.disc.impl.BaseDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/** A disk cache of image files in one directory: universal-image-loader's BaseDiskCache. */
public abstract class FileCache extends BaseDiskCache implements ImageCache {

    public FileCache(File cacheDir) {
        super(cacheDir);
    }

    public FileCache(File cacheDir, File reserveCacheDir) {
        super(cacheDir, reserveCacheDir);
    }

    public FileCache(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator) {
        super(cacheDir, reserveCacheDir, fileNameGenerator);
    }

    @Override
    public boolean saveStream(String key, InputStream input, StreamUtils.CopyListener listener) throws IOException {
        // A null listener stays null, so the base save copies without progress. Otherwise the
        // method reference turns the app's copy listener into the library's listener type, so each
        // progress call and its boolean answer pass through unchanged.
        return save(key, input, listener == null ? null : listener::onBytesCopied);
    }
}
