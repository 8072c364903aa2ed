/*
 * Checks how failures become ErrorResult values and toasts. A YGServerError keeps its server code
 * and message, while any other VolleyError gets code -1. NetErrorToast shows the server's message,
 * a timeout tip or the general network tip. showException returns true for these network errors;
 * showError returns false for a non-network exception.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.R;
import com.talratra.guang.base.net.YGServerError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Failures become the app's error results and toasts. */
@RunWith(RobolectricTestRunner.class)
public class NetErrorsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void serverErrorKeepsItsCodeOtherErrorsBecomeMinusOne() {
        YGServerError error = new YGServerError();
        error.setErrorCode(40003);
        error.setMessage("token expired");
        // fromVolleyError copies the server error's code and message unchanged: 40003 and "token
        // expired".
        ErrorResult result = ErrorResult.fromVolleyError(error);
        assertEquals(40003, result.getCode());
        assertEquals("token expired", result.getMessage());

        // A plain VolleyError has no server code, so the result falls back to -1.
        assertEquals(-1, ErrorResult.fromVolleyError(new VolleyError("offline")).getCode());
    }

    @Test
    public void toastShowsTheServersMessageOrTheTipForTheKindOfFailure() {
        YGServerError error = new YGServerError();
        error.setMessage("token expired");
        assertTrue(NetErrorToast.showException(context, error));
        assertEquals("token expired", ShadowToast.getTextOfLatestToast());

        // A TimeoutError carries no message, so the tip for its kind of failure is shown instead.
        assertTrue(NetErrorToast.showException(context, new TimeoutError()));
        assertEquals(context.getString(R.string.yg_sdk_network_error_timeout_tips), ShadowToast.getTextOfLatestToast());

        // not a network failure: the caller's message, or the general tip when it has none
        assertFalse(NetErrorToast.showError(context, new IllegalStateException(), " "));
        // A message of one space counts as none, so the general network tip is shown.
        assertEquals(context.getString(R.string.yg_sdk_net_work_error), ShadowToast.getTextOfLatestToast());
    }
}
