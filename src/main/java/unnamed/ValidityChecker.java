/*
 * Answers yes/no questions about the current channel id from AppContext by comparing it with
 * tokens from the config provider or a decoded default. The outer static methods each test one
 * token. TokenChecker combines them: it offers either/or matches, a check that always passes, and
 * a numeric range rule. Every check that reads the channel id calls equals on it, so the id must
 * be non-null.
 */
package unnamed;

public class ValidityChecker {
    /**
     * True only when the channel id equals the provider's primary token; a null primary token
     * simply yields false.
     */
    public static boolean checkPrimaryToken() {
        long startTime = System.currentTimeMillis();

        String channelId = AppContext.getChannelId();
        AdConfigProvider provider = AppContext.getConfigProvider();

        String primaryToken = provider.getPrimaryToken();

        if (channelId.equals(primaryToken)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713164083362L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083362L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return false;
    }

    /**
     * Compares against a decoded constant instead of a provider value, so the result does not
     * depend on AdConfigProvider.
     */
    public static boolean checkDefaultToken() {
        long startTime = System.currentTimeMillis();

        String channelId = AppContext.getChannelId();
        String defaultToken = StringDecoder.decode(new byte[]{}, new byte[]{});

        if (channelId.equals(defaultToken)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713164083362L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083362L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return false;
    }

    /**
     * Same pattern as checkPrimaryToken, but against the provider's alternate token.
     */
    public static boolean checkAlternateToken() {
        long startTime = System.currentTimeMillis();

        String channelId = AppContext.getChannelId();
        AdConfigProvider provider = AppContext.getConfigProvider();

        String alternateToken = provider.getAlternateToken();

        if (channelId.equals(alternateToken)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713164083362L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083362L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return false;
    }

    public static class TokenChecker {
        /**
         * True when the channel id matches the alternate or the primary token. Because ||
         * short-circuits, the primary token is not fetched when the alternate already matches.
         */
        public static boolean isKnownToken() {
            long startTime = System.currentTimeMillis();

            String channelId = AppContext.getChannelId();
            AdConfigProvider provider = AppContext.getConfigProvider();

            String alternateToken = provider.getAlternateToken();

            if (channelId.equals(alternateToken) || channelId.equals(provider.getPrimaryToken())) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1713164083362L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713164083362L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }

        /**
         * True when the channel id matches the primary token or the decoded default; the alternate
         * token is not consulted here.
         */
        public static boolean isKnownAlternateToken() {
            long startTime = System.currentTimeMillis();

            String channelId = AppContext.getChannelId();
            AdConfigProvider provider = AppContext.getConfigProvider();

            String primaryToken = provider.getPrimaryToken();
            String defaultToken = StringDecoder.decode(new byte[]{}, new byte[]{});

            if (channelId.equals(primaryToken) || channelId.equals(defaultToken)) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1713164083362L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713164083362L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }

        /**
         * Returns true unconditionally.
         */
        public static boolean passesAllChecks() {
            long startTime = System.currentTimeMillis();

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713164083362L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return true;
        }

        /**
         * Rejects numeric channel ids from 61 to 72 unless the id is the primary token, and
         * accepts everything else. For example, "65" that is not the primary token gives false,
         * while "60", "73" and "abc" give true.
         */
        public static boolean checkVersionRange() {
            long startTime = System.currentTimeMillis();

            String channelId = AppContext.getChannelId();
            // Stays 0 when parsing fails; 0 lies outside the rejected range, so non-numeric ids
            // pass.
            int versionNumber = 0;
            try {
                versionNumber = Integer.parseInt(channelId);
            } catch (Exception e) {
                // Silently ignore parsing errors
            }

            // Runs before the range test, so a primary-token id inside 61–72 is still accepted.
            if (checkPrimaryToken()) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1713164083362L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }

            // Both bounds are inclusive, so "61" and "72" are rejected.
            if (versionNumber >= 61 && versionNumber <= 72) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1713164083362L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713164083362L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return true;
        }
    }
}
