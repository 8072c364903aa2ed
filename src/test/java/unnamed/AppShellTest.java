package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.syvetor.hongbao.debug.JYDebug;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemSwitchFac;
import com.talratra.guang.pack.activity.PermissionTipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

/** The app shell's own rules: the permission tip's timing, the consent token lookup, the debug switch. */
@RunWith(RobolectricTestRunner.class)
public class AppShellTest {

    @Test
    public void permissionTipShowsAfterHalfASecondAndClosesWhenAnswered() {
        Application app = RuntimeEnvironment.getApplication();
        PermissionTipDelayer tips = new PermissionTipDelayer();
        tips.showTip("why the app asks");
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(app).peekNextStartedActivity());
        tips.cancelTip();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shadowOf(app).peekNextStartedActivity());

        tips.showTip("why the app asks");
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionTipActivity.class.getName(), intent.getComponent().getClassName());
        PermissionTipActivity tip = Robolectric.buildActivity(PermissionTipActivity.class, intent).setup().get();
        assertEquals("why the app asks", findText(tip).getText().toString());
        assertFalse(tip.isFinishing());
        tips.cancelTip();
        ShadowLooper.idleMainLooper();
        assertTrue(tip.isFinishing());
    }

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
        consent.requestConfig(callback, true);
        consent.requestConfig(callback, false);
        ShadowLooper.idleMainLooper();
        assertEquals(2, results.size());
        assertFalse(results.get(0).isSuccess());
        assertFalse(consent.isCachedValid());
        assertFalse(consent.isSwitchOn());
    }

    @Test
    public void debugSwitchFlipsItsStoredValueOnlyWhereItsSettingAllowsClicks() {
        Application app = RuntimeEnvironment.getApplication();
        DebugModel model = JYDebug.buildDebugModel();
        DebugModelItem item = model.getItems().get(0);
        boolean before = JYDebug.isSwitchOn();
        item.onClick(app);
        assertEquals(!before, JYDebug.isSwitchOn());
        item.onClick(app);
        assertEquals(before, JYDebug.isSwitchOn());

        boolean[] changed = {false};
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
}
