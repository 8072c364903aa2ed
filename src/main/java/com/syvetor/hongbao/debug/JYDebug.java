package com.syvetor.hongbao.debug;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemSwitchFac;

import unnamed.AppHelper;
import unnamed.DebugSwitchHelper;
import unnamed.PropertyStore;
import unnamed.ByteStrings;

/**
 * 用于 Debug 开关管理 <br/>
 */

public class JYDebug {

    private static final String DEBUG_KEY = ByteStrings.decode(new byte[]{}, new byte[]{});

    private static final String DEBUG_TITLE = ByteStrings.decode(new byte[]{}, new byte[]{});

    public static DebugModel buildDebugModel() {
        DebugModelItem debugModelItem_01 = new DebugModelItemSwitchFac().create(new DebugModelItemSwitchFac.DebugModelItemSwitch.ISettingSwitch() {
            @Override
            public boolean defaultValue() {
                return isSwitchOn();
            }

            @Override
            public void onChangeValue(Context context, boolean newValue) {
                setSwitchState(Boolean.toString(newValue));
                DebugSwitchHelper.showMessage(context, ByteStrings.decode(new byte[]{},
                        new byte[]{}));
            }

            @Override
            public String showTitle() {
                return ByteStrings.decode(new byte[]{},
                        new byte[]{});
            }

            @Override
            public boolean canClick() {
                return true;
            }
        });

        return DebugModel.newDebugModel(AppHelper.getApplication(), ByteStrings.decode(new byte[]{},
                new byte[]{})).appendItem(debugModelItem_01);
    }

    private static void persistSwitch(String value) {
        PropertyStore.getInstance().putProperty(ByteStrings.decode(new byte[]{}, new byte[]{}), value);
    }

    public static void setSwitchState(String value) {
        persistSwitch(value);
    }

    public static boolean isSwitchOn() {
        String property = PropertyStore.getInstance().getProperty(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
        return Boolean.parseBoolean(property);
    }

}
