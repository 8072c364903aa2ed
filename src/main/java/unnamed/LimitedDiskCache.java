/*
 * Adapts universal-image-loader's size- and count-limited disk cache to ImageCache. The
 * constructor passes its limits straight to LruDiskCache and rethrows its IOException when the
 * cache cannot be opened.
 */
package unnamed;

import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/** A disk cache limited in size and file count: universal-image-loader's LruDiskCache. */
public class LimitedDiskCache extends LruDiskCache implements ImageCache {

    public LimitedDiskCache(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator,
                            long cacheMaxSize, int cacheMaxFileCount) throws IOException {
        super(cacheDir, reserveCacheDir, fileNameGenerator, cacheMaxSize, cacheMaxFileCount);
    }

    @Override
    public boolean saveStream(String key, InputStream input, StreamUtils.CopyListener listener) throws IOException {
        // Same bridge as FileCache: a null listener stays null; otherwise its onBytesCopied
        // becomes the library's copy listener.
        return save(key, input, listener == null ? null : listener::onBytesCopied);
    }
}
