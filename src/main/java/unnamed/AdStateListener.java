package unnamed;

/**
 * Listener that receives state codes 0 to 2 and a load-start notification.
 */
public interface AdStateListener {
    int STATE_IDLE = 0;
    int STATE_READY = 1;
    int STATE_LOADING = 2;

    void onStateChanged(int state);

    void onLoadStart();
}
