/*
 * Checks NotificationUtils against Robolectric's shadow NotificationManager. Notifications start
 * enabled; once the shadow turns them off, both the app-wide check and the check for a named
 * channel report false. Opening the notification settings starts an activity.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Whether the app may notify, and the way to the settings where the user turns it on. */
@RunWith(RobolectricTestRunner.class)
public class NotificationUtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void notificationsTurnedOffAreSeenAndTheSettingsAreOpened() {
        assertTrue(NotificationUtils.isNotificationEnabled(app));
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        assertFalse(NotificationUtils.isNotificationEnabled(app));
        // The "downloads" channel was never created, and notifications are off, so the check is
        // false.
        assertFalse(NotificationUtils.isNotificationChannelEnabled(app, "downloads"));

        NotificationUtils.openNotificationSettings(app);
        // Only checks that some activity was started, not which settings screen.
        assertNotNull(shadowOf(app).getNextStartedActivity());
    }
}
