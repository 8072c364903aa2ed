/*
 * Static helpers for null-safe comparison and emptiness checks, locale-fixed number formatting,
 * digit counting with truncated display, range clamping, and closing resources without throwing
 * IOException.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.util.Locale;

public class ValueUtils {
    /**
     * True when both are the same reference, including both null. Otherwise it defers to
     * obj.equals, and a null obj paired with a non-null one gives false.
     */
    public static boolean equalsSafe(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    public static boolean isEmpty(@Nullable CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    public static String formatDouble(double d) {
        // Locale.CHINESE pins the formatting locale, so the output does not vary with the device
        // locale.
        return String.format(Locale.CHINESE, ByteStrings.decode(new byte[0], new byte[0]), Double.valueOf(d));
    }

    /**
     * If i has no more than i2 digits, its decimal form is returned. Otherwise one fixed piece is
     * repeated i2 times and another appended, e.g. i=12345, i2=3 gives three pieces plus the
     * suffix. Zero and negatives count as 0 digits, so they come back unchanged for non-negative
     * i2.
     */
    public static String formatTruncated(int i, int i2) {
        if (countDigits(i) <= i2) {
            return String.valueOf(i);
        }
        StringBuilder sb = new StringBuilder();
        for (int i3 = 1; i3 <= i2; i3++) {
            sb.append(ByteStrings.decode(new byte[0], new byte[0]));
        }
        sb.append(ByteStrings.decode(new byte[0], new byte[0]));
        return sb.toString();
    }

    /**
     * Null is ignored, and an IOException is printed instead of thrown.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static int countDigitsLong(long j) {
        if (j <= 0) {
            return 0;
        }
        return (int) (Math.log10(j) + 1.0d);
    }

    /**
     * Counts via log10: 999 gives floor(3.9996)=3 and 1000 gives exactly 4; values of 0 or below
     * return 0.
     */
    public static int countDigits(int i) {
        if (i <= 0) {
            return 0;
        }
        return (int) (Math.log10(i) + 1.0d);
    }

    public static String formatFloat(float f) {
        return String.format(Locale.CHINESE, ByteStrings.decode(new byte[0], new byte[0]), Float.valueOf(f));
    }

    public static float clampFloat(float f, float f2, float f3) {
        if (f < f2) {
            return f2;
        }
        return f > f3 ? f3 : f;
    }

    /**
     * The lower bound is checked first. If i2 exceeds i3, values below i2 return i2 and all others
     * return i3.
     */
    public static int clampInt(int i, int i2, int i3) {
        if (i < i2) {
            return i2;
        }
        return i > i3 ? i3 : i;
    }
}
