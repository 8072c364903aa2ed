package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talratra.guang.pack.activity.AppUnusableNoticeActivity;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The account gate (LoginGuard, in a class of its own: its singleton keeps the block): the server's account
 * answer (handleResponse, which nothing in the tree calls) blocks the app or logs the account out, and the
 * next check (checkAccount, as the consent dialog runs it) shows the screen that says so.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginGuardTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Boolean> blocked = new ArrayList<>();

    private final StateCallback check = new StateCallback() {
        @Override
        public void onFinished() {
        }

        @Override
        public void onStateChanged(boolean enabled) {
            blocked.add(enabled);
        }
    };

    private static AppConfig answer(int status, boolean logout, boolean unusable) {
        AppConfig config = new AppConfig();
        config.statusCode = status;
        config.sticky = logout;
        config.notifyEnabled = logout;
        config.autoStart = unusable;
        return config;
    }

    /** The screen that the gate started: made and shown, with its text. */
    private String shownScreen(Class<? extends Activity> expected) {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(expected, started).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void theServersAnswerLogsOutThenBlocksTheAccount() {
        LoginGuard guard = LoginGuard.getInstance();
        guard.handleResponse(answer(500, true, true)); // not the server's OK: nothing changes
        guard.checkAccount(check);
        assertNull(shadowOf(app).getNextStartedActivity());

        guard.handleResponse(answer(200, true, false));
        guard.checkAccount(check);
        assertEquals(app.getString(com.talratra.guang.R.string.account_logout_tip), shownScreen(LogoutTipActivity.class));

        guard.handleResponse(answer(200, false, true));
        guard.checkAccount(check);
        assertEquals(app.getString(com.talratra.guang.R.string.account_unusable_notice), shownScreen(AppUnusableNoticeActivity.class));
        assertEquals(List.of(false, true, true), blocked);
    }
}
