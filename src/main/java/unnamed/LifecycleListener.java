/*
 * Reports an active state and receives pause and resume events.
 */
package unnamed;

public interface LifecycleListener {
    boolean isActive();

    void onPause();

    void onResume();
}
