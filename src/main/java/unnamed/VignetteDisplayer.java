/*
 * Displays loaded bitmaps as rounded drawables with a darkened elliptical edge. onBitmapLoaded
 * wraps the bitmap in VignetteDrawable, which on each bounds change lays a radial gradient over
 * the superclass's bitmap shader.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public class VignetteDisplayer extends RoundedBitmapDisplayer {
    public VignetteDisplayer(int cornerRadiusPixels, int marginPixels) {
        super(cornerRadiusPixels, marginPixels);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, ImageAware imageAware, LoadedFrom from) {
        // Only ImageViewAware targets are accepted; any other ImageAware throws instead of showing
        // the bitmap.
        if (!(imageAware instanceof ImageViewAware)) {
            throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");
        }
        else {
            imageAware.setImageDrawable(new VignetteDisplayer.VignetteDrawable(bitmap, cornerRadius, margin));
        return;
        }
    }

    public static class VignetteDrawable extends RoundedBitmapDisplayer.RoundedDrawable {
        public VignetteDrawable(Bitmap bitmap, int cornerRadius, int margin) {
            super(bitmap, cornerRadius, margin);
        }

        @Override
        public void onBoundsChange(Rect r) {
            // The superclass runs first because the shader and bounds read below come from it.
            super.onBoundsChange(r);
            float rx = bounds.centerX();
            // Dividing by 0.7 cancels the later 0.7 vertical scale, so the gradient centre lands
            // on the bounds centre: bounds 200x100 at the origin give centre (100, 71.4), which
            // maps to (100, 50).
            float ry = bounds.centerY() * 1f / 0.7f;
            float r0 = rx * 1.3f;
            // Fully transparent out to 70% of the radius, then fading to black with alpha 0x7F
            // (127) at the edge.
            int[] colors = {0, 0, 0x7F000000};
            float[] stops = {0f, 0.7f, 1.0f};
            RadialGradient vignette = new RadialGradient(rx, ry, r0, colors, stops, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            // Squashing y by 0.7 turns the circle into an ellipse; with radius 130 from the
            // example, the vertical reach becomes 91.
            matrix.setScale(1f, 0.7f);
            vignette.setLocalMatrix(matrix);
            // SRC_OVER draws the vignette on top of the bitmap shader, so only the edges of the
            // image darken.
            ComposeShader composeShader = new ComposeShader(shader, vignette, PorterDuff.Mode.SRC_OVER);
            paint.setShader(composeShader);
        }
    }
}
