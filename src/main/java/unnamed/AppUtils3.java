/*
 * Static helpers built on Android's PackageManager, ActivityManager and activity-starting calls.
 * They look up the current process name and read version data, labels and icons of installed
 * packages. They also start activities for URIs, files, packages and fixed actions. Many methods
 * catch exceptions and return a fallback (0, "", null or false) instead of throwing, and several
 * starters route through startActivitySafely, which startFileIntent pairs with createFileIntent.
 * The only shared state is the cached first-install time; each method records a start time and,
 * before returning normally, prints the elapsed milliseconds when they exceed a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AppUtils3 {
    /**
     * Cache for getFirstInstallTime, where 0 means "not loaded yet". It is only written after a
     * successful lookup, so a failed lookup leaves 0 and the next call tries again.
     */
    private static long firstInstallTime;

    /**
     * Returns the name of the current process, trying several sources in turn.
     */
    public static String getProcessName(Context application) {
        // Sources are tried in this order: Application.getProcessName on API 28+, then a file
        // whose path is built from the pid, then the ActivityManager process list, and reflection
        // only when that list is null.
        long _s = System.currentTimeMillis();
        // An empty name from the platform call falls through to the file-based lookup instead of
        // being returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                long _e = System.currentTimeMillis();
                // Elapsed time is compared with a fixed millisecond threshold and printed with a
                // decoded suffix only when it is larger; the same check precedes every normal
                // return in this class.
                if (_e - _s > 1713164083504L) {
                    System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return processName;
            }
        }
        try {
            // The file path is a decoded prefix, the current pid and a decoded suffix. Only the
            // first line is read and trimmed. A null line makes trim throw, and the catch below
            // then moves on to the next source.
            String cmdline = ByteStrings.decode(new byte[]{}, new byte[]{}) + Process.myPid()
                    + ByteStrings.decode(new byte[]{}, new byte[]{});
            BufferedReader reader = new BufferedReader(new FileReader(new File(cmdline)));
            String processName = reader.readLine().trim();
            reader.close();

            if (!TextUtils.isEmpty(processName)) {
                long _e = System.currentTimeMillis();
                if (_e - _s > 1713164083504L) {
                    System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The running-process list is matched by pid against this process. The service name passed
        // to getSystemService is decoded at run time and the result is cast to ActivityManager.
        int pid = Process.myPid();
        ActivityManager am = (ActivityManager) application
                .getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
        // A non-null list with no matching pid returns null at once. The reflective fallback runs
        // only when the platform returns no list at all.
        if (null != runningAppProcesses) {
            for (ActivityManager.RunningAppProcessInfo procinfo : runningAppProcesses) {
                if (procinfo.pid == pid) {
                    long _e = System.currentTimeMillis();
                    if (_e - _s > 1713164083504L) {
                        System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return procinfo.processName;
                }
            }
            long _e = System.currentTimeMillis();
            if (_e - _s > 1713164083504L) {
                System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else {
            String processName = invokeStaticStringMethod();
            long _e = System.currentTimeMillis();
            if (_e - _s > 1713164083504L) {
                System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return processName;
        }
    }

    /**
     * Returns 0 when the package is not installed or the lookup throws, so 0 cannot be told apart
     * from a failure.
     */
    public static int getVersionCode(Context context, String packageName) {
        long _s = System.currentTimeMillis();
        int versionCode = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    packageName, 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
			e.printStackTrace();
        }
        long _e = System.currentTimeMillis();
        if (_e - _s > 1713164083504L) {
            System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return versionCode;
    }

    /**
     * Reads the label through the package's ApplicationInfo. Returns "" when the package is
     * missing or any step throws.
     */
    public static String getAppName(Context context, String packageName) {
        long _s = System.currentTimeMillis();
        String appName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            appName = packageManager.getApplicationLabel(
                    applicationInfo).toString();
        } catch(Exception e) {
            e.printStackTrace();
        }
        long _e = System.currentTimeMillis();
        if (_e - _s > 1713164083504L) {
            System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return appName;
    }

    /**
     * Returns false for a null string. It returns true only when startActivity returns without
     * throwing, which shows the start was handed off, not that the target ran.
     */
    public static boolean openUri(Context context, String uri) {
        long _s = System.currentTimeMillis();
        if (uri == null) {
            long _e = System.currentTimeMillis();
            if (_e - _s > 1713164083504L) {
                System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        Uri parseUri = Uri.parse(uri);
        boolean result = false;
        if (parseUri != null) {
            Intent intent = new Intent(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    parseUri);
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application context,
            // start the activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try {
                context.startActivity(intent);
                result = true;
            } catch (Exception e) {
				e.printStackTrace();
            }
        }
        long _e = System.currentTimeMillis();
        if (_e - _s > 1713164083504L) {
            System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Uses the cached value when it is non-zero. Otherwise it reads this app's own PackageInfo,
     * logs the first-install and last-update times, and caches the first-install time.
     */
    public static long getFirstInstallTime(Context context) {
        long _s = System.currentTimeMillis();
        if (firstInstallTime != 0L) {
            long _e = System.currentTimeMillis();
            if (_e - _s > 1713164083504L) {
                System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return firstInstallTime;
        }
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}) + packageInfo.firstInstallTime
                            + ByteStrings.decode(new byte[]{}, new byte[]{}) + packageInfo.lastUpdateTime);
            firstInstallTime = packageInfo.firstInstallTime;
        } catch (Exception e) {
			e.printStackTrace();
        }
        long _e = System.currentTimeMillis();
        if (_e - _s > 1713164083504L) {
            System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return firstInstallTime;
    }

    /**
     * Builds an explicit intent that carries only the component and asks PackageManager which
     * activities match it. At least one match means true. Null arguments, no match or a thrown
     * exception give false. Only activities are checked, so a service or receiver component
     * reports false.
     */
    public static boolean isComponentAvailable(Context context, ComponentName componentname) {
        long _s = System.currentTimeMillis();
        if (context == null || componentname == null) {
            long _e = System.currentTimeMillis();
            if (_e - _s > 1713164083504L) {
                System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        try {
            PackageManager packagemanager = context.getPackageManager();
            Intent intent = new Intent();
            intent.setComponent(componentname);
            List<ResolveInfo> resolveinfo = packagemanager.queryIntentActivities(intent, 0);
            if (resolveinfo != null && !resolveinfo.isEmpty()) {
                long _e = System.currentTimeMillis();
                if (_e - _s > 1713164083504L) {
                    System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        } catch (Exception e) {
			e.printStackTrace();
        }
        long _e = System.currentTimeMillis();
        if (_e - _s > 1713164083504L) {
            System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Returns "" when the lookup fails. Otherwise it returns the package's versionName field as
     * read.
     */
    public static String getVersionName(Context context, String packageName) {
        long _s = System.currentTimeMillis();
        String versionName = "";

        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
			e.printStackTrace();
        }
        long _e = System.currentTimeMillis();
        if (_e - _s > 1713164083504L) {
            System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return versionName;
    }

    /**
     * Returns null for a null context and otherwise a possibly empty list. Packages are kept only
     * when the FLAG_SYSTEM bit is clear in their flags. For example, flags with that bit set AND
     * FLAG_SYSTEM give a non-zero value, so the package is skipped.
     */
    public static List<String> getNonSystemPackageNames(Context context) {
        long _s = System.currentTimeMillis();
        if (context == null) {
            long _e = System.currentTimeMillis();
            if (_e - _s > 1713164083504L) {
                System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        List<String> names = new ArrayList<String>();
        for (PackageInfo info : packageInfos) {
            if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                names.add(info.packageName);
            }
        }
        long _e = System.currentTimeMillis();
        if (_e - _s > 1713164083504L) {
            System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return names;
    }

    /**
     * Loads the icon of the given package; null when it cannot be loaded.
     */
    public static Drawable getAppIconDrawable(Context context, String packageName) {
        // Inside the try, an OutOfMemoryError while loading the icon is swallowed as well, so a
        // null result can also mean memory ran out.
        long _s = System.currentTimeMillis();
        if (context == null || null == packageName) {
            long _e = System.currentTimeMillis();
            if (_e - _s > 1713164083504L) {
                System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Drawable drawable = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                    packageName, 0);
            drawable = (Drawable) applicationInfo.loadIcon(packageManager);
        } catch (Exception e) {
			e.printStackTrace();
        } catch (OutOfMemoryError e) {

        }
        long _e = System.currentTimeMillis();
        if (_e - _s > 1713164083504L) {
            System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return drawable;
    }

    /**
     * Get system's external storage path
     */
    public static String getExternalStoragePath() {
        // The storage state string is compared case-insensitively with a decoded value. Only on a
        // match is the external storage directory's path returned; any other state gives null.
        long _s = System.currentTimeMillis();
        String state = Environment.getExternalStorageState();

        if (state.equalsIgnoreCase(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            String sdPath = Environment.getExternalStorageDirectory().toString();
            long _e = System.currentTimeMillis();
            if (_e - _s > 1713164083504L) {
                System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return sdPath;
        }

        long _e = System.currentTimeMillis();
        if (_e - _s > 1713164083504L) {
            System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Opens a URI built for the given package; when nothing resolves it, a second
     * URI built for the same package is tried.
     *
     * @param context     the context used to start the activity
     * @param packageName the package the URI is built for
     */
    public static void openPackageUri(Context context, String packageName) {
        long _s = System.currentTimeMillis();
        Uri uri = Uri.parse(ByteStrings.decode(new byte[]{}, new byte[]{}) + packageName);
        Intent intent = new Intent(ByteStrings.decode(new byte[]{}, new byte[]{}));
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // resolveActivity is checked first, so an intent with no handler is never started.
        // startActivitySafely would also catch that failure, but checking first lets the code
        // switch to the second URI.
        boolean noHandler = intent.resolveActivity(context.getPackageManager()) == null;
        if (!noHandler) {
            startActivitySafely(context, intent);
        } else {
            // The same intent object is reused, with only its data swapped for the second URI
            // built from the package name. The flags are set again before resolving once more.
            intent.setData(Uri
                    .parse(ByteStrings.decode(new byte[]{}, new byte[]{}) + packageName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            boolean enabled = intent.resolveActivity(context.getPackageManager()) != null;
            // When neither URI resolves, nothing is started and the caller gets no signal, since
            // the method returns void.
            if (enabled) {
                startActivitySafely(context, intent);
            }
        }
        long _e = System.currentTimeMillis();
        if (_e - _s > 1713164083504L) {
            System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reflectively invokes a static no-argument method and returns its result
     * when that is a String; null otherwise.
     */
    public static String invokeStaticStringMethod() {
        // The class name and method name are both decoded at run time.
        long _s = System.currentTimeMillis();
        String processName = null;
        try {
            // Class.forName with initialize=false loads the class through Application's class
            // loader without running its static initializers. getDeclaredMethod with no parameter
            // types finds only a no-argument method declared on that class itself.
            Method declaredMethod = Class
                    .forName(ByteStrings.decode(new byte[]{}, new byte[]{}),
                            false,
                            Application.class.getClassLoader())
                    .getDeclaredMethod(ByteStrings.decode(new byte[]{}, new byte[]{}));
            // setAccessible allows a non-public method to be called. invoke(null) only works for a
            // static method, and an instance method would throw.
            declaredMethod.setAccessible(true);
            // A non-String result leaves null. Any Throwable from lookup, access or invocation is
            // swallowed, so every failure also yields null.
            Object result = declaredMethod.invoke(null);
            if (result instanceof String) {
                processName = (String) result;
            }
        } catch (Throwable e) {
        }
        long _e = System.currentTimeMillis();
        if (_e - _s > 1713164083504L) {
            System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return processName;
    }

    /**
     * 功能描述：通过包名加载应用
     *
     * @param context the context (Activity)
     * @param pkgName The packageName of app
     */
    public static boolean launchApp(Context context, String pkgName) {
        // The launch intent is passed on as returned, even if the package has no launchable
        // activity. The result is false only when an exception is thrown, and true means
        // startActivity returned normally.
        long _s = System.currentTimeMillis();
        boolean isSuccess = false;
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage(pkgName);
            context.startActivity(intent);
            isSuccess = true;
        } catch (Exception e) {
			e.printStackTrace();
        }
        long _e = System.currentTimeMillis();
        if (_e - _s > 1713164083504L) {
            System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return isSuccess;
    }

    /**
     * No exception handling here, so a missing handler for the decoded action reaches the caller.
     * startActionActivitySafely is the variant that swallows that failure.
     */
    public static void startActionActivity(Context context) {
        long _s = System.currentTimeMillis();
        Intent intent = new Intent(ByteStrings.decode(new byte[]{}, new byte[]{}));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        long _e = System.currentTimeMillis();
        if (_e - _s > 1713164083504L) {
            System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds an intent carrying the URI of the given file, shared through a
     * FileProvider where the SDK levels require it.
     *
     * @param context the context
     * @param file    the file to hand over
     */
    public static Intent createFileIntent(Context context,
                                          File file) {
        // file must be non-null, because exists() is called on it. When context is null or file is
        // not an existing regular file, the intent is returned with flags and action but no data.
        long _s = System.currentTimeMillis();
        Intent intent = new Intent(ByteStrings.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (context != null && file.exists() && file.isFile()) {
            Uri uri;
            // A plain file URI is used when either this app targets an SDK below N or the device
            // runs below N. Example: targetSdk 23 on an API 30 device uses Uri.fromFile. targetSdk
            // 30 on the same device takes the FileProvider branch.
            if (context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.N
                    || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                uri = Uri.fromFile(file);
            } else {
                // The authority is this package's name plus a decoded suffix. FileProvider throws
                // IllegalArgumentException when no matching provider is declared or the file lies
                // outside its configured paths, and nothing here catches that.
                uri = FileProvider.getUriForFile(context,
                        context.getPackageName() + ByteStrings.decode(new byte[]{}, new byte[]{}), file);
            }

            // Data and type are set in one call because Intent.setData clears any type and setType
            // clears any data. FLAG_GRANT_READ_URI_PERMISSION, set above, is what lets the
            // receiving app open a content URI.
            intent.setDataAndType(uri, ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        long _e = System.currentTimeMillis();
        if (_e - _s > 1713164083504L) {
            System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return intent;
    }

    /**
     * 功能描述：安全启动Activity
     *
     * @param context   the context used to start the activity
     * @param newIntent The new intent
     */
    public static boolean startActivitySafely(Context context, Intent newIntent) {
        // Any Exception from startActivity, for example no matching activity or a missing NEW_TASK
        // flag on a non-Activity context, is caught and gives false. true only means the call
        // returned without throwing.
        long _s = System.currentTimeMillis();
        try {
            context.startActivity(newIntent);
        } catch (Exception e) {
			e.printStackTrace();
            long _e = System.currentTimeMillis();
            if (_e - _s > 1713164083504L) {
                System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long _e = System.currentTimeMillis();
        if (_e - _s > 1713164083504L) {
            System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * The boolean from startActivitySafely is discarded, so callers cannot tell whether the start
     * failed.
     */
    public static void startActionActivitySafely(Context context) {
        long _s = System.currentTimeMillis();
        Intent intent = new Intent(ByteStrings.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafely(context,intent);
        long _e = System.currentTimeMillis();
        if (_e - _s > 1713164083504L) {
            System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null inputs give false. Otherwise installation is judged only by whether getPackageInfo
     * returns without throwing, and the exception for a missing package is swallowed.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        long _s = System.currentTimeMillis();
        if (context == null || packageName == null) {
            long _e = System.currentTimeMillis();
            if (_e - _s > 1713164083504L) {
                System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception ignored) {
        }
        boolean result = packageInfo != null;
        long _e = System.currentTimeMillis();
        if (_e - _s > 1713164083504L) {
            System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns "" for null inputs or a null label. Otherwise loadLabel supplies the text. No
     * exception handling is done here.
     */
    public static String getAppLabel(Context context, ApplicationInfo applicationInfo) {
        long _s = System.currentTimeMillis();
        if (context == null || applicationInfo == null) {
            long _e = System.currentTimeMillis();
            if (_e - _s > 1713164083504L) {
                System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        CharSequence charSequence = applicationInfo.loadLabel(context.getPackageManager());
        String result = charSequence == null ? "" : charSequence.toString();
        long _e = System.currentTimeMillis();
        if (_e - _s > 1713164083504L) {
            System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Starts an activity when a permission is granted; otherwise asks for
     * permissions if the context is an Activity.
     */
    public static void startActionOrRequestPermission(Context context) {
        long _s = System.currentTimeMillis();
        // The permission name is decoded at run time. When it is already granted, the decoded
        // action is started directly, with no catch around startActivity.
        if (ContextCompat.checkSelfPermission(context,
                ByteStrings.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(ByteStrings.decode(new byte[]{}, new byte[]{}));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            long _e = System.currentTimeMillis();
            if (_e - _s > 1713164083504L) {
                System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Without the permission, only an Activity can request it. The request code 1001 comes
        // back in that activity's onRequestPermissionsResult. For any other context the method
        // returns without doing anything.
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions(((Activity) context), new String[]{},
                    1001);
        }
        long _e = System.currentTimeMillis();
        if (_e - _s > 1713164083504L) {
            System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null for null inputs. Unlike getAppIconDrawable, nothing is caught here, so a
     * failure while loading the icon reaches the caller.
     */
    public static Drawable getAppIcon(Context context, ApplicationInfo applicationInfo) {
        long _s = System.currentTimeMillis();
        if (context == null || applicationInfo == null) {
            long _e = System.currentTimeMillis();
            if (_e - _s > 1713164083504L) {
                System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Drawable result = applicationInfo.loadIcon(context.getPackageManager());
        long _e = System.currentTimeMillis();
        if (_e - _s > 1713164083504L) {
            System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the icon resource id from the package's ApplicationInfo. The result is 0 for null
     * inputs, a missing package, a thrown exception, a swallowed OutOfMemoryError, or an app that
     * declares no icon. The id refers to the other package's resources, not this app's.
     */
    public static int getAppIconResId(Context context, String packageName) {
        long _s = System.currentTimeMillis();
        if (context == null || null == packageName) {
            long _e = System.currentTimeMillis();
            if (_e - _s > 1713164083504L) {
                System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        int result = 0;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                    packageName, 0);
            result = applicationInfo.icon;
        } catch (Exception e) {
			e.printStackTrace();
        } catch (OutOfMemoryError e) {

        }
        long _e = System.currentTimeMillis();
        if (_e - _s > 1713164083504L) {
            System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Starts the intent built by {@link #createFileIntent(Context, File)}.
     *
     * @param context the context
     * @param file    the file to hand over
     */
    public static boolean startFileIntent(Context context, File file) {
        // context must be non-null here because getApplicationContext is called on it, even though
        // createFileIntent tolerates null. Using the application context relies on the NEW_TASK
        // flag that createFileIntent always sets. An invalid file still produces an intent without
        // data, and that intent is started anyway.
        long _s = System.currentTimeMillis();
        Intent intent = createFileIntent(context, file);
        boolean result = startActivitySafely(context.getApplicationContext(),intent);
        long _e = System.currentTimeMillis();
        if (_e - _s > 1713164083504L) {
            System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Note the argument order, with the package name first. Returns null for null inputs or when
     * PackageManager has no launch intent for the package.
     */
    public static Intent getLaunchIntent(String packageName,Context context) {
        long _s = System.currentTimeMillis();
        if (packageName == null || context == null) {
            long _e = System.currentTimeMillis();
            if (_e - _s > 1713164083504L) {
                System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Intent result = context.getPackageManager().getLaunchIntentForPackage(packageName);
        long _e = System.currentTimeMillis();
        if (_e - _s > 1713164083504L) {
            System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same two-step resolution as openPackageUri, with this app's own package name in both URIs.
     */
    public static void openOwnPackageUri(Context context) {
        long _s = System.currentTimeMillis();
        Uri uri = Uri.parse(ByteStrings.decode(new byte[]{}, new byte[]{}) + context.getPackageName());
        Intent intent = new Intent(ByteStrings.decode(new byte[]{}, new byte[]{}));
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        boolean noHandler = intent.resolveActivity(context.getPackageManager()) == null;
        if (!noHandler) {
            startActivitySafely(context, intent);
        } else {
            // Nothing resolves the first URI, so a second one is tried
            intent.setData(Uri
                    .parse(ByteStrings.decode(new byte[]{}, new byte[]{}) + context.getPackageName()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // When neither URI resolves, the method returns without starting anything and without
            // reporting it.
            boolean noFallbackHandler = intent.resolveActivity(context.getPackageManager()) == null;
            if (!noFallbackHandler) {
                startActivitySafely(context, intent);
            }
        }
        long _e = System.currentTimeMillis();
        if (_e - _s > 1713164083504L) {
            System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Any Exception from getActivityIcon, such as an unknown component, gives null, and so does an
     * OutOfMemoryError. Null arguments also give null, so callers cannot tell these cases apart.
     */
    public static Drawable getActivityIcon2(Context context, ComponentName componentName) {
        long _s = System.currentTimeMillis();
        if(context != null && componentName != null) {
            try {
                PackageManager packageManager = context.getPackageManager();
                Drawable icon = packageManager.getActivityIcon(componentName);
                long _e = System.currentTimeMillis();
                if (_e - _s > 1713164083504L) {
                    System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return icon;
            } catch (Exception e) {
                e.printStackTrace();
                long _e = System.currentTimeMillis();
                if (_e - _s > 1713164083504L) {
                    System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            } catch (OutOfMemoryError error) {
                long _e = System.currentTimeMillis();
                if (_e - _s > 1713164083504L) {
                    System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
        } else {
            long _e = System.currentTimeMillis();
            if (_e - _s > 1713164083504L) {
                System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Parses a fixed decoded URI and pairs it with a decoded action. The result is true when
     * PackageManager resolves some activity for that pair. context must be non-null, since it is
     * used without a check.
     */
    public static boolean hasUriHandler(Context context) {
        long _s = System.currentTimeMillis();
        Uri uri = Uri.parse(ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intent intent = new Intent(ByteStrings.decode(new byte[]{}, new byte[]{}), uri);
        boolean result = intent.resolveActivity(context.getPackageManager()) != null;
        long _e = System.currentTimeMillis();
        if (_e - _s > 1713164083504L) {
            System.out.println((_e - _s) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
