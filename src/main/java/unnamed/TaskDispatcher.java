/*
 * Each call gets a new delegating callback or downloader bound to the given session, and the heavy
 * work goes to the session config's executor. In a check, the worker thread only fetches, parses
 * and compares. Every listener call is posted through the main handler, so listeners hear of
 * start, result or failure on the main thread, in the order they were posted.
 */
package unnamed;

/**
 * Starts an update session's work: the check (its worker fetches the update info, the session's
 * parser and validator judge it, the answer goes to the session's listeners on the main thread) and
 * the download of the update's APK. Both run on the session's executor.
 */
public final class TaskDispatcher {
    private static final TaskDispatcher INSTANCE = new TaskDispatcher();

    public static TaskDispatcher getInstance() {
        return INSTANCE;
    }

    private TaskDispatcher() {
    }

    /** Checks for an update. */
    public void startTask(final AdSession session) {
        // A fresh callback per check, bound before the work is queued, so this run reports only to
        // this session's listeners.
        final DelegatingCallback callback = new DelegatingCallback();
        callback.bind(session);
        session.getConfig().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // The start notice is posted, not called, so it reaches the main thread while the
                // worker goes on fetching.
                post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onDownloadStart();
                    }
                });
                try {
                    // A new worker is made from the session's class on each check; if it cannot be
                    // made, that failure lands in the catch below like any other.
                    AdProvider worker = session.getAdClass().newInstance();
                    String response = worker.execute(session.getAdKey());
                    final UpdateInfo update = session.getTimer().fetchUpdate(response);
                    // A null parse result becomes an exception, so listeners get onError2 instead
                    // of hearing nothing.
                    if (update == null) {
                        throw new IllegalStateException("the update parser gave no update for " + response);
                    }
                    // The comparison runs on the worker thread: true posts onProgress(update),
                    // false posts onComplete.
                    final boolean newer = session.getSlot().check(update);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (newer) {
                                callback.onProgress(update);
                            } else {
                                callback.onComplete();
                            }
                        }
                    });
                } catch (final Throwable e) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError2(e);
                        }
                    });
                }
            }
        });
    }

    /** Downloads the update's APK. */
    public void startTaskWithCallback(AdSession session, UpdateInfo update) {
        DelegatingDownloader downloader = new DelegatingDownloader();
        downloader.init(session);
        downloader.setSlot(update);
        DownloadTask3 task;
        try {
            // If the loader cannot be made, the error goes to the downloader at once on the
            // calling thread and nothing is queued.
            task = session.getLoaderClass().newInstance();
        } catch (Exception e) {
            downloader.onError(e);
            return;
        }
        // The task gets its update, session and listener before it is handed to the executor,
        // which may start it straight away.
        task.setFileInfo(update);
        task.setRequest(session);
        task.setListener(downloader);
        session.getConfig().getExecutor().execute(task);
    }

    public void startTaskWithCallback(UpdateInfo update, AdSession session) {
        startTaskWithCallback(session, update);
    }

    private static void post(Runnable runnable) {
        ActivityUtils2.getMainHandler().post(runnable);
    }
}
