/*
 * Abstract contract for an ad task's loaded and ready state and show permission.
 */
package unnamed;

public abstract class AdTaskState {
    public abstract boolean canShow(UpdateInfo updateInfo);

    public abstract boolean isLoaded();

    public abstract boolean isReady();
}
