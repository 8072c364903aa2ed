package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * How often the user was asked to agree to the algorithm's ad strategy: counted when a config with
 * that strategy arrives, kept across starts, and sent with the config requests as their operation count.
 */
public final class UserConsent {

    private static final String PREFS = "user_consent";
    private static final String COUNT = "count";

    private static volatile UserConsent instance;

    private final SharedPreferences prefs;

    private UserConsent(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static UserConsent getInstance() {
        if (instance == null) {
            synchronized (UserConsent.class) {
                if (instance == null) {
                    instance = new UserConsent(AppFacade.getAppContext());
                }
            }
        }
        return instance;
    }

    public long getCount() {
        return prefs.getLong(COUNT, 0);
    }

    public void requestAgreement() {
        prefs.edit().putLong(COUNT, getCount() + 1).apply();
    }
}
