/*
 * Keeps the state of one system notification (id, title, text, progress, max and a current value)
 * and leaves the drawing to subclasses through display. update tells display whether current
 * differs from previous and then copies current into previous. The next update therefore reports
 * no change unless setCurrent or setCurrentValue runs in between. setProgressAndMax stores both
 * numbers and calls update with loop true. The NotificationManager is fetched once from the
 * application context and reused, and cancel2 cancels by the id held at the time of the call.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public abstract class BaseNotification {

    private int id;
    private String title, content;
    private int max, progress;
    /**
     * Both counters start at 0, so an update before any value is set reports no change.
     */
    private int current = 0;
    private int previous = 0;

    public BaseNotification(
            int id,
            String title,
            String content
    ) {
        this.id = id;
        this.title = title;
        this.content = content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Assigns and returns in one expression, so the caller receives the value now held in
     * previous.
     */
    public int syncPrevious() {
        return previous = current;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMax() {
        return max;
    }

    public String getContent() {
        return content;
    }

    public int getPrevious() {
        return previous;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void cancel2() {
        NotificationManager manager = this.getNotificationManager();
        manager.cancel(this.id);
    }

    public int getProgress() {
        return progress;
    }

    public void update(boolean loop) {
        // Java evaluates arguments left to right, so hasChanged reads the old previous before
        // syncPrevious overwrites it. For example, with previous 2 and current 7, display gets
        // true and 7; an immediate second update gets false and 7.
        this.display(
                this.hasChanged(),
                this.syncPrevious(),
                loop
        );
    }

    public int getId() {
        return id;
    }

    private NotificationManager notificationManager = null;

    public NotificationManager getNotificationManager() {
        // The first call fetches the service from the app context; later calls return the cached
        // instance.
        if (notificationManager == null) {
            Context context = DownloadHelper.getAppContext();
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    public void setProgressAndMax(int progress, int max) {
        this.progress = progress;
        this.max = max;
        this.update(true);
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setCurrentValue(int value) {
        current = value;
    }

    /**
     * changed is true when current moved since the last update; previous is the value just synced,
     * which equals current.
     */
    public abstract void display(boolean changed, int previous, boolean loop);

    public boolean hasChanged() {
        return previous != current;
    }
}
