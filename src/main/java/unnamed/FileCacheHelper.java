/*
 * Checks for and deletes the cache files that ImageCache maps to a key.
 */
package unnamed;

import java.io.File;

public final class FileCacheHelper {

    private FileCacheHelper() {
    }

    /**
     * 从磁盘删除缓存文件
     */
    public static boolean deleteCacheFile(final String key, ImageCache diskLruCache) {
        File file = diskLruCache.get(key);

        // Short-circuits, returning false for an unknown key, a missing file, or a failed delete.
        return file != null && file.exists() && file.delete();
    }

    public static File getExistingFile(final String key, ImageCache diskLruCache) {
        File file = diskLruCache.get(key);

        return file != null && file.exists() ? file : null;
    }

}
