/*
 * Holds one session's ad and update collaborators. Each one is read from an AdConfig4 the first
 * time its getter runs, unless a fluent setter supplied it earlier. The constructor builds an
 * AdQueue and wires it with the config's download state listener and callback. setQueueLoader and
 * enqueue replace these and fall back to the config values when passed null. scheduleShow starts a
 * task, adds it to the queue, marks the session shown and hands the session to the TaskDispatcher
 * singleton; dispatchIfShown stops that task only once the flag is set.
 */
package unnamed;

public class AdSession {

    private AdConfig4 config;
    private AdValidator handler;
    private BaseDialogAd options;
    private UpdateChecker2 timer;
    private AdTaskState callback;
    private AdState state;
    private FileTask listener;
    private AdRequestLauncher reporter;
    private RequestBuilder2 adKey;
    private UpdateDialogProvider tracker;
    private AdQueue queue;
    private UpdateRestarter task;
    /**
     * Set to true only by scheduleShow and never cleared in this class; it gates dispatchIfShown.
     */
    private boolean shown;
    private Class<? extends DownloadTask3> loaderClass;
    private Class<? extends AdProvider> adClass;
    private BaseLaunchTask handler2;

    /**
     * Instances come only through of or createDefault. The queue gets the config's listener and
     * callback here, so it is wired before any setter runs.
     */
    private AdSession(AdConfig4 config) {
        this.config = config;
        queue = new AdQueue();
        queue.setLoader(config.getDownloadStateListener());
        queue.setCallback(config.getDownloadCallback());
    }

    public static AdSession of(AdConfig4 config) {
        return new AdSession(config);
    }

    public static AdSession createDefault() {
        return of(AdConfig4.getInstance());
    }

    /**
     * Like the other lazy getters, this caches the config value on the first call, and a value
     * from the matching setter called earlier takes precedence. If the config returns null, the
     * null check fails again, so the config is asked on every call until it returns a value.
     */
    public BaseLaunchTask getHandler() {
        if (handler2 == null) {
            handler2 = config.getLaunchTask();
        }
        return handler2;
    }

    public Class<? extends AdProvider> getAdClass() {
        if (adClass == null) {
            adClass = config.getProviderClass();
        }
        return adClass;
    }

    public BaseDialogAd getOptions() {
        if (options == null) {
            options = config.getBaseDialogAd();
        }
        return options;
    }

    public AdRequestLauncher getReporter() {
        if (reporter == null) {
            reporter = config.getRequestLauncher();
        }
        return reporter;
    }

    public UpdateDialogProvider getTracker() {
        if (tracker == null) {
            tracker = config.getUpdateDialogProvider();
        }
        return tracker;
    }

    public AdSession setAdKey(RequestBuilder2 adKey) {
        this.adKey = adKey;
        return this;
    }

    public final AdConfig4 getConfig() {
        return config;
    }

    public AdSession setLoaderClass(Class<? extends DownloadTask3> loaderClass) {
        this.loaderClass = loaderClass;
        return this;
    }

    /**
     * getOrCreateTask reuses a task given to setTask, otherwise it creates a DefaultAdTask. The
     * task is started with this session and the delay before it is added to the queue. The session
     * then goes to the dispatcher, just as register does.
     */
    public void scheduleShow(long delay) {
        UpdateRestarter restarter = getOrCreateTask();
        restarter.start(this, delay);
        queue.addTask(restarter);
        shown = true;
        TaskDispatcher.getInstance().startTask(this);
    }

    /**
     * Does nothing until scheduleShow has run at least once, because shown starts false.
     */
    public void dispatchIfShown() {
        if (shown) {
            task.stop();
        }
    }

    public AdState getState() {
        if (state == null) {
            state = config.getAdState();
        }
        return state;
    }

    public AdValidator getSlot() {
        if (handler == null) {
            handler = config.getAdValidator();
        }
        return handler;
    }

    public Class<? extends DownloadTask3> getLoaderClass() {
        if (loaderClass == null) {
            loaderClass = config.getDownloadTaskClass();
        }
        return loaderClass;
    }

    /**
     * Only replaces the queue's download callback; passing null restores the config's callback.
     */
    public AdSession enqueue(DownloadCallback downloadCallback) {
        if (downloadCallback == null) {
            queue.setCallback(config.getDownloadCallback());
        } else {
            queue.setCallback(downloadCallback);
        }
        return this;
    }

    public AdSession setListener(FileTask listener) {
        this.listener = listener;
        return this;
    }

    public boolean isShown() {
        return shown;
    }

    /**
     * Builds a fresh RequestBuilder2 whose URL is the given string and replaces any adKey set
     * before.
     */
    public AdSession setAdKeyName(String adKeyName) {
        adKey = new RequestBuilder2().setUrl(adKeyName);
        return this;
    }

    public AdSession setTask(UpdateRestarter task) {
        this.task = task;
        return this;
    }

    public void register() {
        TaskDispatcher.getInstance().startTask(this);
    }

    public AdSession setCallback(AdTaskState callback) {
        this.callback = callback;
        return this;
    }

    public AdSession setSlot(AdValidator slot) {
        this.handler = slot;
        return this;
    }

    public AdSession setHandler(BaseLaunchTask handler) {
        handler2 = handler;
        return this;
    }

    public AdSession setQueueLoader(DownloadStateListener loader) {
        if (loader == null) {
            queue.setLoader(config.getDownloadStateListener());
        } else {
            queue.setLoader(loader);
        }
        return this;
    }

    public AdSession setOptions(BaseDialogAd options) {
        this.options = options;
        return this;
    }

    public RequestBuilder2 getAdKey() {
        if (adKey == null) {
            adKey = config.getRequestBuilder();
        }
        return adKey;
    }

    public AdSession setTimer(UpdateChecker2 timer) {
        this.timer = timer;
        return this;
    }

    /**
     * The created task is stored in the field, so later calls and dispatchIfShown use the same
     * instance.
     */
    public UpdateRestarter getOrCreateTask() {
        if (task == null) {
            task = new DefaultAdTask();
        }
        return task;
    }

    public AdSession setTracker(UpdateDialogProvider tracker) {
        this.tracker = tracker;
        return this;
    }

    public AdSession setReporter(AdRequestLauncher reporter) {
        this.reporter = reporter;
        return this;
    }

    public AdSession setState(AdState state) {
        this.state = state;
        return this;
    }

    /**
     * Returns the same AdQueue instance as getQueueView, typed as its listener side.
     */
    public DownloadStateListener getQueue() {
        return queue;
    }

    public UpdateChecker2 getTimer() {
        if (timer == null) {
            timer = config.getUpdateChecker2();
        }
        return timer;
    }

    /**
     * Unlike the other getters, this does not cache; with no listener set, the config is asked on
     * every call.
     */
    public FileTask getListener() {
        return listener == null ? config.getFileTask() : listener;
    }

    public AdTaskState getCallback() {
        if (callback == null) {
            callback = config.getTaskState();
        }
        return callback;
    }

    public DownloadCallback getQueueView() {
        return queue;
    }

    public AdSession setAdClass(Class<? extends AdProvider> adClass) {
        this.adClass = adClass;
        return this;
    }

}
