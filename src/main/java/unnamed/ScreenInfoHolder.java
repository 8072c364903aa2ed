/*
 * Builds the screen JSON lazily on the first call and caches it in the shared instance, so later
 * calls ignore their Resources argument. The lock stops concurrent first calls from building it
 * twice.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

/** The screen's size and density, read once from the app's resources. */
public class ScreenInfoHolder {

    private static final ScreenInfoHolder instance = new ScreenInfoHolder();
    private JSONObject screenInfo;

    public static ScreenInfoHolder getInstance() {
        return instance;
    }

    public synchronized JSONObject getScreenInfo(Resources resources) {
        if (screenInfo == null) {
            DisplayMetrics metrics = resources.getDisplayMetrics();
            try {
                screenInfo = new JSONObject()
                        .put("width", metrics.widthPixels)
                        .put("height", metrics.heightPixels)
                        .put("density", metrics.density)
                        .put("dpi", metrics.densityDpi);
            } catch (JSONException e) {
                // A failed build returns an empty object without caching it, so the next call
                // tries again.
                return new JSONObject();
            }
        }
        return screenInfo;
    }
}
