package unnamed;

/** The auth session that the account server hands out (AuthManager keeps it in MMKV, per device). */
public class AuthInfo {
    public String userId;
    /** When the session was handed out, in milliseconds. */
    public long timestamp;
}
