/*
 * Builds a debug list item from its setting. Subclasses create the item in createItem, and
 * buildItem calls it, attaches the same setting to the result and prints the elapsed time when it
 * exceeds a fixed limit.
 */
package unnamed;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

public abstract class DebugItemBuilder<T extends IDebugModelItemSetting> {

    public abstract DebugModelItem<T> createItem(T t);

    /**
     * createItem must not return null, because its result is used directly.
     */
    public DebugModelItem buildItem(T t) {
        long startTime = System.currentTimeMillis();
        DebugModelItem<T> iDebugModelItem = createItem(t);
        iDebugModelItem.setIDebugModelItemSetting(t);
        // prints the elapsed time if it exceeds the threshold
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164084010L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iDebugModelItem;
    }
}
