package unnamed;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

/** String helpers of the download code, handed on to FileDownloader's own. */
public final class FormatUtils2 {

    public static String format(String format, Object... args) {
        return FileDownloadUtils.formatString(format, args);
    }

    /** The md5 hex of the text. */
    public static String encode(String text) {
        return FileDownloadUtils.md5(text);
    }

    private FormatUtils2() {
    }
}
