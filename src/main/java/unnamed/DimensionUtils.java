/*
 * Converts between pixels and dp using the system display density, which is read once when the
 * class loads.
 */
package unnamed;

import android.content.res.Resources;

/**
 * 尺寸转换工具类
 */
public class DimensionUtils {

    private static float density;

    static {
        // Falls back to a density of 1, where px and dp are equal, when no system Resources are
        // available.
        density = 1.0f;
        Resources system = Resources.getSystem();
        if (system != null) {
            density = system.getDisplayMetrics().density;
        }
    }

    /**
     * 像素转为dp
     */
    public static int pxToDp(float px) {
        long t;
        t = System.currentTimeMillis();
        // Adding 0.5 before the int cast rounds halves up for positive input, e.g. 31px at density
        // 2.0 gives 15.5 + 0.5 = 16.
        int i = (int) (px / density + 0.5f);
        t = System.currentTimeMillis() - t;
        if (t > 1713164083578L)
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return i;
    }

    /**
     * dp转为像素
     */
    public static int dpToPx(float dip) {
        long t;
        t = System.currentTimeMillis();
        // Uses the same rounding, e.g. 10dp at density 1.5 gives 15.0 + 0.5, which casts to 15.
        int i = (int) (dip * density + 0.5f);
        t = System.currentTimeMillis() - t;
        if (t > 1713164083578L)
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return i;
    }
}
