/*
 * Turns a File into a Uri that another app can open through an Intent. On API 24 and above it uses
 * a FileProvider content Uri with temporary read, and optionally write, grant flags. Below that it
 * uses a file Uri without flags. getProviderUri builds the provider authority from the package
 * name plus a fixed suffix, so a FileProvider with that authority must be declared in the
 * manifest. getOrCreateFile makes sure the file exists on disk before it is shared.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

@SuppressWarnings("All")
public class FileUriUtils {



    /**
     * Only static helpers, so no instances.
     */
    private FileUriUtils() {

    }


    public static void setIntentDataAndType(Context context, Intent intent, String type,
                                            File file, boolean writeAble) {
        // From API 24, handing a file Uri to another app throws FileUriExposedException, hence the
        // content Uri and grant flags.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setDataAndType(getProviderUri(context, file), type);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (writeAble) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        } else {
            intent.setDataAndType(Uri.fromFile(file), type);
        }
    }


    /**
     * 根据路径获取文件
     */
    public static File getOrCreateFile(String filePath, String fileName) {
        File file = new File(filePath + File.separator + fileName);
        if (!file.exists()) {//文件不存在 生成文件

            // Parent directories are created first because createNewFile fails without them.
            // Exceptions are only printed, so the returned File may still not exist.
            try {
                File parentFile = file.getParentFile();
                if (parentFile != null && !parentFile.exists()) {
                    parentFile.mkdirs();
                }
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return file;
    }

    /**
     * 给 Uri 赋予相关的权限
     */
    public static void addUriPermissionFlags(Intent intent, boolean writeAble) {
        // Adds flags only, and the caller sets the data; below API 24 it does nothing.
        if (Build.VERSION.SDK_INT >= 24) {
            // 给目标 Uri 临时授权
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (writeAble) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
    }

    /**
     * 获取 FileProvider 的 Uri
     *
     * @param context Context
     * @param file    文件
     * @return FileProvider Uri
     */
    public static Uri getProviderUri(Context context, File file) {

        // Authority is the package name followed by the decoded suffix.
        Uri imageUri = FileProvider.getUriForFile(context,
                context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}),
                file);

        return imageUri;
    }

    public static Uri getFileUri(Context context, File file) {
        return (Build.VERSION.SDK_INT < 24) ? Uri.fromFile(file) : getProviderUri(context, file);
    }

    /**
     * 给Intent设置data 和 type
     */
    public static void setDataTypeAndFlags(Intent intent, String type,
                                            Uri uri, boolean writeAble) {
        // Unlike setIntentDataAndType, the Uri is used as given, so the caller chooses between a
        // file Uri and a content Uri.
        if (Build.VERSION.SDK_INT >= 24) {
            // 给目标 Uri 临时授权
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (writeAble) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
        intent.setDataAndType(uri, type);
    }
}
