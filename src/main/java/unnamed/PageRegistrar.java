/*
 * Lets an implementer add entries to a map from integer keys to AdCacheEntry.
 */
package unnamed;

import java.util.HashMap;

public interface PageRegistrar {

    void registerPages(HashMap<Integer, AdCacheEntry> registerMap);
}
