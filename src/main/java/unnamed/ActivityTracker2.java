/*
 * Tracks the app's live activities by registering itself as the Application's lifecycle callbacks:
 * each activity is appended when created and removed when destroyed, so the list runs from oldest
 * to newest. init must be called first, because until then nothing is registered and getContext
 * returns null. exitApp finishes every tracked activity and then ends the process.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Process;

import java.util.LinkedList;

public final class ActivityTracker2 implements Application.ActivityLifecycleCallbacks {

    /**
     * One eagerly created instance; init registers this same object, so the list and context held
     * here are the only tracking state.
     */
    private static ActivityTracker2 instance = new ActivityTracker2();

    public static ActivityTracker2 getInstance() {
        return instance;
    }

    private LinkedList<Activity> activityStack = new LinkedList<>();
    private Context appContext;

    public void init(Context context) {
        // The cast assumes the application context is an Application, which is needed to register
        // the callbacks.
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(getInstance());
        appContext = context.getApplicationContext();
    }

    // 退出app
    public void exitApp() {
        // pop takes from the head, so activities are finished oldest first, and the list is
        // emptied as it goes.
        while (!activityStack.isEmpty()) {
            Activity activity = activityStack.pop();
            // Activities that are already finishing are skipped so finish is not called on them
            // twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        System.exit(0);
        Process.killProcess(Process.myPid());
    }

    public Context getContext() {
        return appContext;
    }

    public Activity getTopActivity() {
        // The last element is the most recently created activity that is still alive; an empty
        // list gives null.
        return activityStack.isEmpty() ? null : activityStack.getLast();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // The contains check keeps one entry per activity even if the same instance is reported
        // again.
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Do nothing.
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Do nothing.
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Do nothing.
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Do nothing.
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Do nothing.
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removal matches the destroyed instance, so the remaining order of older activities is
        // kept.
        if (activityStack.contains(activity)) {
            activityStack.remove(activity);
        }
    }
}
