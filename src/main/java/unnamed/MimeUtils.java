/*
 * Turns URLs and extensions into MIME types through Android's shared MimeTypeMap. mimeTypeOfUrl
 * first reduces a URL to its bare extension with fileExtension, then looks that extension up.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

/**
 * MIME工具类
 */
public class MimeUtils {
    /**
     * The argument goes to the lookup unchanged, so it gets a result only when it is already a
     * bare extension such as "png".
     */
    public static String mimeTypeFromExtension(String fileName) {
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        return mimeTypeMap.getMimeTypeFromExtension(fileName);
    }

    public static String fileExtension(String imageUrl) {
        String fileUrl = imageUrl.toLowerCase();
        if (!TextUtils.isEmpty(fileUrl)) {
            int endIndex = fileUrl.lastIndexOf('#');
            // A '#' or '?' at index 0 is left in place, because only positive indexes cut.
            if (endIndex > 0) {
                fileUrl = fileUrl.substring(0, endIndex);
            }

            int queryIndex = fileUrl.lastIndexOf('?');
            if (queryIndex > 0) {
                fileUrl = fileUrl.substring(0, queryIndex);
            }

            int slashIndex = fileUrl.lastIndexOf('/');
            if (slashIndex >= 0) {
                fileUrl = fileUrl.substring(slashIndex + 1);
            }

            if (!fileUrl.isEmpty()) {
                int dotIndex = fileUrl.lastIndexOf('.');
                // A last segment with no dot gives "", and so does one ending in a dot.
                if (dotIndex >= 0) {
                    return fileUrl.substring(dotIndex + 1);
                }
            }
        }

        return "";
    }

    /**
     * MimeTypeMap returns null for an unknown or empty extension, so callers can get null here.
     */
    public static String mimeTypeOfUrl(String url) {
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        String extension = fileExtension(url);
        return mimeTypeMap.getMimeTypeFromExtension(extension);
    }
}
