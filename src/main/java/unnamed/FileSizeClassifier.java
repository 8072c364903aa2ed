/*
 * Maps a finished download's file size in bytes to a bucket from 1 to 5 when used as the download
 * helper's result callback; the state, url and path arguments are ignored.
 */
package unnamed;

public class FileSizeClassifier implements DownloadHelper.ResultCallback {

    private static final long size1Mb = 1024 * 1024;
    private static final long size5Mb = 5 * 1024 * 1024;
    private static final long size50Mb = 50 * 1024 * 1024;
    private static final long size100Mb = 100 * 1024 * 1024;

    @Override
    public int onResult(int state, String url, String path, long fileSize) {
        // Each bound is exclusive, so exactly 1,048,576 bytes falls in bucket 2, and a negative
        // size lands in bucket 1.
        if (fileSize < size1Mb) {
            return 1;
        } else if (fileSize < size5Mb) {
            return 2;
        } else if (fileSize < size50Mb) {
            return 3;
        } else if (fileSize < size100Mb) {
            return 4;
        } else {
            return 5;
        }
    }

}
