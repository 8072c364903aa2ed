/*
 * Moves statistics work onto the Handler built by StatUtil.createHandler: callers post messages
 * that insert events into the database, run maintenance, or check the pending count and upload a
 * batch. handleMessage is the single entry point; it first tries a one-time reflective wrap of the
 * database's invalidation tracker, then dispatches by message code. Uploads read pending rows and
 * mark them uploaded inside one transaction through call(), then pass the batch to StatReporter.
 * When the database is locked, a copy of the message is resent after a delay with its payload
 * wrapped in MessageWrapper, which is why each case unwraps obj before casting.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class StatQueueHandler implements Handler.Callback, Callable {

    /**
     * Message codes that dispatchMessage switches on; an unknown code matches no case and does
     * nothing.
     */
    private static final int MSG_RESET = 101;
    private static final int MSG_JSON_RAW = 102;
    private static final int MSG_JSON = 103;
    private static final int MSG_STAT = 104;
    /**
     * The public enqueue methods only post here, so DAO and upload work runs on this handler's
     * looper, not on the caller's thread.
     */
    private final Handler handler;
    private final EventFlusher callback;
    private final StatReporter statStore;
    /**
     * Set only after the tracker's runnable has actually been replaced; volatile so the check at
     * the start of each message sees it.
     */
    private volatile boolean hooked = false;

    /**
     * jsonCallback goes only to the StatReporter; callback may be null, in which case MSG_JSON
     * skips its scheduleFlush(2) call.
     */
    public StatQueueHandler(JsonCallback jsonCallback, EventFlusher callback) {
        statStore = new StatReporter(jsonCallback);
        this.callback = callback;
        handler = StatUtil.createHandler(ByteStrings.decode(new byte[]{},
                new byte[]{}), this);
    }

    /**
     * Wraps the invalidation tracker's runnable once, so that its exceptions are logged instead of thrown.
     */
    private void hookInvalidationTracker() {
        long __st=System.currentTimeMillis();
        if (hooked)
        {
            long __cost=System.currentTimeMillis()-__st;
            if(__cost>1713164083589L)
            {
                System.out.println(__cost+ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            InvalidationTracker tracker = StatDatabaseHolder.getDatabase().getInvalidationTracker();
            // If the field lookup or access fails, the exception is logged below and hooked stays
            // false, so the hook is tried again on the next message.
            Field field = tracker.getClass().getDeclaredField(ByteStrings.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            Runnable rawRunnable = (Runnable) field.get(tracker);
            // With a null runnable nothing is replaced and hooked stays false, so later messages
            // retry the hook.
            if (rawRunnable != null) {
                Runnable hookedRunnable = new Runnable() {
                    @Override
                    public void run() {
                        long __st=System.currentTimeMillis();
                        try {
                            rawRunnable.run();
                        } catch (Exception ex) {
                            LogHelper.logException(ByteStrings.decode(new byte[]{}, new byte[]{}), ex);
                        }
                        long __cost=System.currentTimeMillis()-__st;
                        if(__cost>1713164083588L)
                        {
                            System.out.println(__cost+ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                field.set(tracker, hookedRunnable);
                hooked = true;
            }
        } catch (Exception ex) {
            LogHelper.logException(ByteStrings.decode(new byte[]{}, new byte[]{}), ex);
        }
        long __cost=System.currentTimeMillis()-__st;
        if(__cost>1713164083589L)
        {
            System.out.println(__cost+ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Receives a copy of a message whose handling hit a locked database. On the first failure the
     * payload is wrapped with retries 1 and resent after 3 s. A wrapped message with retries 1
     * ends the database's current transaction and is resent after 5 s. A wrapper with any other
     * count rethrows the exception. Example: a lock at t=0 resends at t=3000; if it is still
     * locked, it resends at t=8000.
     */
    private void retryMessage(Message msg, SQLiteDatabaseLockedException e) {
        long __st=System.currentTimeMillis();
        Object metaObj = msg.obj;
        if (metaObj instanceof MessageWrapper) {
            MessageWrapper mw = (MessageWrapper) metaObj;
            if (mw.retries == 1) {
                StatDatabaseHolder.getDatabase().endTransaction();
                LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
                handler.sendMessageDelayed(msg, 5000L);
            }
            else
            {
                long __cost=System.currentTimeMillis()-__st;
                if(__cost>1713164083589L)
                {
                    System.out.println(__cost+ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        } else {
            MessageWrapper mw = new MessageWrapper();
            mw.retries = 1;
            mw.payload = metaObj;
            msg.obj = mw;
            LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
            handler.sendMessageDelayed(msg, 3000L);
        }

        long __cost=System.currentTimeMillis()-__st;
        if(__cost>1713164083589L)
        {
            System.out.println(__cost+ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on the handler's looper; exceptions not caught inside a case reach handleMessage, which
     * handles lock, full-disk and disk-I/O errors.
     */
    private void dispatchMessage(Message msg) {
        long __st=System.currentTimeMillis();
        Object meta = msg.obj;
        switch (msg.what) {
            // Runs the two DAO maintenance calls in this order and needs no payload.
            case MSG_RESET: {
                StatDatabaseHolder.getStatDao().resetStuckStats();
                StatDatabaseHolder.getStatDao().deleteUploadedStats();
                StatUtil.logMessage(ByteStrings.decode(new byte[]{}, new byte[]{}));
                break;
            }
            case MSG_JSON_RAW: {
                JSONObject payload;
                // On a retry the JSONObject sits inside a MessageWrapper; otherwise obj is the
                // JSONObject itself.
                if (meta instanceof MessageWrapper) {
                    MessageWrapper mw = (MessageWrapper) meta;
                    payload = (JSONObject) mw.payload;
                } else {
                    payload = (JSONObject) meta;
                }
                List<Stat> extracted = StatUtil.parseEventNames(payload);
                // A null or empty result inserts and logs nothing.
                if (extracted != null && !extracted.isEmpty()) {
                    StatDatabaseHolder.getStatDao().insertStats(extracted);
                    StatUtil.logMessage(ByteStrings.decode(new byte[]{}, new byte[]{}) + extracted);
                }
                break;
            }
            case MSG_JSON: {
                StatUtil.logMessage(ByteStrings.decode(new byte[]{}, new byte[]{}));
                int batchSize;
                // batchSize is the threshold from scheduleFlush, boxed as an Integer in obj, or
                // inside the wrapper on a retry.
                if (meta instanceof MessageWrapper) {
                    MessageWrapper mw = (MessageWrapper) meta;
                    batchSize = (Integer) mw.payload;
                } else {
                    batchSize = (Integer) meta;
                }
                int cnt;
                try {
                    // A failed count is logged and treated as zero pending rows, which skips both
                    // the callback and the upload.
                    cnt = StatDatabaseHolder.getStatDao().countPendingStats();
                } catch (Exception ex) {
                    cnt = 0;
                    LogHelper.logException(ByteStrings.decode(new byte[]{}, new byte[]{}), ex);
                }
                // Any nonzero count asks the callback to schedule a flush with threshold 2,
                // whatever batchSize is.
                if (callback != null && cnt != 0) {
                    callback.scheduleFlush(2);
                }
                // Example: flush() sends 0, so a single pending row is uploaded, while
                // scheduleFlush(2) with one pending row uploads nothing. When isGdprConsent()
                // returns true, only a log line is written and the rows stay pending.
                if (cnt != 0 && cnt >= batchSize) {
                    if (ServiceRegistry.getService(SdkConfig2.class).isGdprConsent()) {
                        StatUtil.logMessage(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    } else {
                        try {
                            // runInTransaction invokes call(), so deleting uploaded rows, reading
                            // pending ones and marking them commit together; uploadStats runs
                            // after the commit. Only SQLiteFullException is caught here; a lock
                            // error reaches handleMessage and triggers a retry.
                            List<Stat> batch = (List<Stat>) StatDatabaseHolder.getDatabase().runInTransaction(this);
                            statStore.uploadStats(batch);
                            StatUtil.logMessage(ByteStrings.decode(new byte[]{}, new byte[]{}) + batch);
                        } catch (SQLiteFullException se) {
                            se.printStackTrace();
                        }
                    }
                }
                break;
            }
            case MSG_STAT: {
                Stat stat;
                if (meta instanceof MessageWrapper) {
                    MessageWrapper mw = (MessageWrapper) meta;
                    stat = (Stat) mw.payload;
                } else {
                    stat = (Stat) meta;
                }
                // A full database drops this stat with a printed stack trace, yet the log line
                // below still runs.
                try {
                    StatDatabaseHolder.getStatDao().insertStat(stat);
                } catch (SQLiteFullException se) {
                    se.printStackTrace();
                }
                StatUtil.logMessage(ByteStrings.decode(new byte[]{}, new byte[]{}) + stat);
                break;
            }
        }

        long __cost=System.currentTimeMillis()-__st;
        if(__cost>1713164083589L)
        {
            System.out.println(__cost+ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Threshold 0 means any nonzero pending count gets uploaded.
     */
    public void flush() {
        long __st=System.currentTimeMillis();
        scheduleFlush(0);

        long __cost=System.currentTimeMillis()-__st;
        if(__cost>1713164083589L)
        {
            System.out.println(__cost+ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void enqueueJson(JSONObject payload) {
        long __st=System.currentTimeMillis();
        // The transform runs on the caller's thread; only parsing and insertion run on the
        // handler.
        JSONObject processed = DeviceInfoUtil2.getNestedObject(payload);
        Message msg = handler.obtainMessage(MSG_JSON_RAW, processed);
        handler.sendMessage(msg);

        long __cost=System.currentTimeMillis()-__st;
        if(__cost>1713164083589L)
        {
            System.out.println(__cost+ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void scheduleFlush(int threshold) {
        long __st=System.currentTimeMillis();
        // threshold is autoboxed into obj and unboxed in MSG_JSON; messages are handled in the
        // order they were sent.
        Message msg = handler.obtainMessage(MSG_JSON, threshold);
        handler.sendMessage(msg);

        long __cost=System.currentTimeMillis()-__st;
        if(__cost>1713164083589L)
        {
            System.out.println(__cost+ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object call() throws Exception {
        long __st=System.currentTimeMillis();
        List<Stat> batch = collectStats();

        long __cost=System.currentTimeMillis()-__st;
        if(__cost>1713164083589L)
        {
            System.out.println(__cost+ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return batch;
    }

    @Override
    public boolean handleMessage(Message msg) {
        long __st=System.currentTimeMillis();
        if (msg == null) {

            long __cost=System.currentTimeMillis()-__st;
            if(__cost>1713164083589L)
            {
                System.out.println(__cost+ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The hook is tried before each message until it succeeds.
        hookInvalidationTracker();
        try {
            dispatchMessage(msg);
        } catch (SQLiteDatabaseLockedException ex) {
            // A copy is needed because the looper still owns msg and recycles it after dispatch;
            // resending the in-use original would be rejected.
            Message clone = Message.obtain(msg);
            retryMessage(clone, ex);
        } catch (SQLiteFullException se) {
            se.printStackTrace();
        } catch (SQLiteDiskIOException de) {
            de.printStackTrace();
        }

        long __cost=System.currentTimeMillis()-__st;
        if(__cost>1713164083589L)
        {
            System.out.println(__cost+ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Errors from the delete or mark calls propagate to the caller; only the read falls back to an
     * empty list. Example: three pending stats yield their three sessionId values, which go to
     * markStatsUploaded; duplicate ids appear twice in that list.
     */
    public List<Stat> collectStats() throws Exception {
        long __st=System.currentTimeMillis();
        StatDatabaseHolder.getStatDao().deleteUploadedStats();
        List<Stat> result;
        try {
            result = StatDatabaseHolder.getStatDao().getPendingStats();
        } catch (Exception ex) {
            result = new ArrayList<>();
            LogHelper.logException(ByteStrings.decode(new byte[]{}, new byte[]{}), ex);
        }
        List<String> ids = new ArrayList<>();
        // An empty result returns early, so markStatsUploaded is never called with an empty list.
        if (result.isEmpty()) {
            long __cost=System.currentTimeMillis()-__st;
            if(__cost>1713164083589L)
            {
                System.out.println(__cost+ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        for (Stat s : result) {
            ids.add(s.sessionId);
        }
        StatDatabaseHolder.getStatDao().markStatsUploaded(ids);

        long __cost=System.currentTimeMillis()-__st;
        if(__cost>1713164083589L)
        {
            System.out.println(__cost+ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Queues the MSG_RESET maintenance with no payload.
     */
    public void scheduleReset() {
        long __st=System.currentTimeMillis();
        Message m = handler.obtainMessage(MSG_RESET);
        handler.sendMessage(m);

        long __cost=System.currentTimeMillis()-__st;
        if(__cost>1713164083589L)
        {
            System.out.println(__cost+ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void enqueueStat(String eventName, JSONObject payload) {
        long __st=System.currentTimeMillis();
        // The Stat is built on the caller's thread; the insert happens later on the handler.
        Stat stat = StatUtil.createStat(eventName, payload);
        Message msg = handler.obtainMessage(MSG_STAT, stat);
        handler.sendMessage(msg);

        long __cost=System.currentTimeMillis()-__st;
        if(__cost>1713164083589L)
        {
            System.out.println(__cost+ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Marks the payload of a retried message; because the constructor is private, only
     * StatQueueHandler creates one.
     */
    public static class MessageWrapper {
        public int retries;
        public Object payload;

        private MessageWrapper() {
        }
    }
}
