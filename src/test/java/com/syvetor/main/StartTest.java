/*
 * Checks that Robolectric builds the manifest's MainApplication and that MainActivity, started
 * through it, shows the text given to onCallbackResult in its main_status view.
 */
package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void mainActivityComesUpThroughTheApplication() {
        // The manifest's Application class is in place before any activity is built.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onCallbackResult("done");
        assertEquals("done", ((TextView) activity.findViewById(com.syvetor.hongbao.R.id.main_status)).getText().toString());
    }
}
