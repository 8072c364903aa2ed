/*
 * Gives the image loader a target with no view: size and scale type come from the constructor, and
 * both set methods accept an image without drawing it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;

/** An ImageAware with no view: a load that only hands the bitmap to its listener. */
public class NonViewAware implements ImageAware {

    private final String imageUri;
    private final PixelSize size;
    private final ViewScaleType scaleType;

    public NonViewAware(String imageUri, PixelSize size, ViewScaleType scaleType) {
        this.imageUri = imageUri;
        this.size = size;
        this.scaleType = scaleType;
    }

    @Override
    public int getWidth() {
        return size.getWidth();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }

    @Override
    public ViewScaleType getScaleType() {
        return scaleType;
    }

    @Override
    public View getWrappedView() {
        return null;
    }

    @Override
    public boolean isCollected() {
        // It is never reported collected, so the load is never dropped for a lost view.
        return false;
    }

    @Override
    public int getId() {
        // Targets with the same URI share an id. An empty or null URI falls back to the identity
        // hash, so each such target stays distinct.
        return TextUtils.isEmpty(imageUri) ? super.hashCode() : imageUri.hashCode();
    }

    @Override
    public boolean setImageDrawable(Drawable drawable) {
        // Returning true makes the load count as delivered, although nothing is displayed.
        return true;
    }

    @Override
    public boolean setImageBitmap(Bitmap bitmap) {
        return true;
    }
}
