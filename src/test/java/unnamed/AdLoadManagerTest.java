/*
 * Drives AdLoadManager through a listener that records each callback's name in the shared heard
 * list. It advances Robolectric's main looper to run posted tasks and let waits elapse, then
 * compares the names recorded. The last two tests turn pre-init mode off, register the test
 * platform, keep a config per slot and put pre-init mode back in finally.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

/**
 * The splash's primary and backup slots (AdLoadManager over the component hub's slots): what the host hears
 * when both are refused, when no ad comes within the splash config's (AdConfig2) wait, and when the splash shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoadManagerTest {

    /**
     * Every manager made in a test adds to this one list; copy-on-write so the polling in
     * NetTests.await can read it while callbacks add to it.
     */
    private final List<String> heard = new CopyOnWriteArrayList<>();

    /**
     * Each call makes a new manager, but all report into the same list; onLoadingChanged records
     * only "changed" without its flag, so an exact-list assertion fails if any loading change is
     * heard.
     */
    private AdLoadManager manager() {
        AdLoadManager manager = new AdLoadManager();
        manager.setAdLoadListener(new AdLoadManager.AdLoadListener() {
            @Override public void onAdLoaded() { heard.add("loaded"); }
            @Override public void onAdHidden() { heard.add("hidden"); }
            @Override public void onAdExpired() { heard.add("expired"); }
            @Override public void onAdShown() { heard.add("shown"); }
            @Override public void onAdDismissed() { heard.add("dismissed"); }
            @Override public void onLoadingChanged(boolean isLoading) { heard.add("changed"); }
        });
        return manager;
    }

    @Test
    public void beforeConsentBothSlotsAreRefusedSoTheSplashIsHiddenAndItsWaitCancelled() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AdLoadManager manager = manager();
        // The wait is scheduled before the load, so the 13-second idle below checks that the
        // refusal cancelled it.
        manager.scheduleTimeouts();
        manager.loadAd(activity, "splash-a", "splash-b", new FrameLayout(activity));
        // Runs posted tasks without moving the clock; the assertion takes distinct names, so
        // repeated hidden calls from the two slots still pass.
        ShadowLooper.idleMainLooper();
        // each slot's load and show are refused: the host hears only that the splash has no ad
        assertEquals(List.of("hidden"), heard.stream().distinct().collect(Collectors.toList()));

        heard.clear();
        // 13 seconds is past the 12-second wait the next test measures, so a wait left running
        // would have added "expired".
        ShadowLooper.idleMainLooper(13, TimeUnit.SECONDS);
        assertEquals(List.of(), heard);
        manager.selectAndShow(activity);
        assertNull(manager.getCurrentAd());
    }

    @Test
    public void withNoAdTheSplashExpiresAtTheConfigsWaitAndAnUnreadableConfigKeepsItsDefault() {
        // A value that is not a list leaves the wait at its default: the idles below put the
        // expiry at 11,900 + 100 = 12,000 ms.
        AdConfig2.getInstance3().updateConfig("not a list");
        manager().scheduleTimeouts();
        ShadowLooper.idleMainLooper(11_900, TimeUnit.MILLISECONDS);
        assertEquals(List.of(), heard);
        // The last 100 ms reaches 12 seconds, and expiry is heard exactly once.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(List.of("expired"), heard);
    }

    @Test
    public void aSplashWhoseSourceTellsItsShowAsTheExposureIsHeardShownOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentManager.AdSdkService sdk = ComponentManager.Companion.getInstance().getAdSdkService();
        sdk.setPreInitMode(app, false);
        try {
            // after consent, a kept position whose ad tells its show as the exposure (onAdReady), as CSJ's splash does
            AdLoadCoreTest.sdkOnWithTestPlatform();
            AdPositionSessionTest.keptPosition("splash-a", "ready:4");
            Activity activity = Robolectric.setupActivity(Activity.class);
            AdLoadManager manager = manager();
            manager.loadAd(activity, "splash-a", null, new FrameLayout(activity));
            NetTests.await(() -> heard.contains("loaded"));
            manager.selectAndShow(activity);
            ShadowLooper.idleMainLooper();
            // The exact list shows one shown call and no loading change after the ready signal.
            assertEquals(List.of("loaded", "shown"), heard);
        } finally {
            sdk.setPreInitMode(app, true);
        }
    }

    @Test
    public void aBackupThatFailsAfterThePrimaryLoadedLeavesTheHostToldOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentManager.AdSdkService sdk = ComponentManager.Companion.getInstance().getAdSdkService();
        sdk.setPreInitMode(app, false);
        try {
            AdLoadCoreTest.sdkOnWithTestPlatform();
            AdPositionSessionTest.keptPosition("splash-c", "ok:4");
            AdPositionSessionTest.keptPosition("splash-d", "fail:late");
            Activity activity = Robolectric.setupActivity(Activity.class);
            AdLoadManager manager = manager();
            manager.loadAd(activity, "splash-c", "splash-d", new FrameLayout(activity));
            NetTests.await(() -> heard.contains("loaded"));
            // the backup's refusal comes a second later, after the primary's load was told
            AtomicBoolean backupFailed = ReflectionHelpers.getField(manager, "backupFailed");
            NetTests.await(() -> {
                // Each poll moves the clock one second so the backup's delayed refusal can run,
                // and polling stops once the flag is set.
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                return backupFailed.get();
            });
            // Only the primary's load is heard; the backup's later failure adds neither hidden nor
            // expired.
            assertEquals(List.of("loaded"), heard);
        } finally {
            sdk.setPreInitMode(app, true);
        }
    }
}
