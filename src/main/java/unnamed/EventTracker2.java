/*
 * Singleton event logger that wraps a JsonEventLogger sink and can divert events through an
 * optional filter. log sends an event to the sink unless the filter accepts it, in which case only
 * a debug line with the event name is written. setEventFilter stores the filter and registers
 * activity lifecycle callbacks on the application taken from the SdkConfig2 service, so that the
 * sink is flushed whenever no started activities remain. Each call to setEventFilter registers
 * another callback object with its own counter. Every method times itself and prints the elapsed
 * milliseconds only above a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

public final class EventTracker2 implements EventLogger {
    /**
     * Volatile so that the unsynchronized first check in getInstance sees a fully constructed
     * object published by another thread.
     */
    private static volatile EventTracker2 instance = null;
    private final EventLogger sink;
    /**
     * While null, every logged event reaches the sink.
     */
    private JsonPredicate eventFilter = null;

    /**
     * Only the context given on the very first successful getInstance call builds the sink; later
     * contexts are ignored.
     */
    private EventTracker2(Context context) {
        this.sink = new JsonEventLogger(context);
    }

    public static EventTracker2 getInstance(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        // Double-checked locking: the lock is taken only until the instance exists, and the second
        // check inside stops two racing threads from both constructing.
        if (instance == null) {
            synchronized (EventTracker2.class) {
                try {
                    if (instance == null) {
                        instance = new EventTracker2(context);
                    }
                } catch (Throwable th) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1713164083587L) {
                        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    throw th;
                }
            }
        }
        // Reads the volatile field once so the returned value matches the one just checked.
        EventTracker2 eventTracker2 = instance;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083587L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return eventTracker2;
    }

    @Override // unnamed.EventLogger
    public void flush() {
        long currentTimeMillis = System.currentTimeMillis();
        // Flushing is delegated straight to the sink; nothing is buffered here.
        this.sink.flush();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083587L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.EventLogger
    public void log(String str, JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        // Events claimed by the filter are not forwarded to the sink.
        if (this.eventFilter == null || !this.eventFilter.accept(str, jSONObject)) {
            // Reached when no filter is set or the filter rejects the event.
            this.sink.log(str, jSONObject);
        } else {
            // The event name is placed between two fixed text pieces; its JSON payload is not
            // written.
            LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + str + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083587L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setEventFilter(JsonPredicate filter) {
        long currentTimeMillis = System.currentTimeMillis();
        this.eventFilter = filter;
        // The callback is added to the application from the SdkConfig2 service, so that service
        // must be registered before this is called.
        ServiceRegistry.getService(SdkConfig2.class).getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Started minus stopped activities seen since this callback was registered; it goes
            // below zero if an activity started earlier stops.
            private int activityCount;

            private void flushWhenHidden() {
                long startMillis = System.currentTimeMillis();
                // With two started activities, the first stop leaves 1 and returns early; the
                // second leaves 0 and flushes. A count of zero or less always flushes.
                if (this.activityCount > 0) {
                    long elapsed = System.currentTimeMillis() - startMillis;
                    if (elapsed > 1713164083587L) {
                        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                }
                EventTracker2.this.flush();
                long elapsed = System.currentTimeMillis() - startMillis;
                if (elapsed > 1713164083587L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // android.app.Application.ActivityLifecycleCallbacks
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // Creation, destruction, pausing, resuming and state saving only run the timing
                // check and leave the count unchanged.
                long startMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startMillis;
                if (elapsed > 1713164083587L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // android.app.Application.ActivityLifecycleCallbacks
            public void onActivityDestroyed(Activity activity) {
                long startMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startMillis;
                if (elapsed > 1713164083587L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // android.app.Application.ActivityLifecycleCallbacks
            public void onActivityPaused(Activity activity) {
                long startMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startMillis;
                if (elapsed > 1713164083587L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // android.app.Application.ActivityLifecycleCallbacks
            public void onActivityResumed(Activity activity) {
                long startMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startMillis;
                if (elapsed > 1713164083587L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // android.app.Application.ActivityLifecycleCallbacks
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                long startMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startMillis;
                if (elapsed > 1713164083587L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // android.app.Application.ActivityLifecycleCallbacks
            public void onActivityStarted(Activity activity) {
                long startMillis = System.currentTimeMillis();
                // Only start and stop events move the counter.
                this.activityCount++;
                long elapsed = System.currentTimeMillis() - startMillis;
                if (elapsed > 1713164083587L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // android.app.Application.ActivityLifecycleCallbacks
            public void onActivityStopped(Activity activity) {
                long startMillis = System.currentTimeMillis();
                this.activityCount--;
                // Decrements before the check so that the stop of the last visible activity
                // triggers the flush.
                flushWhenHidden();
                long elapsed = System.currentTimeMillis() - startMillis;
                if (elapsed > 1713164083587L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083587L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
