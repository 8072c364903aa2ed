package com.talratra.guang.debugtools.model.subitem;

/** A sub-item that ExpandItemDialog lists under an item: its title and what choosing it runs. */
public class ExpandItem {
    public final String title;
    public final Runnable action;

    public ExpandItem(String title, Runnable action) {
        this.title = title;
        this.action = action;
    }
}
