/*
 * Measures and clears the app's cache subdirectory, and clears Glide's image caches. clearCache
 * and getCacheSize build the same path from the cache dir plus two decoded segments. deleteFiles
 * removes that tree, and getFolderSize with formatSize reports its size as text. The Glide methods
 * choose a thread by Looper because Glide needs disk clearing off the main thread and memory
 * clearing on it.
 */
package unnamed;

import android.app.Application;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {

    /**
     * 清除缓存目录下的指定路径
     */
    public boolean clearCache(Application application) {
        String path = application.getCacheDir() + ByteStrings.decode(new byte[]{}, new byte[]{}) +
                ByteStrings.decode(new byte[]{}, new byte[]{});
        return deleteFiles(path, true);
    }

    /**
     * 删除文件夹下所有文件，deleteThisPath 为 true 时同时删除该路径本身（文件夹须为空）
     */
    private boolean deleteFiles(String path, boolean deleteThisPath) {

        try {
            File file = new File(path);
            // Depth first: each child is removed by a recursive call before its parent, so a
            // directory can be empty when its own turn comes. A child's failure is caught inside
            // that call and does not stop its siblings.
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (File file1 : files) {
                    deleteFiles(file1.getAbsolutePath(), true);
                }
            }
            // File.delete results are not checked, so true only means no exception reached here,
            // not that everything was removed. A directory that still holds entries is kept.
            if (deleteThisPath) {
                if (!file.isDirectory()) {
                    file.delete();
                } else {
                    if (file.listFiles().length == 0) {
                        file.delete();
                    }
                }

            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 获取文件夹大小
     */
    private long getFolderSize(File file) throws Exception {

        long size = 0;
        try {
            // listFiles returns null for a missing path or a plain file, which gives 0. Example: a
            // 100-byte file plus a subfolder holding a 50-byte file sums to 150.
            File[] fileList = file.listFiles();
            if (fileList != null) {
                for (int i = 0; i < fileList.length; i++) {
                    if (fileList[i].isDirectory()) {
                        size = size + getFolderSize(fileList[i]);
                    } else {
                        size = size + fileList[i].length();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return size;

    }

    /**
     * 格式化单位
     */
    private static String formatSize(double size) {

        // Divides by 1024 step by step and stops at the first unit whose value is under 1,
        // rounding to two places half-up. Example: 1536 bytes gives kiloByte 1.5 and megaByte
        // about 0.0015, so the result is "1.50" plus the unit suffix. Under 1024 bytes the raw
        // double, such as "500.0", is used.
        double kiloByte = size / 1024;

        if (kiloByte < 1) {
            return size
                    + ByteStrings.decode(new byte[]{}, new byte[]{});
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + ByteStrings.decode(new byte[]{}, new byte[]{});
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + ByteStrings.decode(new byte[]{}, new byte[]{});
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + ByteStrings.decode(new byte[]{}, new byte[]{});
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + ByteStrings.decode(new byte[]{}, new byte[]{});

    }

    public String getCacheSize(Application application) {
        try {
            String path = application.getCacheDir() + ByteStrings.decode(new byte[]{},
                    new byte[]{}) +
                    ByteStrings.decode(new byte[]{}, new byte[]{});
            File file = new File(path);
            return formatSize(getFolderSize(file));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any failure returns a fixed decoded fallback string instead of a size.
        return ByteStrings.decode(new byte[]{}, new byte[]{});

    }

    public boolean clearDiskCache2(final Application application) {
        try {
            // On the main thread the clearing runs on a new thread, and true is returned at once
            // without waiting for it to finish.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(application).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(application).clearDiskCache();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean clearMemoryCache(Application application) {
        try {
            // Off the main thread nothing is cleared and false is returned.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(application).clearMemory();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


}
