package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils3 {

    /**
     * Removes all the files and (recursively) directories in the given directory. If the
     * <code>removeTopDirectory</code> parameter is true, it will also delete the provided directory.
     *
     * @param filepath           The path to either empty out, or to remove altogether.
     * @param removeTopDirectory Whether to delete the supplied directory (if it's a directory).
     */
    public static void deleteRecursively(String filepath, boolean removeTopDirectory) {
        if (TextUtils.isEmpty(filepath)) {
            return;
        }
        File targetDirectory = new File(filepath);         // this IS the directory we want to remove
        if (!targetDirectory.exists()) {
            return;
        }
        File[] files = targetDirectory.listFiles();         // direct children only; null if not a directory
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // recursively purge directories below this
                    deleteRecursively(file.getAbsolutePath(), true);
                } else {
                    file.delete();
                }
            }
        }
        if (removeTopDirectory) {
            targetDirectory.delete();
        }
    }

    /**
     * Pulls the input stream, sending it to the output stream, closing both at the end
     *
     * @param inputStream  source of data
     * @param outputStream destination of stream
     * @throws IOException if reading or writing fails
     */
    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        int bytesRead = 0;
        byte[] bytes = new byte[512];

        // read from input stream and write out to target file
        while ((bytesRead = inputStream.read(bytes)) != -1) {
            outputStream.write(bytes, 0, bytesRead);
        }

        inputStream.close();
        outputStream.close();
    }
}
