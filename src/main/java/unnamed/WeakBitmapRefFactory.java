/*
 * Creates a weak reference per bitmap, so the collector may reclaim it when otherwise
 * unreferenced.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class WeakBitmapRefFactory extends BaseBitmapCache {

    @Override
    public Reference<Bitmap> createReference(Bitmap value) {
        return new WeakReference<>(value);
    }
}
