package unnamed;

import java.io.File;

public class DiskCache extends FileCache {
    public DiskCache(File file) {
        super(file);
    }

    public DiskCache(File file, File file2) {
        super(file, file2);
    }

    public DiskCache(File file, File file2, StringGenerator config) {
        super(file, file2, config);
    }
}
