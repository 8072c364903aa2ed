/*
 * Obtains a device black box string from the TDRisk SDK and hands it to listeners that ask for it.
 * init starts the SDK in a posted task, where an asynchronous callback fills remoteResult and a
 * synchronous call fills localResult, and each passes its value through deliverBlackBox.
 * requestBlackBox either answers a listener at once, from those results or a copy kept in KvStore,
 * or queues it in pendingCallbacks and schedules a delayed fallback. The isFetching flag is
 * cleared at the start of each request and set when a value is handed out, which keeps a queued
 * batch from being answered twice.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import cn.tongdun.mobrisk.TDRisk;
import cn.tongdun.mobrisk.TDRiskCallback;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class BlackBoxCache {

    /**
     * Last value handed to listeners and read by getBlackBox; null until the first delivery.
     */
    private static String cachedBlackBox;
    public static final int SOURCE_REMOTE = 0;
    public static final int STATUS_OK = 1;
    public static final int STATUS_FAILED = -1;
    /**
     * Value from the asynchronous TDRisk callback, paired with source 0; loadStoredBlackBox
     * prefers it over localResult.
     */
    public static Pair<String, Integer> remoteResult;
    /**
     * Value from the synchronous TDRisk.getBlackBox call, paired with STATUS_OK.
     */
    public static Pair<String, Integer> localResult;
    public static final String LOG_TAG = ByteStrings.decode(new byte[]{}, new byte[]{});

    /**
     * Base for every duration sent to EventReporter4; set at class load and reset by init.
     */
    public static long startTimeMillis = SystemClock.elapsedRealtime();

    /**
     * Listeners waiting for a value; the copy-on-write list lets iteration go on while another
     * call adds to it.
     */
    private static final List<BlackBoxListener> pendingCallbacks = new CopyOnWriteArrayList<>();

    /**
     * Despite the name, this is true once the current batch has been answered; requestBlackBox
     * clears it and every delivery path sets it, so later deliveries are skipped until the next
     * request.
     */
    private static final AtomicBoolean isFetching = new AtomicBoolean(false);
    /**
     * Guards the one-time reportTimed call in deliverBlackBox.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * 分发黑匣子结果
     */
    private static void deliverBlackBox(final String blackBox, final int source, final long startTimeMillis) {
        long start = System.currentTimeMillis();
        // The check and the delivery both run inside the posted task, so the decision uses the
        // state at run time, not at call time.
        MainThreadHandler.runNowOnMainThread(new Runnable() {
            public void run() {
                long runStart = System.currentTimeMillis();
                // Delivers only a non-empty value, only when someone is waiting and only while the
                // batch is still open, so an empty result leaves queued listeners for the delayed
                // fallback. For example, with one queued listener and the flag false, "x" reaches
                // it and empties the queue, and a later call with "y" changes nothing.
                if (!TextUtils.isEmpty(blackBox) && pendingCallbacks.size() > 0 && !isFetching.get()) {
                    // Set before notifying, so a result that arrives afterwards is ignored.
                    isFetching.set(true);
                    cachedBlackBox = blackBox;
                    for (BlackBoxListener callback : pendingCallbacks) {
                        callback.onResult(blackBox);
                    }
                    pendingCallbacks.clear();
                    EventReporter4.reportState(!TextUtils.isEmpty(blackBox), -1, SystemClock.elapsedRealtime() - startTimeMillis);
                    LogHelper.logInfo(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + blackBox + ByteStrings.decode(new byte[]{}, new byte[]{}) + source);
                }
                // Runs whether or not anything was delivered, so the first result to arrive, even
                // an empty one, is timed once with its source: 0 from the callback, STATUS_OK from
                // the synchronous call.
                if (!initialized.get()) {
                    initialized.set(true);
                    EventReporter4.reportTimed(false, SystemClock.elapsedRealtime() - startTimeMillis, source);
                }
                long runElapsed = System.currentTimeMillis() - runStart;
                if (runElapsed > 1713164083366L) {
                    System.out.println(runElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083366L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取缓存的黑匣子结果
     */
    public static String getBlackBox() {
        long start = System.currentTimeMillis();
        // Null before any delivery; may be the empty string if the fallback or an immediate answer
        // delivered one.
        String result = cachedBlackBox;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083366L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 请求黑匣子结果
     */
    public static void requestBlackBox(final BlackBoxListener blackBoxListener) {
        long start = System.currentTimeMillis();
        LogHelper.logInfo(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + blackBoxListener);
        // Reopens delivery for this request, so an earlier answered batch does not block the
        // listener about to be queued.
        isFetching.set(false);
        // A null listener closes delivery again and returns without queueing anything.
        if (blackBoxListener == null) {
            isFetching.set(true);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083366L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Source order is remoteResult, then localResult, and only when both are missing, the
        // KvStore copy checked below.
        String str = loadStoredBlackBox();
        if (TextUtils.isEmpty(str)) {
            long timestamp = KvStore.getTimestamp();
            // 7 天内的存储值仍然有效
            if (System.currentTimeMillis() - timestamp < 604800000L) {
                str = KvStore.readValue();
                LogHelper.logInfo(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + str);
            } else {
                LogHelper.logInfo(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }

        final String blackBox = str;
        // A zero delay means a missing value is answered at once with the empty string instead of
        // being waited for.
        final long delayTime = KvStore.getLong2();
        LogHelper.logInfo(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + delayTime);
        // Waiting happens only when no value was found and a delay is set. With a 3000 ms delay, a
        // callback value arriving after 1000 ms reaches the listener through deliverBlackBox, and
        // the timer task then finds the flag set and does nothing.
        if (TextUtils.isEmpty(blackBox) && delayTime != 0) {
            pendingCallbacks.add(blackBoxListener);
            MainThreadHandler.postDelayedOnBackground(new Runnable() {
                public void run() {
                    long runStart = System.currentTimeMillis();
                    // Skips when another path has already answered the batch or the queue is
                    // empty.
                    if (isFetching.get() || pendingCallbacks.size() < 1) {
                        long runElapsed = System.currentTimeMillis() - runStart;
                        if (runElapsed > 1713164083366L) {
                            System.out.println(runElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    MainThreadHandler.runNowOnMainThread(new Runnable() {
                        public void run() {
                            long innerStart = System.currentTimeMillis();
                            isFetching.set(true);
                            // Rereads the in-memory results when the timer fires; the KvStore copy
                            // is not consulted here, so listeners may receive an empty string.
                            String loadStoredBlackBox = loadStoredBlackBox();
                            cachedBlackBox = loadStoredBlackBox;
                            for (BlackBoxListener listener : pendingCallbacks) {
                                listener.onResult(loadStoredBlackBox);
                            }
                            LogHelper.logInfo(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + loadStoredBlackBox + ByteStrings.decode(new byte[]{}, new byte[]{}) + pendingCallbacks.size());
                            // Cleared after logging, so the logged count is the number of
                            // listeners just notified.
                            pendingCallbacks.clear();
                            EventReporter4.reportState(!TextUtils.isEmpty(loadStoredBlackBox), -1, SystemClock.elapsedRealtime() - startTimeMillis);
                            long innerElapsed = System.currentTimeMillis() - innerStart;
                            if (innerElapsed > 1713164083366L) {
                                System.out.println(innerElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                    long runElapsed = System.currentTimeMillis() - runStart;
                    if (runElapsed > 1713164083366L) {
                        System.out.println(runElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }, delayTime);
        } else {
            // Answers only this listener, leaves pendingCallbacks untouched and closes delivery.
            isFetching.set(true);
            cachedBlackBox = blackBox;
            blackBoxListener.onResult(blackBox);
            EventReporter4.reportState(!TextUtils.isEmpty(blackBox), -1, SystemClock.elapsedRealtime() - startTimeMillis);
            LogHelper.logInfo(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + blackBox);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083366L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载已保存的黑匣子信息
     */
    private static String loadStoredBlackBox() {
        long start = System.currentTimeMillis();
        // Each hit reports its source's status with the time since startTimeMillis; with neither
        // result set, nothing is reported and the empty string is returned.
        if (remoteResult != null) {
            EventReporter4.reportState(true, remoteResult.second, SystemClock.elapsedRealtime() - startTimeMillis);
            String str = remoteResult.first;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083366L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        }
        if (localResult != null) {
            EventReporter4.reportState(true, localResult.second, SystemClock.elapsedRealtime() - startTimeMillis);
            String str2 = localResult.first;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083366L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return str2;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083366L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * 保存时间戳
     */
    public static void updateTimestamp(long timestamp) {
        long start = System.currentTimeMillis();
        LogHelper.logInfo(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + timestamp);
        // Stores the given value through KvStore.putLong without checking it.
        KvStore.putLong(timestamp);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083366L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 发布黑匣子
     */
    public static void publishResult(String blackBox, int status, long startTimeMillis) {
        long start = System.currentTimeMillis();
        // The status argument becomes deliverBlackBox's source, which is used only for logging and
        // the one-time timing report.
        deliverBlackBox(blackBox, status, startTimeMillis);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083366L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True after the current batch was answered or a null listener was passed, until the next
     * requestBlackBox clears it.
     */
    public static boolean isFetching() {
        long start = System.currentTimeMillis();
        boolean bool = isFetching.get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083366L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return bool;
    }

    /**
     * 黑匣子获取监听回调
     */
    public interface BlackBoxListener {
        /**
         * Called once with the value, which can be the empty string.
         */
        void onResult(String blackBox);
    }

    /**
     * 初始化
     */
    public static void init(final Context context) {
        long start = System.currentTimeMillis();
        LogHelper.logInfo(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Restarts the clock, so reported durations are measured from this call.
        startTimeMillis = SystemClock.elapsedRealtime();
        // SDK options: partner code and app key, the China region, and the installed-package list
        // and sensors turned off.
        final TDRisk.Builder builder = new TDRisk.Builder().partnerCode(ByteStrings.decode(new byte[]{}, new byte[]{}))
                .appKey(ByteStrings.decode(new byte[]{}, new byte[]{}))
                .country(TDRisk.COUNTRY_CN).disableInstallPackageList().disableSensor();
        // All SDK work is wrapped in a task handed to MainThreadHandler.removeAllCallbacks rather
        // than done inline.
        MainThreadHandler.removeAllCallbacks(new Runnable() {
            public void run() {
                long runStart = System.currentTimeMillis();
                try {
                    TDRisk.initWithOptions(context, builder);
                } catch (Exception e) {
                    if (AppFacade.isDebugMode()) {
                        ToastUtils.showLong(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    LogHelper.logInfo(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    e.printStackTrace();
                }
                TDRisk.getBlackBox(new TDRiskCallback() {
                    @Override
                    public void onEvent(String str) {
                        long eventStart = System.currentTimeMillis();
                        LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{})
                                + (SystemClock.elapsedRealtime() - startTimeMillis) + ByteStrings.decode(new byte[]{}, new byte[]{}) + str);
                        // Stored before publishing, so a delayed fallback or a later request picks
                        // this value over localResult.
                        remoteResult = new Pair<>(str, 0);
                        publishResult(str, 0, startTimeMillis);
                        // Only non-empty values are persisted, so an empty result never overwrites
                        // what KvStore holds.
                        if (!TextUtils.isEmpty(str)) {
                            KvStore.putValue(str);
                        }
                        // The value, empty or not, is posted through ApiClient2 after delivery has
                        // been handed off.
                        new ApiClient2(context).postJsonParam(str, null, null);
                        long eventElapsed = System.currentTimeMillis() - eventStart;
                        if (eventElapsed > 1713164083365L) {
                            System.out.println(eventElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                try {
                    // Synchronous read. Whichever non-empty value reaches deliverBlackBox first
                    // answers the queued listeners, and the other is ignored for that batch.
                    String blackBox = TDRisk.getBlackBox();
                    LogHelper.logInfo(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + (SystemClock.elapsedRealtime() - startTimeMillis)
                            + ByteStrings.decode(new byte[]{}, new byte[]{}) + blackBox);
                    localResult = new Pair<>(blackBox, Integer.valueOf(STATUS_OK));
                    deliverBlackBox(blackBox, STATUS_OK, startTimeMillis);
                } catch (Exception e2) {
                    // A failure here leaves localResult unset and delivers nothing, though the
                    // callback path can still answer.
                    e2.printStackTrace();
                }
                long runElapsed = System.currentTimeMillis() - runStart;
                if (runElapsed > 1713164083366L) {
                    System.out.println(runElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        LogHelper.logInfo(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083366L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
