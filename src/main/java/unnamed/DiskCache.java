/*
 * Subclass of FileCache that only forwards its three constructor forms (a file, an extra file, and
 * a FileNameGenerator) to the superclass.
 */
package unnamed;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import java.io.File;

public class DiskCache extends FileCache {
    public DiskCache(File file) {
        super(file);
    }

    public DiskCache(File file, File file2) {
        super(file, file2);
    }

    public DiskCache(File file, File file2, FileNameGenerator config) {
        super(file, file2, config);
    }
}
