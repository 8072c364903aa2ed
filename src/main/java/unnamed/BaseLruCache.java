/*
 * Keeps strong references to bitmaps, on top of the BaseBitmapCache storage, while their total
 * size as sizeOf measures it stays within the limit. put adds to both stores and evicts whatever
 * removeEldest picks until the new bitmap fits. remove and clear undo the bookkeeping, and every
 * change to the list and its running total happens under the list's lock.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * A memory cache whose bitmaps are held strongly up to a size limit; beyond it, the subclass chooses which
 * bitmap to let go (removeEldest), and that one stays only as the reference createReference makes.
 */
public abstract class BaseLruCache extends BaseBitmapCache {

    private final int sizeLimit;
    private int cacheSize;
    private final List<Bitmap> hardCache = Collections.synchronizedList(new LinkedList<Bitmap>());

    public BaseLruCache(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    @Override
    public boolean put(String key, Bitmap value) {
        boolean held = false;
        int valueSize = sizeOf(value);
        synchronized (hardCache) {
            // A bitmap whose size is at or above the limit is never held strongly, but it still
            // reaches super.put below and put returns false.
            if (valueSize < sizeLimit) {
                // With a limit of 100, 80 held and a new size of 30, the total would be 110, so
                // bitmaps are evicted until the total plus 30 is at most 100.
                while (cacheSize + valueSize > sizeLimit) {
                    Bitmap removed = removeEldest();
                    // The loop ends when the subclass offers nothing or offers a bitmap no longer
                    // in the list, so the total may stay above the limit.
                    if (removed == null || !hardCache.remove(removed)) {
                        break;
                    }
                    cacheSize -= sizeOf(removed);
                }
                hardCache.add(value);
                cacheSize += valueSize;
                held = true;
            }
        }
        super.put(key, value);
        return held;
    }

    @Override
    public Bitmap remove(String key) {
        Bitmap value = super.get(key);
        if (value != null) {
            synchronized (hardCache) {
                if (hardCache.remove(value)) {
                    cacheSize -= sizeOf(value);
                }
            }
        }
        return super.remove(key);
    }

    @Override
    public void clear() {
        synchronized (hardCache) {
            hardCache.clear();
            cacheSize = 0;
        }
        super.clear();
    }

    public abstract int sizeOf(Bitmap value);

    public abstract Bitmap removeEldest();
}
