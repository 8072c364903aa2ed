package unnamed;

/**
 * An app that the user clicked to install from an ad, kept by PendingReportCache until it is installed.
 */
public class AppEntry {
    private final String packageName;
    private final long clickTime;
    public final SessionRecord sessionRecord;

    public AppEntry(String packageName, long clickTime, SessionRecord sessionRecord) {
        this.packageName = packageName;
        this.clickTime = clickTime;
        this.sessionRecord = sessionRecord;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getClickTime() {
        return clickTime;
    }
}
