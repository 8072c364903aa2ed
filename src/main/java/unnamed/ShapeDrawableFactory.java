package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class ShapeDrawableFactory {

    /**
     * 创建一个圆角半径的, 可设置颜色，边框的 矩形
     *
     * @param radiusDp    圆角半径
     * @param color       颜色
     * @param isFill      是否实心填充，false空心
     * @param strokeWidth 空心时的边框线宽
     */
    public static GradientDrawable createRoundedDrawable(int radiusDp, int color, boolean isFill, int strokeWidth) {
        float radius = radiusDp;
        float[] radii = {radius, radius, radius, radius, radius, radius, radius, radius};
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadii(radii);
        gd.setColor(isFill ? color : Color.TRANSPARENT);
        gd.setStroke(isFill ? 0 : strokeWidth, color);
        return gd;
    }
}
