/*
 * Static helpers for an Android app. They check feature switches, show confirmation and rationale
 * dialogs, start system screens, share text and install packages, and read device data. Each
 * helper that needs a Context, apart from the dialogs and those taking one, gets the Application
 * from getApplication(), which reads it from AppConfig2's config. The four is…Allowed methods all
 * go through checkVendorPermission, each with its own decoded name. Dialog button handlers report
 * each click to SensorsDataAutoTrackHelper after their own work.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.utils.DeviceConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AppHelper {

    /**
     * The private constructor keeps the class static-only.
     */
    private AppHelper() {
    }

    public static boolean isVendorPermissionAllowed(Context context) {
        // Asks checkVendorPermission with the application context and one fixed decoded name,
        // rather than with the caller's context.
        return checkVendorPermission(
                AppHelper.getApplication(),
                ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                )
        );
    }

    /**
     * When AppConfig5.isEnabled() is true, a stored property can decide the answer before the
     * install check runs. Each of four known names reads its own PropertyStore key with its own
     * default. The value is then compared against two decoded constants: the first gives true, the
     * second gives false. Any other value, an unknown name, or a disabled config falls through to
     * AppUtils2.isAppInstalled(context, name). A null name throws at the first equals call, but
     * only when the config is enabled.
     */
    public static boolean checkVendorPermission(Context context, String name) {
        if (AppConfig5.isEnabled()) {
            String property;
            if (name.equals(ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
            ))) {
                property = PropertyStore.getInstance().getProperty(
                        ByteStrings.decode(
                                new byte[]{},
                                new byte[]{}
                        ),
                        ByteStrings.decode(
                                new byte[]{},
                                new byte[]{}
                        )
                );
            } else if (name.equals(ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
            ))) {
                property = PropertyStore.getInstance().getProperty(
                        ByteStrings.decode(
                                new byte[]{},
                                new byte[]{}
                        ),
                        ByteStrings.decode(
                                new byte[]{},
                                new byte[]{}
                        )
                );
            } else if (name.equals(ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
            ))) {
                property = PropertyStore.getInstance().getProperty(
                        ByteStrings.decode(
                                new byte[]{},
                                new byte[]{}
                        ),
                        ByteStrings.decode(
                                new byte[]{},
                                new byte[]{}
                        )
                );
            } else if (name.equals(ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
            ))) {
                property = PropertyStore.getInstance().getProperty(
                        ByteStrings.decode(
                                new byte[]{},
                                new byte[]{}
                        ),
                        ByteStrings.decode(
                                new byte[]{},
                                new byte[]{}
                        )
                );
            } else {
                // An unrecognised name gets an empty property, so the two comparisons below are
                // made against "" and normally reach the fallback.
                property = "";
            }
            if (ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
            ).equals(property)) {
                return true;
            } else if (ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
            ).equals(property)) {
                return false;
            }
        }
        // This is also reached when the config switch is off, so the answer then rests only on the
        // install check.
        return AppUtils2.isAppInstalled(context, name);
    }

    public static boolean isFloatWindowAllowed() {
        return checkVendorPermission(
                AppHelper.getApplication(),
                ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                )
        );
    }

    /**
     * Builds a non-cancelable dialog, so it can only be closed by one of its two buttons. Both
     * buttons dismiss it and, when isExit is set, finish the Activity that ActivityUtils resolves
     * from context. A context that resolves to no Activity skips that step. Only the positive
     * button goes on to open the app's system settings page.
     */
    public static void showConfirmDialog(final Context context, String dialogTips, final boolean isExit) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        ));
        builder.setMessage(dialogTips);
        builder.setNegativeButton(ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        ),
                new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (isExit) {
                            // The context may be a wrapper, so the Activity is looked up rather
                            // than cast; a null result means there is nothing to finish.
                            Activity activity = ActivityUtils.getActivityByContext(context);
                            if (activity != null) {
                                activity.finish();
                            }
                        }
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
        builder.setPositiveButton(ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        ),
                new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (isExit) {
                            Activity activity = ActivityUtils.getActivityByContext(context);
                            if (activity != null) {
                                activity.finish();
                            }
                        }
                        // This still works after the Activity is finished, because openAppSettings
                        // starts from the application context with FLAG_ACTIVITY_NEW_TASK.
                        openAppSettings();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
        builder.setCancelable(false);
        builder.show();
    }

    public static void showSimpleDialog(Context context, String dialogTips) {
        // Same dialog with isExit false, so neither button closes the calling screen.
        showConfirmDialog(context, dialogTips, false);
    }

    public static boolean isNotificationAllowed() {
        return checkVendorPermission(
                AppHelper.getApplication(),
                ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                )
        );
    }

    public static Application getApplication() {
        return AppConfig2.getInstance().getConfig().getApplication();
    }

    public static Context getContext() {
        return getApplication();
    }

    /**
     * Returns one id per installation. It reads the stored string first and generates and saves
     * one only when the stored string is null or empty, so later calls find the saved value and
     * return the same id.
     */
    public static String getDeviceUuid() {
        SharedPrefsHelper sharedPrefsHelper = SharedPrefsHelper.getInstance(getApplication());
        String uuid = sharedPrefsHelper.getString(
                ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                ""
        );
        if (TextUtils.isEmpty(uuid)) {
            uuid = generateRandomId();
            sharedPrefsHelper.putString(
                    ByteStrings.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    uuid
            );
            // The key used here must match the one read above, or each call would make a fresh id.
            sharedPrefsHelper.applyEdits();
        }
        return uuid;
    }

    /**
     * Opens the system settings screen for this package. The data Uri is a decoded prefix joined
     * to getPackageName().
     */
    public static void openAppSettings() {
        Context context = getApplication();
        Intent intent = new Intent(ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        ));
        Uri uri = Uri.parse(ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        ) + context.getPackageName());
        intent.setData(uri);
        // NEW_TASK is required because the activity is started from the Application rather than
        // from an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Wraps a text/subject send intent in a chooser with no title and starts it from the
     * application context.
     */
    public static void shareText(String text, String subject) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        ));
        shareIntent.putExtra(ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        ), subject);
        shareIntent.putExtra(ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        ), text);
        shareIntent.setType(ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        ));
        shareIntent = Intent.createChooser(shareIntent, null);
        // The flag goes on the chooser because the chooser is the intent that is actually started.
        // Without it, starting from an Application context fails.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(shareIntent);
    }

    /**
     * Builds an id from the current millisecond count followed by five random digits 0–9. A
     * 13-digit timestamp gives an 18-character string. Two calls collide only if both the
     * millisecond and all five digits match, a 1 in 100000 chance within the same millisecond.
     */
    private static String generateRandomId() {
        StringBuilder sb = new StringBuilder();
        long timestamp = System.currentTimeMillis();
        sb.append(String.valueOf(timestamp));
        Random random = new Random();
        for (int i = 0; i < 5; i++) {
            int value = random.nextInt(10);
            sb.append(value);
        }
        return sb.toString();
    }

    /**
     * Starts an activity for the file at apkLocalPath. FileUriUtils sets the file Uri and decoded
     * MIME type on the intent. AppUtils2.startActivitySafely does the launch.
     */
    public static void installApk(String apkLocalPath, Context context) {
        Intent intent = new Intent(ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        ));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(apkLocalPath);
        FileUriUtils.setIntentDataAndType(context, intent, ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        ), file, false);
        AppUtils2.startActivitySafely(context, intent);
    }

    /**
     * Maps the package name to the visible label for installed packages. Packages with FLAG_SYSTEM
     * set are skipped, as are those whose label equals the package name. A null context yields an
     * empty map rather than an error.
     */
    public static Map<String, String> getUserAppNames(Context context) {
        Map<String, String> appNames = new HashMap<>();
        if (context != null) {
            PackageManager pm = context.getPackageManager();
            List<PackageInfo> packages = pm.getInstalledPackages(0);
            for (int i = 0; i < packages.size(); i++) {
                PackageInfo packageInfo = packages.get(i);
                // FLAG_SYSTEM is a single bit, so a non-zero masked value marks a system package.
                if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
                    continue;
                }
                String packageName = packageInfo.packageName;
                CharSequence appName = pm.getApplicationLabel(packages.get(i).applicationInfo);
                // A label equal to the package name means no readable label was found, so such
                // entries are left out.
                if (appName.equals(packageName)) {
                    continue;
                }
                appNames.put(packageName, String.valueOf(appName));
            }
        }
        return appNames;
    }

    /**
     * Returns a two-element array: index 0 is the device id, index 1 is the MAC, both from
     * DeviceConfig. Entries stay null if context is null. Any exception is swallowed, so a failure
     * in the second call keeps the first value and leaves index 1 null.
     */
    public static String[] getDeviceIds(Context context) {
        String[] deviceIds = new String[2];
        if (context != null) {
            try {
                deviceIds[0] = DeviceConfig.getDeviceId(context);
                deviceIds[1] = DeviceConfig.getMac(context);
            } catch (Exception e) {
            }
        }
        return deviceIds;
    }

    /**
     * Shows a permission rationale and passes the user's choice back to PermissionUtils: the
     * positive button calls again(true) to request once more, and the negative calls again(false).
     */
    public static void showRationaleDialog(Activity activity, String message, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        new AlertDialog.Builder(activity)
                .setTitle(ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ))
                .setMessage(message)
                .setPositiveButton(ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                        new DialogInterface.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(DialogInterface dialog, int which) {
                                shouldRequest.again(true);
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        })
                .setNegativeButton(ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                        new DialogInterface.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(DialogInterface dialog, int which) {
                                shouldRequest.again(false);
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        })
                .show();
    }

    /**
     * Same check as the other is…Allowed helpers, with the storage-specific decoded name.
     */
    public static boolean isStorageAllowed() {
        return AppHelper.checkVendorPermission(
                AppHelper.getApplication(),
                ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                )
        );
    }
}
