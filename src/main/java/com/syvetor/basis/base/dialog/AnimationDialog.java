package com.syvetor.basis.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/** A dialog in the given theme, whose subclass sets up its window in init() when it is created. */
public abstract class AnimationDialog extends Dialog {

    public AnimationDialog(Context context, int theme) {
        super(context, theme);
    }

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
}
