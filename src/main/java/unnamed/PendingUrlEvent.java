package unnamed;

/** The URL that the main page was opened with, posted (sticky) for the page that opens it. */
public class PendingUrlEvent {
    public final String url;

    public PendingUrlEvent(String url) {
        this.url = url;
    }
}
