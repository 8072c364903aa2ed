/*
 * Holds one string that is set at construction and cannot change. Both getters return that same
 * reference, and toString adds the text to the object's identity string. Each method measures its
 * own run time and prints it only past a fixed threshold.
 */
package unnamed;

import androidx.annotation.NonNull;

public class TextHolder {
    private final String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public String getText() {
        long startTime = System.currentTimeMillis();
        String s = this.text;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083476L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public String getTextCopy() {
        long startTime = System.currentTimeMillis();
        // This is the same reference that getText returns, and no copy is made.
        String str = this.text;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083476L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    @NonNull
    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        // Object.toString gives the class name, an "@" and the hex identity hash; a null text
        // shows up as "null" in the result.
        String superToString = super.toString();
        String result = ByteStrings.decode(new byte[]{}, new byte[]{}) + text + ByteStrings.decode(new byte[]{}, new byte[]{}) + superToString;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083476L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
