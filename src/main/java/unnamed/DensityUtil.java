package unnamed;

import android.app.Application;
import android.content.res.Resources;

/** dp and px for the app's screens, at the display density that the app reads at start (AppStarter.init). */
public class DensityUtil {
    private static float density = Resources.getSystem().getDisplayMetrics().density;

    public static void initDensity(Application application) {
        density = application.getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(float dp) {
        return (int) (dp * density + 0.5f);
    }

    public static int pxToDp(float px) {
        return (int) (px / density + 0.5f);
    }
}
