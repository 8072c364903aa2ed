/*
 * Changes how a TextView's Paint draws text, through stroke width with FILL_AND_STROKE style, fake
 * bold, or strike-through. Each public method times its own body with System.currentTimeMillis. It
 * prints the elapsed milliseconds with a decoded suffix only when that value exceeds a fixed
 * constant. The numbered applyStrokeWidth variants delegate to applyStrokeWidth(TextView, int),
 * which clamps negative widths to zero. Every change acts on the view's own Paint, so it stays
 * until another call changes it.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

public class TextPaintUtils {
    /**
     * The outer timer includes the inner call, which runs its own timing check as well.
     */
    public static void applyStrokeWidth3(TextView textView) {
        long startTime = System.currentTimeMillis();
        applyStrokeWidth(textView, 3);
        long duration = System.currentTimeMillis() - startTime;
        // The elapsed time is compared with a fixed millisecond constant; only a larger value
        // prints.
        if (duration > 1713164083503L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void applyStrokeWidth1(TextView textView) {
        long startTime = System.currentTimeMillis();
        applyStrokeWidth(textView, 1);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083503L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void applyStrikeThrough(TextView textView) {
        long startTime = System.currentTimeMillis();
        // setFlags overwrites the whole flag set rather than adding to it, so flags set earlier
        // other than these two are cleared.
        textView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083503L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void clearFakeBold(TextView textView) {
        long startTime = System.currentTimeMillis();
        textView.getPaint().setFakeBoldText(false);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083503L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    public static void applyStrokeWidth(TextView textView, int strokeWidth) {
        long startTime = System.currentTimeMillis();
        // For example, -2 becomes 0, the Paint width that strokes in hairline mode.
        if (strokeWidth < 0) {
            strokeWidth = 0;
        }

        // FILL_AND_STROKE makes the stroke thicken the filled glyphs, so larger widths draw
        // heavier text.
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(strokeWidth);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083503L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void resetStrokeWidth(TextView textView) {
        long startTime = System.currentTimeMillis();
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        // Leaves the style at FILL_AND_STROKE with width 0, the hairline setting.
        textView.getPaint().setStrokeWidth(0);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083503L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void applyStrokeWidth2(TextView textView) {
        long startTime = System.currentTimeMillis();
        applyStrokeWidth(textView, 2);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083503L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void applyFakeBold(TextView textView) {
        long startTime = System.currentTimeMillis();
        textView.getPaint().setFakeBoldText(true);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083503L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The presets for widths 1 to 4 differ only in the width passed.
     */
    public static void applyStrokeWidth4(TextView textView) {
        long startTime = System.currentTimeMillis();
        applyStrokeWidth(textView, 4);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083503L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
