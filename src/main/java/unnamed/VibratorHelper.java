/*
 * Thin wrappers that fetch the Vibrator system service and either play a timing pattern or vibrate
 * for a set number of milliseconds.
 */
package unnamed;

import android.content.Context;
import android.os.Vibrator;

public class VibratorHelper {
    /**
     * When repeat is true, repeatCount is passed as the pattern index to loop back to. Otherwise
     * -1 is passed, so the pattern plays once.
     */
    public static void vibratePattern(Context context, long[] pattern, boolean repeat, int repeatCount) {
        ((Vibrator) context
                .getSystemService(ByteStrings.decode(new byte[] {},
                        new byte[] {})))
                .vibrate(pattern, repeat ? repeatCount : -1);
    }

    public static void vibrate2(Context context, long milliseconds) {
        ((Vibrator) context.getSystemService(
                ByteStrings.decode(new byte[] {},
                        new byte[] {})))
                .vibrate(milliseconds);
    }
}
