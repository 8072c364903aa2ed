/*
 * Shows a loaded bitmap as a circle, optionally with a stroked ring. Once loading ends, the
 * displayer wraps the bitmap in a CircleDrawable and sets it on the view. The drawable paints a
 * circle filled by a shader of the bitmap. When the bounds change, it recomputes the radius and
 * stretches the shader to fill them.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public class CircleBitmapDisplayer implements BitmapLoadCallback {
    /**
     * A null color means no border is drawn, whatever the width.
     */
    public final Integer borderColor;
    public final float borderWidth;

    public CircleBitmapDisplayer() {
        this(null);
    }

    public CircleBitmapDisplayer(Integer borderColor) {
        this(borderColor, 0);
    }

    public CircleBitmapDisplayer(Integer borderColor, float borderWidth) {
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        // Only view-backed targets are accepted; any other ImageAware throws before a drawable is
        // built.
        if (!(imageAware instanceof ImageViewAware)) {
            throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");
        }
        CircleDrawable circleDrawable = new CircleDrawable(bitmap, borderColor, borderWidth);
        imageAware.setImageDrawable(circleDrawable);
    }

    public static class CircleDrawable extends Drawable {

        public float radius;
        public float borderRadius;
        public final float borderStrokeWidth;
        public final BitmapShader shader;
        public final RectF srcRect;
        public final RectF dstRect = new RectF();
        public final Paint bitmapPaint;
        public final Paint borderPaint;

        public CircleDrawable(Bitmap bitmap, Integer borderColor, float borderWidth) {
            // Integer division: a 101x80 bitmap gives radius 40. This value holds only until
            // onBoundsChange replaces it.
            radius = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 2;

            // CLAMP repeats edge pixels if the circle reaches past the bitmap.
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

            srcRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());

            bitmapPaint = new Paint();
            bitmapPaint.setAntiAlias(true);
            bitmapPaint.setShader(shader);
            bitmapPaint.setFilterBitmap(true);
            bitmapPaint.setDither(true);

            if (borderColor == null) {
                borderPaint = null;
            } else {
                borderPaint = new Paint();
                borderPaint.setStyle(Paint.Style.STROKE);
                borderPaint.setColor(borderColor);
                borderPaint.setStrokeWidth(borderWidth);
                borderPaint.setAntiAlias(true);
            }
            this.borderStrokeWidth = borderWidth;
            // The stroke is centred on its path, so it is inset by half its width: radius 40 and
            // width 4 give 38, which puts the outer edge at 40.
            this.borderRadius = radius - borderWidth / 2;
        }

        @Override
        public void draw(Canvas canvas) {
            // draw bitmap
            canvas.drawCircle(radius, radius, radius, bitmapPaint);
            // draw border
            if (borderPaint != null) {
                // Drawn after the bitmap so the ring lies on top of the image edge.
                canvas.drawCircle(radius, radius, borderRadius, borderPaint);
            }
        }

        @Override
        public void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            dstRect.set(0, 0, bounds.width(), bounds.height());
            // Uses the smaller side, so for non-square bounds the circle sits in the top-left
            // square.
            radius = Math.min(bounds.width(), bounds.height()) / 2;
            borderRadius = radius - borderStrokeWidth / 2;

            Matrix matrix = new Matrix();
            // FILL scales each axis on its own, so a bitmap whose aspect differs from the bounds
            // is stretched, not cropped.
            matrix.setRectToRect(srcRect, dstRect, Matrix.ScaleToFit.FILL);
            shader.setLocalMatrix(matrix);
        }

        @Override
        public void setAlpha(int i) {
            bitmapPaint.setAlpha(i);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            bitmapPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent because the area outside the circle stays transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
