package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.hongbao.permission.HBCheckPermissionActivity;
import com.syvetor.hongbao.router.HBMainBusinessService;

import org.greenrobot.eventbus.EventBus;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppFacade;
import unnamed.LoginGuard;
import unnamed.PendingUrlEvent;
import unnamed.PrivacyPolicyManager;

/**
 * The app's first start as the program joins it: Application -> AppStarter -> MainActivity -> the main
 * business service (consent, permission screen, pending URL). The app's singletons keep the first
 * Application, so this class runs in a sandbox of its own (the instrumented package only sets it apart).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.syvetor.main.debug")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AppShellStartTest {

    @Test
    public void a_firstStartAsksConsentThenPermissionsAndPostsThePendingUrl() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentManager hub = ComponentManager.Companion.getInstance();
        // the Application ran AppStarter.preInit/init: the ad SDK knows the main page, consent still pending
        assertEquals(MainActivity.class, AppFacade.getConfig().getJumpActivity());
        assertTrue(hub.getAdSdkService().getPreInitMode());
        assertTrue(hub.getMainProvider() instanceof HBMainBusinessService);

        // a configuration that always asks for consent, and the consent state of a fresh install (read before the
        // start writes its flags: the hidden keys read as one empty key)
        AppFacade.setConfig(AppFacade.getConfig().toBuilder().setExclusive(true).build());
        assertFalse(PrivacyPolicyManager.getInstance().isLogoutPending());
        assertFalse(LoginGuard.getInstance().isLoggedOut());
        Intent open = new Intent(app, MainActivity.class).putExtra("", "https://example.org/task");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, open).setup();

        // MainActivity's creation started the app (AppStarter.start through ActivityLifecycleTracker)
        assertFalse(hub.getAdSdkService().getPreInitMode());
        assertEquals(main.get().getLocalClassName(), hub.getActivityProvider().getShowingActivityName());
        ShadowLooper.idleMainLooper();
        assertEquals("https://example.org/task", EventBus.getDefault().getStickyEvent(PendingUrlEvent.class).url);

        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // agreed: the permission gate opens its screen, which lets the page go on
        Intent permission = shadowOf(app).getNextStartedActivity();
        assertEquals(HBCheckPermissionActivity.class.getName(), permission.getComponent().getClassName());
        ActivityController<HBCheckPermissionActivity> screen =
                Robolectric.buildActivity(HBCheckPermissionActivity.class, permission).setup();
        assertTrue(screen.get().isFinishing());
        assertTrue(PrivacyPolicyManager.getInstance().isLogoutPending());

        // the lifecycle tracker follows the pages: the one resumed last shows until it goes
        assertEquals(screen.get().getLocalClassName(), hub.getActivityProvider().getShowingActivityName());
        screen.pause().stop().destroy();
        assertNull(hub.getActivityProvider().getShowingActivityName());
    }

    @Test
    public void b_permissionScreenRemembersADenialForADay() {
        Application app = RuntimeEnvironment.getApplication();
        int[] answers = new int[2];
        HBCheckPermissionActivity.PermissionCallback callback = new HBCheckPermissionActivity.PermissionCallback() {
            @Override
            public void onAllowed() {
                answers[0]++;
            }

            @Override
            public void onRejected() {
                answers[1]++;
            }
        };
        assertTrue(HBCheckPermissionActivity.needRequestPermission(app));
        HBCheckPermissionActivity.requestPermission(callback);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // the screen's permission list is empty, so it allows at once; the user then denies
        HBCheckPermissionActivity first = Robolectric.buildActivity(HBCheckPermissionActivity.class, intent).create().get();
        assertEquals(1, answers[0]);
        first.onStorageDenied();
        ShadowLooper.idleMainLooper();
        assertEquals(1, answers[1]);
        assertFalse(HBCheckPermissionActivity.needRequestPermission(app));

        // within the day the screen answers at once, without showing its statement
        HBCheckPermissionActivity again = Robolectric.buildActivity(HBCheckPermissionActivity.class, intent).create().get();
        assertTrue(again.isFinishing());
        assertNull(again.findViewById(com.syvetor.hongbao.R.id.permission_storage));
        assertEquals(2, answers[1]);
        assertEquals(1, answers[0]);
    }
}
