/*
 * Carries an integer code and a message that describe a failed request, built from a Volley error
 * or set directly, and both fields stay mutable through setters. A YGServerError contributes its
 * own code and message, while every other error collapses to a generic code.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

public class ErrorResult {
    private int code;
    private String message;

    public ErrorResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * 从VolleyError 生成错误信息
     */
    public static ErrorResult fromVolleyError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        ErrorResult result = null;
        // instanceof is false for null, so a null error also takes the else branch and yields code
        // -1 with an empty message.
        if (error instanceof YGServerError) {
            result = new ErrorResult(((YGServerError) error).getErrorCode(), error.getMessage());
        } else {
            // Other Volley errors, such as timeouts or connection failures, keep no detail here:
            // code -1 and an empty message.
            result = new ErrorResult(-1, "");
        }
        long duration = System.currentTimeMillis() - startTime;
        // Every method here repeats this check: the elapsed milliseconds are printed only when
        // they exceed this constant.
        if (duration > 1713164083498L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getCode() {
        long startTime = System.currentTimeMillis();
        int result = code;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083498L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setCode(int code) {
        long startTime = System.currentTimeMillis();
        this.code = code;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083498L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getMessage() {
        long startTime = System.currentTimeMillis();
        String result = message;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083498L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setMessage(String message) {
        long startTime = System.currentTimeMillis();
        this.message = message;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083498L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
