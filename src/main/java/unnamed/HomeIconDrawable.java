/*
 * Fills a downward-pointing arrow, a vertical shaft above a V-shaped head, with the paint
 * inherited from ColoredDrawable. The path is built from the current bounds and reused between
 * draws until the width or height changes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public class HomeIconDrawable extends ColoredDrawable {


    /**
     * Both start at 0, so the first draw with non-empty bounds builds the path.
     */
    private int cachedWidth = 0;
    private int cachedHeight = 0;

    private Path path = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // 45度角
        final double pi = Math.PI / 4;
        // 尺寸变化时才重建路径
        if (cachedWidth != width || cachedHeight != height) {
            // Stroke thickness is 30/225 of the width in integer math, e.g. width 90 gives 2700 /
            // 225 = 12.
            int borderWidth = width * 30 / 225;
            path.reset();
            // For thickness 30, a is about 21.2, the x and y offset of the head's inner edge, and
            // b is about 42.4, the vertical drop where the inner edges meet the shaft.
            float a = (float) (borderWidth * Math.sin(pi));
            float b = (float) (borderWidth / Math.sin(pi));
            // The halves use integer division, so odd sizes are truncated before conversion to
            // float.
            path.moveTo(width / 2, height);
            path.lineTo(0, height / 2);
            path.lineTo(a, height / 2 - a);
            path.lineTo(width / 2 - borderWidth / 2, height - b - borderWidth / 2);
            path.lineTo(width / 2 - borderWidth / 2, 0);
            path.lineTo(width / 2 + borderWidth / 2, 0);
            path.lineTo(width / 2 + borderWidth / 2, height - b - borderWidth / 2);
            path.lineTo(width - a, height / 2 - a);
            path.lineTo(width, height / 2);
            path.close();
            cachedWidth = width;
            cachedHeight = height;
        }
        canvas.drawPath(path, paint);
    }

}
