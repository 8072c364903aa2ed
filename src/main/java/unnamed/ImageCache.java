/*
 * Contract for a file-backed store of images under string keys. Content goes in as a stream (with
 * copy progress) or as a Bitmap, comes back as a File, and can be removed one key at a time or
 * cleared; getDirectory exposes where the files live.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public interface ImageCache {

    boolean saveStream(String key, InputStream input, StreamUtils.CopyListener listener) throws IOException;

    File get(String key);

    boolean save(String key, Bitmap bitmap) throws IOException;

    boolean remove(String key);

    void clear();

    void close();

    File getDirectory();
}
