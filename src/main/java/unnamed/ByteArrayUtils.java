package unnamed;

import java.io.File;
import java.nio.charset.StandardCharsets;

/** File helpers that LogFileManager calls; FileUtils2 does the work. */
public class ByteArrayUtils {

    /** Deletes a file, or a directory with all it holds. */
    public static boolean deleteFile(String path) {
        return path != null && new File(path).isDirectory()
                ? FileUtils2.deleteDirectoryRecursive(path) : FileUtils2.deleteFile(path);
    }

    public static void writeToFile(String path, String text, boolean append) {
        FileUtils2.writeTextToFile(path, text, append);
    }

    private static volatile String cachePath;

    /** Remembers the directory that update files are kept in (CachePathResolver sets it as it names a file). */
    public static void setCachePath(String path) {
        cachePath = path;
    }

    /** A reply body's bytes as UTF-8 text. */
    public static String bytesToString(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
