/*
 * Resolves download file locations under the app's cache directory, preferring external cache and
 * falling back to internal cache. Both overrides build the same path from a decoded prefix plus
 * the update's version name. Each records the directory's absolute path in ByteArrayUtils and
 * creates the directory before returning the file.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public class CachePathResolver extends AdState {

    private File getCacheDirectory() {
        ActivityTracker2 tracker = ActivityTracker2.getInstance();
        Context context = tracker.getContext();
        File cacheDir = context.getExternalCacheDir();

        // getExternalCacheDir returns null when shared storage is unavailable, so the internal
        // cache directory is used instead.
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }

        return new File(cacheDir, ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public File getFilePath(UpdateInfo updateInfo) {
        File path = getCacheDirectory();
        ByteArrayUtils.setCachePath(getCacheDirectory().getAbsolutePath());
        // mkdirs returns false when the directory already exists; the result is not checked, so an
        // existing directory passes through.
        path.mkdirs();
        String fileName = ByteStrings.decode(new byte[]{}, new byte[]{}) + updateInfo.getVersionName();
        return new File(path, fileName);
    }

    @Override
    public File getTempFilePath(UpdateInfo updateInfo) {
        File path = getCacheDirectory();
        ByteArrayUtils.setCachePath(getCacheDirectory().getAbsolutePath());
        path.mkdirs();
        String fileName = ByteStrings.decode(new byte[]{}, new byte[]{}) + updateInfo.getVersionName();
        return new File(path, fileName);
    }
}
