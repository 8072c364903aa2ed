package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The reward-video task as the app runs it: it waits for its ad time, then loads a reward slot through the hub. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RewardAdLoaderTest {

    @Before
    public void contentMayShow() {
        // the stored content flag is set and the remote switch is off: SettingsStore.canShowContent
        SettingsStore.getInstance().writeBoolPrefApply(false);
        ComponentManager.Companion.getInstance().getConfigProvider().setRemoteSwitch(false);
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** The awaited answer is "no ad": the task ends with the page not shown and loads nothing. */
    @Test
    public void a_noAdAnswerEndsTheWaitWithoutLoading() {
        RewardAdLoader loader = RewardAdLoader.getInstance();
        loader.start();
        loader.setResultTime(RewardAdLoader.NO_AD_TIME);

        assertFalse(EventBus.getDefault().getStickyEvent(Toggle.class).getEnabled());
        assertNull(loader.adComponent);
    }

    /** An ad time answers the wait: a slot for it loads through the hub's ad provider; before consent it fails and the task ends. */
    @Test
    public void b_adTimeLoadsTheSlotAndItsFailureEndsTheTask() {
        RewardAdLoader loader = RewardAdLoader.getInstance();
        loader.start();
        loader.setResultTime(1234L);

        assertNotNull(loader.adComponent);
        assertEquals("1234", loader.adComponent.getConfig().getSlotId());
        assertNull(EventBus.getDefault().getStickyEvent(Toggle.class));
        ShadowLooper.idleMainLooper();
        assertFalse(EventBus.getDefault().getStickyEvent(Toggle.class).getEnabled());
    }
}
