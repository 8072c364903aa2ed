package unnamed;

/**
 * The round strategy that drives a bid controller (AdLoadController3): it starts the round, is told of each
 * result and of the ad's click and close, and gives the round's timeout task.
 */
public interface AdActionListener {

    /** The round's timeout task, posted when the round starts. */
    Runnable createTask();

    /** Whether a new round may start now. */
    boolean isReady();

    void onLoaded();

    void onFailed();

    void onClick();

    void onClose();
}
