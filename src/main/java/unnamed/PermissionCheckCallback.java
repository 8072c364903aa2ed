package unnamed;

/** How the main business service's permission gate ended (SensorMainBusinessService.requestPermissionThen). */
public interface PermissionCheckCallback {
    /** The permission screen is opening; one of onAllowed/onRejected follows. */
    void onRequestNeeded();

    void onNoRequestNeeded();

    void onAllowed();

    void onRejected();
}
