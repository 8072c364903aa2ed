/*
 * Static helpers that report whether the app may post notifications and that open the matching
 * system screens. isNotificationEnabled picks a check by SDK level: below 19 it assumes yes, from
 * 19 to 23 it calls an AppOpsManager method by reflection, and from 24 on it asks
 * NotificationManagerCompat. isNotificationChannelEnabled builds on that answer.
 * openNotificationSettings builds an intent by device model and SDK level, and falls back to the
 * app details screen. The reflected names are read once, at class load, into static fields.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.IntentUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationUtils {
    /**
     * Set at class initialisation. The name must match a public AppOpsManager method that takes
     * (int, int, String), or getMethod throws and the check returns false.
     */
    private static final String checkOpMethodName = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String opFieldName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * An exact, case-sensitive comparison with Build.MODEL; openNotificationSettings uses it to
     * choose its first branch.
     */
    public static boolean isTargetModel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Build.MODEL);
    }

    @SuppressLint("NewApi")
    public static boolean isNotificationEnabled(Context context) {
        int sdk = Build.VERSION.SDK_INT;
        // Below SDK 19 this method does no per-app check and simply reports notifications as
        // allowed.
        if (sdk < 19) {
            return true;
        } else if (sdk < 24) {
            // 计算出result，并进行判断
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            Class appOpsClass = null;
            try {
                // Looks up the op check method and the op constant by reflection
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod(checkOpMethodName, int.class, int.class, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField(opFieldName);
                // The field value is cast to Integer and unboxed, so the field must hold an int.
                int value = (Integer) opPostNotificationValue.get(Integer.class);
                // Only MODE_ALLOWED counts as enabled; every other mode returned by the op check
                // gives false.
                return ((Integer) checkOpNoThrowMethod.invoke(appOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        return false;
    }

    /**
     * Errors here are printed and swallowed, so the caller gets no sign of whether the panel
     * closed.
     */
    public static void collapsePanels(Context context) {
        final Object statusBar = context.getSystemService(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Returns quietly when the service lookup gives null.
        if (statusBar == null) {
            return;
        }
        try {
            // The method name differs by SDK level
            final Class<?> statusBarManager = Class.forName(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            final Method collapseStatusBar;
            // SDK 16 and below use a different method name from later levels; for example, SDK 16
            // takes the first branch and SDK 17 the second.
            if (Build.VERSION.SDK_INT <= 16) {
                collapseStatusBar = statusBarManager.getMethod(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } else {
                collapseStatusBar = statusBarManager.getMethod(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            // setAccessible(true) is called on the found method before it is invoked on the
            // service object.
            collapseStatusBar.setAccessible(true);
            collapseStatusBar.invoke(statusBar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The app-wide check comes first, so a disabled app returns false before any channel is looked
     * up.
     */
    public static boolean isNotificationChannelEnabled(Context context, String channelId) {
        if (!isNotificationEnabled(context)) {
            return false;
        }
        // Channels exist only from Android O, so below O the app-wide result alone decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            NotificationChannel mChannel = mManager.getNotificationChannel(channelId);
            // A channel id that has not been created counts as enabled.
            if (mChannel == null) {
                return true;
            }
            // Only IMPORTANCE_NONE counts as blocked; any other importance returns true.
            if (mChannel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                return false;
            }
        }
        return true;
    }

    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        // FLAG_ACTIVITY_NEW_TASK lets the intent start from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isTargetModel()) {
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{},
                    new byte[]{}), context.getPackageName(), null));
        } else {
            int sdk = Build.VERSION.SDK_INT;
            // The three SDK ranges are O and above, 22 to 25, and 21 and below. For example, SDK
            // 23 takes the middle branch, which puts the package name and uid in extras.
            if (sdk >= Build.VERSION_CODES.O) {
                //8.0及其以上
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{},
                        new byte[]{}), context.getPackageName());
                intent.putExtra(StringDecoder.decode(new byte[]{},
                        new byte[]{}), context.getApplicationInfo().uid);
            } else if (sdk > 21) {
                //5.1-7.1
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{},
                        new byte[]{}), context.getPackageName());
                intent.putExtra(StringDecoder.decode(new byte[]{},
                        new byte[]{}), context.getApplicationInfo().uid);
            } else {
                //5.0及以下
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{},
                        new byte[]{}), context.getPackageName(), null));
            }
        }
        // If the chosen screen cannot be started, the app details settings screen is opened
        // instead. That second call is not guarded, so its exception goes to the caller.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            context.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(context.getPackageName(), true));
        }
    }
}
