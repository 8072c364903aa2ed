/*
 * Runs downloads through the system DownloadManager and reacts to their completion through one
 * lazily created, process-wide object. enqueueAsync starts a worker thread that reaches doEnqueue
 * through the static enqueueDownload. doEnqueue builds and enqueues the request and, when a task
 * name is given, records it by download id and in the active list, and also in the pending-install
 * list if install is set. The two receivers registered by the constructor consume those records.
 * The completion receiver hands the finished file to AppHelper.installApk and drops the task name,
 * and the package receiver launches a pending app and drops it; after either, checkIdle releases
 * everything once both lists are empty.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadHelper3 {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads. releaseResources sets it back to null, so the next getInstance
     * builds a fresh object with newly registered receivers.
     */
    private static volatile DownloadHelper3 instance;
    /**
     * Always the application context, taken in the constructor, so the long-lived object and its
     * receivers are not tied to the caller's Activity.
     */
    private Context context;
    /**
     * Assigned lazily in doEnqueue and read by the completion receiver through getDownloadManager,
     * so it stays null until the first enqueue has run on this object.
     */
    private DownloadManager downloadManager;
    /**
     * Maps each tracked download id to its task name so the completion receiver can find which
     * name to remove. Entries are cleared only in releaseResources.
     */
    private ConcurrentHashMap<Long, String> idToName;
    /**
     * Names of tracked downloads that have not completed yet. It is synchronized because doEnqueue
     * adds from a worker thread while the receivers remove on the main thread. Duplicates are
     * allowed, and each completion removes one occurrence.
     */
    private List<String> taskNames;
    /**
     * Task names whose app should be launched once the package broadcast arrives. A name stays
     * here after its download completes, which keeps both receivers registered until that
     * broadcast comes.
     */
    private List<String> pendingInstallNames;
    private BroadcastReceiver packageReceiver;
    private BroadcastReceiver downloadCompleteReceiver;

    /**
     * Registering the receivers here ties their lifetime to this object: they exist from the first
     * getInstance until releaseResources.
     */
    private DownloadHelper3(Context context) {
        this.context = context.getApplicationContext();
        this.taskNames = Collections.synchronizedList(new ArrayList<>());
        this.pendingInstallNames = Collections.synchronizedList(new ArrayList<>());
        this.idToName = new ConcurrentHashMap<>();
        registerReceivers();
    }

    /**
     * 唯一实例获取
     */
    public static DownloadHelper3 getInstance(Context context) {
        // Double-checked locking: the unsynchronized check skips the lock on the common path, and
        // the second check inside the lock stops two racing threads from each constructing an
        // object and registering receivers. Only the first caller's context is used; later
        // contexts are ignored until a release.
        final long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (DownloadHelper3.class) {
                if (instance == null) {
                    instance = new DownloadHelper3(context);
                }
            }
        }
        final DownloadHelper3 instance2 = instance;
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083284L) {
            System.out.println(String.valueOf(endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return instance2;
    }

    /**
     * 提供外部访问的异步下载接口
     */
    public void enqueueAsync(String name, String url, String taskName, boolean install) {
        // Returns at once. The enqueue, including the DownloadManager lookup and any failure
        // toast, happens on a new thread created for each call.
        final long startTime = System.currentTimeMillis();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final long runStart = System.currentTimeMillis();
                enqueueDownload(DownloadHelper3.this, name, url, taskName, install);
                final long runEnd = System.currentTimeMillis();
                if (runEnd - runStart > 1713164083284L) {
                    System.out.println(String.valueOf(runEnd - runStart) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        }).start();
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083285L) {
            System.out.println(String.valueOf(endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 下载执行方法
     */
    private void doEnqueue(String name, String url, String taskName, boolean install) {
        // Runs on the worker thread from enqueueAsync. With a null or empty taskName the download
        // still starts but nothing is recorded, so its completion still installs the file but
        // removes nothing, and install has no effect.
        final String fileName = name;
        final String downloadUrl = url;
        final long startTime = System.currentTimeMillis();
        // Looked up on first use and kept for later enqueues and for the completion receiver.
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        try {
            Uri parseUri = Uri.parse(downloadUrl);
            DownloadManager.Request request = new DownloadManager.Request(parseUri);
            // A null name falls back to the current time in milliseconds; for example, a call at
            // 123456 ms gives the base name "123456" before the suffix check.
            String extractFileName = fileName != null ? fileName : String.valueOf(System.currentTimeMillis());
            // The suffix is appended only when it is missing, so a name that already ends with it
            // is not doubled.
            if (!extractFileName.endsWith(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                extractFileName += ByteStrings.decode(new byte[]{}, new byte[]{});
            }
            request.setDestinationInExternalPublicDir(AppStorageConfig.StoragePaths.downloadDir, extractFileName);
            request.setDescription((fileName != null ? fileName : "") + ByteStrings.decode(new byte[]{}, new byte[]{}));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setMimeType(ByteStrings.decode(new byte[]{}, new byte[]{}));
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);

            // enqueue returns the id that the completion broadcast later carries. Tracking is
            // recorded only after enqueue succeeds, so a request that throws leaves no entry in
            // any list or map.
            long downloadId = downloadManager.enqueue(request);
            if (!TextUtils.isEmpty(taskName)) {
                idToName.put(downloadId, taskName);
                taskNames.add(taskName);
                if (install) {
                    pendingInstallNames.add(taskName);
                }
            }
        } catch (Exception e) {
            // Posted to the main looper because this code runs on the worker thread, and a Toast
            // needs a Looper thread to be shown.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    final long runStart = System.currentTimeMillis();
                    ToastUtils2.makeToast(getContext(DownloadHelper3.this), fileName + ByteStrings.decode(new byte[]{}, new byte[]{}), 0).show();
                    final long runEnd = System.currentTimeMillis();
                    if (runEnd - runStart > 1713164083284L) {
                        System.out.println(String.valueOf(runEnd - runStart) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083285L) {
            System.out.println(String.valueOf(endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 注册广播接收器
     */
    private void registerReceivers() {
        final long startTime = System.currentTimeMillis();
        // Matches incoming package broadcasts against pendingInstallNames using the
        // scheme-specific part of the data URI, so a task name triggers a launch only when it
        // equals that part exactly.
        packageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final long receiveStart = System.currentTimeMillis();
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);

                if (intent.getAction().equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                    final String scheme = intent.getData().getSchemeSpecificPart();
                    // The app is launched before the name is removed. Removal happens only on a
                    // match, and the checkIdle that follows may unregister both receivers.
                    if (getPendingInstallNames(DownloadHelper3.this).contains(scheme)) {
                        AppUtils3.launchApp(context, scheme);
                        getPendingInstallNames(DownloadHelper3.this).remove(scheme);
                        checkIdle(DownloadHelper3.this);
                    }
                }
                final long receiveEnd = System.currentTimeMillis();
                if (receiveEnd - receiveStart > 1713164083284L) {
                    System.out.println(String.valueOf(receiveEnd - receiveStart) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(ByteStrings.decode(new byte[]{}, new byte[]{}));
        filter.addDataScheme(ByteStrings.decode(new byte[]{}, new byte[]{}));
        context.registerReceiver(packageReceiver, filter);

        // Handles completion broadcasts by id without first checking idToName, so a download that
        // was never tracked is still looked up and installed.
        downloadCompleteReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final long receiveStart = System.currentTimeMillis();
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);

                if (intent.getAction().equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                    // -1 is the fallback when the extra is missing. An id that is not in idToName
                    // gives a null task name, and removing null from taskNames changes nothing.
                    long downloadId = intent.getLongExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), -1L);
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);

                    String downloadedFilePath = null;
                    Cursor cursor = null;
                    try {
                        // Any failure here is caught below and leaves the path null. That includes
                        // a query on a manager that doEnqueue has not created yet.
                        cursor = getDownloadManager(DownloadHelper3.this).query(query);
                        if (cursor.moveToFirst()) {
                            // Up to API 23 the file name column is read directly; later only a local URI
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                                downloadedFilePath = cursor.getString(cursor.getColumnIndex(ByteStrings.decode(new byte[]{}, new byte[]{})));
                            } else {
                                String uriString = cursor.getString(cursor.getColumnIndex(ByteStrings.decode(new byte[]{}, new byte[]{})));
                                if (uriString != null) {
                                    downloadedFilePath = Uri.parse(uriString).getPath();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                    // Installation runs for every completed download whose path was found,
                    // whatever the install flag was. That flag only controls whether a launch
                    // waits in pendingInstallNames.
                    if (downloadedFilePath != null) {
                        AppHelper.installApk(downloadedFilePath, getContext(DownloadHelper3.this));
                    }
                    // The task name is removed even when no path was found, so a failed lookup
                    // still counts the download as finished for the idle check.
                    String taskName = (String) getIdToName(DownloadHelper3.this).get(downloadId);
                    getTaskNames(DownloadHelper3.this).remove(taskName);
                    checkIdle(DownloadHelper3.this);
                }
                final long receiveEnd = System.currentTimeMillis();
                if (receiveEnd - receiveStart > 1713164083284L) {
                    System.out.println(String.valueOf(receiveEnd - receiveStart) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        context.registerReceiver(downloadCompleteReceiver, new IntentFilter(ByteStrings.decode(new byte[]{}, new byte[]{})));
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083285L) {
            System.out.println(String.valueOf(endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查空闲状态并释放资源
     */
    private void releaseIfIdle() {
        final long startTime = System.currentTimeMillis();
        // Both lists must be empty. A task still downloading, or an app still waiting for its
        // package broadcast, keeps the receivers alive.
        if (taskNames.isEmpty() && pendingInstallNames.isEmpty()) {
            releaseResources();
        }
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083285L) {
            System.out.println(String.valueOf(endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 释放所有资源
     */
    private void releaseResources() {
        final long startTime = System.currentTimeMillis();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this must run at most once per object. Nulling instance below lets
        // release skip an object that is already released.
        context.unregisterReceiver(packageReceiver);
        context.unregisterReceiver(downloadCompleteReceiver);
        taskNames.clear();
        pendingInstallNames.clear();
        idToName.clear();
        // After this, getInstance constructs a new object, and any reference still held to this
        // one sees cleared lists and no receivers.
        instance = null;
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083285L) {
            System.out.println(String.valueOf(endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry used by the worker thread in enqueueAsync. Calling it directly enqueues on the
     * caller's thread, including the toast posting on failure.
     */
    public static void enqueueDownload(DownloadHelper3 downloadHelper3, String name, String url, String taskName, boolean install) {
        final long startTime = System.currentTimeMillis();
        downloadHelper3.doEnqueue(name, url, taskName, install);
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083285L) {
            System.out.println(String.valueOf(endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forces a release even while tasks are pending. It does nothing when no instance exists,
     * including after an idle release has already nulled it.
     */
    public static void release() {
        final long startTime = System.currentTimeMillis();
        if (instance != null) {
            instance.releaseResources();
        }
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083285L) {
            System.out.println(String.valueOf(endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called by both receivers after they remove a name; it releases only when releaseIfIdle finds
     * both lists empty.
     */
    public static void checkIdle(DownloadHelper3 downloadHelper3) {
        final long startTime = System.currentTimeMillis();
        downloadHelper3.releaseIfIdle();
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083285L) {
            System.out.println(String.valueOf(endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * These static accessors let the anonymous receivers reach private state. Each returns the
     * field itself, so the removes done through the result change this object's own lists.
     */
    public static List getPendingInstallNames(DownloadHelper3 downloadHelper3) {
        final long startTime = System.currentTimeMillis();
        final List<String> list = downloadHelper3.pendingInstallNames;
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083285L) {
            System.out.println(String.valueOf(endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    public static List getTaskNames(DownloadHelper3 downloadHelper3) {
        final long startTime = System.currentTimeMillis();
        final List<String> list = downloadHelper3.taskNames;
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083285L) {
            System.out.println(String.valueOf(endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Returns null until doEnqueue has run at least once on this object.
     */
    public static DownloadManager getDownloadManager(DownloadHelper3 downloadHelper3) {
        final long startTime = System.currentTimeMillis();
        final DownloadManager downloadManager = downloadHelper3.downloadManager;
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083285L) {
            System.out.println(String.valueOf(endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return downloadManager;
    }

    /**
     * Returned as a raw type, so get yields Object and the completion receiver casts it to String.
     */
    public static ConcurrentHashMap getIdToName(DownloadHelper3 downloadHelper3) {
        final long startTime = System.currentTimeMillis();
        final ConcurrentHashMap<Long, String> idToName = downloadHelper3.idToName;
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083285L) {
            System.out.println(String.valueOf(endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return idToName;
    }

    /**
     * Returns the application context stored by the constructor, which the failure toast and
     * installApk both use.
     */
    public static Context getContext(DownloadHelper3 downloadHelper3) {
        final long startTime = System.currentTimeMillis();
        final Context context = downloadHelper3.context;
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083285L) {
            System.out.println(String.valueOf(endTime - startTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }
}
