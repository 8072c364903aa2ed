/*
 * Helpers that detach a view from its parent or switch its visibility. Each does nothing when the
 * view is null or already in the wanted state.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {
    /**
     * The parent is cast to ViewGroup, so a parent of any other ViewParent type throws
     * ClassCastException.
     */
    public static void removeFromParent(View view) {
        long lStartTime = System.currentTimeMillis();
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        long lUseTime = System.currentTimeMillis() - lStartTime;
        if (lUseTime > 1713164083281l) {
            System.out.println(lUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so the view also gives up its layout space.
     */
    public static void hide(View view) {
        long lStartTime = System.currentTimeMillis();
        if (view != null && view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
        long lUseTime = System.currentTimeMillis() - lStartTime;
        if (lUseTime > 1713164083281l) {
            System.out.println(lUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void show(View view) {
        long lStartTime = System.currentTimeMillis();
        if (view != null && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
        long lUseTime = System.currentTimeMillis() - lStartTime;
        if (lUseTime > 1713164083281l) {
            System.out.println(lUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
