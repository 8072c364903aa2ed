/*
 * Tracks activity lifecycle for the application. It keeps a weak reference to the activity most
 * recently created, started or resumed, so it can be looked up statically, and counts started
 * activities to tell when the app moves to the foreground or background. When the count rises from
 * 0 to 1, it schedules the ad config refresh, posts LoadMode(1) and calls logout on the user
 * service. When the count falls back to 0, it posts LoadMode(2). Events are also forwarded to an
 * optional UsageTracker, and the count stays balanced only if every stop it sees follows a start
 * it also saw.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Static so getCurrentActivity works without an instance, and weak so a tracked activity can
     * still be garbage-collected; because it is cleared rather than nulled, a non-null reference
     * may still yield null.
     */
    private static WeakReference<Activity> currentActivityRef;
    /**
     * Null when no style path is configured; every use below is guarded by a null check.
     */
    private final UsageTracker usageTracker;
    /**
     * Number of activities between onActivityStarted and onActivityStopped; the transitions 0 to 1
     * and 1 to 0 mark foreground and background.
     */
    private int startedCount;
    private boolean firstCreate = true;

    public ActivityTracker(AdConfig5 adConfig5) {
        // TextUtils.isEmpty covers both null and empty, so a missing config or path leaves usage
        // tracking off.
        String stylePath = adConfig5 == null ? null : adConfig5.getStylePath();
        if (TextUtils.isEmpty(stylePath)) {
            this.usageTracker = null;
        } else {
            this.usageTracker = new UsageTracker(stylePath);
        }
    }

    /**
     * Replaces the tracked activity only when it differs: it clears a reference pointing
     * elsewhere, then creates a new one if the slot is empty or its referent is gone, so passing
     * the same activity again keeps the existing reference.
     */
    private void updateCurrentActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        WeakReference<Activity> weakReference = currentActivityRef;
        // Clearing in place lets the next check see get() == null and install a fresh reference.
        if (weakReference != null && weakReference.get() != activity) {
            currentActivityRef.clear();
        }
        WeakReference<Activity> weakReference2 = currentActivityRef;
        if (weakReference2 == null || weakReference2.get() == null) {
            currentActivityRef = new WeakReference<>(activity);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - startTime;
        if (currentTimeMillis2 > 1713164083247L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null if nothing has been tracked yet, if the tracked activity was destroyed, or if
     * it was collected.
     */
    public static Activity getCurrentActivity() {
        long startTime = System.currentTimeMillis();
        WeakReference<Activity> weakReference = currentActivityRef;
        Activity activity = weakReference == null ? null : weakReference.get();
        long currentTimeMillis2 = System.currentTimeMillis() - startTime;
        if (currentTimeMillis2 > 1713164083247L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        long startTime = System.currentTimeMillis();
        LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
        // A created activity becomes current at once, before its start and resume callbacks run.
        updateCurrentActivity(activity);
        UsageTracker usageTracker = this.usageTracker;
        if (usageTracker != null) {
            // The tracker's onActivityStarted hook is fed from creation, not from this class's
            // onActivityStarted.
            usageTracker.onActivityStarted(activity);
        }
        if (this.firstCreate) {
            this.firstCreate = false;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - startTime;
        if (currentTimeMillis2 > 1713164083247L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        long startTime = System.currentTimeMillis();
        WeakReference<Activity> weakReference = currentActivityRef;
        // Clears only when the destroyed activity is the tracked one, so destroying a background
        // activity leaves the current one in place.
        if (weakReference != null && weakReference.get() == activity) {
            currentActivityRef.clear();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - startTime;
        if (currentTimeMillis2 > 1713164083248L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        long startTime = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - startTime;
        if (currentTimeMillis2 > 1713164083247L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        long startTime = System.currentTimeMillis();
        LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
        updateCurrentActivity(activity);
        // Runs on every resume, after the resumed activity has become current.
        StandardCheckManager.checkAndPrompt(activity);
        long currentTimeMillis2 = System.currentTimeMillis() - startTime;
        if (currentTimeMillis2 > 1713164083247L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        long startTime = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - startTime;
        if (currentTimeMillis2 > 1713164083248L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        long startTime = System.currentTimeMillis();
        LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
        updateCurrentActivity(activity);
        // Example: the first activity starts, the count goes 0 to 1 and the block runs; a second
        // activity started over it makes 2 and skips it.
        int i = this.startedCount + 1;
        this.startedCount = i;
        if (i == 1) {
            AdConfigManager.getInstance().scheduleDailyRefresh();
            EventBus.getDefault().post(new LoadMode(1));
            ServiceRegistry.getService(UserService.class).logout();
        }
        UsageTracker usageTracker = this.usageTracker;
        if (usageTracker != null) {
            // Receives the count after the increment, so the first visible activity is reported
            // with 1.
            usageTracker.onActivityResumed(activity, this.startedCount);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - startTime;
        if (currentTimeMillis2 > 1713164083247L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Example: when switching screens inside the app, the new activity starts (count 2) before
        // the old one stops (count 1), so LoadMode(2) is posted only when leaving the app brings
        // the count to 0.
        int i = this.startedCount - 1;
        this.startedCount = i;
        if (i == 0) {
            EventBus.getDefault().post(new LoadMode(2));
        }
        UsageTracker usageTracker = this.usageTracker;
        if (usageTracker != null) {
            // Receives the count after the decrement; 0 here means the app just went to the
            // background.
            usageTracker.onActivityStopped(activity, this.startedCount);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - startTime;
        if (currentTimeMillis2 > 1713164083247L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
