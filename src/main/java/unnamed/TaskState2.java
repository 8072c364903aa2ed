/*
 * Mutable holder for a task's URL, title, label, retry count and state code; STATE_IDLE is 0,
 * STATE_RUNNING 1 and STATE_DONE 2.
 */
package unnamed;

public class TaskState2 {
    public static final int STATE_DONE = 2;
    public static final int STATE_IDLE = 0;
    public static final int STATE_RUNNING = 1;
    private String label;
    private int retryCount;
    private int state;
    private String title;
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Accepts any int; nothing limits the value to the three declared constants.
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * Compares with the literal 1, which equals STATE_RUNNING.
     */
    public boolean isRunning() {
        return this.state == 1;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getState() {
        return this.state;
    }

    public String getTitle() {
        return this.title;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * Sets state back to STATE_IDLE (0) while leaving the URL, title, label and retry count
     * unchanged.
     */
    public void reset() {
        this.state = 0;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public String getLabel() {
        return this.label;
    }

    public String getUrl() {
        return this.url;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
