package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.Arrays;

import org.junit.Test;

public class StrategyConverterTest {

    @Test
    public void fileStrategyTurnsFlashIntoAppendicesAndAddressesIntoLabelledSections() throws Exception {
        AdAutoStrategyFileProto.AdAutoStrategyFileResponse response = AdAutoStrategyFileProto.AdAutoStrategyFileResponse.parseFrom(
                com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProtoTest.response().toByteArray());

        Book book = StrategyConverter.parseResponse(response);

        Book.Section flash = book.getAppendices().get(0);
        assertEquals("s1", flash.getTitle());
        assertEquals(3, flash.getPosition());
        Book.Chapter chapter = flash.getChapters().get(0);
        assertEquals(2, chapter.getOrder());
        assertEquals(100, chapter.getPageCount());
        assertEquals(300, chapter.getLevel());
        assertEquals(Arrays.asList("csj", "gdt"), chapter.getTags());
        Book.Metrics metrics = chapter.getMetrics().get(0);
        assertEquals(-20, metrics.getWidth());
        assertEquals(40, metrics.getDepth());
        assertEquals(1, metrics.getHeight());
        assertEquals(0.25, metrics.getScale(), 0);

        Book.Section addr = book.getSections().get(0);
        assertEquals("s2", addr.getTitle());
        assertEquals("http://127.0.0.1/s2", addr.getLabel());
        assertNull(addr.getChapters());
    }

    @Test
    public void serverStrategyTurnsV1IntoAppendicesAndV2IntoSections() throws Exception {
        AdAutoStrategyProto.AdAutoStrategyTable table = AdAutoStrategyProto.AdAutoStrategyTable.newBuilder()
                .setBidPriceLow(10.9).setBidPriceHigh(50.5).setAbscissa(4).addAdPlatforms("ks")
                .addAutoStrategyDetails(AdAutoStrategyProto.AdAutoStrategyDetail.newBuilder()
                        .setEcpmGapLow(5).setEcpmGapHigh(15).setProbability(0.5).setOrdinate(2))
                .build();
        AdAutoStrategyProto.AdAutoStrategyResponse sent = AdAutoStrategyProto.AdAutoStrategyResponse.newBuilder()
                .addAutoStrategies(AdAutoStrategyProto.AdAutoStrategy.newBuilder().setAutoStrategyId("v1").setAdPositionType(1))
                .addAutoV2Strategies(AdAutoStrategyProto.AdAutoStrategy.newBuilder().setAutoStrategyId("v2")
                        .setAdPositionType(7).addAdAutoStrategyTables(table))
                .build();

        Book book = AutoStrategyConverter.parseResponse(AdAutoStrategyProto.AdAutoStrategyResponse.parseFrom(sent.toByteArray()));

        assertEquals("v1", book.getAppendices().get(0).getTitle());
        // a strategy without tables has no chapters
        assertNull(book.getAppendices().get(0).getChapters());
        Book.Section v2 = book.getSections().get(0);
        assertEquals(7, v2.getPosition());
        Book.Chapter chapter = v2.getChapters().get(0);
        // prices are cut to whole numbers
        assertEquals(10, chapter.getPageCount());
        assertEquals(50, chapter.getLevel());
        assertEquals(15, chapter.getMetrics().get(0).getDepth());
        assertTrue(chapter.getTags().contains("ks"));
    }
}
