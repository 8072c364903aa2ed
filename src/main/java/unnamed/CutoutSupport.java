package unnamed;

import android.os.Build;

/** Whether the system lets a window lay out into the screen's cutout (Android P and later). */
public final class CutoutSupport {
    private CutoutSupport() {
    }

    public static boolean isAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }
}
