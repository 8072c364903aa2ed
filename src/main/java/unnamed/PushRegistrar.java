package unnamed;

import android.os.SystemClock;

/**
 * When the push registration may run: PrivacyPolicyManager holds it back for a grace period while its
 * consent dialog shows.
 */
public final class PushRegistrar {
    private static volatile long notBefore;

    private PushRegistrar() {
    }

    /** Holds the registration back for delayMillis from now. */
    public static void updateTimestamp(long delayMillis) {
        notBefore = SystemClock.elapsedRealtime() + delayMillis;
    }

    public static boolean isDue() {
        return SystemClock.elapsedRealtime() >= notBefore;
    }
}
