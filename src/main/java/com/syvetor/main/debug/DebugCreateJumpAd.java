package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Intent;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.pack.activity.YGSdkWebActivity;

/** The debug menu's ad landing entry: asks for an ad's landing URL and opens it in the SDK's web page. */
public class DebugCreateJumpAd {

    public DebugModel getDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "Open ad landing page",
                () -> InformationEdit.askText(activity, "Landing URL", "", url -> activity.startActivity(
                        new Intent(activity, YGSdkWebActivity.class).putExtra(YGSdkWebActivity.EXTRA_URL, url))));
    }
}
