/*
 * Static helpers over ActivityManager, PackageManager and NotificationManager for this app and for
 * other packages. They cover foreground and task checks, package lookups, launching activities, a
 * short-lived notification and resolving the current process name. Most lookups swallow exceptions
 * and return null, an empty string, 0 or false instead.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public class AppUtils2 {

	public static boolean isAppForeground(Context ctx) {
		ActivityManager am = (ActivityManager) ctx.getSystemService(ByteStrings.decode(new byte[] {}, new byte[] {}));
		List<RunningAppProcessInfo> tasks = am.getRunningAppProcesses();
		for (RunningAppProcessInfo info : tasks) {
			// Importance 100 is IMPORTANCE_FOREGROUND. The result is true only when a process with
			// this app's process name is reported at that level.
			if ((info.importance == 100 && info.processName.equals(ctx.getApplicationInfo().processName))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The result is true only when the archive parses and has a non-empty package name. Parse
	 * errors are swallowed and give false.
	 */
	public static Boolean isValidApk(Context context, String path) {
		String str = "";
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(path, 1);
			if (packageInfo != null) {
				ApplicationInfo applicationInfo = packageInfo.applicationInfo;
				String packageName = applicationInfo.packageName;
				str = packageName;
			}

		} catch (Exception ignore) {
		}

		return !TextUtils.isEmpty(str);
	}

	public static String getTopActivityClassName(Context context) {
		ActivityManager manager = (ActivityManager) context.getSystemService(
				ByteStrings.decode(new byte[] {}, new byte[] {}));
		// At most 10 recent tasks are examined.
		List<RunningTaskInfo> tasks = manager.getRunningTasks(10);

		String selfPackageName = context.getPackageName();

		if (tasks == null || tasks.isEmpty()) {
			return null;
		}

		// If no task has a top or base activity from this package, the index stays 0, and the
		// first task's top activity class is returned.
		int currentIndex = 0;
		int size = tasks.size();

		for (int i = 0; i < size; i++) {
			RunningTaskInfo task = tasks.get(i);
			if ((task.topActivity.getPackageName().equals(selfPackageName)
					|| task.baseActivity.getPackageName().equals(selfPackageName))) {
				currentIndex = i;
				break;
			}
		}

		RunningTaskInfo runningTaskInfo = tasks.get(currentIndex);
		ComponentName topActivity = runningTaskInfo.topActivity;
		return topActivity.getClassName();
	}

	public static boolean startActivitySafely(Context context, Intent intent) {
		try {
			if (!(context instanceof Activity)) {
				// 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed when starting an activity
				// from a context that is not an Activity.
				intent.addFlags(268435456);
			}
			context.startActivity(intent);
			return true;
		} catch (Exception exception) {
			exception.printStackTrace();
			return false;
		}
	}

	public static boolean isAppInstalled(Context context, String packageName) {
		if (context == null) {
			return false;
		}
		if (TextUtils.isEmpty(packageName)) {
			return false;
		}

		PackageInfo info;
		try {
			// A missing package makes getPackageInfo throw NameNotFoundException, which is caught
			// here, so the result is false.
			info = context.getPackageManager().getPackageInfo(packageName, 0);
		} catch (Exception ignore) {
			info = null;
		}

		return info != null;
	}

	public static String getAppName(Context context, String packageName) {
		try {
			PackageManager packageManager = context.getPackageManager();
			ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
			CharSequence applicationInfoLoadLabel = applicationInfo.loadLabel(packageManager);
			return applicationInfoLoadLabel.toString();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * The result is an empty string when the lookup fails. It can be null if the package declares
	 * no version name.
	 */
	public static String getVersionName(Context instance, String packageName) {
		String str = "";
		try {
			PackageManager packageManager = instance.getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
			str = packageInfo.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return str;
	}

	/**
	 * Posts an auto-cancelling, high-priority notification under a fixed tag and id. It then
	 * reports the post to the analytics helper, and a background thread removes the notification
	 * about 2 seconds later. All exceptions are swallowed, so a failure here gives no signal to
	 * the caller.
	 */
	public static void showNotification(@DrawableRes int icoResid, Context context, String title, String content) {
		try {
			final NotificationManager notificationManager = (NotificationManager) context.getSystemService(
					ByteStrings.decode(new byte[] {}, new byte[] {}));
			int notificationId = 65670;
			final Notification notification = new NotificationCompat.Builder(context)
					.setSmallIcon(icoResid)
					.setContentTitle(title)
					.setContentText(content)
					.setPriority(1)
					.setAutoCancel(true)
					.build();
			String tag = context.getString(R.string.app_name);
			notificationManager.notify(tag, notificationId, notification);
			PushAutoTrackHelper.onNotify(notificationManager, tag, notificationId, notification);
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						Thread.sleep(2000L);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					// The cancel call must use the same tag and id as notify, so changing either
					// value means changing both places.
					notificationManager.cancel(context.getString(R.string.app_name), 65670);
				}
			}).start();
		} catch (Exception ex) {
		}
	}

	/**
	 * The result is false when resolving or starting the launch intent throws.
	 */
	public static boolean launchApp(Context mContext, String pkgName) {
		boolean result;
		try {
			Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(pkgName);
			mContext.startActivity(intent);
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}
		return result;
	}

	public static Drawable getAppIcon(Context context, String packageName) {
		if (context == null) {
			return null;
		}
		if (TextUtils.isEmpty(packageName)) {
			return null;
		}

		PackageManager packageManager = context.getPackageManager();
		ApplicationInfo applicationInfo;

		try {
			applicationInfo = packageManager.getApplicationInfo(packageName, 0);
			return applicationInfo.loadIcon(packageManager);
		} catch (Exception ignore) {
			return null;
		}
	}

	/**
	 * Loads a class through Application's class loader without initializing it, then calls one of
	 * its declared no-argument methods statically. The result is returned only if it is a String,
	 * and any Throwable leaves the result null.
	 */
	public static String getReflectiveProcessName() {
		String currentProcessName = null;

		try {
			Class<?> enclosingClass = Class.forName(ByteStrings.decode(new byte[] {}, new byte[] {}), false,
					Application.class.getClassLoader());
			Method method = enclosingClass.getDeclaredMethod(ByteStrings.decode(new byte[] {}, new byte[] {}));
			method.setAccessible(true);
			Object invoke = method.invoke(null);
			if (invoke instanceof String) {
				currentProcessName = (String) invoke;
			}
		} catch (Throwable unused) {
		}

		return currentProcessName;
	}

	public static int getVersionCode(Context instance, String packageName) {
		int versionCode = 0;

		try {
			PackageManager packageManager = instance.getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
			versionCode = packageInfo.versionCode;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return versionCode;
	}

	/**
	 * Tries the process-name sources in order: Application.getProcessName on API 28 and above,
	 * then the first line of a file path built around the pid, then the running-process list. The
	 * reflective lookup is reached only when that list is null.
	 */
	public static String getCurrentProcessName(Context context) {
		String processName;

		// 9.0
		if (Build.VERSION.SDK_INT >= 28) {
			processName = Application.getProcessName();
			if (!TextUtils.isEmpty(processName)) {
				return processName;
			}
		}

		try {
			BufferedReader cmdlineReader = new BufferedReader(new FileReader(
					new File(ByteStrings.decode(new byte[] {}, new byte[] {}) + Process.myPid()
							+ ByteStrings.decode(new byte[] {}, new byte[] {}))));

			String cmdlineLine = cmdlineReader.readLine();
			// A missing first line makes trim throw, and the catch below then falls through to the
			// next source.
			String cmdline = cmdlineLine.trim();
			cmdlineReader.close();
			if (!TextUtils.isEmpty(cmdline)) {
				return cmdline;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 从当前正在运行的进程中查找
		int pid = Process.myPid();
		String processName2 = null;
		ActivityManager activityManager = (ActivityManager) context.getSystemService(
				ByteStrings.decode(new byte[] {}, new byte[] {}));
		List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();

		if (processes != null) {
			Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();
			// When the list is non-null, this loop returns the matching process name, or null if
			// no entry has this pid. In either case the reflective fallback is skipped.
			do {
				if (!iterator.hasNext()) {
					return processName2;
				}

				ActivityManager.RunningAppProcessInfo processInfo = iterator.next();
				if ((processInfo.pid != pid)) {
					continue;
				}

				processName2 = processInfo.processName;
				return processName2;
			} while (true);
		}

		// 通过反射获取
		return getReflectiveProcessName();
	}

	/**
	 * Moves to the front the first of up to 50 running tasks whose top activity belongs to this
	 * package. Nothing happens if no task matches.
	 */
	public static void bringAppToFront(Context context) {
		// 获取 ActivityManager 实例。
		ActivityManager activityManager = (ActivityManager) context.getSystemService(
				ByteStrings.decode(new byte[] {}, new byte[] {}));

		// 获取当前运行的任务列表。
		List<RunningTaskInfo> taskInfos = activityManager.getRunningTasks(50);
		Iterator<RunningTaskInfo> iterator = taskInfos.iterator();

		while (iterator.hasNext()) {
			// 遍历任务列表，查找你的应用程序的任务。
			RunningTaskInfo task = iterator.next();
			if (!task.topActivity.getPackageName().equals(context.getPackageName())) {
				continue;
			}

			// 将你的应用程序置顶。
			activityManager.moveTaskToFront(task.id, 0);
			break;
		}
	}

	/**
	 * The result is true if any of up to 50 running tasks has a top activity from this package,
	 * not only the first task in the list.
	 */
	public static boolean isAppOnTopTask(Context context) {
		// 获取 ActivityManager 实例。
		ActivityManager activityManager = (ActivityManager) context.getSystemService(
				ByteStrings.decode(new byte[] {}, new byte[] {}));

		// 获取当前运行的任务列表。
		List<RunningTaskInfo> taskInfos = activityManager.getRunningTasks(50);
		Iterator<RunningTaskInfo> iterator = taskInfos.iterator();

		while (iterator.hasNext()) {
			// 遍历任务列表，查找你的应用程序的任务。
			RunningTaskInfo task = iterator.next();
			if (!task.topActivity.getPackageName().equals(context.getPackageName())) {
				continue;
			}

			// 你的应用程序在任务顶部。
			return true;
		}

		// 你的应用程序不在任务顶部。
		return false;
	}

}
