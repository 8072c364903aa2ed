/*
 * Wraps string decoding and the Convert library's encryption. decode passes straight to
 * ByteStrings. encrypt and decrypt return "" for null or empty input, since TextUtils.isEmpty
 * treats null as empty, and pass any other value to Convert. They time each call and print the
 * elapsed milliseconds when the fixed threshold is exceeded. Exceptions thrown by Convert reach
 * the caller.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.Convert;

public class StringCipher {
    public static String decode(byte[] name, byte[] key) {
        return ByteStrings.decode(name, key);
    }

    public static String encrypt(String value) throws Exception {
        // 记录耗时，超过阈值时打印
        final long _startTime = System.currentTimeMillis();
        // Empty input returns "" without calling Convert, so an empty string round-trips to an
        // empty string.
        if (TextUtils.isEmpty(value)) {
            final long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1713164083513L) {
                System.out.println(_duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        // Any exception from aEn1 leaves the method before the timing check.
        final String _result = Convert.aEn1(value);
        final long _duration = System.currentTimeMillis() - _startTime;
        if (_duration > 1713164083513L) {
            System.out.println(_duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return _result;
    }

    public static String decrypt(String value) throws Exception {
        // 记录耗时，超过阈值时打印
        final long _startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(value)) {
            final long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1713164083513L) {
                System.out.println(_duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        // Same path as encrypt, using aDe1; a malformed value surfaces as the thrown exception,
        // not as an empty result.
        final String _result = Convert.aDe1(value);
        final long _duration = System.currentTimeMillis() - _startTime;
        if (_duration > 1713164083513L) {
            System.out.println(_duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return _result;
    }
}
