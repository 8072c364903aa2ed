package com.syvetor.basis.componentprovider.main;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.talratra.guang.debugtools.model.DebugModel;

/**
 * The main page's business service (route /main_business/service/main): the main activity hands it its
 * lifecycle, and it sets up the window, asks for the permissions and routes to the page to show.
 */
public interface IMainBusinessService extends IProvider {

    /** Receives the page that routing made, for the main activity to show. */
    interface FragmentCallback {
        void onFragmentCreated(LayoutBaseFragment fragment);
    }

    void onMainCreate(Activity activity, FragmentCallback callback);

    void onMainResume(Activity activity);

    void onMainPause(Activity activity);

    void onMainDestroy(Activity activity);

    void onAppBackground();

    /** The business package's model for the debug menu, or null. */
    DebugModel getDebugModel();
}
