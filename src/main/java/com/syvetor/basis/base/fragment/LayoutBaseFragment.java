/*
 * Gives a fragment its view by inflating the layout resource id that a subclass returns from
 * getLayoutId(), each time the view is created.
 */
package com.syvetor.basis.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/** A page that shows one layout: a subclass names it in getLayoutId(). */
public abstract class LayoutBaseFragment extends Fragment {

    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; container only supplies the layout params.
        return inflater.inflate(getLayoutId(), container, false);
    }
}
