/*
 * Dialog tied to ExpandItem entries, with a listener type for item clicks. setListener stores the
 * callback and times the assignment the same way the other timed members do.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.talratra.guang.debugtools.model.subitem.ExpandItem;

import java.util.List;

/**
 * 展开item的子项
 */

public class ExpandItemDialog extends Dialog {

    private ExpandItemListener listener;



    public ExpandItemDialog(Context context, String str, List<ExpandItem> subItems) {
        super(context);
    }

    /**
     * Callback type that receives the chosen ExpandItem.
     */
    public interface ExpandItemListener {
        void onItemClick(ExpandItem item);
    }

    /**
     * Replaces any earlier listener, and the value is stored as given.
     */
    public void setListener(ExpandItemListener listener) {
        long currentTimeMillis = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164084007L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
