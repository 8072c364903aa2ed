package unnamed;

/** The account's user as AuthManager.fetchUserInfo gets it (kept in MMKV, per device). */
public class UserInfo2 {
    public String userId;
    public String nickname;
}
