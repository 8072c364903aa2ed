/*
 * Resolves a loader's ad source into an AdSourceType through a two-level lookup table that is
 * filled once when the class initializes. The outer map is keyed by a source string produced by
 * ByteStrings.decode, and each inner map turns that source's integer ad type code into a type.
 * getSourceType reads the loader's source key, then its type code. It falls back to OTHER when the
 * source is missing or excluded, when the key is unknown, or when the code has no entry. The table
 * is a public static HashMap shared by all callers.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

public class AdSourceMapper {

    /**
     * The outer key is the string returned by readSource() on a loader's source, and the inner key
     * is the loader's source ad type code. Several codes in one inner map may share a type; for
     * example, codes 3, 5 and 7 of the first map all give FEED. Each inner map is registered
     * before it is filled. This works because the outer map holds the same map object that the
     * later puts modify.
     */
    public static final Map<String, Map<Integer, AdSourceType>> sourceTypeMap = new HashMap<>();

    static {
        Map<Integer, AdSourceType> firstSources = new HashMap<>();
        // If two decoded keys were ever equal, the later put would replace the earlier inner map,
        // and that earlier map's codes would no longer be reachable by any lookup.
        sourceTypeMap.put(ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        ), firstSources);
        firstSources.put(3, AdSourceType.FEED);
        firstSources.put(5, AdSourceType.FEED);
        firstSources.put(6, AdSourceType.REWARD_VIDEO);
        firstSources.put(7, AdSourceType.FEED);
        firstSources.put(8, AdSourceType.SPLASH);
        firstSources.put(9, AdSourceType.INTERACTION);
        firstSources.put(10, AdSourceType.BANNER);
        firstSources.put(11, AdSourceType.INTERACTION);
        firstSources.put(12, AdSourceType.FULL_VIDEO);

        Map<Integer, AdSourceType> secondSources = new HashMap<>();
        sourceTypeMap.put(ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        ), secondSources);
        secondSources.put(1, AdSourceType.INTERACTION);
        secondSources.put(2, AdSourceType.REWARD_VIDEO);
        secondSources.put(4, AdSourceType.FEED);
        secondSources.put(5, AdSourceType.FULL_VIDEO);
        secondSources.put(6, AdSourceType.INTERACTION);
        secondSources.put(7, AdSourceType.SPLASH);
        secondSources.put(8, AdSourceType.FEED);
        secondSources.put(12, AdSourceType.INTERACTION);
        secondSources.put(15, AdSourceType.INTERACTION);
        secondSources.put(16, AdSourceType.FEED);
        secondSources.put(17, AdSourceType.FEED);
        secondSources.put(20, AdSourceType.BANNER);
        secondSources.put(21, AdSourceType.BANNER);
        secondSources.put(23, AdSourceType.BANNER);

        // Example: a loader whose source key matches this map and whose type code is 6 resolves to
        // REWARD_VIDEO. Code 1 has no entry here, so it resolves to OTHER.
        Map<Integer, AdSourceType> thirdSources = new HashMap<>();
        sourceTypeMap.put(ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        ), thirdSources);
        thirdSources.put(2, AdSourceType.SPLASH);
        thirdSources.put(3, AdSourceType.FEED);
        thirdSources.put(4, AdSourceType.FEED);
        thirdSources.put(5, AdSourceType.FEED);
        thirdSources.put(6, AdSourceType.REWARD_VIDEO);
        thirdSources.put(7, AdSourceType.BANNER);
        thirdSources.put(8, AdSourceType.INTERACTION);
        thirdSources.put(9, AdSourceType.FEED);
        thirdSources.put(10, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> fourthSources = new HashMap<>();
        sourceTypeMap.put(ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        ), fourthSources);
        fourthSources.put(1, AdSourceType.REWARD_VIDEO);
        fourthSources.put(2, AdSourceType.FEED);
        fourthSources.put(3, AdSourceType.INTERACTION);
        fourthSources.put(4, AdSourceType.BANNER);
        fourthSources.put(5, AdSourceType.FULL_VIDEO);
        fourthSources.put(6, AdSourceType.SPLASH);
        fourthSources.put(7, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> fifthSources = new HashMap<>();
        sourceTypeMap.put(ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        ), fifthSources);
        fifthSources.put(1, AdSourceType.FEED);
        Map<Integer, AdSourceType> sixthSources = new HashMap<>();
        sourceTypeMap.put(ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        ), sixthSources);
        sixthSources.put(1, AdSourceType.FEED);
        sixthSources.put(2, AdSourceType.INTERACTION);
        sixthSources.put(3, AdSourceType.FEED);
        sixthSources.put(4, AdSourceType.SPLASH);
        sixthSources.put(5, AdSourceType.REWARD_VIDEO);
        sixthSources.put(6, AdSourceType.FULL_VIDEO);
        Map<Integer, AdSourceType> seventhSources = new HashMap<>();
        sourceTypeMap.put(ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        ), seventhSources);
        seventhSources.put(1, AdSourceType.REWARD_VIDEO);
        seventhSources.put(2, AdSourceType.FULL_VIDEO);
        seventhSources.put(3, AdSourceType.FEED);
        seventhSources.put(4, AdSourceType.FEED);
        seventhSources.put(5, AdSourceType.FEED);
        // Code 6 is mapped to OTHER explicitly, which gives the same result as leaving it
        // unmapped.
        seventhSources.put(6, AdSourceType.OTHER);
        seventhSources.put(7, AdSourceType.SPLASH);
        Map<Integer, AdSourceType> eighthSources = new HashMap<>();
        sourceTypeMap.put(ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        ), eighthSources);
        eighthSources.put(1, AdSourceType.REWARD_VIDEO);
        eighthSources.put(2, AdSourceType.INTERACTION);
        eighthSources.put(3, AdSourceType.FEED);
        eighthSources.put(4, AdSourceType.INTERACTION);
        Map<Integer, AdSourceType> ninthSources = new HashMap<>();
        sourceTypeMap.put(ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        ), ninthSources);
        ninthSources.put(1, AdSourceType.SPLASH);
        ninthSources.put(2, AdSourceType.REWARD_VIDEO);
        ninthSources.put(3, AdSourceType.FULL_VIDEO);
        ninthSources.put(5, AdSourceType.INTERACTION);
        Map<Integer, AdSourceType> tenthSources = new HashMap<>();
        sourceTypeMap.put(ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        ), tenthSources);
        tenthSources.put(1, AdSourceType.SPLASH);
        tenthSources.put(2, AdSourceType.REWARD_VIDEO);
        tenthSources.put(3, AdSourceType.FULL_VIDEO);
        tenthSources.put(4, AdSourceType.INTERACTION);
        tenthSources.put(5, AdSourceType.BANNER);
        tenthSources.put(6, AdSourceType.FEED);
        tenthSources.put(7, AdSourceType.INTERACTION);
        Map<Integer, AdSourceType> eleventhSources = new HashMap<>();
        sourceTypeMap.put(ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        ), eleventhSources);
        eleventhSources.put(1, AdSourceType.SPLASH);
        eleventhSources.put(2, AdSourceType.REWARD_VIDEO);
        eleventhSources.put(8, AdSourceType.FEED);
        eleventhSources.put(4, AdSourceType.INTERACTION);
        eleventhSources.put(5, AdSourceType.BANNER);

        // This inner map gets no entries, so every code under its key resolves to OTHER in
        // getSourceType. Codes must be put here for this source to map to any other type.
        Map<Integer, AdSourceType> twelfthSources = new HashMap<>();
        sourceTypeMap.put(ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        ), twelfthSources);

    }

    /**
     * Never returns null, because the result defaults to OTHER. A null sma throws
     * NullPointerException at the first call, since it is dereferenced without a check.
     */
    public static AdSourceType getSourceType(AdLoader sma) {
        long start = System.currentTimeMillis();
        AdSourceType type = null;
        final BaseLoader source = sma.getSource();
        // A null source resolves to OTHER, and so does any source that is an AdLoader2 instance,
        // because both skip the table lookup.
        if (source != null
                && !(source instanceof AdLoader2)) {
            // A source key with no registered inner map yields null here, so the code lookup is
            // skipped.
            final Map<Integer, AdSourceType> subMap = sourceTypeMap.get(sma.getSource().readSource());
            if (subMap != null) {
                // A code absent from the inner map yields null, which the fallback below replaces
                // with OTHER.
                type = subMap.get(sma.getSourceAdTypeCode());
            }
        }
        if (type == null) {
            type = AdSourceType.OTHER;
        }
        final long end = System.currentTimeMillis();
        // Prints the elapsed milliseconds plus a decoded suffix only when the lookup took longer
        // than this threshold.
        if (end - start > 1713164083204L) {
                System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
