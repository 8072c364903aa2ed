package com.syvetor.main.debug;

import android.app.Activity;

import com.talratra.guang.debugtools.model.DebugModel;

import unnamed.RouteNavigator;

/** The debug menu's jump entry: asks for a link and opens it without a transition animation. */
public class DebugCreateJump {

    public DebugModel getDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "Open link",
                () -> InformationEdit.askText(activity, "Link", "",
                        link -> RouteNavigator.openRouteWithTransition(link, activity, 0, 0)));
    }
}
