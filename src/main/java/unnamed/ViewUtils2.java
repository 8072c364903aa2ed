/*
 * Static Android view helpers: detaching a view from its parent, and converting
 * density-independent pixels to whole pixels using the display density.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import static unnamed.ByteStrings.decode;

public class ViewUtils2 {

    public static void removeFromParent(View view) {
        long starttime = System.currentTimeMillis();
        // A null view, or a parent that is not a ViewGroup (including no parent), leaves the view
        // untouched.
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
        long endTime = System.currentTimeMillis();
        long processingTime = endTime - starttime;
        if (processingTime > 1713164082807l) {
            System.out.println(processingTime + decode(new byte[] {  }, new byte[] {  }));
        }
    }

    public static int dpToPx(Context context, float dp) {
        long starttime = System.currentTimeMillis();
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative values. For
        // example, 10 dp at density 2.75 is 27.5, plus 0.5 gives 28.0, which casts to 28.
        int result = (int) (dp * scale + 0.5f);
        long endTime = System.currentTimeMillis();
        long processingTime = endTime - starttime;
        if (processingTime > 1713164082807l) {
            System.out.println(processingTime + decode(new byte[] {  }, new byte[] {  }));
        }
        return result;
    }
}
