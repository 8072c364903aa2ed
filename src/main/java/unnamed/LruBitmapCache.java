package unnamed;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

/** The default memory cache: universal-image-loader's LruMemoryCache (strong references, size-limited). */
public class LruBitmapCache extends LruMemoryCache implements BitmapCache {
    public LruBitmapCache(int maxSize) {
        super(maxSize);
    }
}
