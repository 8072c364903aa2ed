/*
 * Configures the AppImageLoader singleton and holds the display options shared by image callers.
 * init builds the loader config from a context, with a disk cache in StoragePaths.secondaryDir
 * whose file names come from a custom generator, and a downloader that returns null instead of
 * throwing on I/O errors. After the loader is set up, FileUtils2.createNoMediaFile runs on that
 * same directory. getConfig hands out the single static options object, which caches images both
 * in memory and on disk.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ImageLoaderInit {
    /**
     * Built once when the class loads; getConfig returns this same instance every time.
     */
    private static final DisplayImageOptions config = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();

    private static boolean hasStoragePermission() {
        long currentTimeMillis = System.currentTimeMillis();
        // Both permission checks must return 0 (PackageManager.PERMISSION_GRANTED), and && skips
        // the second check when the first is denied.
        boolean granted = ContextCompat.checkSelfPermission(AppContext.getAppContext(), ByteStrings.decode(new byte[]{}, new byte[]{})) == 0 && ContextCompat.checkSelfPermission(AppContext.getAppContext(), ByteStrings.decode(new byte[]{}, new byte[]{})) == 0;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083487L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return granted;
    }

    public static DisplayImageOptions getConfig() {
        long currentTimeMillis = System.currentTimeMillis();
        DisplayImageOptions displayOptions = config;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083487L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return displayOptions;
    }

    public static void init(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        // The disk cache lives in StoragePaths.secondaryDir; its second argument is null, and file
        // names come from the anonymous generator below.
        AppImageLoader.getInstance().init(new ImageLoaderConfig.Builder(context).diskCache(new DiskCache(new File(((AppStorageConfig.StoragePaths) null).secondaryDir), null, new HashCodeGenerator() {
            @Override // unnamed.HashCodeGenerator
            public String generate(String str) {
                long generateStart = System.currentTimeMillis();
                // A null or empty key maps to one fixed name, so every such key shares a single
                // cache file.
                if (str == null || TextUtils.isEmpty(str)) {
                    String emptyName = ByteStrings.decode(new byte[]{}, new byte[]{});
                    long elapsed = System.currentTimeMillis() - generateStart;
                    if (elapsed > 1713164083487L) {
                        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return emptyName;
                }
                String lastPathSegment = Uri.parse(str).getLastPathSegment();
                if (lastPathSegment != null) {
                    String extensionOrOriginal = FileUtils2.getExtensionOrOriginal(lastPathSegment);
                    // The segment is appended only when FileUtils2.getExtensionOrOriginal returns
                    // something other than the segment itself; otherwise the plain name is used.
                    if (extensionOrOriginal != null && !extensionOrOriginal.equals(lastPathSegment)) {
                        // The name is the parent generator's result, a fixed separator string,
                        // then the last path segment.
                        String nameWithSegment = super.generate(str) + ByteStrings.decode(new byte[]{}, new byte[]{}) + lastPathSegment;
                        long elapsed = System.currentTimeMillis() - generateStart;
                        if (elapsed > 1713164083487L) {
                            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                        return nameWithSegment;
                    }
                }
                // Fallback name: the parent generator's result followed by a fixed suffix.
                String name = super.generate(str) + ByteStrings.decode(new byte[]{}, new byte[]{});
                long elapsed = System.currentTimeMillis() - generateStart;
                if (elapsed > 1713164083487L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return name;
            }
        })).downloader(new StreamImageDownloader(context) {
            @Override // unnamed.StreamImageDownloader
            public InputStream getStream(String str, Object obj) throws IOException {
                long streamStart = System.currentTimeMillis();
                try {
                    InputStream stream = super.getStream(str, obj);
                    long elapsed = System.currentTimeMillis() - streamStart;
                    if (elapsed > 1713164083487L) {
                        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return stream;
                } catch (IOException e) {
                    long elapsed = System.currentTimeMillis() - streamStart;
                    if (elapsed > 1713164083487L) {
                        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return null;
                }
            }
        }).build());
        // Runs after the loader has been initialized, on the same directory that backs the disk
        // cache.
        FileUtils2.createNoMediaFile(((AppStorageConfig.StoragePaths) null).secondaryDir);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083487L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
