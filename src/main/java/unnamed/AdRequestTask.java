package unnamed;

/** The ad SDK's first request task at start (SdkInitializer): loads the cached ad source ids once. */
public class AdRequestTask {
    private boolean started;

    public synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        AdSourceIdConfigManager.init(AppFacade.getAppContext());
    }

    public synchronized boolean isStarted() {
        return started;
    }
}
