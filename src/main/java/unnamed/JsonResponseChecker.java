/*
 * Validates a response body by parsing it as JSON and requiring one string field to equal a
 * decoded expected value, as BaseInterceptor's isValidResponse check.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public class JsonResponseChecker extends BaseInterceptor {
    @Override
    public boolean isValidResponse(Context context, String responseBody) {
        long start = System.currentTimeMillis();
        boolean isValid = false;
        try {
            JSONObject json = new JSONObject(responseBody);
            // optString returns an empty string for a missing field, which fails the isEmpty test.
            String value = json.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
            // Malformed JSON or a null body throws inside the try and leaves the result false. The
            // elapsed time is printed only when it passes the fixed threshold.
            if (!TextUtils.isEmpty(value) && value.equals(ByteStrings.decode(new byte[]{}, new byte[]{})))
                isValid = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1713164083269L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return isValid;
    }
}
