/*
 * Turns a url, a path and a directory flag into an int key by formatting them, encoding the text
 * through FormatUtils2 and taking its String.hashCode.
 */
package unnamed;

public class DirCacheKeyHasher implements DownloadHelper.ConflictCallback {
    @Override
    public int onConflict(int num, String url, String path, boolean extra) {
        // The num argument is ignored, so conflicts and checks with the same url, path and flag
        // give the same key.
        return onCheck(url, path, extra);
    }

    @Override
    public int onCheck(String url, String path, boolean flag) {
        if (flag) {
            // For a directory, url and path are joined as "<url>p<path>@dir" before encoding.
            String s = FormatUtils2.encode(FormatUtils2.format("%sp%s@dir", url, path));
            return s.hashCode();
        }
        else {
            String s = FormatUtils2.encode(FormatUtils2.format("", url, path));
            return s.hashCode();
        }
    }
}
