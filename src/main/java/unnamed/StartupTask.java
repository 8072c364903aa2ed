package unnamed;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/** The app's start steps, run once in order from AppStarter.init: the ad SDK's launch configuration first. */
public class StartupTask {
    private static boolean ran;

    protected List<BaseInitTask> createTasks(Application application) {
        List<BaseInitTask> tasks = new ArrayList<>();
        tasks.add(new SdkInitializer(application));
        return tasks;
    }

    public void run() {
        synchronized (StartupTask.class) {
            if (ran) {
                return;
            }
            ran = true;
        }
        for (BaseInitTask task : createTasks(AppHelper.getApplication())) {
            task.onInit();
        }
    }
}
