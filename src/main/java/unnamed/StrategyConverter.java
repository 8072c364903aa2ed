/*
 * Converts an ad auto-strategy protobuf response into a Book and summarizes a Book as a string.
 * parseResponse maps the flash configs into the appendix sections, each with chapters built by
 * toStrategyGroups, and toStrategyGroups fills each chapter's metrics through toDetailItems. The
 * address entries become plain sections with a URL label and no chapters. serialize then reads
 * those two lists back, writing their counts and section titles. All methods are static and hold
 * no state.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;

import java.util.ArrayList;
import java.util.List;

public class StrategyConverter {
    /**
     * Maps each strategy item to a Metrics object: depth from the high eCPM gap, width from the
     * low eCPM gap, height from the ordinate, and scale from the probability. The two gaps are
     * narrowed with int casts. A null or empty list returns null rather than an empty list.
     */
    private static ArrayList<Book.Metrics> toDetailItems(List<AdAutoStrategyFileProto.AdAutoStrategyItem> strategyItems) {
        long startTime = System.currentTimeMillis();
        ArrayList<Book.Metrics> metricsItems = null;
        if (strategyItems != null && strategyItems.size() > 0) {
            metricsItems = new ArrayList<>();
            for (AdAutoStrategyFileProto.AdAutoStrategyItem item : strategyItems) {
                Book.Metrics metrics = new Book.Metrics();
                metrics.setDepth((int) item.getEcpmGapHigh());
                metrics.setWidth((int) item.getEcpmGapLow());
                metrics.setHeight(item.getOrdinate());
                metrics.setScale(item.getProbability());
                metricsItems.add(metrics);
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083098L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return metricsItems;
    }

    /**
     * Always returns a new Book, even when both lists are absent; in that case neither its
     * appendices nor its sections are set.
     */
    public static Book parseResponse(AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        long startTime = System.currentTimeMillis();
        Book book = new Book();
        List<AdAutoStrategyFileProto.AdAutoStrategyConfig> configs = response.getFlashList();
        if (configs != null) {
            ArrayList<Book.Section> sections = new ArrayList<>();
            // The list is attached to the book before it is filled, so the book sees every section
            // added in the loop through the same reference.
            book.setAppendices(sections);
            for (AdAutoStrategyFileProto.AdAutoStrategyConfig config : configs) {
                Book.Section section = new Book.Section();
                section.setTitle(config.getAutoStrategyId());
                section.setPosition(config.getAdPositionType());
                // Chapters come from the strategy tables and may be null when a config has none.
                section.setChapters(toStrategyGroups(config.getAdAutoStrategyTablesList()));
                sections.add(section);
            }
        }
        List<AdAutoStrategyFileProto.AutoStrategyAddress> addresses = response.getAddrList();
        if (addresses != null) {
            ArrayList<Book.Section> sections = new ArrayList<>();
            // Address entries go into sections, not appendices, which keeps them apart from the
            // configs in serialize's counts.
            book.setSections(sections);
            for (AdAutoStrategyFileProto.AutoStrategyAddress address : addresses) {
                sections.add(toAddressItem(address));
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083098L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return book;
    }

    /**
     * Treats a null list as size 0, writes the combined count and then each list's own count.
     * Titles are listed only for a non-empty list. For example, 2 appendices and null sections
     * give a total of 2, counts of 2 and 0, and only the two appendix titles.
     */
    public static String serialize(Book book) {
        long startTime = System.currentTimeMillis();
        ArrayList<Book.Section> section1s = book.getAppendices();
        ArrayList<Book.Section> section2s = book.getSections();
        StringBuilder sb = new StringBuilder();
        int size1 = section1s != null ? section1s.size() : 0;
        int size2 = section2s != null ? section2s.size() : 0;
        // The total is computed before anything is appended, so it always equals size1 plus size2
        // as written below.
        int sizeSum = size1 + size2;
        sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
        sb.append(sizeSum);
        sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
        sb.append(size1);
        sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (size1 > 0) {
            sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
            for (Book.Section section : section1s) {
                sb.append(section.getTitle());
                sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
        sb.append(size2);
        sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (size2 > 0) {
            sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
            for (Book.Section section : section2s) {
                sb.append(section.getTitle());
                sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        String result = sb.toString();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083098L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Address sections carry the URL in their label and explicitly have no chapters, unlike config
     * sections.
     */
    private static Book.Section toAddressItem(AdAutoStrategyFileProto.AutoStrategyAddress address) {
        long startTime = System.currentTimeMillis();
        Book.Section section = new Book.Section();
        section.setTitle(address.getAutoStrategyId());
        section.setPosition(address.getAdPositionType());
        section.setChapters(null);
        section.setLabel(address.getUrl());
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083098L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return section;
    }

    /**
     * Builds a chapter for each group: order from the abscissa, level and page count from the high
     * and low bid prices narrowed to int, metrics from the details, and tags from the ad
     * platforms. A null or empty list returns null.
     */
    private static ArrayList<Book.Chapter> toStrategyGroups(List<AdAutoStrategyFileProto.AdAutoStrategyGroup> strategyGroups) {
        long startTime = System.currentTimeMillis();
        ArrayList<Book.Chapter> chapters = null;
        if (strategyGroups != null && strategyGroups.size() > 0) {
            chapters = new ArrayList<>();
            for (AdAutoStrategyFileProto.AdAutoStrategyGroup strategyGroup : strategyGroups) {
                Book.Chapter chapter = new Book.Chapter();
                chapter.setOrder(strategyGroup.getAbscissa());
                chapter.setLevel((int) strategyGroup.getBidPriceHigh());
                chapter.setPageCount((int) strategyGroup.getBidPriceLow());
                chapter.setMetrics(toDetailItems(strategyGroup.getAutoStrategyDetailsList()));
                chapter.setTags(strategyGroup.getAdPlatformsList());
                chapters.add(chapter);
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083098L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return chapters;
    }
}
