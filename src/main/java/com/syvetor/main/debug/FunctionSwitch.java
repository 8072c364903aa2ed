/*
 * Builds the debug menu's Functions model with one switch that shows whether logging is on and
 * turns it on or off through LogHelper.
 */
package com.syvetor.main.debug;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemSwitchFac;

import unnamed.AppHelper;
import unnamed.LogHelper;

/** The debug menu's switches: the app's logging. */
public class FunctionSwitch {

    /**
     * Builds a new model on every call, bound to the application context rather than an activity.
     */
    public static DebugModel getDebugModel() {
        return DebugModel.newDebugModel(AppHelper.getApplication(), "Functions").appendItem(
                new DebugModelItemSwitchFac().create(new DebugModelItemSwitchFac.DebugModelItemSwitch.ISettingSwitch() {
                    @Override
                    public boolean defaultValue() {
                        // Starts from LogHelper's current state, which MainApplication sets from
                        // AppConfig5 and which this switch may have changed since.
                        return LogHelper.isEnabled();
                    }

                    @Override
                    public void onChangeValue(Context context, boolean newValue) {
                        // The new value goes straight to LogHelper and takes effect at once.
                        LogHelper.setEnabled(newValue);
                    }

                    @Override
                    public String showTitle() {
                        return "Logging";
                    }

                    @Override
                    public boolean canClick() {
                        // Always clickable.
                        return true;
                    }
                }));
    }
}
