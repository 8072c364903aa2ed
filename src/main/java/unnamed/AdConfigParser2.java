/*
 * Builds an ad record from a string map in the constructor, and the getters then return what it
 * stored. Three map entries, picked by decoded key names, give the package name, payload and
 * channel. The payload is split on a decoded separator. Each part that starts with one of four
 * decoded prefixes has that prefix cut off and is optionally trimmed by cleanUrl, then stored as
 * the click, impression, download or deeplink URL. A field stays null when its key or prefix never
 * matches.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class AdConfigParser2 {
    private String   clickUrl;
    private String   impressionUrl;
    private String   downloadUrl;
    private String   payload;
    private String   pkgName;
    private String   channel;
    private String   deeplink;
    
    /**
     * Within the payload a later part with the same prefix overwrites an earlier one, and the
     * else-if order gives a part matching several prefixes to the first one tested.
     */
    public AdConfigParser2(Map<String, String> params, boolean shouldCleanUrls) {
        if (params == null) {
            return;
        }
        // Keys matching none of the three decoded names are ignored.
        for (String key : params.keySet()) {
            if (TextUtils.equals(key, ByteStrings.decode(new byte[]{},
                    new byte[]{}))) {
                pkgName = params.get(key);
            } else if (TextUtils.equals(key, ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                payload = params.get(key);
            } else if (TextUtils.equals(key, ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                channel = params.get(key);
            }
        }
        // Without a payload the four URL fields stay null, while pkgName and channel keep whatever
        // the map gave.
        if (payload == null) {
            return;
        }
        // String.split treats the decoded separator as a regular expression and drops trailing
        // empty parts.
        String[] payloadStrings = payload.split(ByteStrings.decode(new byte[]{20}, new byte[]{}));
        for (String payloadPart : payloadStrings) {
            if (payloadPart.startsWith(ByteStrings.decode(new byte[]{},
                    new byte[]{}))) {
                clickUrl = stripPrefix(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        payloadPart);
                clickUrl = cleanUrl(clickUrl, shouldCleanUrls);
            } else if (payloadPart.startsWith(ByteStrings.decode(new byte[]{},
                    new byte[]{}))) {
                impressionUrl = stripPrefix(ByteStrings.decode(new byte[]{}, new byte[]{}), payloadPart);
                impressionUrl = cleanUrl(impressionUrl, shouldCleanUrls);
            } else if (payloadPart.startsWith(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                downloadUrl = stripPrefix(ByteStrings.decode(new byte[]{}, new byte[]{}), payloadPart);
                downloadUrl = cleanUrl(downloadUrl, shouldCleanUrls);
            } else if (payloadPart.startsWith(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                deeplink = stripPrefix(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        payloadPart);
                deeplink = cleanUrl(deeplink, shouldCleanUrls);
            }
        }
    }
    
    /**
     * Relies on the caller having checked startsWith, so it only drops prefix.length() characters;
     * a 4-character prefix on "abcdXYZ" leaves "XYZ".
     */
    private String stripPrefix(String prefix, String payloadPart) {
        return payloadPart.substring(prefix.length(), payloadPart.length());
    }
    
    
    /**
     * Returns the value unchanged when cleaning is off or the value is null or empty; otherwise it
     * removes one leading decoded marker and then possibly one trailing character.
     */
    private String cleanUrl(String urlToClean, boolean shouldClean) {
        if (!shouldClean || TextUtils.isEmpty(urlToClean)) {
            return urlToClean;
        }
        if (urlToClean.startsWith(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            // replaceFirst also reads its first argument as a regular expression, not a literal.
            urlToClean = urlToClean.replaceFirst(ByteStrings.decode(new byte[]{}, new byte[]{}), "");
        }
        
        if (urlToClean.endsWith(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            // Drops exactly one character from the end, whatever the length of the decoded suffix.
            urlToClean = urlToClean.substring(0, urlToClean.length() - 1);
        }
        
        return urlToClean;
    }
    
    public String getImpressionUrl() {
        return impressionUrl;
    }
    
    public String getDownloadUrl() {
        return downloadUrl;
    }
    
    public String getPayload() {
        return payload;
    }
    
    public String getClickUrl() {
        return clickUrl;
    }
    
    public String getPkgName() {
        return pkgName;
    }
    
    public String getChannel() {
        return channel;
    }
    
    public String getDeeplink() {
        return deeplink;
    }
    
    /**
     * Null fields print as "null" in the concatenation.
     */
    @Override
    public String toString() {
        return ByteStrings.decode(new byte[]{},
                new byte[]{}) + downloadUrl + ByteStrings.decode(new byte[]{}, new byte[]{})
                + pkgName + ByteStrings.decode(new byte[]{},
                new byte[]{}) + channel + ByteStrings.decode(new byte[]{}, new byte[]{}) + payload + ByteStrings.decode(new byte[]{}, new byte[]{});
    }
}
