/*
 * Turns an AdAutoStrategyResponse into a Book and summarizes a Book as a string. parseResponse
 * maps each strategy to a Book.Section, each strategy's tables to Book.Chapter objects through
 * convertTables, and each table's details to Book.Metrics objects through convertDetails, so data
 * flows from strategy to table to detail. buildStrategyString reads the Book back and lists
 * section titles. Every method times itself with System.currentTimeMillis and prints the elapsed
 * milliseconds with a decoded suffix only when they exceed a fixed long literal.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts auto strategy protobuf responses into {@link Book} objects.
 */
public class AutoStrategyConverter {


    /**
     * Maps each detail to a Metrics: ecpm gap high becomes depth, ecpm gap low becomes width,
     * ordinate becomes height and probability becomes scale. Returns null, not an empty list, when
     * the input is null or empty, so a chapter's metrics can be null.
     */
    private static ArrayList<Book.Metrics> convertDetails(
            @Nullable List<AdAutoStrategyProto.AdAutoStrategyDetail> adAutoStrategyDetailsList
    ) {
        final long start = System.currentTimeMillis();
        ArrayList<Book.Metrics> details = null;
        if (adAutoStrategyDetailsList != null && adAutoStrategyDetailsList.size() > 0) {
            details = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyDetail adAutoStrategyDetail : adAutoStrategyDetailsList) {
                Book.Metrics metrics = new Book.Metrics();
                // Both gap values are narrowed to int by the casts; the ordinate and probability
                // pass through uncast.
                metrics.setDepth((int) adAutoStrategyDetail.getEcpmGapHigh());
                metrics.setWidth((int) adAutoStrategyDetail.getEcpmGapLow());
                metrics.setHeight(adAutoStrategyDetail.getOrdinate());
                metrics.setScale(adAutoStrategyDetail.getProbability());
                details.add(metrics);
            }
        }
        final long end = System.currentTimeMillis();
        final long duration = end - start;
        if (duration > 1713164083098L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return details;
    }

    /**
     * Builds a Book from the response. The first strategy list becomes the appendices, each
     * converted inline, and the V2 list becomes the sections through convertStrategy. Both paths
     * give a Section the same title, position and chapters, so a change to that mapping has to be
     * made in both places.
     */
    public static Book parseResponse(AdAutoStrategyProto.AdAutoStrategyResponse response) {
        final long start = System.currentTimeMillis();
        Book book = new Book();

        List<AdAutoStrategyProto.AdAutoStrategy> adAutoStrategiesList = response.getAutoStrategiesList();
        if (adAutoStrategiesList != null) {
            ArrayList<Book.Section> sections = new ArrayList<>();
            // The list is attached to the book before it is filled, so a non-null but empty
            // strategy list still yields an empty appendix list.
            book.setAppendices(sections);
            for (AdAutoStrategyProto.AdAutoStrategy adAutoStrategy : adAutoStrategiesList) {
                Book.Section section = new Book.Section();
                section.setTitle(adAutoStrategy.getAutoStrategyId());
                section.setPosition(adAutoStrategy.getAdPositionType());
                List<AdAutoStrategyProto.AdAutoStrategyTable> adAutoStrategyTables =
                        adAutoStrategy.getAdAutoStrategyTablesList();
                ArrayList<Book.Chapter> ch = convertTables(adAutoStrategyTables);
                section.setChapters(ch);
                sections.add(section);
            }
        }

        List<AdAutoStrategyProto.AdAutoStrategy> autoV2StrategiesList = response.getAutoV2StrategiesList();
        if (autoV2StrategiesList != null) {
            ArrayList<Book.Section> sectionList = new ArrayList<>();
            // As with the appendices, the list is set first, and an empty V2 list gives an empty
            // section list.
            book.setSections(sectionList);
            for (AdAutoStrategyProto.AdAutoStrategy adAutoStrategy : autoV2StrategiesList) {
                Book.Section section = convertStrategy(adAutoStrategy);
                sectionList.add(section);
            }
        }

        final long end = System.currentTimeMillis();
        final long duration = end - start;
        if (duration > 1713164083098L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return book;
    }

    /**
     * Builds a one-line summary from a prefix, the total section count and the titles of the
     * sections chosen for display.
     */
    public static String buildStrategyString(Book book) {
        final long start = System.currentTimeMillis();
        ArrayList<Book.Section> appendices = book.getAppendices();
        ArrayList<Book.Section> sections = book.getSections();

        StringBuilder sb = new StringBuilder();
        String result;
        int count = 0;
        String prefix = "";
        List<Book.Section> showSections = new ArrayList<>();
        if (appendices != null) {
            count = appendices.size();
        }
        // When appendices exist, their prefix is used and only appendix titles are listed, but
        // count then also adds the sections. For example, 2 appendices and 3 sections print a
        // count of 5 with 2 titles.
        if (count > 0) {
            prefix = ByteStrings.decode(new byte[]{}, new byte[]{});
            showSections.addAll(appendices);
        }
        count += sections != null ? sections.size() : 0;
        // The prefix is still empty exactly when there were no appendices, so only then are the
        // sections listed, under the second prefix.
        if (TextUtils.isEmpty(prefix)) {
            prefix = ByteStrings.decode(new byte[]{}, new byte[]{});
            showSections.addAll(sections);
        }
        sb.append(prefix);
        sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
        sb.append(count);
        sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));

        // With a count of zero, no title list is appended, only the prefix and the count.
        if (count > 0) {
            sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
            for (Book.Section section : showSections) {
                sb.append(section.getTitle());
                sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        result = sb.toString();
        final long end = System.currentTimeMillis();
        final long duration = end - start;
        if (duration > 1713164083098L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Converts a single strategy into a {@link Book.Section}.
     *
     * @param strategy the strategy from the response
     * @return the converted section
     */
    public static Book.Section convertStrategy(
            @NonNull AdAutoStrategyProto.AdAutoStrategy strategy
    ) {
        final long start = System.currentTimeMillis();
        Book.Section section = new Book.Section();
        section.setTitle(strategy.getAutoStrategyId());
        section.setPosition(strategy.getAdPositionType());
        List<AdAutoStrategyProto.AdAutoStrategyTable> adAutoStrategyTables =
                strategy.getAdAutoStrategyTablesList();
        // Chapters are null when the strategy has no tables, because convertTables returns null
        // for an empty or null list.
        ArrayList<Book.Chapter> ch = convertTables(adAutoStrategyTables);
        section.setChapters(ch);
        final long end = System.currentTimeMillis();
        final long duration = end - start;
        if (duration > 1713164083098L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return section;
    }


    /**
     * Maps each table to a Chapter: abscissa becomes order, bid price high becomes level, bid
     * price low becomes page count, details become metrics through convertDetails, and ad
     * platforms become tags. Like convertDetails, it returns null for a null or empty input, and
     * the casts narrow both bid prices to int.
     */
    private static ArrayList<Book.Chapter> convertTables(
            @Nullable List<AdAutoStrategyProto.AdAutoStrategyTable> adAutoStrategyTables
    ) {
        final long start = System.currentTimeMillis();
        ArrayList<Book.Chapter> ch = null;
        if (adAutoStrategyTables != null && adAutoStrategyTables.size() > 0) {
            ch = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyTable adAutoStrategyTable : adAutoStrategyTables) {
                Book.Chapter chapter = new Book.Chapter();
                chapter.setOrder(adAutoStrategyTable.getAbscissa());
                chapter.setLevel((int) adAutoStrategyTable.getBidPriceHigh());
                chapter.setPageCount((int) adAutoStrategyTable.getBidPriceLow());
                List<AdAutoStrategyProto.AdAutoStrategyDetail> adAutoStrategyDetailsList =
                        adAutoStrategyTable.getAutoStrategyDetailsList();
                ArrayList<Book.Metrics> metrics = convertDetails(adAutoStrategyDetailsList);
                chapter.setMetrics(metrics);
                chapter.setTags(adAutoStrategyTable.getAdPlatformsList());
                ch.add(chapter);
            }
        }
        final long end = System.currentTimeMillis();
        final long duration = end - start;
        if (duration > 1713164083098L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ch;
    }


}
