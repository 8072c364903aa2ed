/*
 * Adapts an ImageView for the image loader, supplying its size, scale type and the way an image is
 * set. When the base class reports a width or height of zero or less, the ImageView's own max
 * width or height, read by reflection, is used instead. Drawables and bitmaps are set straight on
 * the target view, and animated drawables are started.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;

import java.lang.reflect.Field;

public class ImageViewAware extends ViewAware {

    public ImageViewAware(ImageView imageView) {
        super(imageView);
    }

    public ImageViewAware(ImageView imageView, boolean checkActualViewSize) {
        super(imageView, checkActualViewSize);
    }

    /**
     * 通过反射读取 ImageView 的最大宽高字段，取不到有效值时返回 0
     *
     * @param payload mMaxWidth or mMaxHeight
     * @return value
     */
    private static int readMaxDimension(Object object, String payload) {
        // Stays 0 unless the field holds a usable positive limit.
        int value = 0;
        try {
            Field field = ImageView.class.getDeclaredField(payload);
            field.setAccessible(true);
            int temp = (Integer) field.get(object);
            // Integer.MAX_VALUE is rejected along with zero and negatives. A max height of 300
            // returns 300, and a limit left at MAX_VALUE returns 0.
            if (temp > 0 && temp < Integer.MAX_VALUE) {
                value = temp;
            }
        } catch (Exception e) {
            // A missing field or a failed access is logged, and 0 is returned.
            AppLog.logException(e);
        }
        return value;
    }

    /**
     * 设置图片，判断类型后，启动动画
     *
     * @param drawable drawable
     */
    @Override
    public void setDrawable(Drawable drawable, View targetView) {
        ImageView imageView = (ImageView) targetView;
        imageView.setImageDrawable(drawable);
        // An AnimationDrawable shows only its first frame unless started, so it is started after
        // being set.
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    @Override
    public ImageView getWrappedView() {
        return (ImageView) super.getWrappedView();
    }

    @Override
    public int getHeight() {
        int height = super.getHeight();
        // Falls back to the max height only when the measured height is zero or less and the view
        // is still referenced. For example, 0 with mMaxHeight 300 gives 300.
        if (height <= 0) {
            ImageView imageView = (ImageView) viewReference.get();
            if (imageView != null) {
                height = readMaxDimension(imageView, "mMaxHeight");
            }
        }
        return height;
    }

    @Override
    public ViewScaleType getScaleType() {
        ImageView imageView = (ImageView) viewReference.get();
        // Uses the view's own scale type while it is alive; otherwise the base class decides.
        if (imageView != null) {
            return ViewScaleType.fromImageView(imageView);
        }
        return super.getScaleType();
    }

    @Override
    public int getWidth() {
        int width = super.getWidth();
        // Same fallback as getHeight, using the max width field.
        if (width <= 0) {
            ImageView imageView = (ImageView) viewReference.get();
            if (imageView != null) {
                width = readMaxDimension(imageView, "mMaxWidth");
            }
        }
        return width;
    }

    @Override
    public void setBitmap(Bitmap bitmap, View targetView) {
        ((ImageView) targetView).setImageBitmap(bitmap);
    }
}
