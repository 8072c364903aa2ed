/*
 * Static helpers that turn strings and numbers into TextView display text, sharing no state
 * between calls. Counts are abbreviated by magnitude; prices are rounded with BigDecimal and then
 * passed through toPlainNumber. Tagged text is cleaned by stripTags before setWrappedTextWidth
 * breaks it into lines by measured pixel width. The span builders apply size, colour or
 * strikethrough ranges and skip styling for text of length one or less.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public class TextFormatter {

    /**
     * The pattern is compiled on every call.
     */
    public static boolean isDecimal(String source) {
        return Pattern.compile(ByteStrings.decode(new byte[]{}, new byte[]{})).matcher(source).matches();
    }

    /**
     * Four fixed replacements run in order, then every match of a tag pattern is removed and the
     * result trimmed.
     */
    public static String stripTags(String content) {
        String cleaned = content.replaceAll(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        cleaned = cleaned.replaceAll(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        cleaned = cleaned.replaceAll(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        cleaned = cleaned.replaceAll(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        String tagPattern = ByteStrings.decode(new byte[]{}, new byte[]{});
        cleaned = Pattern.compile(tagPattern).matcher(cleaned).replaceAll("");
        return cleaned.trim();
    }

    /**
     * Example: "25000" yields 2.5 for the decoded format; values under 10000, including negatives,
     * come back unchanged, and unparseable input returns an empty string.
     */
    public static String formatCount(String count) {
        try {
            int value = Integer.parseInt(count);
            if (value >= 10000) {
                return String.format(ByteStrings.decode(new byte[]{}, new byte[]{}), value / 10000.0);
            }
            return count;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Thresholds are checked highest first: "1500000" gives 1.5 to the first format and "25000"
     * gives 2.5 to the second.
     */
    public static String formatLargeCount(String count) {
        try {
            int value = Integer.parseInt(count);
            if (value >= 1000000) {
                return String.format(ByteStrings.decode(new byte[]{}, new byte[]{}), value / 1000000.0);
            } else if (value >= 10000) {
                return String.format(ByteStrings.decode(new byte[]{}, new byte[]{}), value / 10000.0);
            }
            return count;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void setWrappedText(TextView view, String htmlText) {
        setWrappedTextWidth(view, htmlText, 0);
    }

    /**
     * A maxWidth of 0 means the width is measured with an unconstrained spec, less horizontal
     * padding; a width of zero or less leaves the original unwrapped text.
     */
    public static void setWrappedTextWidth(TextView view, String htmlText, int maxWidth) {
        String plain = stripTags(htmlText);
        Paint paint = view.getPaint();
        int width = maxWidth;
        if (width == 0) {
            view.setText(htmlText);
            int spec = View.MeasureSpec.makeMeasureSpec(0, 0);
            view.measure(spec, spec);
            width = view.getMeasuredWidth() - view.getPaddingLeft() - view.getPaddingRight();
        }
        if ((int) width <= 0) {
            view.setText(htmlText);
            return;
        }
        // Java split drops trailing empty strings, so "a\n" gives one line and "" gives one empty
        // line.
        String[] lines = plain.replaceAll("\r", "").split("\n");
        StringBuilder sb = new StringBuilder();
        for (String line : lines) {
            if (paint.measureText(line) <= (float) width) {
                sb.append(line);
            } else {
                // Break an over-long line character by character to fit the width
                float current = 0.0F;
                for (int i = 0; i != line.length(); i++) {
                    char c = line.charAt(i);
                    float charWidth = paint.measureText(String.valueOf(c));
                    current += charWidth;
                    // The first character on a line is always kept even if wider than the width,
                    // which stops the loop from spinning; otherwise a newline is added and i--
                    // retries the same character on the new line.
                    if (current <= (float) width || current == charWidth) {
                        sb.append(c);
                    } else {
                        sb.append("\n");
                        i--;
                        current = 0.0F;
                    }
                }
            }
            sb.append("\n");
        }
        // Every line got a trailing newline; the last is removed unless the text ended in one, so
        // "" ends as "" and "a\n" stays "a\n".
        if (!plain.endsWith("\n")) {
            sb.deleteCharAt(sb.length() - 1);
        }
        view.setText(sb.toString());
    }

    public static CharSequence formatPrice(double amount) {
        // Mode 4 is half-up rounding of the exact binary value, so 2.675 is stored just below and
        // becomes 2.67.
        return toPlainNumber(new BigDecimal(amount).setScale(2, 4).doubleValue());
    }

    public static CharSequence formatNonNegativePrice(double amount) {
        // Negatives and NaN both fail the test and become 0.0.
        return toPlainNumber(new BigDecimal(!(amount > 0.0) ? 0.0 : amount).setScale(2, 4).doubleValue());
    }

    /**
     * Only the suffix is struck through; a combined length of one or less returns a plain String.
     */
    public static CharSequence appendStrikethrough(CharSequence prefix, CharSequence suffix) {
        String combined = "" + prefix + suffix;
        if (combined.length() > 1) {
            SpannableString spannable = new SpannableString(combined);
            spannable.setSpan(new StrikethroughSpan(), prefix.length(), combined.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannable;
        }
        return combined;
    }

    /**
     * Sizes are pixels; the first span covers part1 and the second the rest.
     */
    public static SpannableStringBuilder concatWithSizes(CharSequence part1, int size1, CharSequence part2, int size2) {
        SpannableStringBuilder result = new SpannableStringBuilder();
        result.append(SpannableString.valueOf(part1)).append(SpannableString.valueOf(part2));
        if (result.length() > 1) {
            AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(size1);
            AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(size2);
            result.setSpan(span1, 0, part1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            result.setSpan(span2, part1.length(), result.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }

    public static SpannableStringBuilder sizedText(CharSequence text, int size) {
        SpannableStringBuilder result = new SpannableStringBuilder();
        result.append(SpannableString.valueOf(text));
        if (result.length() > 1) {
            result.setSpan(new AbsoluteSizeSpan(size), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }

    /**
     * splitIndex must lie between 0 and the text length, or setSpan throws.
     */
    public static SpannableStringBuilder colorSplit(CharSequence text, int splitIndex, int color1, int color2) {
        SpannableStringBuilder result = SpannableStringBuilder.valueOf(text);
        if (text.length() > 1) {
            ForegroundColorSpan span1 = new ForegroundColorSpan(color1);
            ForegroundColorSpan span2 = new ForegroundColorSpan(color2);
            result.setSpan(span1, 0, splitIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            result.setSpan(span2, splitIndex, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }

    /**
     * When the decoded suffix matches, the value is cast to int, which truncates and clamps past
     * the int range.
     */
    public static String toPlainNumber(double value) {
        String str = String.valueOf(value);
        if (str.endsWith(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            return String.valueOf((int) value);
        }
        return str;
    }
}
