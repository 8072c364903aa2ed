/*
 * Two static helpers: one appends a suffix to a URL when certain fragments are present or absent,
 * the other loads a drawable resource with bounds set to its intrinsic size.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class DrawableUtils {

    /**
     * 含有指定片段且不含两个排除片段时, 在末尾追加后缀
     */
    public static String ensureSuffix(String url) {
        // A null url throws NullPointerException here. When any condition fails, the argument is
        // returned unchanged.
        if (url.contains(StringDecoder.decode(new byte[]{}, new byte[]{})))
            if (!url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                url += StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        return url;
    }

    /**
     * 取得 Drawable, 并按其固有尺寸设置边界
     */
    public static Drawable loadScaledDrawable(Context context, int resId) {
        Drawable drawable = context.getResources().getDrawable(resId);
        // A Drawable starts with empty bounds and would draw nothing, hence the explicit setBounds
        // before returning.
        drawable.setBounds(0, 0 // left, top
                , drawable.getIntrinsicWidth() // right
                , drawable.getIntrinsicHeight()); // bottom
        return drawable;
    }


}
