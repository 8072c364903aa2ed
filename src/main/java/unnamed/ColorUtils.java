/*
 * Static helpers for packed ARGB color ints: blending two colors channel by channel, formatting a
 * color as a string, and replacing or scaling the alpha byte while keeping the RGB bits.
 */
package unnamed;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public class ColorUtils {

    /**
     * Each channel is start + ratio × (end − start), truncated toward zero, after the ratio is
     * clamped to 0..1; for example, red 0 to 255 at 0.5 gives 0 + (int) 127.5 = 127.
     */
    public static int blendColor(@ColorInt int start, @ColorInt int end, float ratio) {
        final float clampedRatio = ValueUtils.clampFloat(ratio, 0f, 1f);

        final int rgbStart1 = start;
        final int rgbEnd = end;

        final int a1 = Color.alpha(rgbStart1);
        final int a2 = Color.alpha(rgbEnd);
        final int ia = a1 + ((int) (clampedRatio * (a2 - a1)));

        final int r1 = Color.red(rgbStart1);
        final int r2 = Color.red(rgbEnd);
        final int ir = r1 + ((int) (clampedRatio * (r2 - r1)));

        final int g1 = Color.green(rgbStart1);
        final int g2 = Color.green(rgbEnd);
        final int ig = g1 + ((int) (clampedRatio * (g2 - g1)));

        final int b1 = Color.blue(rgbStart1);
        final int b2 = Color.blue(rgbEnd);
        final int ib = b1 + ((int) (clampedRatio * (b2 - b1)));

        return Color.argb(ia, ir, ig, ib);
    }

    public static String toHexString(@ColorInt int color) {
        return String.format(StringsDecoder.decode(new byte[]{},
                new byte[]{}), color);
    }

    /**
     * Sets an absolute alpha, for example 0.5 gives (int) 127.5 = 127 in the top byte whatever the
     * color's alpha was.
     */
    public static int withAlpha(@ColorInt int color, float alpha) {
        return applyAlpha(color, alpha, true);
    }

    // With override the alpha is scaled from 255, otherwise from the color's current alpha.
    public static int applyAlpha(@ColorInt int color, float alpha, boolean override) {
        if (!override){
            int current = (color >> 24) & 255;
            // The current alpha is read from bits 24–31 and scaled, so alpha 200 at 0.5 becomes
            // 100; the mask 16777215 (0xFFFFFF) keeps only RGB before the new alpha is shifted in.
            return (color & 16777215) | ((int) (current * alpha) << 24);
        }
        return (color & 16777215) | ((int) ((255) * alpha) << 24);
    }

}
