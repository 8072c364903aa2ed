/*
 * Stores one Book through PositionConfigCache.logEvent before each test and checks how
 * RuleResolver.resolve picks a chapter from it by price and platform. The book has a section
 * "rule1" at position 3 with a "csj" chapter for 10 to 50, which carries one metrics entry, and a
 * fallback chapter for 0 to 100. A price inside csj's band matches it, a price outside matches
 * nothing for csj, and a platform without its own chapter gets the fallback. Type 5 finds the
 * section by position instead of title.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The auto-strategy rules that a position's chains match their bid prices against. */
@RunWith(RobolectricTestRunner.class)
public class RuleResolverTest {

    private Book.Chapter csj;
    private Book.Chapter fallback;

    @Before
    public void storeRules() {
        // The band's low end is stored as page count and its high end as level; see chapter()
        // below.
        csj = chapter(10, 50, "csj");
        csj.setMetrics(new ArrayList<>(Collections.singletonList(metrics(-5, 5))));
        // the default key of a hidden string is empty: this chapter serves platforms that no chapter names
        fallback = chapter(0, 100, "");
        Book.Section section = new Book.Section();
        section.setTitle("rule1");
        section.setPosition(3);
        section.setChapters(new ArrayList<>(Arrays.asList(csj, fallback)));
        Book book = new Book();
        book.setSections(new ArrayList<>(Collections.singletonList(section)));
        // The rules must be stored before resolve can find the section by its title or position.
        PositionConfigCache.logEvent(book);
    }

    @Test
    public void priceInsideThePlatformsBandMatchesItsChapterAndItsMetrics() {
        // Price 20 lies inside csj's 10 to 50, so the csj chapter is picked.
        RuleResolver.MatchResult result = RuleResolver.resolve(1, "rule1", 1, 20, "csj");

        assertSame(csj, result.rule);
        assertEquals("rule1", result.key);
        assertTrue(RuleResolver.matches(1, "rule1", 1));
        // metrics are placed around the matched price
        assertEquals(-5, RuleResolver.findByPosition(17, result).getWidth());
        assertNull(RuleResolver.findByPosition(30, result));
    }

    @Test
    public void priceOutsideTheBandOrAnUnknownRuleMatchesNothing() {
        // 60 is above csj's 50, and the fallback does not step in for a platform that has its own
        // chapter.
        assertNull(RuleResolver.resolve(1, "rule1", 1, 60, "csj").rule);
        // An unknown title still returns a MatchResult, only with a null rule.
        RuleResolver.MatchResult unknown = RuleResolver.resolve(1, "nope", 1, 20, "csj");
        assertNull(unknown.rule);
        assertFalse(RuleResolver.matches(1, "nope", 1));
    }

    @Test
    public void platformWithoutItsOwnChapterFallsBackToTheDefaultOne() {
        // "ks" has no chapter of its own, and 60 lies inside the fallback's 0 to 100.
        assertSame(fallback, RuleResolver.resolve(1, "rule1", 1, 60, "ks").rule);
    }

    @Test
    public void typeFiveLooksRulesUpByPositionType() {
        // With type 5 the null title is not used; position 3 finds "rule1", while 7 matches no
        // section.
        assertSame(csj, RuleResolver.resolve(5, null, 3, 20, "csj").rule);
        assertNull(RuleResolver.resolve(5, null, 7, 20, "csj").rule);
    }

    private static Book.Chapter chapter(int low, int high, String tag) {
        Book.Chapter chapter = new Book.Chapter();
        chapter.setPageCount(low);
        chapter.setLevel(high);
        chapter.setTags(new ArrayList<>(Collections.singletonList(tag)));
        return chapter;
    }

    private static Book.Metrics metrics(int width, int depth) {
        Book.Metrics metrics = new Book.Metrics();
        metrics.setWidth(width);
        metrics.setDepth(depth);
        return metrics;
    }
}
