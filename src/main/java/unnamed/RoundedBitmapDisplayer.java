/*
 * Shows a loaded bitmap with rounded corners. It wraps the bitmap in a Drawable that paints a
 * rounded rectangle filled through a BitmapShader. onBitmapLoaded builds that drawable and sets it
 * on the target. The drawable's onBoundsChange rescales the shader each time the view sizes it, so
 * draw only paints the current bounds.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public class RoundedBitmapDisplayer implements BitmapLoadCallback {
    public final int cornerRadius;
    public final int margin;

    public RoundedBitmapDisplayer(int cornerRadius) {
        this(cornerRadius, 0);
    }

    public RoundedBitmapDisplayer(int cornerRadius, int margin) {
        this.cornerRadius = cornerRadius;
        this.margin = margin;
    }

    @Override
    public void onBitmapLoaded(Bitmap loadedBitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        // Any target other than ImageViewAware is rejected before a drawable is built.
        if (!(imageAware instanceof ImageViewAware)) {
            throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");
        } else {
            imageAware.setImageDrawable(new RoundedBitmapDisplayer.RoundedDrawable(loadedBitmap, this.cornerRadius, this.margin));
        }
    }

    public static class RoundedDrawable extends Drawable {
        public final BitmapShader shader;
        public final float cornerRadius;
        public final Paint paint;
        public final int margin;
        public final RectF imageRect;
        /**
         * Stays empty until onBoundsChange runs, so a draw before sizing paints nothing.
         */
        public final RectF bounds = new RectF();

        public RoundedDrawable(Bitmap bitmap, int cornerRadius, int margin) {
            this.cornerRadius = (float) cornerRadius;
            this.margin = margin;
            // CLAMP repeats edge pixels if the mapping shows any area outside the bitmap.
            this.shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // Crops margin pixels off each edge of the bitmap.
            this.imageRect = new RectF((float) margin, (float) margin, (float) (bitmap.getWidth() - margin), (float) (bitmap.getHeight() - margin));
            this.paint = new Paint();
            this.paint.setAntiAlias(true);
            this.paint.setShader(this.shader);
            this.paint.setFilterBitmap(true);
            this.paint.setDither(true);
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.drawRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, this.paint);
        }

        @Override
        public void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            this.bounds.set((float) this.margin, (float) this.margin, (float) (bounds.width() - this.margin), (float) (bounds.height() - this.margin));
            Matrix shaderMatrix = new Matrix();
            // FILL scales each axis on its own, so the aspect ratio is not kept. Example: a
            // 200x100 bitmap with margin 10 gives imageRect (10,10,190,90). In 100x100 bounds the
            // target is (10,10,90,90), so x scales by 80/180 and y by 80/80.
            shaderMatrix.setRectToRect(this.imageRect, this.bounds, Matrix.ScaleToFit.FILL);
            this.shader.setLocalMatrix(shaderMatrix);
        }

        @Override
        public void setAlpha(int alpha) {
            this.paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
            this.paint.setColorFilter(cf);
        }

        @Override
        public int getOpacity() {
            // -3 is PixelFormat.TRANSLUCENT, because the corners and the margin are left
            // transparent.
            return -3;
        }
    }
}
