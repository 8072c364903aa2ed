/*
 * Adapts a Callback2 invocation into a call to MainActivity.onCallbackResult, passing the argument
 * as a String and returning null.
 */
package unnamed;

import com.syvetor.main.MainActivity;

public final class MainActivityCallback implements Callback2 {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException here.
        activity.onCallbackResult((String) obj);
        return null;
    }
}
