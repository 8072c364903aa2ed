/*
 * Finds a file in a directory tree whose name matches the end of a URL's path, through one shared
 * lazily created instance. findFile recurses depth-first and uses toUrlPath to reduce the URL to
 * its path.
 */
package unnamed;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class FileFinder {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile FileFinder instance;

    public static FileFinder getInstance() {
        if (instance == null) {
            synchronized (FileFinder.class) {
                if (instance == null) {
                    instance = new FileFinder();
                }
            }
        }
        return instance;
    }

    /**
     * The first match in listing order wins. A malformed URL gives an empty path, which no
     * non-empty file name matches, so the result is then null.
     */
    public File findFile(File rootFile, String url) {
        File targetFile = null;
        String urlPath = toUrlPath(url);
        if (rootFile.isDirectory()) {
            File[] childFiles = rootFile.listFiles();
            for (File childFile : childFiles) {
                if (childFile.isDirectory()) {
                    targetFile = findFile(childFile, url);
                    if (null != targetFile) {
                        break;
                    }
                } else {
                    String name = childFile.getName();
                    if (urlPath.endsWith(name)) {
                        targetFile = childFile;
                        break;
                    }
                }
            }
        } else {
            String name = rootFile.getName();
            if (urlPath.endsWith(name)) {
                targetFile = rootFile;
            }
        }
        return targetFile;
    }

    public String toUrlPath(String url) {
        String urlPath = "";
        try {
            URL u = new URL(url);
            urlPath = u.getPath();
            if (urlPath.startsWith("/")) {
                if (urlPath.length() == 1) {
                    return urlPath;
                }
                urlPath = urlPath.substring(1);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return urlPath;
    }
}
