package com.talratra.guang.debugtools.model;

/** What a debug menu item shows and whether it reacts to a click. */
public interface IDebugModelItemSetting {
    String showTitle();

    boolean canClick();
}
