/*
 * Exercises assorted app-shell helpers under Robolectric, one rule per test: the permission tip's
 * delay, the consent lookup, sharing, debug switches, a JS-driven ad component loader, check-in
 * rules, channel ranges, permission requests, the login guard, the policy dialog, debug routes,
 * environment checks, the session reporter, bar helpers, a dialog and a list holder. Main-looper
 * work is driven by hand with ShadowLooper.idleMainLooper, so where a call sits relative to an
 * idle decides what a test sees. Network cases point PropertyStore's API_HOST at a LocalBackend
 * and clear it in finally.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvetor.hongbao.base.BaseViewHolder;
import com.syvetor.hongbao.base.NavBarColor000000Dialog;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import backend.LocalBackend;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.syvetor.hongbao.util.UserGroupTestManager;
import com.syvetor.main.debug.DebugCreateRoute;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.syvetor.hongbao.debug.JYDebug;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemSwitchFac;
import com.talratra.guang.pack.activity.PermissionTipActivity;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

/** The app shell's own rules: the permission tip's timing, the consent token lookup, the debug switch, the bar helpers. */
@RunWith(RobolectricTestRunner.class)
public class AppShellTest {

    /**
     * A page's stop flushes the stat queue (EventTracker2), whose thread ends soon after the start at the queue's
     * hidden SQL; Robolectric would then fail every later post to it within that test: the posts just wait.
     */
    @BeforeClass
    public static void statQueuePostsOutliveItsThread() {
        // Set once for the whole class, so it holds for every test here.
        ShadowPausedLooper.setIgnoreUncaughtExceptions(true);
    }

    @Test
    public void permissionTipShowsAfterHalfASecondAndClosesWhenAnswered() {
        Application app = RuntimeEnvironment.getApplication();
        PermissionTipDelayer tips = new PermissionTipDelayer();
        tips.showTip("why the app asks");
        // At 400 ms nothing has started. Cancelling before the 500 ms mark drops the pending
        // launch, and a further second of idling shows it does not fire late.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(app).peekNextStartedActivity());
        tips.cancelTip();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shadowOf(app).peekNextStartedActivity());

        tips.showTip("why the app asks");
        // After a full 500 ms the tip activity is started; building it from that very intent shows
        // the given text in its first content child.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionTipActivity.class.getName(), intent.getComponent().getClassName());
        PermissionTipActivity tip = Robolectric.buildActivity(PermissionTipActivity.class, intent).setup().get();
        assertEquals("why the app asks", findText(tip).getText().toString());
        assertFalse(tip.isFinishing());
        // Cancelling while the tip is on screen finishes the activity once the looper runs.
        tips.cancelTip();
        ShadowLooper.idleMainLooper();
        assertTrue(tip.isFinishing());
    }

    /**
     * Relies on the tip's layout putting its TextView first in the content frame.
     */
    private static TextView findText(PermissionTipActivity activity) {
        return (TextView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void consentTokenLookupAnswersEveryWaitingCallerWithoutAnOaidService() {
        ConsentManager consent = ConsentManager.getInstance();
        List<ConfigResult> results = new ArrayList<>();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(ConfigResult result) {
                results.add(result);
            }
        };
        // Both requests are made before the looper runs, and both must be answered. The first
        // answer is a failure, and afterwards the cache is not valid and the switch is off.
        consent.requestConfig(callback, true);
        consent.requestConfig(callback, false);
        ShadowLooper.idleMainLooper();
        assertEquals(2, results.size());
        assertFalse(results.get(0).isSuccess());
        assertFalse(consent.isCachedValid());
        assertFalse(consent.isSwitchOn());
    }

    @Test
    public void sharingTextOpensTheChooserFromTheApplication() {
        // No page is passed, so the chooser intent is started from the application.
        AppHelper.shareText("look at this", "a subject");
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    }

    @Test
    public void debugSwitchFlipsItsStoredValueOnlyWhereItsSettingAllowsClicks() {
        Application app = RuntimeEnvironment.getApplication();
        DebugModel model = JYDebug.buildDebugModel();
        // Takes the model's first item as the switch. Two clicks flip the stored value and flip it
        // back, leaving the state as it was found.
        DebugModelItem item = model.getItems().get(0);
        boolean before = JYDebug.isSwitchOn();
        item.onClick(app);
        assertEquals(!before, JYDebug.isSwitchOn());
        item.onClick(app);
        assertEquals(before, JYDebug.isSwitchOn());

        boolean[] changed = {false};
        // A switch whose canClick returns false must ignore a click: onChangeValue never runs, and
        // it stays checked at its default of true.
        DebugModelItem locked = new DebugModelItemSwitchFac().create(new DebugModelItemSwitchFac.DebugModelItemSwitch.ISettingSwitch() {
            @Override
            public boolean defaultValue() {
                return true;
            }

            @Override
            public void onChangeValue(Context context, boolean newValue) {
                changed[0] = true;
            }

            @Override
            public String showTitle() {
                return "locked";
            }

            @Override
            public boolean canClick() {
                return false;
            }
        });
        locked.onClick(app);
        assertFalse(changed[0]);
        assertTrue(((DebugModelItemSwitchFac.DebugModelItemSwitch) locked).isChecked());
    }

    @Test
    public void aJsAskedAdComponentReportsItsStatesAndOnlyAKnownOneCanPause() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityComponentLoader loader = new ActivityComponentLoader(page);
        List<String> states = new ArrayList<>();
        // the page names the position under the (hidden) key; before consent the load is refused: state 2
        JSONObject ask = new JSONObject().put("", "task-ad");
        // A request that names a position gets a non-null handle back; the reported state is read
        // only after the looper has run.
        assertTrue(loader.loadComponent(ask, states::add) != null);
        ShadowLooper.idleMainLooper();
        assertEquals("[{\"\":2}]", states.toString());
        // Pausing the position just loaded succeeds. Resuming a position never loaded fails,
        // pausing a request with no position fails, and a null request loads nothing.
        assertTrue(loader.tryPause(ask));
        assertFalse(loader.tryResume(new JSONObject().put("", "never-loaded")));
        assertFalse(loader.tryPause(new JSONObject()));
        assertNull(loader.loadComponent(null, states::add));
    }

    @Test
    public void checkInRewardRulesAndAnUnrecordedLaunchHistoryGivesNoCheckIn() {
        // the launch-day counters stand under hidden keys that nothing in the app writes
        assertFalse(CheckInUtil.checkInToday(true));
        // Four ints per case. First arguments 0 and 1 each have one true and one false case, 2
        // gives true, and 3 gives false in the one case tried.
        assertTrue(CheckInUtil.matchesRewardRule(0, 0, 3, 2));
        assertFalse(CheckInUtil.matchesRewardRule(0, 1, 3, 2));
        assertTrue(CheckInUtil.matchesRewardRule(1, 2, 1, 9));
        assertFalse(CheckInUtil.matchesRewardRule(1, 1, 2, 1));
        assertTrue(CheckInUtil.matchesRewardRule(2, 1, 7, 1));
        assertFalse(CheckInUtil.matchesRewardRule(3, 0, 1, 1));
    }

    @Test
    public void channelsSixtyOneToSeventyTwoFailTheVersionRangeAndUserGroupsNeedAGroup() {
        try {
            // The channel is forced on ChannelUtils2 and set back to null in finally. "65" lies in
            // 61 to 72 and fails both the range check and the primary token check, while "80" and
            // the non-numeric "store" pass the range check.
            ChannelUtils2.channel = "65";
            assertFalse(ValidityChecker.TokenChecker.checkVersionRange());
            assertFalse(ValidityChecker.checkPrimaryToken());
            ChannelUtils2.channel = "80";
            assertTrue(ValidityChecker.TokenChecker.checkVersionRange());
            ChannelUtils2.channel = "store";
            assertTrue(ValidityChecker.TokenChecker.checkVersionRange());
        } finally {
            ChannelUtils2.channel = null;
        }
        UserGroupTestManager groups = UserGroupTestManager.Companion.getInstance();
        // Null and empty group lists never contain the current process.
        assertFalse(groups.containsCurrentProcess(null));
        assertFalse(groups.containsCurrentProcess(""));
        // a device without an OAID has slot -1; the list's separator is hidden (splits per character): no match
        assertEquals(-1, CodeUtils.currentSlot());
        assertFalse(groups.containsCurrentProcess("-1"));
    }

    @Test
    public void aOneOffPermissionThatTheAppDoesNotDeclareIsDeniedBeforeItsTipShows() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> answers = new ArrayList<>();
        PermissionHelper2.getInstance().requestPermission(page, "", () -> answers.add("granted"), () -> answers.add("denied"));
        // A second of looper time passes, and both callbacks have run in the order granted then
        // denied.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // the permission's name is hidden (empty): the permission utility grants none of it and denies it, and the tip never shows
        assertEquals(List.of("granted", "denied"), answers);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void revokingConsentAsksFirstAndKeepingItLetsThePageGoOn() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> heard = new ArrayList<>();
        LoginGuard guard = LoginGuard.getInstance();
        // without a page attached, a confirmed release only ends what waited for the tip
        guard.release(true);
        assertNull(ShadowDialog.getLatestDialog());
        // With a login state saved and a page attached, release(true) now shows a revoke dialog.
        // Its negative button keeps consent, so the listener's onLoadStart runs and the page is
        // not finishing.
        guard.saveLoginState(false, true, 0);
        guard.attach(page, new AdStateListener() {
            @Override
            public void onStateChanged(int state) {
            }

            @Override
            public void onLoadStart() {
                heard.add("go on");
            }
        });
        guard.release(true);
        AlertDialog revoke = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(revoke.isShowing());
        revoke.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("go on"), heard);
        assertFalse(page.isFinishing());
    }

    @Test
    public void aNewPolicyVersionFromTheServerShowsTheChangeDialog() throws Exception {
        LocalBackend backend = NetTests.backend();
        // The backend's URL becomes the API host so that fetchPolicyConfig talks to it; finally
        // clears it and stops the server.
        PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, backend.url());
        try {
            Activity page = Robolectric.buildActivity(Activity.class).setup().get();
            // no answer held for the path yet: the request fails and nothing shows
            PrivacyPolicyManager.getInstance().fetchPolicyConfig(page);
            NetTests.await(() -> !backend.events().isEmpty());
            // A second of looper time lets any posted dialog appear before the check that none
            // did.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertNull(ShadowDialog.getLatestDialog());

            // The path recorded from the first request is now answered with code 0 and a body, so
            // the second fetch ends in a showing dialog.
            backend.putConfig(backend.events().get(0).path, 0, "{\"\":{\"\":true}}");
            PrivacyPolicyManager.getInstance().fetchPolicyConfig(page);
            NetTests.await(() -> ShadowDialog.getLatestDialog() != null);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, null);
            backend.stop();
        }
    }

    @Test
    public void theDebugRouteEntryOpensARouteAndALostRouteIsTracked() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        DebugModel entry = new DebugCreateRoute().getDebugModel(page);
        // the start enables the analytics after the user's consent
        SensorsDataAPI.sharedInstance().enableDataCollect();
        int tracked = SensorsDataAPI.sharedInstance().getTrackedEvents().size();
        // The entry's action opens an input dialog. A path no route matches is typed and
        // confirmed, and exactly one more Sensors event is tracked.
        entry.getAction().run();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((android.view.ViewGroup) ask.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("/nowhere/page");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(tracked + 1, SensorsDataAPI.sharedInstance().getTrackedEvents().size());
        // an empty path opens nothing
        RouteNavigator.openRoute("", page);
        assertEquals(tracked + 1, SensorsDataAPI.sharedInstance().getTrackedEvents().size());
    }

    @Test
    public void anOrdinaryDeviceIsNoHighRisk() {
        Application app = RuntimeEnvironment.getApplication();
        // The Robolectric device is not high risk, and the channel list has two entries with
        // primaryChannel second.
        assertFalse(EnvironmentChecker.isHighRisk(app));
        List<String> channels = EnvironmentChecker.getChannelList();
        assertEquals(2, channels.size());
        assertEquals(EnvironmentChecker.primaryChannel, channels.get(1));
    }

    @Test
    public void aStartedPageOpensASessionOnceAndAStartRightAfterAPauseDoesNot() throws Exception {
        LocalBackend backend = NetTests.backend();
        PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, backend.url());
        Application app = RuntimeEnvironment.getApplication();
        ActivityLifecycleReporter reporter = new ActivityLifecycleReporter();
        // Registered on the application so it sees the built page's lifecycle; it is unregistered
        // in finally so later tests do not report sessions.
        app.registerActivityLifecycleCallbacks(reporter);
        try {
            org.robolectric.android.controller.ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
            NetTests.await(() -> !backend.events().isEmpty());
            // Setting up one page sends exactly one event to the backend.
            assertEquals(1, backend.events().size());
            // back within the 30 s after the pause: the same session, no second event
            page.pause().stop().start();
            // The sleep and the idle give any second event time to reach the backend before the
            // count is read again.
            Thread.sleep(300);
            ShadowLooper.idleMainLooper();
            assertEquals(1, backend.events().size());
        } finally {
            app.unregisterActivityLifecycleCallbacks(reporter);
            PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, null);
            backend.stop();
        }
    }

    @Test
    public void statusBarHelpersColourTheWindowAndSkipAMissingPage() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        Window window = page.getWindow();
        // Sets the colour, turns on drawing of system bar backgrounds, and sets the
        // layout-fullscreen and layout-stable flags; the masked compare ignores any other
        // visibility flags.
        StatusBarUtils.setStatusBarColor(page, 0xFF336699);
        assertEquals(0xFF336699, window.getStatusBarColor());
        assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0);
        int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        assertEquals(layoutFlags, window.getDecorView().getSystemUiVisibility() & layoutFlags);
        // The reported height equals 25 dp converted by DeviceUtils.dpToPx.
        assertEquals(DeviceUtils.dpToPx(page, 25), StatusBarUtils.getStatusBarHeight(page));
        // A null page gives false instead of throwing.
        assertFalse(StatusBarUtils.setDarkStatusBar(null));
        assertFalse(StatusBarUtils.isLightStatusBar(null));

        // With true as the second argument, the light status-bar flag is set along with the
        // colour.
        StatusBarUtils3.setStatusBarColor(page, true, 0xFF224466, 0);
        assertEquals(0xFF224466, window.getStatusBarColor());
        assertTrue((window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        View bar = new View(page);
        // A view without layout params is left alone; once it has params, its height becomes the
        // status bar height.
        StatusBarUtils3.adjustViewPadding(page, bar);
        assertNull(bar.getLayoutParams());
        bar.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
        StatusBarUtils3.adjustViewPadding(page, bar);
        assertEquals(StatusBarUtils3.getStatusBarHeight(page.getResources()), bar.getLayoutParams().height);
        // A null page is accepted without error, and setTranslucentStatus then makes the bar
        // colour transparent.
        StatusBarUtils3.setStatusBarLightMode(null, true);
        StatusBarUtils3.setTranslucentStatus(page);
        assertEquals(Color.TRANSPARENT, window.getStatusBarColor());
    }

    @Test
    public void theBlackNavBarDialogPaintsTheBarWhenItOpens() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // theme 0, none given: the dialog falls back to the page's dialog theme
        Dialog dialog = new NavBarColor000000Dialog(page, 0) {
        };
        // The bar starts white, so black after show can only come from opening the dialog.
        dialog.getWindow().setNavigationBarColor(Color.WHITE);
        dialog.show();
        assertEquals(Color.BLACK, dialog.getWindow().getNavigationBarColor());
    }

    @Test
    public void aListHolderIsVisibleOnlyInItsListAndAtABoundPosition() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(page);
        list.setLayoutManager(new LinearLayoutManager(page));
        List<BaseViewHolder> holders = new ArrayList<>();
        // A three-item adapter with 100 px rows; it records each created holder and tells it its
        // position in onBind.
        list.setAdapter(new RecyclerView.Adapter<BaseViewHolder>() {
            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new FrameLayout(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                BaseViewHolder holder = new BaseViewHolder(item);
                holders.add(holder);
                return holder;
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                holder.onBind(position);
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        page.setContentView(list);
        // Idling lets the list lay out and bind its rows before the holders are read.
        ShadowLooper.idleMainLooper();
        BaseViewHolder first = holders.get(0);
        // not yet told its list: not visible
        assertFalse(first.checkViewInListVisible());
        first.setRecyclerView(list);
        // Once given its list, the first bound holder counts as both visible and fully visible.
        assertTrue(first.checkViewInListVisible());
        assertTrue(first.checkViewFullVisible());
        // a holder that no list has bound has no position
        BaseViewHolder loose = new BaseViewHolder(new View(page));
        loose.setRecyclerView(list);
        assertFalse(loose.checkViewInListVisible());
    }
}
