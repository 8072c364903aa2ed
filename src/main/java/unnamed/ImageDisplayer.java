/*
 * Bitmap load callback that sets the loaded bitmap on the ImageAware target, ignoring where it was
 * loaded from.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public final class ImageDisplayer implements BitmapLoadCallback {
    @Override
    public void onBitmapLoaded(final Bitmap bitmap, final ImageAware imageAware, final LoadedFrom loadedFrom) {
        imageAware.setImageBitmap(bitmap);
    }

}
