package unnamed;

import android.app.Application;

/** One step of the app's start (StartupTask runs them in order): a subclass does its work in onInit(). */
public abstract class BaseInitTask {
    protected final Application application;
    private boolean done;

    public BaseInitTask(Application application) {
        this.application = application;
    }

    public void onInit() {
        done = true;
    }

    public boolean isDone() {
        return done;
    }
}
