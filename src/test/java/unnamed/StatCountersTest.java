package unnamed;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatCountersTest {

    /** A platform adapter of the test: its source key only. */
    private static final BaseLoader SOURCE = new BaseLoader() {
        @Override
        public String readSource() {
            return "t";
        }

        @Override
        public void performLoad(android.content.Context context, AdConfig5 config) {
        }
    };

    private static AdLoader loader(String adId, int adType, double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        item.setAdType(adType);
        item.setVAdPosId("p1");
        AdLoader loader = new AdLoader(RuntimeEnvironment.getApplication(), SOURCE, item, null, new AdData2(), "p1") {
        };
        loader.setEcpm(ecpm);
        return loader;
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
    }

    /**
     * An ad's exposure counts its show per type and, where AdLoaderFactory3 limits the ad id, per id, and its
     * eCPM goes to the day's revenue (AdLoaderManager3's handlers); an ad without an ad id counts by type only.
     */
    @Test
    public void countsAShowAndItsRevenueWhenTheAdIsExposed() throws InterruptedException {
        // with the hidden keys empty, the revenue snapshot shares its MMKV entry with e.g. the user's start time
        String name = ByteStrings.decode(new byte[]{}, new byte[]{});
        MmkvStore.getMmkv(name).remove(name);
        AdCounter counter = AdCounter.getInstance();
        int shows = counter.getShowCount(6);
        int idShows = counter.getEventCount("p1_a1");
        BigDecimal revenue = AdRevenueTracker.getInstance().getLastEcpm().add(new BigDecimal("50"));

        AdLoader shown = loader("a1", 6, 500);
        shown.setShowCounted(true);
        shown.adListener.onAdExposed();
        AdLoader noId = loader(null, 6, 0);
        noId.setShowCounted(true);
        noId.adListener.onAdExposed();

        assertEquals(shows + 2, counter.getShowCount(6));
        assertEquals(idShows + 1, counter.getEventCount("p1_a1"));
        waitFor(() -> AdRevenueTracker.getInstance().getLastEcpm().compareTo(revenue) == 0);
        assertEquals(0, revenue.compareTo(AdRevenueTracker.getInstance().getLastEcpm()));
    }

    /** An ad without its platform adapter counts its show by type all the same. */
    @Test
    public void countsTheShowOfAnAdWithoutItsAdapter() {
        AdCounter counter = AdCounter.getInstance();
        int shows = counter.getShowCount(7);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(7);
        AdLoader loader = new AdLoader(RuntimeEnvironment.getApplication(), null, item, null, new AdData2(), "p1") {
        };

        loader.adListener.onAdExposed();

        assertEquals(shows + 1, counter.getShowCount(7));
    }

    /** The periodic report's counter (ReportCounter) counts each report while the user's start is less than a day old. */
    @Test
    public void theReportCounterCountsOnlyInTheUsersFirstDay() {
        UserService user = ServiceRegistry.getService(UserService.class);
        ReportCounter counter = new ReportCounter();
        List<String> sent = new ArrayList<>();
        user.setStartTime(System.currentTimeMillis()); // as AppStarter's start does (ComponentManager's userService)
        counter.setCallback(sent::add);
        counter.setCallback(sent::add);
        user.setStartTime(System.currentTimeMillis() - 2 * 86400000L);
        counter.setCallback(sent::add);

        assertEquals(2, sent.size());
        assertEquals(Integer.parseInt(sent.get(0)) + 1, Integer.parseInt(sent.get(1)));
    }

    /** The eCPM series that the server sends (EcpmData) sort by ad type, then newest first. */
    @Test
    public void ecpmSeriesSortByAdTypeThenNewestFirst() {
        String json = "{\"seriesEcpmList\":[{\"adType\":2,\"execTime\":1,\"ecpm\":\"old\"},"
                + "{\"adType\":1,\"execTime\":1,\"ecpm\":\"other\"},{\"adType\":2,\"execTime\":5,\"ecpm\":\"new\"}]}";
        List<EcpmData.SeriesEcpm> series = JSON.parseObject(json, EcpmData.class).seriesEcpms;
        Collections.sort(series);
        List<String> order = new ArrayList<>();
        for (EcpmData.SeriesEcpm entry : series) {
            order.add(entry.ecpm);
        }
        assertEquals(List.of("other", "new", "old"), order);
    }
}
