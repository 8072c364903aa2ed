package com.talratra.guang.debugtools.model.subitem;

import android.content.Context;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;

/** One item of a debug menu section, shown and handled through its setting. */
public class DebugModelItem<T extends IDebugModelItemSetting> {
    protected T setting;

    public void setIDebugModelItemSetting(T setting) {
        this.setting = setting;
    }

    public T getIDebugModelItemSetting() {
        return setting;
    }

    public String getTitle() {
        return setting == null ? "" : setting.showTitle();
    }

    /** A click on the item: nothing here; a subclass acts when its setting allows clicks. */
    public void onClick(Context context) {
    }
}
