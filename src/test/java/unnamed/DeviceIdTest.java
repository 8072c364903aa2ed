package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The OAID that the identifier lookup found goes into the requests, but only once the user has agreed; a caller
 * that asks while the lookup runs is answered when it ends.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void oaidReachesTheRequestsAfterTheAgreement() {
        AppContext.appendLogEntry("5f0e9a7c"); // as IdentifierFetcher hands on what it found
        assertEquals("", DeviceInfoHelper.getOaidWithFallback(context));
        SettingsStore.getInstance().markBoolPrefTrue(); // as AppStarter.start does once the user agreed
        assertEquals("5f0e9a7c", DeviceInfoHelper.getOaidWithFallback(context));
        assertEquals("5f0e9a7c", ComponentManager.Companion.getInstance().getDeviceIdProvider().getMdidInfo().getOaid());
    }

    @Test
    public void aSecondCallerDuringTheLookupIsAnsweredToo() throws Exception {
        AppFacade.setConfig(AdConfig5.newBuilder().setAppName("app").build());
        IdentifierFetcher.startTime = -1L;
        IdentifierFetcher fetcher = new IdentifierFetcher(context);
        AtomicInteger first = new AtomicInteger();
        AtomicInteger second = new AtomicInteger();
        fetcher.getOaid(context, first::incrementAndGet);
        fetcher.getOaid(context, second::incrementAndGet); // while the first lookup still runs
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(OpenAnmsIdFetcher.START_DELAY_MS));
        NetTests.await(() -> first.get() == 1 && second.get() == 1);
        assertEquals(1, first.get());
        assertEquals(1, second.get());
    }
}
