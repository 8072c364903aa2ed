package unnamed;

/** Whether the user's info is loaded (UserInfoManager sets it), so that LoginGuard need not wait for the server. */
public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private volatile boolean switchOn;

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public boolean isSwitchOn() {
        return switchOn;
    }

    public void setEnabled(boolean enabled) {
        switchOn = enabled;
    }

    /** A request handler's value for its action type (AdLoaderManager3: eCPM, show and report counts): sent on the event channel. */
    public void sendAction(int type, String value) {
        EventReporter2.reportCode(type, value);
    }
}
