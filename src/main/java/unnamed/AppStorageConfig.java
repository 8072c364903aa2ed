/*
 * Builds storage paths and string constants, each constant decoded by ByteStrings.decode from two
 * byte arrays. StoragePaths holds mutable static directories: each one joins a root, pathSeparator
 * and a decoded segment. They are first derived from the shared external storage root when the
 * class initializes. refreshPaths may rebase them onto the app's own documents folder, so callers
 * that need the rebased values must call it before reading them. AppSettings and AppKeys group
 * further decoded constants that are fixed once their interface initializes.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;

/**
 * Application storage path constants
 */
public interface AppStorageConfig {

    // Encoded string constants
    String primaryKey = ByteStrings.decode(
        new byte[]{},
        new byte[]{}
    );

    String secondaryKey = ByteStrings.decode(
        new byte[]{},
        new byte[]{}
    );

    String tertiaryKey = ByteStrings.decode(
        new byte[]{},
        new byte[]{}
    );

    String quaternaryKey = ByteStrings.decode(
        new byte[]{},
        new byte[]{}
    );

    /**
     * The separator for every concatenated path below, so changing PathConstants.fileSeparator
     * changes all of them.
     */
    String pathSeparator = PathConstants.fileSeparator;

    /**
     * Application storage path constants
     */
    class StoragePaths {
        /**
         * Read once when StoragePaths initializes, and every derived path below copies its value
         * at that moment.
         */
        public static String externalRoot = Environment.getExternalStorageDirectory().getPath();
        /**
         * Built from externalRoot's value at initialization, so a later reassignment of
         * externalRoot does not update it; refreshPaths recomputes each derived field for that
         * reason.
         */
        public static String baseDir = externalRoot + pathSeparator +
                ByteStrings.decode(new byte[]{}, new byte[]{});
        public static String secondaryDir = baseDir + pathSeparator +
                ByteStrings.decode(new byte[]{}, new byte[]{});
        /**
         * Includes the package name from AppUtils, which gives each app its own folder beneath
         * baseDir.
         */
        public static String appDir = baseDir + pathSeparator +
                AppUtils.getAppPackageName() + ByteStrings.decode(new byte[]{}, new byte[]{});
        public static String tertiaryDir = baseDir + pathSeparator +
                ByteStrings.decode(new byte[]{}, new byte[]{});
        /** The public directory, under the external root, that the system download manager saves into. */
        public static String downloadDir = Environment.DIRECTORY_DOWNLOADS;

        /**
         * Moves the paths into the app's own documents directory when scoped storage
         * applies and full external storage access has not been granted.
         */
        @TargetApi(30)
        public static void refreshPaths(Context context) {
            // Start of the timing taken around the path refresh.
            long startTime = System.currentTimeMillis();
            // All three checks must hold for the paths to move: the app targets API 30 or higher,
            // the device runs API 30 or higher, and all-files access has not been granted.
            // Otherwise every path keeps its current value.
            if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    && !Environment.isExternalStorageManager()) {
                // The app-specific Documents directory needs no broad storage permission, so the
                // paths are rebased there.
                externalRoot = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
                // baseDir must be reassigned before the three paths below, because each of them
                // reads baseDir and would otherwise keep the old root.
                baseDir = externalRoot + pathSeparator +
                        ByteStrings.decode(new byte[]{}, new byte[]{});
                secondaryDir = baseDir + pathSeparator +
                        ByteStrings.decode(new byte[]{}, new byte[]{});
                appDir = baseDir + pathSeparator +
                        AppUtils.getAppPackageName() + ByteStrings.decode(new byte[]{}, new byte[]{});
                tertiaryDir = baseDir + pathSeparator +
                        ByteStrings.decode(new byte[]{}, new byte[]{});
            }
            // Elapsed milliseconds spent in this method.
            long duration = System.currentTimeMillis() - startTime;
            // Prints the duration with a decoded suffix only when it exceeds this fixed threshold.
            if (duration > 1713164083467L) {
                System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Interface fields are implicitly static final, so each of these decoded values is computed
     * once, when AppSettings first initializes, and cannot change later.
     */
    interface AppSettings {
        String constant01 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant02 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant03 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant04 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant05 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant06 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant07 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant08 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant09 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant10 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant11 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant12 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
    }

    /**
     * A second group of decoded constants with the same once-only initialization as AppSettings;
     * the two groups share names such as constant01 but are separate fields.
     */
    interface AppKeys {
        String constant01 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant02 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant03 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant04 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant05 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant06 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant07 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant08 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant09 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant10 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant11 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant12 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant13 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant14 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant15 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant16 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant17 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant18 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant19 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant20 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant21 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant22 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant23 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant24 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant25 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant26 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant27 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant28 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        String constant29 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
        /**
         * The last of the AppKeys entries; each added entry means one more decode call at
         * interface initialization.
         */
        String constant30 = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
        );
    }
}
