/*
 * Describes one section of the debug menu, built by chaining calls. A factory fixes the title and
 * the optional click action once, and appendItem then adds the items in order.
 */
package com.talratra.guang.debugtools.model;

import android.content.Context;

import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** One section of the debug menu: a title, its items, and what a click on the title runs (if anything). */
public class DebugModel {
    private final String title;
    private final Runnable action;
    private final List<DebugModelItem> items = new ArrayList<>();

    private DebugModel(String title, Runnable action) {
        this.title = title;
        this.action = action;
    }

    public static DebugModel newDebugModel(Context context, String title) {
        return new DebugModel(title, null);
    }

    public static DebugModel newDebugModel(Context context, String title, Runnable action) {
        return new DebugModel(title, action);
    }

    /**
     * Null items are skipped, and the model itself is returned so appendItem calls can be chained.
     */
    public DebugModel appendItem(DebugModelItem item) {
        if (item != null) {
            items.add(item);
        }
        return this;
    }

    public String getTitle() {
        return title;
    }

    public Runnable getAction() {
        return action;
    }

    /**
     * A read-only view of the live list: later appendItem calls show up in it, but callers can't
     * add or remove items through it.
     */
    public List<DebugModelItem> getItems() {
        return Collections.unmodifiableList(items);
    }
}
