/*
 * Supplies a device advertising identifier to callers, caching it in a PrefsStore and reporting
 * the outcome of the first real lookup as a tracked event. getOaid picks one of four paths: hand
 * back the cached value at once, fall back after an earlier failure, queue behind a lookup already
 * running, or start a new lookup. fetchId picks a provider: OpenAnmsIdFetcher when an app name is
 * configured, otherwise MiitHelper unless the manufacturer is excluded. Provider callbacks reach
 * private state through the static helpers. Non-silent lookups go through reportResult and
 * finishWith, while silent refreshes only update the cached identifier.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.utils.MiitHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Used as a process-wide singleton through getInstance, though the public constructor still allows
 * extra instances that share the same stored keys.
 */
public class IdentifierFetcher {
    private PrefsStore storage;
    /**
     * Volatile so the unsynchronized first read in getInstance sees a fully constructed instance
     * published by another thread.
     */
    private static volatile IdentifierFetcher instance;

    /**
     * Set by fetchOnce and never cleared in this class, so each instance starts at most one silent
     * refresh.
     */
    private boolean fetching = false;
    /**
     * Persisted, so once any result has been reported, later runs of the app skip the event in
     * reportResult.
     */
    private boolean done;
    /**
     * Persisted flag set only after a code-500 failure while the network was up; it sends later
     * getOaid calls with no cached value down the fallback branch.
     */
    private boolean fallbackUsed;

    /**
     * Holds the elapsedRealtime at which a non-silent lookup began, or -1 when none is running;
     * getOaid reads it to detect a lookup in flight, and reportResult resets it.
     */
    public static long startTime = -1L;
    private String oaid;
    /**
     * Callers that arrived while a lookup was running; they are drained only by finishWith, so
     * they run on a later success but stay queued after a failure.
     */
    private final Queue<Runnable> waitingCallbacks = new ConcurrentLinkedQueue<>();

    /**
     * Restores the cached identifier and both flags from storage, so a value found in an earlier
     * run is returned right away by getOaid.
     */
    public IdentifierFetcher(Context context) {
        storage = new PrefsStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        oaid = storage.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        done = storage.getBooleanOrDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        fallbackUsed = storage.getBooleanOrDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Logs how long the lookup took, then sends a single event carrying the duration, a success
     * flag and either the identifier or a reason string. It also persists done so the event is
     * sent once, and may set the fallback flag.
     */
    private void reportResult(Context context, int code, String oaid) {
        long before = System.currentTimeMillis();
        // Measured on the elapsedRealtime clock that getOaid used to set startTime; for example, a
        // start of 10000 and a report at 10350 give 350.
        long duration = SystemClock.elapsedRealtime() - IdentifierFetcher.startTime;
        AdLogger.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + duration + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid);
        // Cleared before the done check, so even a report that sends no event ends the in-flight
        // state and lets the next getOaid start a new lookup.
        IdentifierFetcher.startTime = -1L;
        // The elapsed-time threshold is never reached in practice
        if (done) {
            // Reached when a result was already reported in this or an earlier run: only the log
            // line above is written.
            long long1 = System.currentTimeMillis() - before;
            if (long1 > 1713164083277L) {
                System.out.println(long1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), duration);
            // 200 marks a successful lookup
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code == 200);
            // Each known failure code selects its own reason string; an unlisted code keeps the
            // default assigned first.
            if (code != 200) {
                String str = StringDecoder.decode(new byte[]{}, new byte[]{});
                switch (code) {
                    case 500:
                        str = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008611:
                        str = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008612:
                        str = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008613:
                        str = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008615:
                        str = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    default:
                        break;
                }
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            } else {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent even if a put failed, with whatever fields were added before the exception.
        EventTracker.getInstance().sendEventWith(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        storage.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        done = true;
        // Only a 500 seen with a connection marks the fallback; for example, 500 while offline
        // just sets done, so a later call still tries a fresh lookup.
        if (code == 500 && DeviceInfo.isNetworkConnected(context)) {
            fallbackUsed = true;
            storage.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        long long2 = System.currentTimeMillis() - before;
        if (long2 > 1713164083277L) {
            System.out.println(long2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns false, so the first condition in fetchId never blocks the OpenAnmsIdFetcher
     * path.
     */
    private boolean isBlocked() {
        long before = System.currentTimeMillis();
        long long1 = System.currentTimeMillis() - before;
        if (long1 > 1713164083277L) {
            System.out.println(long1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Delivers an identifier: the direct callback runs first, then every queued waiter, then the
     * value is stored and a retry with argument 3 is scheduled.
     */
    private void finishWith(String oaid, Runnable oaidCallback) {
        long before = System.currentTimeMillis();
        AppContext.appendLogEntry(oaid);
        if (oaidCallback != null) {
            oaidCallback.run();
        }
        // Polling removes each waiter as it runs, so a callback is never run twice even if
        // finishWith is called again.
        for (Runnable waiting; (waiting = waitingCallbacks.poll()) != null; ) {
            waiting.run();
        }
        storage.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
        ConsentManager.getInstance().scheduleRetry(3);
        long long1 = System.currentTimeMillis() - before;
        if (long1 > 1713164083277L) {
            System.out.println(long1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * In silent mode a success only updates the field and storage, and a failure does nothing.
     * Otherwise the result is reported, a success is delivered through finishWith, and a failure
     * schedules a retry with argument 4 without running the callback.
     */
    private void fetchId(Context ctx, boolean silent, Runnable oaidCallback) {
        long before = System.currentTimeMillis();
        AdConfig5 appConfig = AppContext.getConfig();
        // The OpenAnmsIdFetcher path needs a config with a non-empty app name, which it passes to
        // the fetch; a null config or empty name falls through to the manufacturer check.
        if (!isBlocked() && appConfig != null && !TextUtils.isEmpty(appConfig.getAppName())) {
            new OpenAnmsIdFetcher(new OpenAnmsIdFetcher.IdCallback() {
                @Override
                public void onSuccess(@NonNull String oaid) {
                    long before = System.currentTimeMillis();
                    // A silent refresh skips reporting and callbacks, because the caller was
                    // already answered from the cached value.
                    if (silent) {
                        AppContext.appendLogEntry(oaid);
                        setOaid(IdentifierFetcher.this, oaid);
                        getStorage(IdentifierFetcher.this).putString(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
                    } else {
                        reportOnInstance(IdentifierFetcher.this, ctx, 200, oaid);
                        runFinish(IdentifierFetcher.this, oaid, oaidCallback);
                    }
                    long long1 = System.currentTimeMillis() - before;
                    if (long1 > 1713164083276L) {
                        System.out.println(long1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onError(int errorCode) {
                    long before = System.currentTimeMillis();
                    if (!silent) {
                        reportOnInstance(IdentifierFetcher.this, ctx, errorCode, "");
                        ConsentManager.getInstance().scheduleRetry(4);
                    }
                    long long1 = System.currentTimeMillis() - before;
                    if (long1 > 1713164083276L) {
                        System.out.println(long1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }).fetchAnmsId(ctx, appConfig.getAppName());
        } else {
            // Build.MANUFACTURER is trimmed before the case-insensitive comparison, and a null
            // value is replaced with a fixed string.
            String str = Build.MANUFACTURER;
            String manufacturer;
            if (str == null) {
                manufacturer = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                manufacturer = str.trim();
            }
            // Two manufacturers are reported as unsupported without querying the MIIT helper
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer) || StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
                // Reported as code 1008611; in silent mode the excluded device returns quietly
                // with no retry scheduled.
                if (!silent) {
                    reportResult(ctx, 1008611, "");
                    ConsentManager.getInstance().scheduleRetry(4);
                }
                long long2 = System.currentTimeMillis() - before;
                if (long2 > 1713164083277L) {
                    System.out.println(long2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            // Same success and failure handling as the OpenAnmsIdFetcher callback above, but with
            // MiitHelper as the provider.
            new MiitHelper(new MiitHelper.Callback() {
                @Override
                public void onOaid(@NonNull String adv) {
                    long before = System.currentTimeMillis();
                    if (silent) {
                        AppContext.appendLogEntry(adv);
                        setOaid(IdentifierFetcher.this, adv);
                        getStorage(IdentifierFetcher.this).putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adv);
                    } else {
                        reportOnInstance(IdentifierFetcher.this, ctx, 200, adv);
                        runFinish(IdentifierFetcher.this, adv, oaidCallback);
                    }
                    long long1 = System.currentTimeMillis() - before;
                    if (long1 > 1713164083277L) {
                        System.out.println(long1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onFailure(int errorCode) {
                    long before = System.currentTimeMillis();
                    if (!silent) {
                        reportOnInstance(IdentifierFetcher.this, ctx, errorCode, "");
                        ConsentManager.getInstance().scheduleRetry(4);
                    }
                    long long1 = System.currentTimeMillis() - before;
                    if (long1 > 1713164083277L) {
                        System.out.println(long1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }).fetchOaid(ctx);
        }
        long long2 = System.currentTimeMillis() - before;
        if (long2 > 1713164083277L) {
            System.out.println(long2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * These static helpers let the anonymous callbacks reach private members through an explicit
     * instance.
     */
    public static PrefsStore getStorage(IdentifierFetcher fetcher) {
        long before = System.currentTimeMillis();
        PrefsStore prefsStore = fetcher.storage;
        long long1 = System.currentTimeMillis() - before;
        if (long1 > 1713164083277L) {
            System.out.println(long1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return prefsStore;
    }

    public static void runFinish(IdentifierFetcher fetcher, String oaid, Runnable oaidCallback) {
        long before = System.currentTimeMillis();
        fetcher.finishWith(oaid, oaidCallback);
        long long1 = System.currentTimeMillis() - before;
        if (long1 > 1713164083277L) {
            System.out.println(long1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns its argument so the caller can chain it; nothing in this class uses the return
     * value.
     */
    public static String setOaid(IdentifierFetcher fetcher, String oaid) {
        long before = System.currentTimeMillis();
        fetcher.oaid = oaid;
        long long1 = System.currentTimeMillis() - before;
        if (long1 > 1713164083277L) {
            System.out.println(long1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return oaid;
    }

    public static void reportOnInstance(IdentifierFetcher fetcher, Context context, int code, String oaid) {
        long before = System.currentTimeMillis();
        fetcher.reportResult(context, code, oaid);
        long long1 = System.currentTimeMillis() - before;
        if (long1 > 1713164083277L) {
            System.out.println(long1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Double-checked locking: the lock is taken only while the instance is still null, and the
     * second check stops two threads from both constructing it.
     */
    public static IdentifierFetcher getInstance(Context applicationContext) {
        long before = System.currentTimeMillis();
        if (IdentifierFetcher.instance == null) {
            synchronized (IdentifierFetcher.class) {
                try {
                    if (IdentifierFetcher.instance == null) {
                        IdentifierFetcher.instance = new IdentifierFetcher(applicationContext);
                    }
                } catch (Throwable e) {
                    long long1 = System.currentTimeMillis() - before;
                    if (long1 > 1713164083277L) {
                        System.out.println(long1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        long long2 = System.currentTimeMillis() - before;
        if (long2 > 1713164083277L) {
            System.out.println(long2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return IdentifierFetcher.instance;
    }

    /**
     * Starts a background refresh that does not touch startTime, so it never counts as a lookup in
     * flight for getOaid.
     */
    private void fetchOnce(Context applicationContext) {
        long before = System.currentTimeMillis();
        if (fetching) {
            long long1 = System.currentTimeMillis() - before;
            if (long1 > 1713164083277L) {
                System.out.println(long1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        fetching = true;
        fetchId(applicationContext, true, null);
        long long2 = System.currentTimeMillis() - before;
        if (long2 > 1713164083277L) {
            System.out.println(long2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * With a cached identifier the callback runs at once, before the silent refresh begins. After
     * a recorded 500 fallback the callback is never run; a retry is scheduled and a silent refresh
     * starts instead.
     */
    public void getOaid(Context context, Runnable callback) {
        long before = System.currentTimeMillis();
        if (!TextUtils.isEmpty(oaid)) {
            AdLogger.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid);
            finishWith(oaid, callback);
            // Runs after finishWith, so a new value found by the refresh is only stored and seen
            // by later calls, not by this callback.
            fetchOnce(context);
            long long1 = System.currentTimeMillis() - before;
            if (long1 > 1713164083277L) {
                System.out.println(long1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        } else if (fallbackUsed) {
            // The fallback branch neither queues nor runs the callback, so callers relying on it
            // get no answer here.
            AdLogger.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            ConsentManager.getInstance().scheduleRetry(4);
            fetchOnce(context);
            long long2 = System.currentTimeMillis() - before;
            if (long2 > 1713164083277L) {
                System.out.println(long2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        } else if (startTime != -1) {
            // A lookup is already in progress: its result answers this caller too
            if (callback != null) {
                // A null callback is skipped, since ConcurrentLinkedQueue rejects null elements.
                waitingCallbacks.add(callback);
            }
            long long3 = System.currentTimeMillis() - before;
            if (long3 > 1713164083277L) {
                System.out.println(long3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        } else {
            // Set before fetchId so that calls arriving while the provider works are queued rather
            // than starting a second lookup.
            startTime = SystemClock.elapsedRealtime();
            fetchId(context, false, callback);
            long long4 = System.currentTimeMillis() - before;
            if (long4 > 1713164083277L) {
                System.out.println(long4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
