package unnamed;

/**
 * What a load controller keeps per request key (AdLoadController.getSlot): the request's report record,
 * whether it runs, its timing, retries and level, and the state of its chains.
 */
public class Job {
    private SessionRecord owner = new SessionRecord();
    private long startTime;
    private int priority;
    private boolean active;
    private boolean running;
    private boolean closed;
    private long timeout;
    private int retries;
    private int level;
    private String label;
    private String chainStatus;

    /** The report record of the request. */
    public SessionRecord getOwner() {
        return owner;
    }

    public void setOwner(SessionRecord owner) {
        this.owner = owner;
    }

    /** When the request's config came (uptime ms). */
    public long getStartTime() {
        return startTime;
    }

    public void setStamp(long startTime) {
        this.startTime = startTime;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isRunning() {
        return running && !closed;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public boolean isClosed() {
        return closed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    /** When the request started (uptime ms). */
    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public int getRetries() {
        return retries;
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getChainStatus() {
        return chainStatus;
    }

    public void setChainStatus(String chainStatus) {
        this.chainStatus = chainStatus;
    }
}
