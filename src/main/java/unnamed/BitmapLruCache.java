/*
 * Keeps bitmaps in a size-bounded cache built on BaseLruCache, whose entries are held through weak
 * references. A synchronized, access-ordered map also holds strong references, so bitmaps in it
 * stay reachable. Size is measured in bytes per bitmap. removeEldest drops and returns the least
 * recently accessed entry of the strong map.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 图片内存缓存
 */
public class BitmapLruCache extends BaseLruCache {

    private final Map<String, Bitmap> bitmapMap;
    private static final int INITIAL_CAPACITY = 10;
    private static final float LOAD_FACTOR = 1.1F;

    public BitmapLruCache(int maxSize) {
        super(maxSize);
        // The third argument true makes the LinkedHashMap access-ordered, so each get or put moves
        // the key to the end and iteration starts at the least recently used entry.
        this.bitmapMap = Collections.synchronizedMap(new LinkedHashMap<>(INITIAL_CAPACITY, LOAD_FACTOR, true));
    }


    @Override
    public Reference<Bitmap> createReference(Bitmap value) {
        return new WeakReference<>(value);
    }

    @Override
    public void clear() {
        bitmapMap.clear();
        super.clear();
    }

    @Override
    public Bitmap get(String key) {
        // The result is discarded; the lookup only refreshes this key's place in the access order.
        bitmapMap.get(key);
        return super.get(key);
    }

    @Override
    public boolean put(String key, Bitmap value) {
        // The strong map gets the entry only after the base cache accepts it, so a rejected bitmap
        // is not pinned.
        boolean put = super.put(key, value);
        if (put) {
            bitmapMap.put(key, value);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int sizeOf(Bitmap value) {
        // Byte count of the pixel rows; for example 100 rows of 400 bytes give 40000.
        return value.getRowBytes() * value.getHeight();
    }

    @Override
    public Bitmap removeEldest() {
        // Locks the synchronized map because iterating it is not atomic on its own; an empty map
        // returns null.
        synchronized (this.bitmapMap) {
            Bitmap bitmap = null;
            Iterator<Map.Entry<String, Bitmap>> iterator = bitmapMap.entrySet().iterator();
            if (iterator.hasNext()) {
                bitmap = iterator.next().getValue();
                iterator.remove();
            }
            return bitmap;
        }
    }

    @Override
    public Bitmap remove(String key) {
        bitmapMap.remove(key);
        return super.remove(key);
    }
}
