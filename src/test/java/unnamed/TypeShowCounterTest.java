package unnamed;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ConcurrentHashMap;

@RunWith(RobolectricTestRunner.class)
public class TypeShowCounterTest {

    /** Shows are counted per type for the day and in total; a stored record of an earlier day starts the day at 0. */
    @Test
    public void countsShowsPerTypeAndStartsANewDayAtZero() {
        StorageManager.getInstance().init(); // as AppStarter does at start
        TypeShowCounter.ShowCountRecord yesterday = new TypeShowCounter.ShowCountRecord();
        yesterday.creationTime = System.currentTimeMillis() - 2 * 24 * 3600 * 1000L;
        yesterday.todayCounts = new ConcurrentHashMap<>();
        yesterday.todayCounts.put("splash", 7);
        yesterday.totalCounts = new ConcurrentHashMap<>();
        yesterday.totalCounts.put("splash", 7);
        String store = ByteStrings.decode(new byte[]{}, new byte[]{});
        StorageManager.getInstance().open(store).encode(store, JSON.toJSONString(yesterday));

        TypeShowCounter counter = TypeShowCounter.getInstance();
        counter.recordTypeShow("splash");
        counter.recordTypeShow("splash");
        counter.recordTypeShow("banner");

        assertEquals(2, counter.getTodayShowCount("splash"));
        assertEquals(9, counter.getTotalShowCount("splash"));
        assertEquals(1, counter.getTodayShowCount("banner"));
        assertEquals(0, counter.getTotalShowCount("reward"));
    }
}
