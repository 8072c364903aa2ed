package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's MMKV stores keep their values across a restart of the app, until they are cleared. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    @Before
    public void start() {
        StorageManager.getInstance().init(); // as AppStarter.preInit does at each start
    }

    @Test
    public void valuesOutliveARestart() {
        KvStore.putLong(42L);
        start();
        assertEquals(42L, KvStore.getLong2());
    }

    @Test
    public void clearedStoresStayClearedAfterARestart() {
        KvStore.putString("kept");
        StorageManager.getInstance().clear();
        assertEquals("", KvStore.readString());
        start();
        assertEquals("", KvStore.readString());
    }
}
