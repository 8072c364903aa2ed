/*
 * Tests how AdAutoStrategyManager fetches ad strategies from the host in PropertyStore.API_HOST,
 * which setup points at a local backend that answers at "/". Answers are NetProtobuf envelopes
 * built by envelope(): a non-zero code fails the fetch with the message as its tip, otherwise data
 * holds the strategy protobuf, which arrives as a Book. Fetch results and the boolean that
 * addCallback waiters receive go into one list, so its order shows which came first. The manager
 * is a singleton kept across tests, so setup resets its state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.LocalBackend;

import com.google.protobuf.Message;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The auto-strategy as AdConfigManager.requestRefresh fetches it: protobuf from the backend (the host setting
 * points at the local one) into the Book that the loaders match, while the loaders wait on addCallback.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoStrategyFetchTest {

    private final LocalBackend backend = NetTests.backend();
    private final List<Object> got = new CopyOnWriteArrayList<>();
    private final AdAutoStrategyManager manager = AdAutoStrategyManager.getInstance();

    @Before
    public void host() {
        PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, backend.url());
        // The private state field is set by name, so each test starts idle whatever an earlier
        // test left.
        ReflectionHelpers.setField(manager, "state", AdAutoStrategyManager.STATE_IDLE);
    }

    @After
    public void stop() {
        // Clears the host so later tests do not reach this test's stopped backend.
        PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, null);
        backend.stop();
    }

    static byte[] envelope(int code, Message data) {
        // The message is "code N", which is the tip a failing fetch reports, e.g. "code 7".
        return NetProtobuf.Response.newBuilder().setCode(code).setMsg("code " + code).setData(data.toByteString()).build().toByteArray();
    }

    private final ResultCallback9<Book> books = new ResultCallback9<Book>() {
        @Override
        public void onSuccess(Book book) {
            got.add(book);
        }

        @Override
        public void onError(String tip) {
            got.add(tip);
        }
    };

    @Test
    public void aFailedFetchReleasesTheWaitersAndTheNextOneGivesTheBook() throws Exception {
        backend.putConfig("/", 0, envelope(7, AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance()));
        // A waiter added before any fetch is held until one ends.
        manager.addCallback(got::add);
        assertFalse(manager.isReady());
        manager.fetchStrategy(books);
        // Two entries: the tip to the fetch callback first, then false to the waiter; the manager
        // counts as ready even after the failure.
        NetTests.await(() -> got.size() == 2);
        assertEquals("code 7", got.get(0));
        assertEquals(false, got.get(1));
        assertTrue(manager.isReady());

        backend.putConfig("/", 0, envelope(0, AdAutoStrategyProto.AdAutoStrategyResponse.newBuilder()
                .addAutoStrategies(AdAutoStrategyProto.AdAutoStrategy.newBuilder().setAutoStrategyId("s1").setAdPositionType(3)
                        .addAdAutoStrategyTables(AdAutoStrategyProto.AdAutoStrategyTable.newBuilder().setBidPriceLow(10).setAbscissa(2)))
                .build()));
        manager.fetchStrategy(books);
        NetTests.await(() -> got.size() == 3);
        // The strategy id becomes the section's title and the table's abscissa 2 its first
        // chapter's order.
        Book.Section section = ((Book) got.get(2)).getAppendices().get(0);
        assertEquals("s1", section.getTitle());
        assertEquals(2, section.getChapters().get(0).getOrder());
        // Once ready, a new waiter is answered at once with true and no request is made: the
        // backend saw only the two fetches.
        manager.addCallback(got::add);
        assertEquals(true, got.get(3));
        assertEquals(2, backend.events().size());
    }

    @Test
    public void theFileStrategyKeepsItsTablesAndDownloadsTheStrategiesItOnlyNamesIntoTheCache() throws Exception {
        AdAutoStrategyProto.AdAutoStrategy named = AdAutoStrategyProto.AdAutoStrategy.newBuilder().setAutoStrategyId("s2")
                .addAdAutoStrategyTables(AdAutoStrategyProto.AdAutoStrategyTable.newBuilder().setAbscissa(4)).build();
        // Served raw, not in an envelope: it is the file the address entry points at.
        backend.putConfig("/s2.pb", 0, named.toByteArray());
        backend.putConfig("/", 0, envelope(0, AdAutoStrategyFileProto.AdAutoStrategyFileResponse.newBuilder()
                .addFlash(AdAutoStrategyFileProto.AdAutoStrategyConfig.newBuilder().setAutoStrategyId("s1")
                        .addAdAutoStrategyTables(AdAutoStrategyFileProto.AdAutoStrategyGroup.newBuilder().setAbscissa(2)))
                .addAddr(AdAutoStrategyFileProto.AutoStrategyAddress.newBuilder().setAutoStrategyId("s2").setUrl(backend.url() + "s2.pb"))
                .build()));

        // The same list takes the Book and any error.
        manager.fetchFileStrategy(got::add, got::add);
        // the download writes the file as it comes in: wait for the whole of it
        NetTests.await(() -> !got.isEmpty() && AdStrategyCache.getInstance().getExistingFile("s2") != null
                && AdStrategyCache.getInstance().getExistingFile("s2").length() == named.toByteArray().length);
        Book book = (Book) got.get(0);
        assertEquals("s1", book.getAppendices().get(0).getTitle());
        // The address entry becomes a section whose label is its URL.
        assertEquals(backend.url() + "s2.pb", book.getSections().get(1).getLabel());
        // Read back from the cache, the downloaded file parses to the served strategy.
        assertEquals(named, AdStrategyCache.getInstance().readStrategy("s2"));
    }

    @Test
    public void aStrategyMissingFromTheCommonConfigIsHandedOnOnce() {
        Book.Section named = new Book.Section();
        named.setTitle("s3");
        named.setLabel(backend.url() + "s3.pb");
        List<List<Book.Section>> handed = new ArrayList<>();

        // A section naming a strategy by URL is passed to the consumer; the check is that the
        // first list handed on holds just that section.
        AdStrategyCache.getInstance().resolveItems(new ArrayList<>(List.of(named)), handed::add);

        assertEquals(List.of(named), handed.get(0));
    }
}
