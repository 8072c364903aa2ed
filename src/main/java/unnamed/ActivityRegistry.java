package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The pages that ActivityLifecycleTracker registers when they are created (the ad and web pages it picks by
 * name), and the one of them resumed last: its name is what the activity provider reports as showing, so
 * that the same page is not registered twice.
 */
public class ActivityRegistry {
    private static final ActivityRegistry instance = new ActivityRegistry();

    private final List<WeakReference<Activity>> activities = new ArrayList<>();
    private WeakReference<Activity> showing;

    public static ActivityRegistry getInstance() {
        return instance;
    }

    public synchronized void onCreated(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }

    public synchronized void onResumed(Activity activity) {
        if (indexOf(activity) >= 0) {
            showing = new WeakReference<>(activity);
        }
    }

    public synchronized void onDestroyed(Activity activity) {
        int index = indexOf(activity);
        if (index >= 0) {
            activities.remove(index);
        }
        if (showing != null && showing.get() == activity) {
            showing = null;
        }
    }

    /** The local class name of the registered page resumed last, or null when none is left. */
    public synchronized String getShowingActivityName() {
        Activity activity = showing == null ? null : showing.get();
        return activity == null ? null : activity.getLocalClassName();
    }

    private int indexOf(Activity activity) {
        int found = -1;
        int i = 0;
        for (Iterator<WeakReference<Activity>> it = activities.iterator(); it.hasNext(); ) {
            Activity each = it.next().get();
            if (each == null) {
                it.remove();
                continue;
            }
            if (each == activity) {
                found = i;
            }
            i++;
        }
        return found;
    }
}
