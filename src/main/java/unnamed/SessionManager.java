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
}
