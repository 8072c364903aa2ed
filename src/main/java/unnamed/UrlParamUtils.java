/*
 * Applies a map of query parameters to a URL. In mergeParams, a key that already has a non-empty
 * value in the URL is rewritten in place by a regular-expression replacement in replaceQueryValue.
 * Any other key is appended through Uri.Builder. Appended parameters follow HashMap iteration
 * order, which is unspecified.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UrlParamUtils {

    /**
     * 替换参数
     */
    private static String replaceQueryValue(String url, String name, String newValue) {
        long millis = System.currentTimeMillis();
        // With an empty url or name the url is returned unchanged.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(name)) {
            String regex = ByteStrings.decode(new byte[]{}, new byte[]{}) + name + ByteStrings.decode(new byte[]{}, new byte[]{});
            // replaceAll rewrites every match of the pattern, not only the first occurrence.
            url = url.replaceAll(regex, name + ByteStrings.decode(new byte[]{}, new byte[]{}) + newValue);
        }
        long timeSpend = System.currentTimeMillis() - millis;
        if (timeSpend > 1713164083281L) {
            System.out.println(timeSpend + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }

    /**
     * 合并参数
     */
    public static String mergeParams(String url, Map<String, String> params) {
        long millis = System.currentTimeMillis();
        // The URI is parsed once from the incoming URL, so the presence checks below are all made
        // against the original query, not against the rewritten one.
        Uri uri = Uri.parse(url);
        Map<String, String> targetParams = new HashMap<>();
        for(Map.Entry<String, String> param : params.entrySet()) {
            String key = param.getKey();
            String value = uri.getQueryParameter(key);
            // A key that is absent or present with an empty value goes to the append list, so a
            // key with an empty value ends up in the URL twice, once empty and once with the new
            // value.
            if (TextUtils.isEmpty(value)) {
                targetParams.put(key, param.getValue());
            } else {
                url = replaceQueryValue(url, key, param.getValue());
            }
        }
        // The URL is rebuilt only when something needs appending. Otherwise the replaced string is
        // returned exactly as built.
        if (targetParams.size() > 0) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            Iterator<Map.Entry<String, String>> iter = targetParams.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, String> param = iter.next();
                // appendQueryParameter percent-encodes the key and value, unlike the raw string
                // replacement used for existing keys.
                builder.appendQueryParameter(param.getKey(), param.getValue());
            }
            url = builder.toString();
        }
        long timeSpend = System.currentTimeMillis() - millis;
        if (timeSpend > 1713164083281L) {
            System.out.println(timeSpend + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }

}
