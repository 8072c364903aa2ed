package com.syvetor.main.debug;

import android.app.Activity;

import com.talratra.guang.debugtools.model.DebugModel;

import unnamed.RouteNavigator;

/** The debug menu's route entry: asks for a route path and opens it through RouteNavigator. */
public class DebugCreateRoute {

    public DebugModel getDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "Open route",
                () -> InformationEdit.askText(activity, "Route path", "", path -> RouteNavigator.openRoute(path, activity)));
    }
}
