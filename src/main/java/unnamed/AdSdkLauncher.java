/*
 * Implements the SDK init and release hooks by passing the context to two AppReporter calls, and
 * keeps a private helper that starts an activity in a new task. Every method reads the clock
 * before and after its work and prints the gap only when it exceeds a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public class AdSdkLauncher extends ApplicationDelegate implements BannerAdAdapter {

    /**
     * Starts cls with the given intent or, when that is null, a fresh empty one; setFlags replaces
     * any flags the caller set with FLAG_ACTIVITY_NEW_TASK alone, which a non-Activity context
     * needs to start an activity.
     */
    private void launchActivity(Context context, Class<?> cls, Intent intent) {
        long startTime = System.currentTimeMillis();
        if (intent == null) {
            intent = new Intent();
        }
        intent.setClass(context, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppUtils3.startActivitySafely(context, intent);
        long endTime = System.currentTimeMillis();
        // Elapsed milliseconds plus a decoded suffix are printed only past this constant; the
        // timing never changes what the method does.
        if (endTime - startTime > 1713164083610L) {
            System.out.println(endTime
                    - startTime
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void initSdk(Context context) {
        long startTime = System.currentTimeMillis();
        AppReporter.reportWithFallback(context);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083610L) {
            System.out.println(endTime
                    - startTime
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void releaseSdk(Context context) {
        long startTime = System.currentTimeMillis();
        AppReporter.reportWithOverride(context);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083610L) {
            System.out.println(endTime
                    - startTime
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
