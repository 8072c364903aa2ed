/*
 * Caches views by string key through weak references, so cached views can still be
 * garbage-collected. get then returns null for those keys. Clearing a non-empty cache drops the
 * map and sets it to null. From then on put does nothing and get returns null, so that cache
 * cannot be reused. Each method times itself and prints only past a fixed threshold.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakViewCache {
    private Map<String, WeakReference<? extends View>> viewRefs = new HashMap<>();

    public void clearAll() {
        long startTime = System.currentTimeMillis();
        // An empty cache is left as it is and stays usable; only a non-empty one is cleared and
        // set to null.
        if (WeakViewCache.this.viewRefs != null && !this.viewRefs.isEmpty()) {
            for (Map.Entry<String, WeakReference<? extends View>> entry : this.viewRefs.entrySet()) {
                WeakReference weakReference = entry.getValue();
                if (weakReference != null) {
                    weakReference.clear();
                }
            }
            this.viewRefs.clear();
            this.viewRefs = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083077L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public <T extends View> void put(String str, T t) {
        long startTime = System.currentTimeMillis();
        if (viewRefs == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083077L) {

                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        WeakReference reference = this.viewRefs.get(str);
        // A new reference is stored only when the key is missing, its view was collected, or a
        // different view is given; putting the same live view again keeps the existing reference.
        if ((reference == null || reference.get() == null || reference.get() != t)) {
            viewRefs.put(str, new WeakReference<>(t));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if ((elapsed > 1713164083077L)) {

            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public View get(String str) {
        long startTime = System.currentTimeMillis();
        if ((viewRefs == null)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083077L) {

                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        WeakReference reference = this.viewRefs.get(str);
        // A present key whose view was collected also returns null, and the stale entry stays in
        // the map until a put or clearAll replaces it.
        if ((reference != null)) {
            View view = (View) reference.get();
            long elapsed = System.currentTimeMillis() - startTime;
            if ((elapsed > 1713164083077L)) {

                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083077L) {

            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

}
