/*
 * Queues file downloads through the system DownloadManager and reacts to two broadcasts, all
 * through one lazily created, process-wide singleton. getInstance builds the helper, and its
 * constructor registers both receivers at once. downloadInBackground then enqueues each request
 * off the calling thread and records its task name. When a download completes, the string read
 * from its DownloadManager row goes to AppHelper.installApk and the task name is dropped; when a
 * package broadcast names a task queued with showToast, that package is launched. Once both name
 * lists are empty, the receivers are unregistered and the singleton is cleared, so the next
 * getInstance starts fresh.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadHelper2
{
    /**
     * Relative subdirectory under the standard downloads directory name, used both to resolve the
     * old file path and as the destination handed to the request.
     */
    private static final String downloadDir =
            Environment.DIRECTORY_DOWNLOADS + File.separator + ByteStrings.decode(new byte[] {}, new byte[] {}) ;

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed helper
     * to other threads.
     */
    private static volatile DownloadHelper2 instance;
    /**
     * Fetched lazily on the first startDownload and reused by the completion receiver's query.
     */
    private DownloadManager downloadManager;
    private Context appContext;
    /**
     * Names of tasks whose downloads have not completed; with toastTaskNames it decides when
     * releaseIfEmpty tears the helper down.
     */
    private List<String> taskNames;
    /**
     * Task names queued with showToast; an entry leaves only when a package broadcast names it.
     */
    private List<String> toastTaskNames;
    /**
     * Maps the id returned by enqueue back to its task name, so the completion receiver can drop
     * the right entry.
     */
    private ConcurrentHashMap<Long, String> taskNamesById;
    private BroadcastReceiver packageRemovedReceiver;
    private BroadcastReceiver downloadCompleteReceiver;

    private DownloadHelper2(Context context) {
        // The application context keeps the singleton from holding an Activity, and both receivers
        // are registered on it.
        appContext = context.getApplicationContext();
        // Synchronized lists because startDownload adds from a worker thread while the receivers
        // remove on the main thread.
        taskNames = Collections.synchronizedList(new ArrayList<>());
        toastTaskNames = Collections.synchronizedList(new ArrayList<>());
        taskNamesById = new ConcurrentHashMap<>();
        // Receivers are live from the first getInstance, even before any download is queued.
        registerReceivers();
    }

    private void registerReceivers() {
        // Launches a tracked package when a matching package broadcast arrives
        packageRemovedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(ByteStrings.decode(new byte[] {}, new byte[] {}))) {
                    // The data URI's scheme-specific part is taken as the package name and matched
                    // against toastTaskNames, so toast task names are expected to be package
                    // names.
                    String packageName = intent.getData().getSchemeSpecificPart();
                    if (toastTaskNames.contains(packageName)) {
                        AppUtils2.launchApp(context, packageName);
                        // Removing before releaseIfEmpty lets the last launched package trigger
                        // teardown.
                        toastTaskNames.remove(packageName);
                        releaseIfEmpty();
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(ByteStrings.decode(new byte[] {}, new byte[] {}));
        filter.addDataScheme(ByteStrings.decode(new byte[] {}, new byte[] {}));
        appContext.registerReceiver(packageRemovedReceiver, filter);

        // Hands the finished download's file to AppHelper and drops the task
        downloadCompleteReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(ByteStrings.decode(new byte[] {}, new byte[] {}))) {
                    // The id is -1 when the extra is absent.
                    long downloadId = intent.getLongExtra(ByteStrings.decode(new byte[] {}, new byte[] {}), -1L);
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);

                    Cursor cursor = null;
                    String destinationUri = null;
                    try {
                        cursor = downloadManager.query(query);
                        // moveToFirst is false when no row matches the id, which leaves
                        // destinationUri null, so no install is attempted.
                        if (cursor.moveToFirst()) {
                            int columnIndex = cursor.getColumnIndex(ByteStrings.decode(new byte[] {}, new byte[] {}));
                            destinationUri = cursor.getString(columnIndex);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                    if (destinationUri != null) {
                        AppHelper.installApk(destinationUri, appContext);
                    }
                    // A download queued without a task name has no map entry, so taskName is null
                    // here and the remove leaves the list unchanged.
                    String taskName = taskNamesById.get(downloadId);
                    taskNames.remove(taskName);
                    releaseIfEmpty();
                }
            }
        };
        appContext.registerReceiver(downloadCompleteReceiver, new IntentFilter(ByteStrings.decode(new byte[] {}, new byte[] {})));
    }

    /**
     * A toast task stays in toastTaskNames after its download completes, so the receivers stay
     * registered until its package broadcast arrives.
     */
    private void releaseIfEmpty() {
        if (taskNames.isEmpty() && toastTaskNames.isEmpty()) {
            unregisterAndReset();
        }
    }

    /**
     * Returns at once; enqueueing and bookkeeping happen on a new thread, so the task name may not
     * be recorded yet when this returns.
     */
    public void downloadInBackground(String title, String url, String taskName, boolean showToast) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                startDownload(title, url, taskName, showToast);
            }
        });
        thread.start();
    }

    private void startDownload(String title, String url, String taskName, boolean showToast) {
        if (downloadManager == null) {
            downloadManager = (DownloadManager) appContext.getSystemService(ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        try {
            Uri fileUri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(fileUri);

            // A null title falls back to the current epoch milliseconds as the file name, and the
            // suffix is appended only when it is absent.
            String fileName = title == null ? String.valueOf(System.currentTimeMillis()) : title;
            if (!fileName.endsWith(ByteStrings.decode(new byte[] {}, new byte[] {}))) fileName += ByteStrings.decode(new byte[] {}, new byte[] {});

            // Resolves the path the download will be written to under the app's external files
            // directory, so any existing entry there is deleted before enqueueing.
            String filePath = appContext.getExternalFilesDir(downloadDir + File.separator + fileName).getAbsolutePath();
            File file = new File(filePath);
            if (file.exists()) file.delete();
            request.setDestinationInExternalFilesDir(appContext, downloadDir, fileName);

            request.setDescription((title != null ? title : "") + ByteStrings.decode(new byte[] {}, new byte[] {}));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setMimeType(ByteStrings.decode(new byte[] {}, new byte[] {}));
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);

            // enqueue returns the id that the completion broadcast later carries.
            long downloadId = downloadManager.enqueue(request);

            // Empty or null task names are not tracked, so such downloads neither keep the
            // receivers registered nor delay teardown.
            if (!TextUtils.isEmpty(taskName)) {
                taskNamesById.put(downloadId, taskName);
                taskNames.add(taskName);
                if (showToast) {
                    toastTaskNames.add(taskName);
                }
            }
        } catch (Exception e) {
            // startDownload runs on a worker thread, so the failure toast is posted to the main
            // looper.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils2.makeToast(appContext, title + ByteStrings.decode(new byte[] {}, new byte[] {}), 0).show();
                }
            });
        }
    }

    /**
     * unregisterReceiver throws if a receiver is not registered, so a helper must not be torn down
     * twice; clearing instance makes getInstance build a new one with fresh receivers.
     */
    private void unregisterAndReset() {
        appContext.unregisterReceiver(packageRemovedReceiver);
        appContext.unregisterReceiver(downloadCompleteReceiver);
        taskNames.clear();
        toastTaskNames.clear();
        taskNamesById.clear();
        instance = null;
    }

    /**
     * Forces teardown even while tasks are pending; their later broadcasts are then no longer
     * received.
     */
    public static void releaseInstance() {
        if (instance != null) {
            instance.unregisterAndReset();
        }
    }

    /**
     * The outer check skips locking once the helper exists, and the inner check stops two threads
     * from each constructing one and registering duplicate receivers.
     */
    public static DownloadHelper2 getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadHelper2.class) {
                if (instance == null) {
                    instance = new DownloadHelper2(context);
                }
            }
        }
        return instance;
    }
}
