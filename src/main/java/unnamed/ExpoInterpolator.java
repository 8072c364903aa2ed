/*
 * Eases an animation along an exponential curve. expCurve stretches the input by SCALE; below 1 it
 * subtracts a decaying term from the stretched value, and from 1 up it saturates. getInterpolation
 * scales the result by NORMALIZER, so an input of 0 gives 0 and an input of 1 gives about 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public class ExpoInterpolator implements Interpolator {
    private static final float SCALE = 8.0f;
    private static final float NORMALIZER = 1.0f / expCurve(1.0f);
    /**
     * Comes out at about 0; adding it to positive outputs absorbs float rounding so that an input
     * of 1 lands on 1.
     */
    private static final float OFFSET = 1.0f - NORMALIZER * expCurve(1.0f);

    private static float expCurve(float x) {
        float sx = x * SCALE;
        if (sx < 1.0f) {
            //y = x-1+e^-x
            return sx - (1 - (float) Math.exp(-sx));
        } else {
            //y = (1-e^-(x-1))*(1-e^-1)+e^-1
            return (1 - (float) Math.exp(1 - sx)) * 0.63212055f + 0.36787945f;
        }
    }

    @Override
    public float getInterpolation(float input) {
        float y = NORMALIZER * expCurve(input);
        if (y > 0.0f) {
            return y + OFFSET;
        } else {
            return y;
        }
    }
}
