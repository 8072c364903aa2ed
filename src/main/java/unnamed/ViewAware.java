/*
 * Adapts a view to the ImageAware target. The size comes from the measured view or else its layout
 * params, and the id comes from the view's hash. Setting an image is passed to the subclass's
 * setDrawable or setBitmap only while the view still exists and the call is on the main thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/** An ImageAware that holds its view weakly and sets images only on the main thread. */
public abstract class ViewAware implements ImageAware {

    protected Reference<View> viewReference;
    protected boolean checkActualViewSize;

    public ViewAware(View view) {
        this(view, true);
    }

    public ViewAware(View view, boolean checkActualViewSize) {
        // Null is refused here, so a null from the reference later can only mean the view was
        // collected.
        if (view == null) {
            throw new IllegalArgumentException("view must not be null");
        }
        this.viewReference = new WeakReference<>(view);
        this.checkActualViewSize = checkActualViewSize;
    }

    @Override
    public int getWidth() {
        View view = viewReference.get();
        if (view == null) {
            return 0;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int width = 0;
        // Example: MATCH_PARENT params (-1) on a view not laid out yet (getWidth 0) fall through
        // to the params and give -1. WRAP_CONTENT skips the measured width and gives -2.
        if (checkActualViewSize && params != null && params.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
            width = view.getWidth();
        }
        // If the view has no layout params and no usable measured width, the result is 0.
        if (width <= 0 && params != null) {
            width = params.width;
        }
        return width;
    }

    @Override
    public int getHeight() {
        View view = viewReference.get();
        if (view == null) {
            return 0;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int height = 0;
        // Same rules as getWidth, for the height.
        if (checkActualViewSize && params != null && params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            height = view.getHeight();
        }
        if (height <= 0 && params != null) {
            height = params.height;
        }
        return height;
    }

    @Override
    public ViewScaleType getScaleType() {
        return ViewScaleType.CROP;
    }

    @Override
    public View getWrappedView() {
        return viewReference.get();
    }

    @Override
    public boolean isCollected() {
        return viewReference.get() == null;
    }

    @Override
    public int getId() {
        // Once the view is gone, this object's own hash stands in, so a collected target no longer
        // shares an id with its old view.
        View view = viewReference.get();
        return view == null ? super.hashCode() : view.hashCode();
    }

    @Override
    public boolean setImageDrawable(Drawable drawable) {
        View view = viewReference.get();
        // Returns false without setting anything when called off the main thread or after the view
        // is collected.
        if (Looper.myLooper() != Looper.getMainLooper() || view == null) {
            return false;
        }
        setDrawable(drawable, view);
        return true;
    }

    @Override
    public boolean setImageBitmap(Bitmap bitmap) {
        View view = viewReference.get();
        if (Looper.myLooper() != Looper.getMainLooper() || view == null) {
            return false;
        }
        setBitmap(bitmap, view);
        return true;
    }

    /**
     * Called only on the main thread, with the live view.
     */
    public abstract void setDrawable(Drawable drawable, View view);

    public abstract void setBitmap(Bitmap bitmap, View view);
}
