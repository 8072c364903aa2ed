/*
 * Callback that receives one item of a DebugModelItem subtype.
 */
package unnamed;

import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

public interface DebugItemCallback<T extends DebugModelItem> {
    void onItem(T item);
}
