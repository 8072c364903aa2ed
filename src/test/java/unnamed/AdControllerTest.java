package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One slot driven by AdController over AdLoadController: start asks the preload gate, then loads; the load's
 * outcome goes through the slot's CompositeAdListener to the controller's callback and to each added listener.
 */
@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {

    private final List<String> events = new CopyOnWriteArrayList<>();

    /** A listener that notes each event it hears, under a name. */
    private AdLoadListener2 recorder(String name) {
        return (AdLoadListener2) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AdLoadListener2.class},
                (proxy, method, args) -> {
                    events.add(name + " " + method.getName());
                    return null;
                });
    }

    @Test
    public void aLoadWhileTheSdkIsOffFailsToTheCallbackAndEveryListener() throws Exception {
        AdController controller = new AdController(RuntimeEnvironment.getApplication(), new TextHolder("1001"),
                new AdData2(), recorder("callback"));
        controller.addListener(recorder("listener"));
        assertEquals("1001", controller.getAdPosition());

        // the server has not switched the ad SDK on (AdConfigManager's client bid flag)
        controller.start();
        NetTests.await(() -> events.size() >= 2);
        assertEquals("[callback onAdFailed, listener onAdFailed]", events.toString());
        assertEquals(true, controller.isStarted());
    }
}
