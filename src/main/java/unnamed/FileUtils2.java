/*
 * Static helpers for files, streams and storage in an Android app: copying assets, streams and
 * files, extracting zip archives, packing and unpacking gzip, reading text with a charset picked
 * from its first bytes, writing text to plain paths, external storage or media-store documents,
 * and formatting sizes and dates. Many methods build on each other: copyFile hands its stream to
 * writeStreamToFile, saveBitmap and writeBytes clear the target through prepareFile,
 * readFileAsString and readFileText go through readStreamAsText and readStreamWithCharset, and the
 * external text writers pass through writeExternalText to writeExternalTextImpl. The class keeps
 * no changing state; its three static strings are set when the class loads and are not reassigned
 * here. Most methods swallow exceptions and report failure as false, null or an empty string
 * instead of throwing. Most methods also time themselves and print the elapsed time only when it
 * passes a fixed threshold.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FileUtils2 {
    /**
     * Joins the external storage root, a folder name and the caller's relative path in
     * writeExternalTextImpl and readExternalFile.
     */
    public static final String pathSeparator = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static final String logTag = ByteStrings.decode(new byte[]{}, new byte[]{});
    /**
     * Sentinel that isValidValue compares against; it is not final, but nothing in this class
     * reassigns it.
     */
    private static String nullValue = ByteStrings.decode(new byte[]{}, new byte[]{});

    /**
     * Returns the absolute path of a file named name inside an app-private directory from
     * Context.getDir, and creates that directory on first use. If the file already exists, it is
     * deleted and recreated empty, so old content cannot survive into the copy that
     * copyAssetToFile writes next. If it does not exist, nothing is created here; the caller's
     * FileOutputStream creates it. An IOException from createNewFile is only printed, and the path
     * is still returned.
     */
    private static String createFreshFile(Context context, String name) {
        long t = System.currentTimeMillis();
        int mode = Context.MODE_PRIVATE;
        ByteStrings.decode(new byte[]{}, new byte[]{});
        File dir = new File(context.getDir(ByteStrings.decode(new byte[]{}, new byte[]{}), mode).getAbsolutePath());
        try {
            if (!dir.exists()) {
                dir.mkdirs();
            }
            dir = new File(dir.getAbsolutePath() + File.separator + name);
            if (dir.exists()) {
                dir.delete();
                dir.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String fresh = dir.getAbsolutePath();
        Log.i(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + fresh);
        t = System.currentTimeMillis() - t;
        if (t > 1713164083499L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return fresh;
    }

    /**
     * Extracts every entry of the archive at zipPath under targetDir, creating directories as
     * needed and overwriting existing files. Unlike most helpers here, it lets IOException and
     * other failures reach the caller. Entries are skipped silently when the name is empty, when
     * it contains the decoded marker string, or when its path resolves outside targetDir.
     */
    public static void unzipFile(String zipPath, String targetDir) throws Exception {
        long t = System.currentTimeMillis();
        ZipFile zipFile = new ZipFile(zipPath);
        // The target is made canonical and given a trailing separator so the containment check
        // below compares whole path components. With base "/data/out/", a sibling such as
        // "/data/out2/x" fails the prefix test; without the separator it would pass.
        String basePath = new File(targetDir + File.separator).getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath += File.separator;
        }
        Enumeration entries = zipFile.entries();
        while (entries.hasMoreElements()) {
            ZipEntry entry = (ZipEntry) entries.nextElement();
            String name = entry.getName();
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            if (name.contains(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                continue;
            }
            String filePath = targetDir + File.separator + name;
            // Each entry path is made canonical so ".." segments are resolved before the prefix
            // test. Example: targetDir "/data/out" with entry "../evil" resolves to "/data/evil",
            // which does not start with "/data/out/", so the entry is skipped.
            if (!new File(filePath).getCanonicalPath().startsWith(basePath)) {
                continue;
            }
            if (entry.isDirectory()) {
                File dir = new File(filePath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            } else {
                // The parent directory is cut at the last separator of the joined path. An entry
                // like "a/b/c.txt" therefore creates "targetDir/a/b" before the file is opened,
                // even when the archive lists no separate directory entries for it.
                String pathName = filePath.substring(0, filePath.lastIndexOf(File.separator));
                File pathFile = new File(pathName);
                if (!pathFile.exists()) {
                    pathFile.mkdirs();
                }
                OutputStream os = new BufferedOutputStream(new FileOutputStream(targetDir + File.separator + name));
                InputStream is = new BufferedInputStream(zipFile.getInputStream(entry));
                // Copies in 1 KiB chunks until read returns -1. The output is closed after each
                // entry, which flushes the buffered stream to the file.
                byte[] buffer = new byte[1024];
                int length;
                for (length = is.read(buffer); length != -1; length = is.read(buffer)) {
                    os.write(buffer, 0, length);
                }
                os.close();
            }
        }
        zipFile.close();
        t = System.currentTimeMillis() - t;
        if (t > 1713164083500L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes bitmap to path in the given format at quality 100, the top of the compress quality
     * scale. prepareFile runs first with append false, so any old file is deleted and a fresh
     * empty one exists before the stream opens. Returns false for a null or recycled bitmap, when
     * compress reports failure, or when any exception occurs; otherwise it returns what compress
     * returned.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat fmt) {
        long t = System.currentTimeMillis();
        if (bitmap == null || bitmap.isRecycled()) {
            t = System.currentTimeMillis() - t;
            if (t > 1713164083499L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Holds the return value of Bitmap.compress. It stays false if an exception is thrown
        // before or during compression.
        boolean allClosed = false;
        try {
            prepareFile(path, false);
            OutputStream os = new FileOutputStream(path);
            allClosed = bitmap.compress(fmt, 100, os);
            os.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        t = System.currentTimeMillis() - t;
        if (t > 1713164083499L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return allClosed;
    }

    /**
     * Copies the asset fileName into the private directory chosen by createFreshFile and returns
     * that file's path. The result is null only when the asset cannot be opened. Once the
     * destination path is known, it is returned even if a later read or write fails, so a non-null
     * result does not prove a complete copy. fileName is also used as the destination name, so it
     * must be a valid file name in that directory.
     */
    public static String copyAssetToFile(Context context, String fileName) {
        long t = System.currentTimeMillis();
        InputStream is = null;
        FileOutputStream os = null;
        String erPath = null;
        try {
            is = context.getAssets().open(fileName);
            erPath = createFreshFile(context, fileName);
            os = new FileOutputStream(new File(erPath));
            byte[] buff = new byte[1024];
            while (true) {
                int byteCount = is.read(buff);
                if (byteCount != -1) {
                    os.write(buff, 0, byteCount);
                    // The file is flushed after every 1 KiB chunk. The explicit close at end of
                    // stream followed by the second close in finally does no harm, because closing
                    // a closed FileOutputStream has no effect.
                    os.flush();
                } else {
                    os.close();
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            t = System.currentTimeMillis() - t;
            if (t > 1713164083499L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
        return erPath;
    }

    /**
     * Copies fromFile into toFile by opening an input stream and handing it to writeStreamToFile,
     * which deletes and rewrites the destination. Returns that method's result, or false when the
     * source cannot be opened or any IOException escapes. The input stream is closed here on every
     * path, because writeStreamToFile does not close the stream it is given.
     */
    public static boolean copyFile(File fromFile, File toFile) {
        long t = System.currentTimeMillis();
        boolean succ = false;
        try {
            final InputStream is = new FileInputStream(fromFile);
            boolean copied;
            try {
                copied = writeStreamToFile(is, toFile);
            } catch (Throwable th) {
                is.close();
                t = System.currentTimeMillis() - t;
                if (t > 1713164083499L) {
                    System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                throw th;
            }
            is.close();
            succ = copied;
        } catch (IOException e) {}
        t = System.currentTimeMillis() - t;
        if (t > 1713164083499L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return succ;
    }

    /**
     * Deletes the single file or empty directory at filePath. Null, empty or whitespace-only paths
     * and paths that do not exist give false without touching the file system; otherwise the
     * result is what File.delete returns. deleteDirectoryRecursive and deleteDirectoryContents
     * call this for each child.
     */
    public static boolean deleteFile(String filePath) {
        long t = System.currentTimeMillis();
        boolean success = false;
        if (filePath != null && !"".equals(filePath.trim())) {
            File file = new File(filePath);
            if (file.exists()) {
                success = file.delete();
            }
        }
        t = System.currentTimeMillis() - t;
        if (t > 1713164083499L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return success;
    }

    /**
     * Queues an append of content to file on the TaskExecutor2 instance and returns at once. The
     * caller gets no success or failure signal, and the write may happen after this method
     * returns. The work itself is writeTextToFile with append set to true; the parameters are
     * effectively final, which lets the anonymous Runnable capture them.
     */
    public static void appendTextAsync(String file, String content) {
        long t = System.currentTimeMillis();
        TaskExecutor2.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                long t = System.currentTimeMillis();
                FileUtils2.writeTextToFile(file, content, true);
                t = System.currentTimeMillis() - t;
                if (t > 1713164083498L) {
                    System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        t = System.currentTimeMillis() - t;
        if (t > 1713164083500L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Deletes path and everything below it, depth first. Each regular file goes through
     * deleteFile, each subdirectory through a recursive call, and the directory itself is removed
     * last because File.delete refuses non-empty directories. Returns false if the path is missing
     * or is not a directory. It stops at the first child that cannot be deleted, leaving the
     * remaining children and the directory in place.
     */
    public static boolean deleteDirectoryRecursive(String path) {
        long t = System.currentTimeMillis();
        // A trailing separator is added before the File is built. File normalises it away, so
        // "/a/b" and "/a/b/" name the same directory.
        if (!path.endsWith(File.separator)) {
            path += File.separator;
        }
        File f = new File(path);
        if (!f.exists()) {
            t = System.currentTimeMillis() - t;
            if (t > 1713164083499L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else if (!f.isDirectory()) {
            t = System.currentTimeMillis() - t;
            if (t > 1713164083499L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else {
            boolean flag = true;
            File[] files = f.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    flag = deleteFile(files[i].getAbsolutePath());
                    if (!flag) {
                        break;
                    }
                } else {
                    flag = deleteDirectoryRecursive(files[i].getAbsolutePath());
                    if (!flag) {
                        break;
                    }
                }
            }
            if (!flag) {
                t = System.currentTimeMillis() - t;
                if (t > 1713164083499L) {
                    System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            flag = f.delete();
            t = System.currentTimeMillis() - t;
            if (t > 1713164083499L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return flag;
        }
    }

    /**
     * Removes the last '.' (character code 46) and everything after it, searching the whole string
     * rather than only the last path segment. Examples: "dir/photo.jpg" gives "dir/photo",
     * "archive.tar.gz" gives "archive.tar", and "v1.2/readme" gives "v1". Null input, empty input
     * and input with no dot come back unchanged.
     */
    public static String removeExtension(String fullPath) {
        long t = System.currentTimeMillis();
        if (fullPath == null) {
            t = System.currentTimeMillis() - t;
            if (t > 1713164083500L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return fullPath;
        } else if (fullPath.length() <= 0) {
            t = System.currentTimeMillis() - t;
            if (t > 1713164083500L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return fullPath;
        } else {
            int pos = fullPath.lastIndexOf(46);
            if (pos > -1 && pos < fullPath.length()) {
                String basename = fullPath.substring(0, pos);
                t = System.currentTimeMillis() - t;
                if (t > 1713164083500L) {
                    System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return basename;
            }
            t = System.currentTimeMillis() - t;
            if (t > 1713164083500L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return fullPath;
        }
    }

    /**
     * Copies the asset fileName into the app's internal files directory under the same name, using
     * Context.openFileOutput in private mode and replacing any existing file. Whenever the method
     * returns, the path is built from getFilesDir and fileName, whether or not any bytes were
     * copied. fileName must not contain a path separator: openFileOutput rejects such names with
     * IllegalArgumentException, which is not an IOException and so is not caught here.
     */
    public static String copyAssetToPrivateFile(Context context, String fileName) {
        long t = System.currentTimeMillis();
        InputStream is = null;
        FileOutputStream os = null;
        try {
            is = context.getAssets().open(fileName);
            os = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            byte[] buff = new byte[1024];
            while (true) {
                int byteCount = is.read(buff);
                if (byteCount == -1) {
                    break;
                }
                os.write(buff, 0, byteCount);
                os.flush();
            }
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            t = System.currentTimeMillis() - t;
            if (t > 1713164083499L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
        File f = new File(context.getFilesDir(), fileName);
        String path = f.getPath();
        return path;
    }

    /**
     * Gzips data in memory and returns the compressed bytes. The GZIPOutputStream must be closed
     * before the buffer is read, because close writes the final deflate block and the gzip
     * trailer; bytes taken earlier would not form a complete stream. If an Exception occurs, the
     * handler closes both streams and whatever the buffer then holds is returned, so a failure
     * does not produce null.
     */
    public static byte[] gzipCompress(byte[] data) {
        long t = System.currentTimeMillis();
        GZIPOutputStream gzip = null;
        ByteArrayOutputStream bos = null;
        byte[] cest = null;
        try {
            bos = new ByteArrayOutputStream();
            gzip = new GZIPOutputStream(bos);
            gzip.write(data);
            try {
                gzip.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                bos.close();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } catch (Exception e3) {
            e3.printStackTrace();
            if (gzip != null) {
                try {
                    gzip.close();
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
            }
        } catch (Throwable th) {
            if (gzip != null) {
                try {
                    gzip.close();
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (Exception e7) {
                    e7.printStackTrace();
                }
            }
            t = System.currentTimeMillis() - t;
            if (t > 1713164083500L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            throw th;
        }
        if (bos != null) {
            cest = bos.toByteArray();
        }
        t = System.currentTimeMillis() - t;
        if (t > 1713164083500L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return cest;
    }

    /**
     * Reads the whole stream as text, choosing the charset from its first bytes, and returns the
     * lines each followed by "\n"; an empty stream gives "". Every line ending that BufferedReader
     * recognises ("\n", "\r" or "\r\n") becomes a single "\n", and a final line without one gains
     * it. The reader is closed before returning, which also closes an_is. An IOException is
     * printed and the text read so far is returned.
     */
    public static String readStreamAsText(InputStream an_is) {
        long t = System.currentTimeMillis();
        BufferedReader br = null;
        String result = "";
        try {
            BufferedInputStream bis = new BufferedInputStream(an_is);
            // A mark with read limit 4 lets the three probe bytes be read and then rewound with
            // reset, so the reader below starts at byte zero and also sees any byte order mark. If
            // the stream holds fewer than three bytes, the unread slots of buff stay 0 and the
            // final branch is taken.
            bis.mark(4);
            byte[] buff = new byte[3];
            bis.read(buff);
            bis.reset();
            // choose the charset from the byte order mark
            if (buff[0] == -17 && buff[1] == -69 && buff[2] == -65) {
                br = new BufferedReader(new InputStreamReader(bis, ByteStrings.decode(new byte[]{}, new byte[]{})));
            } else if (buff[0] == -1 && buff[1] == -2) {
                br = new BufferedReader(new InputStreamReader(bis, ByteStrings.decode(new byte[]{}, new byte[]{})));
            } else if (buff[0] == -2 && buff[1] == -1) {
                br = new BufferedReader(new InputStreamReader(bis, ByteStrings.decode(new byte[]{}, new byte[]{})));
            } else if (buff[0] == -1 && buff[1] == -1) {
                br = new BufferedReader(new InputStreamReader(bis, ByteStrings.decode(new byte[]{}, new byte[]{})));
            } else {
                br = new BufferedReader(new InputStreamReader(bis, ByteStrings.decode(new byte[]{}, new byte[]{})));
            }
            for (String line = br.readLine(); line != null; line = br.readLine()) {
                result = result + line + "\n";
            }
            try {
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (IOException e2) {
            e2.printStackTrace();
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        } catch (Throwable th) {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
            t = System.currentTimeMillis() - t;
            if (t > 1713164083500L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            throw th;
        }
        t = System.currentTimeMillis() - t;
        if (t > 1713164083500L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Copies input to output in 4 KiB chunks until end of stream and returns the number of bytes
     * copied. Neither stream is flushed or closed, so the caller owns both. The count is an int,
     * so totals above Integer.MAX_VALUE (about 2 GiB) wrap to negative numbers. IOExceptions reach
     * the caller.
     */
    public static int copyStream(InputStream input, OutputStream output) throws IOException {
        long t = System.currentTimeMillis();
        byte[] buffer = new byte[4096];
        int count = 0;
        for (int n = input.read(buffer); -1 != n; n = input.read(buffer)) {
            output.write(buffer, 0, n);
            count += n;
        }
        t = System.currentTimeMillis() - t;
        if (t > 1713164083500L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * Appends content followed by newlineChar to the file at relativePath under the external
     * folder, via writeExternalText and writeExternalTextImpl with append true. Returns whether
     * the write finished without an IOException.
     */
    public static boolean appendToExternalFile(Context context, String relativePath, String content, String newlineChar) {
        long t = System.currentTimeMillis();
        boolean writeExternalText = writeExternalText(context, relativePath, content, true, newlineChar);
        t = System.currentTimeMillis() - t;
        if (t > 1713164083500L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return writeExternalText;
    }

    /**
     * Reports whether path exists. Any exception, including the NullPointerException that new
     * File(null) throws, gives false.
     */
    public static boolean fileExists(String path) {
        long t = System.currentTimeMillis();
        boolean exist = false;
        try {
            exist = new File(path).exists();
        } catch (Exception e) {
        }
        t = System.currentTimeMillis() - t;
        if (t > 1713164083499L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return exist;
    }

    /**
     * Deletes path after removing its direct children with deleteFile; it does not recurse. Files
     * and empty subdirectories are removed, but a non-empty subdirectory survives, which makes the
     * final delete of path fail and the method return false. A plain file at path is simply
     * deleted. Null, empty and missing paths give false. The children's own results are ignored;
     * only the last delete decides the return value.
     */
    public static boolean deleteDirectoryContents(String path) {
        long t = System.currentTimeMillis();
        if (path == null || "".equals(path)) {
            t = System.currentTimeMillis() - t;
            if (t > 1713164083499L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        File direct = new File(path);
        if (!direct.exists()) {
            t = System.currentTimeMillis() - t;
            if (t > 1713164083499L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (direct.isDirectory()) {
            for (File f : direct.listFiles()) {
                deleteFile(f.getAbsolutePath());
            }
        }
        boolean delete = direct.delete();
        t = System.currentTimeMillis() - t;
        if (t > 1713164083499L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return delete;
    }

    /**
     * Decodes the whole stream with the named charset, copying it through copyReaderToWriter into
     * a StringWriter. Line endings are kept as they are, unlike in readStreamAsText. An
     * unsupported encoding name or any read failure is printed and gives null. Closing the
     * InputStreamReader in finally also closes an_is.
     */
    public static String readStreamWithCharset(InputStream an_is, String encoding) {
        long t = System.currentTimeMillis();
        StringWriter sw = null;
        InputStreamReader isr = null;
        try {
            sw = new StringWriter();
            isr = new InputStreamReader(an_is, encoding);
            copyReaderToWriter(isr, sw);
            String writer = sw.toString();
            return writer;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (isr != null) {
                try {
                    isr.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            t = System.currentTimeMillis() - t;
            if (t > 1713164083500L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Loads the icon of an APK file from its archive path. getPackageArchiveInfo parses the
     * archive, and pointing sourceDir and publicSourceDir at apkPath makes loadIcon read its
     * resources from that file. Returns null when the archive cannot be parsed or when decoding
     * the icon runs out of memory.
     */
    public static Drawable getApkIcon(Context context, String apkPath) {
        long t = System.currentTimeMillis();
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            appInfo.sourceDir = apkPath;
            appInfo.publicSourceDir = apkPath;
            try {
                Drawable loadIcon = appInfo.loadIcon(pm);
                t = System.currentTimeMillis() - t;
                if (t > 1713164083499L) {
                    System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return loadIcon;
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }
        t = System.currentTimeMillis() - t;
        if (t > 1713164083499L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Creates an empty file at fullFileName, creating missing parent directories. Returns true
     * only if createNewFile made a new file. An existing file is deleted first when
     * enableOverwrite is true; otherwise it causes false. A name ending in the separator is
     * refused. Each refusal prints a message built from decoded strings around the path.
     */
    public static boolean createFile(String fullFileName, boolean enableOverwrite) {
        long t = System.currentTimeMillis();
        File file = new File(fullFileName);
        if (file.exists()) {
            if (enableOverwrite) {
                file.delete();
            } else {
                System.out.println(ByteStrings.decode(new byte[]{}, new byte[]{}) + fullFileName + ByteStrings.decode(new byte[]{}, new byte[]{}));
                t = System.currentTimeMillis() - t;
                if (t > 1713164083499L) {
                    System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        if (fullFileName.endsWith(File.separator)) {
            System.out.println(ByteStrings.decode(new byte[]{}, new byte[]{}) + fullFileName + ByteStrings.decode(new byte[]{}, new byte[]{}));
            t = System.currentTimeMillis() - t;
            if (t > 1713164083499L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (!file.getParentFile().exists()) {
            System.out.println(ByteStrings.decode(new byte[]{}, new byte[]{}));
            if (!file.getParentFile().mkdirs()) {
                System.out.println(ByteStrings.decode(new byte[]{}, new byte[]{}));
                t = System.currentTimeMillis() - t;
                if (t > 1713164083499L) {
                    System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        try {
            // createNewFile returns false when a file appeared at the path after the checks above,
            // for example one made by another thread; that case also gives false.
            if (file.createNewFile()) {
                System.out.println(ByteStrings.decode(new byte[]{}, new byte[]{}) + fullFileName + ByteStrings.decode(new byte[]{}, new byte[]{}));
            } else {
                System.out.println(ByteStrings.decode(new byte[]{}, new byte[]{}) + fullFileName + ByteStrings.decode(new byte[]{}, new byte[]{}));
                t = System.currentTimeMillis() - t;
                if (t > 1713164083499L) {
                    System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println(ByteStrings.decode(new byte[]{}, new byte[]{}) + fullFileName + ByteStrings.decode(new byte[]{}, new byte[]{}));
            t = System.currentTimeMillis() - t;
            if (t > 1713164083499L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        t = System.currentTimeMillis() - t;
        if (t > 1713164083499L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Sums sizes in bytes: a plain file gives its length, a directory the total of its children,
     * and a null or missing path gives 0. filter applies only to the direct children of path,
     * because each child is measured through getFileSize, which calls back here with a null
     * filter. Example: if the filter accepts only "logs", a directory holding "logs/a" (10 bytes)
     * and "b" (5 bytes) gives 10, and everything inside "logs" counts. Directory entries
     * themselves add nothing.
     */
    public static long computeSize(File path, FilenameFilter filter) {
        long t = System.currentTimeMillis();
        long bytes = 0;
        if (path != null && path.exists()) {
            if (!path.isDirectory()) {
                bytes = path.length();
            } else {
                File[] fileList = path.listFiles(filter);
                if (fileList != null) {
                    for (File subPath : fileList) {
                        bytes += getFileSize(subPath);
                    }
                }
            }
        }
        t = System.currentTimeMillis() - t;
        if (t > 1713164083499L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return bytes;
    }

    /**
     * Returns fileName up to, but not including, its last '.'; for example, "report.final.pdf"
     * gives "report.final". Unlike removeExtension, a name with no dot gives "" instead of the
     * input, and a null name throws NullPointerException.
     */
    public static String getNameWithoutExtension(String fileName) {
        long t = System.currentTimeMillis();
        int index = fileName.lastIndexOf(46);
        if (index != -1) {
            String name = fileName.substring(0, index);
            t = System.currentTimeMillis() - t;
            if (t > 1713164083499L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return name;
        }
        t = System.currentTimeMillis() - t;
        if (t > 1713164083499L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * Appends content to the named file on the calling thread via writeTextToFile. appendTextAsync
     * does the same work on the executor.
     */
    public static void appendText(String out_file_name, String content) {
        long t = System.currentTimeMillis();
        writeTextToFile(out_file_name, content, true);
        t = System.currentTimeMillis() - t;
        if (t > 1713164083500L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the text after the last '.' in fileName: "a.tar.gz" gives "gz", "name." gives "",
     * and a name with no dot also gives "". getExtensionOrOriginal differs by returning its input
     * in the last two cases.
     */
    public static String getFileExtension(String fileName) {
        long t = System.currentTimeMillis();
        int dotIndex = fileName.lastIndexOf(46);
        if (dotIndex != -1) {
            String extention = fileName.substring(dotIndex + 1, fileName.length());
            t = System.currentTimeMillis() - t;
            if (t > 1713164083499L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return extention;
        }
        t = System.currentTimeMillis() - t;
        if (t > 1713164083499L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * Writes text into the media-store document that getOrInsertDocumentUri finds or creates for
     * relativePath. In overwrite mode the channel is truncated to 0 before writing, so a shorter
     * new text leaves no tail of the old one; in append mode newline is added after content.
     * Returns true only when the channel write completes without an IOException; a null URI or a
     * null stream gives false. Text is encoded with the platform default charset.
     */
    private static boolean writeTextToMediaUri(Context context, String relativePath, String content, boolean append, String newline) {
        long t = System.currentTimeMillis();
        Uri uri = getOrInsertDocumentUri(context, relativePath);
        if (uri == null) {
            t = System.currentTimeMillis() - t;
            if (t > 1713164083500L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (LogHelper.isEnabled()) {
            LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + getDisplayName(context, uri) + ByteStrings.decode(new byte[]{}, new byte[]{}) + uri.toString());
        }
        OutputStream fos = null;
        FileChannel channel = null;
        try {
            String text;
            if (!append) {
                fos = context.getContentResolver().openOutputStream(uri, ByteStrings.decode(new byte[]{}, new byte[]{}));
                text = content;
            } else {
                fos = context.getContentResolver().openOutputStream(uri, ByteStrings.decode(new byte[]{}, new byte[]{}));
                text = content + newline;
            }
            if (fos != null) {
                channel = ((FileOutputStream) fos).getChannel();
                if (!append) {
                    channel.truncate(0L);
                }
                channel.write(ByteBuffer.wrap(text.getBytes()));
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
            t = System.currentTimeMillis() - t;
            if (t > 1713164083500L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
        return false;
    }

    /**
     * Makes sure dirFilePath exists as a directory and holds an empty marker file whose name comes
     * from ByteStrings.decode. An existing marker is left alone. Errors while creating the marker
     * are printed and ignored. deleteNoMediaFile removes the same marker.
     */
    public static void createNoMediaFile(String dirFilePath) {
        long t = System.currentTimeMillis();
        File dirFile = new File(dirFilePath);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        File nomedia = new File(dirFilePath, ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (!nomedia.exists()) {
            try {
                nomedia.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        t = System.currentTimeMillis() - t;
        if (t > 1713164083499L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces the file at path with exactly the bytes of cont. prepareFile with append false
     * deletes any old file and creates an empty one, then the bytes are written and flushed.
     * Returns true only if every step finished; any exception, including the one a null cont
     * causes, is printed and gives false.
     */
    public static boolean writeBytes(byte[] cont, String path) {
        long t = System.currentTimeMillis();
        boolean result = false;
        try {
            File file = prepareFile(path, false);
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(cont);
            fos.flush();
            fos.close();
            result = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (SecurityException e2) {
            e2.printStackTrace();
        } catch (IOException e3) {
            e3.printStackTrace();
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        t = System.currentTimeMillis() - t;
        if (t > 1713164083499L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns true when result differs from the nullValue sentinel. A null result throws
     * NullPointerException, because equals is called on it.
     */
    public static boolean isValidValue(String result) {
        long t = System.currentTimeMillis();
        boolean equals = !result.equals(nullValue);
        t = System.currentTimeMillis() - t;
        if (t > 1713164083499L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return equals;
    }

    public static String getExternalStoragePath() {
        long t = System.currentTimeMillis();
        String z = Environment.getExternalStorageDirectory().getPath();
        t = System.currentTimeMillis() - t;
        if (t > 1713164083499L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Compares the current external storage state with a decoded constant and returns whether they
     * match. getStorageInfo makes a comparison of the same form inline.
     */
    public static boolean isExternalStorageMounted() {
        long t = System.currentTimeMillis();
        boolean equals = ByteStrings.decode(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState());
        t = System.currentTimeMillis() - t;
        if (t > 1713164083499L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return equals;
    }

    /**
     * Writes content to a file under the external storage root. The path is root + pathSeparator +
     * a decoded folder name + pathSeparator + relativePath, and missing parent folders are
     * created. In append mode newlineChar is added after content and the FileWriter appends;
     * otherwise the file is replaced. Returns true once the write call returns; a failure while
     * closing in finally is only printed and does not change that result. Path and content are
     * logged through LogHelper, and text uses the platform default charset.
     */
    private static boolean writeExternalTextImpl(Context context, String relativePath, String content, boolean append, String newlineChar) {
        long t = System.currentTimeMillis();
        String fileFullPath = Environment.getExternalStorageDirectory().getPath() + pathSeparator + ByteStrings.decode(new byte[]{}, new byte[]{}) + pathSeparator + relativePath;
        FileWriter fw = null;
        try {
            File f = new File(fileFullPath);
            File parent = f.getParentFile();
            if (!(parent == null || parent.exists())) {
                parent.mkdirs();
            }
            fw = new FileWriter(f, append);
            if (append) {
                content = content + newlineChar;
            }
            fw.write(content);
            LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + fileFullPath + ByteStrings.decode(new byte[]{}, new byte[]{}) + content);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fw != null) {
                try {
                    fw.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            t = System.currentTimeMillis() - t;
            if (t > 1713164083500L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
        return false;
    }

    /**
     * Returns true when the asset named unique_id can be opened from the app's AssetManager. A
     * missing asset makes open throw; that is printed and the result stays false. The stream is
     * closed right away, because only the open matters. The name is logged on every path that does
     * not throw.
     */
    public static boolean assetExists(Context context, String unique_id) {
        long t = System.currentTimeMillis();
        boolean exist = false;
        try {
            AssetManager am = context.getAssets();
            InputStream is = null;
            if (am != null) {
                is = am.open(unique_id);
            }
            exist = true;
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        } catch (Throwable th) {
            t = System.currentTimeMillis() - t;
            if (t > 1713164083500L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            throw th;
        }
        Log.i(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + unique_id);
        t = System.currentTimeMillis() - t;
        if (t > 1713164083500L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return exist;
    }

    /**
     * Opens fullFileName and reads it through readStreamAsText, so the charset follows the byte
     * order mark and every line ends in "\n". A missing file is printed and gives "". The second
     * close in finally has no effect, because readStreamAsText already closed the stream.
     */
    public static String readFileAsString(String fullFileName) {
        long t = System.currentTimeMillis();
        String utf = "";
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(fullFileName);
            utf = readStreamAsText(fis);
        } catch (FileNotFoundException e2) {
            e2.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            t = System.currentTimeMillis() - t;
            if (t > 1713164083500L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
        return utf;
    }

    /**
     * Reads the whole file at relativePath under the external folder that writeExternalTextImpl
     * writes to, and decodes it as UTF-8. Missing parent folders are created even though this
     * method only reads. A file that cannot be read, including a missing one, gives "". The buffer
     * is sized from File.length and filled by one read call, and the content is logged through
     * LogHelper before it is returned.
     */
    public static String readExternalFile(Context context, String relativePath) {
        long t = System.currentTimeMillis();
        FileInputStream fis = null;
        try {
            String fileFullPath = Environment.getExternalStorageDirectory().getPath() + pathSeparator + ByteStrings.decode(new byte[]{}, new byte[]{}) + pathSeparator + relativePath;
            File f = new File(fileFullPath);
            File parent = f.getParentFile();
            if (!(parent == null || parent.exists())) {
                parent.mkdirs();
            }
            if (!f.canRead()) {
                return "";
            }
            fis = new FileInputStream(f);
            byte[] buff = new byte[((int) f.length())];
            fis.read(buff);
            String content = new String(buff, StandardCharsets.UTF_8);
            LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + fileFullPath + ByteStrings.decode(new byte[]{}, new byte[]{}) + content);
            return content;
        } catch (IOException e2) {
            e2.printStackTrace();
            return "";
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            t = System.currentTimeMillis() - t;
            if (t > 1713164083500L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Turns content into a string, gunzipping it first when it starts with the gzip magic value
     * and otherwise reading it as plain text. Lines are appended with no separator, so line breaks
     * disappear: "a\nb" becomes "ab". Errors after the check are printed and the text gathered so
     * far is returned. content must hold at least two bytes: the check runs before the try, so a
     * shorter array throws ArrayIndexOutOfBoundsException out of the method.
     */
    public static String gunzipToString(byte[] content) {
        long t = System.currentTimeMillis();
        // 0x1f8b is the gzip magic number
        boolean zipped = bytesToShort(new byte[]{content[0], content[1]}) == 8075;
        StringBuilder sb = new StringBuilder();
        try {
            InputStream gis = new ByteArrayInputStream(content);
            if (zipped) {
                gis = new GZIPInputStream(gis);
            }
            BufferedReader br = new BufferedReader(new InputStreamReader(gis, ByteStrings.decode(new byte[]{}, new byte[]{})), 1000);
            while (true) {
                String line = br.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line);
            }
            gis.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String ret = sb.toString();
        t = System.currentTimeMillis() - t;
        if (t > 1713164083500L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Combines the first two bytes big-endian into an int. Only the low byte is masked with 255 to
     * undo sign extension, so a high byte of 0x80 or more gives a negative value, as a signed
     * short would. Examples: {0x1F, 0x8B} gives (31 << 8) | 139 = 8075, the value gunzipToString
     * tests for; {(byte) 0xFF, 0x00} gives -256.
     */
    public static int bytesToShort(byte[] byteArray) {
        long t = System.currentTimeMillis();
        int result = (byteArray[0] << 8) | (byteArray[1] & 255);
        t = System.currentTimeMillis() - t;
        if (t > 1713164083500L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Looks up the media-store row that matches displayName under a decoded selection and returns
     * its content URI, inserting a new row when none matches. SDK level 29 splits which decoded
     * volume name goes to MediaStore.Files.getContentUri. The same test picks the third value put
     * on insert, which is Environment.DIRECTORY_DOCUMENTS, a separator and a decoded folder name.
     * For a found row, the URI is rebuilt from the volume and a long read from the row. Any
     * exception gives null, and resolver.insert itself may return null.
     */
    public static Uri getOrInsertDocumentUri(Context context, String displayName) {
        long t = System.currentTimeMillis();
        ContentResolver resolver = context.getContentResolver();
        int sdk = Build.VERSION.SDK_INT;
        Uri mediaUri = sdk >= 29
                ? MediaStore.Files.getContentUri(ByteStrings.decode(new byte[]{}, new byte[]{}))
                : MediaStore.Files.getContentUri(ByteStrings.decode(new byte[]{}, new byte[]{}));
        Cursor c = null;
        try {
            String selection = ByteStrings.decode(new byte[]{}, new byte[]{});
            // An empty projection is passed, and displayName is bound as the only selection
            // argument.
            c = resolver.query(mediaUri, new String[0], selection, new String[]{displayName}, null);
            Uri insert;
            // A null cursor and an empty cursor both count as not found and lead to an insert.
            // Looking up a missing name therefore creates its row, and both writeTextToMediaUri
            // and readUriText go through this lookup.
            if (c == null || !c.moveToFirst()) {
                ContentValues values = new ContentValues();
                values.put(ByteStrings.decode(new byte[]{}, new byte[]{}), displayName);
                values.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (sdk >= 29) {
                    values.put(ByteStrings.decode(new byte[]{}, new byte[]{}), Environment.DIRECTORY_DOCUMENTS + File.separator + ByteStrings.decode(new byte[]{}, new byte[]{}));
                } else {
                    values.put(ByteStrings.decode(new byte[]{}, new byte[]{}), Environment.DIRECTORY_DOCUMENTS + File.separator + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                insert = resolver.insert(mediaUri, values);
            } else if (sdk >= 29) {
                insert = MediaStore.Files.getContentUri(ByteStrings.decode(new byte[]{}, new byte[]{}), c.getLong(c.getColumnIndex(ByteStrings.decode(new byte[]{}, new byte[]{}))));
            } else {
                insert = MediaStore.Files.getContentUri(ByteStrings.decode(new byte[]{}, new byte[]{}), c.getLong(c.getColumnIndex(ByteStrings.decode(new byte[]{}, new byte[]{}))));
            }
            return insert;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (c != null) {
                c.close();
            }
            t = System.currentTimeMillis() - t;
            if (t > 1713164083500L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the text after the last '.' when there is any; otherwise returns fullPath itself.
     * Examples: "clip.mp4" gives "mp4", while "clip." and "clip" come back unchanged, as do null
     * and empty input.
     */
    public static String getExtensionOrOriginal(String fullPath) {
        long t = System.currentTimeMillis();
        if (fullPath == null) {
            t = System.currentTimeMillis() - t;
            if (t > 1713164083500L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return fullPath;
        } else if (fullPath.length() <= 0) {
            t = System.currentTimeMillis() - t;
            if (t > 1713164083500L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return fullPath;
        } else {
            int pos = fullPath.lastIndexOf(46);
            // The upper bound length - 1 rejects a trailing dot, which would otherwise give an
            // empty extension.
            if (pos <= -1 || pos >= fullPath.length() - 1) {
                t = System.currentTimeMillis() - t;
                if (t > 1713164083500L) {
                    System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return fullPath;
            }
            String ext = fullPath.substring(pos + 1);
            t = System.currentTimeMillis() - t;
            if (t > 1713164083500L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return ext;
        }
    }

    /**
     * Common route for the external text writers: forwards to writeExternalTextImpl and returns
     * its result unchanged.
     */
    private static boolean writeExternalText(Context context, String relativePath, String content, boolean append, String newlineChar) {
        long t = System.currentTimeMillis();
        boolean writeExternalTextImpl = writeExternalTextImpl(context, relativePath, content, append, newlineChar);
        t = System.currentTimeMillis() - t;
        if (t > 1713164083500L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return writeExternalTextImpl;
    }

    /**
     * Overwrites filePath with data encoded in the platform default charset. Failures, including a
     * null data or a missing parent directory, are printed and ignored; the caller gets no result.
     */
    public static void writeString(String filePath, String data) {
        long t = System.currentTimeMillis();
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(filePath);
            stream.write(data.getBytes());
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        t = System.currentTimeMillis() - t;
        if (t > 1713164083500L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Queries uri for one row and returns the string in the column named by a decoded constant, or
     * null when there is no row. The projection is empty. Exceptions from the query or the column
     * lookup are not caught here; only the cursor is closed on the way out. Its only callers use
     * the name in log messages.
     */
    private static String getDisplayName(Context context, Uri uri) {
        long t = System.currentTimeMillis();
        String name = null;
        Cursor cursor = null;
        try {
            String[] projection = {};
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(cursor.getColumnIndex(ByteStrings.decode(new byte[]{}, new byte[]{})));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            t = System.currentTimeMillis() - t;
            if (t > 1713164083500L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
        return name;
    }

    /**
     * Copies sourceFilePath to targetFilePath, overwriting the target; a missing source does
     * nothing. A missing target first gets its parent directories and an empty file, and a failure
     * there ends the method. Read and write errors are swallowed after both streams are closed, so
     * the caller cannot tell a full copy from a partial one. Other Throwables are rethrown after
     * the same cleanup.
     */
    public static void copyFileByPath(String sourceFilePath, String targetFilePath) {
        long t = System.currentTimeMillis();
        File srcFile = new File(sourceFilePath);
        if (srcFile.exists()) {
            File dstFile = new File(targetFilePath);
            if (!dstFile.exists()) {
                dstFile.getParentFile().mkdirs();
                try {
                    dstFile.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                    t = System.currentTimeMillis() - t;
                    if (t > 1713164083499L) {
                        System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
            InputStream in = null;
            OutputStream out = null;
            try {
                byte[] buffer = new byte[4096];
                in = new FileInputStream(srcFile);
                out = new FileOutputStream(dstFile);
                while (true) {
                    int length = in.read(buffer);
                    if (length <= 0) {
                        break;
                    }
                    out.write(buffer, 0, length);
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (Exception e2) {
                    }
                }
                if (out != null) {
                    try {
                        out.flush();
                        out.close();
                    } catch (Exception e3) {
                    }
                }
                t = System.currentTimeMillis() - t;
                if (t > 1713164083499L) {
                    System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            } catch (Exception e4) {
                if (in != null) {
                    try {
                        in.close();
                    } catch (Exception e5) {
                    }
                }
                if (out != null) {
                    try {
                        out.flush();
                        out.close();
                    } catch (Exception e6) {
                    }
                }
                t = System.currentTimeMillis() - t;
                if (t > 1713164083499L) {
                    System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            } catch (Throwable th) {
                if (in != null) {
                    try {
                        in.close();
                    } catch (Exception e7) {
                    }
                }
                if (out != null) {
                    try {
                        out.flush();
                        out.close();
                    } catch (Exception e8) {
                    }
                }
                t = System.currentTimeMillis() - t;
                if (t > 1713164083499L) {
                    System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                throw th;
            }
        } else {
            t = System.currentTimeMillis() - t;
            if (t > 1713164083499L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Writes content to file_path, appending when append is true and replacing the file otherwise,
     * after creating missing parent directories and an empty file. FileWriter uses the platform
     * default charset. IOExceptions are printed and ignored, so callers such as appendText and
     * appendTextAsync get no failure signal.
     */
    public static void writeTextToFile(String file_path, String content, boolean append) {
        long t = System.currentTimeMillis();
        try {
            File f = new File(file_path);
            File parent = f.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            if (!f.exists()) {
                f.createNewFile();
            }
            FileWriter fw = new FileWriter(file_path, append);
            fw.write(content);
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        t = System.currentTimeMillis() - t;
        if (t > 1713164083500L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the trimmed text of the first read from raw resource resId, at most 128 bytes,
     * decoded with the platform default charset; a 300-byte resource yields at most its first 128
     * bytes. An empty resource, a null context, or any Throwable (including a missing resource)
     * gives null, and the Throwable is printed.
     */
    public static String readRawResource(Context context, int resId) {
        long t = System.currentTimeMillis();
        if (context == null) {
            t = System.currentTimeMillis() - t;
            if (t > 1713164083500L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        InputStream is = null;
        String val = null;
        try {
            is = context.getResources().openRawResource(resId);
            if (is != null) {
                byte[] buffer = new byte[128];
                int length = is.read(buffer);
                if (length > 0) {
                    val = new String(buffer, 0, length).trim();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
        t = System.currentTimeMillis() - t;
        if (t > 1713164083500L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    /**
     * Formats a time as the locale's date format, a space, then the locale's time format, both
     * taken from android.text.format.DateFormat for context. The argument goes straight to new
     * Date(long), which expects milliseconds since the epoch, so a caller holding seconds must
     * multiply by 1000 first.
     */
    public static String formatDateTime(Context context, long seconds) {
        long t = System.currentTimeMillis();
        DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context);
        java.text.DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
        Date date = new Date(seconds);
        String result = dateFormat.format(date) + " " + timeFormat.format(date);
        t = System.currentTimeMillis() - t;
        if (t > 1713164083499L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Formats a byte count with one of several decoded format strings, chosen by size. From
     * 1073741824 (2^30) up, the count is divided by 2^30. From 1048576 (2^20) below that, it is
     * divided by 2^20. From 1024 below 2^20, it is divided by 1024. Anything smaller, including
     * negative counts, is passed as a whole number. In the 2^10 and 2^20 ranges, a quotient above
     * 100 picks a different format. Examples: 150000 gives 146.48 (above 100), 5000 gives 4.88,
     * and 2000000 gives about 1.91 in the 2^20 range.
     */
    public static String formatFileSize(long number) {
        long t = System.currentTimeMillis();
        String result;
        if (number >= 1073741824L) {
            result = String.format(ByteStrings.decode(new byte[]{}, new byte[]{}), new Object[]{Float.valueOf(((float) number) / 1073741824L)});
            t = System.currentTimeMillis() - t;
            if (t > 1713164083499L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (number < 1048576L) {
            if (number >= 1024) {
                float res = ((float) number) / 1024L;
                result = String.format(res > 100.0f ? ByteStrings.decode(new byte[]{}, new byte[]{}) : ByteStrings.decode(new byte[]{}, new byte[]{}), new Object[]{Float.valueOf(res)});
                t = System.currentTimeMillis() - t;
                if (t > 1713164083499L) {
                    System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            result = String.format(ByteStrings.decode(new byte[]{}, new byte[]{}), new Object[]{Long.valueOf(number)});
            t = System.currentTimeMillis() - t;
            if (t > 1713164083499L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            float tmpResult = ((float) number) / 1048576L;
            result = String.format(tmpResult > 100.0f ? ByteStrings.decode(new byte[]{}, new byte[]{}) : ByteStrings.decode(new byte[]{}, new byte[]{}), new Object[]{Float.valueOf(tmpResult)});
            t = System.currentTimeMillis() - t;
            if (t > 1713164083499L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Removes the marker file that createNoMediaFile puts in dirFilePath, if present; the
     * directory itself is kept. File.delete reports failure by returning false, which is ignored.
     */
    public static void deleteNoMediaFile(String dirFilePath) {
        long t = System.currentTimeMillis();
        File nomedia = new File(dirFilePath, ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (nomedia.exists()) {
            try {
                nomedia.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        t = System.currentTimeMillis() - t;
        if (t > 1713164083499L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns directory up to, but not including, its last '/' (character code 47). Examples:
     * "a/b/c" gives "a/b", "a/b/" gives "a/b", "/x" gives "", and a string with no '/' also gives
     * "". It splits on '/' only, not on File.separator.
     */
    public static String getParentPath(String directory) {
        long t = System.currentTimeMillis();
        int slash_idx = directory.lastIndexOf(47);
        if (slash_idx != -1) {
            String target = directory.substring(0, slash_idx);
            t = System.currentTimeMillis() - t;
            if (t > 1713164083499L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return target;
        }
        t = System.currentTimeMillis() - t;
        if (t > 1713164083499L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * Reads the file at full_path through readStreamWithCharset with a decoded charset name,
     * keeping line endings as stored. Null, empty and missing paths give null, as does any
     * decoding failure inside readStreamWithCharset. The stream is closed here again after that
     * method has closed it.
     */
    public static String readFileText(String full_path) {
        long t = System.currentTimeMillis();
        String result = null;
        if (full_path == null || "".equals(full_path)) {
            t = System.currentTimeMillis() - t;
            if (t > 1713164083500L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        File file = new File(full_path);
        if (!file.exists()) {
            t = System.currentTimeMillis() - t;
            if (t > 1713164083500L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            result = readStreamWithCharset(fis, ByteStrings.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            t = System.currentTimeMillis() - t;
            if (t > 1713164083500L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
        return result;
    }

    /**
     * Replaces the file at relativePath under the external folder with content, via
     * writeExternalText with append false. The empty newline argument is never read in overwrite
     * mode.
     */
    public static boolean writeExternalTextFile(Context context, String relativePath, String content) {
        long t = System.currentTimeMillis();
        boolean writeExternalText = writeExternalText(context, relativePath, content, false, "");
        t = System.currentTimeMillis() - t;
        if (t > 1713164083500L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return writeExternalText;
    }

    /**
     * Reports total and available bytes of the external storage filesystem. Returns null when the
     * storage state does not equal the decoded constant or when StatFs rejects the path. The block
     * values are held in long variables before multiplying, so large volumes do not overflow:
     * 4096-byte blocks times 1,000,000 blocks gives 4,096,000,000, beyond the int range. Available
     * blocks are the ones usable by apps.
     */
    public static StorageInfo getStorageInfo() {
        long t = System.currentTimeMillis();
        StorageInfo storageInfo = null;
        if (Environment.getExternalStorageState().equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            File sdcardDir = Environment.getExternalStorageDirectory();
            try {
                StatFs statFs = new StatFs(sdcardDir.getPath());
                long blockSize = statFs.getBlockSize();
                long blockCount = statFs.getBlockCount();
                long availCount = statFs.getAvailableBlocks();
                statFs.getFreeBlocks();
                storageInfo = new StorageInfo();
                storageInfo.totalBytes = blockCount * blockSize;
                storageInfo.availableBytes = availCount * blockSize;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        t = System.currentTimeMillis() - t;
        if (t > 1713164083499L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return storageInfo;
    }

    /**
     * Forwards to readExternalFile and returns its text, which is "" on any failure.
     */
    public static String readExternalText(Context context, String relativePath) {
        long t = System.currentTimeMillis();
        String readExternalFile = readExternalFile(context, relativePath);
        t = System.currentTimeMillis() - t;
        if (t > 1713164083500L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return readExternalFile;
    }

    /**
     * Returns the part of path after its last '/': "a/b.txt" gives "b.txt" and "a/b/" gives "". A
     * path with no '/' gives "" instead of the path itself, so a bare name like "b.txt" also gives
     * "".
     */
    public static String getFileName(String path) {
        long t = System.currentTimeMillis();
        int index = path.lastIndexOf(47);
        if (index != -1) {
            String fileName = path.substring(index + 1);
            t = System.currentTimeMillis() - t;
            if (t > 1713164083499L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return fileName;
        }
        t = System.currentTimeMillis() - t;
        if (t > 1713164083499L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * Reads the media-store document for relativePath as text with the platform default charset,
     * ending each line with "\n". The lookup goes through getOrInsertDocumentUri, so reading a
     * name that does not exist yet creates a row for it. A null URI or an IOException gives "".
     */
    private static String readUriText(Context context, String relativePath) {
        long t = System.currentTimeMillis();
        Uri uri = getOrInsertDocumentUri(context, relativePath);
        if (uri == null) {
            t = System.currentTimeMillis() - t;
            if (t > 1713164083500L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        if (LogHelper.isEnabled()) {
            LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + getDisplayName(context, uri) + ByteStrings.decode(new byte[]{}, new byte[]{}) + uri.toString());
        }
        InputStream is = null;
        try {
            is = context.getContentResolver().openInputStream(uri);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is));
            StringBuilder sb = new StringBuilder();
            while (true) {
                String next = bufferedReader.readLine();
                if (next == null) {
                    break;
                }
                sb.append(next);
                sb.append("\n");
            }
            String sb2 = sb.toString();
            return sb2;
        } catch (IOException e2) {
            e2.printStackTrace();
            return "";
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            t = System.currentTimeMillis() - t;
            if (t > 1713164083500L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Character version of copyStream: copies 4096-char chunks from input to output until end of
     * stream and returns the char count; neither side is closed. readStreamWithCharset uses it to
     * fill a StringWriter.
     */
    private static int copyReaderToWriter(Reader input, Writer output) throws IOException {
        long t = System.currentTimeMillis();
        char[] buffer = new char[4096];
        int count = 0;
        for (int n = input.read(buffer); -1 != n; n = input.read(buffer)) {
            output.write(buffer, 0, n);
            count += n;
        }
        t = System.currentTimeMillis() - t;
        if (t > 1713164083500L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * Reads the whole file into an array sized from File.length, using a single read call. Returns
     * null when the file cannot be opened. If the read fails after the array was made, the array
     * is still returned, zero-filled where nothing was read. Every exception is printed instead of
     * thrown.
     */
    public static byte[] readFileBytes(String filePath) {
        long t = System.currentTimeMillis();
        byte[] buffer = null;
        try {
            File file = new File(filePath);
            FileInputStream fis = new FileInputStream(file);
            BufferedInputStream bis = new BufferedInputStream(new DataInputStream(fis));
            buffer = new byte[((int) file.length())];
            bis.read(buffer);
            fis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (SecurityException e2) {
            e2.printStackTrace();
        } catch (IOException e3) {
            e3.printStackTrace();
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        t = System.currentTimeMillis() - t;
        if (t > 1713164083499L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return buffer;
    }

    /**
     * Readies path for writing and returns its File. With append false, an existing file is
     * deleted; when no file exists, a companion at path plus a decoded suffix is deleted instead.
     * In either mode, a missing file is then created empty along with its parent directories; with
     * append true, an existing file is left as it is. Creation errors are printed, so the returned
     * File may not exist.
     */
    public static File prepareFile(String path, boolean append) {
        long t = System.currentTimeMillis();
        File file = new File(path);
        if (!append) {
            if (file.exists()) {
                file.delete();
            } else {
                // The companion is checked only when the main file is absent; if both exist, only
                // the main file is removed.
                File file1 = new File(path + ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (file1.exists()) {
                    file1.delete();
                }
            }
        }
        if (!file.exists()) {
            try {
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        t = System.currentTimeMillis() - t;
        if (t > 1713164083499L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return file;
    }

    /**
     * Lists the absolute paths of regular files directly inside targetDir, skipping subdirectories
     * and not recursing. Returns null when targetDir is missing or is not a directory, and an
     * empty or partial list if listing throws partway. The order is whatever File.listFiles gives,
     * which is not guaranteed.
     */
    public static ArrayList<String> listFilePaths(String targetDir) {
        long t = System.currentTimeMillis();
        ArrayList<String> result = new ArrayList();
        try {
            File f = new File(targetDir);
            if (!f.exists() || !f.isDirectory()) {
                t = System.currentTimeMillis() - t;
                if (t > 1713164083500L) {
                    System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            File[] files = f.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    result.add(files[i].getAbsolutePath());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        t = System.currentTimeMillis() - t;
        if (t > 1713164083500L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Creates folderPath and any missing parents. An existing path, whether file or directory, is
     * left alone, and a failed mkdirs is not reported.
     */
    public static void createDirectory(String folderPath) {
        long t = System.currentTimeMillis();
        File f = new File(folderPath);
        if (!f.exists()) {
            try {
                f.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        t = System.currentTimeMillis() - t;
        if (t > 1713164083499L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces destFile with everything left in input. The old file is deleted and the bytes are
     * copied in 4 KiB chunks; the output is then flushed and its descriptor synced so the data
     * reaches storage before close, and a failed sync is ignored. input stays open for the caller
     * to close, as copyFile does. Returns false on IOException, including one from the copy loop.
     */
    public static boolean writeStreamToFile(InputStream input, File destFile) {
        long t = System.currentTimeMillis();
        try {
            if (destFile.exists()) {
                destFile.delete();
            }
            FileOutputStream output = new FileOutputStream(destFile);
            try {
                byte[] buffer = new byte[4096];
                while (true) {
                    int n = input.read(buffer);
                    if (n < 0) {
                        break;
                    }
                    output.write(buffer, 0, n);
                }
            } catch (Throwable th) {
                output.flush();
                try {
                    output.getFD().sync();
                } catch (IOException e2) {
                }
                output.close();
                t = System.currentTimeMillis() - t;
                if (t > 1713164083499L) {
                    System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                throw th;
            }
            output.flush();
            try {
                output.getFD().sync();
            } catch (IOException e) {
            }
            output.close();
        } catch (IOException e3) {
            t = System.currentTimeMillis() - t;
            if (t > 1713164083499L) {
                System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        t = System.currentTimeMillis() - t;
        if (t > 1713164083499L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Measures a file or directory tree in bytes through computeSize with no filter, so every
     * descendant counts. computeSize calls back here for each child, which is how the recursion
     * proceeds.
     */
    public static long getFileSize(File xxxFile) {
        long t = System.currentTimeMillis();
        long ddd = computeSize(xxxFile, null);
        t = System.currentTimeMillis() - t;
        if (t > 1713164083499L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ddd;
    }

    /**
     * Result holder filled by getStorageInfo; both fields are byte counts computed as block count
     * times block size.
     */
    public static class StorageInfo {
        public long availableBytes;
        public long totalBytes;
    }
}
