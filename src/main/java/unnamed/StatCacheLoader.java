/*
 * Clears the shared DebugModelStore for a context and returns whatever clear() hands back,
 * printing the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;

public class StatCacheLoader {
    public static DebugModelStore loadStatCache(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        DebugModelStore clear = DebugModelStore.getInstance(context).clear();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164084006L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return clear;
    }
}
