/*
 * Holds client and session strings plus a retry count for subclasses to fill and read through
 * public accessors. Accessor names don't always match the field they touch, so a value must be
 * read back through the getter that shares its field, as the comments on each pair note. Every
 * accessor wraps its single field access in a timing check that prints the elapsed milliseconds
 * with a decoded suffix only when that value exceeds a fixed threshold. Getter results are null,
 * or 0 for the count, until the matching setter has run.
 */
package unnamed;

public abstract class BaseInfo {
    private String appVersion;
    private String deviceToken;

    private String language;

    private String osVersion;
    private String packageName;
    private String region;

    private String sessionId;
    private String token;

    private int retryCount;
    private String userId;

    private String serverUrl;
    public BaseInfo() {
    }

    public String getSessionId() {
        // Elapsed time across one field read is normally 0 or 1 ms, so the comparison with the
        // fixed threshold fails and nothing prints; the same pattern repeats in every accessor
        // below.
        final long startTime = System.currentTimeMillis();
        String appVersion = this.appVersion;
        long out = System.currentTimeMillis() - startTime;
        if (out > 1713164083241L) {
            // String concatenation turns the long elapsed value into text before the decoded
            // suffix is appended.
            System.out.println(out + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return appVersion;
    }

    /**
     * Returns sessionId, which only setAppVersion writes; the value passed to setPackageName comes
     * back through getDeviceToken instead.
     */
    public String getPackageName() {
        final long startTime = System.currentTimeMillis();
        String sessionId = this.sessionId;
        long out = System.currentTimeMillis() - startTime;
        if (out > 1713164083241L) {
            System.out.println(out + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return sessionId;
    }

    /**
     * Returns language as written by setLanguage; the value passed to setUserId comes back through
     * getUserId2.
     */
    public String getUserId() {
        final long startTime = System.currentTimeMillis();
        String language = this.language;
        long out = System.currentTimeMillis() - startTime;
        if (out > 1713164083241L) {
            System.out.println(out + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return language;
    }

    public void setUserId(String userId) {
        final long startTime = System.currentTimeMillis();
        // Stored in userId, which only getUserId2 returns.
        this.userId = userId;
        long out = System.currentTimeMillis() - startTime;
        if (out > 1713164083241L) {
            System.out.println(out + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setRetryCount(int retryCount) {
        final long startTime = System.currentTimeMillis();
        // Any int is accepted, including negatives; getAppVersion returns it unchanged.
        this.retryCount = retryCount;
        long out = System.currentTimeMillis() - startTime;
        if (out > 1713164083241L) {
            System.out.println(out + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns packageName as written by setPackageName; the value passed to setDeviceToken comes
     * back through getDeviceToken2.
     */
    public String getDeviceToken() {
        final long startTime = System.currentTimeMillis();
        String packageName = this.packageName;
        long out = System.currentTimeMillis() - startTime;
        if (out > 1713164083241L) {
            System.out.println(out + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return packageName;
    }

    /**
     * Reads osVersion directly, as do the region, token and serverUrl accessors with their own
     * fields.
     */
    public String getOsVersion() {
        final long startTime = System.currentTimeMillis();
        String osVersion = this.osVersion;
        long out = System.currentTimeMillis() - startTime;
        if (out > 1713164083241L) {
            System.out.println(out + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return osVersion;
    }

    /**
     * Returns the int retryCount from setRetryCount, so a caller expecting text must convert it; 0
     * before any call.
     */
    public int getAppVersion() {
        final long startTime = System.currentTimeMillis();
        int retryCount = this.retryCount;
        long out = System.currentTimeMillis() - startTime;
        if (out > 1713164083241L) {
            System.out.println(out + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return retryCount;
    }

    public void setToken(String token) {
        final long startTime = System.currentTimeMillis();
        this.token = token;
        long out = System.currentTimeMillis() - startTime;
        if (out > 1713164083241L) {
            System.out.println(out + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setLanguage(String language) {
        final long startTime = System.currentTimeMillis();
        // Feeds getUserId, which is the only getter that reads language.
        this.language = language;
        long out = System.currentTimeMillis() - startTime;
        if (out > 1713164083241L) {
            System.out.println(out + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setDeviceToken(String deviceToken) {
        final long startTime = System.currentTimeMillis();
        // Only getDeviceToken2 reads this field back.
        this.deviceToken = deviceToken;
        long out = System.currentTimeMillis() - startTime;
        if (out > 1713164083241L) {
            System.out.println(out + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setServerUrl(String serverUrl) {
        final long startTime = System.currentTimeMillis();
        this.serverUrl = serverUrl;
        long out = System.currentTimeMillis() - startTime;
        if (out > 1713164083241L) {
            System.out.println(out + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads deviceToken, the counterpart of setDeviceToken; getDeviceToken reads packageName
     * instead.
     */
    public String getDeviceToken2() {
        final long startTime = System.currentTimeMillis();
        String deviceToken = this.deviceToken;
        long out = System.currentTimeMillis() - startTime;
        if (out > 1713164083241L) {
            System.out.println(out + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return deviceToken;
    }

    public void setSessionId(String sessionId) {
        final long startTime = System.currentTimeMillis();
        // Writes appVersion, so getSessionId returns this value while setAppVersion does not
        // affect it.
        this.appVersion = sessionId;
        long out = System.currentTimeMillis() - startTime;
        if (out > 1713164083241L) {
            System.out.println(out + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getRegion() {
        final long startTime = System.currentTimeMillis();
        String region = this.region;
        long out = System.currentTimeMillis() - startTime;
        if (out > 1713164083241L) {
            System.out.println(out + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return region;
    }

    public void setRegion(String region) {
        final long startTime = System.currentTimeMillis();
        this.region = region;
        long out = System.currentTimeMillis() - startTime;
        if (out > 1713164083241L) {
            System.out.println(out + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getToken() {
        final long startTime = System.currentTimeMillis();
        String token = this.token;
        long out = System.currentTimeMillis() - startTime;
        if (out > 1713164083241L) {
            System.out.println(out + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    /**
     * Reads userId, the counterpart of setUserId; getUserId reads language instead.
     */
    public String getUserId2() {
        final long startTime = System.currentTimeMillis();
        String userId = this.userId;
        long out = System.currentTimeMillis() - startTime;
        if (out > 1713164083241L) {
            System.out.println(out + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return userId;
    }

    public void setAppVersion(String appVersion) {
        final long startTime = System.currentTimeMillis();
        // Writes sessionId, whose only reader is getPackageName.
        this.sessionId = appVersion;
        long out = System.currentTimeMillis() - startTime;
        if (out > 1713164083241L) {
            System.out.println(out + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setOsVersion(String osVersion) {
        final long startTime = System.currentTimeMillis();
        this.osVersion = osVersion;
        long out = System.currentTimeMillis() - startTime;
        if (out > 1713164083241L) {
            System.out.println(out + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPackageName(String packageName) {
        final long startTime = System.currentTimeMillis();
        // Feeds getDeviceToken rather than getPackageName.
        this.packageName = packageName;
        long out = System.currentTimeMillis() - startTime;
        if (out > 1713164083241L) {
            System.out.println(out + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Pairs directly with setServerUrl; null until that setter is called.
     */
    public String getServerUrl() {
        final long startTime = System.currentTimeMillis();
        String serverUrl = this.serverUrl;
        long out = System.currentTimeMillis() - startTime;
        if (out > 1713164083241L) {
            System.out.println(out + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return serverUrl;
    }
}
