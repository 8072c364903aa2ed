/*
 * Maps file paths to references to bitmaps in a synchronized map, and leaves the kind of reference
 * to subclasses through createReference, so a cached bitmap can disappear once its reference is
 * cleared.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public abstract class BaseBitmapCache implements BitmapCache {
    private final Map<String, Reference<Bitmap>> bitmapRefs = Collections.synchronizedMap(new HashMap<>());

    @Override
    public void clear() {
        bitmapRefs.clear();
    }

    @Override
    public Bitmap get(String filePath) {
        Reference<Bitmap>   bitmapRef = bitmapRefs.get(filePath);
        // Returns null both when the path was never stored and when its reference has since been
        // cleared.
        return bitmapRef == null ? null : bitmapRef.get();
    }

    @Override
    public boolean put(String filePath, Bitmap bitmap) {
        bitmapRefs.put(filePath, createReference(bitmap));
        return true;
    }

    @Override
    public Collection<String> keys() {
        // The keys are copied while holding the map's lock, because iterating a synchronized map's
        // key set is not guarded by the map itself.
        synchronized (bitmapRefs) {
            return new HashSet<>(bitmapRefs.keySet());
        }
    }

    @Override
    public Bitmap remove(String key) {
        Bitmap bitmap = null;

        Reference<Bitmap> bmpRef = bitmapRefs.remove(key);
        if (bmpRef != null) {
            bitmap = bmpRef.get();
        }
        return bitmap;
    }

    public abstract Reference<Bitmap> createReference(Bitmap bitmap);

}
