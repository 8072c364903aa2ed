/*
 * Keeps a map from package name to ad click record for apps that were clicked but not yet
 * installed, and reports each one once its app appears. add checks the config and null input, then
 * addRecord stores the record and schedules processPending on a single HandlerThread. Each pass
 * reports and drops installed apps, drops expired records, and keeps the rest. While records
 * remain, it reposts itself every 60 seconds. The map is saved to MMKV as JSON after each pass and
 * reloaded when the singleton is built. addRecord, processPending and persist lock on the same
 * instance.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 待上报应用缓存
 */
public class PendingReportCache {
    private static final String TAG = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String SPARE_KEY = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String STORAGE_KEY = ByteStrings.decode(new byte[]{}, new byte[]{});
    /**
     * Created by the first scheduleProcessing call and reused after that, so it stays null until
     * something is queued or flushed.
     */
    private DelayedTaskThread worker;
    /**
     * Because the map is keyed by package name, a second click on the same package replaces the
     * earlier record.
     */
    private final Map<String, AdClickRecord> pending = new HashMap<>();
    private final MMKV mmkv = MmkvProvider.getMmkv(ByteStrings.decode(new byte[]{}, new byte[]{}));

    private synchronized void addRecord(AppEntry app) {
        long start = System.currentTimeMillis();
        AdClickRecord record = new AdClickRecord();
        String packageName = app.getPackageName();
        // An app that is already installed is never queued. Only clicks whose app is still missing
        // wait here.
        if (AppUtils.isAppInstalled(packageName)) {
            LogHelper.logInfo(TAG, packageName + ByteStrings.decode(new byte[]{}, new byte[]{}));
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1713164083174L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return;
            } else {
                return;
            }
        }

        record.setAdAppPackageName(packageName);
        record.setClickTime(app.getClickTime());
        // The whole session record is stored as JSON in the adId field, and processPending parses
        // it back into a SessionRecord when it reports.
        record.setAdId(GsonUtils.toJson(app.sessionRecord));
        pending.put(packageName, record);
        scheduleProcessing();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1713164083174L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }
    }

    private void scheduleProcessing() {
        long start = System.currentTimeMillis();
        if (worker == null) {
            // startThread must run before any scheduleDelayed call, because posting uses the
            // Handler that startLooper creates.
            worker = new DelayedTaskThread(this::processPending);
            DelayedTaskThread.startThread(worker);
        }
        if (!pending.isEmpty()) {
            LogHelper.logInfo(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
            // The zero delay runs a pass as soon as the worker thread is free. postTask clears any
            // run already queued, so a burst of adds becomes a single pass.
            DelayedTaskThread.scheduleDelayed(worker, 0L);
        }
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1713164083174L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }
    }

    /**
     * 获取单例
     */
    public static PendingReportCache getInstance() {
        long start = System.currentTimeMillis();
        PendingReportCache instance = SingletonHolder.get();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1713164083174L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            return instance;
        } else {
            return instance;
        }
    }

    /**
     * Runs on the worker thread. The lock keeps addRecord and persist from changing or reading the
     * map during a pass.
     */
    private synchronized void processPending() {
        long start = System.currentTimeMillis();
        if (pending.isEmpty()) {
            LogHelper.logInfo(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1713164083174L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return;
            } else {
                return;
            }
        }
        String tag = TAG;

        LogHelper.logInfo(tag, ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (AppFacade.isDebugMode()) {
            LogHelper.logInfo(tag, ByteStrings.decode(new byte[]{}, new byte[]{}) + pending);
        }
        // Keys to drop are collected first and removed after the loop, because removing entries
        // from the map while its keySet iterator is in use would throw
        // ConcurrentModificationException.
        Iterator<String> iterator = pending.keySet().iterator();
        List<String> toRemove = new ArrayList<>();
        while (iterator.hasNext()) {
            String packageName = iterator.next();
            // Expiry is checked before install, so an expired record is dropped without a report
            // even if its app is now installed.
            if (pending.get(packageName).isExpired()) {
                LogHelper.logInfo(TAG, packageName + ByteStrings.decode(new byte[]{}, new byte[]{}));
                toRemove.add(packageName);
            } else if (AppUtils.isAppInstalled(packageName)) {
                LogHelper.logInfo(TAG, packageName + ByteStrings.decode(new byte[]{}, new byte[]{}));
                String adId = pending.get(packageName).getAdId();
                // A record without session JSON is still removed once its app is installed, but
                // nothing is reported for it.
                if (adId != null) {
                    SessionRecord sessionRecord = GsonUtils.fromJson(adId, SessionRecord.class);
                    // 广告的来源属于缓存
                    sessionRecord.setFromCache(true);
                    EventReporter2.reportFull(sessionRecord);
                }
                toRemove.add(packageName);
            } else {
                // The record is neither expired nor installed, so it stays for the next pass.
                LogHelper.logInfo(TAG, packageName + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
        // 将已经过期的或已经安装上的应用删除
        for (String pkg : toRemove) {
            pending.remove(pkg);
        }
        // The map is saved after every pass, including passes that removed nothing.
        persistAsync();
        // 如果待上报数据没有处理完成，则延时1分钟继续处理
        if (!pending.isEmpty()) {
            LogHelper.logInfo(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
            // Example: a click arrives and its app is still missing, so the record is checked
            // again 60 s later, then 60 s after that, and so on, until install or expiry empties
            // the map.
            DelayedTaskThread.scheduleDelayed(worker, 60000);
        } else {
            LogHelper.logInfo(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1713164083174L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }
    }

    private synchronized void persist() {
        long start = System.currentTimeMillis();
        // The whole map is rewritten each time, so storage matches the map as it stood when
        // persist took the lock.
        mmkv.encode(STORAGE_KEY, GsonUtils.toJson(pending));
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1713164083174L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }
    }

    private void persistAsync() {
        long start = System.currentTimeMillis();
        // The write runs on TaskExecutor3, not on the worker. Because persist is synchronized, it
        // waits until the current pass has released the lock.
        TaskExecutor3.getInstance().execute(this::persist);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1713164083174L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }
    }

    public void add(AppEntry app) {
        long start = System.currentTimeMillis();
        // When the config flag is off, nothing is queued, saved or scheduled.
        if (!AppFacade.getConfig().isEnabled()) {
            LogHelper.logInfo(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1713164083174L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return;
            } else {
                return;
            }
        }
        if (app == null) {
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1713164083174L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return;
            } else {
                return;
            }
        }
        addRecord(app);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1713164083174L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }
    }

    /**
     * 处理待上报应用
     */
    public void flushPending() {
        long start = System.currentTimeMillis();
        if (!AppFacade.getConfig().isEnabled()) {
            LogHelper.logInfo(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1713164083174L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return;
            } else {
                return;
            }
        }
        // Records loaded by the constructor wait here, because the constructor schedules no pass.
        // Only flushPending or a later add starts one.
        if (pending.isEmpty()) {
            LogHelper.logInfo(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1713164083174L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return;
            } else {
                return;
            }
        }
        scheduleProcessing();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1713164083174L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }
    }

    private PendingReportCache() {
        // Restores the saved map. Empty text or a null parse leaves the map empty.
        String json = mmkv.decodeString(ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(json)) {
            // The TypeToken keeps the generic value type, so Gson builds AdClickRecord values
            // rather than plain maps.
            Type type = new TypeToken<Map<String, AdClickRecord>>() {
            }.getType();
            Map<String, AdClickRecord> stored = GsonUtils.fromJson(json, type);
            if (stored != null) {
                pending.putAll(stored);
            }

        }
    }

    /**
     * 静态内部类实现单例模式
     */
    public static class SingletonHolder {
        /**
         * The JVM creates this instance once, on first use of the holder class, which happens in
         * get. Building it runs the MMKV restore.
         */
        private static final PendingReportCache INSTANCE = new PendingReportCache();

        private SingletonHolder() {
        }

        public static PendingReportCache get() {
            long start = System.currentTimeMillis();
            PendingReportCache instance = INSTANCE;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1713164083173L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return instance;
            } else {
                return instance;
            }

        }
    }

    /**
     * A single named looper thread that runs one fixed Runnable. Each post replaces the previous
     * one, so at most one run of the task is waiting at a time.
     */
    public static class DelayedTaskThread extends HandlerThread {
        private final Runnable task;
        private Handler handler;

        public DelayedTaskThread(Runnable r) {
            super(ByteStrings.decode(new byte[]{}, new byte[]{}));
            this.task = r;
        }

        public static void scheduleDelayed(DelayedTaskThread thread, long delayMillis) {
            long start = System.currentTimeMillis();
            thread.postTask(delayMillis);
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1713164083173L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }

        private void startLooper() {
            long start = System.currentTimeMillis();
            // getLooper waits until the started thread has prepared its looper, so the Handler is
            // always bound to this thread's looper.
            start();
            if (this.handler == null) {
                this.handler = new Handler(getLooper());
            }

            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1713164083173L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }

        public static void startThread(DelayedTaskThread thread) {
            long start = System.currentTimeMillis();
            thread.startLooper();
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1713164083173L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }

        private void postTask(long millis) {
            long start = System.currentTimeMillis();
            // Removing every callback and message first means a new post replaces a pending run.
            // For example, a 60000 ms retry followed by a 0 ms post leaves only the immediate run.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(task, millis);
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1713164083173L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }

    }

}
