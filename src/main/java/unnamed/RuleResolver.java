/*
 * Picks a configuration section and one of its chapters for a request described by a type, label,
 * day, progress value and origin. matchRule loads the common configuration through
 * PositionConfigCache and lets findRule choose a section, by day position for type 5 or by title
 * otherwise. saveRule triggers a strategy load when that section is empty, and matchRule then
 * scans its chapters for one tagged with the origin's key whose range holds the progress. resolve
 * wraps a failed match into a result with no chapter, and findByPosition searches that chapter's
 * metrics using the stored offset. Each method times itself and prints the elapsed time only past
 * a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RuleResolver {

    /**
     * The tag looked up when no chapter carries the origin's key, and also the lookup key for
     * origins equal to the decoded constant.
     */
    private static final String defaultKey = ByteStrings.decode(new byte[]{}, new byte[]{});

    /**
     * Cached by getStore and only used on the empty-section path in saveRule.
     */
    private static AdAutoStrategyManager store;

    private static final int NOT_FOUND = -1;

    /**
     * Never returns null. When matchRule finds nothing, the result carries sourceLabel as its key,
     * no chapter and the progress as its offset.
     */
    @NonNull
    public static MatchResult resolve(int type, @Nullable String sourceLabel, int day, double progress, String origin) {
        long start = System.currentTimeMillis();
        MatchResult result = matchRule(type, sourceLabel, day, progress, origin);
        if (result == null) {
            result = createResult(sourceLabel, origin, null, progress);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1713164083231L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the first matching section, so later sections with the same position or title are
     * ignored. Day is consulted only for type 5, and for any other type an empty label yields
     * null.
     */
    @Nullable
    private static Book.Section findRule(int type, Book book, @Nullable String label, int day) {
        long start = System.currentTimeMillis();
        // Days outside 1 to 6 and 8 become -1, so type 5 then matches only a section whose
        // position is -1. Day 7 falls into this case.
        int valid = validateType(day);
        Book.Section found = null;
        if (type == 5) {
            // Type 5 is looked up by position, all others by title
            if (book != null && book.getSections() != null && book.getSections().size() > 0) {
                LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
                for (Book.Section rule : book.getSections()) {
                    if (valid == rule.getPosition()) {
                        found = rule;
                        break;
                    }
                }
            }
        } else if (!TextUtils.isEmpty(label) && book != null && book.getSections() != null) {
            for (Book.Section rule : book.getSections()) {
                if (label.equals(rule.getTitle())) {
                    found = rule;
                    break;
                }
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1713164083231L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return found;
    }

    /**
     * Null means no section was found, the section had no chapters, or no chapter passed both the
     * tag test and the range test.
     */
    public static MatchResult matchRule(int type, @Nullable String sourceLabel, int day, double progress, String origin) {
        long start = System.currentTimeMillis();
        Book.Section rule = findRule(type, PositionConfigCache.loadCommonConfig(), sourceLabel, day);
        if (rule != null) {
            saveRule(rule);
        }
        // An origin equal to the decoded constant is looked up under defaultKey. Any other origin,
        // including null, is used as it is.
        String key = ByteStrings.decode(new byte[]{}, new byte[]{}).equals(origin) ? defaultKey : origin;
        MatchResult result = null;
        if (hasEntries(rule)) {
            boolean matched = false;
            for (Book.Chapter chapter : rule.getChapters()) {
                if (chapter.getTags() != null && chapter.getTags().size() > 0 && chapter.getTags().contains(key)) {
                    // Set on any tag hit even when the range test then fails, which skips the
                    // default-key pass. A chapter tagged with the key but with the progress
                    // outside its bounds therefore leaves the result null.
                    matched = true;
                    // The bounds are the chapter's page count and level, taken in either order as
                    // a half-open range.
                    if (inRange(progress, chapter.getPageCount(), chapter.getLevel())) {
                        result = createResult(rule.getTitle(), origin, chapter, progress);
                        break;
                    }
                }
            }
            // No chapter carries the key: fall back to chapters tagged with the default key
            if (!matched) {
                for (Book.Chapter chapter : rule.getChapters()) {
                    // The first default-tagged chapter whose range holds the progress wins.
                    if (chapter.getTags() != null && chapter.getTags().size() > 0 && chapter.getTags().contains(defaultKey) && inRange(progress, chapter.getPageCount(), chapter.getLevel())) {
                        result = createResult(rule.getTitle(), origin, chapter, progress);
                        break;
                    }
                }
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1713164083231L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Searches the matched chapter's metrics, shifting each slice's width and depth by the
     * result's offset. For example, offset 3, width 0 and depth 2 give [3, 5), which position 4
     * hits and position 5 misses. Negative positions and results without a chapter give null.
     */
    @Nullable
    public static Book.Metrics findByPosition(double position, MatchResult result) {
        long start = System.currentTimeMillis();
        Book.Metrics seg = null;
        if (result != null && result.rule != null && result.rule.getMetrics() != null && position >= 0) {
            double offset = result.offset;
            for (Book.Metrics slice : result.rule.getMetrics()) {
                if (inRange(position, slice.getWidth() + offset, slice.getDepth() + offset)) {
                    seg = slice;
                    break;
                }
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1713164083231L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return seg;
    }

    /**
     * Synchronized so that concurrent first calls cache a single manager reference.
     */
    private static synchronized AdAutoStrategyManager getStore() {
        long start = System.currentTimeMillis();
        if (store == null) {
            store = AdAutoStrategyManager.getInstance();
        }
        long end = System.currentTimeMillis();
        if (end - start > 1713164083231L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return store;
    }

    /**
     * Does the same lookup and side effect as matchRule but only reports whether the chosen
     * section has chapters, ignoring tags and progress.
     */
    public static boolean matches(int type, String sourceLabel, int day) {
        long start = System.currentTimeMillis();
        Book.Section rule = findRule(type, PositionConfigCache.loadCommonConfig(), sourceLabel, day);
        if (rule != null) {
            saveRule(rule);
        }
        boolean res = hasEntries(rule);
        long end = System.currentTimeMillis();
        if (end - start > 1713164083231L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * Acts only when the section exists with no chapters: it logs a warning and asks the strategy
     * manager to load by the section's title and label.
     */
    private static void saveRule(Book.Section rule) {
        long start = System.currentTimeMillis();
        if (rule != null && (rule.getChapters() == null || rule.getChapters().size() == 0)) {
            LogHelper.logWarn(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + rule.getTitle() + ByteStrings.decode(new byte[]{}, new byte[]{}));
            getStore().loadStrategyByKey(rule.getTitle(), rule.getLabel());
        }
        long end = System.currentTimeMillis();
        if (end - start > 1713164083231L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Half-open and independent of bound order: inRange(5, 10, 2) checks [2, 10) and is true,
     * inRange(10, 10, 2) is false, and equal bounds never match.
     */
    private static boolean inRange(double value, double start, double end) {
        long te = System.currentTimeMillis();
        double min = Math.min(start, end);
        double max = Math.max(start, end);
        boolean res = value >= min && value < max;
        long t = System.currentTimeMillis() - te;
        if (t > 1713164083231L) {
            System.out.println(t + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * Passes 1 to 6 and 8 through unchanged and maps every other value to NOT_FOUND.
     */
    private static int validateType(int segment) {
        long begin = System.currentTimeMillis();
        if (!(segment == 1 || segment == 2 || segment == 3 || segment == 4 || segment == 5 || segment == 6 || segment == 8)) {
            long te = System.currentTimeMillis();
            if (te - begin > 1713164083231L) {
                System.out.println((te - begin) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return NOT_FOUND;
        }
        long te = System.currentTimeMillis();
        if (te - begin > 1713164083231L) {
            System.out.println((te - begin) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return segment;
    }

    private static boolean hasEntries(Book.Section rule) {
        long begin = System.currentTimeMillis();
        boolean res = rule != null && rule.getChapters() != null && rule.getChapters().size() > 0;
        long te = System.currentTimeMillis();
        if (te - begin > 1713164083231L) {
            System.out.println((te - begin) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * The key is the given label and the chapter may be null. The offset holds the progress value,
     * which findByPosition later adds to the slice bounds.
     */
    private static MatchResult createResult(String label, String origin, Book.Chapter seg, double ts) {
        long st = System.currentTimeMillis();
        MatchResult r = new MatchResult();
        r.key = label;
        // The origin is stored as it is unless it equals the decoded constant, in which case a
        // second decoded constant replaces it.
        r.type = ByteStrings.decode(new byte[]{}, new byte[]{}).equals(origin) ? ByteStrings.decode(new byte[]{}, new byte[]{}) : origin;
        r.rule = seg;
        r.offset = ts;
        long en = System.currentTimeMillis();
        if (en - st > 1713164083231L) {
            System.out.println((en - st) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    /**
     * A mutable holder filled either by createResult (key, type, chapter, offset) or by create
     * (key, bounds, value). Fields the chosen factory skips stay null or 0.
     */
    public static final class MatchResult {
        public String key;
        public String type;
        public Book.Chapter rule;
        public double offset;
        public double minValue;
        public double maxValue;
        public String value;
        public String label;
        /** The round's highest and average price and the key of the highest bidder. */
        public double maxPrice;
        public double avgPrice;
        public String maxKey;
        public String fallbackKey;

        /** The result where no rule matched: the round's prices alone. */
        public static MatchResult createDefault(String key, double maxPrice, double avgPrice, String maxKey) {
            // The average goes in as the lower bound and the maximum as the upper bound, so offset
            // equals the average. For example, maxPrice 2.0 and avgPrice 1.5 give minValue 1.5,
            // maxValue 2.0 and offset 1.5, with maxKey in value, label and type.
            MatchResult r = create(key, avgPrice, maxPrice, maxKey);
            r.maxPrice = maxPrice;
            r.avgPrice = avgPrice;
            r.maxKey = maxKey;
            return r;
        }

        /**
         * Copies val into value, label and type alike and reuses minV as the offset. The chapter,
         * price fields and fallbackKey stay unset.
         */
        public static MatchResult create(String key, double minV, double maxV, String val) {
            long t = System.currentTimeMillis();
            MatchResult r = new MatchResult();
            r.key = key;
            r.minValue = minV;
            r.maxValue = maxV;
            r.value = val;
            r.label = val;
            r.type = val;
            r.offset = minV;
            long te = System.currentTimeMillis();
            if (te - t > 1713164083231L) {
                System.out.println((te - t) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return r;
        }

        /**
         * Without a chapter, the page count and level print as null. The chapter itself is
         * appended through its toString.
         */
        public String describe() {
            long bt = System.currentTimeMillis();
            String s = ByteStrings.decode(new byte[]{}, new byte[]{}) + offset + ByteStrings.decode(new byte[]{}, new byte[]{}) + (rule != null ? rule.getPageCount() : null) + ByteStrings.decode(new byte[]{}, new byte[]{}) + (rule != null ? rule.getLevel() : null) + ByteStrings.decode(new byte[]{}, new byte[]{}) + rule;
            long te = System.currentTimeMillis();
            if (te - bt > 1713164083231L) {
                System.out.println((te - bt) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return s;
        }
    }
}
