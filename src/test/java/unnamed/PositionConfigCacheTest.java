/*
 * Exercises PositionConfigCache on the storage that StorageManager sets up before each test. A
 * position config converted from AdConfigConverterTest's sample reply is saved under "p1" and
 * loaded back marked as cached, and an id never stored loads null. A config put in memory is
 * returned as the same instance. The second test shows that saveSourceList records an update time
 * only once the global config has position ad types.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PositionConfigCacheTest {

    @Before
    public void start() {
        // Runs before every test so that the cache's saves and loads have their storage ready.
        StorageManager.getInstance().init();
    }

    @Test
    public void positionConfigComesBackMarkedAsCachedAndMemoryConfigsStandIn() throws Exception {
        PositionConfigBean bean = AdConfigConverter.toPositionConfig(AdConfigConverterTest.positionReply());
        PositionConfigCache.savePositionConfig("p1", bean);

        PositionConfigBean back = PositionConfigCache.loadPositionConfigFromCache("p1");
        assertTrue(back.isConfigFromCache());
        // "945" and "stg7" are the ad id and strategy id carried by the sample reply, so they show
        // the whole bean survived the round trip.
        assertEquals("945", back.getAdConfig().get(0).getAdId());
        assertEquals("stg7", PositionConfigCache.getStgId("p1"));

        assertNull(PositionConfigCache.loadPositionConfigFromCache("p9"));   // never stored

        PositionConfigBean inMemory = new PositionConfigBean();
        PositionConfigCache.putMemoryPositionConfig("p3", inMemory);
        // assertSame proves the memory path hands back the very object that was put, not a rebuilt
        // copy.
        assertSame(inMemory, PositionConfigCache.getPositionConfig("p3"));
    }

    @Test
    public void globalConfigIsStoredOnlyWithItsAdTypes() {
        AdConfig3 empty = new AdConfig3();
        empty.ip = "none";
        PositionConfigCache.saveSourceList(empty);
        // With no positionAdTypeConfigs the config is not stored, so the last update time stays 0.
        assertEquals(0, PositionConfigCache.getLastUpdateTime());

        AdConfig3 config = new AdConfig3();
        config.ip = "10";
        config.positionAdTypeConfigs = new ArrayList<>();
        config.positionAdTypeConfigs.add(AdConfig3.PositionAdType.createDefault());
        PositionConfigCache.saveSourceList(config);
        assertTrue(PositionConfigCache.getLastUpdateTime() > 0);
    }
}
