package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CsjScratchProbeTest {
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void probe() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Class c = com.talratra.guang.adsource.csjsource.CsjSourceInitializer.class;
        System.out.println("PROBE before=" + androidx.startup.AppInitializer.getInstance(app).isEagerlyInitialized(c));
        app.getContentResolver().acquireContentProviderClient("com.seltara.mmyszd.androidx-startup");
        System.out.println("PROBE after=" + androidx.startup.AppInitializer.getInstance(app).isEagerlyInitialized(c));
    }
}
