/*
 * An LRU bitmap cache that records bitmaps in insertion order in a synchronized list, so
 * removeEldest can evict the oldest one. put and remove keep that list in step with the base
 * cache.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class BitmapLruCache2 extends BaseLruCache {

    private final List<Bitmap> bitmaps;

    public BitmapLruCache2(int maxSize) {
        super(maxSize);
        bitmaps = Collections.synchronizedList(new LinkedList<Bitmap>());
    }

    @Override
    public int sizeOf(Bitmap value) {
        // Size is counted in bytes; for example, a row of 400 bytes over a height of 50 gives
        // 20000.
        return value.getRowBytes() * value.getHeight();
    }

    @Override
    public Reference<Bitmap> createReference(Bitmap value) {
        // Entries are held weakly, so the garbage collector may drop a bitmap even while its key
        // is still cached.
        return new WeakReference<>(value);
    }

    @Override
    public Bitmap removeEldest() {
        // Takes the head of the insertion-ordered list; on an empty list this throws
        // IndexOutOfBoundsException.
        return this.bitmaps.remove(0);
    }

    @Override
    public void clear() {
        this.bitmaps.clear();
        super.clear();
    }

    @Override
    public boolean put(String key, Bitmap value) {
        if (super.put(key, value)) {
            this.bitmaps.add(value);
            return true;
        }
        return false;
    }

    @Override
    public Bitmap remove(String key) {
        // Looks the bitmap up first, because the list is keyed by value; only the first equal
        // occurrence is removed.
        Bitmap bitmap = super.get(key);
        if (bitmap != null) {
            this.bitmaps.remove(bitmap);
        }
        return super.remove(key);
    }
}
