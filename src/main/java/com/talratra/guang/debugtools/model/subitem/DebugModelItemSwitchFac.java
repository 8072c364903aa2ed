package com.talratra.guang.debugtools.model.subitem;

import android.content.Context;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;

import unnamed.DebugItemBuilder;

/** Makes on/off items for the debug menu: each starts at its setting's default and reports every change to it. */
public class DebugModelItemSwitchFac extends DebugItemBuilder<DebugModelItemSwitchFac.DebugModelItemSwitch.ISettingSwitch> {

    @Override
    public DebugModelItem<DebugModelItemSwitch.ISettingSwitch> createItem(DebugModelItemSwitch.ISettingSwitch setting) {
        return new DebugModelItemSwitch();
    }

    public DebugModelItem create(DebugModelItemSwitch.ISettingSwitch setting) {
        return buildItem(setting);
    }

    public static class DebugModelItemSwitch extends DebugModelItem<DebugModelItemSwitch.ISettingSwitch> {
        private Boolean checked;

        public interface ISettingSwitch extends IDebugModelItemSetting {
            boolean defaultValue();

            void onChangeValue(Context context, boolean newValue);
        }

        public boolean isChecked() {
            if (checked == null) {
                checked = setting != null && setting.defaultValue();
            }
            return checked;
        }

        /** A click flips the switch and hands the new value to the setting, when it allows clicks. */
        @Override
        public void onClick(Context context) {
            if (setting == null || !setting.canClick()) {
                return;
            }
            checked = !isChecked();
            setting.onChangeValue(context, checked);
        }
    }
}
