package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One slot driven by AdController over AdLoadController: start asks the preload gate, then loads; the load's
 * outcome goes through the slot's CompositeAdListener to the controller's callback and to each added listener.
 * The fan-out hands the events that only AdLoadListener2 knows to such listeners alone.
 */
@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {

    private final List<String> events = new CopyOnWriteArrayList<>();

    /** A listener of the given type that notes each event it hears (with a TaskInfo's number), under a name. */
    private <T> T recorder(Class<T> type, String name) {
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    String arg = args != null && args[0] instanceof TaskInfo ? " " + ((TaskInfo) args[0]).getNumber() : "";
                    events.add(name + " " + method.getName() + arg);
                    return null;
                }));
    }

    private AdLoadListener2 recorder(String name) {
        return recorder(AdLoadListener2.class, name);
    }

    @Test
    public void aLoadWhileTheSdkIsOffFailsToTheCallbackAndEveryListener() throws Exception {
        AdController controller = new AdController(RuntimeEnvironment.getApplication(), new TextHolder("1001"),
                new AdData2(), recorder("callback"));
        controller.addListener(recorder("listener"));

        // the server has not switched the ad SDK on (AdConfigManager's client bid flag)
        controller.start();
        NetTests.await(() -> events.size() >= 2);
        assertEquals("[callback onAdFailed, listener onAdFailed]", events.toString());
    }

    @Test
    public void aSlotAskedToShowWhileItsOwnLoadIsPendingIsRefreshedOnceWhenTheAdLoads() throws Exception {
        AdLoadCoreTest.sdkOnWithTestPlatform();
        AdPositionSessionTest.keptPosition("pos9", "ok:2");
        AdController controller = new AdController(RuntimeEnvironment.getApplication(), new TextHolder("pos9"),
                new AdData2(), recorder("callback"));
        AdPreloadManager2 gate = AdPreloadManager2.getInstance();

        // its load (start) is pending at the preload gate before the show's route (stop) asks the gate again
        controller.start();
        while (!AdPreloadManager2.getPendingLoads(gate).containsKey("pos9")) {
            Thread.sleep(10);
        }
        controller.stop();
        while (AdPreloadManager2.getCachedKeys(gate, controller) == null || AdPreloadManager2.getCachedKeys(gate, controller).isEmpty()) {
            Thread.sleep(10);
        }
        // the ad loads; the slot, waiting on its own load, is refreshed once and takes the loaded ad
        NetTests.await(() -> events.contains("callback onAdLoaded"));
        ShadowLooper.idleMainLooper();
        assertEquals("[callback onAdLoaded, callback onAdLoaded]", events.toString());
    }

    @Test
    public void fanOutGivesTheFullEventsOnlyToFullListenersAndAnExposureAsAFailedShow() {
        CompositeAdListener fanOut = new CompositeAdListener(recorder("primary"),
                Arrays.asList(recorder(AdEventListener.class, "plain"), null));
        fanOut.onAdExposed();
        assertEquals("[primary onAdShow -500, primary onAdExposed, plain onAdExposed]", events.toString());

        events.clear();
        fanOut.onAdClick(new TaskInfo());
        fanOut.onAdClosed();
        assertEquals("[primary onAdClick 0, primary onAdClosed, plain onAdClosed]", events.toString());
    }
}
